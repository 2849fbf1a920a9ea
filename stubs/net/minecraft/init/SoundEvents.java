package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the game's sounds the mod names, registered by name. */
public class SoundEvents {
	public static final SoundEvent field_187689_f = func_187510_a("block.anvil.land");
	public static final SoundEvent field_187737_v = func_187510_a("entity.arrow.shoot");
	public static final SoundEvent field_187639_P = func_187510_a("entity.enderdragon.death");
	public static final SoundEvent field_187642_Q = func_187510_a("entity.enderdragon.hurt");
	public static final SoundEvent field_189106_R = func_187510_a("entity.ocelot.hiss");
	public static final SoundEvent field_187525_aO = func_187510_a("entity.enderdragon.growl");
	public static final SoundEvent field_187534_aX = func_187510_a("entity.endermen.teleport");
	public static final SoundEvent field_187539_bB = func_187510_a("entity.generic.explode");
	public static final SoundEvent field_187561_bM = func_187510_a("block.glass.break");
	public static final SoundEvent field_187655_bw = func_187510_a("entity.enderdragon.flap");
	public static final SoundEvent field_187596_cD = func_187510_a("entity.irongolem.attack");
	public static final SoundEvent field_187599_cE = func_187510_a("entity.irongolem.death");
	public static final SoundEvent field_187605_cG = func_187510_a("entity.irongolem.step");
	public static final SoundEvent field_187752_dd = func_187510_a("entity.lightning.impact");
	public static final SoundEvent field_187754_de = func_187510_a("entity.lightning.thunder");
	public static final SoundEvent field_187782_ds = func_187510_a("entity.minecart.riding");
	public static final SoundEvent field_187718_dS = func_187510_a("entity.player.attack.strong");
	public static final SoundEvent field_187721_dT = func_187510_a("entity.player.attack.knockback");
	public static final SoundEvent field_187835_fT = func_187510_a("block.stone.break");
	public static final SoundEvent field_187843_fX = func_187510_a("block.stone.hit");
	public static final SoundEvent field_187845_fY = func_187510_a("block.stone.place");
	public static final SoundEvent field_187881_gQ = func_187510_a("block.wood.break");
	public static final SoundEvent field_187899_gZ = func_187510_a("entity.zombie.ambient");
	public static final SoundEvent field_187901_ga = func_187510_a("entity.zombie.attack_door_wood");
	public static final SoundEvent field_187902_gb = func_187510_a("entity.zombie.attack_iron_door");
	public static final SoundEvent field_187928_hb = func_187510_a("entity.zombie.death");
	public static final SoundEvent field_187941_ho = func_187510_a("entity.zombie.infect");
	public static final SoundEvent field_191255_dF = func_187510_a("entity.llama.spit");
	public static final SoundEvent ENTITY_ZOMBIE_HURT = func_187510_a("entity.zombie.hurt");
	public static final SoundEvent ENTITY_GENERIC_HURT = func_187510_a("entity.generic.hurt");
	public static final SoundEvent ENTITY_GENERIC_DEATH = func_187510_a("entity.generic.death");
	public static final SoundEvent ENTITY_SKELETON_HORSE_HURT = func_187510_a("entity.skeleton_horse.hurt");
	public static final SoundEvent ENTITY_SKELETON_HORSE_DEATH = func_187510_a("entity.skeleton_horse.death");

	/**
	 * Creates and registers a new sound under the name, so any name yields a sound. The game's
	 * lookup instead fetches a sound already registered at start-up and throws for a name that is
	 * not registered.
	 */
	private static SoundEvent func_187510_a(String name) {
		SoundEvent sound = new SoundEvent(new ResourceLocation(name));
		sound.setRegistryName(sound.func_187503_a());
		SoundEvent.field_187505_a.func_82595_a(sound.func_187503_a(), sound);
		return sound;
	}

	/** Loads this class, which registers the sounds above. */
	public static void func_187504_a() {
	}
}
