/*
 * Adds the paladin's sword with sort key 37. initElements queues a supplier of ItemCustom that the
 * mod class calls during item registration. The registered item then lands in the holder field,
 * and registerModels binds it to the zombie_rush:paladins_sword inventory model.
 */
package net.mcreator.zombierush.item;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.creativetab.TabZombierushmod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registers the paladin's sword, which the fearless warrior holds in its main hand.
 */
@ElementsZombieRushMod.ModElement.Tag
public class ItemPaladinsSword extends ElementsZombieRushMod.ModElement {
	/**
	 * Null until Forge fills it once items are registered; registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("zombie_rush:paladins_sword")
	public static final Item block = null;
	public ItemPaladinsSword(ElementsZombieRushMod instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("zombie_rush:paladins_sword", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77655_b("paladins_sword");
			// Has to match the path used by the holder and the model.
			setRegistryName("paladins_sword");
			func_77637_a(TabZombierushmod.tab);
		}
	}
}
