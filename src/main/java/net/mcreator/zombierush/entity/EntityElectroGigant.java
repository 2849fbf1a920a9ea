/*
 * Registers and defines a large zombie variant that uses its own block model. init first resolves
 * TESLAGUN_ITEM from the item registries, falling back to a vanilla item, and then adds natural
 * spawns across every biome that Biome.field_185377_q yields. The client-only preInit binds a
 * RenderLiving built on ModelzombieElecrtoGigant. EntityCustom reads TESLAGUN_ITEM in its
 * constructor to pick its main-hand item, overrides several EntityZombie hooks and sets five base
 * attributes.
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
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsZombieRushMod.ModElement.Tag
public class EntityElectroGigant extends ElementsZombieRushMod.ModElement {
	public static final int ENTITYID = 151;
	public static final int ENTITYID_RANGED = 152;
	/**
	 * This static is shared by every instance and is null until init runs. Once init has run,
	 * every path has assigned either the registry entry or Items.field_151048_u.
	 */
	private static Item TESLAGUN_ITEM = null;

	public EntityElectroGigant(ElementsZombieRushMod instance) {
		super(instance, 65);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "electro_gigant"), ENTITYID).name("electro_gigant").tracker(64, 3, true)
				.egg(-26368, -13408768).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Try to get Techguns teslagun item - try different approaches
		try {
			// Try the Forge item registry
			TESLAGUN_ITEM = GameRegistry.findRegistry(Item.class).getValue(new ResourceLocation("techguns", "teslagun"));
			
			// The second lookup only runs when the Forge registry returned null. If both lookups
			// miss, the message below is printed and the fallback item is used, so this path never
			// leaves TESLAGUN_ITEM null.
			if (TESLAGUN_ITEM == null) {
				// Try alternative registry lookup
				TESLAGUN_ITEM = Item.field_150901_e.func_82594_a(new ResourceLocation("techguns", "teslagun"));
			}
			
			if (TESLAGUN_ITEM == null) {
				System.out.println("Teslagun item not found from Techguns mod!");
				// Fallback item if teslagun not found
				TESLAGUN_ITEM = Items.field_151048_u;
			}
		} catch (Exception e) {
			// An exception from either lookup leaves the same fallback item in place. init then
			// carries on to the spawn registration below instead of aborting.
			System.out.println("Error loading teslagun from Techguns: " + e.getMessage());
			TESLAGUN_ITEM = Items.field_151048_u;
		}
		
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Spawn weight is 1 and groups hold 2 to 5 entities, in the MONSTER category. Against the
		// barbarian element's weight of 27, this entry is picked far less often wherever both
		// compete in the same biomes.
		EntityRegistry.addSpawn(EntityCustom.class, 1, 2, 5, EnumCreatureType.MONSTER, spawnBiomes);

	}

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
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelzombieElecrtoGigant(), 1.0F) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("zombie_rush:textures/electro-giant.png");
					}
				});
	}

	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(2.0f, 4.0f); // Wide and tall
			field_70728_aV = 2;
			field_70178_ae = false;
			func_94061_f(false);
			
			// This call dispatches to the override below, which always passes false to super, so
			// the argument given here has no effect on the outcome.
			func_82227_f(false);
			
			// Give electro gigants teslagun and equipment
			if (TESLAGUN_ITEM != null) {
				// An entity constructed before init has resolved TESLAGUN_ITEM sees null and takes
				// the else branch. That branch equips the same item init falls back to.
				func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(TESLAGUN_ITEM, 1));
			} else {
				// Fallback item if teslagun not available
				func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151048_u, 1));
			}
			// The four armor slots get one-item stacks of Items.field_151078_bh and
			// Items.field_151107_aW. Items.field_151078_bh is also the value func_146068_u
			// returns.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151078_bh, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151107_aW, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151078_bh, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151078_bh, 1));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true) {
				protected double func_179512_a(EntityLivingBase entity) {
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1));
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
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.infect"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.death"));
		}

		protected float func_70599_aP() {
			return 1.0f;
		}

		/**
		 * Returns false straight away when field_70170_p.func_72911_I() is false. Only when it is
		 * true does the zombie's own check decide.
		 */
		public boolean func_70601_bi() {
			{
				if (!this.field_70170_p.func_72911_I())
					return false;
				return super.func_70601_bi();
			}
		}
		
		@Override
		public boolean func_180427_aV() {
			return true;
		}
		
		public boolean func_70104_M() {
			return false;
		}
		
		@Override
		public float func_70047_e() {
			return 3.0f; // Eye height for 2x4 mob
		}
		
		@Override
		public boolean func_70631_g_() {
			return false; // Never a baby, always adult
		}
		
		/**
		 * Every caller, including the constructor, ends up passing false to super whatever value
		 * it asks for. func_70631_g_ above also returns false, independently of that state.
		 */
		@Override
		public void func_82227_f(boolean childZombie) {
			// Always treat as adult zombie
			super.func_82227_f(false);
		}
		
		/**
		 * The body is empty and super is never called, so none of the super implementation runs
		 * for this entity.
		 */
		@Override
		public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {
			// Ignores all knockback
		}
		
		/**
		 * The three checks compare by reference, so only those exact shared DamageSource instances
		 * are rejected, without reaching super. Any other source, including a separate instance
		 * that has the same type name, goes on to super.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Immune to fall, cactus and lightning damage
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		protected void func_110147_ax() {
			// After calling super, this sets base values of 5, 0.3, 120, 3 and 1 for five
			// attributes. Each one sits behind the same null check used in the barbarian version,
			// so an attribute that is not found is skipped.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1);
		}
	}

	/**
	 * Block model rooted at Waist. Head, Body, both arms and both legs are attached to Waist
	 * through func_78792_a, and cube_r1 is attached to Body.
	 */
	public static class ModelzombieElecrtoGigant extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public ModelzombieElecrtoGigant() {
			field_78090_t = 128;
			field_78089_u = 128;

			Waist = new ModelRenderer(this);
			Waist.func_78793_a(4.0F, 18.0F, 0.0F);

			Head = new ModelRenderer(this);
			Head.func_78793_a(-4.0F, -42.0F, 2.0F);
			Waist.func_78792_a(Head);
			// Head, Body and both arms each get a second box of the same size with a different
			// texture offset and a positive inflation. That inflation is 0.5 for Head and 0.25 for
			// the others, so each second box is drawn slightly larger than the first.
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -8.0F, -16.0F, -8.0F, 16, 16, 16, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 64, 0, -8.0F, -16.0F, -8.0F, 16, 16, 16, 0.5F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(-4.0F, -30.0F, 0.0F);
			Waist.func_78792_a(Body);
			Body.field_78804_l.add(new ModelBox(Body, 32, 32, -8.0F, -12.0F, -2.0F, 16, 24, 8, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 32, 64, -8.0F, -12.0F, -2.0F, 16, 24, 8, 0.25F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 64, 8.0F, -16.0F, 12.0F, 8, 14, 0, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 64, -16.0F, -16.0F, 12.0F, 8, 14, 0, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 64, 8.0F, -16.0F, 8.0F, 8, 14, 0, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 64, -16.0F, -16.0F, 8.0F, 8, 14, 0, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 12.0F);
			Body.func_78792_a(cube_r1);
			// 3.1416 is π rounded, so cube_r1 turns half a turn through the x argument of
			// setRotationAngle, about its pivot at z 12 inside Body.
			setRotationAngle(cube_r1, 3.1416F, 0.0F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 17, 92, -8.0F, -9.0F, -1.0F, 16, 20, 7, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-12.0F, -40.0F, 2.0F);
			Waist.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 80, 32, -8.0F, -2.0F, -4.0F, 8, 24, 8, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 80, 64, -8.5F, -2.0F, -4.0F, 8, 24, 8, 0.25F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(4.75F, -40.0F, 2.0F);
			Waist.func_78792_a(LeftArm);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 64, 96, -0.5F, -2.0F, -4.0F, 8, 24, 8, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 96, 96, 0.0F, -2.0F, -4.0F, 8, 24, 8, 0.25F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-7.9F, -18.0F, 2.0F);
			Waist.func_78792_a(RightLeg);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 32, -4.0F, 0.25F, -4.0F, 8, 24, 8, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(-0.1F, -18.5F, 2.0F);
			Waist.func_78792_a(LeftLeg);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 32, -4.0F, 0.75F, -4.0F, 8, 24, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Waist is the only part passed to func_78785_a, and every other part is reached
			// through the children attached in the constructor. A new part must therefore be
			// attached to Waist or to one of its descendants.
			Waist.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
			
			// Swing arms and legs with the walk cycle
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			
			// Head rotation
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Pitch is converted in the same way as the yaw above: dividing by 180/π turns degrees
			// into radians, so a value of 90 becomes about 1.571.
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			
			// The left arm has no extra π phase, so it swings opposite to the right arm. The legs
			// use factor 1.0 instead of 0.6662 and opposite signs. With limbSwingAmount at 0,
			// every one of these limb angles is 0.
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
