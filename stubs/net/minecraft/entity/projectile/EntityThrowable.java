package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a thrown thing that flies with gravity until onImpact. */
public abstract class EntityThrowable extends Entity implements IProjectile {
	protected EntityLivingBase field_70192_c;

	public EntityThrowable(World worldIn) {
		super(worldIn);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World worldIn, EntityLivingBase throwerIn) {
		this(worldIn);
		this.field_70192_c = throwerIn;
		func_70107_b(throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.1D, throwerIn.field_70161_v);
	}

	public EntityLivingBase func_85052_h() {
		return field_70192_c;
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		ProjectileHelper.shoot(this, x, y, z, velocity, inaccuracy);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		RayTraceResult hit = ProjectileHelper.func_188802_a(this, field_70192_c, field_70173_aa);
		if (hit != null) {
			func_70184_a(hit);
			if (field_70128_L)
				return;
		}
		// Drag is always 0.99 here; the game's throwable keeps only 0.8 of its speed per tick in
		// water.
		ProjectileHelper.fly(this, func_70185_h());
	}

	protected float func_70185_h() {
		return 0.03F;
	}

	protected abstract void func_70184_a(RayTraceResult result);
}
