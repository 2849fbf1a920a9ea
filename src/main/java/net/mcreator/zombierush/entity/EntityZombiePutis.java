/*
 * Registers a custom armoured zombie mob, adds it to the spawn lists of every registered biome,
 * and on the client binds it to a hand-built model and a fixed texture. The mob class extends the
 * vanilla zombie. Its constructor equips it, and its living update counts server ticks to play a
 * random custom phrase, which also plays after it kills something. Its drop hook adds chance-based
 * extra drops on top of the base drop item, since it has no loot table. The standard ambient, hurt
 * and death sounds are silenced, so the phrases are the only sounds it makes by itself.
 */
package net.mcreator.zombierush.entity;

import java.util.Iterator;
import java.util.Random;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.item.ItemCrusader;
import net.mcreator.zombierush.item.ItemFearlessWarriorArmor;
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
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsZombieRushMod.ModElement.Tag
public class EntityZombiePutis extends ElementsZombieRushMod.ModElement {
	public static final int ENTITYID = 169;
	public static final int ENTITYID_RANGED = 170;

	public EntityZombiePutis(ElementsZombieRushMod instance) {
		super(instance, 72);
	}

	@Override
	public void initElements() {
		// The tracker sends this entity to clients within 200 blocks, updating every 3 ticks with
		// velocity; the two ints are the spawn egg's base and spot colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "zombie_putis"), ENTITYID).name("zombie_putis").tracker(200, 3, true).egg(-3407872, -13408768)
				.build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Uses the whole biome registry at init time, so any biome registered by then is a spawn
		// candidate.
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Spawn weight 5 with a group size of exactly 1, in the monster category so the usual
		// hostile-spawn rules apply.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Drains the registry iterator into a list, then into an array sized to fit; an empty registry
	 * gives an empty array and so no spawn entries.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		java.util.ArrayList<Biome> ls = new java.util.ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}
	/**
	 * Client-only because the renderer classes exist only on the client.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// 0.6 is the shadow radius; the anonymous renderer only overrides the texture lookup, so
		// every instance shares one texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelzombiePutis(), 0.6f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("zombie_rush:textures/zombi_pulimietchik.png");
					}
				});
	}

	public static class EntityCustom extends EntityZombie {

		/**
		 * Server-only tick counter, reset after each timed phrase so it stays within 0..239; as a
		 * private field with no save code here, it restarts at 0 whenever the entity is created.
		 */
		private int phraseTimer = 0;
		/**
		 * Each entry is prefixed with "zombie_rush:" to form a sound event name; a name with no
		 * registered sound is skipped without error.
		 */
		private static final String[] PHRASES = {"h1", "h2", "h3", "h4", "h5", "h6", "h7", "h8", "h9"};

