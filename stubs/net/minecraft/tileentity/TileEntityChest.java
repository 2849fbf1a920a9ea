package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): a chest's 27 slots and the loot table that the
 * world's generation gives it (none for a chest that a player placed).
 */
public class TileEntityChest extends TileEntity {
	private final ItemStack[] chestContents = new ItemStack[27];
	private ResourceLocation lootTable;

	public TileEntityChest() {
		func_174888_l();
	}

	public void func_70299_a(int index, ItemStack stack) {
		chestContents[index] = stack;
	}

	public boolean func_191420_l() {
		for (ItemStack stack : chestContents)
			if (!stack.func_190926_b())
				return false;
		return true;
	}

	public ResourceLocation func_184276_b() {
		return lootTable;
	}

	public void func_189404_a(ResourceLocation lootTableIn, long seed) {
		this.lootTable = lootTableIn;
	}

	public void func_174888_l() {
		java.util.Arrays.fill(chestContents, ItemStack.field_190927_a);
	}
}
