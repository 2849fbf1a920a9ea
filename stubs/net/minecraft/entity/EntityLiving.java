package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): a mob with AI: task lists built by
 * initEntityAI from the constructor (server side), run each tick, target tasks first; a navigator that
 * walks straight to its target; an attack target; equipment hooks and the spawn hooks.
 */
public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	protected int field_70728_aV;
	protected float[] field_82174_bp = {0.085F, 0.085F, 0.085F, 0.085F, 0.085F, 0.085F};
	private final EntityLookHelper lookHelper = new EntityLookHelper(this);
	private final PathNavigate navigator;
	private EntityLivingBase attackTarget;
	private boolean noAI;
	private boolean persistenceRequired;
	private boolean canPickUpLoot;
	private int livingSoundTime;

	public EntityLiving(World worldIn) {
		super(worldIn);
		this.navigator = new PathNavigateGround(this, worldIn);
		if (worldIn != null && !worldIn.field_72995_K)
			func_184651_r();
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	protected void func_184651_r() {
	}

	/** Now and then (one tick in a thousand at first, more often as time goes on) says its ambient sound. */
	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (func_70089_S() && field_70146_Z.nextInt(1000) < livingSoundTime++) {
			livingSoundTime = -func_70627_aG();
			SoundEvent ambient = func_184639_G();
			if (ambient != null)
				func_184185_a(ambient, func_70599_aP(), func_70647_i());
		}
	}

	/** Picks up items lying within reach when it may, then the living tick. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Unlike the game, neither the mobGriefing rule nor an item's pickup delay is checked.
		if (!field_70170_p.field_72995_K && func_98052_bS() && func_70089_S())
			for (EntityItem item : field_70170_p.func_72872_a(EntityItem.class, func_174813_aQ().func_72314_b(1.0D, 0.0D, 1.0D)))
				if (item.func_70089_S())
					func_175445_a(item);
	}

	/** The AI: target tasks, then tasks, then the navigator and the look. */
	@Override
	protected void func_70626_be() {
		if (noAI)
			return;
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
		navigator.func_75501_e();
		func_70619_bc();
		lookHelper.func_75649_a();
	}

	protected void func_70619_bc() {
	}

	public void func_94061_f(boolean disable) {
		this.noAI = disable;
	}

	public void func_110163_bv() {
		this.persistenceRequired = true;
	}

	public void func_98053_h(boolean canPickup) {
		this.canPickUpLoot = canPickup;
	}

	public boolean func_98052_bS() {
		return canPickUpLoot;
	}

	protected boolean func_70692_ba() {
		return true;
	}

	public int func_70627_aG() {
		return 80;
	}

	/** Spawns only on a solid block. */
	public boolean func_70601_bi() {
		return field_70170_p.func_180495_p(new BlockPos(this).func_177977_b()).func_185904_a().func_76220_a();
	}

	public EntityLivingBase func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(EntityLivingBase entitylivingbaseIn) {
		this.attackTarget = entitylivingbaseIn;
	}

	public boolean func_70686_a(Class<? extends EntityLivingBase> cls) {
		return true;
	}

	public PathNavigate func_70661_as() {
		return navigator;
	}

	public EntityLookHelper func_70671_ap() {
		return lookHelper;
	}

	public int func_70646_bf() {
		return 40;
	}

	protected Item func_146068_u() {
		return null;
	}

	protected SoundEvent func_184639_G() {
		return null;
	}

	/** The loot table that its drops come from; none, so they come from the drop hooks. */
	protected ResourceLocation func_184647_J() {
		return null;
	}

	/** With a loot table, which this stand-in does not hold, the drop is recorded and only the equipment falls. */
	@Override
	protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
		ResourceLocation lootTable = func_184647_J();
		if (lootTable == null) {
			super.func_184610_a(wasRecentlyHit, lootingModifier, source);
			return;
		}
		field_70170_p.record("loot table", lootTable, field_70165_t, field_70163_u, field_70161_v);
		func_82160_b(wasRecentlyHit, lootingModifier);
	}

	/** Drops one of its drop item, one more per looting level. */
	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		Item item = func_146068_u();
		if (item != null)
			func_70099_a(new ItemStack(item, 1 + lootingModifier), 0.0F);
	}

	/** Each piece of equipment falls with its slot's drop chance. */
	@Override
	protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			ItemStack stack = func_184582_a(slot);
			if (!stack.func_190926_b() && field_70146_Z.nextFloat() < field_82174_bp[slot.ordinal()])
				func_70099_a(stack, 0.0F);
		}
	}

	/** With a chance that grows with the difficulty, puts iron armour in the empty armour slots. */
	protected void func_180481_a(DifficultyInstance difficulty) {
		// This stub always uses iron and fills every empty slot; the game picks a random material
		// and may stop before all four pieces.
		if (field_70146_Z.nextFloat() < 0.15F * difficulty.func_180170_c()) {
			giveIfEmpty(EntityEquipmentSlot.HEAD, Items.field_151028_Y);
			giveIfEmpty(EntityEquipmentSlot.CHEST, Items.field_151030_Z);
			giveIfEmpty(EntityEquipmentSlot.LEGS, Items.field_151165_aa);
			giveIfEmpty(EntityEquipmentSlot.FEET, Items.field_151167_ab);
		}
	}

	/** Difficulty gear never replaces what a mob was given. */
	protected void giveIfEmpty(EntityEquipmentSlot slot, Item item) {
		if (func_184582_a(slot).func_190926_b())
			func_184201_a(slot, new ItemStack(item));
	}

	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
		return livingdata;
	}

	/** Takes the item into the slot it belongs to (armour to its slot, the rest to the main hand) when that slot is empty. */
	protected void func_175445_a(EntityItem itemEntity) {
		ItemStack stack = itemEntity.func_92059_d();
		EntityEquipmentSlot slot = stack.func_77973_b() instanceof ItemArmor ? ((ItemArmor) stack.func_77973_b()).field_77881_a
				: EntityEquipmentSlot.MAINHAND;
		// Fills only an empty slot. The game also swaps in better gear and drops the old piece. It
		// makes a picked-up item always drop and keeps the mob from despawning.
		if (func_184582_a(slot).func_190926_b()) {
			func_184201_a(slot, stack);
			itemEntity.func_70106_y();
		}
	}
}
