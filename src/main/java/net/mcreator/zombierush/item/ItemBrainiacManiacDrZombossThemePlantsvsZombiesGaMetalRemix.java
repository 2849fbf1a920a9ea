/*
 * Registers one music disc item that plays a sound taken from the mod's sound map, and on the
 * client binds its inventory model. initElements only queues a supplier, so the disc and its sound
 * lookup are created when the mod's elements build their items. The static field is filled
 * afterwards by registry injection and then read by registerModels.
 */
package net.mcreator.zombierush.item;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsZombieRushMod.ModElement.Tag
public class ItemBrainiacManiacDrZombossThemePlantsvsZombiesGaMetalRemix
		extends
			ElementsZombieRushMod.ModElement {
	/**
	 * Starts null and is filled by Forge once an item with this namespaced registry name is
	 * registered; registerModels depends on it being set by then.
	 */
	@GameRegistry.ObjectHolder("zombie_rush:brainiac_maniac_dr_zomboss_theme_plantsvs_zombies_ga_metal_remix")
	public static final Item block = null;
	public ItemBrainiacManiacDrZombossThemePlantsvsZombiesGaMetalRemix(
			ElementsZombieRushMod instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation(
						"zombie_rush:brainiac_maniac_dr_zomboss_theme_plantsvs_zombies_ga_metal_remix",
						"inventory"));
	}
	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The sound key is zombie_rush:dr_zomboss, not the disc's own name, so that sound must
			// already be in ElementsZombieRushMod.sounds when the supplier runs.
			super("brainiac_maniac_dr_zomboss_theme_plantsvs_zombies_ga_metal_remix",
					ElementsZombieRushMod.sounds.get(
							new ResourceLocation("zombie_rush:dr_zomboss")));
			func_77655_b(
					"brainiac_maniac_dr_zomboss_theme_plantsvs_zombies_ga_metal_remix");
			setRegistryName(
					"brainiac_maniac_dr_zomboss_theme_plantsvs_zombies_ga_metal_remix");
			func_77637_a(CreativeTabs.field_78026_f);
		}
	}
}
