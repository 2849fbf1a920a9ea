package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): the armour layer. For each worn piece of armour
 * it takes the slot's model (leggings model for the legs), lets the item replace it (getArmorModel),
 * binds the item's texture (getArmorTexture, else the material's) and renders the model.
 */
public abstract class LayerArmorBase<T extends ModelBase> implements LayerRenderer<EntityLivingBase> {
	protected T field_177189_c;
	protected T field_177186_d;
	private final RenderLivingBase<?> renderer;

	public LayerArmorBase(RenderLivingBase<?> rendererIn) {
		this.renderer = rendererIn;
		func_177177_a();
	}

	protected abstract void func_177177_a();

	protected abstract void func_188359_a(T model, EntityEquipmentSlot slotIn);

	@Override
	public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		for (EntityEquipmentSlot slot : new EntityEquipmentSlot[]{EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS,
				EntityEquipmentSlot.FEET, EntityEquipmentSlot.HEAD}) {
			ItemStack stack = entity.func_184582_a(slot);
			if (!(stack.func_77973_b() instanceof ItemArmor) || ((ItemArmor) stack.func_77973_b()).field_77881_a != slot)
				continue;
			T model = getArmorModelHook(entity, stack, slot, func_188360_a(slot));
			// Unlike the game, the main model's attributes are not copied onto the armour model.
			func_188359_a(model, slot);
			renderer.func_110776_a(getArmorResource(entity, stack, slot, null));
			model.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Unlike the game, no dye overlay or enchantment glint follows the model.
			model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
	}

	public T func_188360_a(EntityEquipmentSlot slotIn) {
		return slotIn == EntityEquipmentSlot.LEGS ? field_177189_c : field_177186_d;
	}

	protected T getArmorModelHook(EntityLivingBase entity, ItemStack itemStack, EntityEquipmentSlot slot, T model) {
		return model;
	}

	/** The item's own texture when it names one, else the material's layer texture. */
	public ResourceLocation getArmorResource(Entity entity, ItemStack stack, EntityEquipmentSlot slot, String type) {
		ItemArmor item = (ItemArmor) stack.func_77973_b();
		ResourceLocation material = new ResourceLocation(item.func_82812_d().func_179242_c());
		String path = String.format("%s:textures/models/armor/%s_layer_%d%s.png", material.func_110624_b(), material.func_110623_a(),
				slot == EntityEquipmentSlot.LEGS ? 2 : 1, type == null ? "" : "_" + type);
		String custom = item.getArmorTexture(stack, entity, slot, type);
		return new ResourceLocation(custom != null ? custom : path);
	}
}
