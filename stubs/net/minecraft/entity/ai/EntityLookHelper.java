package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Stand-in for Minecraft 1.12.2 (not the game's code): turns a mob's head and body to a point it was told to look at. */
public class EntityLookHelper {
	private final EntityLiving entity;
	private boolean isLooking;
	private double posX;
	private double posZ;

	public EntityLookHelper(EntityLiving entitylivingIn) {
		this.entity = entitylivingIn;
	}

	public void func_75651_a(Entity entityIn, float deltaYaw, float deltaPitch) {
		func_75650_a(entityIn.field_70165_t, entityIn.field_70163_u + entityIn.func_70047_e(), entityIn.field_70161_v, deltaYaw, deltaPitch);
	}

	public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
		this.posX = x;
		this.posZ = z;
		this.isLooking = true;
	}

	public void func_75649_a() {
		if (!isLooking)
			return;
		isLooking = false;
		double dx = posX - entity.field_70165_t;
		double dz = posZ - entity.field_70161_v;
		if (dx * dx + dz * dz > 1.0E-6)
			entity.field_70759_as = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
	}
}
