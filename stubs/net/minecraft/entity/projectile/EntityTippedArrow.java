package net.minecraft.entity.projectile;

import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the common arrow. */
public class EntityTippedArrow extends EntityArrow {
	public EntityTippedArrow(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}
}
