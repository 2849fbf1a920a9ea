/*
 * Registers a zombie-based mob, makes it spawn as a monster in every biome the given registry
 * holds, and on the client pairs it with a hand-built model and texture. initElements queues a
 * lazily run builder that ties EntityCustom to an id, name and spawn egg. init gathers the biome
 * list through allbiomes and adds the spawn rule. preInit gives the client a RenderLiving that
 * draws Modelivanzombie. EntityCustom keeps the zombie parent's behaviour and adds AI objects and
 * base attribute values on top of it. Modelivanzombie builds its part tree once and then re-angles
 * the head and limbs each frame from the render arguments.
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
import net.minecraft.item.Item;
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
public class EntityIvanzombie extends ElementsZombieRushMod.ModElement {
	/**
	 * Given with the zombie_rush:ivanzombie name to the builder in initElements.
	 */
	public static final int ENTITYID = 165;
	public static final int ENTITYID_RANGED = 166;

	public EntityIvanzombie(ElementsZombieRushMod instance) {
		super(instance, 70);
	}

	@Override
	public void initElements() {
		// The lambda is stored, not run, so the builder executes only when whoever reads
		// elements.entities calls it. tracker(64, 3, true) asks for a tracking range of 64,
		// updates every 3 ticks and sent velocity.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("zombie_rush", "ivanzombie"), ENTITYID)
						.name("ivanzombie").tracker(64, 3, true).egg(-65536, -16776961).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The array is a snapshot: a biome added to the registry after this call is not part of
		// the spawn rule.
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Forge reads this as weight 1 and groups of 2 to 5 under the MONSTER creature type.
		EntityRegistry.addSpawn(EntityCustom.class, 1, 2, 5, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Copies the registry in its iteration order; an empty registry yields a zero-length array,
	 * and addSpawn then gets no biomes.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> iterator = registry.iterator();
		ArrayList<Biome> biomes = new ArrayList<>();
		while (iterator.hasNext()) {
			biomes.add(iterator.next());
		}
		return biomes.toArray(new Biome[biomes.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Each RenderManager gets its own RenderLiving with a fresh model and a shadow size of
		// 0.5, and the texture override returns the same path for every entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelivanzombie(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("zombie_rush:textures/ivanzombie.png");
					}
				});
	}
	/**
	 * Anything not overridden here falls through to EntityZombie.
	 */
	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 2;	// Define a experiência que dropa
			this.field_70178_ae = false;	// Define se é imune ao fogo
			this.func_94061_f(false);	// Define se o mob fica sem IA
		}
		
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence in the task list, so melee (2) outranks wander (3) and
			// idle looking (4). These are added after the parent's call, next to whatever it
			// registered.
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			// 1.2 is the chase speed factor; true makes the goal keep following a target it can no
			// longer see.
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2D, true) {
				protected double func_179512_a(EntityLivingBase entity) {
					// The field_70130_N of field_75441_b is squared, but the target's is added
					// unsquared: if both are 0.6, the result is 0.36 + 0.6 = 0.96.
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1));
		}
		/**
		 * UNDEAD is the category vanilla checks for effects such as Smite bonus damage.
		 */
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
		 * Each of these sound lookups lets a missing id flow through as whatever the registry
		 * returns.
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
			return 1f;
		}
	
		@Override
		protected void func_110147_ax() {
			// The parent runs first, so each value set below is the last write and wins. Each
			// attribute is set only if the lookup is non-null, so a missing attribute is skipped
			// and does not throw.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
	/**
	 * Builds a part tree: Head, twelve small rotated parts on it, Body and both arms all hang
	 * under Waist. The two legs stand on their own as separate roots.
	 */
	public static class Modelivanzombie extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
	
		public Modelivanzombie() {
			field_78090_t = 64;
			field_78089_u = 64;
	
			Waist = new ModelRenderer(this);
			// Waist sits at y 12, and Head and Body sit at -12 inside it, so both pivot at 12 - 12
			// = 0. Body's 12-tall box then ends at y 12, which is where the legs begin.
			Waist.func_78793_a(0.0F, 12.0F, 0.0F);
			
	
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// This 8x2x8 box spans y -10 to -8, directly on top of the first box, which spans -8
			// to 0.
			Head.field_78804_l.add(new ModelBox(Head, 32, 6, -4.0F, -10.0F, -4.0F, 8, 2, 8, 0.0F, false));
	
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(4.0F, -9.0F, 0.0F);
			Head.func_78792_a(cube_r1);
			// cube_r1 to cube_r5 share one 2x5x2 box and their first two angles. Their pivots
			// differ, and so does the last angle: -2.0946 for the two at x 4, and -1.3528 for the
			// three at x -3.
			setRotationAngle(cube_r1, 1.3528F, 1.5519F, -2.0946F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 56, 5, -1.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
	
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(4.0F, -9.0F, 3.0F);
			Head.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 1.3528F, 1.5519F, -2.0946F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 56, 5, -1.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
	
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-3.0F, -9.0F, 3.0F);
			Head.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 1.3528F, 1.5519F, -1.3528F);
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 56, 5, -1.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
	
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-3.0F, -9.0F, 0.0F);
			Head.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 1.3528F, 1.5519F, -1.3528F);
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 56, 5, -1.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
	
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-3.0F, -9.0F, -3.0F);
			Head.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 1.3528F, 1.5519F, -1.3528F);
			cube_r5.field_78804_l.add(new ModelBox(cube_r5, 56, 5, -1.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
	
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-2.0F, -9.0F, -3.0F);
			Head.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 2.7053F, 0.0F, 0.0F);
			cube_r6.field_78804_l.add(new ModelBox(cube_r6, 56, 5, -1.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
			cube_r6.field_78804_l.add(new ModelBox(cube_r6, 56, 5, 1.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
			cube_r6.field_78804_l.add(new ModelBox(cube_r6, 56, 5, 4.25F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
	
			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(3.0F, -9.0F, 4.0F);
			Head.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -2.7489F, 0.0F, 0.0F);
			cube_r7.field_78804_l.add(new ModelBox(cube_r7, 56, 5, -1.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
			cube_r7.field_78804_l.add(new ModelBox(cube_r7, 56, 5, -7.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
			cube_r7.field_78804_l.add(new ModelBox(cube_r7, 56, 5, -4.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
	
			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(-2.0F, -8.0F, 0.0F);
			Head.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.829F, 0.0F, 0.0F);
			cube_r8.field_78804_l.add(new ModelBox(cube_r8, 56, 5, -1.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
	
			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.0F, -8.0F, 0.0F);
			Head.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.48F, 0.0F, 0.0F);
			cube_r9.field_78804_l.add(new ModelBox(cube_r9, 56, 5, -1.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
	
			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(0.0F, -8.0F, 0.0F);
			Head.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.3887F, -0.0262F, -0.0011F);
			cube_r10.field_78804_l.add(new ModelBox(cube_r10, 56, 5, -1.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
	
			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(1.0F, -8.0F, 0.0F);
			Head.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.0F, 0.0F, 0.2618F);
			cube_r11.field_78804_l.add(new ModelBox(cube_r11, 56, 5, -1.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
	
			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(-1.0F, -8.0F, 0.0F);
			Head.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.0F, 0.0F, -0.3054F);
			cube_r12.field_78804_l.add(new ModelBox(cube_r12, 56, 5, -1.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
	
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Body);
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
			// Each body part pairs a box with an identical one inflated by 0.25 that takes its
			// texture 16 rows lower, so the second layer draws just outside the first.
			Body.field_78804_l.add(new ModelBox(Body, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
	
			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(RightArm);
			// The x angle here only lasts until the first func_78087_a call, which rewrites
			// RightArm.field_78795_f. The y angle of -1.309 stays, because nothing later changes
			// it.
			setRotationAngle(RightArm, -0.5236F, -1.309F, 0.0F);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
	
			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(LeftArm);
			// As with RightArm, 3.1416 is replaced every frame by func_78087_a, while the z angle
			// of 0.4363 remains.
			setRotationAngle(LeftArm, 3.1416F, 0.0F, 0.4363F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 48, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
	
			RightLeg = new ModelRenderer(this);
			// The legs are not attached to Waist, so anything applied to Waist leaves them alone,
			// and func_78088_a has to draw them itself.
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
			// Only the three roots are drawn; each attached part is reached through Waist. f5 is
			// the scale passed to every root.
			Waist.func_78785_a(f5);
			RightLeg.func_78785_a(f5);
			LeftLeg.func_78785_a(f5);
		}
	
		/**
		 * Writes all three angles, in radians, into the part and replaces whatever was there
		 * before.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// Adding pi puts RightArm half a cycle behind LeftArm: with f = 0 and f1 = 1, RightArm
			// gets cos(pi) = -1 and LeftArm gets cos(0) = 1.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1 * f1;
			// The legs use a factor of 1.0 against the arms' 0.6662, so over the same f they swing
			// faster. The minus sign opposes LeftLeg to RightLeg: at f = 0 and f1 = 1 they get -1
			// and 1.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/pi converts degrees to radians, so f3 = 90 gives about 1.571.
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1 * f1;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
	
		}
	}
}
