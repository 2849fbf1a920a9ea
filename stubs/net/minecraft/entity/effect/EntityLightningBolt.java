package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): a lightning bolt. On its first tick it thunders
 * and, unless it is only an effect, strikes every entity within 3 blocks; it is gone after that.
 */
public class EntityLightningBolt extends EntityWeatherEffect {
	private final boolean effectOnly;

	public EntityLightningBolt(World worldIn, double x, double y, double z, boolean effectOnlyIn) {
		super(worldIn);
		func_70012_b(x, y, z, 0.0F, 0.0F);
		this.effectOnly = effectOnlyIn;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70173_aa == 1) {
			// The pitch is fixed here; the game varies it and also plays an impact sound.
			field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187754_de, SoundCategory.WEATHER, 10000.0F, 1.0F);
			if (!effectOnly && !field_70170_p.field_72995_K)
				for (Entity entity : field_70170_p.func_72872_a(Entity.class,
						new AxisAlignedBB(field_70165_t - 3, field_70163_u - 3, field_70161_v - 3, field_70165_t + 3, field_70163_u + 9, field_70161_v + 3)))
					if (entity != this)
						entity.func_70077_a(this);
		} else
			func_70106_y();
	}
}
