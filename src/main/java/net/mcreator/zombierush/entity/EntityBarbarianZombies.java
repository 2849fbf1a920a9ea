/*
 * Registers and defines a melee zombie variant. initElements queues a supplier on
 * elements.entities, and the builder chain only runs when that supplier is invoked. init adds
 * natural spawns across every biome that Biome.field_185377_q yields. The client-only preInit
 * binds a biped renderer with an armor layer. EntityCustom keeps EntityZombie's tasks and adds its
 * own, equips a main-hand item and sets four base attributes.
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
public class EntityBarbarianZombies extends ElementsZombieRushMod.ModElement {
	public static final int ENTITYID = 155;
	public static final int ENTITYID_RANGED = 156;

	public EntityBarbarianZombies(ElementsZombieRushMod instance) {
		super(instance, 67);
	}

	@Override
	public void initElements() {
		// The tracker arguments are a range of 64, an update frequency of 3 and velocity updates
		// switched on. The two egg values are the spawn egg's primary and secondary colours,
		// packed as ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "barbarian_zombies"), ENTITYID).name("barbarian_zombies").tracker(64, 3, true)
				.egg(-256, -13408768).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Spawn weight is 27 and the group size is exactly 4, because the minimum and the maximum
		// are both 4. The category is MONSTER and the entry covers the whole biome array.
		EntityRegistry.addSpawn(EntityCustom.class, 27, 4, 4, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Copies every entry the registry's iterator yields into an array, in iteration order. An
	 * empty registry gives a zero-length array, and that empty array is what addSpawn then
	 * receives.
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
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5F) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zombie_rush:textures/cocbarbarianneutral-19092963.png");
				}
			};
			// The armor layer's func_177177_a replaces field_177189_c and field_177186_d with two
			// ModelBiped instances, built with the arguments 0.5 and 1.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					field_177189_c = new ModelBiped(0.5F);
					field_177186_d = new ModelBiped(1);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 2;
			field_70178_ae = false;
			func_94061_f(false);
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151040_l, 1));
		}

		@Override
		protected void func_184651_r() {
			// The zombie's own tasks are added first. The three tasks below then join them in
			// field_70714_bg at priorities 4, 2 and 3, rather than replacing them.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true) {
				// Returns the attacker's field_70130_N squared plus the target's field_70130_N.
				// With both values at 0.6 this gives 0.36 + 0.6 = 0.96, so the result grows
				// quadratically with the attacker's value but only linearly with the target's.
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
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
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

		protected void func_110147_ax() {
			// After calling super, this sets base values of 2, 0.3, 27 and 3 through
			// func_111128_a. Each one sits behind a null check on func_110148_a, so an attribute
			// that is not found is skipped instead of causing a NullPointerException.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(27);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
