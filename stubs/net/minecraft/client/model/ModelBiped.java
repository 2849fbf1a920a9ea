/*
 * Builds the seven humanoid parts and, on render, sets their angles and then walks each part's
 * boxes.
 */
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the humanoid model: head, body, two arms, two legs. */
public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c;
	public ModelRenderer field_178720_f;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178721_j;
	public ModelRenderer field_178722_k;
	public boolean field_78117_n;

	public ModelBiped() {
		this(0.0F);
	}

	public ModelBiped(float modelSize) {
		field_78116_c = part(0.0F, 0.0F, 0.0F, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize);
		field_178720_f = part(0.0F, 0.0F, 0.0F, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize + 0.5F);
		field_78115_e = part(0.0F, 0.0F, 0.0F, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize);
		field_178723_h = part(-5.0F, 2.0F, 0.0F, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
		field_178724_i = part(5.0F, 2.0F, 0.0F, 40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
		field_178721_j = part(-1.9F, 12.0F, 0.0F, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
		field_178722_k = part(1.9F, 12.0F, 0.0F, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
	}

	private ModelRenderer part(float px, float py, float pz, int u, int v, float x, float y, float z, int dx, int dy,
			int dz, float size) {
		ModelRenderer part = new ModelRenderer(this);
		part.func_78793_a(px, py, pz);
		part.field_78804_l.add(new ModelBox(part, u, v, x, y, z, dx, dy, dz, size, false));
		return part;
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		for (ModelRenderer part : new ModelRenderer[]{field_78116_c, field_178720_f, field_78115_e, field_178723_h,
				field_178724_i, field_178721_j, field_178722_k})
			part.func_78785_a(scale);
	}

	/** Turns the head to the look angles (degrees), swings arms and legs, and bends the body when sneaking. */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
			float scaleFactor, Entity entityIn) {
		field_78116_c.field_78796_g = netHeadYaw * 0.017453292F;
		field_78116_c.field_78795_f = headPitch * 0.017453292F;
		field_178723_h.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		field_178724_i.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		field_178721_j.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		field_178722_k.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		// Unlike the game's model, the headwear is not turned with the head, and attack swings,
		// riding poses, held items and the sneak shifts of head and legs are not applied.
		field_78115_e.field_78795_f = field_78117_n ? 0.5F : 0.0F;
	}
}
