package net.minecraft.item;

import net.minecraft.block.Block;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a count of one item; no item or no count is empty. */
public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
	private final Item item;
	private final Block block;
	private int stackSize;

	public ItemStack(Item itemIn) {
		this(itemIn, 1);
	}

	public ItemStack(Item itemIn, int amount) {
		this(itemIn, amount, 0);
	}

	/**
	 * The meta is dropped here, unlike the game's stack, which keeps it as damage.
	 */
	public ItemStack(Item itemIn, int amount, int meta) {
		this.item = itemIn;
		this.block = null;
		this.stackSize = amount;
	}

	public ItemStack(Block blockIn, int amount) {
		this.item = null;
		this.block = blockIn;
		this.stackSize = amount;
	}

	public Item func_77973_b() {
		return func_190926_b() ? null : item;
	}

	/** The block a stack of a block places; the game makes an item for each block, the stand-in keeps the block. */
	public Block getBlock() {
		return func_190926_b() ? null : block;
	}

	public boolean func_190926_b() {
		return (item == null && block == null) || stackSize <= 0;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : stackSize;
	}

	@Override
	public String toString() {
		return func_190926_b() ? "empty" : stackSize + "x" + (item != null ? item : block);
	}
}
