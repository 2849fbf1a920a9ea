/*
 * Defines a mod element that registers a custom zombie entity, its natural spawning and its client
 * renderer, plus the entity class and its model. initElements queues a builder for the entity
 * entry under id ENTITYID, init adds spawns in every biome of the registry it is given, and
 * preInit, on the client only, binds a RenderLiving that draws Modeltf2 with one fixed texture.
 * EntityCustom extends EntityZombie: it wears the same item in all four armour slots, clears both
 * hands when first spawned, is never a child and hunts players. On that first spawn it also hands
 * itself to ProcedureTest2. Modeltf2 hangs the head, body and arms off a Waist part, keeps the
 * legs as separate roots, and swings the legs and turns the head each frame.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.procedure.ProcedureTest2;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsZombieRushMod.ModElement.Tag
public class EntityZombieSoldierTF2 extends ElementsZombieRushMod.ModElement {
	public static final int ENTITYID = 38;
	public static final int ENTITYID_RANGED = 39;
	public EntityZombieSoldierTF2(ElementsZombieRushMod instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when the element list is
		// consumed. The tracker arguments are range 128, update interval 3 and velocity updates
		// on; the two egg colours are passed as signed ARGB ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "zombie_soldier_tf_2"), ENTITYID).name("zombie_soldier_tf_2").tracker(128, 3, true)
				.egg(-3407872, -13421773).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Spawning is not limited to any biome list: the whole registry is flattened into an
		// array.
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// The arguments are spawn weight 24 and group size 1 to 4, in the MONSTER category.
		EntityRegistry.addSpawn(EntityCustom.class, 24, 1, 4, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Copies the registry's iteration order into an array; an empty registry gives a zero-length
	 * array rather than null.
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
		// The 0.5f passed to RenderLiving is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modeltf2(), 0.5f) {
					// Returns the same texture location whatever the entity, so every instance
					// shares one skin.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("zombie_rush:textures/soldat_tf2.png");
					}
				});
	}
	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			// The armour is also set in func_180482_a and func_180481_a, so an entity keeps these
			// four pieces whichever of these paths runs.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 2;
			field_70178_ae = false;
			func_94061_f(false);
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151078_bh, 1));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take priority, so the player-targeting task, which does not need sight
			// and is not limited to nearby targets (the two false flags), comes before the idle
			// look and wander tasks registered on field_70714_bg.
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
		}



		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}



		protected Item func_146068_u() {
			// The drop is the same item used for the armour.
			return Items.field_151078_bh;
		}

		@Override
		protected ResourceLocation func_184647_J() {
			// No loot table, so the drops come from this class's drop hooks and not from the zombie's.
			return null;
		}



		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the SoundEvent registry on every call instead of
			// being cached.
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
			// Super runs first so that any equipment or child state it picks is overwritten by the
			// lines that follow.
			livingdata = super.func_180482_a(difficulty, livingdata);
			// Routed through the override below, which passes false on whatever value it gets.
			this.func_82227_f(false);
			// Both hands get ItemStack.field_190927_a, so no weapon or item chosen by the super
			// call survives.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151078_bh, 1));
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				// The procedure receives only the entity, under the key "entity".
				ProcedureTest2.executeProcedure($_dependencies);
			}
			// Returns whatever data the super call produced, unchanged by this class.
			return livingdata;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();

			// Each attribute is set only when the lookup gives a non-null instance; the base
			// values become 8, 0.3, 25 and 3 in that order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
		/**
		 * Ignores the difficulty and always puts the same item in all four armour slots.
		 */
		protected void func_180481_a(DifficultyInstance difficulty) {
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151078_bh, 1));
		}
		@Override
		public boolean func_70631_g_() {
			return false;
		}

		@Override
		public void func_82227_f(boolean childZombie) {
			// Any argument is replaced by false, so the entity can never become a child this way.
			super.func_82227_f(false);
		}

		public boolean func_98052_bS() {
			return false;
		}
	}

	public static class Modeltf2 extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public Modeltf2() {
			// Texture size 64 by 64; every texture offset in the boxes below must fit inside it.
			field_78090_t = 64;
			field_78089_u = 64;

			Waist = new ModelRenderer(this);
			// Waist is the only parent of head, body and arms; each child is pivoted at y -12
			// relative to it, so their pivots land at y 0 in model space.
			Waist.func_78793_a(0.0F, 12.0F, 0.0F);


			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// Each part gets two boxes over the same volume: an inner one and an outer layer grown
			// by 0.5 or 0.25 and read from a different texture offset.
			Head.field_78804_l.add(new ModelBox(Head, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Body);
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(RightArm);
			// A pitch of -1.5708 radians is a quarter turn, which holds the right arm straight
			// forward.
			setRotationAngle(RightArm, -1.5708F, 0.0F, 0.0F);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, -5.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 32, -3.0F, -5.0F, -2.0F, 4, 12, 4, 0.25F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -1.5F, 0.0F);
			// Bone is a child of RightArm, so the boxes below move with the arm and are turned a
			// further quarter turn about z by the next line.
			RightArm.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.0F, 1.5708F);
			bone.field_78804_l.add(new ModelBox(bone, 26, 58, 3.0F, -2.5F, -6.0F, 16, 3, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 36, 53, 8.0F, -2.0F, -3.0F, 2, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 38, 55, -6.0F, -2.5F, -6.0F, 9, 3, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 52, 12.0F, -2.0F, -3.0F, 2, 2, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 44, 52, 6.0F, -2.0F, -3.0F, 2, 2, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 38, 51, -12.0F, -3.5F, -7.0F, 6, 5, 5, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(17.0F, -0.5F, -8.75F);
			bone.func_78792_a(cube_r1);
			// cube_r1 and cube_r2 share a parent and differ in yaw (+0.2182 and -0.2182 radians)
			// and z pivot, so they fan out in opposite directions.
			setRotationAngle(cube_r1, 0.0F, 0.2182F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 44, 48, 0.0F, -2.0F, -1.0F, 1, 3, 2, 0.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(17.0F, -0.5F, -7.0F);
			bone.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, -0.2182F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 42, 48, 0.0F, -2.0F, -1.0F, 1, 3, 2, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(2.25F, -10.0F, -4.25F);
			Waist.func_78792_a(LeftArm);
			// The left arm is also pitched a quarter turn and yawed 0.7854 radians, an eighth
			// turn, toward the middle.
			setRotationAngle(LeftArm, -1.5708F, 0.7854F, 0.0F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 41, 32, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));

			RightLeg = new ModelRenderer(this);
			// The legs have no parent, so their pivots at y 12 are in model space and they must be
			// rendered on their own.
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Rendering Waist also draws every part attached to it; the legs are drawn separately
			// because they are not attached. f5 is the scale handed to each part.
			Waist.func_78785_a(f5);
			RightLeg.func_78785_a(f5);
			LeftLeg.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields from x, y and z in radians, replacing any earlier
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// These assignments follow the super call, so the values set here are the ones in use
			// for this frame.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// The legs use cosines of opposite sign, so they swing in turn: with f 0 and f1 1, the
			// right leg gets 1 radian and the left -1; with f1 0 both are 0.
			LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/π turns degrees into radians, so an f3 of 90 gives a yaw of about
			// 1.5708.
			Head.field_78796_g = f3 / (180F / (float) Math.PI);
			Head.field_78795_f = f4 / (180F / (float) Math.PI);
			RightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

}
