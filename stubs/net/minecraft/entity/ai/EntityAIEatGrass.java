/*
 * Checks only grass below, not tall grass or the faster chance for a young mob; eating ignores
 * mobGriefing and gives the mob no eating bonus.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

/** Stand-in for Minecraft 1.12.2 (not the game's code): now and then (one tick in 1000) eats the grass block under the mob, 40 ticks later. */
public class EntityAIEatGrass extends EntityAIBase {
	private final EntityLiving grassEaterEntity;
	private int eatingGrassTimer;

	public EntityAIEatGrass(EntityLiving grassEaterEntityIn) {
		this.grassEaterEntity = grassEaterEntityIn;
		func_75248_a(7);
	}

	@Override
	public boolean func_75250_a() {
		return grassEaterEntity.func_70681_au().nextInt(1000) == 0
				&& grassEaterEntity.field_70170_p.func_180495_p(new BlockPos(grassEaterEntity).func_177977_b()) == Blocks.field_150349_c;
	}

	@Override
	public void func_75249_e() {
		eatingGrassTimer = 40;
		grassEaterEntity.func_70661_as().func_75499_g();
	}

	@Override
	public boolean func_75253_b() {
		return eatingGrassTimer > 0;
	}

	@Override
	public void func_75246_d() {
		if (--eatingGrassTimer == 4) {
			BlockPos below = new BlockPos(grassEaterEntity).func_177977_b();
			if (grassEaterEntity.field_70170_p.func_180495_p(below) == Blocks.field_150349_c) {
				grassEaterEntity.field_70170_p.func_175718_b(2001, below, 0);
				grassEaterEntity.field_70170_p.func_175656_a(below, Blocks.field_150346_d.func_176223_P());
			}
		}
	}
}
