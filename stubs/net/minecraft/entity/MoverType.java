package net.minecraft.entity;

/** Stand-in for Minecraft 1.12.2 (not the game's code): what moves an entity. */
public enum MoverType {
	SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER
}
