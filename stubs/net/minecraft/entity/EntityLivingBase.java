package net.minecraft.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): a living entity: attributes applied from the
 * constructor, health, equipment, effects, the revenge target and a short hurt-resistance window;
 * damage goes through attackEntityFrom, and death runs onDeath and the drop hooks.
 */
public abstract class EntityLivingBase extends Entity {
	private final AbstractAttributeMap attributeMap = new AbstractAttributeMap();
	private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
	private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
	private float health;
	public float field_70733_aJ;
	public int field_110158_av;
	public boolean field_82175_bq;
	public float field_70761_aq;
	public float field_70759_as;
	public int field_70737_aN;
	protected boolean field_70729_aU;
	protected boolean field_70703_bu;
	protected float field_110153_bc;
	protected int field_70718_bc;
	protected EntityPlayer field_70717_bb;
	private EntityLivingBase revengeTarget;
	private int revengeTimer;

	public EntityLivingBase(World worldIn) {
		super(worldIn);
		func_110147_ax();
		func_70606_j(func_110138_aP());
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
			equipment.put(slot, ItemStack.field_190927_a);
	}

	protected void func_110147_ax() {
		attributeMap.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributeMap.func_111150_b(SharedMonsterAttributes.field_111266_c);
		attributeMap.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributeMap.func_111150_b(SharedMonsterAttributes.field_188791_g);
		attributeMap.func_111150_b(SharedMonsterAttributes.field_189429_h);
	}

	public AbstractAttributeMap func_110140_aT() {
		return attributeMap;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributeMap.func_111151_a(attribute);
	}

	public final float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	public final float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public java.util.Random func_70681_au() {
		return field_70146_Z;
	}

	public boolean func_70631_g_() {
		return false;
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && health > 0.0F;
	}

	@Override
	public boolean func_70104_M() {
		return func_70089_S();
	}

	/** One tick: the entity part, then the living part; the hurt-resistance window counts down. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70172_ad > 0)
			field_70172_ad--;
		if (field_70737_aN > 0)
			field_70737_aN--;
		if (func_70089_S())
			func_70636_d();
	}

	/**
	 * The living part of a tick: effects count down, the AI decides (server side), jumping, then the
	 * motion is applied with gravity and damping, and touching entities are pushed away.
	 */
	public void func_70636_d() {
		activePotions.values().removeIf(effect -> !effect.func_76455_a());
		if (field_82175_bq && ++field_110158_av >= 6) {
			field_110158_av = 0;
			field_82175_bq = false;
		}
		field_70733_aJ = field_110158_av / 6.0F;
		if (!field_70170_p.field_72995_K)
			func_70626_be();
		if (field_70703_bu && field_70122_E)
			func_70664_aZ();
		func_191986_a();
		for (Entity other : field_70170_p.func_72872_a(Entity.class, func_174813_aQ()))
			if (other != this && other.func_70104_M() && !func_184196_w(other) && !other.func_184196_w(this))
				other.func_70108_f(this);
	}

	/** Where EntityLiving runs its AI. */
	protected void func_70626_be() {
	}

	protected void func_70664_aZ() {
		// The game adds jump boost and a sprint push.
		field_70181_x = 0.42D;
	}

	/** Applies the motion: gravity pulls down, the ground stops the fall, and motion dies away. */
	public void func_191986_a() {
		// The game applies gravity after the move, takes ground friction from the block and adds
		// walking input; here friction is fixed at 0.546.
		if (!func_189652_ae())
			field_70181_x -= 0.08D;
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		double friction = field_70122_E ? 0.546D : 0.91D;
		field_70159_w *= friction;
		field_70179_y *= friction;
		field_70181_x *= 0.98D;
		field_70761_aq = field_70177_z;
		field_70759_as = field_70177_z;
	}

