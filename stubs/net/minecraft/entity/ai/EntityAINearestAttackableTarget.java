/*
 * Searches every tick and ignores onlyNearby; the game's task tries one tick in ten and can
 * require a reachable target.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Stand-in for Minecraft 1.12.2 (not the game's code): targets the nearest entity of a class within the follow range. */
public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
	protected final Class<T> field_75307_b;

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
		this(creature, classTarget, checkSight, false);
	}

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight, boolean onlyNearby) {
		super(creature, checkSight);
		this.field_75307_b = classTarget;
	}

	@Override
	public boolean func_75250_a() {
		double range = func_111175_f();
		field_188509_g = null;
		double best = Double.MAX_VALUE;
		for (T candidate : field_75299_d.field_70170_p.func_72872_a(field_75307_b, field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range))) {
			double distance = field_75299_d.func_70068_e(candidate);
			if (distance < best && func_75296_a(candidate, false)) {
				best = distance;
				field_188509_g = candidate;
			}
		}
		return field_188509_g != null;
	}
}
