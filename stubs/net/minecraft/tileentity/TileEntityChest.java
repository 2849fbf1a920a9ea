package net.minecraft.tileentity;

import java.util.Random;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): a chest's 27 slots and the loot table that the
 * world's generation gives it (none for a chest that a player placed). The table stays until the loot
 * is drawn, which reading, setting or clearing a slot does, as in the game; checking for emptiness
 * draws nothing. The game's loot tables are data that is not held here, so the draw is a plain one:
 * one to three stacks of dungeon loot, picked with the chest's own seed.
 */
public class TileEntityChest extends TileEntity {
	private static final Item[] LOOT = {Items.field_151042_j, Items.field_151043_k, Items.field_151016_H,
			Items.field_151133_ar, Items.field_151137_ax, Items.field_151134_bR};
	private final ItemStack[] chestContents = new ItemStack[27];
	private ResourceLocation lootTable;
	private long lootTableSeed;

	public TileEntityChest() {
		func_174888_l();
	}

	/** fillWithLoot: draws the loot into the slots once and clears the table. */
	protected void func_184281_d(EntityPlayer player) {
		if (lootTable == null)
			return;
		lootTable = null;
		Random random = new Random(lootTableSeed);
		for (int stacks = 1 + random.nextInt(3); stacks > 0; stacks--)
			chestContents[random.nextInt(27)] = new ItemStack(LOOT[random.nextInt(LOOT.length)], 1 + random.nextInt(4));
	}

	public ItemStack func_70301_a(int index) {
		func_184281_d(null);
		return chestContents[index];
	}

	public void func_70299_a(int index, ItemStack stack) {
		func_184281_d(null);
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
		this.lootTableSeed = seed;
	}

	public void func_174888_l() {
		func_184281_d(null);
		java.util.Arrays.fill(chestContents, ItemStack.field_190927_a);
	}
}
