/*
 * Registers a zombie-based mob with the mod's element system: an entry with id, tracking settings
 * and spawn egg, a monster spawn in every biome taken from the registry, and, on the client, a
 * renderer pairing Modelzombie_SWAT with one texture. EntityCustom extends EntityZombie, fixing
 * its equipment, sounds, attributes and AI tasks, refusing two kinds of damage and keeping itself
 * from becoming a child. Modelzombie_SWAT builds its boxes once in its constructor, sets limb and
 * head angles from movement and view values, and passes the scale to its six top-level parts.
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
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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

/**
 * Each lifecycle hook below does one job: initElements queues the entry, preInit registers the
 * client renderer and init adds the natural spawn.
 */
@ElementsZombieRushMod.ModElement.Tag
public class EntityZombieswat extends ElementsZombieRushMod.ModElement {
	/**
	 * Passed as the numeric id of the entry built in initElements.
	 */
	public static final int ENTITYID = 1;
	public static final int ENTITYID_RANGED = 2;

	public EntityZombieswat(ElementsZombieRushMod instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The supplier is a lambda, so the entry is only built when the element system calls it;
		// tracker(64, 3, true) gives a tracking range of 64, an update interval of 3 ticks and
		// velocity updates, and egg takes two colours as ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "zombieswat"), ENTITYID).name("zombieswat").tracker(64, 3, true).egg(-16777063, -13421773)
				.build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Spawn weight 19 with groups of 1 to 4, in the monster category, across every biome
		// collected by allbiomes.
		EntityRegistry.addSpawn(EntityCustom.class, 19, 1, 4, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Copies every element the registry iterates, in iteration order; an empty registry yields an
	 * empty array, so addSpawn gets no biomes.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only, so the rendering classes are not touched on a dedicated server; each render
		// manager gets a RenderLiving with a 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelzombie_SWAT(), 0.5f) {
				// Every instance uses the same texture, whatever its state.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zombie_rush:textures/skin-zombie.png");
				}
			};
		});
	}
	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 2;
			field_70178_ae = false;
			func_94061_f(false);
			// The four armour slots are filled at construction; the spawn hook further down sets
			// them again after its super call.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151078_bh, 1));
		}

		@Override
		protected void func_184651_r() {
			// The parent's tasks stay registered; the ones below are added next to them, and lower
			// numbers take precedence within each task list.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			// Chases at a 1.2 speed multiplier, with false as the last constructor flag.
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, false) {
				@Override
				protected double func_179512_a(EntityLivingBase entity) {
					// Only the attacker's value is squared: with field_70130_N at 0.6 for both
					// entities, the reach is 0.6 * 0.6 + 0.6 = 0.96.
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1));
			// Target selection sits in its own list, so priority 4 here does not compete with the
			// look task above; only players are chosen.
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
		}

		@Override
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

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each call looks the sound up by name in the registry, so the three sounds follow
			// whatever is registered under the zombie names.
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.death"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false before super means no part of the parent's damage handling runs for
			// arrow hits.
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			// Compared by identity, so only this one shared source instance is refused.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Super runs first so the parent's attributes exist; each null check skips an
			// attribute that is not registered rather than failing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(19);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.8);
		}

		/**
		 * The empty body keeps the parent's version of this hook from running.
		 */
		protected void func_180481_a(DifficultyInstance difficulty) {
		}

		// Never a child zombie
		@Override
		public void func_82227_f(boolean childZombie) {
			// Any argument is replaced by false, so no caller can make this mob a child; the next
			// method also reports false.
			super.func_82227_f(false);
		}

		@Override
		public boolean func_70631_g_() {
			return false;
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			// Super runs first, then everything it chose for equipment is overwritten: four fixed
			// armour stacks, and both hands emptied so no weapon the parent gave stays.
			livingdata = super.func_180482_a(difficulty, livingdata);
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
			// Reapplied after super in case the parent's spawn logic set the child flag.
			this.func_82227_f(false);
			return livingdata;
		}
	}

	public static class Modelzombie_SWAT extends ModelBase {
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r1;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public Modelzombie_SWAT() {
			// Texture size 64 by 64, against which every box's two texture offsets below are read.
			field_78090_t = 64;
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			// ModelBox arguments are texture offset u and v, corner x, y, z, size along x, y, z,
			// inflation and mirror flag.
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// A size of 0 on one axis makes a flat plane, here 8 by 8 on the side of the head.
			Head.field_78804_l.add(new ModelBox(Head, 41, -4, -4.25F, -8.0F, -4.0F, 0, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 26, 33, -4.0F, -7.0F, -5.0F, 8, 8, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 41, -4, 4.25F, -8.0F, -4.0F, 0, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 48, 12, -4.0F, -6.0F, 4.25F, 8, 3, 0, 0.0F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 41, 35, -5.0F, 0.0F, -2.25F, 10, 10, 0, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 41, 35, -5.0F, 0.0F, 2.25F, 10, 10, 0, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 0, 34, -4.0F, -3.0F, -3.0F, 5, 2, 6, 0.0F, false));

			bone = new ModelRenderer(this);
			// The pivot is relative to RightArm because the next line makes bone its child.
			bone.func_78793_a(-1.0F, 8.75F, 3.0F);
			RightArm.func_78792_a(bone);
			// Angles are radians and stack with RightArm's swing, since bone moves with its
			// parent.
			setRotationAngle(bone, 1.8738F, 0.0393F, -0.1249F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 35, -0.5F, -6.0F, -4.0F, 1, 2, 5, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// Nested under bone, so its 0.7854 radian (45 degree) turn is added to bone's and
			// RightArm's rotations.
			bone.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.7854F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 29, -2.0F, -21.0F, 0.0F, 2, 21, 2, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 0, 34, -1.0F, -3.0F, -3.0F, 5, 2, 6, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, -1, 36, 3.0F, 8.0F, -2.0F, 1, 2, 4, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, -7, 34, -1.0F, 3.0F, -3.0F, 5, 2, 6, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, -2, 28, 4.0F, -1.0F, -5.0F, 1, 14, 10, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// bone and cube_r1 are not passed here; they are reached only as children of RightArm.
			Head.func_78785_a(f5);
			Body.func_78785_a(f5);
			RightArm.func_78785_a(f5);
			LeftArm.func_78785_a(f5);
			RightLeg.func_78785_a(f5);
			LeftLeg.func_78785_a(f5);
		}

		/**
		 * Writes the three angles directly, in radians, replacing any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Sets the model's various rotation angles. For bipeds, par1 and par2 are used
		 * for animating the movement of arms and legs, where par1 represents the time(so
		 * that arms and legs swing back and forth) and par2 represents how "far" arms
		 * and legs can swing at most.
		 */
		@Override
		public void func_78087_a(float par1, float par2, float f, float f1, float f2, float f3, Entity e) {
			super.func_78087_a(par1, par2, f, f1, f2, f3, e);
			// Arms share frequency 0.6662 and the right one is shifted by pi, so they swing
			// opposite: with par1 = 0 and par2 = 1, RightArm gets cos(pi) = -1 and LeftArm gets 1.
			RightArm.field_78795_f = MathHelper.func_76134_b(par1 * 0.6662F + (float) Math.PI) * par2;
			// Legs use frequency 1 with opposite signs: at par1 = 0, par2 = 1, LeftLeg gets -1 and
			// RightLeg gets 1.
			LeftLeg.field_78795_f = MathHelper.func_76134_b(par1 * 1F) * -1F * par2;
			// Converts degrees to radians: 90 / (180 / pi) = 1.5708; these lines follow super, so
			// their values are the ones left on the parts.
			Head.field_78796_g = f1 / (180F / (float) Math.PI);
			Head.field_78795_f = f2 / (180F / (float) Math.PI);
			LeftArm.field_78795_f = MathHelper.func_76134_b(par1 * 0.6662F) * par2;
			RightLeg.field_78795_f = MathHelper.func_76134_b(par1 * 1F) * 1F * par2;
		}
	}
}
