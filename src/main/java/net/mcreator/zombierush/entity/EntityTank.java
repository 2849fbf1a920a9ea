/*
 * Defines a heavily armoured zombie variant and registers it with the game, its natural spawning
 * and its client-side renderer. initElements queues the entity entry, init adds spawns in every
 * registered biome, and preInit, on the client only, binds EntityCustom to the Modeltank geometry
 * and a single texture. EntityCustom changes the zombie's equipment, attributes, damage intake,
 * sounds and drops. It keeps two counters that pace its ambient sounds and smoke on the server,
 * and on death it sets off a non-destructive blast with particles. Modeltank builds a tree of
 * boxes that renders from two root parts and turns the head parts toward where the mob looks.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.Iterator;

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
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class EntityTank extends ElementsZombieRushMod.ModElement {
	public static final int ENTITYID = 163;
	public static final int ENTITYID_RANGED = 164;

	public EntityTank(ElementsZombieRushMod instance) {
		super(instance, 69);
	}

	@Override
	public void initElements() {
		// The entry is only queued as a supplier here and is built later, when the element list is
		// processed. It reuses ENTITYID with the resource name, and tracker(64, 3, true) sets the
		// tracking range, the update interval and whether velocity is sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "tank"), ENTITYID).name("tank").tracker(64, 3, true).egg(-16724992, -16738048)
				.build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Spawns are added to every biome the registry holds rather than to a chosen list, with
		// weight 4 and groups of 2 to 5 counted as monsters.
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		EntityRegistry.addSpawn(EntityCustom.class, 4, 2, 5, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Copies every registry entry in iteration order into a new array; an empty registry gives a
	 * zero-length array, which registers no spawns.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The renderer factory takes the render manager and returns a RenderLiving with a fresh
		// Modeltank and a shadow size of 2. Its texture override ignores the entity and gives the
		// same texture path for every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modeltank(), 2f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zombie_rush:textures/cadpat.png");
				}
			};
		});
	}
	/**
	 * Zombie subclass whose only per-instance state is two counters; all effects in the update
	 * hook run only when the world is not remote and the mob is alive.
	 */
	public static class EntityCustom extends EntityZombie {
		/**
		 * Counts calls since the last rumble sound and is reset to 0 each time that sound plays.
		 */
		private int soundTimer = 0;
		/**
		 * Counts calls made while any horizontal motion is nonzero and resets after each smoke
		 * burst, so a burst comes every third moving call.
		 */
		private int smokeTimer = 0;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(2f, 2f);
			this.field_70728_aV = 15;
			this.field_70178_ae = true;
			
			// Set custom held items (replace zombie's default weapon)
			try {
				// If the registry lookup returns null without throwing, nothing is put in the main
				// hand, and the iron sword branch runs only when the lookup throws.
				Item grimReaper = Item.field_150901_e.func_82594_a(new ResourceLocation("techguns", "grimreaper"));
				if (grimReaper != null) {
					this.func_184201_a(net.minecraft.inventory.EntityEquipmentSlot.MAINHAND, new ItemStack(grimReaper, 1));
				}
			} catch (Exception e) {
				// Fallback to iron sword if the registry lookup fails
				this.func_184201_a(net.minecraft.inventory.EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151040_l, 1));
			}
			// Set custom armor
			this.func_184201_a(net.minecraft.inventory.EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151028_Y, 1));
			this.func_184201_a(net.minecraft.inventory.EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151030_Z, 1));
			this.func_184201_a(net.minecraft.inventory.EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151165_aa, 1));
			this.func_184201_a(net.minecraft.inventory.EntityEquipmentSlot.FEET, new ItemStack(Items.field_151167_ab, 1));
		}

		@Override
		public void func_70636_d() {
			// The zombie's own update runs first, so the effects below see the state it left.
			super.func_70636_d();

			// The remote flag is checked before anything else because spawnSmokeParticles casts
			// the world to WorldServer, and that cast holds only on the server side.
			if (!this.field_70170_p.field_72995_K && this.func_70089_S()) {
				// Periodic rumbling/mechanical sounds (like machinery)
				this.soundTimer++;
				// The threshold is rolled again on every call, so the counter must reach a fresh
				// value from 40 to 69 each time, and the rumble can never come sooner than 40
				// calls apart.
				if (this.soundTimer >= 40 + this.field_70146_Z.nextInt(30)) {
					this.func_184185_a(SoundEvents.field_187782_ds, 1.5f, 0.3f + this.field_70146_Z.nextFloat() * 0.2f);
					this.soundTimer = 0;
				}

				// Random mechanical clanks
				if (this.field_70146_Z.nextInt(100) == 0) {
					this.func_184185_a(SoundEvents.field_187689_f, 0.8f, 0.4f + this.field_70146_Z.nextFloat() * 0.2f);
				}

				// Spawn smoke particles when moving
				if (this.field_70159_w != 0 || this.field_70179_y != 0) {
					// The counter only advances on calls with nonzero motion, so a mob that stops
					// keeps a partial count and picks it up again when it moves.
					this.smokeTimer++;
					if (this.smokeTimer >= 3) {
						spawnSmokeParticles();
						this.smokeTimer = 0;
					}
				}
			}
		}

		private void spawnSmokeParticles() {
			// The rotation in degrees times pi/180 gives radians for the trig helpers; the offset
			// then places the smoke 1.5 blocks out along the facing direction and half a block up.
			float yaw = this.field_70177_z * 0.017453292F;
			// Smoke comes out behind the tank
			double smokeX = this.field_70165_t - MathHelper.func_76126_a(-yaw) * 1.5;
			double smokeY = this.field_70163_u + 0.5;
			double smokeZ = this.field_70161_v - MathHelper.func_76134_b(yaw) * 1.5;
			
			// Three puffs per burst, each jittered by up to 0.25 on X and Z and 0.15 on Y around
			// the exhaust point, all drifting upward at 0.05.
			for (int i = 0; i < 3; i++) {
				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_LARGE,
						smokeX + (this.field_70146_Z.nextDouble() - 0.5) * 0.5,
						smokeY + (this.field_70146_Z.nextDouble() - 0.5) * 0.3,
						smokeZ + (this.field_70146_Z.nextDouble() - 0.5) * 0.5, 0,
						0.0, 0.05, 0.0, 1.0D);
			}
		}

		@Override
		public void func_70645_a(DamageSource cause) {
			// The base death handling runs before the blast, so the blast and particles follow the
			// zombie's own death steps.
			super.func_70645_a(cause);

			// The blast, sounds and particles run only on the server, which sends the particles to
			// the players who see them.
			if (!this.field_70170_p.field_72995_K) {
				// Massive explosion sound
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						SoundEvents.field_187539_bB, this.func_184176_by(), 2.0f, 0.8f);

				// Explosion that does not break blocks
				this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, 2.5f, false);

				// Large smoke/explosion particle effect
				for (int i = 0; i < 20; i++) {
					// The three Gaussian speeds are shared by both particle types in one pass, and
					// the smoke doubles them, so each smoke puff drifts the same way as its
					// explosion puff but twice as fast.
					double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
					double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
					double d2 = this.field_70146_Z.nextGaussian() * 0.02D;

					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.EXPLOSION_LARGE,
							this.field_70165_t + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N,
							this.field_70163_u + 1.0D + this.field_70146_Z.nextFloat() * this.field_70131_O,
							this.field_70161_v + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, 0,
							d0, d1, d2, 1.0D);

					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_LARGE,
							this.field_70165_t + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N,
							this.field_70163_u + 1.0D + this.field_70146_Z.nextFloat() * this.field_70131_O,
							this.field_70161_v + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, 0,
							d0 * 2, d1 * 2, d2 * 2, 1.0D);
				}
			}
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		@Override
		protected Item func_146068_u() {
			return Items.field_151042_j; // Drop iron ingots
		}

		@Override
		protected ResourceLocation func_184647_J() {
			// No loot table, so the drops come from this class's drop hooks and not from the zombie's.
			return null;
		}

		@Override
		protected void func_70628_a(boolean recentlyHit, int lootingModifier) {
			// The zombie's drops come first, then two rolls made apart from each other: a one in
			// three chance of 1 to 3 iron ingots and a one in ten chance of 1 to 2 gunpowder.
			// Neither roll reads the looting modifier or the recent-hit flag.
			super.func_70628_a(recentlyHit, lootingModifier);
			// Drop iron ingots
			if (this.field_70146_Z.nextInt(3) == 0) {
				this.func_70099_a(new ItemStack(Items.field_151042_j, 1 + this.field_70146_Z.nextInt(3)), 0.0f);
			}
			// Drop gunpowder occasionally
			if (this.field_70146_Z.nextInt(10) == 0) {
				this.func_70099_a(new ItemStack(Items.field_151016_H, 1 + this.field_70146_Z.nextInt(2)), 0.0f);
			}
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvents.field_187782_ds; // Mechanical rumbling sound
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return SoundEvents.field_187689_f; // Metallic clank when hit
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvents.field_187539_bB; // Explosion sound on death
		}

		@Override
		protected float func_70599_aP() {
			return 1.5F; // Louder sounds
		}

		@Override
		protected float func_70647_i() {
			// The pitch falls from 0.5 up to just under 0.8, with a new random value on each call.
			return 0.5F + this.field_70146_Z.nextFloat() * 0.3F; // Deeper, mechanical voice
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Heavily armored - immune to certain damage
			if (source == DamageSource.field_76367_g || source == DamageSource.field_76379_h) {
				return false; // Cactus and fall immune
			}
			// Reductions stack by multiplication, in order. A projectile hit of 10 fired by a mob
			// holding one of the listed items becomes 10 × 0.5 = 5, then 5 × 0.3 = 1.5.
			if (source.func_76352_a()) {
				amount = amount * 0.5F; // Projectiles do half damage
			}
			// Only attackers that are living entities are checked, and an empty main hand keeps
			// the full amount.
			if (source.func_76346_g() instanceof EntityLivingBase) {
				EntityLivingBase attacker = (EntityLivingBase) source.func_76346_g();
				// Reduce damage from basic weapons
				if (!attacker.func_184614_ca().func_190926_b() && 
					(attacker.func_184614_ca().func_77973_b() == Items.field_151041_m || 
					 attacker.func_184614_ca().func_77973_b() == Items.field_151052_q ||
					 attacker.func_184614_ca().func_77973_b() == Items.field_151010_B)) {
					amount = amount * 0.3F; // Reduce damage from weak weapons
				}
			}
			// The changed amount is passed on, so the armour attribute set below is applied by the
			// superclass on top of these cuts.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The superclass must run first so the attributes it registers exist before these
			// values overwrite their bases.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(40D); // Armor value
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D); // Very slow
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300D); // Max health
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8D); // High attack damage
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D); // Full knockback resistance
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40D); // Follow range
		}
	}

	/**
	 * Box model built once in the constructor; its parts form two roots, Waist and bb_main, with
	 * every other part hung beneath Waist either directly or through a chain of parents.
	 */
	public static class Modeltank extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer Head2;
		private final ModelRenderer Body;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer RightArm;
		private final ModelRenderer RightArm_r1;
		private final ModelRenderer RightArm_r2;
		private final ModelRenderer RightArm_r3;
		private final ModelRenderer RightArm_r4;
		private final ModelRenderer RightArm_r5;
		private final ModelRenderer LeftArm;
		private final ModelRenderer LeftArm_r1;
		private final ModelRenderer RightLeg;
		private final ModelRenderer cube_r5;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer cube_r6;
		private final ModelRenderer bb_main;

		public Modeltank() {
			// Sets the texture sheet to 128 by 128, which the texture offsets given to each
			// ModelBox are measured against.
			field_78090_t = 128;
			field_78089_u = 128;

			// Root pivot; each child's pivot and boxes are placed relative to its parent, so
			// moving Waist moves the whole tree except bb_main.
			Waist = new ModelRenderer(this);
			Waist.func_78793_a(0.0F, 12.0F, 0.0F);


			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -5.0F, 4.0F);
			Waist.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -7.0F, -8.0F, -7.0F, 14, 8, 14, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 94, 0, -2.0F, -6.0F, -24.0F, 4, 4, 13, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 48, 37, -5.0F, -22.0F, 2.0F, 0, 15, 16, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -3.0F, -7.0F, -11.0F, 6, 6, 7, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-0.25F, -7.0F, 3.0F);
			Head.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.48F, 0.0F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 14, -2.0F, -10.0F, -1.0F, 9, 10, 2, 0.0F, false));

			Head2 = new ModelRenderer(this);
			Head2.func_78793_a(2.25F, -7.0F, -2.0F);
			Head.func_78792_a(Head2);
			Head2.field_78804_l.add(new ModelBox(Head2, 64, 69, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			Head2.field_78804_l.add(new ModelBox(Head2, 96, 69, -4.0F, -7.75F, -4.0F, 8, 8, 8, 0.5F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 9.0F, 6.0F);
			Waist.func_78792_a(Body);
			// A rotation of -1.5708 (minus a quarter turn in radians) lays the body box on its
			// side, and cube_r2, cube_r3 and cube_r4 turn with it because they hang from Body.
			setRotationAngle(Body, -1.5708F, 0.0F, 0.0F);
			Body.field_78804_l.add(new ModelBox(Body, 19, 4, -11.0F, -10.0F, -14.0F, 22, 32, 11, 0.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, -8.25F, -4.0F);
			Body.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.2182F, 0.0F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 0, -11.0F, -2.0F, -1.0F, 22, 2, 7, 0.0F, false));

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-4.0F, 9.0F, -4.0F);
			Body.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 1.5708F, 0.0F, 0.0F);


			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 25.0F, -5.0F);
			Body.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.2618F, 0.0F, 0.0F);
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 0, 14, -11.0F, -2.0F, -9.0F, 22, 2, 15, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(RightArm);


			RightArm_r1 = new ModelRenderer(this);
			RightArm_r1.func_78793_a(18.0F, 2.0F, 9.0F);
			RightArm.func_78792_a(RightArm_r1);
			// The four pieces RightArm_r1 to RightArm_r4 share the same box and rotation and
			// differ only in their pivots (x 18 or -8, z 9 or 24), which sets them at four
			// corners.
			setRotationAngle(RightArm_r1, 1.5708F, 0.0F, -1.5708F);
			RightArm_r1.field_78804_l.add(new ModelBox(RightArm_r1, 65, 87, -8.0F, -23.0F, -2.0F, 4, 10, 4, 0.0F, false));

			RightArm_r2 = new ModelRenderer(this);
			RightArm_r2.func_78793_a(18.0F, 2.0F, 24.0F);
			RightArm.func_78792_a(RightArm_r2);
			setRotationAngle(RightArm_r2, 1.5708F, 0.0F, -1.5708F);
			RightArm_r2.field_78804_l.add(new ModelBox(RightArm_r2, 65, 87, -8.0F, -23.0F, -2.0F, 4, 10, 4, 0.0F, false));

			RightArm_r3 = new ModelRenderer(this);
			RightArm_r3.func_78793_a(-8.0F, 2.0F, 24.0F);
			RightArm.func_78792_a(RightArm_r3);
			setRotationAngle(RightArm_r3, 1.5708F, 0.0F, -1.5708F);
			RightArm_r3.field_78804_l.add(new ModelBox(RightArm_r3, 65, 87, -8.0F, -23.0F, -2.0F, 4, 10, 4, 0.0F, false));

			RightArm_r4 = new ModelRenderer(this);
			RightArm_r4.func_78793_a(-8.0F, 2.0F, 9.0F);
			RightArm.func_78792_a(RightArm_r4);
			setRotationAngle(RightArm_r4, 1.5708F, 0.0F, -1.5708F);
			RightArm_r4.field_78804_l.add(new ModelBox(RightArm_r4, 65, 87, -8.0F, -23.0F, -2.0F, 4, 10, 4, 0.0F, false));

			RightArm_r5 = new ModelRenderer(this);
			RightArm_r5.func_78793_a(16.0F, -2.0F, 16.0F);
			RightArm.func_78792_a(RightArm_r5);
			setRotationAngle(RightArm_r5, 0.0F, 0.0F, -1.5708F);
			RightArm_r5.field_78804_l.add(new ModelBox(RightArm_r5, 5, 98, -8.0F, -23.0F, -2.0F, 4, 10, 4, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(LeftArm);


			LeftArm_r1 = new ModelRenderer(this);
			LeftArm_r1.func_78793_a(-16.0F, -2.0F, 16.0F);
			LeftArm.func_78792_a(LeftArm_r1);
			setRotationAngle(LeftArm_r1, 0.0F, 0.0F, 1.5708F);
			LeftArm_r1.field_78804_l.add(new ModelBox(LeftArm_r1, 5, 98, 4.0F, -23.0F, -2.0F, 4, 10, 4, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-5.9F, 10.0F, 6.0F);
			Waist.func_78792_a(RightLeg);
			setRotationAngle(RightLeg, -1.5708F, 0.0F, 0.0F);
			// The leg boxes carry the same quarter-turn tilt as Body; cube_r5 and cube_r6 hang
			// from the legs and tilt a further 0.7418 radians.
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 59, -9.0F, -10.0F, -7.0F, 4, 32, 9, 0.0F, false));
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 0, -8.95F, -10.0F, -10.0F, 4, 32, 2, 0.0F, false));

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-7.0F, 23.0F, -8.0F);
			RightLeg.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.7418F, 0.0F, 0.0F);
			cube_r5.field_78804_l.add(new ModelBox(cube_r5, 0, 0, -2.0F, -2.0F, -1.0F, 4, 5, 2, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(6.9F, -3.0F, -31.0F);
			Waist.func_78792_a(LeftLeg);
			setRotationAngle(LeftLeg, -1.5708F, 0.0F, 0.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 2, 59, 4.2F, -47.0F, 6.0F, 4, 32, 9, 0.0F, false));
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 0, 4.25F, -47.0F, 3.0F, 4, 32, 2, 0.0F, false));

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(6.2F, -14.0F, 5.0F);
			LeftLeg.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.7418F, 0.0F, 0.0F);
			cube_r6.field_78804_l.add(new ModelBox(cube_r6, 0, 0, -2.0F, -2.0F, -1.0F, 4, 5, 2, 0.0F, false));

			// Not attached to Waist, so it is drawn as its own root and ignores any change made to
			// Waist.
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -15.0F, -11.0F, 16.0F, 30, 5, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Drawing the two roots draws the whole model, since each renders its children with
			// the same scale.
			Waist.func_78785_a(f5);
			bb_main.func_78785_a(f5);
		}

		/**
		 * Angles are in radians and replace earlier values rather than adding to them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Yaw and pitch arrive in degrees and are divided by 180/pi. Head2 is a child of Head,
			// so its angle stacks on Head's: a 30 degree yaw gives 0.5236 radians on each, and the
			// upper part ends up turned about 60 degrees.
			Head.field_78796_g = netHeadYaw / 57.295776f;
			Head.field_78795_f = headPitch / 57.295776f;
			Head2.field_78796_g = netHeadYaw / 57.295776f;
			Head2.field_78795_f = headPitch / 57.295776f;
		}
	}

}
