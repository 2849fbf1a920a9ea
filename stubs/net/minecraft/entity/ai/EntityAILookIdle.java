package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Stand-in for Minecraft 1.12.2 (not the game's code): turns the head idly; nothing to show here, so it never runs. */
public class EntityAILookIdle extends EntityAIBase {
	public EntityAILookIdle(EntityLiving entitylivingIn) {
		func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
