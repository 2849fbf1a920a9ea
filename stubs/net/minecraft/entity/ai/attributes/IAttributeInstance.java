package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** Stand-in for Minecraft 1.12.2 (not the game's code): one entity's value of an attribute. */
public interface IAttributeInstance {
	IAttribute func_111123_a();

	double func_111125_b();

	void func_111128_a(double baseValue);

	double func_111126_e();

	AttributeModifier func_111127_a(UUID uuid);

	void func_111121_a(AttributeModifier modifier);

	void func_188479_b(UUID uuid);
}
