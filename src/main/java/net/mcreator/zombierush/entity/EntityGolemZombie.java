/*
 * Defines a zombie-based mob, its client renderer and its box model, and registers them with
 * Forge. initElements queues a builder for the entity entry. init adds the entity as a monster
 * spawn in every biome the registry holds. preInit, on the client only, binds the entity class to
 * a RenderLiving that draws ModelgolemZombie with one fixed texture. EntityCustom overrides
 * EntityZombie hooks to fix its equipment, attribute base values, AI tasks, damage filtering and
 * knockback, while ModelgolemZombie builds a box tree rooted at Waist and animates it every frame.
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
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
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
public class EntityGolemZombie extends ElementsZombieRushMod.ModElement {
	/**
	 * Numeric id paired with the golem_zombie resource name in initElements.
	 */
	public static final int ENTITYID = 33;
	public static final int ENTITYID_RANGED = 34;

	public EntityGolemZombie(ElementsZombieRushMod instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder only runs when that supplier is called;
		// tracker(64, 3, true) gives the tracking range, the update interval and whether velocity
		// updates are sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "golem_zombie"), ENTITYID).name("golem_zombie").tracker(64, 3, true)
				.egg(-11513776, -10092544).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Weight 20 with a group size of exactly one, since min and max are both 1, added as a
		// MONSTER spawn in each biome that allbiomes collected.
		EntityRegistry.addSpawn(EntityCustom.class, 20, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}
	/**
	 * Copies every biome the registry iterates into a list and returns it as an array, so an empty
	 * registry yields a zero-length array rather than null.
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
		// Runs only on the client because of @SideOnly; the factory builds a renderer for each
		// RenderManager with a new model and a shadow size of 1.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelgolemZombie(), 1f) {
					// Returns the same texture location for every entity, so all instances share
					// one skin.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("zombie_rush:textures/golemzombie.png");
					}
				});
	}

	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1f, 3f);
			field_70728_aV = 2;
			field_70178_ae = true;
			func_94061_f(false);
			// The same four stacks are set again in func_180482_a, so an instance carries them
			// even if that hook is never called for it.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Blocks.field_150451_bX, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Blocks.field_150347_e, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Blocks.field_150347_e, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Blocks.field_150347_e, 1));
			// The override below forwards false whatever the argument, so this call leaves the
			// entity non-child.
			func_82227_f(false);
		}

		public float func_70047_e() {
			return 2.7f;
		}

		@Override
		protected void func_184651_r() {
			// The zombie's own tasks are registered first, and the four below join the same
			// field_70714_bg list at priorities 1 to 4, where a lower number ranks higher.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, true) {
				// Adds the target's field_70130_N to the square of the attacker's field_70130_N
				// and scales the sum by 1.5; for example, 1 and 0.6 give (1 + 0.6) * 1.5 = 2.4.
				protected double func_179512_a(EntityLivingBase entity) {
					return (field_75441_b.field_70130_N * field_75441_b.field_70130_N + entity.field_70130_N) * 1.5;
				}
			});
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(4, new EntityAIBreakDoor(this));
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

		/**
		 * Each sound is looked up by name in the SoundEvent registry on every call; the ambient
		 * sound reuses the zombie name, while hurt and death reuse the skeleton horse names.
		 */
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.skeleton_horse.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.skeleton_horse.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// A source whose func_76364_f is an arrow or potion entity, or any of the four
			// DamageSource constants checked below, is refused with false before the zombie's
			// handling runs; all other sources reach super unchanged.
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value (30, 0.2, 45, 12, 1) is set only if super registered that attribute
			// on this entity; a null lookup skips it instead of throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1);
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			// The extra effect applies only when the zombie's own attack reports success and the
			// target is living: the target gets a strength-2 push through its func_70653_a, aimed
			// by this entity's x and z minus the target's, and 0.4 is added to its field_70181_x.
			// If the target is another EntityCustom, the empty override below cancels the push,
			// but the 0.4 is still added.
			if (super.func_70652_k(entityIn)) {
				if (entityIn instanceof EntityLivingBase) {
					((EntityLivingBase) entityIn).func_70653_a(this, 2F, this.field_70165_t - entityIn.field_70165_t,
							this.field_70161_v - entityIn.field_70161_v);
					((EntityLivingBase) entityIn).field_70181_x += 0.4;
				}
				return true;
			}
			return false;
		}

		/**
		 * Does nothing, so any push sent to this entity through this method, including one from
		 * its own kind's attacks, leaves its motion unchanged.
		 */
		@Override
		public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {
		}

		/**
		 * Empty and without a super call, so the zombie's difficulty-based version of this hook
		 * never runs for this entity.
		 */
		protected void func_180481_a(DifficultyInstance difficulty) {
		}

		/**
		 * Ignores the argument and always passes false, so no caller can make this entity a child
		 * through this setter.
		 */
		@Override
		public void func_82227_f(boolean childZombie) {
			super.func_82227_f(false);
		}

		/**
		 * Constant false, whatever any stored child state holds.
		 */
		public boolean func_70631_g_() {
			return false;
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			// Super runs first; then the four slots are overwritten and the child flag is reset,
			// so nothing the zombie's spawn logic put in these slots or set for that flag
			// survives.
			livingdata = super.func_180482_a(difficulty, livingdata);
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Blocks.field_150451_bX, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Blocks.field_150347_e, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Blocks.field_150347_e, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Blocks.field_150347_e, 1));
			func_82227_f(false);
			return livingdata;
		}

		/**
		 * Empty, so item entities passed to this hook are left untouched.
		 */
		protected void func_175445_a(EntityItem itemEntity) {
		}

		/**
		 * Constant false, whatever state the entity is in.
		 */
		public boolean func_98052_bS() {
			return false;
		}
	}

	public static class ModelgolemZombie extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer Waist2;
		private final ModelRenderer Head2;
		private final ModelRenderer Body2;
		private final ModelRenderer RightArm2;
		private final ModelRenderer LeftArm2;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;

		public ModelgolemZombie() {
			// Texture width and height are both 128, and every texture offset used by the boxes
			// below stays within that, the largest being 98.
			field_78090_t = 128;
			field_78089_u = 128;

			// Every part hangs off Waist, either directly or, for the upper figure, through Body
			// and Waist2, so rotating Waist moves the whole tree and rendering Waist draws all of
			// it.
			Waist = new ModelRenderer(this);
			Waist.func_78793_a(-0.5F, 12.0F, 0.0F);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(4.9F, -4.0F, 0.0F);
			Waist.func_78792_a(LeftLeg);
			this.LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 98, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			this.LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 90, 89, -3.05F, 12.0F, -3.0F, 6, 4, 6, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-3.9F, -4.0F, 0.0F);
			Waist.func_78792_a(RightLeg);
			this.RightLeg.field_78804_l.add(new ModelBox(RightLeg, 60, 93, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			this.RightLeg.field_78804_l.add(new ModelBox(RightLeg, 90, 79, -3.0F, 12.0F, -3.0F, 6, 4, 6, 0.0F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.25F, -23.0F, 2.0F);
			Waist.func_78792_a(Head);
			this.Head.field_78804_l.add(new ModelBox(Head, 0, 58, -8.25F, -12.0F, -10.0F, 17, 13, 15, 0.0F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.25F, -12.0F, 0.0F);
			Waist.func_78792_a(Body);
			this.Body.field_78804_l.add(new ModelBox(Body, 0, 0, -9.25F, -10.0F, -9.0F, 19, 12, 17, 0.0F, false));
			// Same position and size as the previous box, but inflated by 0.25 and using another
			// texture offset, so it draws a slightly larger shell around that box.
			this.Body.field_78804_l.add(new ModelBox(Body, 0, 29, -9.25F, -10.0F, -9.0F, 19, 12, 17, 0.25F, false));
			this.Body.field_78804_l.add(new ModelBox(Body, 64, 58, -7.25F, 2.0F, -8.0F, 15, 6, 15, 0.0F, false));
			this.Body.field_78804_l.add(new ModelBox(Body, 76, 93, -2.25F, -7.0F, -11.0F, 5, 4, 2, 0.0F, false));
			this.Body.field_78804_l.add(new ModelBox(Body, 84, 64, -4.25F, -2.0F, -5.0F, 11, 2, 11, 0.0F, false));

			Waist2 = new ModelRenderer(this);
			Waist2.func_78793_a(0.25F, -2.0F, 2.75F);
			// Waist2 is a child of Body, so Head2, Body2 and both upper arms follow Body and,
			// through it, Waist.
			Body.func_78792_a(Waist2);

			Head2 = new ModelRenderer(this);
			Head2.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist2.func_78792_a(Head2);
			this.Head2.field_78804_l.add(new ModelBox(Head2, 72, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			Body2 = new ModelRenderer(this);
			Body2.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist2.func_78792_a(Body2);
			this.Body2.field_78804_l.add(new ModelBox(Body2, 0, 86, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

			RightArm2 = new ModelRenderer(this);
			RightArm2.func_78793_a(-5.0F, -10.0F, 0.0F);
			Waist2.func_78792_a(RightArm2);
			// These rotations are set only here; func_78087_a never touches RightArm2 or LeftArm2,
			// so both keep this pose.
			setRotationAngle(RightArm2, -1.6144F, 0.0F, 0.0F);
			this.RightArm2.field_78804_l.add(new ModelBox(RightArm2, 98, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftArm2 = new ModelRenderer(this);
			LeftArm2.func_78793_a(5.0F, -10.0F, 0.0F);
			Waist2.func_78792_a(LeftArm2);
			setRotationAngle(LeftArm2, -1.5708F, 0.0F, 0.0F);
			this.LeftArm2.field_78804_l.add(new ModelBox(LeftArm2, 92, 99, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-9.0F, -22.0F, -0.75F);
			Waist.func_78792_a(RightArm);
			this.RightArm.field_78804_l.add(new ModelBox(RightArm, 72, 16, -6.0F, -1.0F, -3.25F, 6, 7, 7, 0.0F, false));
			this.RightArm.field_78804_l.add(new ModelBox(RightArm, 42, 86, -5.0F, 6.0F, -2.25F, 4, 12, 5, 0.0F, false));
			this.RightArm.field_78804_l.add(new ModelBox(RightArm, 72, 44, -6.0F, 18.0F, -3.25F, 6, 7, 7, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(10.0F, -22.0F, -0.25F);
			Waist.func_78792_a(LeftArm);
			this.LeftArm.field_78804_l.add(new ModelBox(LeftArm, 72, 30, 0.0F, -1.0F, -3.75F, 6, 7, 7, 0.0F, false));
			this.LeftArm.field_78804_l.add(new ModelBox(LeftArm, 24, 86, 1.0F, 6.0F, -2.75F, 4, 12, 5, 0.0F, false));
			this.LeftArm.field_78804_l.add(new ModelBox(LeftArm, 64, 79, 0.0F, 18.0F, -3.75F, 6, 7, 7, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is rendered with scale f5; the other parts are drawn as its children.
			Waist.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields directly, with no unit conversion.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale,
				Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

			// Each leg swings as cos(limbSwing * 0.6662) scaled by limbSwingAmount, with the right
			// leg half a cycle behind; at limbSwing 0 and amount 1, the left leg is at 1 and the
			// right at -1.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1F * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1F * limbSwingAmount;
			// While field_70733_aJ is above zero, both lower arms share one angle, -1.5 + progress
			// * 2.5; for example, 0.5 gives -0.25 and 0.6 gives 0.
			if (entity instanceof EntityLivingBase && 0 < ((EntityLivingBase) entity).field_70733_aJ) {
				float attackProgress = ((EntityLivingBase) entity).field_70733_aJ;
				this.RightArm.field_78795_f = -1.5F + attackProgress * 2.5F;
				this.LeftArm.field_78795_f = -1.5F + attackProgress * 2.5F;
			} else {
				// When not attacking, each arm follows the phase of the leg on its own side, with
				// a 1.2 factor instead of 1.
				this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.2F * limbSwingAmount;
				this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
			}

			// Waist sways in step with the left leg at a tenth of its amplitude, and because Waist
			// is the root, every part inherits this sway.
			this.Waist.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.1F * limbSwingAmount;

			// Only Head2 follows the look direction; degrees become radians by dividing by 180/π,
			// so a yaw of 90 gives about 1.571, and Head is never rotated here.
			this.Head2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head2.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
