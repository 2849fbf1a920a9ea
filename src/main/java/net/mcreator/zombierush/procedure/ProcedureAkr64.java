/*
 * Equips one living entity taken from the dependency map with two items found by registry key: a
 * firearm in the main hand and a helmet on the head. It then empties the chest, legs and feet
 * slots. executeProcedure drives both private helpers, which share the same pattern of looking up,
 * then setting, and do nothing when the lookup gives null.
 */
package net.mcreator.zombierush.procedure;

import java.util.Map;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

@ElementsZombieRushMod.ModElement.Tag
public class ProcedureAkr64 extends ElementsZombieRushMod.ModElement {
	public ProcedureAkr64(ElementsZombieRushMod instance) {
		super(instance, 26);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The value under "entity" is cast without a null check: a missing key yields null, which
		// fails the instanceof test so nothing changes, while a value that is not an Entity throws
		// ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// Only living entities have hands and equipment slots, so any other entity type is left
		// untouched.
		if (entity instanceof EntityLivingBase) {
			EntityLivingBase livingEntity = (EntityLivingBase) entity;
			giveItemToEntity(livingEntity, "techguns", "ak47", EnumHand.MAIN_HAND);
			// If the helmet lookup fails the head keeps what it held, but the three slots below
			// are cleared regardless of either lookup.
			giveArmorToEntity(livingEntity, "techguns", "t1_combat_helmet", EntityEquipmentSlot.HEAD);
			// Clear the remaining armor slots
			livingEntity.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
			livingEntity.func_184201_a(EntityEquipmentSlot.LEGS, ItemStack.field_190927_a);
			livingEntity.func_184201_a(EntityEquipmentSlot.FEET, ItemStack.field_190927_a);
		}
	}

	private static void giveItemToEntity(EntityLivingBase entity, String modId, String itemName, EnumHand hand) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(modId, itemName));
		// The stack is set only when the registry returns an item, so an unknown key leaves the
		// hand as it was.
		if (item != null) {
			// A new stack of count 1 replaces whatever the hand held; the off hand is never
			// touched here.
			entity.func_184611_a(hand, new ItemStack(item, 1));
		}
	}

	/**
	 * Same lookup as giveItemToEntity but writes an equipment slot, so it can reach armor slots;
	 * it is called once, for the head.
	 */
	private static void giveArmorToEntity(EntityLivingBase entity, String modId, String itemName, EntityEquipmentSlot slot) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(modId, itemName));
		if (item != null) {
			entity.func_184201_a(slot, new ItemStack(item, 1));
		}
	}

}
