package net.minecraft.init;

import net.minecraft.potion.Potion;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the status effects the mod names. */
public class MobEffects {
	public static final Potion field_76421_d = new Potion("slowness");
	public static final Potion field_76420_g = new Potion("strength");
	public static final Potion field_76429_m = new Potion("resistance");
	public static final Potion field_76437_t = new Potion("weakness");
	public static final Potion field_76436_u = new Potion("poison");
}
