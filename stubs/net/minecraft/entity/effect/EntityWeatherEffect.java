package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2 (not the game's code): weather that is an entity. */
public abstract class EntityWeatherEffect extends Entity {
	public EntityWeatherEffect(World worldIn) {
		super(worldIn);
	}
}
