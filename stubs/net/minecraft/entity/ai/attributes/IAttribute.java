package net.minecraft.entity.ai.attributes;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a kind of attribute with its default and bounds. */
public interface IAttribute {
	String func_111108_a();

	double func_111109_a(double value);

	double func_111110_b();
}
