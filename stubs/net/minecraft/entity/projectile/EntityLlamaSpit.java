package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2 (not the game's code): spit; an entity it meets takes 1 damage, and it is gone. */
public class EntityLlamaSpit extends Entity implements IProjectile {
	public EntityLlamaSpit(World worldIn) {
		super(worldIn);
		func_70105_a(0.25F, 0.25F);
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		ProjectileHelper.shoot(this, x, y, z, velocity, inaccuracy);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		RayTraceResult hit = ProjectileHelper.func_188802_a(this, null, 0);
		if (hit != null) {
			if (hit.field_72308_g != null)
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, null), 1.0F);
			func_70106_y();
			return;
		}
		ProjectileHelper.fly(this, 0.06D);
	}
}
