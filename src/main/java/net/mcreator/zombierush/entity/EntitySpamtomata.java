/*
 * Defines an armored zombie-based mob registered as spamtomata. initElements queues its entity
 * entry, and the client-only preInit installs a biped renderer with an armor layer. The nested
 * EntityCustom subclass sets size, puts the same item in all four armor slots, and adds melee,
 * wander and idle-look AI. It also sets sounds, a drop item and base attribute values. The element
 * overrides no init phase, so it adds no natural spawn entries of its own.
 */
package net.mcreator.zombierush.entity;


import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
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
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsZombieRushMod.ModElement.Tag
public class EntitySpamtomata extends ElementsZombieRushMod.ModElement {
	/**
	 * Paired with the resource name as the numeric id when the entry is built in initElements.
	 */
	public static final int ENTITYID = 119;
	public static final int ENTITYID_RANGED = 120;

	public EntitySpamtomata(ElementsZombieRushMod instance) {
		super(instance, 60);
	}

	@Override
	public void initElements() {
		// The builder runs inside a stored lambda, so the entry is created only when that supplier
		// is called. tracker(64, 3, true) gives a range of 64, updates every 3 ticks and velocity
		// updates on. The egg values are signed ARGB spawn-egg colors.
		elements.entities.add(() -> {
			return EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("zombie_rush", "spamtomata"), ENTITYID).name("spamtomata").tracker(64, 3, true)
					.egg(-16777216, -13408768).build();
		});
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The plain ModelBiped has no arm override, so the body keeps the default biped
			// animation. It differs in this from the snow zombie's fixed forward arms.
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				// Returns the same texture for every entity, whatever is passed in.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zombie_rush:textures/zpamron.png");
				}
			};
			// Armor layer models use scale 0.5 for inner and 1.0 for outer, which sets up
			// rendering for the four armour slots filled below.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					this.field_177189_c = new ModelBiped(0.5F);
					this.field_177186_d = new ModelBiped(1.0F);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			// Runs after the zombie constructor, so this size replaces whatever size super set.
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 2;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			// Each armor slot receives its own one-item stack at construction. These stacks are
			// what the armor layer set up in preInit draws.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151074_bl, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151074_bl, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151074_bl, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151074_bl, 1));
		}

		@Override
		protected void func_184651_r() {
			// Super first keeps the inherited zombie tasks. The idle-look, melee and wander tasks
			// are added at priorities 4, 2 and 3.
			super.func_184651_r();
			// Lower numbers take precedence: melee at 2 wins over wandering at 3, and both win
			// over idle looking at 4.
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true) {
				protected double func_179512_a(EntityLivingBase entity) {
					// Squared attack reach: the attacker's field_70130_N squared plus the
					// target's. For example, 0.6 and 0.6 give 0.36 + 0.6 = 0.96.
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
			// The item returned by this drop hook applies because the loot table below is null.
			return Items.field_151078_bh;
		}

		@Override
		protected ResourceLocation func_184647_J() {
			// No loot table, so the drops come from this class's drop hooks and not from the zombie's.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by its vanilla zombie key in the sound registry whenever it
			// is requested.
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
			// Fixed at 1 for every call.
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			// super must run first so the attributes exist. The null checks skip any attribute the
			// entity lacks instead of throwing. The values set, in order, are 2, 0.3, 20 and 3.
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
