package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): a change to an attribute: operation 0 adds the
 * amount, 1 adds amount times the base value, 2 multiplies the result by 1 + amount.
 */
public class AttributeModifier {
	private final UUID id;
	private final double amount;
	private final int operation;

	/**
	 * The name is dropped and nothing is checked here; the game rejects an empty name and any
	 * operation outside 0 to 2.
	 */
	public AttributeModifier(UUID idIn, String nameIn, double amountIn, int operationIn) {
		this.id = idIn;
		this.amount = amountIn;
		this.operation = operationIn;
	}

	public UUID func_111167_a() {
		return id;
	}

	public double func_111164_d() {
		return amount;
	}

	public int func_111169_c() {
		return operation;
	}
}
