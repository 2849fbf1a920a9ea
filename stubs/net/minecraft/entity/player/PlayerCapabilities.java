package net.minecraft.entity.player;

/** Stand-in for Minecraft 1.12.2 (not the game's code): what a player may do; in creative mode nothing hurts it. */
public class PlayerCapabilities {
	public boolean field_75098_d;
}
