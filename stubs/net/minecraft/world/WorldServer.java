package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the server's world, which runs the game's rules and has the server. */
public class WorldServer extends World {
	private final MinecraftServer server = new MinecraftServer();

	public WorldServer() {
		super(false);
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public void func_175739_a(EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, int numberOfParticles,
			double xOffset, double yOffset, double zOffset, double particleSpeed, int... particleArguments) {
		record("particle", particleType, xCoord, yCoord, zCoord);
	}
}
