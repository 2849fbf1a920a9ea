package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a task about a door in the mob's way; the stand-in's world has no doors, so it never runs. */
public abstract class EntityAIDoorInteract extends EntityAIBase {
	protected EntityLiving field_75356_a;

	public EntityAIDoorInteract(EntityLiving entityIn) {
		this.field_75356_a = entityIn;
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
