/*
 * Adds a large zombie-type mob that leaps at nearby targets, lands with a damaging shockwave, and
 * hits with a melee strike that also damages everything around it. The mod element registers the
 * entity, its spawn entries in every biome, and a client renderer whose model animates the swing
 * and the leap. The server decides when to attack and when to jump, and tells clients through
 * entity status bytes 4 and 5. On the client these set attackTimer and isJumping, which drive both
 * the particle effects and the model pose. jumpCooldown, isJumping and wasInAir form a small state
 * machine that onLivingUpdate advances once per tick.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.item.ItemFearlessWarriorArmor;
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
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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
public class EntityMegaKnight extends ElementsZombieRushMod.ModElement {
	/**
	 * Registered below as the network id of the entity entry, together with the
	 * zombie_rush:mega_knight name.
	 */
	public static final int ENTITYID = 153;
	public static final int ENTITYID_RANGED = 154;

	public EntityMegaKnight(ElementsZombieRushMod instance) {
		super(instance, 66);
	}

	@Override
	public void initElements() {
		// The tracker is set to a range of 64 blocks, updates every 3 ticks and velocity updates
		// on. The two egg integers are the spawn egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "mega_knight"), ENTITYID).name("mega_knight").tracker(64, 3, true)
				.egg(-13421773, -13408768).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Passes every biome in the registry, so the spawn entry below is not limited to any
		// climate or dimension.
		Biome[] spawnBiomes = this.allbiomes(Biome.field_185377_q);
		// Spawn weight 8, in groups of 2 to 5, counted against the monster cap.
		EntityRegistry.addSpawn(EntityCustom.class, 8, 2, 5, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Copies the registry in its iteration order into an array of exactly that size; an empty
	 * registry gives an empty array and no spawns.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// One renderer, and so one model instance, serves every mega knight drawn by this render
		// manager, with a shadow radius of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelmegaNait(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("zombie_rush:textures/dbdbea961d77431afb0b22169748714dc83f8b15-15835807.png");
					}
				});
	}

	/**
	 * A zombie subclass. Its update loop, attack override and status handler share the jump and
	 * attack fields below, and these are read directly by the model.
	 */
	public static class EntityCustom extends EntityZombie {

		/**
		 * Ticks left before another jump may start; it is set to JUMP_COOLDOWN_MAX on landing and
		 * counts down once per tick.
		 */
		private int jumpCooldown = 0;
		/**
		 * True from performJump until the landing tick; it blocks new jumps, and the model reads
		 * it to choose the leap pose.
		 */
		private boolean isJumping = false;
		/**
		 * Set only after a tick seen off the ground, so the tick on which the jump starts, while
		 * the mob still stands, cannot count as a landing.
		 */
		private boolean wasInAir = false;
		/**
		 * Public so the model can read it; 10 at the start of a swing, decremented to 0 once per
		 * tick.
		 */
		public int attackTimer = 0;
		// Constantes du saut et des attaques
		private static final int JUMP_COOLDOWN_MAX = 100;
		/**
		 * Replaces motionY outright rather than adding to it.
		 */
		private static final float JUMP_UPWARD_MOTION = 1.8f;
		private static final double JUMP_DISTANCE = 12.0;
		/**
		 * Used both as the damage radius and as the radius of the outer particle ring drawn on
		 * landing.
		 */
		private static final double SHOCKWAVE_RANGE = 8.0;
		private static final float SHOCKWAVE_DAMAGE = 12.0f;
		private static final float SHOCKWAVE_KNOCKBACK = 2.0f;
		private static final float NORMAL_ATTACK_KNOCKBACK = 2.0F;
		/**
		 * Half the shockwave radius; the melee splash uses its own hard-coded 1.4 knockback and 8
		 * damage scale.
		 */
		private static final double AOE_ATTACK_RANGE = 4.0;

		/**
		 * Equipment is set here for every instance, so each spawned mob starts with the same
		 * armour and empty hands.
		 */
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f); // setSize

			this.field_70728_aV = 20;
			this.field_70178_ae = false;
			this.func_94061_f(false); // setNoAI
			this.func_82227_f(false); // setChild
			this.func_98053_h(false); // setCanPickUpLoot
			// The head slot gets a vanilla item and the three body slots get the mod's armour
			// pieces. Each slot holds a fresh stack of 1.
			this.func_184201_a(EntityEquipmentSlot.HEAD,
					new ItemStack(Items.field_151028_Y, 1)); // setItemStackToSlot
			this.func_184201_a(EntityEquipmentSlot.CHEST,
					new ItemStack(ItemFearlessWarriorArmor.body, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS,
					new ItemStack(ItemFearlessWarriorArmor.legs, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET,
					new ItemStack(ItemFearlessWarriorArmor.boots, 1));
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
		}

		/**
		 * Order matters: super moves the mob first, so the onGround flag read below reflects this
		 * tick's movement.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d(); // onLivingUpdate

			// Both counters stop at 0 and never go negative.
			if (this.attackTimer > 0) {
				this.attackTimer--;
			}

			if (this.jumpCooldown > 0) {
				this.jumpCooldown--;
			}

			// Landing needs all three flags. This runs before wasInAir is set below, so a mob that
			// just left the ground cannot trigger the shockwave in the same pass.
			if (this.isJumping && this.wasInAir && this.field_70122_E) { // onGround
				createShockwave();
				this.isJumping = false;
				this.wasInAir = false;
				this.jumpCooldown = JUMP_COOLDOWN_MAX;
			}

			// Marks the first airborne tick; until then a jump still on the ground is not treated
			// as landed.
			if (this.isJumping && !this.field_70122_E) {
				this.wasInAir = true;
			}

			// IA de saut
			if (!this.isJumping && this.jumpCooldown <= 0 && this.field_70122_E) {
				// A jump starts only when no jump is running, the cooldown has reached 0 and the
				// mob stands on the ground. After a landing that is about 100 ticks later.
				EntityLivingBase target = this.func_70638_az(); // getAttackTarget
				// Jumps are started on the server only. performJump sends status 5, whose handler
				// below runs performJump on the client, which sets isJumping there for the
				// particle branches in performJump and createShockwave and for the model.
				if (target != null && !this.field_70170_p.field_72995_K) { // world.isRemote
					// Example: a target 6 blocks away horizontally and 10 blocks higher is about
					// 11.7 away and is still within range.
					double distance = this.func_70032_d(target); // getDistance

					if (distance <= JUMP_DISTANCE) {
						performJump(target);
					}
				}
			}
		}

		@Override
		public boolean func_70652_k(Entity entityIn) { // attackEntityAsMob
			// The model reads attackTimer as 10 counting down to 0: a progress of (10 - timer) /
			// 10 drives the swing. A start value other than 10 breaks that scale. Status 4 starts
			// the same swing on the client.
			this.attackTimer = 10;
			this.field_70170_p.func_72960_a(this, (byte) 4);
			// The splash and the extra knockback below run only when the vanilla hit reports
			// success; a blocked or cancelled hit still plays the swing animation.
			boolean attacked = super.func_70652_k(entityIn); // attackEntityAsMob

			if (attacked) {
				// ATTAQUE DE BASE AVEC DÉGÂTS DE ZONE
				createAOEAttack();

				// The y component of 0.4 lifts the target. Example: 1 block east gives (1, 0.4,
				// 0), normalized to about (0.93, 0.37, 0), which adds about 1.86 to motionX and
				// 0.74 to motionY.
				if (entityIn instanceof EntityLivingBase) {
					EntityLivingBase target = (EntityLivingBase) entityIn;

					// Knockback sur la cible principale
					Vec3d direction = new Vec3d(
							target.field_70165_t - this.field_70165_t, // posX
							0.4,
							target.field_70161_v - this.field_70161_v) // posZ
							.func_72432_b(); // normalize

					target.field_70159_w += direction.field_72450_a * NORMAL_ATTACK_KNOCKBACK; // motionX, x
					target.field_70181_x += direction.field_72448_b * NORMAL_ATTACK_KNOCKBACK; // motionY, y
					target.field_70179_y += direction.field_72449_c * NORMAL_ATTACK_KNOCKBACK; // motionZ, z

					// Played only when the struck entity is living.
					this.func_184185_a(SoundEvents.field_187596_cD, 1.2F, 0.7F);
				}
			}

			return attacked;
		}

		// Dégâts de zone autour du mob
		private void createAOEAttack() {
			// The server applies damage and sound, and sends the particle ring further down to the
			// players who see it.
			if (!this.field_70170_p.field_72995_K) { // world.isRemote
				// Chercher les entités autour pour les dégâts de zone
				List<EntityLivingBase> entities = this.field_70170_p.func_72872_a(EntityLivingBase.class,
						new AxisAlignedBB(
								this.field_70165_t - AOE_ATTACK_RANGE, // posX
								this.field_70163_u - 2, // posY
								this.field_70161_v - AOE_ATTACK_RANGE, // posZ
								this.field_70165_t + AOE_ATTACK_RANGE,
								this.field_70163_u + 4,
								this.field_70161_v + AOE_ATTACK_RANGE));

				// Runs on the server only, inside the branch above, so damage is applied once and
				// not again by clients.
				for (EntityLivingBase entity : entities) {
					// The current attack target is skipped because it already took the main hit
					// and knockback.
					if (entity == this || entity == this.func_70638_az()) {
						continue;
					}

					double distance = this.func_70032_d(entity); // getDistance

					// The box reaches corners farther than 4 blocks away, so this check trims it
					// to a sphere. Entities more than 2 below or 4 above never enter the list at
					// all.
					if (distance <= AOE_ATTACK_RANGE) {
						// Knockback en zone plus faible
						Vec3d direction = new Vec3d(
								entity.field_70165_t - this.field_70165_t, // posX
								0.3,
								entity.field_70161_v - this.field_70161_v) // posZ
								.func_72432_b(); // normalize

						// Falls linearly to 0 at the edge. Example: at 2 blocks the strength is
						// 1.4 * 0.5 = 0.7.
						double knockbackStrength = 1.4 * (1 - distance / AOE_ATTACK_RANGE);
						entity.field_70159_w += direction.field_72450_a * knockbackStrength; // x
						entity.field_70181_x += direction.field_72448_b * knockbackStrength; // y
						entity.field_70179_y += direction.field_72449_c * knockbackStrength; // z

						// Example: at 2 blocks, 8 * 0.5 = 4 damage; from 2.5 blocks outward the
						// formula gives less than 3, so the floor applies.
						float damage = 8.0f * (1 - (float) (distance / AOE_ATTACK_RANGE));
						if (damage < 3.0f)
							damage = 3.0f;

						entity.func_70097_a(DamageSource.func_76358_a(this), // attackEntityFrom
								damage);
					}
				}

				// Played once per splash, whether or not anything was in range.
				this.func_184185_a(SoundEvents.field_187928_hb, 1.0F, 0.6F);
			}

			// Only a server world can send particles to watching clients this way; on a client
			// this block is skipped.
			if (this.field_70170_p instanceof WorldServer) {
				// Visuel 
				for (int i = 0; i < 15; i++) {
					// 15 evenly spaced points on a circle of radius 2.8. With a count of 0, the
					// three offset arguments act as each particle's outward motion.
					double angle = 2 * Math.PI * i / 15;
					double radius = 2.8;
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.CRIT, // spawnParticle
							this.field_70165_t + Math.cos(angle) * radius,
							this.field_70163_u + 0.5,
							this.field_70161_v + Math.sin(angle) * radius, 0,
							Math.cos(angle) * 0.2, 0.1, Math.sin(angle) * 0.2, 1.0D);
				}
			}
		}

		/**
		 * Runs on the server with a real target, and on the client through status 5 with null.
		 * Either way it sets the flags the landing check needs.
		 */
		private void performJump(EntityLivingBase target) {
			this.isJumping = true;
			this.wasInAir = false;
			// Only the server sends the status. The client copy of this call therefore does not
			// send it again.
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_72960_a(this, (byte) 5);

			// Looks up the mod's jump sound by name. A missing entry or any exception while
			// looking it up falls back to the same vanilla sound at pitch 0.7.
			try {
				SoundEvent jumpSound = SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("zombie_rush:evolution-mega-knight"));
				if (jumpSound != null) {
					this.func_184185_a(jumpSound, 2.0f, 1.0f);
				} else {
					this.func_184185_a(SoundEvents.field_187596_cD, 2.0f, 0.7f);
				}
			} catch (Exception e) {
				this.func_184185_a(SoundEvents.field_187596_cD, 2.0f, 0.7f);
			}

			// Example effect: with motionY at 1.8 the mob rises several blocks; the fall immunity
			// further down means landing costs no health.
			this.field_70181_x = JUMP_UPWARD_MOTION; // motionY, y

			// The client call passes null and so only gets the vertical launch; horizontal motion
			// stays as it was.
			if (target != null) {
				double dx = target.field_70165_t - this.field_70165_t; // posX
				double dz = target.field_70161_v - this.field_70161_v; // posZ
				double distance = MathHelper.func_76133_a(dx * dx + dz * dz); // sqrt

				// The guard avoids dividing by zero when the target stands exactly above or below.
				// Example: dx 6, dz 8 gives distance 10, so motionX 0.36 and motionZ 0.48, a
				// horizontal speed of 0.6.
				if (distance > 0) {
					double speed = 0.6;
					this.field_70159_w = (dx / distance) * speed; // motionX, x
					this.field_70179_y = (dz / distance) * speed; // motionZ, z
				}
			}

			// Client only: 30 passes each spawn a cloud at the feet and a spell particle one block
			// up, 60 particles in all.
			if (this.field_70170_p.field_72995_K) { // world.isRemote
				for (int i = 0; i < 30; i++) {
					this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, // spawnParticle
							this.field_70165_t, this.field_70163_u, this.field_70161_v, //  posX, posY, posZ
							(this.field_70146_Z.nextDouble() - 0.5) * 0.8, 0.2,
							(this.field_70146_Z.nextDouble() - 0.5) * 0.8);
					this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_INSTANT, //spawnParticle
							this.field_70165_t, this.field_70163_u + 1.0, this.field_70161_v,
							(this.field_70146_Z.nextDouble() - 0.5) * 0.5, 0.3,
							(this.field_70146_Z.nextDouble() - 0.5) * 0.5);
				}
			}
		}

		/**
		 * Called from the landing check on both sides. The client branch only draws, and the
		 * server branch only damages and plays sounds.
		 */
		private void createShockwave() {
			if (this.field_70170_p.field_72995_K) { // world.isRemote
				// 50 points evenly spaced, with explosion puffs at radius 8 and clouds at 0.7 of
				// that, 5.6, all moving outward.
				for (int i = 0; i < 50; i++) {
					double angle = 2 * Math.PI * i / 50;
					double radius = SHOCKWAVE_RANGE;
					this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, // spawnParticle
							this.field_70165_t + Math.cos(angle) * radius,
							this.field_70163_u + 0.1,
							this.field_70161_v + Math.sin(angle) * radius,
							Math.cos(angle) * 0.4, 0.15, Math.sin(angle) * 0.4);
					this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, //spawnParticle
							this.field_70165_t + Math.cos(angle) * radius * 0.7,
							this.field_70163_u + 0.05,
							this.field_70161_v + Math.sin(angle) * radius * 0.7,
							Math.cos(angle) * 0.25, 0.1, Math.sin(angle) * 0.25);
				}

				// 20 large explosions scattered within 1.5 blocks of the centre on each horizontal
				// axis.
				for (int i = 0; i < 20; i++) {
					this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, // spawnParticle
							this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * 3.0,
							this.field_70163_u + 0.2,
							this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * 3.0,
							0.0, 0.2, 0.0);
				}

				// 40 magic crits scattered within 2 blocks, thrown upward at 0.4.
				for (int i = 0; i < 40; i++) {
					this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT_MAGIC, // spawnParticle
							this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * 4.0,
							this.field_70163_u + 0.5,
							this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * 4.0,
							(this.field_70146_Z.nextDouble() - 0.5) * 0.5, 0.4,
							(this.field_70146_Z.nextDouble() - 0.5) * 0.5);
				}
			}

			if (!this.field_70170_p.field_72995_K) { // world.isRemote
				List<EntityLivingBase> entities = this.field_70170_p.func_72872_a(EntityLivingBase.class, // getEntitiesWithinAABB
						new AxisAlignedBB(
								this.field_70165_t - SHOCKWAVE_RANGE, // posX
								this.field_70163_u - 2,  // posY
								this.field_70161_v - SHOCKWAVE_RANGE,  //posZ
								this.field_70165_t + SHOCKWAVE_RANGE,
								this.field_70163_u + 4,
								this.field_70161_v + SHOCKWAVE_RANGE));

				// Unlike the melee splash, only the mob itself is skipped, so the attack target is
				// hit too.
				for (EntityLivingBase entity : entities) {
					if (entity == this)
						continue;

					double distance = this.func_70032_d(entity); // getDistance

					// Same box-to-sphere trimming as the melee splash, with the box at 8 blocks
					// horizontally and from 2 below to 4 above.
					if (distance <= SHOCKWAVE_RANGE) {
						Vec3d direction = new Vec3d(
								entity.field_70165_t - this.field_70165_t, // posX
								0.4,
								entity.field_70161_v - this.field_70161_v) // posZ
								.func_72432_b(); // normalize

						// Example: at 4 blocks, 2 * (1 - 0.5) = 1.0 knockback; at 8 blocks it is
						// 0.
						double knockbackStrength = SHOCKWAVE_KNOCKBACK * (1 - distance / SHOCKWAVE_RANGE);
						entity.field_70159_w += direction.field_72450_a * knockbackStrength; // x
						entity.field_70181_x += direction.field_72448_b * knockbackStrength; // y
						entity.field_70179_y += direction.field_72449_c * knockbackStrength; // z

						// Example: at 4 blocks, 12 * 0.5 = 6 damage; from about 5.33 blocks
						// outward the formula gives less than 4 and the floor applies.
						float damage = SHOCKWAVE_DAMAGE * (1 - (float) (distance / SHOCKWAVE_RANGE));
						if (damage < 4.0f)
							damage = 4.0f;

						entity.func_70097_a(DamageSource.func_76358_a(this), damage); // attackEntityFrom

						// Players also pay 1.0 exhaustion per shockwave that reaches them.
						if (entity instanceof EntityPlayer) {
							((EntityPlayer) entity).func_71020_j(1.0f); // addExhaustion
						}
					}
				}

				// Three sounds at volumes 2.5, 2.0 and 1.5, played once per landing.
				this.func_184185_a(SoundEvents.field_187539_bB, 2.5F, 0.8F);
				this.func_184185_a(SoundEvents.field_187605_cG, 2.0F, 0.5F);
				this.func_184185_a(SoundEvents.field_187689_f, 1.5F, 0.6F);
			}
		}

		/**
		 * On the client, status 4 starts the attack swing and status 5 the jump, as the server
		 * sends them.
		 */
		@Override
		@SideOnly(Side.CLIENT)
		public void func_70103_a(byte id) {
			// The 10 must match the start value in the attack method, because the model scales the
			// swing by it; other ids keep vanilla handling.
			if (id == 4)
				this.attackTimer = 10;
			else if (id == 5)
				this.performJump(null);
			else
				super.func_70103_a(id);
		}

		/**
		 * Empty override, so knockback applied through this method has no effect on this mob.
		 */
		@Override
		public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) { // knockBack
		}

		@Override
		public boolean func_70104_M() {
			return false;
		}

		@Override
		public boolean func_70631_g_() { // isChild
			return false;
		}

		/**
		 * Whatever is passed, the mob stays an adult. The constructor's call also lands here.
		 */
		@Override
		public void func_82227_f(boolean childZombie) { // setChild
			super.func_82227_f(false);
		}

		@Override
		public boolean func_98052_bS() {
			return false;
		}

		@Override
		protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
		}

		/**
		 * Zombie tasks from super stay; the three added here run beside them at priorities 2, 3
		 * and 4.
		 */
		@Override
		protected void func_184651_r() { // initEntityAI
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(4, new net.minecraft.entity.ai.EntityAILookIdle(this)); // tasks.addTask
			// The melee task takes priority 2, above look-idle at priority 4, so looking around
			// never interrupts a fight. The tasks from super.initEntityAI stay in place.
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.4D, false) {
				@Override
				protected double func_179512_a(EntityLivingBase entity) {
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N // width
							+ entity.field_70130_N + 1.2;
				}
			});
			// Wandering at normal speed, priority 3, sits between the melee task and looking idle.
			this.field_70714_bg.func_75776_a(3, new net.minecraft.entity.ai.EntityAIWander(this, 1.0D));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() { // getCreatureAttribute
			return EnumCreatureAttribute.UNDEAD;
		}

		@Override
		protected Item func_146068_u() { // getDropItem
			return null;
		}

		@Override
		protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) { // addRandomDrop
		}

		@Override
		public SoundEvent func_184639_G() { // getAmbientSound
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) { // getHurtSound
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.hurt"));                 
		}

		@Override
		public SoundEvent func_184615_bR() { // getDeathSound
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.death"));
		}

		@Override
		protected float func_70599_aP() { // getSoundVolume
			return 1.8f;
		}

		/**
		 * Cactus and fall damage are refused by identity against the shared sources; all other
		 * damage goes through vanilla handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) { // attackEntityFrom
			if (source == DamageSource.field_76367_g) { // cactus
				return false;
			}
			if (source == DamageSource.field_76379_h) { // fall
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		/**
		 * Each value is applied only if the attribute is registered, so a missing attribute is
		 * skipped rather than failing. Armour becomes 40, and the other five are set to 0.23, 400,
		 * 18, 1.0 and 50.
		 */
		@Override
		protected void func_110147_ax() { // applyEntityAttributes
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(40); // armor
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(18);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111265_b) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50);
		}
	}

	// Modèle
	public static class ModelmegaNait extends ModelBase {
		/**
		 * Waist is the only part rendered directly; the other six hang from it, so their rotation
		 * points are relative to it.
		 */
		private final ModelRenderer Waist;
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		/**
		 * These three animation fields live on the single shared model instance and change on
		 * every rotation update, so they step once per rendered frame rather than once per tick.
		 */
		private float jumpProgress = 0.0f;
		private boolean isSlamming = false;
		private float slamProgress = 0.0f;

		/**
		 * The texture sheet is 64 by 128; every box below takes its own offset on that sheet.
		 */
		public ModelmegaNait() {
			this.field_78090_t = 64; // textureWidth
			this.field_78089_u = 128; // textureHeight

			Waist = new ModelRenderer(this);
			// A pivot at y 12 with the children at -12 places the head, body and arms at the usual
			// biped heights.
			Waist.func_78793_a(0.0F, 12.0F, 0.0F); // setRotationPoint

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -12.0F, 0.0F); // setRotationPoint
			Waist.func_78792_a(Head); // addChild
			Head.field_78804_l.add(new ModelBox(Head, 0, 64, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false)); // cubeList
			// Each second box repeats the first at the same size, inflated by 0.5 or 0.25, as an
			// outer layer with its own texture area.
			Head.field_78804_l.add(new ModelBox(Head, 32, 64, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false)); // cubeList

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -12.0F, 0.0F); // setRotationPoint
			Waist.func_78792_a(Body); // addChild
			Body.field_78804_l.add(new ModelBox(Body, 16, 80, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false)); // cubeList
			Body.field_78804_l.add(new ModelBox(Body, 16, 96, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false)); // cubeList

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, -10.0F, 0.0F); 
			Waist.func_78792_a(RightArm);
			// This initial tilt of about 0.13 rad is overwritten with 0.13 on every rotation
			// update.
			setRotationAngle(RightArm, 0.0F, 0.0F, 0.1309F);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 80, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 96, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
			// An extra 6 by 5 by 6 box at the lower end of the arm.
			RightArm.field_78804_l.add(new ModelBox(RightArm, 0, 50, -4.0F, 6.0F, -3.0F, 6, 5, 6, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(LeftArm);
			setRotationAngle(LeftArm, 0.0F, 0.0F, -0.1309F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 112, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 48, 112, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 22, 45, -2.0F, 6.0F, -3.0F, 6, 5, 6, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 0.0F, 0.0F);
			Waist.func_78792_a(RightLeg);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 80, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 96, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 0.0F, 0.0F);
			Waist.func_78792_a(LeftLeg);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 112, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 112, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
		}

		/**
		 * Drawing Waist draws its six children with it.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Les autres parties sont des enfants de Waist
			Waist.func_78785_a(scale); // render

		}

		/**
		 * Sets all three angles at once, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x; // rotateAngleX
			modelRenderer.field_78796_g = y; // rotateAngleY
			modelRenderer.field_78808_h = z; // rotateAngleZ
		}

		/**
		 * Default walk poses come first; the attack and jump poses after them overwrite the same
		 * angles, and the jump wins when both apply.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

			// Mouvement des bras
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount * 0.5F;
			// The right arm is offset by pi, so the arms swing in opposite phase; the legs below
			// do the same through their opposite signs.
			LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount * 0.5F;

			RightArm.field_78808_h = 0.13F;
			LeftArm.field_78808_h = -0.13F;

			RightArm.field_78796_g = 0;
			LeftArm.field_78796_g = 0;

			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

			// Only this entity class carries the timers and flags read below; for any other entity
			// only the walk and head poses apply.
			if (entity instanceof EntityCustom) {
				EntityCustom megaKnight = (EntityCustom) entity;

				if (megaKnight.attackTimer > 0) {
					// Animation d'attaque
					float swingProgress = (10 - megaKnight.attackTimer) / 10.0f;
					float armSwing = (float) Math.sin(swingProgress * Math.PI) * 1.5f; // amplitude

					RightArm.field_78795_f = -1.8f - (armSwing * 1.2f);
					LeftArm.field_78795_f = -1.8f - (armSwing * 1.2f);

					RightArm.field_78808_h = 0.13f + (armSwing * 0.2f);
					LeftArm.field_78808_h = -0.13f - (armSwing * 0.2f);

					// Légère flexion des jambes
					RightLeg.field_78795_f = 0.3f + (armSwing * 0.1f);
					LeftLeg.field_78795_f = 0.3f + (armSwing * 0.1f);
				}

				// The flags are read straight from the entity; on the client they are set by the
				// status 5 handler and cleared by the landing check.
				if (megaKnight.isJumping) {
					if (!megaKnight.field_70122_E) { // onGround
						// PHASE 1: MONTÉE - Bras vers le haut
						jumpProgress = Math.min(jumpProgress + 0.1f, 1.0f);
						isSlamming = false;

						float armUp = jumpProgress * 1.5f;
						RightArm.field_78795_f = -1.8f - (armUp * 1.2f);
						LeftArm.field_78795_f = -1.8f - (armUp * 1.2f);
						RightArm.field_78808_h = 0.13f;
						LeftArm.field_78808_h = -0.13f;

						// Jambes repliées
						RightLeg.field_78795_f = 0.8f;
						LeftLeg.field_78795_f = 0.8f;

					} else if (megaKnight.wasInAir) {
						// PHASE 2: ATTERRISSAGE - Bras qui descendent et slam
						if (!isSlamming) {
							isSlamming = true;
							slamProgress = 0.0f;

						}

						// Animation de descente et slam
						slamProgress = Math.min(slamProgress + 0.3f, 1.0f);

						// slamProgress steps 0.3, 0.6, 0.9, then stops at 1, giving slam values of
						// about 0.81, 0.95, 0.31 and then about 0.
						float slam = (float) Math.sin(slamProgress * Math.PI) * 1.0f;

						RightArm.field_78795_f = -0.5f + (slam * 0.7f);
						LeftArm.field_78795_f = -0.5f + (slam * 0.7f);

						RightArm.field_78796_g = -0.5f - (slam * 0.8f);
						LeftArm.field_78796_g = 0.5f + (slam * 0.8f);

						// impact au sol
						RightLeg.field_78795_f = 0.5f + (slam * 0.3f);
						LeftLeg.field_78795_f = 0.5f + (slam * 0.3f);

					}

				} else {
					// Réinitialise l'animation quand pas en saut
					jumpProgress = Math.max(jumpProgress - 0.1f, 0.0f);
					// Leaving the jump clears the slam state at once, while jumpProgress only
					// decays by 0.1 per call.
					isSlamming = false;
					slamProgress = 0.0f;

				}
			}

			// Converts degrees to radians; for example, a yaw of 90 becomes pi/2.
			this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);

    }
		
	}

}
