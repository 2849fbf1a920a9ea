/*
 * Registers a zombie-like mob and turns some chests deep underground into it. When a player
 * right-clicks a chest on the server, onChestOpen checks the height, whether the chest was already
 * handled, whether the world generated it and whether a dungeon lies nearby, then rolls the
 * chance. On success spawnMimic places the mob at the chest, and the chest is emptied and removed.
 * The static openedChests map is shared by every instance of this element and by every world the
 * process loads. EntityCustom gives the mob its goals, sounds and attributes, and ModelzombieMIMIK
 * draws it on the client through the renderer set up in preInit.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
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
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsZombieRushMod.ModElement.Tag
public class EntityZombiemimic2 extends ElementsZombieRushMod.ModElement {
	/**
	 * Numeric network ID paired with the zombie_rush:zombiemimic2 registry name in initElements.
	 */
	public static final int ENTITYID = 58;
	public static final int ENTITYID_RANGED = 59;
	// The opened chests are kept per world, so each dimension and each save has its own.
	private static final Map<World, Set<Long>> openedChests = new WeakHashMap<>();
	/**
	 * Registering on the Forge event bus is what lets onChestOpen receive right-click events;
	 * without it no chest would ever turn into a mimic.
	 */
	public EntityZombiemimic2(ElementsZombieRushMod instance) {
		super(instance, 38);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The entry is supplied as a lambda, so it is built only when the element list is read;
		// tracker(64, 3, true) sends clients within 64 blocks an update every 3 ticks, with
		// velocity.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "zombiemimic2"), ENTITYID).name("zombiemimic2")
				.tracker(64, 3, true).egg(-6724096, -13421824).build());

	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Every registered biome is listed, but the weight is 0, so the mob has no share in the
		// weighted natural-spawn pick; the group size would be 1 to 4.
		EntityRegistry.addSpawn(EntityCustom.class, 0, 1, 4, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Copies the registry in its iteration order into an array; an empty registry gives a
	 * zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client only: the renderer draws EntityCustom with ModelzombieMIMIK and a shadow of radius
	 * 0.5, using one fixed texture path for every instance.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager,
				new ModelzombieMIMIK(), 0.5f) {
			@Override
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("zombie_rush:textures/untitled_11-13-2025_05-39-08.png");
			}
		});

	}

	/**
	 * Fires for every right-click on any block, so the cheap height test comes before any block or
	 * tile entity lookup.
	 */
	@SubscribeEvent
	public void onChestOpen(PlayerInteractEvent.RightClickBlock event) {
		// The body runs only when the world is not the client copy, so the roll, the spawn and the
		// block removal happen once, on the server.
		if (!event.getWorld().field_72995_K) {
			World world = event.getWorld();
			BlockPos pos = event.getPos();

			// Проверка глубины для подземелий
			if (pos.func_177956_o() > 40) return;

			// Only the vanilla chest block passes; the tile entity is still checked before the
			// cast, so a block without chest data is skipped.
			if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150486_ae) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity instanceof TileEntityChest) {
					// This world's set is created on first use by the computeIfAbsent below, which
					// is why openedChests.get(world) further down never returns null.
					TileEntityChest chest = (TileEntityChest) tileEntity;
					// The position is packed into one long, used as the key in this world's set of
					// openedChests; one key stands for one block position in the world.
					long chestId = pos.func_177986_g();

					// Проверяем, не открывали ли уже этот сундук
					if (openedChests.computeIfAbsent(world, w -> new HashSet<>()).contains(chestId)) return;

					// Проверяем, что сундук естественный (сгенерирован в мире)
					if (!isNaturalChest(world, pos)) return;
					// Reading a slot draws the chest's loot, as opening it would, so the test below sees what
					// the world put in it; with its loot table gone, a later click finds it not natural.
					chest.func_70301_a(0);

					// Проверяем, что сундук в подземелье и не пустой
					if (isChestInDungeon(world, pos) && !chest.func_191420_l()) {
						// The world's own Random is used, so the roll follows that world's random
						// sequence. About one click in ten on a qualifying, non-empty chest turns it
						// into a mimic.
						if (world.field_73012_v.nextFloat() < 0.10f) {
							// Добавляем сундук в список открытых
							openedChests.get(world).add(chestId);
							// Marking the chest before the spawn keeps a later click from rolling
							// it again, and the mob is aimed at the clicking player at once.
							spawnMimic(world, pos, event.getEntityPlayer());
							// Очищаем сундук и удаляем его
							chest.func_174888_l();
							// The chest is emptied before its block is removed, so removal has
							// nothing to drop and the loot goes away with the mimic.
							world.func_175698_g(pos);
						}
					}
				}
			}
		}
	}

	/**
	 * Looks the tile entity up again from the position instead of taking the caller's; any tile
	 * entity that is not a chest gives false.
	 */
	private boolean isNaturalChest(World world, BlockPos pos) {
		// A chest that the world generated still has its loot table until its loot is drawn; one
		// that a player placed has none.
		TileEntity tileEntity = world.func_175625_s(pos);
		return tileEntity instanceof TileEntityChest && ((TileEntityChest) tileEntity).func_184276_b() != null;
	}

	/**
	 * Three tests run in order, each returning true on its first success: any spawner in a 33 by
	 * 17 by 33 box (18,513 positions), else five mossy blocks in a 21 by 11 by 21 box (4,851),
	 * else, below height 60, ten stone blocks in a 7 by 5 by 7 box (245).
	 */
	private boolean isChestInDungeon(World world, BlockPos pos) {
		// Проверяем наличие спавнера в радиусе 16 блоков
		for (int x = -16; x <= 16; x++) {
			// The vertical reach is half the horizontal one: 8 blocks up and down against 16 to
			// each side.
			for (int y = -8; y <= 8; y++) {
				for (int z = -16; z <= 16; z++) {
					BlockPos checkPos = pos.func_177982_a(x, y, z);
					if (world.func_180495_p(checkPos).func_177230_c() == Blocks.field_150474_ac) {
						return true;
					}
				}
			}
		}
		// Дополнительно проверяем наличие замшелого булыжника
		int mossyCobblestoneCount = 0;
		for (int x = -10; x <= 10; x++) {
			for (int y = -5; y <= 5; y++) {
				for (int z = -10; z <= 10; z++) {
					BlockPos checkPos = pos.func_177982_a(x, y, z);
					if (world.func_180495_p(checkPos).func_177230_c() == Blocks.field_150341_Y) {
						mossyCobblestoneCount++;
						// The count is tested inside the loop, so the fifth match returns without
						// scanning the rest; four matches in the whole box fall through.
						if (mossyCobblestoneCount >= 5) {
							return true;
						}
					}
				}
			}
		}
		// Проверяем близость к поверхности
		if (pos.func_177956_o() < 60) {
			// Проверяем наличие минимального количества каменных блоков вокруг
			int stoneCount = 0;
			for (int x = -3; x <= 3; x++) {
				for (int y = -2; y <= 2; y++) {
					for (int z = -3; z <= 3; z++) {
						BlockPos checkPos = pos.func_177982_a(x, y, z);
						// Either of the two block types adds to the same total; for example 6 of
						// one and 4 of the other reach 10.
						if (world.func_180495_p(checkPos).func_177230_c() == Blocks.field_150348_b ||
								world.func_180495_p(checkPos).func_177230_c() == Blocks.field_150347_e) {
							stoneCount++;
							if (stoneCount >= 10) {
								return true;
							}
						}
					}
				}
			}
		}
		// None of the three tests matched, so the chest is not treated as part of a dungeon.
		return false;
	}

	private void spawnMimic(World world, BlockPos pos, EntityPlayer player) {
		EntityCustom mimic = new EntityCustom(world);
		// The mob stands at the centre of the chest's block, so a chest at (10, 30, -4) puts it at
		// (10.5, 30, -3.5), facing a random yaw from 0 up to 360 degrees with level pitch.
		mimic.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5,
				world.field_73012_v.nextFloat() * 360.0F, 0.0F);
		// The mob is added to the world before its target is set; the effect and sound then play
		// at the chest's spot.
		world.func_72838_d(mimic);
		mimic.func_70624_b(player);
		// The effect is given the chest's default block state id, so it looks the same whatever
		// way the removed chest faced.
		world.func_175718_b(2001, pos, Block.func_176210_f(Blocks.field_150486_ae.func_176223_P()));
		mimic.func_184185_a(SoundEvents.field_187899_gZ, 1.0f, 1.0f);
	}

	// Очищает список открытых сундуков
	public static void clearOpenedChests() {
		openedChests.clear();
	}

	/**
	 * Zombie subclass that keeps the parent's behaviour and adds its own goals, drops, sounds and
	 * attribute values on top.
	 */
	public static class EntityCustom extends EntityZombie {
		public EntityCustom(World world) {
			super(world);
			// The 0.6 by 1.8 box is the same one used for the reach example below.
			func_70105_a(0.6F, 1.8F);
			field_70728_aV = 8;
			field_70178_ae = false;
			func_94061_f(false);
			// Equipment is set in the constructor, so every new instance starts with a chest block
			// on its head and items in the other three armour slots.
			func_184201_a(EntityEquipmentSlot.HEAD,
					new ItemStack(Blocks.field_150486_ae, 1));
			func_184201_a(EntityEquipmentSlot.CHEST,
					new ItemStack(Items.field_151042_j, 1));
			func_184201_a(EntityEquipmentSlot.LEGS,
					new ItemStack(Items.field_151137_ax, 1));
			func_184201_a(EntityEquipmentSlot.FEET,
					new ItemStack(Items.field_151043_k, 1));
		}

		@Override
		protected void func_184651_r() {
			// The parent goals are kept. These three are added on top at priorities 2 to 4, where
			// a lower number is tried first.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			// Speed 1.2, and the third argument true keeps the goal chasing a target it has lost
			// sight of.
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true) {
				@Override
				protected double func_179512_a(EntityLivingBase entity) {
					// Reach is compared as a squared distance: the mob's width squared plus the
					// target's width, so with both 0.6 wide it is 0.36 + 0.6 = 0.96, about 0.98
					// blocks.
					return field_75441_b.field_70130_N * field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			// Wandering runs at speed 1 and sits below the attack goal, so it only runs while
			// attacking does not.
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1));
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
			// Each sound is fetched from the sound registry by name at every call instead of being
			// held in a field.
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.hurt"));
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

		@Override
		protected void func_110147_ax() {
			// The parent registers its attributes first; each value is then set only if the
			// attribute is present, so a missing one is skipped instead of throwing.
			super.func_110147_ax();
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}


	}


	/**
	 * Texture is 64 by 128; Waist is the root, and every other part hangs under Waist, Body or
	 * group, so drawing Waist draws the whole tree.
	 */
	public static class ModelzombieMIMIK extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer group;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public ModelzombieMIMIK() {
			field_78090_t = 64;
			field_78089_u = 128;

			Waist = new ModelRenderer(this);
			// A child's rotation point adds to its parent's: Head and Body at -12 end up at height
			// 0, the arms at -10 at height 2 and the legs at 0 at height 12.
			Waist.func_78793_a(0.0F, 12.0F, 0.0F);


			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 0, 23, -4.0F, -1.0F, -4.0F, 8, 8, 8, 0.0F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Body);
			Body.field_78804_l.add(new ModelBox(Body, 16, 39, -4.0F, 7.0F, -2.0F, 8, 8, 4, 0.0F, false));

			group = new ModelRenderer(this);
			group.func_78793_a(1.0F, 15.0F, -1.0F);
			Body.func_78792_a(group);
			// group hangs from Body, so it moves with the body; its 14 by 10 by 14 box is much
			// wider than the body's 8 by 8 by 4.
			group.field_78804_l.add(new ModelBox(group, 0, 89, -8.0F, -10.0F, -6.0F, 14, 10, 14, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -22.0F, -1.0F);
			group.func_78792_a(cube_r1);
			// Angles are in radians: -0.9599 is about -55 degrees and -1.0036 below is about -57.5
			// degrees.
			setRotationAngle(cube_r1, -0.9599F, 0.0F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 70, -2.0F, -3.0F, 0.0F, 2, 4, 2, 0.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-1.0F, -10.0F, 8.0F);
			group.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -1.0036F, 0.0F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 70, -7.0F, -4.0F, -14.0F, 14, 4, 14, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 39, -6.0F, 5.0F, -2.0F, 4, 9, 4, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(LeftArm);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 40, 39, 2.0F, 5.0F, -2.0F, 4, 9, 4, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 0.0F, 0.0F);
			Waist.func_78792_a(RightLeg);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 42, -2.0F, 3.0F, -2.0F, 4, 9, 4, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 0.0F, 0.0F);
			Waist.func_78792_a(LeftLeg);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 42, -2.0F, 3.0F, -2.0F, 4, 9, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is drawn and each part draws its children, so a part not attached
			// under Waist would never appear.
			Waist.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// f is the limb swing position and f1 its amount; the shift by pi puts the right arm
			// half a cycle from the left, so the arms swing in turn, and f1 of 0 leaves them
			// still.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs use frequency 1 instead of 0.6662 and opposite signs, so they swing against
			// each other at their own pace.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			// Head yaw and pitch arrive in degrees and are divided by 180/pi to get radians, so 90
			// degrees becomes about 1.571.
			this.Head.field_78796_g = f3 / 57.295776F;
			this.Head.field_78795_f = f4 / 57.295776F;
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
		}
	}

}
