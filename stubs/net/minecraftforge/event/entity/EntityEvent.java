package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge 1.12.2 (not Forge's code): an event about an entity. */
public class EntityEvent extends Event {
	/**
	 * The entity is dropped here; the game's event keeps it.
	 */
	public EntityEvent(Entity entity) {
	}
}
