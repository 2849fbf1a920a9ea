package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the two hands. */
public enum EnumHand {
	MAIN_HAND, OFF_HAND
}
