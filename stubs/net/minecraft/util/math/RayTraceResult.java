package net.minecraft.util.math;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.12.2 (not the game's code): what a projectile hit: an entity, or a block (entity null). */
public class RayTraceResult {
	public final Entity field_72308_g;
	public final Vec3d field_72307_f;

	public RayTraceResult(Entity entityHit, Vec3d hitVec) {
		this.field_72308_g = entityHit;
		this.field_72307_f = hitVec;
	}
}
