package net.minecraft.inventory;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the hand and armour slots; armour indices run feet to head. */
public enum EntityEquipmentSlot {
	MAINHAND(EntityEquipmentSlot.Type.HAND, 0, "mainhand"),
	OFFHAND(EntityEquipmentSlot.Type.HAND, 1, "offhand"),
	FEET(EntityEquipmentSlot.Type.ARMOR, 0, "feet"),
	LEGS(EntityEquipmentSlot.Type.ARMOR, 1, "legs"),
	CHEST(EntityEquipmentSlot.Type.ARMOR, 2, "chest"),
	HEAD(EntityEquipmentSlot.Type.ARMOR, 3, "head");

	private final EntityEquipmentSlot.Type slotType;
	private final int index;
	private final String name;

	EntityEquipmentSlot(EntityEquipmentSlot.Type slotType, int index, String name) {
		this.slotType = slotType;
		this.index = index;
		this.name = name;
	}

	public EntityEquipmentSlot.Type func_188453_a() {
		return slotType;
	}

	public int func_188454_b() {
		return index;
	}

	public String func_188450_d() {
		return name;
	}

	public enum Type {
		HAND, ARMOR
	}
}
