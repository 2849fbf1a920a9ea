/*
 * Defines a large hostile boss mob, registers it with its renderer and model, and schedules when
 * it spawns. A world-tick handler spawns one boss near a player on every tenth day, using two
 * static fields shared by every world to remember whether today's spawn has already happened. Once
 * in a world, the entity drives itself from its per-tick method. It counts down a fixed lifetime,
 * replays its music, updates a red boss bar, scatters creepers, villagers and ocelots, and keeps
 * switching its target to players. It then chooses between leaping, spitting and grabbing by
 * squared distance. Its melee method hits everything in a box around it, and on death or timeout
 * it clears the boss bar and stops the music with a command.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityLlamaSpit;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registered as a mod element; the constructor passes 73 to the parent, and the entity class, its
 * model and the spawner are all nested in this class.
 */
@ElementsZombieRushMod.ModElement.Tag
public class EntityGuillotine extends ElementsZombieRushMod.ModElement {
	public static final int ENTITYID = 171;
	/**
	 * Static, so this one flag covers every world passed to the tick handler; it is set after a
	 * spawn and cleared whenever the day number changes.
	 */
	private static boolean spawnedToday = false;
	/**
	 * Starts at -1 so the first tick seen in any world counts as a new day and resets
	 * spawnedToday.
	 */
	private static long lastCheckedDay = -1;

	public EntityGuillotine(ElementsZombieRushMod instance) {
		super(instance, 73);
	}

