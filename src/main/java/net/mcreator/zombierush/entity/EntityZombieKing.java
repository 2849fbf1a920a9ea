/*
 * Registers and defines a zombie mob that stays away from players and periodically adds a crusader
 * from EntityZombieCrusader beside itself. Registration follows the same path as the other mob
 * elements: an entry from initElements, spawns over every registered biome in init, and a
 * client-only biped renderer in preInit. In EntityCustom, func_70636_d advances a per-instance
 * counter and calls spawnZombieKnight once it reaches SPAWN_INTERVAL. The overrides of
 * func_70631_g_, func_82227_f and func_146071_k pin their flags to false, and func_180481_a is
 * emptied. None of the goals it adds attacks.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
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
public class EntityZombieKing extends ElementsZombieRushMod.ModElement {

	public static final int ENTITYID = 26;
	public static final int ENTITYID_RANGED = 27;

	public EntityZombieKing(ElementsZombieRushMod instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		// Tracking range 64, the same as the Klon and far below the crusader's 2000.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "zombie_king"), ENTITYID).name("zombie_king").tracker(64, 3, true)
				.egg(-10092544, -256).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Weight 5, one per group, over every biome. Crusaders the king creates are added straight
		// to the world and do not go through this spawn entry.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Same helper as the crusader's: it returns every biome the registry iterator yields, in
	 * iteration order.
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
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5F) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zombie_rush:textures/korol_zombi.png");
				}
			};
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				@Override
				protected void func_177177_a() {
					// Same pair of armour models as the crusader, sized 0.5 and 1.
					this.field_177189_c = new ModelBiped(0.5F);
					this.field_177186_d = new ModelBiped(1);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityZombie {
		
		/**
		 * Counts qualifying func_70636_d calls since the last spawn. It starts at 0 for each new
		 * instance and is changed only in func_70636_d.
		 */
		private int knightSpawnTimer = 0;
		private static final int SPAWN_INTERVAL = 200; // in ticks, 20 per second
		
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 2;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			// Only the two hand slots are filled, and the armour slots are not set here.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151072_bj, 1));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_190929_cY, 1));
		}
		@Override
		protected void func_180481_a(DifficultyInstance difficulty) {
			// Disable random armor generation
		}
		@Override
		public void func_70636_d() {
			// super runs before the flag reset and the counter, so both act after the zombie's own
			// update for this call.
			super.func_70636_d();
			
			// Forced false on every call, on both sides, before the side check below.
			this.func_82227_f(false);
			
			// Counting happens only when field_72995_K and field_70128_L are both false. For
			// example, the counter reaches 200 on the 200th such call, a crusader spawns, and the
			// count restarts at 0, so at 20 calls a second there is one crusader every 10 seconds.
			if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
				this.knightSpawnTimer++;
				
				if (this.knightSpawnTimer >= SPAWN_INTERVAL) {
					spawnZombieKnight();
					// Resetting to 0 is enough because the counter grows by one per call and so
					// lands exactly on 200.
					this.knightSpawnTimer = 0;
				}
			}
		}
		@Override
		public boolean func_70631_g_() {
			// Always false, whatever state super keeps.
			return false;
		}
		@Override
		public void func_82227_f(boolean childZombie) {
			// The argument is ignored and false is passed up, so every caller, including the call
			// in func_70636_d, gets the same outcome.
			super.func_82227_f(false);
		}
		@Override
		public void func_146071_k(boolean isVillager) {
			// The same pattern as func_82227_f: any requested value becomes false.
			super.func_146071_k(false);
		}
		private void spawnZombieKnight() {
			// Builds a crusader in the king's own world. Its gear comes from the crusader
			// constructor, not from here.
			EntityZombieCrusader.EntityCustom zombieKnight = new EntityZombieCrusader.EntityCustom(this.field_70170_p);
			
			// nextDouble is in [0, 1), so each offset is in [-1.5, 1.5). A roll of 0.9 gives (0.9
			// - 0.5) × 3 = 1.2. The height is copied unchanged from the king.
			double offsetX = (this.field_70146_Z.nextDouble() - 0.5) * 3.0;
			double offsetZ = (this.field_70146_Z.nextDouble() - 0.5) * 3.0;
			
			zombieKnight.func_70107_b(this.field_70165_t + offsetX, this.field_70163_u, this.field_70161_v + offsetZ);
			
			// This is the only point where the new crusader joins the world, and it is reached
			// only from the counter branch in func_70636_d.
			this.field_70170_p.func_72838_d(zombieKnight);
		}
		
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Avoidance at priority 1 reacts to EntityPlayer within 6.0F, moving at 1.0 or 1.2.
			// Panic at priority 2 also uses 1.2. Unlike the other two mobs, no melee goal is added
			// here.
			this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityPlayer.class, 6.0F, 1.0D, 1.2D));
			this.field_70714_bg.func_75776_a(2, new EntityAIPanic(this, 1.2));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0));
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
		@Override
		protected float func_70599_aP() {
			return 1;
		}
		@Override
		protected void func_110147_ax() {
			// Values 5, 0.3, 25 and 3 replace super's after it runs, and any null attribute is
			// skipped. The last three are lower than the crusader's.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
