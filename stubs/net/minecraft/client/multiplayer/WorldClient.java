package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the client's copy of a world, where isRemote is true. */
public class WorldClient extends World {
	public WorldClient() {
		super(true);
	}
}
