/*
 * Models a block as its own single state, with hardness read from a field whatever the world or
 * position.
 */
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): a kind of block with its material, translation
 * key and hardness (negative: unbreakable). It has a single state, itself.
 */
public class Block extends IForgeRegistryEntry.Impl<Block> implements IBlockState {
	private static final List<Block> BY_ID = new ArrayList<>();
	private final Material material;
	private String translationKey = "";
	private float blockHardness;

	public Block(Material materialIn) {
		this.material = materialIn;
		BY_ID.add(this);
	}

	/**
	 * Ids here follow construction order, not the game's block registry ids.
	 */
	public static int func_149682_b(Block block) {
		return BY_ID.indexOf(block);
	}

	public static int func_176210_f(IBlockState state) {
		return func_149682_b(state.func_177230_c());
	}

	public final IBlockState func_176223_P() {
		return this;
	}

	public Block func_149663_c(String key) {
		this.translationKey = key;
		return this;
	}

	public String func_149739_a() {
		return "tile." + translationKey;
	}

	public Block func_149711_c(float hardness) {
		this.blockHardness = hardness;
		return this;
	}

	@Override
	public Block func_177230_c() {
		return this;
	}

	@Override
	public Material func_185904_a() {
		return material;
	}

	@Override
	public float func_185887_b(World world, BlockPos pos) {
		return blockHardness;
	}

	@Override
	public String toString() {
		return "Block{" + (getRegistryName() != null ? getRegistryName() : func_149739_a()) + "}";
	}
}
