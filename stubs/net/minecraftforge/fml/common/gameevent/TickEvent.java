package net.minecraftforge.fml.common.gameevent;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge 1.12.2 (not Forge's code): posted at the start and the end of a tick. */
public class TickEvent extends Event {
	public final TickEvent.Phase phase;

	public TickEvent(TickEvent.Phase phase) {
		this.phase = phase;
	}

	public enum Phase {
		START, END
	}

	/** A world's tick. */
	public static class WorldTickEvent extends TickEvent {
		public final World world;

		public WorldTickEvent(World world, TickEvent.Phase phase) {
			super(phase);
			this.world = world;
		}
	}
}
