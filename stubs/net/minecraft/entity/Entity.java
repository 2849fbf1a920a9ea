package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): a thing in a world, with position, motion,
 * rotation, size and box. A move adds the motion to the position and stops only on a solid block
 * below (the ground); there is no other collision with blocks.
 */
public abstract class Entity implements ICommandSender {
	private static int nextEntityID;
	private int field_145783_c = nextEntityID++;
	public World field_70170_p;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70122_E;
	public boolean field_70123_F;
	public boolean field_70124_G;
	public boolean field_70160_al;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70138_W;
	public float field_70141_P;
	public float field_82151_R;
	public float field_70143_R;
	protected Random field_70146_Z = new Random();
	public int field_70172_ad;
	public int field_70173_aa;
	protected boolean field_70178_ae;
	/** The entity this one rides, or null. */
	public Entity field_184239_as;
	private final List<Entity> riddenByEntities = new ArrayList<>();
	private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	private int fire;
	private boolean sneaking;
	private boolean glowing;
	private boolean noGravity;
	private boolean silent;
	private NBTTagCompound customEntityData;

	public Entity(World worldIn) {
		this.field_70170_p = worldIn;
		func_70107_b(0.0D, 0.0D, 0.0D);
		func_70088_a();
	}

	public int func_145782_y() {
		return field_145783_c;
	}

	protected void func_70088_a() {
	}

	/** Nothing is saved in the stand-in: reading and writing saved data do nothing unless overridden. */
	protected void func_70037_a(NBTTagCompound compound) {
	}

	protected void func_70014_b(NBTTagCompound compound) {
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	/** The first part of a tick: remembers the old position, counts the tick, burns. */
	public void func_70030_z() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70173_aa++;
		if (fire > 0) {
			if (fire % 20 == 0 && !field_70178_ae)
				func_70097_a(DamageSource.field_76370_b, 1.0F);
			fire--;
		}
	}

