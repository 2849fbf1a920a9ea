package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the armour layer of humanoids, on biped models; only the slot's parts show. */
public class LayerBipedArmor extends LayerArmorBase<ModelBiped> {
	public LayerBipedArmor(RenderLivingBase<?> rendererIn) {
		super(rendererIn);
	}

	@Override
	protected void func_177177_a() {
		field_177189_c = new ModelBiped(0.5F);
		field_177186_d = new ModelBiped(1.0F);
	}

	@Override
	protected void func_188359_a(ModelBiped model, EntityEquipmentSlot slotIn) {
		model.field_78116_c.field_78806_j = slotIn == EntityEquipmentSlot.HEAD;
		model.field_178720_f.field_78806_j = slotIn == EntityEquipmentSlot.HEAD;
		model.field_78115_e.field_78806_j = slotIn == EntityEquipmentSlot.CHEST || slotIn == EntityEquipmentSlot.LEGS;
		model.field_178723_h.field_78806_j = slotIn == EntityEquipmentSlot.CHEST;
		model.field_178724_i.field_78806_j = slotIn == EntityEquipmentSlot.CHEST;
		model.field_178721_j.field_78806_j = slotIn == EntityEquipmentSlot.LEGS || slotIn == EntityEquipmentSlot.FEET;
		model.field_178722_k.field_78806_j = slotIn == EntityEquipmentSlot.LEGS || slotIn == EntityEquipmentSlot.FEET;
	}

	/** Forge: the item may give its own model. */
	@Override
	protected ModelBiped getArmorModelHook(EntityLivingBase entity, ItemStack itemStack, EntityEquipmentSlot slot, ModelBiped model) {
		ModelBiped custom = itemStack.func_77973_b().getArmorModel(entity, itemStack, slot, model);
		return custom != null ? custom : model;
	}
}
