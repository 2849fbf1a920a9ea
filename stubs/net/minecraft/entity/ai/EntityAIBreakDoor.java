package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Stand-in for Minecraft 1.12.2 (not the game's code): breaks a door in the mob's way (none here). */
public class EntityAIBreakDoor extends EntityAIDoorInteract {
	public EntityAIBreakDoor(EntityLiving entityIn) {
		super(entityIn);
	}
}
