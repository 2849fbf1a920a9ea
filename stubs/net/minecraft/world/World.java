package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Stand-in for Minecraft 1.12.2 (not the game's code): a world with entities, players, blocks (air
 * where unset, bedrock below y = 0, so the ground is at y = 0), tile entities, time, weather and a
 * Random. One tick posts the world-tick event START, updates every entity, lets entities touching a
 * player collide with it, removes the dead, advances the time and posts END. What cannot be shown here
 * (sounds, particles, events, commands, packets, explosions...) is recorded in {@link #effects}.
 */
public abstract class World {
	public final boolean field_72995_K;
	public Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private long worldTime;
	private long totalWorldTime;
	private boolean thundering;
	private float difficulty = 2.0F;
	/** Host part: what happened that nothing here can show, in order. */
	public final List<Effect> effects = new ArrayList<>();

	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	/** Host part: one tick of the world. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(this, TickEvent.Phase.START));
		for (Entity entity : new ArrayList<>(field_72996_f)) {
			if (entity.field_70128_L)
				continue;
			// a rider's motion is zeroed before its tick and its fall after it: being carried neither speeds it up nor is a fall
			if (entity.field_184239_as != null)
				entity.field_70159_w = entity.field_70181_x = entity.field_70179_y = 0;
			entity.func_70071_h_();
			if (entity.field_184239_as != null) {
				entity.field_70143_R = 0;
				entity.field_184239_as.func_184232_k(entity);
			}
		}
		for (Entity entity : new ArrayList<>(field_72996_f))
			if (!entity.field_70128_L && !(entity instanceof EntityPlayer))
				for (EntityPlayer player : new ArrayList<>(field_73010_i))
					if (!player.field_70128_L && entity.func_174813_aQ().func_72326_a(player.func_174813_aQ()))
						entity.func_70100_b_(player);
		for (Entity entity : new ArrayList<>(field_72996_f))
			if (entity.field_70128_L)
				func_72900_e(entity);
		worldTime++;
		totalWorldTime++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(this, TickEvent.Phase.END));
	}

	/** Adds the entity; the players of a server world start tracking it (and a new player, every entity). */
	public boolean func_72838_d(Entity entityIn) {
		if (field_72996_f.contains(entityIn))
			return false;
		entityIn.field_70170_p = this;
		field_72996_f.add(entityIn);
		if (entityIn instanceof EntityPlayer)
			field_73010_i.add((EntityPlayer) entityIn);
		if (!field_72995_K)
			if (entityIn instanceof EntityPlayerMP) {
				for (Entity entity : new ArrayList<>(field_72996_f))
					if (entity != entityIn)
						entity.func_184178_b((EntityPlayerMP) entityIn);
			} else
				for (EntityPlayer player : field_73010_i)
					entityIn.func_184178_b((EntityPlayerMP) player);
		return true;
	}

	/** Removes the entity; the players stop tracking it. */
	public void func_72900_e(Entity entityIn) {
		entityIn.func_70106_y();
		if (field_72996_f.remove(entityIn) && !field_72995_K)
			for (EntityPlayer player : field_73010_i)
				if (player != entityIn)
					entityIn.func_184203_c((EntityPlayerMP) player);
		field_73010_i.remove(entityIn);
		entityIn.func_184210_p();
		for (Entity passenger : entityIn.func_184188_bt())
			passenger.func_184210_p();
	}

	/** The living (not dead) entities of the class whose boxes meet the box. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> classEntity, AxisAlignedBB bb) {
		List<T> found = new ArrayList<>();
		for (Entity entity : field_72996_f)
			if (classEntity.isInstance(entity) && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(bb))
				found.add((T) entity);
		return found;
	}

	/** A client world shows the particle; a server world's own call reaches no client, so it is recorded as not sent. */
	public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xSpeed, double ySpeed,
			double zSpeed, int... parameters) {
		record(field_72995_K ? "particle" : "particle not sent", particleType, x, y, z);
	}

	/** The nearest player, not in creative mode, within the horizontal and the vertical distance. */
	public EntityPlayer func_184142_a(Entity entityIn, double maxXZDistance, double maxYDistance) {
		EntityPlayer nearest = null;
		double best = Double.MAX_VALUE;
		for (EntityPlayer player : field_73010_i) {
			double dx = player.field_70165_t - entityIn.field_70165_t;
			double dz = player.field_70161_v - entityIn.field_70161_v;
			double horizontal = dx * dx + dz * dz;
			// Spectators are not skipped and invisibility shortens no reach, unlike the game.
			if (player.field_70128_L || player.field_71075_bZ.field_75098_d || player == entityIn || horizontal > maxXZDistance * maxXZDistance
					|| Math.abs(player.field_70163_u - entityIn.field_70163_u) > maxYDistance)
				continue;
			if (horizontal < best) {
				best = horizontal;
				nearest = player;
			}
		}
		return nearest;
	}

	public EntityPlayer func_72890_a(Entity entityIn, double distance) {
		return func_184137_a(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, distance, false);
	}

	/** The nearest living player within the distance (any distance when it is negative). */
	public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator) {
		EntityPlayer nearest = null;
		double best = Double.MAX_VALUE;
		for (EntityPlayer player : field_73010_i) {
			double d = player.func_70092_e(x, y, z);
			// The spectator argument is ignored here, unlike the game.
			if (!player.field_70128_L && (distance < 0 || d < distance * distance) && d < best) {
				best = d;
				nearest = player;
			}
		}
		return nearest;
	}

	public Explosion func_72876_a(Entity entityIn, double x, double y, double z, float strength, boolean isSmoking) {
		return func_72885_a(entityIn, x, y, z, strength, false, isSmoking);
	}

	/** An explosion hurting and pushing what is near; with damagesTerrain it also breaks the blocks in reach. */
	public Explosion func_72885_a(Entity entityIn, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking) {
		Explosion explosion = new Explosion(this, entityIn, x, y, z, strength, isFlaming, isSmoking);
		// No explosion-start event is posted first, so nothing can cancel it, unlike Forge.
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	/** On a client world the entity handles the status at once; a server world sends it, recorded here. */
	public void func_72960_a(Entity entityIn, byte state) {
		if (field_72995_K)
			entityIn.func_70103_a(state);
		else
			record("entity state " + state, entityIn, entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v);
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos) == Blocks.field_150350_a;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		// Below y = 0 this gives bedrock; the game gives air outside the build height.
		return state != null ? state : pos.func_177956_o() < 0 ? Blocks.field_150357_h : Blocks.field_150350_a;
	}

	/** Places the block; a chest gets its tile entity, and any other block loses the old one. */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (state.func_177230_c() == Blocks.field_150486_ae || state.func_177230_c() == Blocks.field_150447_bR)
			tileEntities.putIfAbsent(pos, new TileEntityChest());
		else
			tileEntities.remove(pos);
		// True even for an unchanged block; the game returns false when nothing changes.
		return true;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/** Everything is loaded: there are no chunks here. */
	public boolean func_175667_e(BlockPos pos) {
		return true;
	}

	/** The position just above the highest solid block of the column (the ground, y = 0, when there is none). */
	public BlockPos func_175672_r(BlockPos pos) {
		int top = 0;
		for (Map.Entry<BlockPos, IBlockState> block : blocks.entrySet())
			if (block.getKey().func_177958_n() == pos.func_177958_n() && block.getKey().func_177952_p() == pos.func_177952_p()
					&& block.getValue().func_185904_a().func_76220_a())
				top = Math.max(top, block.getKey().func_177956_o() + 1);
		return new BlockPos(pos.func_177958_n(), top, pos.func_177952_p());
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		// Every place gets one value; the game's depends on chunk and moon.
		return new DifficultyInstance(difficulty);
	}

	/** Host part: sets how hard the world is (2 by default; 4 and above is the hardest). */
	public void setDifficulty(float difficulty) {
		this.difficulty = difficulty;
	}

	/** Breaks the block, with its break effect, and drops it as an item when asked. */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		IBlockState state = func_180495_p(pos);
		if (state == Blocks.field_150350_a)
			return false;
		func_175718_b(2001, pos, Block.func_176210_f(state));
		// The block itself drops; the game drops what the block's drops give.
		if (dropBlock)
			func_72838_d(new EntityItem(this, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D,
					new ItemStack(state.func_177230_c(), 1)));
		return func_175698_g(pos);
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_175656_a(pos, Blocks.field_150350_a);
	}

	public void func_175718_b(int type, BlockPos pos, int data) {
		record("event " + type, data, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
		func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, soundIn, category, volume, pitch);
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent soundIn, SoundCategory category,
			float volume, float pitch) {
		record("sound", soundIn, x, y, z);
	}

	public boolean func_72911_I() {
		return thundering;
	}

	/** Host part: starts or ends a thunderstorm. */
	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	/** Day is the first half of each 24000-tick day. */
	public boolean func_72935_r() {
		// Only the time decides here; the game asks the skylight, which storms darken.
		return worldTime % 24000L < 12000L;
	}

	public boolean func_72942_c(Entity entityIn) {
		record("lightning", entityIn, entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v);
		// Weather joins the plain entity list here; the game keeps it in a list apart.
		return func_72838_d(entityIn);
	}

	public long func_72820_D() {
		return worldTime;
	}

	public void func_72877_b(long time) {
		this.worldTime = time;
	}

	public long func_82737_E() {
		return totalWorldTime;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	/** Host part: notes something that has nothing to show here. */
	public void record(String kind, Object subject, double x, double y, double z) {
		effects.add(new Effect(kind, subject, x, y, z));
	}

	/** Host part: the recorded effects of a kind. */
	public List<Effect> recorded(String kind) {
		List<Effect> found = new ArrayList<>();
		for (Effect effect : effects)
			if (effect.kind.equals(kind))
				found.add(effect);
		return found;
	}

	/** Host part: a recorded effect: its kind, what it was (a sound, a particle type, a command...) and where. */
	public static class Effect {
		public final String kind;
		public final Object subject;
		public final double x;
		public final double y;
		public final double z;

		Effect(String kind, Object subject, double x, double y, double z) {
			this.kind = kind;
			this.subject = subject;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		@Override
		public String toString() {
			return kind + " " + subject + String.format(" at (%.1f, %.1f, %.1f)", x, y, z);
		}
	}
}
