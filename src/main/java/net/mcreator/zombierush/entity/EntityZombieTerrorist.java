/*
 * Registers a zombie-like mob, lets it spawn in every registered biome and, on the client, draws
 * it with a hand-built model and a single texture. initElements queues the entity entry. Forge
 * calls preInit before init: preInit binds the renderer, and init adds the spawn entry, using
 * allbiomes to turn the biome registry into the array addSpawn expects. EntityCustom holds the
 * mob's AI, stats and sounds, and whenever a player touches it, hands the block position it stands
 * in and its world to a procedure. ModelzombieTerror builds its geometry once in its constructor
 * and afterwards only rotates and draws those parts.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.procedure.ProcedureAstickofdynamiteKoghdaPuliaPopadaietVBlok;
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
public class EntityZombieTerrorist extends ElementsZombieRushMod.ModElement {
	/**
	 * Network id passed to the entry builder below, alongside the registry name.
	 */
	public static final int ENTITYID = 46;
	public static final int ENTITYID_RANGED = 47;

	public EntityZombieTerrorist(ElementsZombieRushMod instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		// The entry is queued as a lambda, so the builder runs only when that lambda is called; it
		// pairs zombie_rush:zombie_terrorist with ENTITYID, tracks the entity up to 64 blocks away
		// with updates every 3 ticks including velocity, and gives it a spawn egg in the two
		// colour ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "zombie_terrorist"), ENTITYID).name("zombie_terrorist")
				.tracker(64, 3, true).egg(-65536, -13408768).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Passing the whole biome registry means the spawn entry covers every biome registered by
		// the time init runs.
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Spawn weight 7 with groups of 1 to 4 in the monster category, so it shares the natural
		// hostile spawn slots in those biomes.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 4, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Copies the registry in iteration order into a new array; an empty registry yields a
	 * zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		// Sizing the array from the list lets toArray fill it in place instead of allocating
		// another one.
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only because rendering classes exist only on the client; registering in preInit
		// puts the factory in place before any entity of this class is drawn.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelzombieTerror(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("zombie_rush:textures/untitled_11-08-2025_08-52-51.png");
					}
				});
	}

	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 2;
			field_70178_ae = false;
			func_94061_f(false);
			// Every equipment slot, both hands and all four armour slots, receives its own
			// one-item stack of Items.field_151078_bh.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151078_bh, 1));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151078_bh, 1));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151078_bh, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151078_bh, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151078_bh, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151078_bh, 1));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee task at priority 1 with speed factor 1.2; false turns off the task's long
			// target memory.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false) {
				// Returns the attacker's field_70130_N squared plus the target's field_70130_N
				// unsquared; with both at 0.6 that is 0.36 + 0.6 = 0.96.
				protected double func_179512_a(EntityLivingBase entity) {
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			// Lower numbers take precedence, so wandering at 2 and idle looking at 3 yield to the
			// melee task; they join the tasks super.func_184651_r already added.
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			// Marks the mob as undead, the category that undead-specific damage bonuses check.
			return EnumCreatureAttribute.UNDEAD;
		}

		@Override
		protected Item func_146068_u() {
			// The drop is always this one item type.
			return Items.field_151078_bh;
		}

		@Override
		protected ResourceLocation func_184647_J() {
			// No loot table, so the drops come from this class's drop hooks and not from the zombie's.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The three sounds reuse the vanilla zombie ones, looked up by name in the SoundEvent
			// registry on each call.
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.zombie.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.zombie.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		// Runs the procedure at this zombie's position when a player touches it
		@Override
		public void func_70100_b_(EntityPlayer entity) {
			// super runs first so the zombie's own contact handling happens before the procedure,
			// which then runs as often as this method is called.
			super.func_70100_b_(entity);
			{
				// Flooring gives the block the mob stood in, also on negative axes. For example,
				// -3.7 becomes -4.
				int x = MathHelper.func_76128_c(this.field_70165_t);
				int y = MathHelper.func_76128_c(this.field_70163_u);
				int z = MathHelper.func_76128_c(this.field_70161_v);
				// The procedure receives its inputs only through this map; x, y and z go in as
				// boxed Integers and the world under the key "world".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureAstickofdynamiteKoghdaPuliaPopadaietVBlok.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// super registers the attributes first. Each func_110148_a result is checked for null,
			// so an attribute missing from the map is skipped instead of throwing. The base values
			// set are 2, 0.5, 20 and 3.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelzombieTerror extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public ModelzombieTerror() {
			// Both are set to 64 before any part is built, and every texture offset below, such as
			// 0, 48 or 2, 59, lies inside that 64 by 64 sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			Waist = new ModelRenderer(this);
			// Waist's pivot sits at y 12; Head and Body at -12 relative to it land back at 0, and
			// the arms at -10 put their pivots at 2.
			Waist.func_78793_a(0.0F, 12.0F, 0.0F);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -12.0F, 0.0F);
			// Linking Head under Waist means it is drawn whenever Waist is drawn; the same holds
			// for Body and both arms.
			Waist.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			// The same 8 by 8 by 8 box as the line above, inflated by 0.5F and mapped to another
			// texture area, forming an outer layer around the head.
			Head.field_78804_l.add(new ModelBox(Head, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Body);
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
			// The same layering for the torso with 0.25F inflation; the next two boxes are flat
			// strips of depth 0 at z -3.75 and 3.75, one in front and one behind.
			Body.field_78804_l.add(new ModelBox(Body, 0, 48, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
			Body.field_78804_l.add(new ModelBox(Body, 2, 59, -4.0F, 7.75F, -3.75F, 8, 2, 0, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 2, 59, -4.0F, 7.75F, 3.75F, 8, 2, 0, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-3.0F, 7.75F, 0.0F);
			Body.func_78792_a(cube_r1);
			// Angles are radians: 1.5272 turns this strip about 87.5 degrees around y, and 3.1416,
			// about π, turns it upside down around z.
			setRotationAngle(cube_r1, 0.0F, 1.5272F, 3.1416F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 2, 59, -4.0F, -2.0F, 1.0F, 8, 2, 0, 0.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(3.25F, 9.75F, 0.0F);
			Body.func_78792_a(cube_r2);
			// 1.6144 radians is about 92.5 degrees, so the two side strips sit a few degrees off a
			// right angle in opposite senses.
			setRotationAngle(cube_r2, 0.0F, 1.6144F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 2, 59, -4.0F, -2.0F, 1.0F, 8, 2, 0, 0.0F, false));

			bone = new ModelRenderer(this);
			// bone through bone6 repeat one pair of boxes, a 2 by 7 by 2 post with a flat 5 by 4
			// panel above it, on a grid of x 5, 8 and 11 by z -10.5 and -5.5 under Body; only the
			// texture offsets vary by column.
			bone.func_78793_a(5.0F, 15.75F, -10.5F);
			Body.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 48, 44, -9.0F, -12.0F, 7.0F, 2, 7, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 33, 43, -9.5F, -15.25F, 8.0F, 5, 4, 0, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(8.0F, 15.75F, -10.5F);
			Body.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 51, 42, -9.0F, -12.0F, 7.0F, 2, 7, 2, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 33, 33, -9.5F, -15.25F, 8.0F, 5, 4, 0, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(11.0F, 15.75F, -10.5F);
			Body.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 56, 44, -9.0F, -12.0F, 7.0F, 2, 7, 2, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 26, 43, -9.5F, -15.25F, 8.0F, 5, 4, 0, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(11.0F, 15.75F, -5.5F);
			Body.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 56, 44, -9.0F, -12.0F, 7.0F, 2, 7, 2, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 26, 43, -9.5F, -15.25F, 8.0F, 5, 4, 0, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(8.0F, 15.75F, -5.5F);
			Body.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 51, 42, -9.0F, -12.0F, 7.0F, 2, 7, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 33, 33, -9.5F, -15.25F, 8.0F, 5, 4, 0, 0.0F, false));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(5.0F, 15.75F, -5.5F);
			Body.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 48, 44, -9.0F, -12.0F, 7.0F, 2, 7, 2, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 33, 43, -9.5F, -15.25F, 8.0F, 5, 4, 0, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(LeftArm);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 0, 32, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			// The legs are not linked under Waist, so func_78088_a draws them separately; their
			// pivots sit at y 12, level with Waist's, at x -1.9 and 1.9.
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Only Waist and the two legs are passed to func_78785_a; every other part reaches the
			// screen through the links made in the constructor.
			Waist.func_78785_a(scale);
			RightLeg.func_78785_a(scale);
			LeftLeg.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields directly; within this class it is called for cube_r1
		 * and cube_r2 in the constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			// super runs first, then each angle below is recomputed from the arguments, so no pose
			// is carried between calls.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Every limb angle is scaled by limbSwingAmount, so at 0 all four are 0 whatever
			// limbSwing is. The arms share the argument limbSwing * 0.6662, with π added for
			// RightArm only, while the legs use limbSwing at factor 1.0 with opposite signs.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 becomes about
			// 1.5708.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
