package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a kind of status effect. */
public class Potion extends IForgeRegistryEntry.Impl<Potion> {
	private final String name;

	public Potion(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
