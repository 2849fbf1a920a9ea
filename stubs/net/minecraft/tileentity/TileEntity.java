package net.minecraft.tileentity;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the data a block keeps in the world. */
public abstract class TileEntity {
}
