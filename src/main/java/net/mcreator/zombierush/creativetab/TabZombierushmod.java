/*
 * Builds the mod's creative tab when initElements runs and stores it in the static tab field.
 * ItemThpolicebat.block is read each time func_78016_d is called, not when the tab is built, and
 * the tab reports no search bar.
 */
package net.mcreator.zombierush.creativetab;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.item.ItemThpolicebat;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsZombieRushMod.ModElement.Tag
public class TabZombierushmod extends ElementsZombieRushMod.ModElement {
	public TabZombierushmod(ElementsZombieRushMod instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabzombierushmod") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ItemThpolicebat.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	/**
	 * This stays null until initElements runs, so any code that reads it earlier gets null.
	 */
	public static CreativeTabs tab;
}
