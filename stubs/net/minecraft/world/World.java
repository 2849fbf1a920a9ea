package net.minecraft.world;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a world. */
public abstract class World {
	public final boolean field_72995_K;

	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}
}
