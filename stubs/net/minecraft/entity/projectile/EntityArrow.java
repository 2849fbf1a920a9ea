package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): an arrow. It flies with gravity; an entity it
 * meets takes its damage (2) times its speed, rounded up, plus a little when critical; it is gone once
 * it hits something.
 */
public abstract class EntityArrow extends Entity implements IProjectile {
	public Entity field_70250_c;
	private boolean critical;

	public EntityArrow(World worldIn, double x, double y, double z) {
		super(worldIn);
		func_70105_a(0.5F, 0.5F);
		func_70107_b(x, y, z);
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		ProjectileHelper.shoot(this, x, y, z, velocity, inaccuracy);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		RayTraceResult hit = ProjectileHelper.func_188802_a(this, field_70250_c, field_70173_aa);
		if (hit != null) {
			if (hit.field_72308_g != null) {
				double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
				// For a critical arrow the game adds nextInt(damage / 2 + 2), not 1 or 2; e.g. a
				// damage of 6 can gain up to 4.
				int damage = MathHelper.func_76128_c(Math.ceil(speed * 2.0D)) + (critical ? field_70146_Z.nextInt(2) + 1 : 0);
				hit.field_72308_g.func_70097_a(DamageSource.func_76353_a(this, field_70250_c == null ? this : field_70250_c), damage);
			}
			func_70106_y();
			return;
		}
		ProjectileHelper.fly(this, 0.05D);
	}
}
