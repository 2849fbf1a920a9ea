package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Stand-in for Minecraft 1.12.2 (not the game's code): now and then (one tick in 120) walks to a point up to 10 blocks away. */
public class EntityAIWander extends EntityAIBase {
	protected final EntityCreature field_75457_a;
	protected final double field_75455_e;

	public EntityAIWander(EntityCreature creatureIn, double speedIn) {
		this.field_75457_a = creatureIn;
		this.field_75455_e = speedIn;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		if (field_75457_a.func_70681_au().nextInt(120) != 0)
			return false;
		field_75457_a.func_70661_as().func_75492_a(field_75457_a.field_70165_t + field_75457_a.func_70681_au().nextInt(21) - 10,
				field_75457_a.field_70163_u, field_75457_a.field_70161_v + field_75457_a.func_70681_au().nextInt(21) - 10, field_75455_e);
		return true;
	}

	@Override
	public boolean func_75253_b() {
		return !field_75457_a.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75251_c() {
		field_75457_a.func_70661_as().func_75499_g();
	}
}
