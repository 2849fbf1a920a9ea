package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

/** Stand-in for Forge 1.12.2 (not Forge's code): the game's event bus. */
public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
