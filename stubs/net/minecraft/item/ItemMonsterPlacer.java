package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the spawn egg's summon of an entity by its registry name. */
public class ItemMonsterPlacer extends Item {
	/** Builds the named entity, places it, runs onInitialSpawn and adds it to the world; null for an unknown name. */
	public static Entity func_77840_a(World worldIn, ResourceLocation entityID, double x, double y, double z) {
		// Spawns any registered entity, unlike the game's, which spawns only living ones with
		// eggs.
		EntityEntry entry = ForgeRegistries.ENTITIES.getValue(entityID);
		if (entry == null)
			return null;
		Entity entity = entry.newInstance(worldIn);
		entity.func_70012_b(x, y, z, worldIn.field_73012_v.nextFloat() * 360.0F, 0.0F);
		if (entity instanceof EntityLiving)
			((EntityLiving) entity).func_180482_a(worldIn.func_175649_E(entity.func_180425_c()), null);
		worldIn.func_72838_d(entity);
		return entity;
	}
}
