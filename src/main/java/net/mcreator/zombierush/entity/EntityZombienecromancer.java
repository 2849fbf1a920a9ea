/*
 * Defines a hostile zombie-type mob and wires it into the mod: an entity entry, natural spawns in
 * every registered biome, and a client renderer built on the nested model. On the server, each mob
 * counts ticks and summons a ring of four EntityZombiePvz2 mobs every 400 ticks. The first hit
 * that leaves it at or below half health sets off a single fire-and-knockback wave. On the client
 * it emits flame and smoke particles every tick. The three lifecycle hooks each do one part:
 * initElements queues the entity entry, init adds spawns, and preInit registers rendering.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.procedure.ProcedureBlaster;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.DifficultyInstance;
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
public class EntityZombienecromancer extends ElementsZombieRushMod.ModElement {
	public static final int ENTITYID = 125;
	public static final int ENTITYID_RANGED = 126;

	public EntityZombienecromancer(ElementsZombieRushMod instance) {
		super(instance, 61);
	}

	@Override
	public void initElements() {
		// The entry is supplied lazily as a builder lambda, so it is built when the element list
		// is processed. The tracker arguments are range 64, update interval 3, and velocity
		// updates on.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("zombie_rush", "zombienecromancer"), ENTITYID).name("zombienecromancer")

						.tracker(64, 3, true).egg(-10092544, -13408768).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {

		Biome[] spawnBiomes;

		// Every biome in the registry is copied into an array, so spawns are not limited to any
		// biome type.
		spawnBiomes = allbiomes(Biome.field_185377_q);

		// Spawn weight 8, with groups of exactly one (min and max both 1), in the monster
		// category.
		EntityRegistry.addSpawn(EntityCustom.class, 8, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only; the anonymous RenderLiving pairs the nested model with a fixed texture and
		// a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelnekromantZombie(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zombie_rush:textures/zombi_niekromant.png");
				}
			};
		});

	}

	/**
	 * Runs two timers side by side: the inherited zombie behaviour plus the summoning counter, and
	 * a one-shot wave guarded by a flag.
	 */
	public static class EntityCustom extends EntityZombie {
		/**
		 * Counts server ticks since the last summon, from 0 up to 400.
		 */
		private int spawnTimer = 0;
		/**
		 * Latches to true so the half-health wave can fire only once per instance.
		 */
		private boolean halfHealthExplosionTriggered = false;
		private Random random = new Random();

		public EntityCustom(World world) {
			super(world);
			// Sets a 0.6 wide by 1.95 tall box; the 0.6 width also feeds the melee reach formula
			// below.
			this.func_70105_a(0.6F, 1.95F);
			this.field_70728_aV = 10;
			this.field_70178_ae = true;

			func_94061_f(false);

			// Each of the four armor slots gets a one-item stack of the same item the mob drops.
			this.func_184201_a(net.minecraft.inventory.EntityEquipmentSlot.HEAD,
					new ItemStack(net.minecraft.init.Items.field_151078_bh, 1));
			this.func_184201_a(net.minecraft.inventory.EntityEquipmentSlot.CHEST,
					new ItemStack(net.minecraft.init.Items.field_151078_bh, 1));
			this.func_184201_a(net.minecraft.inventory.EntityEquipmentSlot.LEGS,
					new ItemStack(net.minecraft.init.Items.field_151078_bh, 1));
			this.func_184201_a(net.minecraft.inventory.EntityEquipmentSlot.FEET,
					new ItemStack(net.minecraft.init.Items.field_151078_bh, 1));
		}

		@Override
		protected void func_184651_r() {
			// The zombie's own tasks are kept, and the ones added here join them at the given
			// priorities.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, true) {
				// Reach squared is own width squared plus the target's width; with both widths at
				// 0.6 that is 0.36 + 0.6 = 0.96.
				protected double func_179512_a(EntityLivingBase entity) {
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			// The true flag makes nearby allies join in when this mob is hurt.
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.8D));
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();

			// Summoning runs on the server only, so spawned entities are not duplicated on
			// clients.
			if (!this.field_70170_p.field_72995_K) {
				spawnTimer++;
				// At 20 ticks per second, 400 ticks is one wave every 20 seconds; resetting to 0
				// starts the next count.
				if (spawnTimer >= 400) {
					spawnZombies();
					spawnTimer = 0;
				}
			}

			// Particles are client-side visuals, so they are drawn only where the world is remote.
			if (this.field_70170_p.field_72995_K) {
				spawnFireParticles();
			}
		}

		private void spawnZombies() {
			for (int i = 0; i < 4; i++) {
				EntityZombiePvz2.EntityCustom zombie = new EntityZombiePvz2.EntityCustom(this.field_70170_p);
				// The angles are 0, 90, 180 and 270 degrees, so the offsets at radius 3 are (3,0),
				// (0,3), (-3,0) and (0,-3).
				double angle = 2 * Math.PI * i / 4.0;
				double x = this.field_70165_t + Math.cos(angle) * 3.0;
				double y = this.field_70163_u;
				double z = this.field_70161_v + Math.sin(angle) * 3.0;

				BlockPos spawnPos = new BlockPos(x, y, z);
				// Replaces the y with the world's height at that column, so a summon is not placed
				// inside terrain.
				spawnPos = this.field_70170_p.func_175672_r(spawnPos);

				// Adding 0.5 centres each zombie on its block instead of on a block corner.
				zombie.func_70107_b(spawnPos.func_177958_n() + 0.5, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5);
				// Runs the summon's initial-spawn setup with the difficulty at its own position
				// and no prior spawn data.
				zombie.func_180482_a(this.field_70170_p.func_175649_E(new BlockPos(zombie)), null);
				this.field_70170_p.func_72838_d(zombie);
			}

			// Plays world event 2004 at this mob's block once per wave, after all four have been
			// added.
			this.field_70170_p.func_175718_b(2004, new BlockPos(this), 0);
		}

		/**
		 * Places five flame and smoke pairs per tick at random points in a ring 1.5 to 3 blocks
		 * wide, 0.5 to 2 blocks above the feet, each drifting slowly upward.
		 */
		private void spawnFireParticles() {
			for (int i = 0; i < 5; i++) {
				double angle = 2 * Math.PI * random.nextDouble();
				double radius = 1.5 + random.nextDouble() * 1.5;
				double x = this.field_70165_t + Math.cos(angle) * radius;
				double y = this.field_70163_u + 0.5 + random.nextDouble() * 1.5;
				double z = this.field_70161_v + Math.sin(angle) * radius;

				this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0, 0.05, 0);
				this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y, z, 0, 0.02, 0);
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The super call runs first so that the health read below already includes this hit.
			boolean result = super.func_70097_a(source, amount);

			if (!this.field_70170_p.field_72995_K) {
				// The flag is set before the wave, so the wave fires at most once for this
				// instance, on the first hit that leaves health at or below half of
				// func_110138_aP(), even when the wave hits another necromancer whose wave hits
				// this one back. With max health 40 from func_110147_ax, that is the first hit
				// dropping it to 20 or less.
				if (!halfHealthExplosionTriggered && this.func_110143_aJ() <= this.func_110138_aP() / 2.0f) {
					halfHealthExplosionTriggered = true;
					createExplosionWave();
				}
			}

			return result;
		}

		/**
		 * Only called from the server branch of func_70097_a, which is why casting the world to
		 * WorldServer holds here.
		 */
		private void createExplosionWave() {
			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB,
					this.func_184176_by(), 1.0f, 0.8f);

			// With count 0, each WorldServer particle call sends one particle whose motion is the
			// given offsets scaled by speed 1.0; smoke moves at half the flame's speed.
			for (int i = 0; i < 30; i++) {
				double angle = 2 * Math.PI * random.nextDouble();
				double speed = 0.3 + random.nextDouble() * 0.4;
				double mx = Math.cos(angle) * speed;
				double my = (random.nextDouble() - 0.5) * 0.3;
				double mz = Math.sin(angle) * speed;

				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 1.0, this.field_70161_v, 0, mx, my, mz, 1.0D);

				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t, this.field_70163_u + 1.0, this.field_70161_v, 0, mx * 0.5, my * 0.5,
						mz * 0.5, 1.0D);
			}

			// The box is grown 6 blocks each way, but the horizontal distance check below trims
			// its corners to a circle of radius 6.
			for (EntityLivingBase entity : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_186662_g(6.0))) {
				if (entity != this && entity.func_70089_S()) {
					double dx = entity.field_70165_t - this.field_70165_t;
					double dz = entity.field_70161_v - this.field_70161_v;
					double distance = Math.sqrt(dx * dx + dz * dz);

					if (distance < 6.0) {
						// Strength falls off linearly from 1 at the centre to 0 at 6 blocks; at
						// distance 3 it is 0.5.
						double strength = (6.0 - distance) / 6.0;

						// Pushes away from this mob horizontally; at strength 0.5 the push is 0.75
						// outward and 0.15 up.
						entity.func_70024_g((dx / distance) * strength * 1.5, 0.3 * strength, (dz / distance) * strength * 1.5);

						// Damage is 6 times strength (3 at distance 3), credited to this mob, and
						// the target then burns for 3 seconds.
						entity.func_70097_a(DamageSource.func_76358_a(this), (float) (6.0 * strength));
						entity.func_70015_d(3);
					}
				}
			}

			// After the wave, the mob gives itself an effect lasting 100 ticks (5 seconds) at
			// amplifier 1.
			this.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 100, 1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		/**
		 * The same item placed in the armor slots is the item dropped.
		 */
		protected Item func_146068_u() {
			return net.minecraft.init.Items.field_151078_bh;
		}

		@Override
		protected ResourceLocation func_184647_J() {
			// No loot table, so the drops come from this class's drop hooks and not from the zombie's.
			return null;
		}

		/**
		 * Each sound is looked up by name in the sound registry on every call.
		 */
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			// The super call runs first; the procedure then gets this mob under the "entity" key,
			// and the parent's return value is passed through unchanged.
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);
			java.util.Map<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", this);
			ProcedureBlaster.executeProcedure($_dependencies);
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// The zombie's attributes are registered first, so these calls override base values;
			// the null checks skip any attribute not present.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5);
		}
	}

	/**
	 * Walks the registry iterator into a list and sizes the array to match; an empty registry
	 * yields an empty array.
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
	 * A 64 by 64 texture model; Waist carries the head, body and arms, while the legs are separate
	 * roots.
	 */
	public static class ModelnekromantZombie extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public ModelnekromantZombie() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.Waist = new ModelRenderer(this);
			// Waist pivots at y 12, and its children sit at -12, which puts them back at the model
			// origin.
			this.Waist.func_78793_a(0.0F, 12.0F, 0.0F);

			this.Head = new ModelRenderer(this);
			this.Head.func_78793_a(0.0F, -12.0F, 0.0F);
			this.Waist.func_78792_a(this.Head);
			this.Head.field_78804_l.add(new ModelBox(this.Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			this.Head.field_78804_l.add(new ModelBox(this.Head, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));

			this.Body = new ModelRenderer(this);
			this.Body.func_78793_a(0.0F, -12.0F, 0.0F);
			this.Waist.func_78792_a(this.Body);
			this.Body.field_78804_l.add(new ModelBox(this.Body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

			this.cube_r1 = new ModelRenderer(this);
			this.cube_r1.func_78793_a(0.0F, 1.0F, 3.25F);
			this.Body.func_78792_a(this.cube_r1);
			// Tilts the body-attached flat panel back by 0.2182 radians, about 12.5 degrees.
			this.setRotationAngle(this.cube_r1, 0.2182F, 0.0F, 0.0F);
			this.cube_r1.field_78804_l.add(new ModelBox(this.cube_r1, 0, 51, -4.0F, -2.0F, -1.0F, 8, 13, 0, 0.0F, false));

			this.RightArm = new ModelRenderer(this);
			this.RightArm.func_78793_a(-5.0F, -10.0F, 0.0F);
			this.Waist.func_78792_a(this.RightArm);
			this.RightArm.field_78804_l.add(new ModelBox(this.RightArm, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			// The long thin box and the small block ahead of it on the right arm stick out forward
			// along negative z.
			this.RightArm.field_78804_l.add(new ModelBox(this.RightArm, 17, 27, -1.0F, 7.75F, -11.0F, 1, 2, 19, 0.0F, false));
			this.RightArm.field_78804_l.add(new ModelBox(this.RightArm, 52, 57, -2.0F, 7.0F, -14.0F, 3, 4, 3, 0.0F, false));

			this.LeftArm = new ModelRenderer(this);
			this.LeftArm.func_78793_a(5.0F, -10.0F, 0.0F);
			this.Waist.func_78792_a(this.LeftArm);
			this.LeftArm.field_78804_l.add(new ModelBox(this.LeftArm, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			this.RightLeg = new ModelRenderer(this);
			this.RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			this.RightLeg.field_78804_l.add(new ModelBox(this.RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			this.LeftLeg = new ModelRenderer(this);
			this.LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			this.LeftLeg.field_78804_l.add(new ModelBox(this.LeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		}

		/**
		 * The legs are not children of Waist, so they must be rendered separately or they would
		 * not appear.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			this.Waist.func_78785_a(scale);
			this.RightLeg.func_78785_a(scale);
			this.LeftLeg.func_78785_a(scale);
		}

		/**
		 * Sets absolute rotations in radians on the renderer's x, y and z axes.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// The right arm is phase-shifted by pi against the left arm, so the arms swing in
			// opposite directions; the legs are opposed by the -1 and 1 factors instead.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/pi converts degrees to radians; for example, 45 degrees becomes
			// about 0.785.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI * 0.0F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
