package net.minecraft.entity;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the spawn groups. */
public enum EnumCreatureType {
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE
}
