/*
 * Registers a zombie-type mob that always spawns with the same sword, off-hand item and armour,
 * lets it spawn in every biome, and gives it a biped renderer with an armour layer on the client.
 * The base-element hooks split the setup: initElements queues the entity entry, preInit binds the
 * renderer and init adds the spawn rule. Every 40 ticks the mob scans a 32 by 16 by 32 box around
 * itself. Zombies there with no live target get its target and, once each, an
 * EntityAIFollowGeneral task. Setting the mob's own non-null target later passes it on to every
 * zombie in the same box that has such a task.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.item.ItemFearlessWarriorArmor;
import net.mcreator.zombierush.item.ItemPaladinsSword;
import net.mcreator.zombierush.procedure.ProcedureZombieCrusaderAttak;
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
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class EntityFearlesswWarrior extends ElementsZombieRushMod.ModElement {
	/**
	 * Numeric id paired with the "fearlessw_warrior" resource name in initElements.
	 */
	public static final int ENTITYID = 70;
	public static final int ENTITYID_RANGED = 71;

	public EntityFearlesswWarrior(ElementsZombieRushMod instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier, so the builder chain runs only when the element list
		// is consumed, not when initElements is called.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("zombie_rush", "fearlessw_warrior"), ENTITYID)
						.name("fearlessw_warrior").tracker(2000, 3, true).egg(-1, -3407872).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// allbiomes copies every biome in the registry at the moment init runs, so the spawn rule
		// covers all of them.
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Spawn weight 1 with groups of exactly one mob, in the monster category.
		EntityRegistry.addSpawn(EntityCustom.class, 1, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Copies the registry's iteration order into an array; an empty registry yields a zero-length
	 * array.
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
		// The factory is called with the render manager and builds a fresh RenderBiped with shadow
		// size 0.5 each time.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				// Every instance of the mob uses the same texture, whatever entity is passed in.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zombie_rush:textures/224.png");
				}
			};

			// The armour layer's func_177177_a override supplies two biped models with size
			// offsets 0.5 and 1.0.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					this.field_177189_c = new ModelBiped(0.5f);
					this.field_177186_d = new ModelBiped(1.0f);
				}
			});

			return customRender;
		});
	}

	/**
	 * Equipment is placed in the constructor, so every instance starts with the same six stacks
	 * before any spawn setup runs.
	 */
	public static class EntityCustom extends EntityZombie {

		public EntityCustom(World world) {
			super(world);
			// The hitbox is 0.6 wide and 1.8 tall. The attack reach calculation below depends on
			// this width.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 2;
			field_70178_ae = true;
			func_94061_f(false);

			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemPaladinsSword.block, 1));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_185159_cQ, 1));

			// The helmet stack carries a metadata value of 1, the third constructor argument.
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_179564_cE, 1, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemFearlessWarriorArmor.body, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemFearlessWarriorArmor.legs, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemFearlessWarriorArmor.boots, 1));
		}

		@Override
		protected void func_184651_r() {
			// super runs first so the zombie's own tasks stay, and the tasks below are added to
			// them at priorities 1 to 5.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true) {
				@Override
				protected double func_179512_a(EntityLivingBase entity) {
					// With this mob's 0.6 width and a target also 0.6 wide, the result is 0.6 *
					// 0.6 + 0.6 = 0.96.
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(5, new EntityAIBreakDoor(this));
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

		@Override
		public SoundEvent func_184639_G() {
			// Each sound hook looks up its vanilla zombie sound by registry name on every call
			// rather than keeping it in a field.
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
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Immune to arrows
			Entity immediateSource = source.func_76364_f();
			// Only the direct source is checked: an arrow returns false before super runs, so none
			// of the parent's damage handling happens; other sources go through unchanged.
			if (immediateSource instanceof EntityArrow)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			// The parent spawn setup runs first, then the procedure. The coordinates are floored
			// to their block, so -3.7 becomes -4.
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);

			{
				int x = MathHelper.func_76128_c(this.field_70165_t);
				int y = MathHelper.func_76128_c(this.field_70163_u);
				int z = MathHelper.func_76128_c(this.field_70161_v);
				// The procedure receives its inputs as a string-keyed map under the names x, y, z
				// and world.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureZombieCrusaderAttak.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// super first registers the base attributes; the values 2, 0.4, 30 and 8 then replace
			// their base values. Each null check skips an attribute absent from the map instead of
			// throwing a NullPointerException.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);

			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);

			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}

		// Recruits nearby idle zombies as followers of this general
		private void attractZombieFollowers() {
			// The scan runs only when field_70170_p.field_72995_K is false.
			if (!field_70170_p.field_72995_K) {
				List<EntityZombie> nearbyZombies = field_70170_p.func_72872_a(EntityZombie.class,
						new net.minecraft.util.math.AxisAlignedBB(field_70165_t - 16, field_70163_u - 8, field_70161_v - 16, field_70165_t + 16,
								field_70163_u + 8, field_70161_v + 16));

				for (EntityZombie zombie : nearbyZombies) {
					// Mobs of this class, including this one, are never recruited, so generals
					// never follow each other.
					if (zombie instanceof EntityCustom || zombie == this)
						continue;

					// Only zombies with no target or a dead one are taken over; they receive this
					// mob's current target even if that is null.
					if (zombie.func_70638_az() == null || zombie.func_70638_az().field_70128_L) {
						zombie.func_70624_b(this.func_70638_az());

						// Checking first stops each 40-tick scan from stacking another follow task
						// on the same zombie. Any EntityAIFollowGeneral counts, so a zombie
						// already following another general is left with that one.
						if (!isFollowingGeneral(zombie)) {
							// Follow at speed 1.0, keeping between 3 and 8 blocks from this mob,
							// at priority 6 on the follower's task list.
							EntityAIFollowGeneral followAI = new EntityAIFollowGeneral(zombie, this, 1.0D, 3.0F, 8.0F);
							zombie.field_70714_bg.func_75776_a(6, followAI);
						}
					}
				}
			}
		}

		private boolean isFollowingGeneral(EntityZombie zombie) {
			// Returns true at the first EntityAIFollowGeneral entry, whichever general that task
			// belongs to.
			for (Object task : zombie.field_70714_bg.field_75782_a) {
				if (task instanceof EntityAITasks.EntityAITaskEntry) {
					EntityAITasks.EntityAITaskEntry taskEntry = (EntityAITasks.EntityAITaskEntry) task;
					if (taskEntry.field_75733_a instanceof EntityAIFollowGeneral) {
						return true;
					}
				}
			}
			return false;
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();

			// The scan fires when field_70173_aa is a multiple of 40, for example at 0, 40 and 80.
			if (this.field_70173_aa % 40 == 0) {
				attractZombieFollowers();
			}
		}

		@Override
		public void func_70624_b(EntityLivingBase target) {
			super.func_70624_b(target);

			// A null target is not passed on, so clearing this mob's target leaves its followers'
			// targets unchanged.
			if (!field_70170_p.field_72995_K && target != null) {
				updateFollowersTarget(target);
			}
		}

		/**
		 * Followers are found by having any follow task, so a zombie in range that follows another
		 * general also takes this target.
		 */
		private void updateFollowersTarget(EntityLivingBase target) {
			List<EntityZombie> nearbyZombies = field_70170_p.func_72872_a(EntityZombie.class,
					new net.minecraft.util.math.AxisAlignedBB(field_70165_t - 16, field_70163_u - 8, field_70161_v - 16, field_70165_t + 16,
							field_70163_u + 8, field_70161_v + 16));

			for (EntityZombie zombie : nearbyZombies) {
				if (zombie != this && isFollowingGeneral(zombie)) {
					zombie.func_70624_b(target);
				}
			}
		}

	}

	// Makes a zombie follow its general and share the general's target
	public static class EntityAIFollowGeneral extends EntityAIBase {
		private final EntityZombie follower;
		private final EntityCustom general;
		private final double followSpeed;
		private final float minDistance;
		private final float maxDistance;
		/**
		 * Ticks left before following may start again; resetTask sets it to 100.
		 */
		private int followCooldown = 0;
		/**
		 * Counts down each update; a repath happens when it reaches zero, then it restarts at 10.
		 */
		private int pathUpdateTimer = 0;

		public EntityAIFollowGeneral(EntityZombie follower, EntityCustom general, double speed, float minDist, float maxDist) {
			this.follower = follower;
			this.general = general;
			this.followSpeed = speed;
			this.minDistance = minDist;
			this.maxDistance = maxDist;
			this.func_75248_a(3);
		}

		@Override
		public boolean func_75250_a() {
			// The cooldown set by resetTask counts down here, where the idle task is polled, so
			// the follower can follow again 100 ticks after it stopped.
			if (followCooldown > 0)
				followCooldown--;
			return general != null && general.func_70089_S() && follower.func_70032_d(general) > minDistance && followCooldown <= 0;
		}

		@Override
		public boolean func_75253_b() {
			// Same test as shouldExecute but without the countdown, so the cooldown in force right
			// now decides whether the task keeps running.
			return general != null && general.func_70089_S() && follower.func_70032_d(general) > minDistance && followCooldown <= 0;
		}

		@Override
		public void func_75249_e() {
			// With pathUpdateTimer at 0, the first update decrements it to -1 and repaths at once.
			pathUpdateTimer = 0;
			followCooldown = 0;
		}

		@Override
		public void func_75251_c() {
			followCooldown = 100;
		}

		@Override
		public void func_75246_d() {
			// A positive cooldown skips the whole update for that tick, including target sharing
			// and looking.
			if (followCooldown > 0) {
				followCooldown--;
				return;
			}

			if (--pathUpdateTimer <= 0) {
				pathUpdateTimer = 10;

				// Beyond maxDistance (8) the follower paths to the general; closer than that its
				// path is cleared. Since the task only runs above minDistance (3), it stands still
				// between 3 and 8 blocks.
				if (follower.func_70032_d(general) > maxDistance) {
					follower.func_70661_as().func_75497_a(general, followSpeed);
				} else {
					follower.func_70661_as().func_75499_g();
				}
			}

			// The general's target is copied only when it is non-null and differs, so a general
			// with no target never clears a follower's own.
			if (general.func_70638_az() != null && follower.func_70638_az() != general.func_70638_az()) {
				follower.func_70624_b(general.func_70638_az());
			}

			// The follower looks at the general only within twice maxDistance, 16 blocks with the
			// values used for recruits.
			if (follower.func_70032_d(general) < maxDistance * 2) {
				follower.func_70671_ap().func_75651_a(general, 10.0F, follower.func_70646_bf());
			}
		}
	}

}
