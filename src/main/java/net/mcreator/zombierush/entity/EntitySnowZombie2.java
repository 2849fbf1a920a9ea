/*
 * Defines a zombie-based mob and connects it to the mod's loading phases. initElements queues an
 * entity entry named snow_zombie_2, and init adds natural spawns in every biome the biome registry
 * yields. The client-only preInit installs a biped renderer whose body model and both armor models
 * pin the arms to one fixed pose. The nested EntityCustom subclass supplies the mob's size,
 * starting gear, AI tasks, sounds, drop item and base attribute values. The three phase methods
 * share no state apart from using EntityCustom.class as the key for every registration.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class EntitySnowZombie2 extends ElementsZombieRushMod.ModElement {
	/**
	 * Paired with the resource name as the numeric id when the entry is built in initElements.
	 */
	public static final int ENTITYID = 64;
	public static final int ENTITYID_RANGED = 65;

	public EntitySnowZombie2(ElementsZombieRushMod instance) {
		super(instance, 43);
	}

	@Override
	public void initElements() {
		// The builder runs inside a stored lambda, so the entry is created when that supplier is
		// called, not here. tracker(64, 3, true) gives a tracking range of 64, an update interval
		// of 3 ticks and velocity updates on. The two egg values are spawn-egg colors as signed
		// ARGB ints.
		elements.entities.add(() -> {
			return EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("zombie_rush", "snow_zombie_2"), ENTITYID).name("snow_zombie_2").tracker(64, 3, true)
					.egg(-16711732, -13408768).build();
		});
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The whole registry is used, so the spawn entry below covers every registered biome, not
		// a chosen list.
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Spawn weight 34 with groups of 1 to 4, counted as monster spawns.
		EntityRegistry.addSpawn(EntityCustom.class, 34, 1, 4, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Copies the biomes in the registry's iteration order, so the array matches that order. An
	 * empty registry gives a zero-length array. The list grows as it is filled, so the registry
	 * size need not be known first.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		// A correctly sized array lets toArray fill it in place rather than allocate a second one.
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The lambda is a factory that receives the render manager. Each call builds a new
		// renderer with its own model instances, so the models are not shared between renderers.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager,
					new ModelBiped() {
						@Override
						public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
								float scaleFactor, Entity entityIn) {
							// The arm angles are written after super so they replace the values
							// the base animation set for this frame. If they were written before
							// super, that animation would overwrite them every frame.
							super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
							// both arms held straight forward, zombie style
							this.field_178723_h.field_78795_f = -1.5F;
							this.field_178723_h.field_78796_g = 0.0F;
							this.field_178724_i.field_78795_f = -1.5F;
							this.field_178724_i.field_78796_g = -0.0F;
						}
					}, 0.5f) {
				// Returns the same texture for every entity, whatever is passed in.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zombie_rush:textures/83014a52c972b4f1.png");
				}
			};
			// The armor layer gets its own models that repeat the arm override, so worn armor
			// stays in line with the raised arms instead of following the default pose.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					this.field_177189_c = new ModelBiped(0.5F) {
						@Override
						public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
								float scaleFactor, Entity entityIn) {
							super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
							this.field_178723_h.field_78795_f = -1.5F;
							this.field_178723_h.field_78796_g = 0.0F;
							this.field_178724_i.field_78795_f = -1.5F;
							this.field_178724_i.field_78796_g = -0.0F;
						}
					};
					// This 1.0 model and the 0.5 model above give the layer its two armor sizes.
					// Both must keep the -1.5 arm pose, or one armor piece would drift from the
					// arms.
					this.field_177186_d = new ModelBiped(1.0F) {
						@Override
						public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
								float scaleFactor, Entity entityIn) {
							super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
							this.field_178723_h.field_78795_f = -1.5F;
							this.field_178723_h.field_78796_g = 0.0F;
							this.field_178724_i.field_78795_f = -1.5F;
							this.field_178724_i.field_78796_g = -0.0F;
						}
					};
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			// Runs after the zombie constructor, so this 0.6 by 1.8 size replaces whatever size
			// super set.
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 2;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			// Gear is set at construction, one item each in the main hand and head slots, so every
			// new instance starts with the same equipment.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151126_ay, 1));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Blocks.field_185778_de, 1));
		}

		@Override
		protected void func_184651_r() {
			// Super is called first so the inherited zombie tasks stay registered. The tasks added
			// below use priorities 2 to 4 alongside them.
			super.func_184651_r();
			// Lower numbers take precedence in the task list: melee at 2 wins over wandering at 3,
			// and both win over idle looking at 4.
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true) {
				protected double func_179512_a(EntityLivingBase entity) {
					// Squared attack reach: the attacker's field_70130_N squared plus the target's
					// field_70130_N. With both at 0.6 this gives 0.36 + 0.6 = 0.96.
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			// Marks the mob as undead for any game logic keyed on creature attribute.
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

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by its vanilla zombie key in the sound registry every time
			// it is requested.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			// super must run first so the inherited attributes exist. Each null check skips an
			// attribute the entity lacks rather than throwing. The base values set, in order, are
			// 2, 0.3, 20 and 3.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			}
		}
	}
}
