package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): renders a living entity: binds its texture,
 * runs preRenderCallback, poses and renders the main model, then each layer.
 */
public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
	protected ModelBase field_77045_g;
	protected List<LayerRenderer<T>> field_177097_h = new ArrayList<>();

	public RenderLivingBase(RenderManager renderManagerIn, ModelBase modelBaseIn, float shadowSizeIn) {
		super(renderManagerIn);
		this.field_77045_g = modelBaseIn;
		this.field_76989_e = shadowSizeIn;
	}

	@SuppressWarnings("unchecked")
	public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
		return field_177097_h.add((LayerRenderer<T>) layer);
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		field_77045_g.field_78095_p = entity.field_70733_aJ;
		field_77045_g.field_78093_q = entity.func_184218_aH();
		field_77045_g.field_78091_s = entity.func_70631_g_();
		// Limb swing here comes from the walked distance, not the game's limb fields, with no
		// partial-tick interpolation.
		float limbSwing = entity.field_82151_R;
		float limbSwingAmount = Math.min(1.0F, entity.field_82151_R - entity.field_70141_P);
		float ageInTicks = entity.field_70173_aa + partialTicks;
		float netHeadYaw = entity.field_70759_as - entity.field_70761_aq;
		func_77041_b(entity, partialTicks);
		func_180548_c(entity);
		field_77045_g.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, entity.field_70125_A, 0.0625F, entity);
		// Unlike the game, this renders the model even when no texture was bound.
		field_77045_g.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, entity.field_70125_A, 0.0625F);
		for (LayerRenderer<T> layer : field_177097_h)
			layer.func_177141_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, entity.field_70125_A, 0.0625F);
	}

	protected void func_77041_b(T entitylivingbaseIn, float partialTickTime) {
	}
}
