/*
 * Defines a large hostile boss mob for the mod, together with the vortex projectile it fires and
 * its client model and renderer. The element registers both entities, adds a rare monster spawn in
 * every registered biome, and binds the model on the client. Each server tick, the mob's living
 * update advances a set of independent tick counters; each counter triggers an attack when it
 * reaches its interval and is then reset. A 60-tick machine-gun volley pauses all the other
 * counters. On the client, the same update only draws ambient particles. The vortex explodes and
 * deals area damage when it hits something.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsZombieRushMod.ModElement.Tag
public class EntitySpamtonNeo extends ElementsZombieRushMod.ModElement {
	/**
	 * Network ids passed to the entity builders; the projectile takes the next id so the two
	 * registrations cannot collide.
	 */
	public static final int ENTITYID = 85;
	public static final int ENTITYID_RANGED = 86;

	public EntitySpamtonNeo(ElementsZombieRushMod instance) {
		super(instance, 51);
	}

	/**
	 * Registration is queued as suppliers, so the entries are built only when the mod's registry
	 * event consumes them.
	 */
	@Override
	public void initElements() {
		// The tracker arguments send updates within 64 blocks every 3 ticks, including velocity;
		// the projectile below uses a 1-tick interval so its flight looks smooth on clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "spamton_neo"), ENTITYID).name("spamton_neo").tracker(64, 3, true).egg(-39169, -205).build());
		// The vortex it fires is registered too, so that it is tracked to the clients and saved.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityVortexProjectile.class)
				.id(new ResourceLocation("zombie_rush", "entitybulletspamton_neo"), ENTITYID_RANGED).name("entitybulletspamton_neo").tracker(64, 1, true).build());
	}

	/**
	 * Spawn weight 1 with a group size of exactly one, so at most a single boss appears per spawn
	 * attempt, in any biome the registry holds at init time.
	 */
	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		EntityRegistry.addSpawn(EntityCustom.class, 1, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Copies the biome registry into an array in iteration order, since the spawn call takes an
	 * array; an empty registry gives an empty array and thus no spawns.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client only: the anonymous renderer uses a 1-block shadow and returns one fixed texture for
	 * every instance.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelspamtonNEO(), 1f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("zombie_rush:textures/texture.png");
			}
		});
	}

	/**
	 * The boss mob itself. Every attack is driven by the tick counters below from the server side
	 * of the living update.
	 */
	public static class EntityCustom extends EntityMob {
		/**
		 * Tick counters; each one counts up once per server tick and is compared with its matching
		 * interval constant below.
		 */
		private int vortexShootTimer = 0;
		private int spamtomataSpawnTimer = 0;
		private int pushTimer = 0;
		private int dashTimer = 0;
		private int arrowRainTimer = 0;
		private int machineGunTicks = 0;
		private int regularShootTimer = 0;
		private int bigPunchTimer = 0;
		/**
		 * Dash state shared by startDash and performDash: while the flag is set, performDash runs
		 * every tick and steers toward dashTarget.
		 */
		private boolean isDashing = false;
		private EntityLivingBase dashTarget;
		
		/**
		 * Starts at 100 rather than at the full cooldown, so the first voice line plays 101 ticks
		 * after the entity appears.
		 */
		private int soundCooldown = 100;

		/**
		 * Intervals in ticks. For example, a regular arrow fires every 50 ticks, and the big punch
		 * becomes available after 900 ticks.
		 */
		private static final int VORTEX_SHOOT_INTERVAL = 100;
		private static final int SPAMTOMATA_SPAWN_INTERVAL = 400;
		private static final int PUSH_INTERVAL = 800;
		private static final int DASH_INTERVAL = 200;
		private static final int ARROW_RAIN_INTERVAL = 400;
		private static final int REGULAR_SHOOT_INTERVAL = 50;
		private static final int BIG_PUNCH_INTERVAL = 900;
		private static final int SOUND_COOLDOWN_TIME = 300;

		private static final ResourceLocation SPAM1_SOUND = new ResourceLocation("zombie_rush", "spam1");
		private static final ResourceLocation SPAM2_SOUND = new ResourceLocation("zombie_rush", "spam2");
		private static final ResourceLocation SPAM3_SOUND = new ResourceLocation("zombie_rush", "spam3");

		/**
		 * Sets a 1.2 by 3.0 hitbox, a 100-point experience reward and fire immunity.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1.2f, 3.0f);
			field_70728_aV = 100;
			field_70178_ae = true;
			this.func_94061_f(false);
		}

		/**
		 * Adds the boss's own tasks after the inherited ones; a lower number means a higher
		 * priority in each task list.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false) {
				// Squared melee reach is the boss width squared plus the target width. With width
				// 1.2 and a 0.6-wide player, that gives 1.44 + 0.6 = 2.04, or about 1.43 blocks.
				protected double func_179512_a(EntityLivingBase entity) {
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0));
			// Players are the primary target; retaliation against any attacker comes in at lower
			// priority 3.
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
		}

		/**
		 * Damage runs through the normal path first. Only when it was accepted, and only on the
		 * server, is there a 10% roll to teleport away.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			boolean flag = super.func_70097_a(source, amount);
			if (flag && !this.field_70170_p.field_72995_K && this.field_70146_Z.nextFloat() < 0.10F) {
				teleportRandomly();
			}
			return flag;
		}

		/**
		 * Picks a point within ±7 blocks on X and Z around the current target, or around itself if
		 * there is no target. The Y level stays unchanged.
		 */
		private void teleportRandomly() {
			EntityLivingBase target = this.func_70638_az();
			double targetX = target != null ? target.field_70165_t : this.field_70165_t;
			double targetY = target != null ? target.field_70163_u : this.field_70163_u;
			double targetZ = target != null ? target.field_70161_v : this.field_70161_v;
			// nextDouble() - 0.5 lies in [-0.5, 0.5); times 14 gives an offset in [-7, 7).
			double x = targetX + (this.field_70146_Z.nextDouble() - 0.5D) * 14.0D;
			double y = targetY;
			double z = targetZ + (this.field_70146_Z.nextDouble() - 0.5D) * 14.0D;
			
			// The particles before and after the move mark both the departure and the arrival
			// spots, because the position fields change in between.
			if (this.field_70170_p instanceof WorldServer) {
				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SPELL_WITCH, 
					this.field_70165_t, this.field_70163_u + 1.5, this.field_70161_v, 25, 0.5, 1.0, 0.5, 0.2);
			}
			
			this.func_70634_a(x, y, z);
			this.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.2F);
			
			if (this.field_70170_p instanceof WorldServer) {
				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SPELL_WITCH, 
					this.field_70165_t, this.field_70163_u + 1.5, this.field_70161_v, 25, 0.5, 1.0, 0.5, 0.2);
			}
		}

		/**
		 * Runs on both sides; the client branch at the end only spawns ambient particles, while
		 * all timers and attacks run on the server.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			
			if (!this.field_70170_p.field_72995_K) {
				if (this.soundCooldown > 0) {
					this.soundCooldown--;
				} else {
					// Chooses one of three registered voice sounds with equal odds; the lookup
					// below returns null if a name is not registered, and the sound is then
					// skipped.
					int soundChoice = this.field_70146_Z.nextInt(3);
					ResourceLocation selectedSound = SPAM1_SOUND;
					
					if (soundChoice == 1) {
						selectedSound = SPAM2_SOUND;
					}
					if (soundChoice == 2) {
						selectedSound = SPAM3_SOUND;
					}
					
					SoundEvent soundEvent = SoundEvent.field_187505_a.func_82594_a(selectedSound);
					if (soundEvent != null) {
						this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 
							soundEvent, this.func_184176_by(), 0.4F, this.func_70647_i());
					}
					
					this.soundCooldown = SOUND_COOLDOWN_TIME;
				}
			}
			
			if (!this.field_70170_p.field_72995_K) {
				// While a volley is running, the boss fires every tick and returns early. None of
				// the other counters advance for those 60 ticks, so every other attack is delayed
				// by the volley's length.
				if (this.machineGunTicks > 0) {
					this.machineGunTicks--;
					this.executeMachineGunFire();
					return;
				}
				
				// Every counter advances together. A counter whose action needs a condition (the
				// punch range, not already dashing) keeps growing past its interval until that
				// condition holds.
				this.vortexShootTimer++;
				this.spamtomataSpawnTimer++;
				this.pushTimer++;
				this.dashTimer++;
				this.arrowRainTimer++;
				this.regularShootTimer++;
				this.bigPunchTimer++;
				
				EntityLivingBase target = this.func_70638_az();
				// The punch waits until the target is within 3.5 blocks; once 900 ticks have
				// passed, it lands on the first tick that range is met.
				if (target != null && this.bigPunchTimer >= BIG_PUNCH_INTERVAL && this.func_70032_d(target) <= 3.5D) {
					this.executeNeoBigPunch(target);
					this.bigPunchTimer = 0;
				}
				// The counter resets even if the shot is skipped for lack of a visible target.
				if (this.regularShootTimer >= REGULAR_SHOOT_INTERVAL) {
					this.shootSingleArrowAtTarget();
					this.regularShootTimer = 0;
				}
				if (this.vortexShootTimer >= VORTEX_SHOOT_INTERVAL) {
					this.shootParticleVortex();
					this.vortexShootTimer = 0;
				}
				if (this.spamtomataSpawnTimer >= SPAMTOMATA_SPAWN_INTERVAL) {
					this.spawnSpamtomata();
					this.spamtomataSpawnTimer = 0;
				}
				if (this.pushTimer >= PUSH_INTERVAL) {
					this.performPush();
					this.pushTimer = 0;
				}
				// A new dash is not started while one is running, so the dash counter keeps
				// climbing until the current dash ends.
				if (this.dashTimer >= DASH_INTERVAL && !this.isDashing) {
					this.startDash();
					this.dashTimer = 0;
				}
				// Checked after startDash, so a dash that just started also moves on this same
				// tick.
				if (this.isDashing) {
					this.performDash();
				}
				// With no current target, the volley falls back to the nearest player within 30
				// blocks. If none is found, the counter still resets and the next try comes 400
				// ticks later.
				if (this.arrowRainTimer >= ARROW_RAIN_INTERVAL) {
					if (target == null) {
						target = this.field_70170_p.func_184142_a(this, 30.0D, 30.0D);
					}
					if (target != null) {
						// 60 volley ticks at 3 arrows each is 180 arrows; motion is zeroed so the
						// boss stands still when the volley begins.
						this.machineGunTicks = 60;
						this.field_70159_w = 0.0D;
						this.field_70181_x = 0.0D;
						this.field_70179_y = 0.0D;
					}
					this.arrowRainTimer = 0;
				}
			} else {
				// Client side: ambient particles every 5th tick of the entity's age.
				if (this.field_70173_aa % 5 == 0) {
					this.spawnBossParticles();
				}
			}
		}

		/**
		 * A 45-damage hit followed by a strong horizontal shove of 1.8 along the line away from
		 * the boss and a 0.8 lift.
		 */
		private void executeNeoBigPunch(EntityLivingBase target) {
			this.func_184609_a(net.minecraft.util.EnumHand.MAIN_HAND);
			this.func_184185_a(SoundEvents.field_187718_dS, 1.5F, 0.5F);
			
			target.func_70097_a(DamageSource.func_76358_a(this), 45.0F);
			double dx = target.field_70165_t - this.field_70165_t;
			double dz = target.field_70161_v - this.field_70161_v;
			double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
			// The distance check avoids dividing by zero when the target is exactly above or below
			// the boss.
			if (dist > 0) {
				target.field_70159_w = (dx / dist) * 1.8D;
				target.field_70179_y = (dz / dist) * 1.8D;
				target.field_70181_x = 0.8D;
			}
			
			if (this.field_70170_p instanceof WorldServer) {
				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.CRIT_MAGIC, 
					target.field_70165_t, target.field_70163_u + 1.0D, target.field_70161_v, 40, 0.5D, 0.5D, 0.5D, 0.5D);
				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.EXPLOSION_LARGE, 
					target.field_70165_t, target.field_70163_u + 1.0D, target.field_70161_v, 2, 0.1D, 0.1D, 0.1D, 0.0D);
			}
		}

		/**
		 * Fires one arrow only if the current target is visible; arrows start 2 blocks above the
		 * boss's feet.
		 */
		private void shootSingleArrowAtTarget() {
			EntityLivingBase target = this.func_70638_az();
			if (target != null && this.func_70685_l(target)) {
				EntityArrow arrow = new EntityTippedArrow(this.field_70170_p, this.field_70165_t, this.field_70163_u + 2.0D, this.field_70161_v);
				arrow.field_70250_c = this;
				double d0 = target.field_70165_t - this.field_70165_t;
				// Aims at one third of the target's height, measured from the bottom of its
				// bounding box to the arrow's spawn height.
				double d1 = target.func_174813_aQ().field_72338_b + target.field_70131_O / 3.0F - arrow.field_70163_u;
				double d2 = target.field_70161_v - this.field_70161_v;
				double d3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
				// Adds 0.15 per block of horizontal distance to the vertical aim to offset arrow
				// drop; at 20 blocks away the aim rises by 3. Speed 1.8, spread 2.
				arrow.func_70186_c(d0, d1 + d3 * 0.15D, d2, 1.8F, 2.0F);
				this.field_70170_p.func_72838_d(arrow);
				this.func_184185_a(SoundEvents.field_187737_v, 0.6F, 1.0F);
			}
		}

		/**
		 * One volley tick: looks at the target and fires 3 critical arrows faster (2.8) and with
		 * wider spread (5) than the regular shot. Line of sight is not required here.
		 */
		private void executeMachineGunFire() {
			EntityLivingBase target = this.func_70638_az();
			if (target == null) {
				target = this.field_70170_p.func_184142_a(this, 30.0D, 30.0D);
			}
			if (target != null) {
				this.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
				
				if (this.field_70170_p instanceof WorldServer) {
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SPELL_INSTANT, 
						this.field_70165_t, this.field_70163_u + 2.0D, this.field_70161_v, 5, 0.2D, 0.2D, 0.2D, 0.0D);
				}
				
				for (int i = 0; i < 3; i++) {
					EntityArrow arrow = new EntityTippedArrow(this.field_70170_p, this.field_70165_t, this.field_70163_u + 2.0D, this.field_70161_v);
					arrow.field_70250_c = this;
					arrow.func_70243_d(true); 
					double d0 = target.field_70165_t - this.field_70165_t;
					double d1 = target.func_174813_aQ().field_72338_b + target.field_70131_O / 3.0F - arrow.field_70163_u;
					double d2 = target.field_70161_v - this.field_70161_v;
					double d3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
					// A steeper lift of 0.2 per block of horizontal distance than the regular
					// shot, matching the higher speed and spread.
					arrow.func_70186_c(d0, d1 + d3 * 0.2D, d2, 2.8F, 5.0F);
					this.field_70170_p.func_72838_d(arrow);
				}
				// Checked after the decrement, so the counter takes values 59 down to 0; the 20
				// multiples of 3 among them give one sound every third tick.
				if (this.machineGunTicks % 3 == 0) {
					this.func_184185_a(SoundEvents.field_187737_v, 0.5F, 1.6F);
				}
			}
		}

		/**
		 * Falls back to the nearest player within 20 blocks and needs line of sight; the vortex is
		 * thrown from the boss with itself as the thrower.
		 */
		private void shootParticleVortex() {
			EntityLivingBase target = this.func_70638_az();
			if (target == null) {
				target = this.field_70170_p.func_184142_a(this, 20.0D, 20.0D);
			}

			if (target != null && this.func_70685_l(target)) {
				EntityVortexProjectile vortex = new EntityVortexProjectile(this.field_70170_p, this);
				double d0 = target.field_70165_t - this.field_70165_t;
				// Aims centre to centre, from half the boss's height to half the target's height.
				double d1 = target.func_174813_aQ().field_72338_b + target.field_70131_O / 2.0F - (this.field_70163_u + this.field_70131_O / 2.0F);
				double d2 = target.field_70161_v - this.field_70161_v;
				
				if (this.field_70170_p instanceof WorldServer) {
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.CLOUD, 
						this.field_70165_t, this.field_70163_u + 2.0D, this.field_70161_v, 20, 0.5D, 0.5D, 0.5D, 0.1D);
				}
				
				vortex.func_70186_c(d0, d1, d2, 1.6F, 1.0F);
				this.field_70170_p.func_72838_d(vortex);
			}
		}

		/**
		 * Creates the minion by class name through its single World constructor. Any failure
		 * (class, constructor, cast or spawn) is caught and only printed, so the boss keeps
		 * running.
		 */
		private void spawnSpamtomata() {
			try {
				Class<?> spamtomataClass = Class.forName("net.mcreator.zombierush.entity.EntitySpamtomata$EntityCustom");
				EntityLivingBase spamtomata = (EntityLivingBase) spamtomataClass.getConstructor(World.class).newInstance(this.field_70170_p);
				
				// Places the minion on a circle of radius 4 at a random angle, at the boss's own Y
				// level.
				double angle = this.field_70146_Z.nextDouble() * Math.PI * 2;
				double radius = 4.0D;
				double x = this.field_70165_t + Math.cos(angle) * radius;
				double z = this.field_70161_v + Math.sin(angle) * radius;
				
				spamtomata.func_70107_b(x, this.field_70163_u, z);
				this.field_70170_p.func_72838_d(spamtomata);

				if (this.field_70170_p.field_72995_K) {
					for (int i = 0; i < 20; ++i) {
						this.field_70170_p.func_175688_a(EnumParticleTypes.VILLAGER_HAPPY, x, this.field_70163_u + 1.0D, z,
								(this.field_70146_Z.nextDouble() - 0.5D) * 1.0D, this.field_70146_Z.nextDouble() * 1.0D,
								(this.field_70146_Z.nextDouble() - 0.5D) * 1.0D);
					}
				}
			} catch (Exception e) {
				// The exception message is printed to standard output only; the counter was
				// already reset by the caller, so the next try comes 400 ticks later.
				System.out.println("Spamtomata entity not found: " + e.getMessage());
			}
		}

		private void performPush() {
			// The server sends a ring of 50 explosions at radius 8, one every 2*PI/50 radians, to the
			// players who see it.
			if (this.field_70170_p instanceof WorldServer) {
				for (int i = 0; i < 50; i++) {
					double angle = (i / 50.0) * Math.PI * 2;
					double distance = 8.0;
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.EXPLOSION_LARGE, 
						this.field_70165_t + Math.cos(angle) * distance, 
						this.field_70163_u + 1.0D, 
						this.field_70161_v + Math.sin(angle) * distance, 0, 0.0D, 0.0D, 0.0D, 1.0D);
				}
			}
			if (!this.field_70170_p.field_72995_K) {
				// The search area is the boss's bounding box grown by 8 in every direction, a box
				// rather than a circle. Its corners therefore reach farther than the 8-block ring
				// of effects.
				List<EntityLivingBase> entities = this.field_70170_p.func_72872_a(EntityLivingBase.class,
						this.func_174813_aQ().func_186662_g(8.0D));

				for (EntityLivingBase entity : entities) {
					if (entity != this) {
						// Only players are damaged and pushed; other living entities in range are
						// left alone.
						if (entity instanceof EntityPlayer) {
							double dx = entity.field_70165_t - this.field_70165_t;
							double dz = entity.field_70161_v - this.field_70161_v;
							double distance = MathHelper.func_76133_a(dx * dx + dz * dz);

							// Skips a player at zero horizontal distance, where the push direction
							// would divide by zero.
							if (distance > 0) {
								double strength = 2.0;
								// The damage comes first, so that its own knockback does not halve
								// the push that is set after it.
								entity.func_70097_a(DamageSource.func_76358_a(this), 5.0F);
								entity.field_70159_w = (dx / distance) * strength;
								entity.field_70179_y = (dz / distance) * strength;
								entity.field_70181_x = 0.5D;
							}
						} 
					}
				}
			}
		}

		/**
		 * Picks the nearest player within 15 blocks, not the current target. Pathing is cleared so
		 * navigation does not fight the velocity set by performDash.
		 */
		private void startDash() {
			EntityLivingBase target = this.field_70170_p.func_184142_a(this, 15.0D, 15.0D);
			if (target != null) {
				this.isDashing = true;
				this.dashTarget = target;
				this.func_70661_as().func_75499_g();
			}
		}

		/**
		 * Each tick sets horizontal velocity to 2.0 toward the dash target. The dash ends on
		 * contact, on losing the target, when out of the (0, 15) range, or at the next multiple of
		 * 40 in the entity's age.
		 */
		private void performDash() {
			if (this.dashTarget != null && this.dashTarget.func_70089_S()) {
				double dx = this.dashTarget.field_70165_t - this.field_70165_t;
				double dz = this.dashTarget.field_70161_v - this.field_70161_v;
				double distance = MathHelper.func_76133_a(dx * dx + dz * dz);

				if (distance > 0 && distance < 15) {
					double dashSpeed = 2.0;
					this.field_70159_w = (dx / distance) * dashSpeed;
					this.field_70179_y = (dz / distance) * dashSpeed;

					if (this.field_70170_p instanceof WorldServer) {
						for (int i = 0; i < 8; ++i) {
							((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.FLAME, this.field_70165_t,
									this.field_70163_u + 1.0D, this.field_70161_v, 0,
									(this.field_70146_Z.nextDouble() - 0.5D) * 0.4D, 0.2D,
									(this.field_70146_Z.nextDouble() - 0.5D) * 0.4D, 1.0D);
							((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SPELL_MOB, this.field_70165_t,
									this.field_70163_u + 1.0D, this.field_70161_v, 0, 1.0D, 0.0D, 1.0D, 1.0D);
						}
					}

					// Contact within 3 blocks deals 10 damage and ends the dash at once.
					if (this.func_70032_d(this.dashTarget) < 3.0D) {
						this.dashTarget.func_70097_a(DamageSource.func_76358_a(this), 10.0F);
						this.isDashing = false;
						this.dashTarget = null;
					}
				} else {
					this.isDashing = false;
					this.dashTarget = null;
				}
			} else {
				this.isDashing = false;
				this.dashTarget = null;
			}

			// A time cap that does not count from the dash start. A dash begun at age 1030 is cut
			// off at 1040 after only 10 ticks, while one begun at 1041 can last 39 ticks.
			if (this.field_70173_aa % 40 == 0 && this.isDashing) {
				this.isDashing = false;
				this.dashTarget = null;
			}
		}

		/**
		 * Three magic particles at random points on a ring of radius 1.5 to 2.5, from 0 to 3
		 * blocks up, drifting upward.
		 */
		private void spawnBossParticles() {
			for (int i = 0; i < 3; ++i) {
				double angle = this.field_70146_Z.nextDouble() * Math.PI * 2;
				double radius = 1.5 + this.field_70146_Z.nextDouble() * 1.0;
				double height = this.field_70146_Z.nextDouble() * 3.0;
				double x = this.field_70165_t + Math.cos(angle) * radius;
				double y = this.field_70163_u + height;
				double z = this.field_70161_v + Math.sin(angle) * radius;

				this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT_MAGIC, x, y, z, 0.0D, 0.1D, 0.0D);
			}
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Null means no item is dropped on death.
		 */
		protected Item func_146068_u() {
			return null;
		}

		/**
		 * No ambient sound from the base class; the voice lines in the living update take that
		 * role.
		 */
		public SoundEvent func_184639_G() {
			return null;
		}

		/**
		 * Hurt and death sounds are looked up by name in the sound registry each time they are
		 * needed.
		 */
		public SoundEvent func_184601_bQ(DamageSource source) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Volume for the hurt and death sounds.
		 */
		protected float func_70599_aP() {
			return 0.4F;
		}

		/**
		 * Boss stats: 20 armor, 0.25 speed, 500 health, 15 melee damage, 40-block follow range and
		 * full knockback resistance.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the base classes registered it; a missing one is
			// silently skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111265_b) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
			}
		}
	}

	/**
	 * Thrown projectile fired by the boss. It explodes where it hits and damages everything nearby
	 * except its thrower.
	 */
	public static class EntityVortexProjectile extends EntityThrowable {
		/**
		 * Single-argument constructor used when the entity is created from the registry, for
		 * example when it is sent to a client or loaded.
		 */
		public EntityVortexProjectile(World worldIn) {
			super(worldIn);
		}

		public EntityVortexProjectile(World worldIn, EntityLivingBase throwerIn) {
			super(worldIn, throwerIn);
		}

		/**
		 * Impact handling runs only on the server, which then removes the projectile, so each hit
		 * is processed once.
		 */
		protected void func_70184_a(RayTraceResult result) {
			if (!this.field_70170_p.field_72995_K) {
				// A strength-3 explosion with both flags off, so it neither lights fires nor
				// breaks blocks.
				this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3.0F, false, false);
				// Besides the explosion, every living entity within 3 blocks of the projectile's
				// box takes 8 damage credited to the thrower.
				List<EntityLivingBase> targets = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_186662_g(3.0D));
				for (EntityLivingBase entity : targets) {
					if (entity != this.field_70192_c) {
						entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 8.0F);
					}
				}
				this.func_70106_y();
			}
		}

		/**
		 * Client only: after normal movement, leaves a trail of 3 cloud and 3 witch particles per
		 * tick.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70170_p.field_72995_K) {
				for (int i = 0; i < 3; ++i) {
					this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD,
							this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 0.3D, this.field_70163_u,
							this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 0.3D, 0.0D, 0.0D, 0.0D);
					this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_WITCH, this.field_70165_t, this.field_70163_u,
							this.field_70161_v, 0.0D, 0.0D, 0.0D);
				}
			}
		}
	}

	/**
	 * Boxy model for the boss. Every part hangs under Waist, so rendering Waist draws the whole
	 * tree.
	 */
	public static class ModelspamtonNEO extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer bone2;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer RightArm;
		private final ModelRenderer RightArm2;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer cube_r7;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer cube_r8;

		/**
		 * Texture sheet size in pixels; each box's two numbers after the part are its corner on
		 * this sheet.
		 */
		public ModelspamtonNEO() {
			field_78090_t = 128; 
			field_78089_u = 128;

			// Pivots are in model pixels; a child's pivot is relative to its parent, so moving a
			// parent moves every part below it.
			Waist = new ModelRenderer(this);
			Waist.func_78793_a(0.0F, 0.75F, 0.0F);
			
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 53, 0, -5.0F, -9.0F, -5.0F, 10, 10, 10, 0.0F, false));
			// The last float inflates a box; 0.5 and 0.25 draw an overlay layer slightly larger
			// than the box it covers.
			Head.field_78804_l.add(new ModelBox(Head, 54, 20, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));
			Head.field_78804_l.add(new ModelBox(Head, 100, 43, -1.0F, -3.0F, -9.0F, 2, 1, 5, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 48, 100, -3.0F, -2.0F, -5.0F, 6, 4, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 58, 48, -1.0F, 0.0F, -1.0F, 2, 3, 2, 0.0F, false));
			
			Body = new ModelRenderer(this);
			Body.func_78793_a(6.0F, -8.0F, 0.0F);
			Waist.func_78792_a(Body);
			// Angles are in radians; 1.5708 is a quarter turn about Z, which lays the body's boxes
			// sideways.
			setRotationAngle(Body, 0.0F, 0.0F, 1.5708F);
			Body.field_78804_l.add(new ModelBox(Body, 0, 56, -1.0F, 0.0F, -2.0F, 10, 12, 4, 0.25F, false));
			Body.field_78804_l.add(new ModelBox(Body, 57, 36, 9.0F, 2.0F, -2.0F, 5, 8, 4, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 86, 20, 14.0F, 1.0F, -3.0F, 2, 10, 6, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 100, 36, 14.0F, 3.0F, -4.0F, 6, 6, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 32, 90, -1.0F, -7.0F, -3.0F, 2, 7, 6, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 94, 0, -1.0F, 12.0F, -3.0F, 2, 7, 6, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 88, 84, -3.0F, -8.0F, -3.0F, 2, 8, 6, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 90, -3.0F, 12.0F, -3.0F, 2, 8, 6, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 88, 98, -3.0F, 3.0F, 2.25F, 8, 6, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 98, -1.0F, 1.0F, -5.0F, 6, 10, 2, 0.0F, false));
			
			// The two side groups under Body mirror each other, using opposite Z rotations of the
			// same size.
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 7.0F, 4.25F);
			Body.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 62, 100, -25.25F, 16.5F, -0.75F, 6, 2, 1, 0.0F, false));
			
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 2.0F, -1.25F);
			bone2.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.6981F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 48, -26.0F, -2.0F, 0.0F, 27, 2, 2, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 12, -26.0F, 0.0F, 1.0F, 27, 12, 0, 0.0F, false));
			
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-1.5321F, 19.2856F, -1.25F);
			bone2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.2618F, 0.0F, -0.6981F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 24, -13.7154F, -3.2567F, 2.0F, 27, 12, 0, 0.0F, false));
			
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(2.5F, 16.5F, -1.25F);
			bone2.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, 0.7854F);
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 100, 62, -24.0F, 19.0F, 0.5F, 6, 2, 1, 0.0F, false));
			
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 7.0F, -3.0F);
			Body.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 100, 59, -25.25F, -20.5F, 6.5F, 6, 2, 1, 0.0F, false));
			
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-1.25F, -2.5F, 6.0F);
			bone.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, 0.6981F);
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 0, 52, -26.0F, -2.0F, 0.0F, 27, 2, 2, 0.0F, false));
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 0, 0, -26.0F, -14.0F, 1.0F, 27, 12, 0, 0.0F, false));
			
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-25.75F, -47.0F, 6.0F);
			bone.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.0F, -0.7854F);
			cube_r5.field_78804_l.add(new ModelBox(cube_r5, 100, 65, -24.0F, 19.0F, 0.5F, 6, 2, 1, 0.0F, false));
			
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-1.25F, -21.5F, 6.0F);
			bone.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.2618F, 0.0F, 0.6981F);
			cube_r6.field_78804_l.add(new ModelBox(cube_r6, 0, 36, -13.787F, -8.4452F, 2.0F, 27, 12, 0, 0.0F, false));
			
			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-10.0F, -7.0F, 0.0F);
			Waist.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 94, 13, -2.0F, 18.0F, -2.0F, 4, 2, 4, 0.0F, false));
			
			RightArm2 = new ModelRenderer(this);
			RightArm2.func_78793_a(0.0F, 0.0F, 0.0F);
			RightArm.func_78792_a(RightArm2);
			RightArm2.field_78804_l.add(new ModelBox(RightArm2, 40, 74, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightArm2.field_78804_l.add(new ModelBox(RightArm2, 72, 84, -2.0F, 2.0F, -2.0F, 4, 12, 4, 0.25F, false));
			RightArm2.field_78804_l.add(new ModelBox(RightArm2, 16, 72, -3.0F, 14.0F, -3.0F, 6, 4, 6, 0.0F, false));
			
			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(10.0F, -7.0F, 0.0F);
			Waist.func_78792_a(LeftArm);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 84, 36, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 84, 52, -2.0F, 2.0F, -2.0F, 4, 12, 4, 0.25F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 56, 84, -2.0F, 7.0F, -2.0F, 4, 12, 4, 0.0F, false));
			
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-2.4F, 8.0F, 1.0F);
			Waist.func_78792_a(RightLeg);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 52, 56, -2.0F, 0.0F, -3.0F, 4, 14, 4, 0.0F, false));
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 68, 48, -2.0F, 1.0F, -3.0F, 4, 12, 4, 0.25F, false));
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 100, 54, -1.95F, 13.25F, -2.0F, 4, 2, 3, 0.0F, false));
			
			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-0.2F, 14.5F, -3.5F);
			RightLeg.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.3491F, 0.0F, 0.0F);
			cube_r7.field_78804_l.add(new ModelBox(cube_r7, 100, 54, -1.75F, -1.0F, -2.0F, 4, 1, 3, 0.0F, false));
			
			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(2.4F, 8.0F, 0.0F);
			Waist.func_78792_a(LeftLeg);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 68, 66, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false));
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 72, -2.0F, 1.0F, -2.0F, 4, 12, 4, 0.25F, false));
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 100, 54, -2.0F, 13.25F, -1.0F, 4, 2, 3, 0.0F, false));
			
			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(-0.25F, 14.5F, -2.5F);
			LeftLeg.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.3491F, 0.0F, 0.0F);
			cube_r8.field_78804_l.add(new ModelBox(cube_r8, 100, 54, -1.75F, -1.0F, -2.0F, 4, 1, 3, 0.0F, false));
		}

		/**
		 * Draws only the root; the child parts are drawn through it with the given scale.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			Waist.func_78785_a(f5);
		}

		/**
		 * Sets a part's rest rotation in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Arm and leg swing follow a cosine of the limb-swing amount scaled by its strength, so
		 * they stay still when the entity is not moving.
		 */
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entityIn) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entityIn);
			
			// Adding π puts the right arm half a cycle out of phase with the left arm, so the arms
			// alternate.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + 3.1415927f) * f1;
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// Head yaw and pitch arrive in degrees; dividing by 57.295776 converts them to
			// radians.
			this.Head.field_78796_g = f3 / 57.295776f;
			this.Head.field_78795_f = f4 / 57.295776f;
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			// Legs swing with frequency 1.0 against 0.6662 for the arms, and with opposite signs
			// to each other.
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
		}
	}
}
