package net.minecraft.network;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a message to a client; made non-generic here. */
public interface Packet<T> {
}
