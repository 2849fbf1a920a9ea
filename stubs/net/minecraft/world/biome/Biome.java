package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): a biome with its natural spawn lists; the
 * game's few plain ones are registered at start-up, and start with empty lists.
 */
public abstract class Biome extends IForgeRegistryEntry.Impl<Biome> {
	public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<>();
	private final Map<EnumCreatureType, List<Biome.SpawnListEntry>> spawnLists = new EnumMap<>(EnumCreatureType.class);

	static {
		// Only these eight, with no spawn entries; the game registers all its biomes with default
		// mobs.
		for (String name : new String[]{"ocean", "plains", "desert", "forest", "taiga", "swampland", "ice_flats", "jungle"})
			func_185354_a(new Biome() {
			}.setRegistryName(new ResourceLocation(name)));
	}

	private static void func_185354_a(Biome biome) {
		field_185377_q.func_82595_a(biome.getRegistryName(), biome);
	}

	public List<Biome.SpawnListEntry> func_76747_a(EnumCreatureType creatureType) {
		return spawnLists.computeIfAbsent(creatureType, type -> new ArrayList<>());
	}

	/** Host part: forgets every spawn entry, for a fresh load. */
	public void clearSpawns() {
		spawnLists.clear();
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}

	/** A kind of mob that spawns here: its weight and group size. */
	public static class SpawnListEntry {
		public final Class<? extends EntityLiving> field_76300_b;
		public final int field_76292_a;
		public final int field_76301_c;
		public final int field_76299_d;

		public SpawnListEntry(Class<? extends EntityLiving> entityclassIn, int weight, int groupCountMin, int groupCountMax) {
			this.field_76300_b = entityclassIn;
			this.field_76292_a = weight;
			this.field_76301_c = groupCountMin;
			this.field_76299_d = groupCountMax;
		}

		@Override
		public String toString() {
			return field_76300_b.getName() + "*(" + field_76301_c + "-" + field_76299_d + "):" + field_76292_a;
		}
	}
}
