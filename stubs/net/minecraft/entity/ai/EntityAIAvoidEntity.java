/*
 * Takes the nearest live entity within the avoid distance, with no sight check or creative-player
 * filter; the game's task needs sight and flees to a random reachable spot farther from the
 * threat.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): runs straight away from the nearest entity of a
 * class that comes within the avoid distance, fast when it is near (within 7), slower when farther.
 */
public class EntityAIAvoidEntity<T extends Entity> extends EntityAIBase {
	protected final EntityCreature field_75380_a;
	private final Class<T> classToAvoid;
	private final float avoidDistance;
	private final double farSpeed;
	private final double nearSpeed;
	protected T field_75376_d;

	public EntityAIAvoidEntity(EntityCreature entityIn, Class<T> classToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
		this.field_75380_a = entityIn;
		this.classToAvoid = classToAvoidIn;
		this.avoidDistance = avoidDistanceIn;
		this.farSpeed = farSpeedIn;
		this.nearSpeed = nearSpeedIn;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		field_75376_d = null;
		for (T candidate : field_75380_a.field_70170_p.func_72872_a(classToAvoid, field_75380_a.func_174813_aQ().func_72314_b(avoidDistance, 3.0D, avoidDistance)))
			if (candidate != field_75380_a && candidate.func_70089_S() && field_75380_a.func_70032_d(candidate) <= avoidDistance
					&& (field_75376_d == null || field_75380_a.func_70068_e(candidate) < field_75380_a.func_70068_e(field_75376_d)))
				field_75376_d = candidate;
		if (field_75376_d == null)
			return false;
		double dx = field_75380_a.field_70165_t - field_75376_d.field_70165_t;
		double dz = field_75380_a.field_70161_v - field_75376_d.field_70161_v;
		double length = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4);
		field_75380_a.func_70661_as().func_75492_a(field_75380_a.field_70165_t + dx / length * avoidDistance, field_75380_a.field_70163_u,
				field_75380_a.field_70161_v + dz / length * avoidDistance, farSpeed);
		return true;
	}

	@Override
	public boolean func_75253_b() {
		return !field_75380_a.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75246_d() {
		double speed = field_75380_a.func_70068_e(field_75376_d) < 49.0D ? nearSpeed : farSpeed;
		// Re-paths every tick; the game's task keeps its first path and only changes its speed.
		field_75380_a.func_70661_as().func_75492_a(field_75380_a.field_70165_t + (field_75380_a.field_70165_t - field_75376_d.field_70165_t),
				field_75380_a.field_70163_u, field_75380_a.field_70161_v + (field_75380_a.field_70161_v - field_75376_d.field_70161_v), speed);
	}

	@Override
	public void func_75251_c() {
		field_75376_d = null;
	}
}
