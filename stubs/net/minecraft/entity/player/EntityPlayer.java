package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a player: 20 health, a name, capabilities and exhaustion. */
public abstract class EntityPlayer extends EntityLivingBase {
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final String name;
	private float foodExhaustionLevel;

	public EntityPlayer(World worldIn, String name) {
		super(worldIn);
		this.name = name;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
	}

	/** A creative player takes no damage. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// The game refuses damage only while damage is disabled, and lets out-of-world damage
		// through even then; here being creative refuses every source.
		return !field_71075_bZ.field_75098_d && super.func_70097_a(source, amount);
	}

	/** Hits the entity for the player's attack damage. */
	public void func_71059_n(net.minecraft.entity.Entity targetEntity) {
		targetEntity.func_70097_a(DamageSource.func_76365_a(this),
				(float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}

	public void func_71020_j(float exhaustion) {
		foodExhaustionLevel += exhaustion;
	}

	@Override
	public SoundCategory func_184176_by() {
		return SoundCategory.PLAYERS;
	}

	@Override
	public String toString() {
		return "player " + name;
	}
}
