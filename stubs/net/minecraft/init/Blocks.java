package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the game's blocks the mod names, with names, materials and hardness. */
public class Blocks {
	public static final Block field_150350_a = block("air", "air", Material.field_151579_a, 0.0F);
	public static final Block field_150348_b = block("stone", "stone", Material.field_151576_e, 1.5F);
	public static final Block field_150349_c = block("grass", "grass", Material.field_151577_b, 0.6F);
	public static final Block field_150346_d = block("dirt", "dirt", Material.field_151578_c, 0.5F);
	public static final Block field_150347_e = block("cobblestone", "stonebrick", Material.field_151576_e, 2.0F);
	public static final Block field_150344_f = block("planks", "wood", Material.field_151575_d, 2.0F);
	public static final Block field_150357_h = block("bedrock", "bedrock", Material.field_151576_e, -1.0F);
	public static final Block field_150354_m = block("sand", "sand", Material.field_151595_p, 0.5F);
	/**
	 * Gravel gets a material other than sand's here; in the game gravel, like sand, uses the sand
	 * material.
	 */
	public static final Block field_150351_n = block("gravel", "gravel", Material.field_151578_c, 0.6F);
	public static final Block field_150366_p = block("iron_ore", "oreIron", Material.field_151576_e, 3.0F);
	public static final Block field_150364_r = block("log", "log", Material.field_151575_d, 2.0F);
	public static final Block field_150359_w = block("glass", "glass", Material.field_151592_s, 0.3F);
	public static final Block field_150367_z = block("dispenser", "dispenser", Material.field_151576_e, 3.5F);
	public static final Block field_150322_A = block("sandstone", "sandStone", Material.field_151576_e, 0.8F);
	public static final Block field_150329_H = block("tallgrass", "tallgrass", Material.field_151582_l, 0.0F);
	public static final Block field_150330_I = block("deadbush", "deadbush", Material.field_151582_l, 0.0F);
	public static final Block field_150327_N = block("yellow_flower", "flower1", Material.field_151585_k, 0.0F);
	public static final Block field_150328_O = block("red_flower", "flower2", Material.field_151585_k, 0.0F);
	public static final Block field_150337_Q = block("red_mushroom", "mushroom", Material.field_151585_k, 0.0F);
	public static final Block field_150336_V = block("brick_block", "brick", Material.field_151576_e, 2.0F);
	public static final Block field_150335_W = block("tnt", "tnt", Material.field_151590_u, 0.0F);
	public static final Block field_150341_Y = block("mossy_cobblestone", "stoneMoss", Material.field_151576_e, 2.0F);
	public static final Block field_150343_Z = block("obsidian", "obsidian", Material.field_151576_e, 50.0F);
	public static final Block field_150478_aa = block("torch", "torch", Material.field_151594_q, 0.0F);
	public static final Block field_150474_ac = block("mob_spawner", "mobSpawner", Material.field_151576_e, 5.0F);
	public static final Block field_150486_ae = block("chest", "chest", Material.field_151575_d, 2.5F);
	public static final Block field_150462_ai = block("crafting_table", "workbench", Material.field_151575_d, 2.5F);
	public static final Block field_150460_al = block("furnace", "furnace", Material.field_151576_e, 3.5F);
	public static final Block field_150470_am = block("lit_furnace", "furnace", Material.field_151576_e, 3.5F);
	public static final Block field_150468_ap = block("ladder", "ladder", Material.field_151594_q, 0.4F);
	public static final Block field_150456_au = block("stone_pressure_plate", "pressurePlateStone", Material.field_151576_e, 0.5F);
	public static final Block field_150452_aw = block("wooden_pressure_plate", "pressurePlateWood", Material.field_151575_d, 0.5F);
	public static final Block field_180407_aO = block("fence", "fence", Material.field_151575_d, 2.0F);
	public static final Block field_180408_aP = block("spruce_fence", "spruceFence", Material.field_151575_d, 2.0F);
	public static final Block field_180404_aQ = block("birch_fence", "birchFence", Material.field_151575_d, 2.0F);
	public static final Block field_180403_aR = block("jungle_fence", "jungleFence", Material.field_151575_d, 2.0F);
	public static final Block field_180406_aS = block("dark_oak_fence", "darkOakFence", Material.field_151575_d, 2.0F);
	public static final Block field_180405_aT = block("acacia_fence", "acaciaFence", Material.field_151575_d, 2.0F);
	public static final Block field_150424_aL = block("netherrack", "hellrock", Material.field_151576_e, 0.4F);
	public static final Block field_150417_aV = block("stonebrick", "stonebricksmooth", Material.field_151576_e, 1.5F);
	public static final Block field_150410_aZ = block("glass_pane", "thinGlass", Material.field_151592_s, 0.3F);
	public static final Block field_150381_bn = block("enchanting_table", "enchantmentTable", Material.field_151576_e, 5.0F);
	public static final Block field_150377_bs = block("end_stone", "whiteStone", Material.field_151576_e, 3.0F);
	public static final Block field_150477_bB = block("ender_chest", "enderChest", Material.field_151576_e, 22.5F);
	/**
	 * The anvil shares the hopper's material here; the game gives anvils a material of their own.
	 */
	public static final Block field_150467_bQ = block("anvil", "anvil", Material.field_151573_f, 5.0F);
	public static final Block field_150447_bR = block("trapped_chest", "chestTrap", Material.field_151575_d, 2.5F);
	public static final Block field_150451_bX = block("redstone_block", "blockRedstone", Material.field_151573_f, 5.0F);
	public static final Block field_150438_bZ = block("hopper", "hopper", Material.field_151573_f, 3.0F);
	public static final Block field_150409_cd = block("dropper", "dropper", Material.field_151576_e, 3.5F);
	public static final Block field_150398_cm = block("double_plant", "doublePlant", Material.field_151582_l, 0.0F);
	public static final Block field_185774_da = block("grass_path", "grassPath", Material.field_151578_c, 0.65F);
	public static final Block field_185778_de = block("frosted_ice", "frostedIce", Material.field_151588_w, 0.5F);

	/**
	 * Each entry is a plain Block with only a material, translation key and hardness; the game's
	 * entries are mostly subclasses with their own behaviour, and no light level or blast
	 * resistance is set here, though the game sets them for, e.g., the torch and obsidian.
	 */
	private static Block block(String name, String translationKey, Material material, float hardness) {
		return new Block(material).func_149663_c(translationKey).func_149711_c(hardness).setRegistryName(new ResourceLocation(name));
	}
}
