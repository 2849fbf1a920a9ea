/*
 * Defines a custom zombie entity, registers it with Forge, and gives it a client-side
 * horse-and-rider model. initElements stores a lazily built entity entry for EntityCustom, and
 * preInit (client only) binds a renderer that draws ModelzombieHorus with one fixed texture.
 * EntityCustom extends EntityZombie: its constructor fills every equipment slot, and its overrides
 * rebuild the AI task lists, fix attribute values and keep it from ever being a child. The model
 * builds two separate part trees in its constructor, draws both roots in func_78088_a, and
 * re-poses legs, arms and rider head on each func_78087_a call.
 */
package net.mcreator.zombierush.entity;


import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.item.ItemCrusader;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIEatGrass;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The instance passed to the constructor is handed to the superclass, and its elements collection
 * is what initElements fills.
 */
@ElementsZombieRushMod.ModElement.Tag
public class EntityZombieACavallo extends ElementsZombieRushMod.ModElement {
	/**
	 * Passed with the resource location as the entity's numeric id in initElements.
	 */
	public static final int ENTITYID = 60;
	public static final int ENTITYID_RANGED = 61;
	public EntityZombieACavallo(ElementsZombieRushMod instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		// The lambda is stored, not run, so the EntityEntry is only built when whoever reads
		// elements.entities calls it. Under Forge's tracker(range, updateFrequency,
		// sendsVelocityUpdates), the entity is tracked out to 2000 blocks, updated every 3 ticks,
		// with velocity sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "zombie_a_cavallo"), ENTITYID).name("zombie_a_cavallo").tracker(2000, 3, true)
				.egg(-13408768, -16777216).build());
	}

	/**
	 * Runs only on the client, so server code never loads the renderer or model classes; the 0.8f
	 * passed to RenderLiving is its shadow size.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelzombieHorus(), 0.8f) {
				// Every instance of the entity uses this one texture, and a new ResourceLocation
				// is built on each call.
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zombie_rush:textures/horse_zombie.png");
				}
			};
		});
	}

	/**
	 * Inherits zombie behaviour and overrides only what follows; each instance is built on a World
	 * by the constructor below.
	 */
	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 2f);
			field_70728_aV = 2;
			field_70178_ae = false;
			func_94061_f(false);
			// All six slots are filled at construction, so every instance starts with both hands
			// and the four armor slots holding one item each. The armor items are read from
			// ItemCrusader's static fields when the entity is created, so those fields must
			// already hold their items.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151036_c, 1));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151035_b, 1));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemCrusader.helmet, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemCrusader.body, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemCrusader.legs, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemCrusader.boots, 1));
		}

		@Override
		protected void func_184651_r() {
			// The superclass tasks are added first, then these, so both sets sit in the same
			// lists. EntityAIHurtByTarget goes into field_70715_bh, while the attack, door, look,
			// wander and grass tasks go into field_70714_bg.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true) {
				@Override
				protected double func_179512_a(EntityLivingBase entity) {
					// The reach value is this entity's field_70130_N squared plus the target's
					// field_70130_N. For example, if both hold 0.6, the result is 0.36 + 0.6 =
					// 0.96.
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAIBreakDoor(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(6, new EntityAIEatGrass(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		@Override
		protected Item func_146068_u() {
			return Items.field_151078_bh;
		}

		@Override
		protected ResourceLocation func_184647_J() {
			// No loot table, so the drops come from this class's drop hooks and not from the zombie's.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by name in the sound registry.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * Left empty, so whatever the superclass does in this DifficultyInstance hook is skipped
		 * for this entity.
		 */
		@Override
		protected void func_180481_a(DifficultyInstance difficulty) {
		}

		/**
		 * Whatever flag a caller passes, false reaches the superclass, so this entity never
		 * becomes a child.
		 */
		@Override
		public void func_82227_f(boolean childZombie) {
			super.func_82227_f(false);
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			// Forced before the superclass runs its own spawn setup. With the override above, any
			// later call also ends up passing false.
			func_82227_f(false);
			return super.func_180482_a(difficulty, livingdata);
		}

		@Override
		protected void func_110147_ax() {
			// The superclass registers and sets its attributes first; the values below then
			// replace them (2, 0.6, 30 and 10). Each is set only when func_110148_a returns a
			// non-null instance, so a missing attribute is skipped instead of throwing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	}

	/**
	 * Builds a horse body with saddle, bags and tail, plus a separately rooted rider figure. Every
	 * part is created once in the constructor; only the rotations of the legs, arms and rider head
	 * change afterwards.
	 */
	public static class ModelzombieHorus extends ModelBase {
		private final ModelRenderer bone;
		private final ModelRenderer HeadSaddle;
		private final ModelRenderer SaddleMouthLineR;
		private final ModelRenderer SaddleMouthLine;
		private final ModelRenderer SaddleMouthR;
		private final ModelRenderer SaddleMouthL;
		private final ModelRenderer Saddle;
		private final ModelRenderer Bag2;
		private final ModelRenderer Bag2_r1;
		private final ModelRenderer Bag1;
		private final ModelRenderer Bag1_r1;
		private final ModelRenderer Neck;
		private final ModelRenderer MuleEarR;
		private final ModelRenderer MuleEarL;
		private final ModelRenderer Ear2;
		private final ModelRenderer Ear1;
		private final ModelRenderer Head;
		private final ModelRenderer Leg4A;
		private final ModelRenderer Leg3A;
		private final ModelRenderer Leg2A;
		private final ModelRenderer Leg1A;
		private final ModelRenderer TailA;
		private final ModelRenderer Body;
		private final ModelRenderer Waist;
		private final ModelRenderer Head2;
		private final ModelRenderer Body2;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public ModelzombieHorus() {
			// Assigned before any ModelRenderer is created, so the parts are built after these
			// values are in place.
			field_78090_t = 64;
			field_78089_u = 128;

			// First root. Every horse part is attached under it with func_78792_a, so its offset
			// of 24 on the second axis moves the whole horse together.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);

			HeadSaddle = new ModelRenderer(this);
			HeadSaddle.func_78793_a(0.0F, -17.0F, -8.0F);
			bone.func_78792_a(HeadSaddle);
			// All pose angles are in radians (the animation below converts degrees the same way),
			// so 0.5236 is 30°. The head pieces, neck and tail share this tilt.
			setRotationAngle(HeadSaddle, 0.5236F, 0.0F, 0.0F);
			HeadSaddle.field_78804_l.add(new ModelBox(HeadSaddle, 19, 0, -2.0F, -16.0F, -5.0F, 4, 5, 2, 0.25F, false));
			HeadSaddle.field_78804_l.add(new ModelBox(HeadSaddle, 0, 0, -3.0F, -16.0F, -3.0F, 6, 5, 7, 0.25F, false));

			SaddleMouthLineR = new ModelRenderer(this);
			SaddleMouthLineR.func_78793_a(0.0F, -17.0F, -8.0F);
			bone.func_78792_a(SaddleMouthLineR);
			SaddleMouthLineR.field_78804_l.add(new ModelBox(SaddleMouthLineR, 32, 2, -3.1F, -10.0F, -11.5F, 0, 3, 16, 0.0F, false));

			SaddleMouthLine = new ModelRenderer(this);
			SaddleMouthLine.func_78793_a(0.0F, -17.0F, -8.0F);
			bone.func_78792_a(SaddleMouthLine);
			SaddleMouthLine.field_78804_l.add(new ModelBox(SaddleMouthLine, 32, 2, 3.1F, -10.0F, -11.5F, 0, 3, 16, 0.0F, false));

			SaddleMouthR = new ModelRenderer(this);
			SaddleMouthR.func_78793_a(0.0F, -17.0F, -8.0F);
			bone.func_78792_a(SaddleMouthR);
			setRotationAngle(SaddleMouthR, 0.5236F, 0.0F, 0.0F);
			SaddleMouthR.field_78804_l.add(new ModelBox(SaddleMouthR, 29, 5, -3.0F, -14.0F, -6.0F, 1, 2, 2, 0.0F, false));

			SaddleMouthL = new ModelRenderer(this);
			SaddleMouthL.func_78793_a(0.0F, -17.0F, -8.0F);
			bone.func_78792_a(SaddleMouthL);
			setRotationAngle(SaddleMouthL, 0.5236F, 0.0F, 0.0F);
			SaddleMouthL.field_78804_l.add(new ModelBox(SaddleMouthL, 29, 5, 2.0F, -14.0F, -6.0F, 1, 2, 2, 0.0F, false));

			Saddle = new ModelRenderer(this);
			Saddle.func_78793_a(0.0F, -22.0F, 2.0F);
			bone.func_78792_a(Saddle);
			Saddle.field_78804_l.add(new ModelBox(Saddle, 26, 0, -5.0F, 1.0F, -5.5F, 10, 9, 9, 0.5F, false));

			Bag2 = new ModelRenderer(this);
			Bag2.func_78793_a(5.0F, -21.0F, 11.0F);
			bone.func_78792_a(Bag2);
			// The bag pivot is turned 1.5708 (90°) about the second axis, and its child is then
			// flipped 3.1416 (180°) about the first axis. The box is placed in the child's frame
			// after both turns. Bag1 mirrors this with -90° and an opposite x offset.
			setRotationAngle(Bag2, 0.0F, 1.5708F, 0.0F);

			Bag2_r1 = new ModelRenderer(this);
			Bag2_r1.func_78793_a(5.0F, 8.0F, 3.0F);
			Bag2.func_78792_a(Bag2_r1);
			setRotationAngle(Bag2_r1, 3.1416F, 0.0F, 0.0F);
			Bag2_r1.field_78804_l.add(new ModelBox(Bag2_r1, 26, 21, -4.0F, 0.0F, 0.0F, 8, 8, 3, 0.0F, true));

			Bag1 = new ModelRenderer(this);
			Bag1.func_78793_a(-5.0F, -21.0F, 11.0F);
			bone.func_78792_a(Bag1);
			setRotationAngle(Bag1, 0.0F, -1.5708F, 0.0F);

			Bag1_r1 = new ModelRenderer(this);
			Bag1_r1.func_78793_a(-5.0F, 7.0F, 3.0F);
			Bag1.func_78792_a(Bag1_r1);
			setRotationAngle(Bag1_r1, 3.1416F, 0.0F, 0.0F);
			Bag1_r1.field_78804_l.add(new ModelBox(Bag1_r1, 26, 21, -4.0F, -1.0F, 0.0F, 8, 8, 3, 0.0F, false));

			Neck = new ModelRenderer(this);
			Neck.func_78793_a(0.0F, -17.0F, -8.0F);
			bone.func_78792_a(Neck);
			setRotationAngle(Neck, 0.5236F, 0.0F, 0.0F);
			Neck.field_78804_l.add(new ModelBox(Neck, 0, 35, -2.0F, -11.0F, -3.0F, 4, 12, 7, 0.0F, false));
			Neck.field_78804_l.add(new ModelBox(Neck, 45, 36, -1.0F, -16.0F, 4.0F, 2, 16, 2, 0.0F, false));

			MuleEarR = new ModelRenderer(this);
			MuleEarR.func_78793_a(0.0F, -17.0F, -8.0F);
			bone.func_78792_a(MuleEarR);
			setRotationAngle(MuleEarR, 0.5236F, 0.0F, -0.2618F);

			MuleEarL = new ModelRenderer(this);
			MuleEarL.func_78793_a(0.0F, -17.0F, -8.0F);
			bone.func_78792_a(MuleEarL);
			setRotationAngle(MuleEarL, 0.5236F, 0.0F, 0.2618F);

			Ear2 = new ModelRenderer(this);
			Ear2.func_78793_a(0.0F, -17.0F, -8.0F);
			bone.func_78792_a(Ear2);
			// Ear2 and Ear1 share the head tilt and lean ±0.0873 (5°) apart. Their boxes mirror
			// each other through the last ModelBox argument.
			setRotationAngle(Ear2, 0.5236F, 0.0F, -0.0873F);
			Ear2.field_78804_l.add(new ModelBox(Ear2, 19, 16, -1.5F, -18.0F, 2.99F, 2, 3, 1, 0.0F, false));

			Ear1 = new ModelRenderer(this);
			Ear1.func_78793_a(0.0F, -17.0F, -8.0F);
			bone.func_78792_a(Ear1);
			setRotationAngle(Ear1, 0.5236F, 0.0F, 0.0873F);
			Ear1.field_78804_l.add(new ModelBox(Ear1, 19, 16, -0.5F, -18.0F, 2.99F, 2, 3, 1, 0.0F, true));

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -28.0F, -11.0F);
			bone.func_78792_a(Head);
			setRotationAngle(Head, 0.5236F, 0.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 0, 13, -3.0F, -5.0F, -6.0F, 6, 5, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 25, -2.0F, -5.0F, -11.0F, 4, 5, 5, 0.0F, false));

			Leg4A = new ModelRenderer(this);
			// The four legs sit at x = ±3 and z = ±9. The animation gives the two at x = 3 (Leg1A,
			// Leg3A) one phase and the two at x = -3 (Leg2A, Leg4A) the opposite one.
			Leg4A.func_78793_a(-3.0F, -11.0F, -9.0F);
			bone.func_78792_a(Leg4A);
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 48, 21, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			Leg3A = new ModelRenderer(this);
			Leg3A.func_78793_a(3.0F, -11.0F, -9.0F);
			bone.func_78792_a(Leg3A);
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 48, 21, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, true));

			Leg2A = new ModelRenderer(this);
			Leg2A.func_78793_a(-3.0F, -11.0F, 9.0F);
			bone.func_78792_a(Leg2A);
			Leg2A.field_78804_l.add(new ModelBox(Leg2A, 48, 21, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			Leg1A = new ModelRenderer(this);
			Leg1A.func_78793_a(3.0F, -11.0F, 9.0F);
			bone.func_78792_a(Leg1A);
			Leg1A.field_78804_l.add(new ModelBox(Leg1A, 48, 21, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, true));

			TailA = new ModelRenderer(this);
			TailA.func_78793_a(0.0F, -20.0F, 11.0F);
			bone.func_78792_a(TailA);
			setRotationAngle(TailA, 0.5236F, 0.0F, 0.0F);
			TailA.field_78804_l.add(new ModelBox(TailA, 42, 36, -1.5F, 0.0F, -2.0F, 3, 14, 4, 0.0F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -13.0F, 9.0F);
			bone.func_78792_a(Body);
			Body.field_78804_l.add(new ModelBox(Body, 0, 32, -5.0F, -8.0F, -20.0F, 10, 10, 22, 0.0F, false));

			Waist = new ModelRenderer(this);
			// Second root, not attached to bone, so the rider parts below move only with Waist.
			// func_78088_a must render it separately, or the rider would not be drawn.
			Waist.func_78793_a(0.0F, 2.0F, 0.0F);

			Head2 = new ModelRenderer(this);
			Head2.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Head2);
			Head2.field_78804_l.add(new ModelBox(Head2, 0, 96, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// Same box drawn twice from different texture rows. The second is inflated by 0.5 so
			// it shows as an outer layer; Body2, RightArm and RightLeg repeat this with 0.25.
			Head2.field_78804_l.add(new ModelBox(Head2, 0, 64, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));

			Body2 = new ModelRenderer(this);
			Body2.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Body2);
			Body2.field_78804_l.add(new ModelBox(Body2, 16, 112, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
			Body2.field_78804_l.add(new ModelBox(Body2, 16, 80, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(RightArm);
			// The first-axis angle here only holds until the first func_78087_a call, which
			// overwrites RightArm.field_78795_f every frame. The other two angles stay as set.
			setRotationAngle(RightArm, -0.7399F, -0.0589F, -0.0644F);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 112, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 80, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(LeftArm);
			// LeftArm leans -0.3491 (-20°) about the third axis, and cube_r1, cube_r2 and cube_r3
			// each add +0.3491 on the same axis. Their boxes therefore start with no net lean, but
			// they still follow the arm's first-axis swing from the animation.
			setRotationAngle(LeftArm, 0.0F, 0.0F, -0.3491F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 40, 112, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			LeftArm.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.3491F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 54, 64, 4.0F, 7.0F, -26.0F, 1, 2, 4, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 54, 64, 4.0F, 7.0F, -22.0F, 1, 2, 4, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 57, 65, 4.0F, 7.0F, -18.0F, 1, 2, 2, 0.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 10.0F, -16.0F);
			LeftArm.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -1.5708F, 0.0F, 0.3491F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 40, 64, -1.5F, -0.5F, -4.0F, 5, 1, 5, 0.0F, false));

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(1.5F, 10.0F, -1.0F);
			LeftArm.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, 0.3491F);
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 24, 81, -0.25F, -2.0F, -15.0F, 0, 2, 20, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 0.0F, 0.0F);
			Waist.func_78792_a(RightLeg);
			// The rider legs splay in opposite directions on the second and third axes (±0.6784,
			// ±0.1797) and share -1.0273 on the first. They are not animated.
			setRotationAngle(RightLeg, -1.0273F, 0.6784F, 0.1797F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 112, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 80, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 0.0F, 0.0F);
			Waist.func_78792_a(LeftLeg);
			setRotationAngle(LeftLeg, -1.0273F, -0.6784F, -0.1797F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 112, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the two roots are drawn; each child is reached through its root.
			bone.func_78785_a(scale);
			Waist.func_78785_a(scale);
		}

		/**
		 * Writes all three rotation angles at once. The constructor uses it for every fixed pose;
		 * the animation writes single fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}


		/**
		 * Called each frame with the entity's swing and look values. The superclass runs first,
		 * then the fields below are overwritten, so any first-axis angle set for them earlier is
		 * lost.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// Simple walking animation for the horse legs, rider arms and rider head.
			this.Leg1A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Adding π flips the cosine, so RightArm swings opposite LeftArm at the slower 0.6662
			// rate. With limbSwing 0 and limbSwingAmount 0.5, RightArm gets -0.5 and LeftArm gets
			// 0.5.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			// Same formula as Leg1A, so the two legs at x = 3 move together. With limbSwing 0 and
			// limbSwingAmount 1, both get -1 while Leg2A and Leg4A get +1.
			this.Leg3A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about
			// 1.5708. Only the rider's Head2 turns, not the horse's Head.
			this.Head2.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.Head2.field_78795_f = headPitch / (180F / (float)Math.PI);
			// Leg2A and Leg4A use +1 where Leg1A and Leg3A use -1. A limbSwingAmount of 0 gives 0
			// on every animated part, leaving legs and arms level.
			this.Leg2A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.Leg4A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;

		}
	}
}
