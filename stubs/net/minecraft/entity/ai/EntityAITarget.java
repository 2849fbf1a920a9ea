package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): a task that picks the attack target. A target
 * stays while it lives, is within the follow range and is no creative player.
 */
public abstract class EntityAITarget extends EntityAIBase {
	protected final EntityCreature field_75299_d;
	protected final boolean field_75297_f;
	protected EntityLivingBase field_188509_g;

	public EntityAITarget(EntityCreature creature, boolean checkSight) {
		this.field_75299_d = creature;
		this.field_75297_f = checkSight;
		func_75248_a(1);
	}

	protected double func_111175_f() {
		return field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
	}

	/** Whether the entity may be chosen: alive, not the owner, no creative player, seen if sight is checked. */
	protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles) {
		if (target == null || target == field_75299_d || !target.func_70089_S() || !field_75299_d.func_70686_a(target.getClass()))
			return false;
		// includeInvincibles is ignored; 1.12.2 skips invulnerable players only when it is false.
		if (target instanceof EntityPlayer && ((EntityPlayer) target).field_71075_bZ.field_75098_d)
			return false;
		return !field_75297_f || field_75299_d.func_70685_l(target);
	}

	/** Keeps a target that may stay, and sets it again (another target task that stopped may have cleared it). */
	@Override
	public boolean func_75253_b() {
		EntityLivingBase target = field_75299_d.func_70638_az();
		if (target == null)
			target = field_188509_g;
		if (!func_75296_a(target, false) || field_75299_d.func_70068_e(target) > func_111175_f() * func_111175_f())
			return false;
		field_75299_d.func_70624_b(target);
		return true;
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_188509_g);
	}

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
		field_188509_g = null;
	}
}
