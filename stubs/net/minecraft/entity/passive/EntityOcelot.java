package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2 (not the game's code): an ocelot or cat with its skin (its tameable ancestors collapsed). */
public class EntityOcelot extends EntityCreature {
	private int tameSkin;

	public EntityOcelot(World worldIn) {
		super(worldIn);
		func_70105_a(0.6F, 0.7F);
	}

	@Override
	protected void func_184651_r() {
		field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.8D));
	}

	public void func_70912_b(int skinId) {
		this.tameSkin = skinId;
	}

	public int func_70913_u() {
		return tameSkin;
	}
}
