package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): targets whoever last hurt the mob; when it calls
 * for help, idle mobs of its class within the follow range take the same target.
 */
public class EntityAIHurtByTarget extends EntityAITarget {
	private final boolean entityCallsForHelp;
	private final Class<?>[] excludedReinforcementTypes;
	private int revengeTimerOld;

	public EntityAIHurtByTarget(EntityCreature creatureIn, boolean entityCallsForHelpIn, Class<?>... excludedReinforcementTypes) {
		super(creatureIn, true);
		this.entityCallsForHelp = entityCallsForHelpIn;
		this.excludedReinforcementTypes = excludedReinforcementTypes;
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase attacker = field_75299_d.func_70643_av();
		return attacker != null && field_75299_d.func_142015_aE() != revengeTimerOld && func_75296_a(attacker, false);
	}

	@Override
	public void func_75249_e() {
		field_188509_g = field_75299_d.func_70643_av();
		revengeTimerOld = field_75299_d.func_142015_aE();
		super.func_75249_e();
		if (entityCallsForHelp) {
			double range = func_111175_f();
			// 1.12.2 also skips allies on the attacker's team and tamed mobs of another owner.
			for (EntityCreature ally : field_75299_d.field_70170_p.func_72872_a(field_75299_d.getClass(),
					field_75299_d.func_174813_aQ().func_72314_b(range, 10.0D, range)))
				if (ally != field_75299_d && ally.func_70638_az() == null && !excluded(ally))
					ally.func_70624_b(field_188509_g);
		}
	}

	private boolean excluded(EntityCreature ally) {
		for (Class<?> type : excludedReinforcementTypes)
			if (type.isInstance(ally))
				return true;
		return false;
	}
}
