package net.minecraft.command;

import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2 (not the game's code): what can run a command. */
public interface ICommandSender {
	World func_130014_f_();
}
