package net.minecraftforge.event.world;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge 1.12.2 (not Forge's code): an event about a block; the stand-in posts none. */
public class BlockEvent extends Event {
}
