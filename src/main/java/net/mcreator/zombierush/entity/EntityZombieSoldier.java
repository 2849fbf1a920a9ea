/*
 * Registers a second zombie-like mob that spawns in every registered biome, is drawn with one of
 * four skins and keeps the flag behind func_70631_g_ at false. initElements queues the entry, init
 * adds the natural spawn through allbiomes, and preInit installs a client renderer that asks each
 * EntityCustom for its skinVariant. When the mob is first set up on spawn, ProcedureAkr64 receives
 * the entity after the zombie's own setup has run.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.procedure.ProcedureAkr64;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IEntityLivingData;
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
public class EntityZombieSoldier extends ElementsZombieRushMod.ModElement {
	public static final int ENTITYID = 149;
	public static final int ENTITYID_RANGED = 150;

	public EntityZombieSoldier(ElementsZombieRushMod instance) {
		super(instance, 64);
	}

	@Override
	public void initElements() {
		// Registered as zombie_rush:zombie_soldier with id ENTITYID. It has a tracking range of
		// 64, an update every 3 ticks and velocity updates, and the two egg ints are the spawn
		// egg's colors.
		elements.entities.add(() -> EntityEntryBuilder.create()
				.entity(EntityCustom.class).id(new ResourceLocation("zombie_rush", "zombie_soldier"), ENTITYID)
				.name("zombie_soldier").tracker(64, 3, true).egg(-16764160, -13408768).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Weight 8 with groups of 2 to 5 in the monster category. Against a weight such as 200 in
		// the same biome, this mob is picked far less often.
		EntityRegistry.addSpawn(EntityCustom.class, 8, 2, 5, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Copies every registry entry in iteration order into an array, and an empty registry gives an
	 * empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();

		while (itr.hasNext()) {
			ls.add(itr.next());
		}

		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {//what this does: make the entity visible on the client, texturing, animations and general telegraphing
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped() {
				@Override
				public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
					// The pose from super is overwritten on every call: both parts get -1.5 on
					// field_78795_f and 0 on field_78796_g.
					super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
					//arms in front
					field_178723_h.field_78795_f = -1.5F;
					field_178723_h.field_78796_g = 0.0F;
					field_178724_i.field_78795_f = -1.5F;
					field_178724_i.field_78796_g = 0.0F;

					// The offset grows linearly with field_78095_p. At 0.5 the value is -1.0 and
					// at 1.0 it is -0.5, so the parts move toward 0 as the value rises.
					if (field_78095_p > 0.0F) {
						// Animate the arms during attacks
						float swingProgress = field_78095_p;
						field_178723_h.field_78795_f = -1.5F + swingProgress * 1.0F;
						field_178724_i.field_78795_f = -1.5F + swingProgress * 1.0F;
					}
				}
			}, 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					// Anything that is not an EntityCustom falls back to skin 1. An EntityCustom
					// with skinVariant 3 maps to zombie_rush:textures/zombiesoldier_3.png.
					if (entity instanceof EntityCustom) {
						EntityCustom customEntity = (EntityCustom) entity;
						int skinVariant = customEntity.getSkinVariant();
						return new ResourceLocation("zombie_rush:textures/zombiesoldier_" + skinVariant + ".png");
					}
					return new ResourceLocation("zombie_rush:textures/zombiesoldier_1.png");
				}
			};

			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				@Override
				protected void func_177177_a() {
					// These armor models are plain ModelBiped instances without the pose override,
					// so the armor keeps ModelBiped's own pose rather than the forward pose of the
					// body model.
					this.field_177189_c = new ModelBiped(0.5F);
					this.field_177186_d = new ModelBiped(1.0F);
				}
			});

			return customRender;
		});
	}

	public static class EntityCustom extends EntityZombie {
		private int skinVariant;

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 2;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			// nextInt(4) gives 0 to 3, so skinVariant runs from 1 to 4. It is picked once per
			// instance here, and this class neither saves it nor reads it from saved data.
			this.skinVariant = new Random().nextInt(4) + 1;
		}

		public int getSkinVariant() {
			return skinVariant;
		}

		@Override
		public boolean func_70631_g_() {
			return false;
		}

		@Override
		public void func_82227_f(boolean childZombie) {
		}
		@Override
		protected void func_184651_r() {
			//AI tasks and goals here
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			// Reach is the attacker's field_70130_N squared plus the target's, so 0.6 and 0.6 give
			// 0.96. Priority 2 puts melee ahead of wander at 3 and look-idle at 4.
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true) {
				//attack reach
				@Override
				protected double func_179512_a(EntityLivingBase entity) {
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0));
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
		//code for the sound when ambient, or idle.

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
		}

		@Override
		//sound when hurt
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.hurt"));
		}

		@Override
		//sound when the entity is killed
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}
		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			// super runs first and its return value is passed back unchanged, so the procedure
			// sees the entity after the zombie's own spawn setup. A fresh map holding only this
			// entity is built on each call.
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);
			// Only the entity itself is passed to the procedure.
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				ProcedureAkr64.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// super creates the attributes first. Each one that is present then gets a base of 2,
			// 0.3, 20 or 3 in turn, and an absent one is skipped instead of throwing
			// NullPointerException.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
