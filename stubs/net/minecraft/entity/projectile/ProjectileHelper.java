package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/** Stand-in for Minecraft 1.12.2 (not the game's code): what a flying projectile hits this tick. */
public final class ProjectileHelper {
	/**
	 * The nearest living entity whose box meets the projectile's box stretched forward over this tick's motion
	 * (its shooter only after 5 ticks in the air), else a solid block where the motion ends, else null.
	 */
	public static RayTraceResult func_188802_a(Entity projectile, Entity shooter, int ticksInAir) {
		Entity hit = null;
		AxisAlignedBB box = projectile.func_174813_aQ();
		double x = projectile.field_70159_w, y = projectile.field_70181_x, z = projectile.field_70179_y;
		// Only living entities and the block where the motion ends are tested here; the game
		// traces blocks along the whole path and any collidable entity.
		for (EntityLivingBase entity : projectile.field_70170_p.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(box.field_72340_a + Math.min(x, 0),
				box.field_72338_b + Math.min(y, 0), box.field_72339_c + Math.min(z, 0), box.field_72336_d + Math.max(x, 0), box.field_72337_e + Math.max(y, 0), box.field_72334_f + Math.max(z, 0))))
			if ((entity != shooter || ticksInAir >= 5) && (hit == null || projectile.func_70068_e(entity) < projectile.func_70068_e(hit)))
				hit = entity;
		if (hit != null)
			return new RayTraceResult(hit, new Vec3d(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v));
		Vec3d end = new Vec3d(projectile.field_70165_t + projectile.field_70159_w, projectile.field_70163_u + projectile.field_70181_x,
				projectile.field_70161_v + projectile.field_70179_y);
		if (projectile.field_70170_p.func_180495_p(new BlockPos(end.field_72450_a, end.field_72448_b, end.field_72449_c)).func_185904_a().func_76220_a())
			return new RayTraceResult(null, end);
		return null;
	}

	/** Sets the projectile's motion along the direction, at the velocity, spread by the inaccuracy. */
	static void shoot(Entity projectile, double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		if (length <= 0)
			return;
		java.util.Random rand = projectile.field_70170_p.field_73012_v;
		projectile.field_70159_w = (x / length + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		projectile.field_70181_x = (y / length + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		projectile.field_70179_y = (z / length + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
	}

	/** Moves the projectile by its motion, then air slows it and gravity pulls it down. */
	static void fly(Entity projectile, double gravity) {
		projectile.func_70107_b(projectile.field_70165_t + projectile.field_70159_w, projectile.field_70163_u + projectile.field_70181_x,
				projectile.field_70161_v + projectile.field_70179_y);
		projectile.field_70159_w *= 0.99D;
		projectile.field_70181_x = projectile.field_70181_x * 0.99D - gravity;
		projectile.field_70179_y *= 0.99D;
	}
}
