package net.mcreator.zombierush.procedure;

import java.util.Map;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Arms the TF2 soldier with the Techguns rocket launcher that its model carries, in the main hand.
 */
@ElementsZombieRushMod.ModElement.Tag
public class ProcedureTest2 extends ElementsZombieRushMod.ModElement {
	public ProcedureTest2(ElementsZombieRushMod instance) {
		super(instance, 31);
	}

	/**
	 * Expects the "entity" key in the map; a missing key is reported on stderr, and a non-living
	 * entity is left unchanged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null is reported as missing, exactly like one that is absent.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Test2!");
			return;
		}
		// The value must be an Entity; another type throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// Entities that are not living have no hand to fill, so they are left as they are.
		if (entity instanceof EntityLivingBase) {
			// The item is looked up by name; when Techguns is not loaded it is missing and the hand
			// keeps whatever it held.
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("techguns", "rocketlauncher"));
			if (item != null) {
				((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, 1));
			}
		}
	}
}
