/*
 * Adds the flag item with sort key 39. initElements queues a supplier of ItemCustom, and the mod
 * class calls it during item registration. Forge then fills the holder field with the registered
 * item, and registerModels gives that item its inventory model.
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
 * Registers the flag, which the flag zombie holds up in its main hand.
 */
@ElementsZombieRushMod.ModElement.Tag
public class ItemFlag extends ElementsZombieRushMod.ModElement {
	/**
	 * Stays null until Forge fills it after item registration, so registerModels depends on
	 * registration having happened.
	 */
	@GameRegistry.ObjectHolder("zombie_rush:flag")
	public static final Item block = null;
	public ItemFlag(ElementsZombieRushMod instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("zombie_rush:flag", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77655_b("flag");
			// Must match the path in the holder and in the model name.
			setRegistryName("flag");
			func_77637_a(TabZombierushmod.tab);
		}
	}
}
