package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2 (not the game's code): spit; an entity it meets takes 1 damage, and it is gone. */
public class EntityLlamaSpit extends Entity implements IProjectile {
	private int ticksInAir;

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
		ticksInAir++;
		RayTraceResult hit = ProjectileHelper.func_188802_a(this, null, ticksInAir);
		if (hit != null) {
			if (hit.field_72308_g != null)
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, null), 1.0F);
			func_70106_y();
			return;
		}
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		field_70159_w *= 0.99D;
		field_70181_x = field_70181_x * 0.99D - 0.06D;
		field_70179_y *= 0.99D;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
	}
}
