package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the game's items the mod names, each a distinct named item. */
public class Items {
	public static final Item field_151036_c = item("iron_axe");
	public static final Item field_151035_b = item("iron_pickaxe");
	public static final Item field_151042_j = item("iron_ingot");
	public static final Item field_151043_k = item("gold_ingot");
	public static final Item field_151040_l = item("iron_sword");
	public static final Item field_151041_m = item("wooden_sword");
	public static final Item field_151052_q = item("stone_sword");
	public static final Item field_151048_u = item("diamond_sword");
	public static final Item field_151056_x = item("diamond_axe");
	public static final Item field_151010_B = item("golden_sword");
	public static final Item field_151016_H = item("gunpowder");
	public static final Item field_151028_Y = item("iron_helmet");
	public static final Item field_151030_Z = item("iron_chestplate");
	public static final Item field_151165_aa = item("iron_leggings");
	public static final Item field_151167_ab = item("iron_boots");
	public static final Item field_151133_ar = item("bucket");
	public static final Item field_151137_ax = item("redstone");
	public static final Item field_151126_ay = item("snowball");
	public static final Item field_151107_aW = item("repeater");
	public static final Item field_151078_bh = item("rotten_flesh");
	public static final Item field_151072_bj = item("blaze_rod");
	public static final Item field_151074_bl = item("gold_nugget");
	public static final Item field_151134_bR = item("enchanted_book");
	public static final Item field_179564_cE = item("banner");
	public static final Item field_185159_cQ = item("shield");
	public static final Item field_190929_cY = item("totem_of_undying");
	public static final Item field_191525_da = item("iron_nugget");

	/**
	 * Every item here is a plain Item keyed by its registry name; the game's keys often differ
	 * (gunpowder's is "sulphur", the iron sword's "swordIron") and its tools and armour are
	 * subclasses.
	 */
	private static Item item(String name) {
		return new Item().func_77655_b(name).setRegistryName(new ResourceLocation(name));
	}
}