	/**
	 * Takes the damage from health and kills at zero. Within the hurt-resistance window only a bigger
	 * hit counts, and only by how much it is bigger. A hit from an entity sets the revenge target and
	 * knocks this entity away from the attacker.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// The game also refuses damage to invulnerable entities and fire damage under fire
		// resistance.
		if (field_70170_p.field_72995_K || health <= 0.0F || field_70128_L)
			return false;
		boolean fresh = true;
		if (field_70172_ad > 10) {
			if (amount <= field_110153_bc)
				return false;
			func_70665_d(source, amount - field_110153_bc);
			field_110153_bc = amount;
			fresh = false;
		} else {
			field_110153_bc = amount;
			field_70172_ad = 20;
			func_70665_d(source, amount);
			field_70737_aN = 10;
		}
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase)
			func_70604_c((EntityLivingBase) attacker);
		if (attacker instanceof EntityPlayer) {
			field_70718_bc = 100;
			field_70717_bb = (EntityPlayer) attacker;
		}
		if (fresh) {
			field_70170_p.func_72960_a(this, (byte) 2);
			field_70160_al = true;
			if (attacker != null)
				func_70653_a(attacker, 0.4F, attacker.field_70165_t - field_70165_t, attacker.field_70161_v - field_70161_v);
		}
		if (health <= 0.0F) {
			SoundEvent death = func_184615_bR();
			if (death != null)
				func_184185_a(death, func_70599_aP(), func_70647_i());
			// The game first lets a totem of undying cancel the death.
			func_70645_a(source);
		} else if (fresh) {
			SoundEvent hurt = func_184601_bQ(source);
			if (hurt != null)
				func_184185_a(hurt, func_70599_aP(), func_70647_i());
		}
		return true;
	}

	protected void func_70665_d(DamageSource damageSrc, float damageAmount) {
		// The game first lowers the damage by armour, enchantments, resistance and absorption.
		func_70606_j(health - damageAmount);
	}

	/** Pushes this entity away from the given direction, unless its knockback resistance holds. */
	public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {
		if (field_70146_Z.nextDouble() < func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e())
			return;
		float length = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
		if (length <= 0.0F)
			return;
		field_70160_al = true;
		field_70159_w = field_70159_w / 2.0D - xRatio / length * strength;
		field_70179_y = field_70179_y / 2.0D - zRatio / length * strength;
		if (field_70122_E)
			field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + strength);
	}

	/** Death: the killer is told, the drops fall, and the entity is marked dead. */
	public void func_70645_a(DamageSource cause) {
		if (field_70729_aU)
			return;
		field_70729_aU = true;
		Entity killer = cause.func_76346_g();
		if (killer != null)
			killer.func_70074_a(this);
		if (!field_70170_p.field_72995_K)
			func_184610_a(field_70718_bc > 0, 0, cause);
		field_70170_p.func_72960_a(this, (byte) 3);
		// The game removes the body after a 20-tick death animation, not at once.
		func_70106_y();
	}

	protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
		func_70628_a(wasRecentlyHit, lootingModifier);
		func_82160_b(wasRecentlyHit, lootingModifier);
	}

	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
	}

	protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {
	}

	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
		super.func_180430_e(distance, damageMultiplier);
		// The game also subtracts the jump boost level plus one from the distance.
		int damage = MathHelper.func_76128_c(Math.ceil((distance - 3.0F) * damageMultiplier));
		if (damage > 0)
			func_70097_a(DamageSource.field_76379_h, damage);
	}

	public boolean func_70652_k(Entity entityIn) {
		return false;
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	protected float func_70599_aP() {
		return 1.0F;
	}

	protected float func_70647_i() {
		return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + (func_70631_g_() ? 1.5F : 1.0F);
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.ENTITY_GENERIC_HURT;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.ENTITY_GENERIC_DEATH;
	}

	/** True when no solid block lies on the straight line between the two entities' eyes. */
	public boolean func_70685_l(Entity entityIn) {
		double fromY = field_70163_u + func_70047_e();
		double toY = entityIn.field_70163_u + entityIn.func_70047_e();
		double distance = Math.sqrt(func_70092_e(entityIn.field_70165_t, field_70163_u + toY - fromY, entityIn.field_70161_v));
		// The game traces the exact ray; four samples per block can miss a block the line barely
		// clips.
		int steps = (int) Math.ceil(distance * 4);
		for (int i = 1; i < steps; i++) {
			double t = (double) i / steps;
			net.minecraft.util.math.BlockPos pos = new net.minecraft.util.math.BlockPos(
					field_70165_t + (entityIn.field_70165_t - field_70165_t) * t, fromY + (toY - fromY) * t,
					field_70161_v + (entityIn.field_70161_v - field_70161_v) * t);
			if (field_70170_p.func_180495_p(pos).func_185904_a().func_76220_a())
				return false;
		}
		return true;
	}

	public void func_70690_d(PotionEffect potioneffectIn) {
		// The game merges the effect with an existing one of the same potion and applies attribute
		// modifiers; this replaces it.
		activePotions.put(potioneffectIn.func_188419_a(), potioneffectIn);
	}

	public boolean func_70644_a(Potion potionIn) {
		return activePotions.containsKey(potionIn);
	}

	public PotionEffect func_70660_b(Potion potionIn) {
		return activePotions.get(potionIn);
	}

	public void func_184589_d(Potion potionIn) {
		activePotions.remove(potionIn);
	}

	public Map<Potion, PotionEffect> func_193076_bZ() {
		return activePotions;
	}

	public void func_70691_i(float healAmount) {
		if (health > 0.0F)
			func_70606_j(health + healAmount);
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
		return equipment.get(slotIn);
	}

	public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
		equipment.put(slotIn, stack == null ? ItemStack.field_190927_a : stack);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EntityEquipmentSlot.MAINHAND);
	}

	public void func_184609_a(EnumHand hand) {
		// The game also restarts a swing that is past half its length, counting from -1.
		if (!field_82175_bq) {
			field_110158_av = 0;
			field_82175_bq = true;
		}
	}

	public EntityLivingBase func_70643_av() {
		return revengeTarget;
	}

	/** The tick at which the revenge target was last set. */
	public int func_142015_aE() {
		return revengeTimer;
	}

	public void func_70604_c(EntityLivingBase livingBase) {
		// The game clears the revenge target after 100 ticks or when it dies.
		this.revengeTarget = livingBase;
		this.revengeTimer = field_70173_aa;
	}
}
