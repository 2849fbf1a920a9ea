package net.minecraftforge.registries;

import java.util.Iterator;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

/**
 * Stand-in for Forge 1.12.2 (not Forge's code): a registry kept in a vanilla RegistryNamespaced, so
 * that Item.REGISTRY and ForgeRegistries.ITEMS see the same entries.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> type;
	private final RegistryNamespaced<ResourceLocation, V> store;

	public ForgeRegistry(Class<V> type, RegistryNamespaced<ResourceLocation, V> store) {
		this.type = type;
		this.store = store;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return type;
	}

	@Override
	public void register(V value) {
		if (value.getRegistryName() == null)
			throw new IllegalStateException("no registry name: " + value);
		if (store.func_82594_a(value.getRegistryName()) != null)
			throw new IllegalStateException("already registered: " + value.getRegistryName());
		store.func_82595_a(value.getRegistryName(), value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return store.func_82594_a(key);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return store.func_82594_a(key) != null;
	}

	/** Host part: drops every entry outside the game's own "minecraft" domain, for a fresh load. */
	public void clearModEntries() {
		store.getMap().keySet().removeIf(key -> !key.func_110624_b().equals("minecraft"));
	}

	@Override
	public Iterator<V> iterator() {
		return store.iterator();
	}
}
