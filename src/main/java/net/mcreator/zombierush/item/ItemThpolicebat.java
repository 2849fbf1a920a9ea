/*
 * Adds the police bat with sort key 4, the lowest of the three item elements here, so its supplier
 * enters the item list before theirs. Registration builds ItemCustom, Forge fills the holder, and
 * registerModels binds it to its inventory model.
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
 * Registers the police bat item, which the mod's creative tab shows as its icon.
 */
@ElementsZombieRushMod.ModElement.Tag
public class ItemThpolicebat extends ElementsZombieRushMod.ModElement {
	/**
	 * LoadingTest expects the creative tab's icon stack to hold this very item.
	 */
	@GameRegistry.ObjectHolder("zombie_rush:thpolicebat")
	public static final Item block = null;
	public ItemThpolicebat(ElementsZombieRushMod instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("zombie_rush:thpolicebat", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77655_b("thpolicebat");
			// Must match the path in the holder and in the model name.
			setRegistryName("thpolicebat");
			func_77637_a(TabZombierushmod.tab);
		}
	}
}
