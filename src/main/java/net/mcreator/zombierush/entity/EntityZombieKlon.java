/*
 * Registers and defines a zombie mob whose renderer holds both arms at fixed angles and whose
 * func_70645_a passes its block position and world to ProcedureZombieKlonAttak. Registration
 * matches the other mob elements: initElements queues the entry, init spreads natural spawns over
 * every registered biome, and preInit, on the client only, binds the posed renderer. EntityCustom
 * fills five equipment slots in its constructor, adds melee, wander and idle-look goals after the
 * zombie's own, and sets four attribute base values. In func_70645_a, super runs before the map
 * the procedure reads is built.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.procedure.ProcedureZombieKlonAttak;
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
public class EntityZombieKlon extends ElementsZombieRushMod.ModElement {

	public static final int ENTITYID = 97;
	public static final int ENTITYID_RANGED = 98;

	public EntityZombieKlon(ElementsZombieRushMod instance) {
		super(instance, 54);
	}

	@Override
	public void initElements() {
		// Tracking range 64, matching the King. The egg colours are passed as signed ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "zombie_klon"), ENTITYID).name("zombie_klon").tracker(64, 3, true)
				.egg(-52225, -16777216).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Weight 7, the highest of the three mobs here, with one per group across all biomes.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Same helper as in the other two elements: the iterator's biomes copied into an exactly sized
	 * array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> reg) {
		Iterator<Biome> itr = reg.iterator();
		ArrayList<Biome> lst = new ArrayList<Biome>();
		while (itr.hasNext()) {
			lst.add(itr.next());
		}
		return lst.toArray(new Biome[lst.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The model is an anonymous ModelBiped whose func_78087_a calls super and then
			// overwrites two fields on each of two parts.
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped() {
				@Override
				public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
					super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
					// These run after super, so on every call the fixed values replace whatever
					// super computed. Both parts get -0.9 on field_78795_f and mirrored 0.1 and
					// -0.1 on field_78796_g.
					this.field_178723_h.field_78795_f =  -0.9f;
					this.field_178723_h.field_78796_g = 0.1f;
					this.field_178724_i.field_78795_f =  -0.9f;
					this.field_178724_i.field_78796_g = -0.1f;
				}
			}, 0.5F) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// The entity argument is ignored, so every instance uses this one texture.
					return new ResourceLocation("zombie_rush:textures/7c5ef82aa9a3e547.png");
				}
			};
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				@Override
				protected void func_177177_a() {
					// Same armour model pair as the other mobs, sized 0.5 and 1.
					this.field_177189_c = new ModelBiped(0.5F);
					this.field_177186_d = new ModelBiped(1);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityZombie {

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 2;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			// Five slots are filled and OFFHAND is left alone. HEAD takes a stack built from a
			// block, while CHEST, LEGS and FEET take the same item that func_146068_u returns.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151041_m, 1));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Blocks.field_150337_Q, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151078_bh, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151078_bh, 1));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			// Melee goes in at priority 2, above idle looking at priority 4, so the
			// higher-priority goal is considered first.
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true) {
				protected double func_179512_a(EntityLivingBase entity) {
					// The same reach rule as the crusader: the attacker's value squared plus the
					// target's. With 0.6 on each side, that is 0.36 + 0.6 = 0.96.
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			// Wander at priority 3 sits between melee at 2 and idle looking at 4.
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		protected Item func_146068_u() {
			// This is also the item placed in three armour slots by the constructor.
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

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs first, so the procedure sees the state after the zombie's own handling of
			// this call.
			super.func_70645_a(source);
			// The position is floored to its block. At negative coordinates, -3.7 becomes -4, the
			// block the mob stood in.
			int x = MathHelper.func_76128_c(field_70165_t);
			int y = MathHelper.func_76128_c(field_70163_u);
			int z = MathHelper.func_76128_c(field_70161_v);
			{
				// The procedure reads its inputs by these string keys. Renaming a key or leaving
				// out "world" changes what it receives.
				Map<String, Object> $_dependencies = new HashMap<>();
				// The coordinates go in as boxed Integers from the floored values, not as the raw
				// doubles.
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				// Runs on whichever side calls func_70645_a, since this method has no
				// field_72995_K check like the King's counter.
				ProcedureZombieKlonAttak.executeProcedure($_dependencies);
			}
		}
		
		@Override
		protected void func_110147_ax() {
			// Values 2, 0.3, 20 and 3 replace super's, and any null attribute is skipped. The
			// third, 20, is the lowest of the three mobs (King 25, crusader 30).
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
