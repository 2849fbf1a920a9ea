package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.Explosion;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): what hurt an entity: a type name, the entity
 * that dealt it directly and the one that caused it, and whether it is a projectile.
 */
public class DamageSource {
	public static final DamageSource field_76370_b = new DamageSource("onFire");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public static final DamageSource field_76376_m = new DamageSource("magic");
	public final String field_76373_n;
	private final Entity immediateSource;
	private final Entity trueSource;
	/**
	 * Only the projectile flag is kept, unlike the game's sources, which also carry fire,
	 * explosion, armour-bypass and difficulty-scaling flags.
	 */
	private boolean projectile;

	public DamageSource(String damageTypeIn) {
		this(damageTypeIn, null, null);
	}

	protected DamageSource(String damageTypeIn, Entity immediateSource, Entity trueSource) {
		this.field_76373_n = damageTypeIn;
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob) {
		return new DamageSource("mob", mob, mob);
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		return new DamageSource("player", player, player);
	}

	public static DamageSource func_76353_a(Entity arrow, Entity indirectEntityIn) {
		return new DamageSource("arrow", arrow, indirectEntityIn).func_76349_b();
	}

	public static DamageSource func_76356_a(Entity source, Entity indirectEntityIn) {
		return new DamageSource("thrown", source, indirectEntityIn).func_76349_b();
	}

	public static DamageSource func_94539_a(Explosion explosionIn) {
		return explosionIn != null && explosionIn.func_94613_c() != null
				? new DamageSource("explosion.player", explosionIn.func_94613_c(), explosionIn.func_94613_c())
				: new DamageSource("explosion");
	}

	public DamageSource func_76349_b() {
		this.projectile = true;
		return this;
	}

	public boolean func_76352_a() {
		return projectile;
	}

	/** The entity that dealt the damage directly: the arrow, not its shooter. */
	public Entity func_76364_f() {
		return immediateSource;
	}

	/** The entity that caused the damage: the shooter of an arrow. */
	public Entity func_76346_g() {
		return trueSource;
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	@Override
	public String toString() {
		return field_76373_n;
	}
}
