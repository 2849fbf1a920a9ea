package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): spit; it never hits its owner, an entity it meets takes 1 damage
 * (the spit the direct source, the owner the true source) only when it has an owner, and it is gone.
 */
public class EntityLlamaSpit extends Entity implements IProjectile {
	/** Who spat it; none when made by the World constructor. */
	public Entity owner;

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
		RayTraceResult hit = ProjectileHelper.func_188802_a(this, owner, 0);
		if (hit != null) {
			if (hit.field_72308_g != null && owner != null)
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, owner), 1.0F);
			func_70106_y();
			return;
		}
		ProjectileHelper.fly(this, 0.06D);
	}
}
