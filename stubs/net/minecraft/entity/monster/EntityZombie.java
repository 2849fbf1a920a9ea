package net.minecraft.entity.monster;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): the zombie. Its own AI is a melee attack and a
 * player target; the attack has the lowest priority, so that a subclass's own attack task runs first
 * where it has one. One zombie in twenty spawns as a child, half its size. Its drops come from the
 * zombie loot table.
 */
public class EntityZombie extends EntityMob {
	private boolean child;
	private float adultWidth = 0.6F;
	private float adultHeight = 1.95F;

	public EntityZombie(World worldIn) {
		super(worldIn);
	}

	@Override
	protected void func_184651_r() {
		// The game runs its zombie attack at priority 2 and also targets villagers and iron
		// golems.
		field_70714_bg.func_75776_a(8, new EntityAIAttackMelee(this, 1.0D, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
	}

	@Override
	protected ResourceLocation func_184647_J() {
		return new ResourceLocation("entities/zombie");
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
		func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
	}

	@Override
	protected void func_70105_a(float width, float height) {
		adultWidth = width;
		adultHeight = height;
		func_146071_k(child);
	}

	@Override
	public boolean func_70631_g_() {
		return child;
	}

	public void func_82227_f(boolean childZombie) {
		this.child = childZombie;
		func_146071_k(childZombie);
	}

	/** Sets the size: half the adult size for a child. */
	public void func_146071_k(boolean isChild) {
		float scale = isChild ? 0.5F : 1.0F;
		super.func_70105_a(adultWidth * scale, adultHeight * scale);
	}

	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
		livingdata = super.func_180482_a(difficulty, livingdata);
		func_98053_h(field_70146_Z.nextFloat() < 0.55F * difficulty.func_180170_c());
		if (field_70146_Z.nextFloat() < 0.05F)
			func_82227_f(true);
		func_180481_a(difficulty);
		return livingdata;
	}

	/** The armour of any mob, and one zombie in twenty gets an iron sword when its hand is empty. */
	@Override
	protected void func_180481_a(DifficultyInstance difficulty) {
		super.func_180481_a(difficulty);
		// The game's chance is 0.05 only on hard, otherwise 0.01, and two times in three it gives
		// an iron shovel.
		if (field_70146_Z.nextFloat() < 0.05F)
			giveIfEmpty(EntityEquipmentSlot.MAINHAND, Items.field_151040_l);
	}

	@Override
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187899_gZ;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.ENTITY_ZOMBIE_HURT;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187928_hb;
	}
}
