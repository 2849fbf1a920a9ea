package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): an explosion of a size. Entities within twice
 * the size (not the one that exploded, nor those immune to explosions) are hurt and pushed, more the
 * nearer they are; with damagesTerrain the breakable blocks within the size are broken.
 */
public class Explosion {
	private final World world;
	private final Entity exploder;
	private final double x;
	private final double y;
	private final double z;
	private final float size;
	private final boolean damagesTerrain;

	/**
	 * causesFire is dropped: no fire starts, unlike the game.
	 */
	public Explosion(World worldIn, Entity entityIn, double x, double y, double z, float size, boolean causesFire, boolean damagesTerrain) {
		this.world = worldIn;
		this.exploder = entityIn;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.damagesTerrain = damagesTerrain;
	}

	/** Hurts and pushes the entities in reach. */
	public void func_77278_a() {
		double reach = size * 2.0D;
		for (Entity entity : world.func_72872_a(Entity.class, new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
			if (entity == exploder || entity.func_180427_aV())
				continue;
			double distance = Math.sqrt(entity.func_70092_e(x, y, z));
			if (distance > reach)
				continue;
			// No block between lessens the impact, unlike the game's exposure check.
			double impact = 1.0D - distance / reach;
			entity.func_70097_a(DamageSource.func_94539_a(this), (float) (int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
			if (distance > 0) {
				entity.field_70159_w += (entity.field_70165_t - x) / distance * impact;
				entity.field_70181_x += (entity.field_70163_u - y) / distance * impact;
				entity.field_70179_y += (entity.field_70161_v - z) / distance * impact;
			}
		}
	}

	/** Records the blast and its particles, which the nearby players are sent, and, when it damages terrain, breaks the blocks within its size. */
	public void func_77279_a(boolean spawnParticles) {
		world.record("explosion", size + (damagesTerrain ? " breaking blocks" : ""), x, y, z);
		if (spawnParticles)
			world.record("particle", EnumParticleTypes.EXPLOSION_LARGE, x, y, z);
		if (!damagesTerrain)
			return;
		int r = (int) Math.ceil(size);
		BlockPos center = new BlockPos(x, y, z);
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos pos = center.func_177982_a(dx, dy, dz);
					if (dx * dx + dy * dy + dz * dz <= size * size && !world.func_175623_d(pos)
							&& world.func_180495_p(pos).func_185887_b(world, pos) >= 0)
						world.func_175698_g(pos);
				}
	}

	public EntityLivingBase func_94613_c() {
		return exploder instanceof EntityLivingBase ? (EntityLivingBase) exploder : null;
	}
}
