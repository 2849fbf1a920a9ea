package net.minecraft.entity.monster;

/** Stand-in for Minecraft 1.12.2 (not the game's code): marks hostile mobs. */
public interface IMob {
}
