/*
 * Registers a zombie variant much like EntityZombieTerrorist, drawn instead with the standard
 * biped model plus an armour layer. It holds one item in its main hand and spawns in every
 * registered biome at weight 14 in groups of 1 to 2. Touching a player passes that player to
 * ProcedureKatanaAttak, and its base attributes match the other variant except for 0.3 in place of
 * 0.5.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.procedure.ProcedureKatanaAttak;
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
import net.minecraft.entity.player.EntityPlayer;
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
public class EntityZombieWarlock extends ElementsZombieRushMod.ModElement {
	public static final int ENTITYID = 36;
	public static final int ENTITYID_RANGED = 37;

	public EntityZombieWarlock(ElementsZombieRushMod instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		// The same deferred entry pattern, registered as zombie_rush:zombie_warlock under ENTITYID
		// with a 64-block, 3-tick tracker and velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "zombie_warlock"), ENTITYID).name("zombie_warlock")
				.tracker(64, 3, true).egg(-16777216, -13408768).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Every biome in the registry at init time receives the spawn entry, weight 14, groups of
		// 1 to 2.
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		EntityRegistry.addSpawn(EntityCustom.class, 14, 1, 2, EnumCreatureType.MONSTER, spawnBiomes);
	}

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
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// A fresh ModelBiped with a 0.5f shadow; the texture override returns the same path
			// for every entity.
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zombie_rush:textures/koldun.png");
				}
			};
			// This layer draws worn armour. Overriding func_177177_a replaces its two models with
			// ModelBiped inflated by 0.5F and 1.0F, so the two armour passes sit at different
			// distances from the body.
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
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 2;
			field_70178_ae = false;
			func_94061_f(false);
			// Only the main hand is filled here, with one Items.field_151134_bR; the other slots
			// are not set in this constructor.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151134_bR, 1));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Idle looking has priority 4, below melee attack at 2. Because lower numbers win,
			// looking around never interrupts the attack, though their mutex bits overlap.
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			// The order of these calls does not decide precedence; the priority numbers do, so
			// melee at 2 outranks wandering at 3.
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, false) {
				protected double func_179512_a(EntityLivingBase entity) {
					// The attacker's field_70130_N squared plus the target's unsquared; 0.6 each
					// gives 0.96.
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
			// The drop is Items.field_151078_bh, not the item held in the main hand.
			return Items.field_151078_bh;
		}

		@Override
		protected ResourceLocation func_184647_J() {
			// No loot table, so the drops come from this class's drop hooks and not from the zombie's.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Vanilla zombie sounds, looked up by name on each call.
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

		// Runs the procedure on the player who touches this zombie
		@Override
		public void func_70100_b_(EntityPlayer entity) {
			// super runs first, then the procedure runs on each call with the touching player
			// under the key "entity"; no position or world goes into the map.
			super.func_70100_b_(entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureKatanaAttak.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the map returns it non-null; the base values are 2,
			// 0.3, 20 and 3.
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