	@Override
	public void initElements() {
		// Registers EntityCustom under zombie_rush:guillotine with numeric id ENTITYID, a spawn
		// egg and tracker settings, wrapped in a supplier added to elements.entities.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("zombie_rush", "guillotine"), ENTITYID).name("guillotine").tracker(64, 3, true).egg(1921131, 2766676).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The anonymous RenderLiving draws Modelguillotine with a fixed texture, passes 1.2f as
		// its third argument, and enlarges the model in func_77041_b.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
				new RenderLiving<EntityCustom>(renderManager, new Modelguillotine(), 1.2f) {
					@Override
					protected ResourceLocation func_110775_a(EntityCustom entity) {
						return new ResourceLocation("zombie_rush:textures/steve-planetminecraft-com-19789514.png");
					}

					@Override
					protected void func_77041_b(EntityCustom entitylivingbaseIn, float partialTickTime) {
						super.func_77041_b(entitylivingbaseIn, partialTickTime);
						// Runs after the parent's step, so the 2.5 scale on every axis is applied
						// on top of whatever the parent already set up.
						GlStateManager.func_179152_a(2.5F, 2.5F, 2.5F);
					}
				});
	}

	// --- SPAWNER CLASS ---
	@Mod.EventBusSubscriber(modid = "zombie_rush")
	public static class SpawnerLogic {
		@SubscribeEvent
		public static void onWorldTick(TickEvent.WorldTickEvent event) {
			// Only the START phase of a world whose field_72995_K is false gets past this check,
			// so the spawn logic runs once per tick per such world.
			if (event.phase != TickEvent.Phase.START || event.world.field_72995_K) {
				return;
			}
			World world = event.world;
			long totalTime = world.func_72820_D();
			// A day is 24000 ticks; for example totalTime 243050 gives currentDay 10 and timeOfDay
			// 3050, which falls inside the spawn window.
			long currentDay = totalTime / 24000;
			long timeOfDay = totalTime % 24000;

			// Reset daily tracker when a new day begins
			if (currentDay != lastCheckedDay) {
				spawnedToday = false;
				lastCheckedDay = currentDay;
			}

			// Every tenth day, spawn once between day ticks 3000 and 3100
			if (currentDay > 0 && currentDay % 10 == 0 && timeOfDay >= 3000 && timeOfDay <= 3100 && !spawnedToday) {
				// Looks for a player near (0, 64, 0) within 256.0; if none is found, spawnedToday
				// stays false and later ticks inside the 101-tick window try again.
				EntityPlayer player = world.func_184137_a(0, 64, 0, 256.0, false);
				if (player != null) {
					EntityCustom entity = new EntityCustom(world);
					// nextDouble() - 0.5 lies in [-0.5, 0.5), so each horizontal offset from the
					// player falls within [-32, 32) blocks.
					double spawnX = player.field_70165_t + (world.field_73012_v.nextDouble() - 0.5) * 64;
					double spawnZ = player.field_70161_v + (world.field_73012_v.nextDouble() - 0.5) * 64;
					// Takes the y of the BlockPos that func_175672_r returns for that column; the
					// entity is then placed one block above it.
					double spawnY = world.func_175672_r(new BlockPos(spawnX, 0, spawnZ)).func_177956_o();

					entity.func_70012_b(spawnX, spawnY + 1, spawnZ, world.field_73012_v.nextFloat() * 360F, 0.0F);
					world.func_72838_d(entity);
					// Set only after a successful spawn, so no further spawn is attempted until
					// the day number seen by the handler changes.
					spawnedToday = true;
				}
			}
		}
	}

	/**
	 * The boss itself; most behaviour lives in func_70636_d, and the private counters below carry
	 * its state from one call to the next.
	 */
	public static class EntityCustom extends EntityMob {
		/**
		 * Makes the low-health heal in func_70636_d happen only once.
		 */
		private boolean hasHealed = false;
		/**
		 * Ticks until the next spit; set to 80 after each spit and lowered by one per call.
		 */
		private int spitCooldown = 0;
		/**
		 * Ticks until the next grab; set to 240 on a grab, so two grabs are at least 240 ticks
		 * apart.
		 */
		private int grabCooldown = 0;
		/**
		 * Ticks a grabbed entity is held before it is thrown; set to 40 on a grab.
		 */
		private int holdTimer = 0;
		/**
		 * Counts every call to func_70636_d; the forced player scan runs whenever it is a multiple
		 * of 10.
		 */
		private int scanTicks = 0;
		/**
		 * Consecutive ticks with almost no horizontal motion; once it passes 40, the boss leaps
		 * toward its target.
		 */
		private int stuckTicks = 0;
		/**
		 * Ticks until the music is replayed; starting at 0 makes it play on the first call.
		 */
		private int musicTicks = 0;
		/**
		 * Remaining ticks before the boss removes itself; 24000 matches the day length the spawner
		 * divides by.
		 */
		private int lifetimeTicks = 24000; 
		/**
		 * The sound id is looked up in SoundEvent.field_187505_a each time the music restarts, and
		 * the stopsound command names the same zombie_rush:guilotina id.
		 */
		private final ResourceLocation musicRes = new ResourceLocation("zombie_rush", "guilotina");

		/**
		 * A red, notched boss bar titled Guillotine; players are added and removed in
		 * func_184178_b and func_184203_c, and its fraction is set on every call to func_70636_d
		 * where field_72995_K is false.
		 */
		private final BossInfoServer bossInfo = (BossInfoServer) new BossInfoServer(new TextComponentString("Guillotine"), BossInfo.Color.RED, BossInfo.Overlay.NOTCHED_10).func_186741_a(true).func_186743_c(true);

		public EntityCustom(World world) {
			super(world);
			func_70105_a(1.7F, 4.2F);
			field_70728_aV = 150;
			this.field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
			func_98053_h(false);
			this.field_70138_W = 3.0f;
		}

		@Override
		protected void func_184651_r() {
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, true) {
				@Override
				protected double func_179512_a(EntityLivingBase attackTarget) {
					// Evaluated left to right as w*2*w*2, with the target's width added unsquared;
					// with field_70130_N at 1.7 and a target width of 0.6, this gives 11.56 + 0.6
					// = 12.16.
					return this.field_75441_b.field_70130_N * 2.0F * this.field_75441_b.field_70130_N * 2.0F + attackTarget.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.9));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			// Retaliation at priority 1 comes before the nearest-player search at priority 2,
			// though func_70636_d may still override either choice.
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, false));
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
			super.func_180430_e(distance, 0); // Prevent fall damage
			// Only falls longer than 2.0 cause the shockwave, and only when field_72995_K is
			// false; the area is the entity's own box grown by 5 horizontally and 2 vertically.
			if (distance > 2.0f && !this.field_70170_p.field_72995_K) {
				double radius = 5.0;
				AxisAlignedBB waveArea = this.func_174813_aQ().func_72314_b(radius, 2.0, radius);
				List<EntityLivingBase> targets = this.field_70170_p.func_72872_a(EntityLivingBase.class, waveArea);
				for (EntityLivingBase entity : targets) {
					if (entity != this && entity.func_70089_S()) {
						double d0 = entity.field_70165_t - this.field_70165_t;
						double d1 = entity.field_70161_v - this.field_70161_v;
						double flatDist = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
						// Entities within 0.1 horizontally are skipped because the direction would
						// divide by a near-zero distance; the rest get a unit push of 0.35 outward
						// and 0.2 up.
						if (flatDist > 0.1D) {
							entity.func_70024_g((d0 / flatDist) * 0.35D, 0.2D, (d1 / flatDist) * 0.35D);
							entity.field_70160_al = true;
							// The new velocity is sent over that player's connection so that their
							// client applies the push.
							if (entity instanceof EntityPlayerMP) {
								((EntityPlayerMP) entity).field_71135_a.func_147359_a(new SPacketEntityVelocity(entity));
							}
						}
					}
				}
				// The particles go through WorldServer: 40 BLOCK_DUST particles spread 1.5 by 0.2
				// by 1.5, textured from the state id of the block under the boss.
				if (this.field_70170_p instanceof WorldServer) {
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.BLOCK_DUST, this.field_70165_t, this.field_70163_u, this.field_70161_v, 40, 1.5, 0.2, 1.5, 0, Block.func_176210_f(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u - 1.0, this.field_70161_v))));
				}
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187655_bw, SoundCategory.HOSTILE, 1.5F, 0.7F);
			}
		}

		/**
		 * The empty body means a call to this method on the boss has no effect.
		 */
		@Override
		public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {}
		@Override
		public boolean func_98052_bS() { return false; }
		/**
		 * Returns 4700, the same interval that musicTicks is reset to.
		 */
		@Override
		public int func_70627_aG() { return 4700; }
		@Override
		public SoundEvent func_184639_G() {
			return null;
		}

		@Override
		public void func_70636_d() {
			// The parent update runs first, and both cooldowns count down whatever the value of
			// field_72995_K; the lifetime, music, boss bar, panic, heal and attack steps below run
			// only when it is false.
			super.func_70636_d();
			if (this.spitCooldown > 0) this.spitCooldown--;
			if (this.grabCooldown > 0) this.grabCooldown--;

			if (!this.field_70170_p.field_72995_K) {
				this.lifetimeTicks--;
				// After 24000 such calls the boss leaves without dying: the boss bar is emptied,
				// then func_70106_y is called and the rest of the tick is skipped.
				if (this.lifetimeTicks <= 0) {
					// The loop runs over a copy, so removals made through func_186761_b cannot
					// disturb the iteration.
					for (EntityPlayerMP player : new ArrayList<>(this.bossInfo.func_186757_c())) {
						this.bossInfo.func_186761_b(player);
					}
					// The music is stopped as on death.
					if (this.field_70170_p.func_73046_m() != null) {
						// Runs stopsound as the boss, in the hostile category, for all players
						// within radius 100 of its position with each coordinate truncated to an
						// int.
						this.field_70170_p.func_73046_m().func_71187_D().func_71556_a(this, "stopsound @a[x=" + (int)this.field_70165_t + ",y=" + (int)this.field_70163_u + ",z=" + (int)this.field_70161_v + ",r=100] hostile zombie_rush:guilotina");
					}
					this.func_70106_y();
					return;
				}

				// When musicTicks is 0 the track plays and the counter resets to 4700; otherwise
				// it counts down, so the track starts again 4701 calls later.
				if (this.musicTicks <= 0) {
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvent.field_187505_a.func_82594_a(musicRes), SoundCategory.HOSTILE, 2.0F, 1.0F);
					this.musicTicks = 4700; 
				} else {
					this.musicTicks--;
				}

				// Health divided by maximum health; for example, 200 of 400 shows half a bar.
				this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
				
				// PANIC LOGIC: push creepers, villagers and ocelots away from the boss
				double fearRadius = 16.0;
				// The box is grown by 16 horizontally and 6 vertically, and only creepers,
				// villagers and ocelots inside it are pushed.
				List<EntityLivingBase> nearbyCreatures = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(fearRadius, 6.0, fearRadius));
				
				for (EntityLivingBase creature : nearbyCreatures) {
					if (creature != this && creature.func_70089_S() && (creature instanceof EntityCreeper || creature instanceof EntityVillager || creature instanceof EntityOcelot)) {
						double d0 = creature.field_70165_t - this.field_70165_t;
						double d1 = creature.field_70161_v - this.field_70161_v;
						double flatDist = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
						if (flatDist > 0.1) {
							// The two horizontal velocity fields are overwritten, not added to,
							// with a unit direction away from the boss times escapeForce; offsets
							// of 3 and 4 give 0.24 and 0.32 for a creeper, and 0.36 and 0.48 for
							// an ocelot.
							double escapeForce = (creature instanceof EntityOcelot) ? 0.6 : 0.4;
							creature.field_70159_w = (d0 / flatDist) * escapeForce;
							creature.field_70179_y = (d1 / flatDist) * escapeForce;
						}

						// A 1-in-100 roll for each ocelot on each tick.
						if (creature instanceof EntityOcelot && this.field_70146_Z.nextInt(100) == 0) {
							this.field_70170_p.func_184148_a(null, creature.field_70165_t, creature.field_70163_u, creature.field_70161_v, SoundEvents.field_189106_R, SoundCategory.NEUTRAL, 0.8F, 1.1F);
						}
					}
				}
			}

			// Starts from the current attack target; the two checks below may replace it with a
			// player.
			EntityLivingBase target = this.func_70638_az();

			scanTicks++;
			// Every 10 calls, the closest player within 256 becomes the target if it is alive and
			// field_75098_d is not set in its field_71075_bZ, and func_70661_as() is told to move
			// to it at 1.2.
			if (scanTicks % 10 == 0 && !this.field_70170_p.field_72995_K) {
				EntityPlayer closestPlayer = this.field_70170_p.func_72890_a(this, 256.0D);
				if (closestPlayer != null && !closestPlayer.field_71075_bZ.field_75098_d && closestPlayer.func_70089_S()) {
					this.func_70624_b(closestPlayer);
					target = closestPlayer;
					this.func_70661_as().func_75497_a(target, 1.2D);
				}
			}

			// A target that is not a player, or a player with field_75098_d set, gives way to the
			// closest qualifying player within 128 if there is one; otherwise it is kept.
			if (target != null && (!(target instanceof EntityPlayer) || ((EntityPlayer) target).field_71075_bZ.field_75098_d)) {
				EntityPlayer priorityPlayer = this.field_70170_p.func_72890_a(this, 128.0D);
				if (priorityPlayer != null && !priorityPlayer.field_71075_bZ.field_75098_d && priorityPlayer.func_70089_S()) {
					this.func_70624_b(priorityPlayer);
					target = priorityPlayer;
				}
			}

			if (!this.field_70170_p.field_72995_K) {
				// A one-time heal at 40 health or less adds 60, so 35 becomes 95, and plays a
				// sound and 25 particles spread inside the hitbox.
				if (this.func_110143_aJ() <= 40.0F && !this.hasHealed) {
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_189106_R, SoundCategory.HOSTILE, 4.0F, 0.5F);
					this.func_70691_i(60.0F);
					this.hasHealed = true;
					for (int i = 0; i < 25; i++) {
						this.field_70170_p.func_175688_a(EnumParticleTypes.VILLAGER_ANGRY, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * this.field_70130_N, 0.0D, 0.0D, 0.0D);
					}
				}

				// A squared horizontal speed under 0.005, which is a speed under about 0.071 per
				// tick, counts as a stuck tick.
				if (this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y < 0.005) {
					stuckTicks++;
				} else {
					stuckTicks = 0;
				}

				// Fires after more than 40 stuck ticks, or at once when func_70090_H or
				// func_180799_ab is true; the counter resets even when there is no target.
				if (stuckTicks > 40 || this.func_70090_H() || this.func_180799_ab()) {
					stuckTicks = 0;
					if (target != null) {
						double d0 = target.field_70165_t - this.field_70165_t;
						double d2 = target.field_70161_v - this.field_70161_v;
						double flatDist = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
						// A divisor of 1 for a target directly above or below keeps the division
						// defined; otherwise the boss gets a push of 1.6 toward the target and 0.8
						// up.
						this.field_70159_w = (d0 / (flatDist > 0 ? flatDist : 1)) * 1.6D;
						this.field_70179_y = (d2 / (flatDist > 0 ? flatDist : 1)) * 1.6D;
						this.field_70181_x = 0.8D;
						this.field_70160_al = true;
					}
				}

				if (target != null) {
					double distanceSq = this.func_70068_e(target);
					
					// A squared distance of 100 means more than 10 blocks. The leap has a
					// 1-in-25 chance per tick and fires only while the boss is on the ground.
					if (distanceSq > 100.0 && this.field_70146_Z.nextInt(25) == 0 && this.field_70122_E) {
						this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187642_Q, SoundCategory.HOSTILE, 3.0F, 0.4F);
						double d0 = target.field_70165_t - this.field_70165_t;
						double d2 = target.field_70161_v - this.field_70161_v;
						double d1 = target.field_70163_u - this.field_70163_u;
						double flatDist = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
						// As for the stuck leap, a target straight above or below gives a divisor of 1.
						this.field_70159_w = (d0 / (flatDist > 0 ? flatDist : 1)) * 2.1D;
						this.field_70179_y = (d2 / (flatDist > 0 ? flatDist : 1)) * 2.1D;
						// The upward speed grows with the height difference: a target 4 blocks
						// higher gives 1.6, and a level or lower one gives 0.6.
						this.field_70181_x = (d1 > 0 ? d1 * 0.25D + 0.6D : 0.6D);
						this.field_70160_al = true;
					}

					// The spit fires for squared distances above 36 and up to 400, that is 6 to 20
					// blocks, at most once per 80 ticks.
					if (distanceSq <= 400.0 && distanceSq > 36.0 && this.spitCooldown == 0) {
						this.spitCooldown = 80;
						this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_191255_dF, SoundCategory.HOSTILE, 1.5F, 0.5F);
						EntityLlamaSpit spit = new EntityLlamaSpit(this.field_70170_p);
						double d0 = target.field_70165_t - this.field_70165_t;
						double d2 = target.field_70161_v - this.field_70161_v;
						// The spit starts 0.6 below the top of the boss's hitbox and just outside it,
						// half the width plus 0.6 toward the target, so that it does not hit the boss.
						// As for the leap, a target straight above gives a divisor of 1.
						float flatDist = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
						// out scales the offset so that its horizontal length is half the width
						// plus 0.6; with a width of 1.7 and a target 10 blocks away along one
						// axis, out is 0.145 and the spit starts 1.45 blocks toward the target.
						double out = (this.field_70130_N / 2.0D + 0.6D) / (flatDist > 0 ? flatDist : 1);
						spit.func_70107_b(this.field_70165_t + d0 * out, this.field_70163_u + this.field_70131_O - 0.6D, this.field_70161_v + d2 * out);
						// Aims 0.5 below the target's eye height, measured from the height where
						// the spit starts.
						double d1 = target.field_70163_u + target.func_70047_e() - 0.5D - spit.field_70163_u;
						// Adds 0.2 per block of horizontal distance to the vertical aim to make up
						// for the arc; at 10 blocks this adds 2.0.
						float offset = flatDist * 0.2F;
						spit.func_70186_c(d0, d1 + offset, d2, 1.5F, 1.0F);
						this.field_70170_p.func_72838_d(spit);
					}

					// A grab needs no current passenger, a ready cooldown and a squared distance
					// of at most 12, about 3.46 blocks, and the target must also be found in the
					// box grown by 1.5.
					if (this.grabCooldown == 0 && !this.func_184207_aI() && distanceSq <= 12.0) {
						List<EntityLivingBase> entities = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_186662_g(1.5D));
						for (EntityLivingBase entity : entities) {
							if (entity == target && entity.func_70089_S()) {
								// The target is mounted on the boss, and func_184232_k then sets
								// its position.
								entity.func_184205_a(this, true);
								this.holdTimer = 40;
								this.grabCooldown = 240;
								break;
							}
						}
					}
				}

				// While carrying, holdTimer counts down from 40; at zero every passenger is
				// dismounted and thrown.
				if (this.func_184207_aI()) {
					if (this.holdTimer > 0) {
						this.holdTimer--;
					} else {
						for (Entity passenger : this.func_184188_bt()) {
							passenger.func_184210_p();
							double d0 = 0, d2 = 0;
							// The throw goes toward the current target, or along the look vector
							// when there is none; when the passenger is the target itself, this is
							// the short offset to where it was held.
							if (target != null) {
								d0 = target.field_70165_t - this.field_70165_t;
								d2 = target.field_70161_v - this.field_70161_v;
							} else {
								Vec3d look = this.func_70040_Z();
								d0 = look.field_72450_a;
								d2 = look.field_72449_c;
							}
							double flatDist = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
							// Below 0.1 the direction is replaced by a random horizontal one, so
							// the division does not use a near-zero distance.
							if (flatDist < 0.1) {
								d0 = (this.field_70146_Z.nextDouble() - 0.5);
								d2 = (this.field_70146_Z.nextDouble() - 0.5);
								flatDist = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
							}
							// The passenger is thrown at 2.5 horizontally and 0.6 up, then takes
							// 15 damage credited to the boss.
							passenger.field_70159_w = (d0 / flatDist) * 2.5D;
							passenger.field_70181_x = 0.6D;
							passenger.field_70179_y = (d2 / flatDist) * 2.5D;
							passenger.field_70160_al = true;
							passenger.func_70097_a(DamageSource.func_76358_a(this), 15.0F);
							this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187655_bw, SoundCategory.HOSTILE, 2.0F, 0.7F);
						}
					}
				}
			}
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			// Returns false when field_72995_K is set, so no damage is dealt there.
			if (this.field_70170_p.field_72995_K) return false;
			// The value of the field_111264_e attribute, set to 24 in func_110147_ax; every living
			// entity in the box below receives it, not just entityIn.
			float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
			// The box reaches 4 out on each horizontal axis, 1 below and 5 above the boss's
			// position.
			AxisAlignedBB attackArea = new AxisAlignedBB(this.field_70165_t - 4.0, this.field_70163_u - 1.0, this.field_70161_v - 4.0, this.field_70165_t + 4.0, this.field_70163_u + 5.0, this.field_70161_v + 4.0);
			List<EntityLivingBase> targets = this.field_70170_p.func_72872_a(EntityLivingBase.class, attackArea);
			boolean hitAny = false;

			for (EntityLivingBase entity : targets) {
				if (entity == this || !entity.func_70089_S()) continue;

				// SPECIAL SAFETY: If target is Villager, only hit if NO player within 16 blocks
				if (entity instanceof EntityVillager) {
					// The check uses the player closest to the boss, not to the villager, so one
					// qualifying player within 16 spares every villager in this swing.
					EntityPlayer closest = this.field_70170_p.func_72890_a(this, 16.0);
					if (closest != null && !closest.field_71075_bZ.field_75098_d && closest.func_70089_S()) {
						continue; // Protect the Villager
					}
				}

				boolean flag = entity.func_70097_a(DamageSource.func_76358_a(this), damage);
				// The knockback and the sound follow only hits that func_70097_a reports as
				// landed.
				if (flag) {
					hitAny = true;
					double d0 = entity.field_70165_t - this.field_70165_t;
					double d1 = entity.field_70161_v - this.field_70161_v;
					double flatDist = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
					if (flatDist > 0.1D) {
						// A push of 0.7 outward and 0.35 up, twice the shockwave's; entities
						// within 0.1 horizontally are damaged but not pushed.
						entity.func_70024_g((d0 / flatDist) * 0.7D, 0.35D, (d1 / flatDist) * 0.7D);
						entity.field_70160_al = true;
					}
				}
			}
			if (hitAny) this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187721_dT, SoundCategory.HOSTILE, 1.5F, 0.6F);
			// True when at least one entity was damaged.
			return hitAny;
		}

		@Override
		public void func_184232_k(Entity passenger) {
			if (this.func_184196_w(passenger)) {
				// Places a rider 0.75 ahead along the body yaw, which 0.017453292 converts from
				// degrees to radians, at 65% of the height; with a height of 4.2 that is 2.73
				// above the feet.
				double dx = this.field_70165_t + MathHelper.func_76126_a(-this.field_70761_aq * 0.017453292F) * 0.75F;
				double dy = this.field_70163_u + this.field_70131_O * 0.65D;
				double dz = this.field_70161_v + MathHelper.func_76134_b(this.field_70761_aq * 0.017453292F) * 0.75F;
				passenger.func_70107_b(dx, dy, dz);
			}
		}

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			// Together with func_184203_c, this keeps the boss bar's players in step with the
			// players passed to these two hooks.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70645_a(DamageSource cause) {
			super.func_70645_a(cause);
			// After the parent's handling, the boss bar is emptied and the music stopped as on
			// timeout, and then 3 to 5 ocelots appear.
			if (!this.field_70170_p.field_72995_K) {
				for (EntityPlayerMP player : new ArrayList<>(this.bossInfo.func_186757_c())) {
					this.bossInfo.func_186761_b(player);
				}
				if (this.field_70170_p.func_73046_m() != null) {
					String stopCommand = "stopsound @a[x=" + (int)this.field_70165_t + ",y=" + (int)this.field_70163_u + ",z=" + (int)this.field_70161_v + ",r=100] hostile zombie_rush:guilotina";
					this.field_70170_p.func_73046_m().func_71187_D().func_71556_a(this, stopCommand);
				}
				int catCount = 3 + this.field_70146_Z.nextInt(3);
				for (int i = 0; i < catCount; i++) {
					EntityOcelot cat = new EntityOcelot(this.field_70170_p);
					// Each ocelot is placed within 1 block horizontally and half a block up, with
					// the boss's yaw, and func_70912_b gets a random 1, 2 or 3.
					cat.func_70012_b(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * 2.0, this.field_70163_u + 0.5, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * 2.0, this.field_70177_z, 0.0F);
					cat.func_70912_b(1 + this.field_70146_Z.nextInt(3));
					this.field_70170_p.func_72838_d(cat);
				}
			}
		}

		@Override
		protected SoundEvent func_184601_bQ(DamageSource damageSource) { return SoundEvents.field_187642_Q; }
		@Override
		protected SoundEvent func_184615_bR() { return SoundEvents.field_187639_P; }
		@Override
		protected float func_70647_i() { return 0.45f; }
		@Override
		protected float func_70599_aP() { return 2.0f; }
		@Override
		protected Item func_146068_u() { return Items.field_151042_j; }

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if func_110148_a returns it; the 24 on field_111264_e is
			// the damage that func_70652_k reads.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.24);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(24.0D);
		}

		@Override
		public boolean func_70692_ba() { return false; }
	}

	/**
	 * The model's Waist root carries the head, the body and both arm groups, while the two legs
	 * are separate roots; the cube_r and _r parts are children holding rotated boxes.
	 */
	public static class Modelguillotine extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer Body;
		private final ModelRenderer cube_r3;
		private final ModelRenderer ruka_pravaia;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer Left_Arm_r1;
		private final ModelRenderer Left_r2;
		private final ModelRenderer Left_Arm;
		private final ModelRenderer cube_r7;
		private final ModelRenderer Left_r3;
		private final ModelRenderer Left_r4;
		private final ModelRenderer Right_Leg;
		private final ModelRenderer cube_r8;
		private final ModelRenderer Right_Leg_r1;
		private final ModelRenderer Left_Leg;
		private final ModelRenderer cube_r9;
		private final ModelRenderer Left_Leg_r1;

		public Modelguillotine() {
			// A 64 by 64 texture; the two ints after each ModelBox's parent are its texture
			// offsets in that sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			Waist = new ModelRenderer(this);
			Waist.func_78793_a(0.0F, 16.0F, 0.0F);


			Head = new ModelRenderer(this);
			// Child positions are relative to the parent's pivot, so Head and Body at y -12 sit 12
			// above the Waist pivot at 16.
			Head.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -5.0F, -8.0F, 8, 8, 8, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(6.5F, -0.75F, 0.0F);
			Head.func_78792_a(cube_r1);
			// -0.7854 radians is -45 degrees about z.
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.7854F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 53, 43, -1.0F, -7.0F, -7.0F, 2, 2, 1, 0.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(2.0F, -0.75F, 0.0F);
			Head.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.7854F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 51, 37, -1.0F, -7.0F, -7.0F, 2, 2, 1, 0.0F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Body);
			Body.field_78804_l.add(new ModelBox(Body, 3, 17, -9.0F, 0.0F, -6.0F, 18, 19, 12, 0.0F, false));

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 18.25F, 7.0F);
			Body.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.3054F, 0.0F, 0.0F);
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 47, 35, -1.0F, -2.0F, -1.0F, 2, 2, 5, 0.0F, false));

			ruka_pravaia = new ModelRenderer(this);
			ruka_pravaia.func_78793_a(-9.0F, -10.0F, 0.0F);
			Waist.func_78792_a(ruka_pravaia);


			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(2.0F, 7.0F, -8.0F);
			ruka_pravaia.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.3957F, 0.1209F, 0.0503F);
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 28, 59, -0.5F, 2.3F, -0.75F, 2, 1, 1, 0.0F, false));

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(2.0F, 7.0F, -8.0F);
			ruka_pravaia.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.3981F, 0.1611F, 0.0674F);
			cube_r5.field_78804_l.add(new ModelBox(cube_r5, 28, 59, -0.5F, 0.9F, -0.75F, 3, 1, 1, 0.0F, false));

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(2.0F, 7.0F, -8.0F);
			ruka_pravaia.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.4013F, 0.2013F, 0.0846F);
			cube_r6.field_78804_l.add(new ModelBox(cube_r6, 28, 59, -0.5F, -0.4F, -0.75F, 2, 1, 1, 0.0F, false));

			Left_Arm_r1 = new ModelRenderer(this);
			Left_Arm_r1.func_78793_a(-1.0F, 5.25F, -2.0F);
			ruka_pravaia.func_78792_a(Left_Arm_r1);
			setRotationAngle(Left_Arm_r1, -0.8904F, -0.4238F, -0.5148F);
			Left_Arm_r1.field_78804_l.add(new ModelBox(Left_Arm_r1, 36, 48, -4.0F, -1.25F, -2.0F, 4, 8, 4, 0.0F, false));

			Left_r2 = new ModelRenderer(this);
			Left_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			ruka_pravaia.func_78792_a(Left_r2);
			setRotationAngle(Left_r2, -0.3491F, 0.0F, 0.0F);
			Left_r2.field_78804_l.add(new ModelBox(Left_r2, 36, 48, -4.0F, -2.0603F, -1.658F, 4, 9, 4, 0.0F, false));

			Left_Arm = new ModelRenderer(this);
			Left_Arm.func_78793_a(9.0F, -10.0F, 0.0F);
			Waist.func_78792_a(Left_Arm);


			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-16.0F, 7.0F, -8.0F);
			Left_Arm.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.3927F, 0.0F, 0.0F);
			// The final true mirrors the texture on these boxes.
			cube_r7.field_78804_l.add(new ModelBox(cube_r7, 28, 59, 11.5F, 0.9F, -0.75F, 3, 1, 1, 0.0F, true));
			cube_r7.field_78804_l.add(new ModelBox(cube_r7, 28, 59, 12.5F, 2.3F, -0.75F, 2, 1, 1, 0.0F, true));
			cube_r7.field_78804_l.add(new ModelBox(cube_r7, 28, 59, 12.5F, -0.4F, -0.75F, 2, 1, 1, 0.0F, true));

			Left_r3 = new ModelRenderer(this);
			Left_r3.func_78793_a(1.0F, 5.25F, -2.0F);
			Left_Arm.func_78792_a(Left_r3);
			setRotationAngle(Left_r3, -0.8904F, 0.4239F, 0.5148F);
			Left_r3.field_78804_l.add(new ModelBox(Left_r3, 36, 48, 0.0F, -1.25F, -2.0F, 4, 8, 4, 0.0F, true));

			Left_r4 = new ModelRenderer(this);
			Left_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			Left_Arm.func_78792_a(Left_r4);
			setRotationAngle(Left_r4, -0.3491F, 0.0F, 0.0F);
			Left_r4.field_78804_l.add(new ModelBox(Left_r4, 36, 48, 0.0F, -2.0603F, -1.658F, 4, 9, 4, 0.0F, false));

			Right_Leg = new ModelRenderer(this);
			// Not added to Waist, so each leg is drawn as its own root in func_78088_a and swings
			// about its own pivot.
			Right_Leg.func_78793_a(-5.9F, 22.0F, -3.0F);


			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(-1.1F, -1.0F, -6.0F);
			Right_Leg.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, 1.7017F, 0.0F);
			cube_r8.field_78804_l.add(new ModelBox(cube_r8, 28, 59, -1.5F, 2.0204F, 0.9525F, 2, 1, 1, 0.0F, true));
			cube_r8.field_78804_l.add(new ModelBox(cube_r8, 28, 59, -1.5F, 2.0204F, -0.2975F, 2, 1, 1, 0.0F, true));
			cube_r8.field_78804_l.add(new ModelBox(cube_r8, 28, 59, -1.5F, 2.0204F, -1.5475F, 2, 1, 1, 0.0F, true));

			Right_Leg_r1 = new ModelRenderer(this);
			Right_Leg_r1.func_78793_a(1.9F, 2.0F, 1.0F);
			Right_Leg.func_78792_a(Right_Leg_r1);
			setRotationAngle(Right_Leg_r1, 0.0F, 0.1309F, 0.0F);
			Right_Leg_r1.field_78804_l.add(new ModelBox(Right_Leg_r1, 12, 53, -3.9F, -3.0F, -7.0F, 4, 3, 8, 0.0F, false));

			Left_Leg = new ModelRenderer(this);
			Left_Leg.func_78793_a(5.9F, 21.0F, -3.0F);


			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(-0.65F, 2.75F, -7.25F);
			Left_Leg.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0F, -1.7017F, 0.0F);
			cube_r9.field_78804_l.add(new ModelBox(cube_r9, 28, 59, 0.6096F, -0.7296F, -3.3559F, 2, 1, 1, 0.0F, true));
			cube_r9.field_78804_l.add(new ModelBox(cube_r9, 28, 59, 0.6096F, -0.7296F, -2.1059F, 2, 1, 1, 0.0F, true));
			cube_r9.field_78804_l.add(new ModelBox(cube_r9, 28, 59, 0.6096F, -0.7296F, -0.8559F, 2, 1, 1, 0.0F, true));

			Left_Leg_r1 = new ModelRenderer(this);
			Left_Leg_r1.func_78793_a(-1.9F, 3.0F, 0.0F);
			Left_Leg.func_78792_a(Left_Leg_r1);
			setRotationAngle(Left_Leg_r1, 0.0F, -0.1309F, 0.0F);
			Left_Leg_r1.field_78804_l.add(new ModelBox(Left_Leg_r1, 12, 53, -0.1F, -3.0F, -6.0F, 4, 3, 8, 0.0F, true));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Three roots are drawn, and every other part is drawn through them as a child, scaled
			// by f5.
			Waist.func_78785_a(f5);
			Right_Leg.func_78785_a(f5);
			Left_Leg.func_78785_a(f5);
		}

		/**
		 * Sets the three rotation fields in x, y, z order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// Dividing degrees by 180/π converts them to radians; a yaw of 90 gives about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs swing in opposite phase at full frequency, and the arms at 0.6662 with a π
			// offset between them; at limbSwing 0 and amount 1, Right_Leg and Left_Arm get 1 while
			// Left_Leg and ruka_pravaia get -1.
			this.Right_Leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.Left_Arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Left_Leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.ruka_pravaia.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		}
	}
}
