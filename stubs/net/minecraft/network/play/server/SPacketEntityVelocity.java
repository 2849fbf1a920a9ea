package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

/** Stand-in for Minecraft 1.12.2 (not the game's code): tells a client an entity's motion. */
public class SPacketEntityVelocity implements Packet<Object> {
	private final int entityID;
	/**
	 * The motion is kept as exact doubles, while the game clamps each axis to ±3.9 and stores it
	 * scaled by 8000 as an int.
	 */
	private final double motionX;
	private final double motionY;
	private final double motionZ;

	public SPacketEntityVelocity(Entity entityIn) {
		this.entityID = entityIn.func_145782_y();
		this.motionX = entityIn.field_70159_w;
		this.motionY = entityIn.field_70181_x;
		this.motionZ = entityIn.field_70179_y;
	}

	@Override
	public String toString() {
		return String.format("velocity of #%d: (%.2f, %.2f, %.2f)", entityID, motionX, motionY, motionZ);
	}
}
