/*
 * Gathers the mod's parts at start-up. preInit builds every direct ModElement subclass tagged
 * ModElement.Tag with this holder, sorts them by sortid, and lets each one add item and entity
 * suppliers to the shared lists. The mod class turns those suppliers into registry entries.
 * registerSounds registers the sound events that the constructor puts into the static map.
 */
package net.mcreator.zombierush;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

/**
 * Holds the mod's elements, found by their @ModElement.Tag, and what they hand in: items, entity
 * entries and the mod's sounds.
 */
public class ElementsZombieRushMod {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityEntry>> entities = new ArrayList<>();
	/**
	 * The map is static, so building another holder puts new SoundEvent objects under the same 15
	 * keys and the count stays 15.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public ElementsZombieRushMod() {
		for (String sound : new String[]{"dr_zomboss", "guilotina", "spam1", "spam2", "spam3", "h1", "h2", "h3", "h4",
				"h5", "h6", "h7", "h8", "h9", "evolution-mega-knight"})
			sounds.put(new ResourceLocation("zombie_rush", sound), new SoundEvent(new ResourceLocation("zombie_rush", sound)));
	}

	/**
	 * Builds each tagged element with this holder, lowest sort key first, and runs its initElements.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		try {
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(asmData.getClassName());
				// Only direct subclasses are built, and each needs a public constructor that takes
				// this holder. Any exception ends the loop, so elements after a failing one are
				// left out while earlier ones go on.
				if (clazz.getSuperclass() == ModElement.class)
					elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting comes before initElements so that suppliers enter the lists in sortid order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsZombieRushMod elements;
		protected final int sortid;

		public ModElement(ElementsZombieRushMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLInitializationEvent event) {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Lower sortid sorts first, so ItemThpolicebat at 4 comes before ItemPaladinsSword at
			// 37 and ItemFlag at 39; equal keys compare as 0.
			return this.sortid - other.sortid;
		}
	}
}
