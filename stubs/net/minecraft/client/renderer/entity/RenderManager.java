package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): builds each entity class's renderer from the
 * registered factories and renders entities with it. Nothing is drawn; the textures bound are kept.
 */
public class RenderManager {
	private final Map<Class<? extends Entity>, Render<? extends Entity>> entityRenderMap = new HashMap<>();
	/** Host part: every texture bound so far, in order. */
	public final List<ResourceLocation> boundTextures = new ArrayList<>();

	/** The renderer of the entity's class or its nearest superclass with a factory, or null. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> func_78713_a(Entity entityIn) {
		for (Class<?> type = entityIn.getClass(); Entity.class.isAssignableFrom(type); type = type.getSuperclass()) {
			Render<? extends Entity> render = entityRenderMap.get(type);
			IRenderFactory<? extends Entity> factory = RenderingRegistry.getFactories().get(type);
			if (render == null && factory != null) {
				render = (Render<? extends Entity>) factory.createRenderFor(this);
				entityRenderMap.put((Class<? extends Entity>) type, render);
			}
			if (render != null)
				return (Render<T>) render;
		}
		return null;
	}

	/** Renders the entity with its renderer; false when it has none. */
	public boolean func_188391_a(Entity entityIn, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
		Render<Entity> render = func_78713_a(entityIn);
		if (render == null)
			return false;
		render.func_76986_a(entityIn, x, y, z, yaw, partialTicks);
		return true;
	}
}
