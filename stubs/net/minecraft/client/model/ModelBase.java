package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a box model's base; nothing is drawn. */
public abstract class ModelBase {
	public float field_78095_p;
	public boolean field_78093_q;
	public boolean field_78091_s = true;
	public int field_78090_t = 64;
	public int field_78089_u = 32;

	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
	}

	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
			float scaleFactor, Entity entityIn) {
	}
}
