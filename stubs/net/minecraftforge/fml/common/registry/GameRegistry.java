package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in for Forge 1.12.2 (not Forge's code): finds a registry by the type it holds. */
public class GameRegistry {
	@SuppressWarnings("unchecked")
	public static <K extends IForgeRegistryEntry<K>> IForgeRegistry<K> findRegistry(Class<K> registryType) {
		for (IForgeRegistry<?> registry : ForgeRegistries.all())
			if (registry.getRegistrySuperType() == registryType)
				return (IForgeRegistry<K>) registry;
		return null;
	}

	/** A static field that the Loader fills with the registered entry of this name, once registration is done. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target({ElementType.TYPE, ElementType.FIELD})
	public @interface ObjectHolder {
		String value();
	}
}
