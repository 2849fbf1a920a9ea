/*
 * Runs once per hit; the game's task repeats while the attacker is remembered and steers burning
 * mobs to water.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Stand-in for Minecraft 1.12.2 (not the game's code): once hurt (or burning), runs to a point up to 5 blocks away. */
public class EntityAIPanic extends EntityAIBase {
	protected final EntityCreature field_75267_a;
	protected final double field_75265_b;
	private int revengeTimerOld = -1;

	public EntityAIPanic(EntityCreature creature, double speedIn) {
		this.field_75267_a = creature;
		this.field_75265_b = speedIn;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		boolean hurt = field_75267_a.func_70643_av() != null && field_75267_a.func_142015_aE() != revengeTimerOld;
		if (!hurt && !field_75267_a.func_70027_ad())
			return false;
		revengeTimerOld = field_75267_a.func_142015_aE();
		field_75267_a.func_70661_as().func_75492_a(field_75267_a.field_70165_t + field_75267_a.func_70681_au().nextInt(11) - 5,
				field_75267_a.field_70163_u, field_75267_a.field_70161_v + field_75267_a.func_70681_au().nextInt(11) - 5, field_75265_b);
		return true;
	}

	@Override
	public boolean func_75253_b() {
		return !field_75267_a.func_70661_as().func_75500_f();
	}
}
