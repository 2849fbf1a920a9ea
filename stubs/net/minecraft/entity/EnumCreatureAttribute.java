package net.minecraft.entity;

/** Stand-in for Minecraft 1.12.2 (not the game's code): how mobs are affected by some enchantments. */
public enum EnumCreatureAttribute {
	UNDEFINED, UNDEAD, ARTHROPOD, ILLAGER
}
