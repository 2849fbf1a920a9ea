package net.minecraft.server;

import net.minecraft.command.ICommandManager;

/**
 * Stand-in for Minecraft 1.12.2's server (not the game's code). Its command manager has no commands to
 * run here: it records each command on the sender's world and reports one result.
 */
public class MinecraftServer {
	private final ICommandManager commandManager = (sender, rawCommand) -> {
		sender.func_130014_f_().record("command", rawCommand, 0, 0, 0);
		return 1;
	};

	public ICommandManager func_71187_D() {
		return commandManager;
	}
}
