/*
 * Defines and registers a zombie-type mob that strikes lightning on its own position when its
 * target comes near. The mod element adds an entity entry with id 14 and a spawn egg, adds spawns
 * in every registered biome, and on the client binds a renderer that pairs the box model at the
 * bottom with a texture. The mob class extends the vanilla zombie. Each update counts down a
 * cooldown and, on the server, calls performLightningAttack when the target is within 8 blocks and
 * the cooldown is spent. That method spawns the bolt, particles and sounds, then runs
 * createShockwave to push, hurt and mark nearby living entities.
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
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.effect.EntityLightningBolt;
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
import net.minecraft.util.SoundCategory;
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
public class EntityElectroZombie extends ElementsZombieRushMod.ModElement {
	/**
	 * Numeric id paired with the zombie_rush:electro_zombie name in initElements.
	 */
	public static final int ENTITYID = 14;
	public static final int ENTITYID_RANGED = 15;

	public EntityElectroZombie(ElementsZombieRushMod instance) {
		super(instance, 11);
	}

	/**
	 * Adds a lambda rather than a built entry, so the builder only runs when that lambda is
	 * invoked. tracker(64, 3, true) and the two egg colours go straight to the builder.
	 */
	@Override
	public void initElements() {
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("zombie_rush", "electro_zombie"), ENTITYID).name("electro_zombie").tracker(64, 3, true)
						.egg(-3381760, -13408768).build());
	}

	/**
	 * Spawns in every biome the registry holds, with weight 10 and groups of exactly one (min and
	 * max both 1) in the monster category.
	 */
	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Copies the registry's iterator into an array in iteration order, because addSpawn takes a
	 * Biome array; an empty registry yields an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client only. The handler builds one renderer per render manager with a new model and a 0.5
	 * shadow size, and func_110775_a returns the same texture for every entity.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelzombieElectro(), 0.5F) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zombie_rush:textures/zombie_elektro.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityZombie {
		/**
		 * Updates left before the next strike, where 0 means ready. It counts down on both sides
		 * but is only reset on the server.
		 */
		private int lightningCooldown = 0;
		/**
		 * Reset value after each strike. Because the decrement comes before the check, a target
		 * kept in range is struck every 60 updates.
		 */
		private static final int LIGHTNING_COOLDOWN_MAX = 60;
		/**
		 * Used three ways: strike range to the target, half-width of the shockwave search box, and
		 * radius of the particle ring.
		 */
		private static final double LIGHTNING_RANGE = 8.0;
		/**
		 * Peak knockback, reached only at zero distance and falling linearly to 0 at
		 * LIGHTNING_RANGE.
		 */
		private static final float SHOCKWAVE_KNOCKBACK = 2.0F;

		/**
		 * Puts the field_151078_bh item on head, legs and feet and field_151137_ax on the chest.
		 * The func_82227_f(false) call goes through the override below, which forces false
		 * whatever is passed.
		 */
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_82227_f(false);
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151137_ax, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151078_bh, 1));
		}

		/**
		 * Keeps the inherited zombie tasks and adds more: look-idle at priority 4, melee at 2,
		 * wander at 3, and a player-targeting task at 1 in the target list. Lower numbers win when
		 * tasks conflict.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, false) {
				@Override
				protected double func_179512_a(EntityLivingBase entity) {
					// Reach is the attacker's field_70130_N squared plus the target's, unsquared.
					// With 0.6 for both, 0.36 + 0.6 = 0.96.
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0));
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		}

		/**
		 * Runs the zombie update first, then the lightning timer. Example: a strike sets the
		 * cooldown to 60, the next 60 calls bring it back to 0, and the call that reaches 0
		 * strikes again if the target is still within 8 blocks.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();

			// Lightning attack logic
			if (this.lightningCooldown > 0) {
				this.lightningCooldown--;
			}

			final EntityLivingBase target = this.func_70638_az();
			// The field_72995_K check keeps the strike on the server side, where the WorldServer
			// casts in the particle helpers hold.
			if (target != null && !this.field_70170_p.field_72995_K) {
				final double distance = this.func_70032_d(target);
				// While the target stays out of range the cooldown simply rests at 0, so the
				// strike fires on the first update in which the target is within 8.0.
				if (distance <= LIGHTNING_RANGE && this.lightningCooldown <= 0) {
					this.performLightningAttack();
					this.lightningCooldown = LIGHTNING_COOLDOWN_MAX;
				}
			}
		}

		/**
		 * Order is bolt, sparks, two sounds, then the shockwave. The bolt sits on this mob's own
		 * coordinates with the effect-only flag false, so it is a real bolt. The lightning check
		 * in func_70097_a is what spares the mob.
		 */
		private void performLightningAttack() {
			// Create lightning effect at current position
			EntityLightningBolt lightning = new EntityLightningBolt(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					false);
			this.field_70170_p.func_72942_c(lightning);

			// Generate particles
			this.spawnLightningParticles();

			// Play lightning sound
			this.field_70170_p.func_184133_a(null, this.func_180425_c(), SoundEvents.field_187754_de, SoundCategory.HOSTILE, 1.0F, 1.0F);
			// Two different sound events at full volume and pitch. The null player argument
			// excludes no one from hearing them.
			this.field_70170_p.func_184133_a(null, this.func_180425_c(), SoundEvents.field_187752_dd, SoundCategory.HOSTILE, 1.0F, 1.0F);

			// Create shockwave effect
			this.createShockwave();
		}

		/**
		 * Spawns 50 pairs. Each spark lands in a 4 by 4 area centred on the mob and 0 to 4 up. Its
		 * flame reuses the same offsets halved, so offsets (1.6, 3.0, -0.8) put the flame at (0.8,
		 * 1.5, -0.4).
		 */
		private void spawnLightningParticles() {
			for (int i = 0; i < 50; i++) {
				double offsetX = (this.field_70146_Z.nextDouble() - 0.5) * 4.0;
				double offsetY = this.field_70146_Z.nextDouble() * 4.0;
				double offsetZ = (this.field_70146_Z.nextDouble() - 0.5) * 4.0;

				// Electric spark particles
				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.CRIT_MAGIC, this.field_70165_t + offsetX, this.field_70163_u + offsetY,
						this.field_70161_v + offsetZ, 0, 0.0, 0.1, 0.0, 1.0D);

				// Flame particles for electric arcs
				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.FLAME, this.field_70165_t + offsetX * 0.5, this.field_70163_u + offsetY * 0.5,
						this.field_70161_v + offsetZ * 0.5, 0, 0.0, 0.05, 0.0, 1.0D);
			}
		}

		/**
		 * Searches a box reaching 8 blocks out in x and z, 2 below and 4 above this mob. The mob
		 * itself is in that list and is skipped. Other electro zombies still get knockback and
		 * particles, but the damage test below leaves them unhurt.
		 */
		private void createShockwave() {
			// Create shockwave that knocks back nearby entities
			List<EntityLivingBase> entities = this.field_70170_p.func_72872_a(EntityLivingBase.class,
					new AxisAlignedBB(this.field_70165_t - LIGHTNING_RANGE, this.field_70163_u - 2.0, this.field_70161_v - LIGHTNING_RANGE,
							this.field_70165_t + LIGHTNING_RANGE, this.field_70163_u + 4.0, this.field_70161_v + LIGHTNING_RANGE));

			for (EntityLivingBase entity : entities) {
				if (entity == this)
					continue; // Don't affect self

				// Calculate knockback direction and strength
				Vec3d direction = new Vec3d(entity.field_70165_t - this.field_70165_t, entity.field_70163_u - this.field_70163_u,
						entity.field_70161_v - this.field_70161_v).func_72432_b(); // Normalize

				// Knockback strength based on distance (closer = stronger). It never goes below
				// zero, so entities in the corners of the square box, farther than the 8-block
				// edge, are not pulled in.
				double knockbackStrength = Math.max(0.0, SHOCKWAVE_KNOCKBACK * (1.0 - (this.func_70032_d(entity) / LIGHTNING_RANGE)));

				// Apply knockback
				entity.field_70159_w += direction.field_72450_a * knockbackStrength;
				// Example: an entity 4 blocks due east gets strength 2.0 * (1 - 4/8) = 1.0, so its
				// x motion rises by 1.0 and its y motion only by the extra 0.3. The 0.3 is added
				// even when strength is 0, so entities in the box corners are still lifted.
				entity.field_70181_x += direction.field_72448_b * knockbackStrength + 0.3; // Slight upward force
				entity.field_70179_y += direction.field_72449_c * knockbackStrength;

				// Deal damage to players and non-custom zombies
				if (entity instanceof EntityPlayer || (entity instanceof EntityZombie && !(entity instanceof EntityCustom))) {
					// Applied after the motion change, at the same 3.0 whatever the distance
					// inside the box.
					entity.func_70097_a(DamageSource.field_76376_m, 3.0F); // Magic damage
				}

				// Create particle effects around affected entity
				this.spawnShockwaveParticles(entity);
			}

			// Create visual shockwave effect
			this.spawnShockwaveRingParticles();
		}

		/**
		 * Ten pairs per entity, spread across that entity's field_70130_N and up its
		 * field_70131_O, so the cloud scales with its size. The crit particles also get a random
		 * sideways drift of up to 0.25 each way.
		 */
		private void spawnShockwaveParticles(EntityLivingBase entity) {
			// createShockwave is reached only from the server-only path in func_70636_d, so these
			// impact particles are sent from the server world to the players who see them.
			if (this.field_70170_p instanceof WorldServer) {
				for (int i = 0; i < 10; i++) {
					double offsetX = (this.field_70146_Z.nextDouble() - 0.5) * entity.field_70130_N;
					double offsetY = this.field_70146_Z.nextDouble() * entity.field_70131_O;
					double offsetZ = (this.field_70146_Z.nextDouble() - 0.5) * entity.field_70130_N;

					// Smoke particles
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_NORMAL, entity.field_70165_t + offsetX, entity.field_70163_u + offsetY,
							entity.field_70161_v + offsetZ, 0, 0.0, 0.1, 0.0, 1.0D);

					// Critical hit particles for impact effect
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.CRIT, entity.field_70165_t + offsetX, entity.field_70163_u + offsetY,
							entity.field_70161_v + offsetZ, 0, (this.field_70146_Z.nextDouble() - 0.5) * 0.5, 0.2,
							(this.field_70146_Z.nextDouble() - 0.5) * 0.5, 1.0D);
				}
			}
		}

		/**
		 * Thirty points 12 degrees apart on a circle of radius 8 at this mob's height: i = 0 lands
		 * 8 blocks along +x and i = 15 lands 8 along -x. Each point gets a rising cloud and a
		 * flame drifting outward along its angle at 0.1, and 15 large bursts follow within 1 block
		 * of the centre.
		 */
		private void spawnShockwaveRingParticles() {
			// Create ring of particles around the entity
			int particlesCount = 30;
			for (int i = 0; i < particlesCount; i++) {
				double angle = (2 * Math.PI * i) / particlesCount;
				double radius = LIGHTNING_RANGE;
				double particleX = this.field_70165_t + Math.cos(angle) * radius;
				double particleZ = this.field_70161_v + Math.sin(angle) * radius;

				// Cloud particles for shockwave appearance
				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.CLOUD, particleX, this.field_70163_u + 0.5, particleZ, 0, 0.0, 0.2, 0.0, 1.0D);

				// Flame particles for electric effect
				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.FLAME, particleX, this.field_70163_u + 0.2, particleZ, 0, Math.cos(angle) * 0.1, 0.1,
						Math.sin(angle) * 0.1, 1.0D);
			}

			// Additional explosion effect in center
			for (int i = 0; i < 15; i++) {
				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.EXPLOSION_LARGE,
						this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * 2.0, this.field_70163_u + this.field_70146_Z.nextDouble() * 2.0,
						this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * 2.0, 0, 0.0, 0.1, 0.0, 1.0D);
			}
		}

		/**
		 * Refuses whenever the world's func_72911_I is false; otherwise the inherited zombie rules
		 * decide.
		 */
		@Override
		public boolean func_70601_bi() {
			if (!this.field_70170_p.func_72911_I())
				return false;
			return super.func_70601_bi();
		}

		@Override
		public boolean func_70631_g_() {
			// Always reports an adult, which matches the forced-false child setter below.
			return false;
		}

		/**
		 * Discards the argument, so no caller, the constructor included, can make this mob a
		 * child.
		 */
		@Override
		public void func_82227_f(boolean childZombie) {
			super.func_82227_f(false);
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		/**
		 * Same item as the head, leg and feet armour.
		 */
		protected Item func_146068_u() {
			return Items.field_151078_bh;
		}

		@Override
		protected ResourceLocation func_184647_J() {
			// No loot table, so the drops come from this class's drop hooks and not from the zombie's.
			return null;
		}

		/**
		 * Each sound is looked up by name in the SoundEvent registry on every call, with no
		 * caching.
		 */
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.death"));
		}

		/**
		 * Constant 1 in place of the inherited value.
		 */
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Immune to lightning bolt damage
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		/**
		 * Sets base values of 9, 0.3, 30 and 4 on four shared attributes. Each is set only when
		 * the map already holds it, so a missing attribute is skipped instead of dereferencing
		 * null.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	/**
	 * Box model on a 64 by 64 texture. Head, body and both arms hang off Waist, whose pivot at y
	 * 12 is cancelled by their -12 offsets. The legs have no parent, so func_78088_a must draw
	 * them beside Waist or they would not appear.
	 */
	public static class ModelzombieElectro extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;

		public ModelzombieElectro() {
			field_78090_t = 64;
			field_78089_u = 64;
			Waist = new ModelRenderer(this);
			Waist.func_78793_a(0.0F, 12.0F, 0.0F);
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 14, 38, -4.0F, -5.0F, -4.25F, 8, 2, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 3, 24, 1.0F, -5.0F, -5.25F, 2, 2, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 8, 24, -3.0F, -5.0F, -5.25F, 2, 2, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 26, 33, -4.0F, -8.0F, -4.0F, 0, 2, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 27, 42, -4.0F, -5.0F, 3.25F, 8, 2, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 34, -4.0F, -9.0F, -4.0F, 8, 2, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 54, 37, -0.5F, -13.0F, -0.5F, 1, 4, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 24, 37, -1.0F, -15.0F, -1.0F, 2, 2, 2, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 42, -4.0F, -5.0F, -4.0F, 0, 2, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 30, 40, -4.0F, -8.0F, -4.25F, 8, 2, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 22, 41, -4.0F, -8.0F, 3.25F, 8, 2, 1, 0.0F, false));
			// A half turn about z maps the plate's x from 1 to -1 and its y from -2..0 to 0..2.
			// With the pivot at (5, -8), the plate lands on x 4, the head box's edge, over y -8 to
			// -6.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(5.0F, -8.0F, -3.0F);
			Head.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, -3.1416F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 24, 30, 1.0F, -2.0F, -1.0F, 0, 2, 8, 0.0F, false));
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(5.0F, -5.0F, -3.0F);
			Head.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -3.1416F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 39, 34, 1.0F, -2.0F, -1.0F, 0, 2, 8, 0.0F, false));
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Body);
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 1, 38, -4.0F, 2.0F, -3.0F, 8, 10, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 1, 34, -4.0F, 0.0F, 2.0F, 8, 10, 4, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 25, 41, -4.0F, 0.0F, -3.0F, 2, 2, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 25, 41, 2.0F, 0.0F, -3.0F, 2, 2, 1, 0.0F, false));
			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 12, 36, -4.0F, -3.0F, -3.0F, 5, 1, 6, 0.0F, false));
			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(LeftArm);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 0, 37, -1.0F, -3.0F, -3.0F, 5, 1, 6, 0.0F, false));
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 24, 41, -1.6F, 5.0F, -3.0F, 3, 2, 1, 0.0F, false));
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 15, 39, -2.1F, 5.0F, -2.25F, 4, 2, 0, 0.0F, false));
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 3, 45, -2.1F, 5.0F, -2.25F, 0, 2, 5, 0.0F, false));
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 15, 39, -2.1F, 5.0F, 2.0F, 4, 2, 0, 0.0F, false));
			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 24, 41, -1.65F, 5.0F, -3.0F, 3, 2, 1, 0.0F, false));
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 15, 39, -1.9F, 5.0F, -2.25F, 4, 2, 0, 0.0F, false));
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 3, 45, 2.1F, 5.0F, -2.25F, 0, 2, 5, 0.0F, false));
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 15, 39, -1.9F, 5.0F, 2.0F, 4, 2, 0, 0.0F, false));
			// Same half-turn placement on the left leg for two more flat plates.
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-0.65F, 5.0F, -1.25F);
			LeftLeg.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, -3.1416F);
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 3, 45, 1.0F, -2.0F, -1.0F, 0, 2, 5, 0.0F, false));
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-1.15F, 5.0F, -1.25F);
			LeftLeg.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, -3.1416F);
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 3, 45, 1.0F, -2.0F, -1.0F, 0, 2, 5, 0.0F, false));
		}

		/**
		 * Waist draws its attached children. The legs are drawn separately because they were never
		 * attached.
		 */
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			Waist.func_78785_a(f5);
			RightLeg.func_78785_a(f5);
			LeftLeg.func_78785_a(f5);
		}

		/**
		 * Sets all three angles in radians, overwriting any earlier value.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * f drives the swing phase and f1 its amplitude. Arms use frequency 0.6662 and legs 1.0,
		 * and each pair swings opposite. With f = 0 and f1 = 1: right arm -1, left arm 1, right
		 * leg 1, left leg -1. Head yaw and pitch arrive in degrees and are divided by 180/π, so 90
		 * becomes about 1.571.
		 */
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			RightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			Head.field_78796_g = f3 / (180F / (float) Math.PI);
			Head.field_78795_f = f4 / (180F / (float) Math.PI);
			LeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
			RightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
