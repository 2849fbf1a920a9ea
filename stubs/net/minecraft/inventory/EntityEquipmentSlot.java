package net.minecraft.inventory;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the hand and armour slots; armour indices run feet to head. */
public enum EntityEquipmentSlot {
	MAINHAND(0, "mainhand"), OFFHAND(1, "offhand"), FEET(0, "feet"), LEGS(1, "legs"), CHEST(2, "chest"), HEAD(3, "head");

	private final int index;
	private final String name;

	EntityEquipmentSlot(int index, String name) {
		this.index = index;
		this.name = name;
	}

	public int func_188454_b() {
		return index;
	}

	public String func_188450_d() {
		return name;
	}
}