		public EntityCustom(World world) {
			super(world);
			// Hitbox 0.7 wide and 1.9 tall; the width also drives the attack reach computed in the
			// AI setup.
			func_70105_a(0.7f, 1.9f);
			field_70728_aV = 30;
			field_70178_ae = false;
			func_94061_f(false);

			// Экипировка
			Item minigunItem = Item.func_111206_d("techguns:minigun");
			// The name lookup returns null when no item has that registry name, which leaves the
			// main hand empty instead of failing construction.
			if (minigunItem != null) {
				this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(minigunItem, 1));
			}
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_191525_da, 1));
			// The armour stacks read static item fields from the mod's item classes, so those must
			// already be set before the first instance is built.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemCrusader.helmet, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemFearlessWarriorArmor.body, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemFearlessWarriorArmor.legs, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemFearlessWarriorArmor.boots, 1));
		}

		/**
		 * Always adult; together with the no-op setter below, this keeps the fixed hitbox and the
		 * adult model.
		 */
		@Override
		public boolean func_70631_g_() {
			return false;
		}

		/**
		 * Ignores every request to turn this mob into a child.
		 */
		@Override
		public void func_82227_f(boolean childZombie) {
		}

		/**
		 * Picks one of the nine names uniformly and plays it at volume and pitch 1.0 through
		 * playSound, which takes its volume directly, so the zero from the volume override does
		 * not mute it.
		 */
		private void speakRandomPhrase() {
			Random rand = new Random();
			String phrase = PHRASES[rand.nextInt(PHRASES.length)];
			SoundEvent soundEvent = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("zombie_rush:" + phrase));
			if (soundEvent != null) {
				this.func_184185_a(soundEvent, 1.0F, 1.0F);
			}
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Only the server advances the timer, so each phrase is played once for everyone
			// rather than once per client.
			if (!this.field_70170_p.field_72995_K) {
				phraseTimer++;
				if (phraseTimer >= 240) { // каждые 12 секунд
					phraseTimer = 0;
					speakRandomPhrase();
				}
			}
		}

		/**
		 * Runs after this mob kills a living entity; the super call keeps the base zombie's kill
		 * handling before the phrase plays.
		 */
		@Override
		public void func_70074_a(EntityLivingBase entityLivingIn) {
			super.func_70074_a(entityLivingIn);
			if (!this.field_70170_p.field_72995_K) {
				speakRandomPhrase();
			}
		}

		/**
		 * With no loot table, the super call drops the base drop item; then two independent rolls
		 * follow: 20% for one minigun and 60% for a stack of rifle ammo. The lootingModifier does
		 * not affect these extra rolls.
		 */
		@Override
		protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
			super.func_70628_a(wasRecentlyHit, lootingModifier);
			if (this.field_70146_Z.nextFloat() < 0.2F) {
				Item minigunItem = Item.func_111206_d("techguns:minigun");
				if (minigunItem != null) {
					this.func_70099_a(new ItemStack(minigunItem, 1), 0.0F);
				}
			}
			if (this.field_70146_Z.nextFloat() < 0.6F) {
				Item ammoItem = Item.func_111206_d("techguns:ammo_rifle");
				if (ammoItem != null) {
					// nextInt(16) gives 0..15, so the stack holds 8 to 23 items.
					this.func_70099_a(new ItemStack(ammoItem, this.field_70146_Z.nextInt(16) + 8), 0.0F);
				}
			}
		}

		/**
		 * super adds the zombie's standard tasks first, and these are added on top; lower numbers
		 * run with higher priority, so melee (2) outranks wander (3) and idle looking (4).
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2D, true) {
				// Reach is compared with the squared distance: the attacker's width squared plus
				// the target's width; at width 0.7 against a 0.6-wide target, that is 0.49 + 0.6 =
				// 1.09.
				protected double func_179512_a(EntityLivingBase entity) {
					return this.field_75441_b.field_70130_N * 1.0F * this.field_75441_b.field_70130_N * 1.0F + entity.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
		}

		/**
		 * Undead, so effects and enchantments that treat undead mobs differently apply to it.
		 */
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		/**
		 * Dropped by the base drop logic in the super call of the drop hook, because the loot
		 * table is null.
		 */
		protected Item func_146068_u() {
			return Items.field_151078_bh;
		}

		@Override
		protected ResourceLocation func_184647_J() {
			// No loot table, so the drops come from this class's drop hooks and not from the zombie's.
			return null;
		}

		/**
		 * Null ambient, hurt and death sounds mean the mob plays none of the standard living
		 * sounds; only the phrases are heard.
		 */
		public SoundEvent func_184639_G() {
			return null; // звуки переопределены
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return null;
		}

		public SoundEvent func_184615_bR() {
			return null;
		}

		protected float func_70599_aP() {
			return 0.0F;
		}

		/**
		 * super registers the attributes first; each null check skips an attribute absent on this
		 * entity. Base values: armour 5, speed 0.3, max health 110, attack 3.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(110.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}
	}

	/**
	 * Waist is the root for the head, body and both arms, while the legs and the bone group are
	 * separate roots drawn on their own.
	 */
	public static class ModelzombiePutis extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public ModelzombiePutis() {
			// The 64x64 texture size is the space the UV offsets of every box are read from, such
			// as (32, 48) for the left arm.
			field_78090_t = 64;
			field_78089_u = 64;

			// The Waist pivot sits at y 12 and its children are offset by -12, so the head and
			// body pivots land at y 0.
			Waist = new ModelRenderer(this);
			Waist.func_78793_a(0.0F, 12.0F, 0.0F);


			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Body);
			setRotationAngle(Body, 0.0F, -0.48F, 0.0F);
			Body.field_78804_l.add(new ModelBox(Body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, -8.6488F, -1.4746F);
			Waist.func_78792_a(RightArm);
			setRotationAngle(RightArm, -0.6775F, -0.5214F, -0.5543F);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, 1.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(4.3986F, -10.0F, -1.0926F);
			Waist.func_78792_a(LeftArm);
			setRotationAngle(LeftArm, -0.9717F, 1.0084F, -1.0470F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 48, -4.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			// bone is not attached to Waist, so it keeps its own pivot; cube_r1 and cube_r2 are
			// its rotated children.
			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, 13.0F, -4.0F);
			bone.field_78804_l.add(new ModelBox(bone, 32, 0, 3.0F, 2.0F, -6.0F, 6, 6, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 30, 32, 2.0F, -1.0F, -11.0F, 4, 3, 13, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 37, 35, 6.0F, 1.0F, -6.0F, 3, 1, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 34, 34, 9.0F, 1.0F, -6.0F, 1, 7, 7, 0.0F, false));
			// A box with zero depth is drawn as a flat plane.
			bone.field_78804_l.add(new ModelBox(bone, 56, 37, 2.0F, -3.0F, -5.0F, 4, 2, 0, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 33, 36, 5.0F, -1.0F, 1.0F, 2, 8, 1, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(5.0F, -1.0F, 0.0F);
			bone.func_78792_a(cube_r1);
			// 1.5708 radians is a quarter turn about Y.
			setRotationAngle(cube_r1, 0.0F, 1.5708F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 38, 33, -1.0F, -3.0F, -3.0F, 0, 3, 4, 0.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(3.0F, 0.5F, -13.0F);
			bone.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.8727F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 48, 33, -2.0F, -3.0F, -1.0F, 5, 5, 3, 0.0F, false));
		}

		/**
		 * Only the four root parts are rendered; children draw through their parents, so rendering
		 * a child here would draw it twice.
		 */
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
			Waist.func_78785_a(scaleFactor);
			RightLeg.func_78785_a(scaleFactor);
			LeftLeg.func_78785_a(scaleFactor);
			bone.func_78785_a(scaleFactor);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * 57.295776 is degrees per radian, converting the head angles. The legs use cosine with a
		 * π phase offset so they swing opposite: at limbSwing 0 and amount 1, right is 1 rad and
		 * left is -1 rad. Arms and body keep their fixed angles.
		 */
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			this.Head.field_78795_f = headPitch / 57.295776F;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

		}
	}
}
