package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * Stand-in for Minecraft 1.12.2's natural spawning (the host's part, not the game's code): one
 * attempt picks a biome's monster entry by weight, then builds a group of its size around the place;
 * each mob that passes getCanSpawnHere gets onInitialSpawn and joins the world.
 */
public final class WorldEntitySpawner {
	public static List<EntityLiving> spawnAttempt(World world, Biome biome, double x, double y, double z) {
		List<EntityLiving> spawned = new ArrayList<>();
		List<Biome.SpawnListEntry> entries = biome.func_76747_a(EnumCreatureType.MONSTER);
		int total = 0;
		for (Biome.SpawnListEntry entry : entries)
			total += entry.field_76292_a;
		if (total <= 0)
			return spawned;
		int roll = world.field_73012_v.nextInt(total);
		Biome.SpawnListEntry chosen = null;
		for (Biome.SpawnListEntry entry : entries)
			if ((roll -= entry.field_76292_a) < 0) {
				chosen = entry;
				break;
			}
		EntityEntry registered = EntityRegistry.getEntry(chosen.field_76300_b);
		int count = chosen.field_76301_c + world.field_73012_v.nextInt(1 + chosen.field_76299_d - chosen.field_76301_c);
		for (int i = 0; i < count; i++) {
			EntityLiving mob = (EntityLiving) registered.newInstance(world);
			mob.func_70012_b(x + world.field_73012_v.nextInt(5) - 2, y, z + world.field_73012_v.nextInt(5) - 2, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
			// Only this check runs: no collision test or spawn event, unlike the game.
			if (mob.func_70601_bi()) {
				mob.func_180482_a(world.func_175649_E(mob.func_180425_c()), null);
				world.func_72838_d(mob);
				spawned.add(mob);
			}
		}
		return spawned;
	}
}
