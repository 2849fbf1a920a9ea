package net.minecraftforge.fml.common.registry;

import java.lang.reflect.Constructor;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in for Forge 1.12.2 (not Forge's code): a registered kind of entity, built through its (World) constructor. */
public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
	private final Class<? extends Entity> cls;
	private final String name;
	int networkId;

	public EntityEntry(Class<? extends Entity> cls, String name) {
		this.cls = cls;
		this.name = name;
	}

	public Class<? extends Entity> getEntityClass() {
		return cls;
	}

	public String getName() {
		return name;
	}

	public int getNetworkId() {
		return networkId;
	}

	public Entity newInstance(World world) {
		try {
			Constructor<? extends Entity> constructor = cls.getDeclaredConstructor(World.class);
			constructor.setAccessible(true);
			return constructor.newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot build " + cls.getName(), e);
		}
	}
}
