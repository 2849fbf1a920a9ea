/*
 * Registers a zombie-like mob, lets it spawn in every registered biome and, on the client, draws
 * it with a biped model that holds two parts forward and uses a texture picked per entity.
 * initElements queues the entity entry, init adds the natural spawn using the biome array from
 * allbiomes, and preInit installs the renderer. The renderer and EntityCustom share one piece of
 * state: a "texture" string in the entity's own data tag. setRandomTexture writes it, and the
 * renderer reads it when it builds the texture location.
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
public class EntityZombiePvz2 extends ElementsZombieRushMod.ModElement {
	public static final int ENTITYID = 11;
	public static final int ENTITYID_RANGED = 12;

	public EntityZombiePvz2(ElementsZombieRushMod instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// The entity is registered as zombie_rush:zombie_pvz2 with network id ENTITYID.
		// tracker(300, 3, true) gives a tracking range of 300, an update every 3 ticks and
		// velocity updates, and the two egg ints are the spawn egg's colors.
		elements.entities.add(() -> EntityEntryBuilder.create()
				.entity(EntityCustom.class).id(new ResourceLocation("zombie_rush", "zombie_pvz2"), ENTITYID)
				.name("zombie_pvz2").tracker(300, 3, true).egg(-10079488, -13408768).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Every biome in the registry is eligible, so biome type does not limit the spawn.
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Spawn weight 200 with groups of 1 to 40 in the monster category. The weight is weighed
		// against other monsters in the same biome, so raising it makes this mob more common
		// relative to them.
		EntityRegistry.addSpawn(EntityCustom.class, 200, 1, 40, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Copies every element the registry iterator yields into an array, in iteration order. An
	 * empty registry gives an empty array, not null.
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
		// The factory returns a single RenderBiped, so the model and armor layer built inside it
		// are shared by every EntityCustom it draws.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped() {
				@Override
				public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
					// super sets the normal pose first, and the fixed values below overwrite it on
					// every call, so whatever super set on these two parts is discarded.
					super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
					//arms in front
					field_178723_h.field_78795_f = -1.5F;
					field_178723_h.field_78796_g = 0.0F;
					field_178724_i.field_78795_f = -1.5F;
					field_178724_i.field_78796_g = -0.0F;

					// While field_78095_p is above zero, both parts get the same offset:
					// func_76126_a(field_78095_p times pi) times -0.5 is added to -1.5. At zero
					// the fixed -1.5 stays.
					if (field_78095_p > 0.0F) {
						float swingFactor = field_78095_p;
						field_178723_h.field_78795_f = -1.5F + MathHelper.func_76126_a(swingFactor * 3.1415927F) * -0.5F;
						field_178724_i.field_78795_f = -1.5F + MathHelper.func_76126_a(swingFactor * 3.1415927F) * -0.5F;
					}
				}
			}, 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					//texture logic
					String textureName = entity.getEntityData().func_74779_i("texture");
					if (textureName == null || textureName.isEmpty()) {
						textureName = "zombie_pvz_1.png"; // Default texture
					}
					// A tag of zombie_pvz_37.png resolves to
					// zombie_rush:textures/zombie_pvz_37.png.
					return new ResourceLocation("zombie_rush:textures/" + textureName);
				}
			};

			// The armor layer gets its own two models with the same pose override, so armor
			// follows the body's forward pose. Any change to the pose has to be made in all three
			// overrides.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				@Override
				protected void func_177177_a() {
					// The 0.5F and 1.0F arguments size the two armor models, and the larger value
					// gives the larger shell around the body.
					this.field_177189_c = new ModelBiped(0.5F) {
						@Override
						public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
							super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
							//arms in front (for armor layer)
							field_178723_h.field_78795_f = -1.5F;
							field_178723_h.field_78796_g = 0.0F;
							field_178724_i.field_78795_f = -1.5F;
							field_178724_i.field_78796_g = -0.0F;

							if (field_78095_p > 0.0F) {
								float swingFactor = field_78095_p;
								field_178723_h.field_78795_f = -1.5F + MathHelper.func_76126_a(swingFactor * 3.1415927F) * -0.5F;
								field_178724_i.field_78795_f = -1.5F + MathHelper.func_76126_a(swingFactor * 3.1415927F) * -0.5F;
							}
						}
					};
					this.field_177186_d = new ModelBiped(1.0F) {
						@Override
						public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
							super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
							//Arms in front (for armor layer)
							field_178723_h.field_78795_f = -1.5F;
							field_178723_h.field_78796_g = 0.0F;
							field_178724_i.field_78795_f = -1.5F;
							field_178724_i.field_78796_g = -0.0F;

							if (field_78095_p > 0.0F) {
								float swingFactor = field_78095_p;
								field_178723_h.field_78795_f = -1.5F + MathHelper.func_76126_a(swingFactor * 3.1415927F) * -0.5F;
								field_178724_i.field_78795_f = -1.5F + MathHelper.func_76126_a(swingFactor * 3.1415927F) * -0.5F;
							}
						}
					};
				}
			});

			return customRender;
		});
	}

	public static class EntityCustom extends EntityZombie { //this is the class for the entity and what is stated in the return statement will override the default
		public EntityCustom(World world) {
			super(world);
			// setRandomTexture runs at construction, so every new instance already holds a texture
			// tag, including one built only to be loaded or drawn.
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 2;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			setRandomTexture(); // Set initial random texture
		}

		@Override
		protected void func_184651_r() {
			//AI tasks and goals here
			super.func_184651_r();
			// These tasks are added after the zombie's own tasks from super. When they compete,
			// melee at priority 2 runs ahead of wander at 3 and look-idle at 4.
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true) {
				//attack reach
				@Override
				protected double func_179512_a(EntityLivingBase entity) {
					// Reach is the attacker's field_70130_N squared plus the target's
					// field_70130_N. With both at 0.6 that is 0.36 + 0.6 = 0.96.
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
			//drops here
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
			// Each sound is looked up by name in SoundEvent.field_187505_a on every call rather
			// than being cached in a field.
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
			// super runs first and its result is returned unchanged. The texture call after it
			// replaces the one chosen in the constructor, so a spawned mob gets a second,
			// independent draw.
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);

			//set the random texture for this entity
			setRandomTexture();

			return retval;
		}

		private void setRandomTexture() {
			//generate random variation
			int randomVariant = 1 + (int)(Math.random() * 104); // 104 variations

			//set entity data
			this.getEntityData().func_74778_a("texture", "zombie_pvz_" + randomVariant + ".png");
		}

		@Override
		protected void func_110147_ax() {//health, damage and char values
			// super runs first so the attributes exist before their base values are set. Each one
			// is changed only when present, so a missing attribute is skipped instead of throwing
			// NullPointerException.
			super.func_110147_ax();

			if(this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null){
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			}

			if(this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null){
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			}

			if(this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null){
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			}

			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
