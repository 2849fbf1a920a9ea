package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

/** Stand-in for Forge 1.12.2 (not Forge's code): keeps the inventory model each item is given. */
public class ModelLoader {
	/** Item and metadata to model; nothing is loaded or drawn. */
	private static final Map<Item, Map<Integer, ModelResourceLocation>> customModels = new LinkedHashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		if (item == null)
			throw new NullPointerException("no item for model " + model);
		customModels.computeIfAbsent(item, i -> new LinkedHashMap<>()).put(metadata, model);
	}

	/** Host part: the model given to an item, or null. */
	public static ModelResourceLocation getCustomModel(Item item, int metadata) {
		Map<Integer, ModelResourceLocation> models = customModels.get(item);
		return models == null ? null : models.get(metadata);
	}

	/** Host part: every item given a model. */
	public static Map<Item, Map<Integer, ModelResourceLocation>> getCustomModels() {
		return customModels;
	}
}
