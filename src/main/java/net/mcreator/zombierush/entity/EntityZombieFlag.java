/*
 * Registers a zombie-type mob that carries an ItemFlag in its main hand and can spawn in every
 * registered biome. On the client, the mob is drawn with a biped renderer that poses its arms with
 * fixed rotations. The inner EntityCustom runs its server-side behaviour from func_70636_d.
 * updateAura buffs every zombie within 15 blocks and strips the buff from those that left.
 * updateAbility counts down a cooldown and then summons a ring of zombies through castAbility, and
 * a rare roll calls spawnZombieMiner2. affectedZombies is the shared state: the aura rebuilds it,
 * summoning appends to it, and activateVengeance (run from func_70645_a) buffs its members and
 * other nearby zombies, then empties it.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.item.ItemFlag;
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
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsZombieRushMod.ModElement.Tag
public class EntityZombieFlag extends ElementsZombieRushMod.ModElement {
	/**
	 * Numeric id passed to the entity entry alongside the zombie_rush:zombie_flag name.
	 */
	public static final int ENTITYID = 117;
	public static final int ENTITYID_RANGED = 118;

	public EntityZombieFlag(ElementsZombieRushMod instance) {
		super(instance, 59);
	}

	/**
	 * Adds a supplier, not a built entry, so the builder runs only when the owner of
	 * elements.entities calls it; tracker(64, 3, true) gives Forge the tracking range, update
	 * interval and velocity-sync switch.
	 */
	@Override
	public void initElements() {
		// 注册实体及刷怪蛋
		elements.entities.add(() -> EntityEntryBuilder.create()
				.entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "zombie_flag"), ENTITYID)
				.name("zombie_flag")
				.tracker(64, 3, true)
				.egg(-10079488, -65536)
				.build());
	}

	/**
	 * addSpawn weight 2 with a group size of exactly one (min 1, max 1) in the monster category,
	 * across every biome allbiomes returns.
	 */
	@Override
	public void init(FMLInitializationEvent event) {
		// 允许在所有生物群系生成
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	// 获取所有生物群系的辅助方法
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		// Copies the registry in its iteration order; an empty registry yields an empty array, so
		// the mob gets no natural spawn anywhere.
		Iterator<Biome> iterator = registry.iterator();
		ArrayList<Biome> biomes = new ArrayList<>();
		while (iterator.hasNext()) {
			biomes.add(iterator.next());
		}
		return biomes.toArray(new Biome[biomes.size()]);
	}

	/**
	 * Each call of the factory lambda builds a fresh RenderBiped with its own anonymous ModelBiped
	 * and armour layer.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// 注册渲染器和模型
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// 右臂高举旗帜的模型
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped() {
				@Override
				public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
										 float headPitch, float scaleFactor, Entity entityIn) {
					super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
					// These assignments come after super, so they overwrite the pose super derived
					// from limb swing and head angles on every call; -3.1415927F is a half turn.
					this.field_178723_h.field_78795_f = -3.1415927F;
					this.field_178723_h.field_78796_g = 0.0F;
					this.field_178723_h.field_78808_h = 0.0F;
					// Zeroing this rotation discards the swing super just gave field_178724_i, so
					// that limb stays still while walking.
					this.field_178724_i.field_78795_f = 0.0F;
				}
			}, 0.5F) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Same texture for every entity; the entity argument is ignored.
					return new ResourceLocation("zombie_rush:textures/zombie_pvz_.png");
				}
			};

			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				@Override
				protected void func_177177_a() {
					// The armour layer uses two ModelBiped instances built with 0.5F and 1.0F
					// instead of the layer's defaults.
					this.field_177189_c = new ModelBiped(0.5F);
					this.field_177186_d = new ModelBiped(1.0F);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityZombie {
		/**
		 * Starts at 0, so the first updateAbility call begins a cast at once instead of waiting
		 * out a cooldown.
		 */
		private int abilityCooldown = 0;
		private final int abilityMaxCooldown = 200; // 10秒冷却
		private boolean isCastingAbility = false;
		private int castTime = 0;
		/**
		 * Rebuilt by each updateAura pass, appended to by castAbility and spawnZombieMiner2
		 * between passes, and read then cleared by activateVengeance.
		 */
		private List<EntityLivingBase> affectedZombies = new ArrayList<>(); // 被旗帜光环影响的僵尸
		/**
		 * Fixed ids let func_111127_a find a modifier already applied so it is not added twice,
		 * and let removeAuraEffects target it; changing one leaves modifiers added under the old
		 * id unreachable.
		 */
		private final UUID AURA_DAMAGE_MODIFIER_ID = UUID.fromString("12345678-1234-1234-1234-123456789abc");
		private final UUID AURA_SPEED_MODIFIER_ID = UUID.fromString("12345678-1234-1234-1234-123456789abd");
		private final UUID VENGEANCE_DAMAGE_MODIFIER_ID = UUID.fromString("12345678-1234-1234-1234-123456789abe");
		private final UUID VENGEANCE_SPEED_MODIFIER_ID = UUID.fromString("12345678-1234-1234-1234-123456789abf");

		/**
		 * Every instance is built holding the flag item and with func_184195_f(true);
		 * applyAuraEffects clears that flag on other aura zombies but skips this one.
		 */
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6F, 2.0F);
			this.field_70728_aV = 15;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemFlag.block, 1));
			this.func_184195_f(true);
		}

		@Override
		public boolean func_70601_bi() {
			BlockPos surfacePos = field_70170_p.func_175672_r(new BlockPos(this));
			boolean isOnSurface = this.field_70163_u >= surfacePos.func_177956_o() - 2;
			boolean canSpawn = super.func_70601_bi();
			return isOnSurface && canSpawn;
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, true) {
				@Override
				protected double func_179512_a(EntityLivingBase entity) {
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();

			// 生成时调整位置
			if (!this.field_70170_p.field_72995_K && this.field_70173_aa == 1) {
				BlockPos currentPos = new BlockPos(this);
				BlockPos surfacePos = this.field_70170_p.func_175672_r(currentPos);
				if (currentPos.func_177956_o() < surfacePos.func_177956_o() - 2) {
					this.func_70107_b(surfacePos.func_177958_n() + 0.5,
							surfacePos.func_177956_o(),
							surfacePos.func_177952_p() + 0.5);
				}
			}

			// 更新光环效果
			if (!this.field_70128_L) {
				// updateAura itself returns at once when field_72995_K is true, so this call only
				// does work on the other side.
				updateAura();
			}

			// 更新旗帜技能
			if (!this.field_70170_p.field_72995_K) {
				updateAbility();

				// 每10秒有2%概率生成僵尸矿工2
				if (this.field_70173_aa % 200 == 0 && this.field_70146_Z.nextFloat() < 0.02f) {
					spawnZombieMiner2();
				}
			}

			// 客户端粒子效果
			if (this.field_70170_p.field_72995_K && this.field_70173_aa % 5 == 0) {
				spawnAuraParticles();
			}
		}

		/**
		 * Loads the miner class by name and builds it through a World constructor. Any exception
		 * (class absent, no such constructor, failed cast) is caught and printed, so no miner
		 * appears and the caller carries on.
		 */
		private void spawnZombieMiner2() {
			try {
				// 尝试获取EntityZombieMiner2的类
				Class<?> minerClass = Class.forName("net.mcreator.zombierush.entity.EntityZombieMiner2$EntityCustom");

				// 创建实体
				EntityLivingBase miner = (EntityLivingBase) minerClass.getConstructor(World.class).newInstance(this.field_70170_p);

				// 设置位置
				double angle = this.field_70146_Z.nextDouble() * 2 * Math.PI;
				// Horizontal distance from 3 up to but not including 7, at a uniformly random
				// angle.
				double distance = 3.0f + this.field_70146_Z.nextDouble() * 4.0f; // 3-7格距离
				double x = this.field_70165_t + Math.cos(angle) * distance;
				double z = this.field_70161_v + Math.sin(angle) * distance;

				BlockPos spawnPos = new BlockPos(x, this.field_70163_u, z);
				// The y is replaced by the func_175672_r result for that column, so field_70163_u
				// only seeds the lookup.
				spawnPos = this.field_70170_p.func_175672_r(spawnPos);

				miner.func_70107_b(spawnPos.func_177958_n() + 0.5,
						spawnPos.func_177956_o(),
						spawnPos.func_177952_p() + 0.5);

				// 初始化僵尸属性
				if (miner instanceof EntityZombie) {
					((EntityZombie) miner).func_180482_a(this.field_70170_p.func_175649_E(new BlockPos(miner)), null);
				}

				// 应用光环效果（受旗帜光环范围15格影响）
				if (miner instanceof EntityZombie && miner.func_70032_d(this) <= 15.0) {
					applyAuraEffects((EntityZombie) miner);
					affectedZombies.add(miner);
				}

				// 添加到世界
				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72838_d(miner);

					// 播放生成音效
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
							SoundEvents.field_187845_fY,
							SoundCategory.HOSTILE, 1.0F, 0.8F);
				}

			} catch (Exception e) {
				// 如果找不到EntityZombieMiner2类，记录错误
				System.out.println("Zombie miner 2 not found: " + e.getMessage());
			}
		}

		private void updateAura() {
			if (!this.field_70170_p.field_72995_K) {
				double radius = 15.0D;
				// The box reaches about 26 blocks at its corners (15 × √3), so the distance check
				// below trims it to a sphere of radius 15.
				List<EntityLivingBase> entities = this.field_70170_p.func_72872_a(EntityLivingBase.class,
						new AxisAlignedBB(this.field_70165_t - radius, this.field_70163_u - radius, this.field_70161_v - radius,
								this.field_70165_t + radius, this.field_70163_u + radius, this.field_70161_v + radius));

				List<EntityLivingBase> newAffectedZombies = new ArrayList<>();

				for (EntityLivingBase entity : entities) {
					// The flag zombie matches its own query at distance 0, so it buffs itself and
					// sits in the list.
					if (entity instanceof EntityZombie && entity.func_70089_S()) {
						EntityZombie zombie = (EntityZombie) entity;
						if (zombie.func_70032_d(this) <= radius) {
							applyAuraEffects(zombie);
							newAffectedZombies.add(zombie);
						}
					}
				}

				// 移除不再被影响的僵尸的光环效果
				for (EntityLivingBase oldZombie : affectedZombies) {
					// Applying runs before this loop, so a zombie still in range is never
					// stripped; zombies with field_70128_L set are skipped and keep their
					// modifiers.
					if (!newAffectedZombies.contains(oldZombie) && oldZombie != null && !oldZombie.field_70128_L) {
						removeAuraEffects(oldZombie);
					}
				}

				// Replacing the list drops entries added by castAbility since the last pass unless
				// they were found in range again.
				affectedZombies = newAffectedZombies;
			}
		}

		/**
		 * Both modifiers use operation 1, which scales the base value: this mob's 4.0 damage
		 * becomes 4.0 × 1.3 = 5.2, and its 0.23 speed becomes 0.23 × 1.15 = 0.2645. The id checks
		 * make repeated calls each pass a no-op.
		 */
		private void applyAuraEffects(EntityZombie zombie) {
			// 伤害提升
			if (zombie.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111127_a(AURA_DAMAGE_MODIFIER_ID) == null) {
				zombie.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111121_a(
						new AttributeModifier(AURA_DAMAGE_MODIFIER_ID, "Banner damage boost", 0.3D, 1)
				);
			}

			// 移动速度提升
			if (zombie.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111127_a(AURA_SPEED_MODIFIER_ID) == null) {
				zombie.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111121_a(
						new AttributeModifier(AURA_SPEED_MODIFIER_ID, "Banner speed boost", 0.15D, 1)
				);
			}

			// 将负面效果缩短到最多1秒
			if (zombie.func_70644_a(MobEffects.field_76421_d)) { // 缓慢
				PotionEffect effect = zombie.func_70660_b(MobEffects.field_76421_d);
				// An effect with 200 left is replaced by one lasting 20 at the same level; one
				// with 15 left is untouched. The old effect is removed first because adding a
				// same-level effect would keep the longer duration.
				if (effect != null && effect.func_76459_b() > 20) {
					zombie.func_184589_d(MobEffects.field_76421_d);
					zombie.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 20, effect.func_76458_c()));
				}
			}

			if (zombie.func_70644_a(MobEffects.field_76436_u)) { // 中毒
				PotionEffect effect = zombie.func_70660_b(MobEffects.field_76436_u);
				if (effect != null && effect.func_76459_b() > 20) {
					zombie.func_184589_d(MobEffects.field_76436_u);
					zombie.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 20, effect.func_76458_c()));
				}
			}

			if (zombie.func_70644_a(MobEffects.field_76437_t)) { // 虚弱
				PotionEffect effect = zombie.func_70660_b(MobEffects.field_76437_t);
				if (effect != null && effect.func_76459_b() > 20) {
					zombie.func_184589_d(MobEffects.field_76437_t);
					zombie.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 20, effect.func_76458_c()));
				}
			}

			// The flag zombie reaches here through its own aura, and this check keeps its own flag
			// set.
			if (zombie != this) {
				zombie.func_184195_f(false); // 只有旗帜僵尸自身发光
			}
		}

		/**
		 * Strips only the two aura ids; vengeance modifiers and trimmed potion effects are left as
		 * they are.
		 */
		private void removeAuraEffects(EntityLivingBase zombie) {
			// 移除属性修饰符
			if (zombie.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111127_a(AURA_DAMAGE_MODIFIER_ID) != null) {
				zombie.func_110148_a(SharedMonsterAttributes.field_111264_e).func_188479_b(AURA_DAMAGE_MODIFIER_ID);
			}

			if (zombie.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111127_a(AURA_SPEED_MODIFIER_ID) != null) {
				zombie.func_110148_a(SharedMonsterAttributes.field_111263_d).func_188479_b(AURA_SPEED_MODIFIER_ID);
			}
		}

		/**
		 * After a cast, 200 calls count the cooldown to 0, the next call starts casting, and 20
		 * more calls fire castAbility, so casts are 221 calls apart. It is called only where
		 * field_72995_K is false.
		 */
		private void updateAbility() {
			if (this.isCastingAbility) {
				castTime++;
				if (castTime >= 20) { // 1秒执行时间
					castAbility();
					this.isCastingAbility = false;
					castTime = 0;
					abilityCooldown = abilityMaxCooldown;
				}
			} else if (abilityCooldown <= 0) {
				this.isCastingAbility = true;
				castTime = 0;
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						SoundEvents.field_187899_gZ, // 旗帜技能音效
						SoundCategory.HOSTILE, 2.0F, 0.5F);
			} else {
				abilityCooldown--;
			}
		}

		/**
		 * Summons 8 to 12 zombies (nextInt(5) gives 0–4) on a circle of radius 5, each dropped to
		 * the func_175672_r height of its column. One sound and one world event follow the loop.
		 */
		private void castAbility() {
			// 召唤8-12个僵尸
			int zombiesToSpawn = 8 + this.field_70146_Z.nextInt(5);

			for (int i = 0; i < zombiesToSpawn; i++) {
				try {
					// 尝试创建僵尸PVZ实体
					EntityZombiePvz2.EntityCustom zombie = new EntityZombiePvz2.EntityCustom(this.field_70170_p);
					// Spacing is even around the circle: with 8 zombies the step is 2π/8, so they
					// sit 45 degrees apart starting at +x.
					double angle = (2 * Math.PI * i) / zombiesToSpawn;
					double x = this.field_70165_t + Math.cos(angle) * 5.0;
					double z = this.field_70161_v + Math.sin(angle) * 5.0;
					double y = this.field_70163_u;

					BlockPos spawnPos = new BlockPos(x, y, z);
					spawnPos = this.field_70170_p.func_175672_r(spawnPos);
					zombie.func_70107_b(spawnPos.func_177958_n() + 0.5,
							spawnPos.func_177956_o(),
							spawnPos.func_177952_p() + 0.5);

					zombie.func_180482_a(this.field_70170_p.func_175649_E(new BlockPos(zombie)), null);

					// 应用光环效果（受旗帜光环范围15格影响）
					if (zombie.func_70032_d(this) <= 15.0) {
						applyAuraEffects(zombie);
						affectedZombies.add(zombie);
					}

					if (!this.field_70170_p.field_72995_K) {
						this.field_70170_p.func_72838_d(zombie);
					}
				} catch (Exception e) {
					// 如果找不到僵尸PVZ，使用普通僵尸
					EntityZombie zombie = new EntityZombie(this.field_70170_p);
					double angle = (2 * Math.PI * i) / zombiesToSpawn;
					double x = this.field_70165_t + Math.cos(angle) * 5.0;
					double z = this.field_70161_v + Math.sin(angle) * 5.0;
					double y = this.field_70163_u;

					BlockPos spawnPos = new BlockPos(x, y, z);
					spawnPos = this.field_70170_p.func_175672_r(spawnPos);
					zombie.func_70107_b(spawnPos.func_177958_n() + 0.5,
							spawnPos.func_177956_o(),
							spawnPos.func_177952_p() + 0.5);

					zombie.func_180482_a(this.field_70170_p.func_175649_E(new BlockPos(zombie)), null);

					// 应用光环效果（受旗帜光环范围15格影响）
					if (zombie.func_70032_d(this) <= 15.0) {
						applyAuraEffects(zombie);
						affectedZombies.add(zombie);
					}

					if (!this.field_70170_p.field_72995_K) {
						this.field_70170_p.func_72838_d(zombie);
					}
				}
			}

			// 播放召唤音效
			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					SoundEvents.field_187941_ho,
					SoundCategory.HOSTILE, 2.5F, 0.6F);

			// 施法粒子效果
			this.field_70170_p.func_175718_b(2004, new BlockPos(this), 0);
		}

		/**
		 * Eight particles per call, each within ±1.5 blocks horizontally and 0–4 above the feet,
		 * chosen by coin flip; only flames get an upward 0.1.
		 */
		@SideOnly(Side.CLIENT)
		private void spawnAuraParticles() {
			// 在旗帜周围生成粒子效果
			for (int i = 0; i < 8; i++) {
				double offsetX = (this.field_70146_Z.nextDouble() - 0.5D) * 3.0D;
				double offsetY = this.field_70146_Z.nextDouble() * 4.0D;
				double offsetZ = (this.field_70146_Z.nextDouble() - 0.5D) * 3.0D;

				if (this.field_70146_Z.nextBoolean()) {
					this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,
							this.field_70165_t + offsetX, this.field_70163_u + offsetY, this.field_70161_v + offsetZ,
							0.0D, 0.0D, 0.0D);
				} else {
					this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME,
							this.field_70165_t + offsetX, this.field_70163_u + offsetY, this.field_70161_v + offsetZ,
							0.0D, 0.1D, 0.0D);
				}
			}
		}

		@Override
		public void func_70645_a(DamageSource cause) {
			if (!this.field_70170_p.field_72995_K) {
				activateVengeance();
			}
			super.func_70645_a(cause);
		}

		/**
		 * Buffs the list members first, then any other zombie within a 20-block sphere that is not
		 * the flag zombie and not in the list, so none is buffed twice. The list is cleared at the
		 * end.
		 */
		private void activateVengeance() {
			double radius = 20.0D;

			// 播放复仇音效
			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					SoundEvents.field_187525_aO,
					SoundCategory.HOSTILE, 3.0F, 0.8F);

			// 粒子效果（由服务器发送给客户端）
			if (this.field_70170_p instanceof WorldServer) {
				spawnDeathParticles();
			}

			// 光环内的僵尸获得复仇效果
			for (EntityLivingBase zombie : affectedZombies) {
				// The list is typed EntityLivingBase, so the EntityZombie check guards the cast.
				if (zombie != null && !zombie.field_70128_L && zombie instanceof EntityZombie) {
					applyVengeanceBuff((EntityZombie) zombie);
				}
			}

			// 20格内其余僵尸也获得复仇效果
			List<EntityLivingBase> nearbyZombies = this.field_70170_p.func_72872_a(EntityLivingBase.class,
					new AxisAlignedBB(this.field_70165_t - radius, this.field_70163_u - radius, this.field_70161_v - radius,
							this.field_70165_t + radius, this.field_70163_u + radius, this.field_70161_v + radius));

			for (EntityLivingBase entity : nearbyZombies) {
				if (entity instanceof EntityZombie && entity != this && entity.func_70089_S()) {
					// 排除已经在affectedZombies中的僵尸
					if (!affectedZombies.contains(entity)) {
						EntityZombie zombie = (EntityZombie) entity;
						if (zombie.func_70032_d(this) <= radius) {
							applyVengeanceBuff(zombie);
						}
					}
				}
			}

			// 清空被影响列表
			affectedZombies.clear();
		}

		/**
		 * The cast is valid only because the single caller checks for WorldServer first. Distance
		 * is uniform over 0–25, so the 100 points crowd toward the centre, where there is less
		 * area per unit of radius.
		 */
		private void spawnDeathParticles() {
			// 在25格范围内生成大量粒子效果
			for (int i = 0; i < 100; i++) {
				double angle = 2 * Math.PI * this.field_70146_Z.nextDouble();
				double distance = this.field_70146_Z.nextDouble() * 25.0;

				double particleX = this.field_70165_t + distance * Math.cos(angle);
				double particleZ = this.field_70161_v + distance * Math.sin(angle);
				double particleY = this.field_70163_u + this.field_70146_Z.nextDouble() * 5.0;

				// 岩浆粒子
				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.LAVA,
						particleX, particleY, particleZ, 0, 0.0D, 0.1D, 0.0D, 1.0D);

				// 火焰粒子
				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.FLAME,
						particleX, particleY, particleZ, 0, 0.0D, 0.05D, 0.0D, 1.0D);

				// 烟雾粒子
				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_LARGE,
						particleX, particleY, particleZ, 0, 0.0D, 0.1D, 0.0D, 1.0D);
			}
		}

		/**
		 * Aura modifiers are removed so the two boosts do not stack. With operation 1, 4.0 damage
		 * becomes 6.0 and 0.23 speed becomes 0.345. Amplifiers 2 and 1 mean levels III and II.
		 */
		private void applyVengeanceBuff(EntityZombie zombie) {
			// 先移除旗帜带来的光环效果
			removeAuraEffects(zombie);
			// 伤害提升50%
			if (zombie.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111127_a(VENGEANCE_DAMAGE_MODIFIER_ID) == null) {
				zombie.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111121_a(
						new AttributeModifier(VENGEANCE_DAMAGE_MODIFIER_ID, "Vengeance damage boost", 0.5D, 1)
				);
			}

			// 速度提升50%
			if (zombie.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111127_a(VENGEANCE_SPEED_MODIFIER_ID) == null) {
				zombie.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111121_a(
						new AttributeModifier(VENGEANCE_SPEED_MODIFIER_ID, "Vengeance speed boost", 0.5D, 1)
				);
			}

			// 应用复仇效果
			zombie.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 300, 2)); // 抗性提升3，持续15秒
			zombie.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 300, 1)); // 力量2，持续15秒

			// Unlike applyAuraEffects, this clears the flag without the self check.
			zombie.func_184195_f(false);

			// 记录复仇效果结束时间
			zombie.getEntityData().func_74772_a("VengeanceEndTime", this.field_70170_p.func_82737_E() + 300);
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
			// Looks the sound up by name in the registry on every call instead of caching it.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.5F;
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the inherited attributes exist; each null guard skips any
			// attribute the parent did not register. The 4.0 and 0.23 set here are the bases the
			// aura and vengeance modifiers scale.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111265_b) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.8D);
			}
		}
	}
}
