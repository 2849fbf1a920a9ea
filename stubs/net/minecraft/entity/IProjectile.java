package net.minecraft.entity;

/** Stand-in for Minecraft 1.12.2 (not the game's code): something that can be shot. */
public interface IProjectile {
	void func_70186_c(double x, double y, double z, float velocity, float inaccuracy);
}
