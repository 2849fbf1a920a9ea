package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the particle kinds the mod spawns. */
public enum EnumParticleTypes {
	EXPLOSION_NORMAL, EXPLOSION_LARGE, CRIT, CRIT_MAGIC, SMOKE_NORMAL, SMOKE_LARGE, SPELL_MOB, SPELL_INSTANT, SPELL_WITCH,
	VILLAGER_ANGRY, VILLAGER_HAPPY, PORTAL, FLAME, LAVA, REDSTONE, CLOUD, BLOCK_CRACK, BLOCK_DUST
}
