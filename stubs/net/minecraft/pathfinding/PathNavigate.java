package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): walks a mob in a straight line to a point or
 * after an entity: while the mob stands on the ground (and is not taking off), its horizontal motion
 * is set toward the target, as far as its movement speed times the given speed, and the tick's move
 * applies it; a mob that leaps or is knocked up keeps the motion it has. No path finding.
 */
public abstract class PathNavigate {
	protected final EntityLiving field_75515_a;
	protected final World field_75513_b;
	private Entity targetEntity;
	private double targetX;
	private double targetZ;
	private double speed;
	private boolean hasPath;

	public PathNavigate(EntityLiving entityIn, World worldIn) {
		this.field_75515_a = entityIn;
		this.field_75513_b = worldIn;
	}

	public boolean func_75497_a(Entity entityIn, double speedIn) {
		this.targetEntity = entityIn;
		this.speed = speedIn;
		this.hasPath = true;
		// Always true here, unlike the game's, which gives false when no path is found.
		return true;
	}

	public boolean func_75492_a(double x, double y, double z, double speedIn) {
		this.targetEntity = null;
		this.targetX = x;
		this.targetZ = z;
		this.speed = speedIn;
		this.hasPath = true;
		return true;
	}

	public void func_75499_g() {
		hasPath = false;
		targetEntity = null;
	}

	public boolean func_75500_f() {
		return !hasPath;
	}

	/** One step toward the target; a point reached ends the path, an entity is followed until cleared. */
	public void func_75501_e() {
		if (!hasPath || !field_75515_a.field_70122_E || field_75515_a.field_70181_x > 0)
			return;
		if (targetEntity != null) {
			targetX = targetEntity.field_70165_t;
			targetZ = targetEntity.field_70161_v;
		}
		double dx = targetX - field_75515_a.field_70165_t;
		double dz = targetZ - field_75515_a.field_70161_v;
		double distance = Math.sqrt(dx * dx + dz * dz);
		double step = field_75515_a.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() * speed;
		if (distance > 1.0E-4)
			field_75515_a.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		double scale = distance <= step ? 1.0D : step / distance;
		field_75515_a.field_70159_w = dx * scale;
		field_75515_a.field_70179_y = dz * scale;
		if (distance <= step && targetEntity == null)
			hasPath = false;
	}
}
