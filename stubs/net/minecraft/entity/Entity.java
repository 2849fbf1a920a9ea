package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a thing in a world. */
public abstract class Entity {
	public World field_70170_p;
	/** The entity this one rides, or null. */
	public Entity field_184239_as;
	private boolean sneaking;

	public Entity(World worldIn) {
		this.field_70170_p = worldIn;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_184218_aH() {
		return field_184239_as != null;
	}
}
