package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a thrown potion; it breaks where it lands, its effects aside. */
public class EntityPotion extends EntityThrowable {
	public EntityPotion(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		func_70106_y();
	}
}
