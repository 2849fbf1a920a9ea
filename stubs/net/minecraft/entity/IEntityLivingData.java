package net.minecraft.entity;

/** Stand-in for Minecraft 1.12.2 (not the game's code): data shared by a group of mobs spawned together. */
public interface IEntityLivingData {
}
