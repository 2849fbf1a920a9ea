/*
 * Defines a zombie-like mob and registers it with Forge: its entity entry, its natural spawns in
 * every registered biome, and a client-side renderer. initElements queues the entity entry, init
 * adds the spawn rule, and preInit registers the renderer only on the client. EntityCustom extends
 * EntityZombie and changes its equipment, AI tasks, sounds, drop item and base attributes.
 * Modelzombie_miner builds the mesh from boxes once and then animates the legs, arms and head each
 * frame.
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
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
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
public class EntityZombieminer extends ElementsZombieRushMod.ModElement {
	public static final int ENTITYID = 6;
	public static final int ENTITYID_RANGED = 7;

	public EntityZombieminer(ElementsZombieRushMod instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so it is only built when the element list is consumed;
		// ENTITYID here must not collide with other entity ids of the mod.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "zombieminer"), ENTITYID).name("zombieminer").tracker(64, 3, true).egg(-6711040, -6750208)
				.build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Weight 12 with groups of 1 to 3, spawning as a monster in every biome that allbiomes
		// returns at the moment init runs.
		EntityRegistry.addSpawn(EntityCustom.class, 12, 1, 3, EnumCreatureType.MONSTER, allbiomes(Biome.field_185377_q));
	}
	/**
	 * Copies each biome the registry iterator yields into an array in iteration order; an empty
	 * registry gives a zero-length array, and addSpawn then registers no biome.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * SideOnly strips this method from the server, which has no renderer classes to load.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// One model instance is shared by every entity of this type; 0.5f is the shadow size.
			return new RenderLiving(renderManager, new Modelzombie_miner(), 0.5f) {
				// Returns the same texture path for any entity, building a new ResourceLocation on
				// each call.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zombie_rush:textures/zombie_miner.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityZombie {
		/**
		 * Every instance starts with the same gear: one item of a block type in the main hand and
		 * one item of the same type in each of the four armour slots, the type that func_146068_u
		 * also returns.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 3;
			field_70178_ae = false;
			func_94061_f(false);
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Blocks.field_150335_W, 1));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151078_bh, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151078_bh, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151078_bh, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151078_bh, 1));
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so the zombie's own tasks remain and the ones below are added next
			// to them; a lower priority number wins when tasks compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			// Only looks at EntityZombieswat.EntityCustom mobs within 6 blocks, not at players.
			this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityZombieswat.EntityCustom.class, 6));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1));
			// The target task list is separate from the movement task list above, so priority 4
			// here competes only with other targeting tasks.
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, false));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		protected Item func_146068_u() {
			return Items.field_151078_bh;
		}

		@Override
		protected ResourceLocation func_184647_J() {
			// No loot table, so the drops come from this class's drop hooks and not from the zombie's.
			return null;
		}

		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the sound registry on every call.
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
		protected void func_110147_ax() {
			// Each attribute is set only if the entity already has it, so a missing attribute is
			// skipped and no NullPointerException is thrown.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}
	}

	/**
	 * Eleven parts are built, but only the six without a parent are drawn directly; the five bones
	 * are passed to Body or RightArm through func_78792_a.
	 */
	public static class Modelzombie_miner extends ModelBase {
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer bone5;

		public Modelzombie_miner() {
			field_78090_t = 64;
			field_78089_u = 64;

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// Same size as the box above but inflated by 0.5, so it draws a 9x9x9 outer layer
			// around the 8x8x8 head.
			Head.field_78804_l.add(new ModelBox(Head, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 10.0F, 3.0F);
			Body.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 0, 34, -4.0F, -6.0F, -1.0F, 8, 7, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 38, -4.0F, -8.0F, 2.5F, 8, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 38, -4.0F, -8.0F, -1.0F, 8, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 14, 37, 3.0F, -8.0F, 0.0F, 1, 2, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 14, 37, -4.0F, -8.0F, 0.0F, 1, 2, 3, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(9.0F, 1.0F, -7.0F);
			bone.func_78792_a(bone2);
			// Angles are in radians: 0.1745 is about 10 degrees and 0.0873 about 5 degrees.
			setRotationAngle(bone2, -0.0873F, 0.0F, 0.1745F);
			bone2.field_78804_l.add(new ModelBox(bone2, 56, 50, -9.0F, -12.0F, 7.0F, 2, 12, 2, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 28, 34, -8.5F, -16.25F, 8.0F, 6, 5, 0, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(7.0F, -1.0F, -7.0F);
			bone.func_78792_a(bone3);
			setRotationAngle(bone3, -0.0873F, 0.0F, -0.1745F);
			bone3.field_78804_l.add(new ModelBox(bone3, 51, 41, -9.0F, -12.0F, 7.0F, 2, 12, 2, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 31, 41, -11.75F, -16.25F, 8.0F, 5, 5, 0, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(8.0F, -1.0F, -7.0F);
			bone.func_78792_a(bone4);
			setRotationAngle(bone4, -0.0873F, 0.0F, 0.0F);
			bone4.field_78804_l.add(new ModelBox(bone4, 48, 33, -9.0F, -12.0F, 7.0F, 2, 12, 2, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 33, 34, -9.5F, -15.0F, 8.0F, 4, 4, 0, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			// -1.5708 is -π/2, tilting the arm 90 degrees forward.
			setRotationAngle(LeftArm, -1.5708F, 0.0F, 0.0F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			setRotationAngle(RightArm, -1.5708F, 0.0F, 0.0F);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-9.0F, 17.0F, 5.0F);
			RightArm.func_78792_a(bone5);
			// Turns bone5 by 90 degrees on both the x and z axes.
			setRotationAngle(bone5, 1.5708F, 0.0F, 1.5708F);
			bone5.field_78804_l.add(new ModelBox(bone5, 56, 50, -9.25F, -12.0F, 7.0F, 2, 12, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 28, 34, -8.5F, -16.25F, 8.0F, 6, 5, 0, 0.0F, false));
		}

		/**
		 * Draws only the root parts at scale f5; the other arguments are unused here.
		 */
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			RightLeg.func_78785_a(f5);
			LeftLeg.func_78785_a(f5);
			Head.func_78785_a(f5);
			Body.func_78785_a(f5);
			LeftArm.func_78785_a(f5);
			RightArm.func_78785_a(f5);
		}

		/**
		 * Writes all three angles at once, in x, y, z order, replacing any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entityIn) {
			// The assignments below run after super, so they override whatever it sets for these
			// fields, including the x angles the constructor gave both arms.
			super.func_78087_a(f, f1, f2, f3, f4, f5, entityIn);
			// The two legs take opposite signs of the same cosine: for f=0 and f1=1, LeftLeg is -1
			// and RightLeg is 1 radian.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Adding π flips the cosine, so the right arm swings opposite to the left; for f=0 and
			// f1=0.5 the right arm is -0.5 and the left arm 0.5.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * f1;
			// Dividing by 57.295776 (180/π) turns degrees into radians; a 90 degree yaw becomes
			// about 1.5708.
			this.Head.field_78796_g = f3 / 57.295776F;
			this.Head.field_78795_f = f4 / 57.295776F;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
