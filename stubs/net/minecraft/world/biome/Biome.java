package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a biome; the game's few plain ones are registered at start-up. */
public abstract class Biome extends IForgeRegistryEntry.Impl<Biome> {
	public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<>();

	static {
		for (String name : new String[]{"ocean", "plains", "desert", "forest", "taiga", "swampland", "ice_flats", "jungle"})
			func_185354_a(new Biome() {
			}.setRegistryName(new ResourceLocation(name)));
	}

	private static void func_185354_a(Biome biome) {
		field_185377_q.func_82595_a(biome.getRegistryName(), biome);
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
