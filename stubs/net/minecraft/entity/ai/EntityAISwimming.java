package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Stand-in for Minecraft 1.12.2 (not the game's code): keeps a mob afloat; no water here, so it never runs. */
public class EntityAISwimming extends EntityAIBase {
	public EntityAISwimming(EntityLiving entityIn) {
		func_75248_a(4);
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
