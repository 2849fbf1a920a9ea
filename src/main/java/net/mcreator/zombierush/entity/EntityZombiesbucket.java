/*
 * Defines a zombie-type mob, registers it, adds it to natural spawning and draws it with its own
 * box model. initElements queues an entity entry with a numeric id, tracking settings and
 * spawn-egg colours. init then adds EntityCustom to monster spawns in every biome found in the
 * biome registry. On the client, preInit binds a renderer that pairs Modelzombie_s_vedrom with one
 * texture. EntityCustom extends EntityZombie, fills its armour slots when constructed, adds its
 * own AI tasks and replaces several zombie hooks with fixed or empty ones.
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
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityZombie;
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

@ElementsZombieRushMod.ModElement.Tag
public class EntityZombiesbucket extends ElementsZombieRushMod.ModElement {
	/**
	 * Passed together with the zombie_rush:zombiesbucket resource location as the numeric id of
	 * the entity entry.
	 */
	public static final int ENTITYID = 12;
	public static final int ENTITYID_RANGED = 13;

	public EntityZombiesbucket(ElementsZombieRushMod instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// The builder sits inside a lambda, so EntityEntryBuilder runs only when the supplier is
		// invoked, not when initElements runs.
		elements.entities.add(() -> {
			// In tracker(64, 3, true), the arguments are tracking range, update interval and
			// whether velocity updates are sent. The two egg ints are the primary and secondary
			// spawn-egg colours.
			return EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("zombie_rush", "zombiesbucket"), ENTITYID).name("zombiesbucket")
					.tracker(64, 3, true)
					.egg(-10079488, -13408768).build();
		});
	}

	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6F, 1.8F);
			field_70728_aV = 2;
			field_70178_ae = false;
			func_94061_f(false);
			// bucket on the head, rotten flesh in the other armor slots
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151133_ar, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151078_bh, 1));
		}

		@Override
		protected void func_184651_r() {
			// The parent's tasks are set up first, and the tasks below are added to that list
			// rather than replacing it.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			// Priority 2 comes before idle looking at 4; the last argument keeps the mob chasing
			// even when it cannot see its target.
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true) {
				// Replaces the parent's reach rule: the attacker's field_70130_N squared plus the
				// target's field_70130_N. With 0.6 on both, this gives 0.36 + 0.6 = 0.96.
				protected double func_179512_a(EntityLivingBase entity) {
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});

			// Wandering at speed 1 sits between the melee attack (2) and idle looking (4) in
			// priority.
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		@Override
		protected Item func_146068_u() {
			// Names the same item that the constructor puts in the chest, legs and feet slots.
			return Items.field_151078_bh;
		}

		@Override
		protected ResourceLocation func_184647_J() {
			// No loot table, so the drops come from this class's drop hooks and not from the zombie's.
			return null;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each call builds a new ResourceLocation and looks the sound up by name in the sound
			// registry. The hurt and death sounds below work the same way.
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.zombie.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.zombie.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The parent attributes are registered first. Each one is then overwritten only if
			// this entity has it, because the null checks skip any that are absent.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		protected void func_180481_a(DifficultyInstance difficulty) {
		}

		@Override
		public void func_82227_f(boolean par1) {
		}

		@Override
		public boolean func_70631_g_() {
			// Always reports false, whatever the parent would have computed.
			return false;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// All biomes in the registry are copied into an array. The spawn uses weight 8, a group
		// size of 1 to 4 and the MONSTER category.
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		EntityRegistry.addSpawn(EntityCustom.class, 8, 1, 4, EnumCreatureType.MONSTER,
				spawnBiomes);
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		// Walks the registry once into a list and then sizes the array to match. An empty registry
		// gives an empty array, which means no spawn biomes.
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The factory receives the render manager and returns a RenderLiving with a shadow size of
		// 0.5F. Because of @SideOnly(CLIENT), this code runs only on the client.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelzombie_s_vedrom(), 0.5F) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zombie_rush:textures/zombie_s_vedrom.png");
				}
			};
		});
	}

	/**
	 * Waist is the parent of the head, body and both arms, so their pivots are offsets from Waist
	 * at y = 12. The legs are separate roots. The texture is 64 by 64.
	 */
	public static class Modelzombie_s_vedrom extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public Modelzombie_s_vedrom() {
			field_78090_t = 64;
			field_78089_u = 64;
			Waist = new ModelRenderer(this);
			Waist.func_78793_a(0.0F, 12.0F, 0.0F);
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Head);
			// Both 8x8x8 boxes share the same texture-free offsets; the second is inflated by 0.5
			// and forms an outer layer. The next two boxes sit above the head, from y = -5 up to
			// -13.
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));
			Head.field_78804_l.add(new ModelBox(Head, 23, 35, -5.0F, -8.0F, -5.0F, 10, 3, 10, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 32, 35, -4.0F, -13.0F, -4.0F, 8, 5, 8, 0.0F, false));
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -1.0F, -4.0F);
			Head.func_78792_a(cube_r1);
			// Tilts the child about x by 0.7854 radians, which is π/4 (45 degrees). The box on it
			// has zero height, so it is a flat plane.
			setRotationAngle(cube_r1, 0.7854F, 0.0F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, -7, 45, -5.0F, 0.0F, -1.0F, 10, 0, 7, 0.0F, false));
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Body);
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
			RightArm = new ModelRenderer(this);
			// This pivot is relative to Waist, so the arm's absolute pivot is x = -5, y = 12 - 10
			// = 2. LeftArm mirrors it at x = 5.
			RightArm.func_78793_a(-5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(LeftArm);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightLeg = new ModelRenderer(this);
			// The legs are not added to Waist, so their pivot at y = 12 is absolute. This is why
			// render must draw them on their own.
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Drawing Waist also draws its children. The legs are separate roots and need their
			// own calls, all at the same scale f5.
			Waist.func_78785_a(f5);
			RightLeg.func_78785_a(f5);
			LeftLeg.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// The super call runs first, and the arm angles set below then overwrite anything it
			// left on those parts.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// arms held straight forward, zombie style
			this.RightArm.field_78795_f = -1.5f;
			this.RightArm.field_78796_g = 0.0f;
			this.LeftArm.field_78795_f = -1.5f;
			this.LeftArm.field_78796_g = 0.0f;
			// While field_78095_p is above zero, both arms dip by sin(p·π)·0.5. At p = 0.5 the
			// angle reaches -2.0 radians, and at p = 1 it returns to -1.5.
			if (this.field_78095_p > 0.0f) {
				float swing = this.field_78095_p;
				this.RightArm.field_78795_f = -1.5f + MathHelper.func_76126_a(swing * 3.1415927f) * -0.5f;
				this.LeftArm.field_78795_f = -1.5f + MathHelper.func_76126_a(swing * 3.1415927f) * -0.5f;
			}

			// The legs swing half a cycle apart (a π offset) with amplitude 1.4·f1, so when f1 is
			// 0 they stay still. At f = 0 and f1 = 1, the left leg is at 1.4 and the right at
			// -1.4.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * 1.4f * f1;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + 3.1415927f) * 1.4f * f1;
			// Dividing by 57.295776 turns degrees into radians, so f3 = 90 gives about 1.5708.
			this.Head.field_78796_g = f3 / 57.295776f;
			this.Head.field_78795_f = f4 / 57.295776f;
		}
	}
}
