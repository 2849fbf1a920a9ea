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
 * Arms the necromancer with the Techguns blaster rifle, in the main hand.
 */
@ElementsZombieRushMod.ModElement.Tag
public class ProcedureBlaster extends ElementsZombieRushMod.ModElement {
	public ProcedureBlaster(ElementsZombieRushMod instance) {
		super(instance, 30);
	}

	/**
	 * Expects the "entity" key in the map; a missing key is reported on stderr, and a non-living
	 * entity is left unchanged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value is reported the same way as an absent key.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Blaster!");
			return;
		}
		// The value must be an Entity, otherwise the cast throws ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// Only living entities have hands to fill; anything else returns with no change.
		if (entity instanceof EntityLivingBase) {
			// The item is looked up by name; when Techguns is not loaded it is missing and the hand
			// keeps whatever it held.
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("techguns", "blasterrifle"));
			if (item != null) {
				((EntityLivingBase) entity).func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, 1));
			}
		}
	}
}
