package net.minecraft.command;

/** Stand-in for Minecraft 1.12.2 (not the game's code): runs commands. */
public interface ICommandManager {
	int func_71556_a(ICommandSender sender, String rawCommand);
}
