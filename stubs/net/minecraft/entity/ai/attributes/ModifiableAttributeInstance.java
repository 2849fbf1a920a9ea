package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a base value and its modifiers, kept within the attribute's bounds. */
public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute genericAttribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	/**
	 * The game's constructor also takes the owning attribute map and reports changes to it; this
	 * one has no map and recomputes the value on every read.
	 */
	public ModifiableAttributeInstance(IAttribute genericAttributeIn) {
		this.genericAttribute = genericAttributeIn;
		this.baseValue = genericAttributeIn.func_111110_b();
	}

	@Override
	public IAttribute func_111123_a() {
		return genericAttribute;
	}

	@Override
	public double func_111125_b() {
		return baseValue;
	}

	@Override
	public void func_111128_a(double baseValue) {
		this.baseValue = baseValue;
	}

	@Override
	public double func_111126_e() {
		double value = baseValue;
		for (AttributeModifier modifier : modifiers.values())
			if (modifier.func_111169_c() == 0)
				value += modifier.func_111164_d();
		double result = value;
		for (AttributeModifier modifier : modifiers.values())
			if (modifier.func_111169_c() == 1)
				result += value * modifier.func_111164_d();
		for (AttributeModifier modifier : modifiers.values())
			if (modifier.func_111169_c() == 2)
				result *= 1.0D + modifier.func_111164_d();
		return genericAttribute.func_111109_a(result);
	}

	@Override
	public AttributeModifier func_111127_a(UUID uuid) {
		return modifiers.get(uuid);
	}

	@Override
	public void func_111121_a(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.func_111167_a()))
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.func_111167_a(), modifier);
	}

	@Override
	public void func_188479_b(UUID uuid) {
		modifiers.remove(uuid);
	}
}
