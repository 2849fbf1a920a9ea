package net.minecraft.item;

import net.minecraft.util.SoundEvent;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a music disc that plays its sound. */
public class ItemRecord extends Item {
	public final String field_185077_c;
	private final SoundEvent sound;

	protected ItemRecord(String name, SoundEvent soundIn) {
		this.field_185077_c = "item.record." + name + ".desc";
		this.sound = soundIn;
	}

	public SoundEvent func_185075_h() {
		return sound;
	}
}