	/**
	 * Unlike the game, the box is rebuilt centred on the position, even when the size is
	 * unchanged.
	 */
	protected void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float half = field_70130_N / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + field_70131_O, z + half);
	}

	/**
	 * The game also reduces both angles modulo 360.
	 */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public float func_70032_d(Entity entityIn) {
		return (float) Math.sqrt(func_70068_e(entityIn));
	}

	public double func_70068_e(Entity entityIn) {
		return func_70092_e(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x;
		double dy = field_70163_u - y;
		double dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_174818_b(BlockPos pos) {
		return func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public double func_174831_c(BlockPos pos) {
		return func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	/**
	 * Adds the offset to the position. Going down into a solid block (the world's ground lies below
	 * y = 0) lands the entity on top of it and ends the fall.
	 */
	public void func_70091_d(MoverType type, double x, double y, double z) {
		double newY = field_70163_u + y;
		boolean landed = false;
		if (y < 0) {
			// it stops on top of the first solid block that it crosses on the way down
			int bottom = MathHelper.func_76128_c(newY);
			for (int top = Math.max(MathHelper.func_76128_c(field_70163_u) - 1, bottom); top >= bottom && !landed; top--)
				if (field_70170_p.func_180495_p(new BlockPos(field_70165_t + x, top, field_70161_v + z)).func_185904_a().func_76220_a()) {
					newY = top + 1;
					landed = true;
				}
			if (!landed)
				field_70143_R -= y;
		}
		func_70107_b(field_70165_t + x, newY, field_70161_v + z);
		field_70124_G = landed;
		field_70122_E = landed;
		if (landed) {
			field_70181_x = 0;
			if (field_70143_R > 0)
				func_180430_e(field_70143_R, 1.0F);
			field_70143_R = 0;
		}
		field_70141_P = field_82151_R;
		// The game adds 0.6 times the distance actually moved, not the full requested offset.
		field_82151_R += (float) Math.sqrt(x * x + z * z);
	}

	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b())
			return null;
		// The game also sets the default pickup delay; this item can be taken at once.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	public void func_70100_b_(EntityPlayer entityIn) {
	}

	public void func_70103_a(byte id) {
	}

	public boolean func_70104_M() {
		return false;
	}

	public void func_70108_f(Entity entityIn) {
		double dx = entityIn.field_70165_t - field_70165_t;
		double dz = entityIn.field_70161_v - field_70161_v;
		double distance = Math.max(Math.sqrt(dx * dx + dz * dz), 0.01D);
		// The game pushes both entities apart, more weakly the farther apart they are, and skips
		// near-coincident pairs; this pushes only this one, always by 0.05.
		func_70024_g(-dx / distance * 0.05D, 0.0D, -dz / distance * 0.05D);
	}

	public void func_70024_g(double x, double y, double z) {
		// The game also sets the airborne flag here.
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	public void func_70015_d(int seconds) {
		// The game sets the timer even when the entity is immune to fire; this refuses it.
		if (!field_70178_ae)
			fire = Math.max(fire, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	public void func_70077_a(EntityLightningBolt lightningBolt) {
		func_70097_a(DamageSource.field_180137_b, 5.0F);
		func_70015_d(8);
	}

	public void func_70074_a(EntityLivingBase entityLivingIn) {
	}

	public Vec3d func_70040_Z() {
		float yaw = -field_70177_z * 0.017453292F - (float) Math.PI;
		float pitch = -field_70125_A * 0.017453292F;
		float horizontal = -MathHelper.func_76134_b(pitch);
		return new Vec3d(MathHelper.func_76126_a(yaw) * horizontal, MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * horizontal);
	}

	/** No water in the stand-in's world. */
	public boolean func_70090_H() {
		return false;
	}

	/** No lava in the stand-in's world. */
	public boolean func_180799_ab() {
		return false;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/** A plain entity takes no damage; it only notes that it was hit. */
	public boolean func_70097_a(DamageSource source, float amount) {
		field_70160_al = true;
		return false;
	}

	public EnumFacing func_174811_aO() {
		return EnumFacing.func_176733_a(field_70177_z);
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public boolean func_174814_R() {
		return silent;
	}

	public void func_174810_b(boolean isSilent) {
		this.silent = isSilent;
	}

	public BlockPos func_180425_c() {
		return new BlockPos(this);
	}

	public boolean func_180427_aV() {
		return false;
	}

	/**
	 * Empty here; the game plays the block's step sound.
	 */
	protected void func_180429_a(BlockPos pos, Block blockIn) {
	}

	public void func_180430_e(float distance, float damageMultiplier) {
		for (Entity passenger : riddenByEntities)
			passenger.func_180430_e(distance, damageMultiplier);
	}

	public SoundCategory func_184176_by() {
		return SoundCategory.NEUTRAL;
	}

	public void func_184178_b(EntityPlayerMP player) {
	}

	public void func_184203_c(EntityPlayerMP player) {
	}

	public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
		if (!silent)
			field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, soundIn, func_184176_by(), volume, pitch);
	}

	public List<Entity> func_184188_bt() {
		return new ArrayList<>(riddenByEntities);
	}

	public void func_184195_f(boolean glowing) {
		this.glowing = glowing;
	}

	public boolean func_184196_w(Entity entityIn) {
		return riddenByEntities.contains(entityIn);
	}

	public boolean func_184205_a(Entity entityIn, boolean force) {
		// The game moves an already mounted rider to the new mount and checks force and room; this
		// refuses it.
		if (entityIn == this || field_184239_as != null)
			return false;
		field_184239_as = entityIn;
		entityIn.riddenByEntities.add(this);
		return true;
	}

	public boolean func_184207_aI() {
		return !riddenByEntities.isEmpty();
	}

	public void func_184210_p() {
		if (field_184239_as != null) {
			field_184239_as.riddenByEntities.remove(this);
			field_184239_as = null;
		}
	}

	public boolean func_184218_aH() {
		return field_184239_as != null;
	}

	/** Puts a passenger on top of this entity. */
	public void func_184232_k(Entity passenger) {
		if (func_184196_w(passenger))
			passenger.func_70107_b(field_70165_t, field_70163_u + field_70131_O * 0.75D, field_70161_v);
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public NBTTagCompound getEntityData() {
		if (customEntityData == null)
			customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	@Override
	public String toString() {
		return getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1) + "#" + field_145783_c;
	}
}
