/*
 * Adds a zombie-type mob that digs through listed blocks. The element registers the entity and its
 * spawn egg, adds it to the monster spawn lists of every registered biome, and, on the client
 * only, sets up a biped renderer with fixed arm angles, its own texture and an armour layer.
 * EntityCustom adds EntityAIBreakBlocks to its task list at priority 1. Every 10 ticks that task
 * looks for a listed block in front of the mob, holds it as targetBlock, and removes it after 20
 * update calls.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class EntityZombieMiner2 extends ElementsZombieRushMod.ModElement {
	public static final int ENTITYID = 22;
	public static final int ENTITYID_RANGED = 23;

	public EntityZombieMiner2(ElementsZombieRushMod instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		// The supplier only runs when the element list builds its entries. Id ENTITYID (22) is the
		// network id and "zombie_miner_2" the registry name, so changing either breaks saved
		// worlds and eggs.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "zombie_miner_2"), ENTITYID).name("zombie_miner_2").tracker(64, 3, true)
				.egg(-16764058, -13408768).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Spawn weight 30 with groups of exactly 4 (minimum and maximum both 4), in every biome
		// collected by allbiomes.
		EntityRegistry.addSpawn(EntityCustom.class, 30, 4, 4, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Walks the registry iterator into a list and returns it as an array in iteration order. An
	 * empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped() {

				@Override
				public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
						float headPitch, float scaleFactor, Entity entityIn) {
					super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
					// These run after the super call, so they overwrite whatever rotations it just
					// computed on every frame. Both parts get the same -0.9F on the first axis and
					// mirrored values (0.1F and -0.1F) on the second, so the pose is fixed and
					// symmetric.
					field_178723_h.field_78795_f = -0.9F;
					field_178723_h.field_78796_g = 0.1F;
					field_178724_i.field_78795_f = -0.9F;
					field_178724_i.field_78796_g = -0.1F;
				}

			}, 0.5F) {
				// The same texture path is returned for every entity, whatever its state.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zombie_rush:textures/zombie_miner2.png");
				}
			};
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					// The inner armour model uses 0.5F and the outer 1.0F, giving the outer layer
					// the larger inflation.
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
			func_70105_a(0.6F, 1.8F);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);

			
			// Equipment is set in the constructor, so each new instance starts holding these two
			// stacks of one item each.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151035_b, 1));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Blocks.field_150478_aa, 1));
		}

		@Override
		protected void func_184651_r() {
			// The parent's tasks stay on the list. These six are added alongside them, and a lower
			// priority number is ranked ahead.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIBreakBlocks(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, false) {
				protected double func_179512_a(EntityLivingBase entity) {
					// The reach is the attacker's field_70130_N squared plus the target's. For
					// example, with both at 0.6 it is 0.36 + 0.6 = 0.96.
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(6, new EntityAIBreakDoor(this));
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
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is written only when the attribute is present on this entity, so a
			// missing attribute is skipped instead of throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
		}
	}

	/**
	 * State runs: the start check fills targetBlock, the update calls count breakTime up, and the
	 * reset clears both. targetBlock is shared by all of these calls, so whichever call runs last
	 * decides what gets broken.
	 */
	public static class EntityAIBreakBlocks extends EntityAIBase {
		private final EntityCustom entity;
		private final World world;
		private BlockPos targetBlock;
		private int breakTime;

		private static final Block[] BREAKABLE_BLOCKS = {Blocks.field_150347_e, // cobblestone
				Blocks.field_150348_b, // stone
				Blocks.field_150344_f, // planks
				Blocks.field_180407_aO,
				Blocks.field_180408_aP,
				Blocks.field_180404_aQ,
				Blocks.field_180403_aR,
				Blocks.field_180405_aT,
				Blocks.field_180406_aS,
				Blocks.field_150478_aa, // torch
				Blocks.field_150468_ap, // ladder
				Blocks.field_150452_aw,
				Blocks.field_150456_au,
				Blocks.field_150359_w, // glass
				Blocks.field_150410_aZ // glass pane
		};

		public EntityAIBreakBlocks(EntityCustom entity) {
			this.entity = entity;
			this.world = entity.field_70170_p;
			// Tasks whose mutex bits overlap with 1 cannot run at the same time as this one.
			this.func_75248_a(1); // Bit 0 for MOVE
		}

		@Override
		public boolean func_75250_a() {
			// On skipped ticks targetBlock is left as it was. For example, a tick counter of 30
			// triggers a search, while 31 to 39 return false at once.
			if (entity.field_70173_aa % 10 != 0)
				return false; // Only check every 10 ticks
			targetBlock = findBlockingBlock();
			return targetBlock != null;
		}

		@Override
		public boolean func_75253_b() {
			// The block must still be present and still listed, and the mob must stay close. 9.0
			// is compared against a squared distance, so that is 3 blocks.
			return targetBlock != null && !world.func_175623_d(targetBlock)
					&& isBreakableBlock(world.func_180495_p(targetBlock).func_177230_c()) && entity.func_174831_c(targetBlock) <= 9.0;
		}

		@Override
		public void func_75249_e() {
			breakTime = 0;
			System.out.println("Zombie Miner started breaking block at: " + targetBlock);
		}

		@Override
		public void func_75251_c() {
			targetBlock = null;
			breakTime = 0;
		}

		@Override
		public void func_75246_d() {
			// The reset at the end of a successful break nulls targetBlock, so any later call
			// returns here.
			if (targetBlock == null)
				return;
			entity.func_70671_ap().func_75650_a(targetBlock.func_177958_n() + 0.5, targetBlock.func_177956_o() + 0.5,
					targetBlock.func_177952_p() + 0.5, 10.0F, 10.0F);
			breakTime++;
			if (breakTime >= 20) { // 1 second
				breakBlock();
				// Clearing targetBlock makes the continue check fail, which ends the task after
				// exactly one block.
				func_75251_c(); // Stop after breaking one block
			}
		}

		private BlockPos findBlockingBlock() {
			// BlockPos floors the double coordinates. A mob at (10.7, 64.0, -3.2) facing north
			// gives (10, 64, -4), so the loop checks (10, 64..66, -5).
			BlockPos entityPos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			// Check blocks in front at multiple heights (1 to 3 blocks high)
			for (int y = 0; y <= 2; y++) {
				BlockPos checkPos = entityPos.func_177972_a(entity.func_174811_aO()).func_177981_b(y);
				// A position is picked only if it is loaded, not air, and listed. The lowest match
				// wins.
				if (world.func_175667_e(checkPos) && !world.func_175623_d(checkPos)
						&& isBreakableBlock(world.func_180495_p(checkPos).func_177230_c())) {
					System.out
							.println("Found breakable block: " + world.func_180495_p(checkPos).func_177230_c() + " at " + checkPos);
					return checkPos;
				}
			}
			// Check block in front at the entity's head level
			BlockPos headPos = new BlockPos(entity.field_70165_t, entity.field_70163_u + 1.5, entity.field_70161_v);
			BlockPos sideHeadPos = headPos.func_177972_a(entity.func_174811_aO());
			if (world.func_175667_e(sideHeadPos) && !world.func_175623_d(sideHeadPos)
					&& isBreakableBlock(world.func_180495_p(sideHeadPos).func_177230_c())) {
				System.out.println(
						"Found breakable block at head level: " + world.func_180495_p(sideHeadPos).func_177230_c() + " at " + sideHeadPos);
				return sideHeadPos;
			}
			return null;
		}

		private boolean isBreakableBlock(Block block) {
			// Blocks are compared by identity across all fifteen entries. Any block not in the
			// array, including null, gives false.
			for (Block breakableBlock : BREAKABLE_BLOCKS) {
				if (breakableBlock == block)
					return true;
			}
			return false;
		}

		private void breakBlock() {
			// The block is checked again because it may have been removed during the 20 update
			// calls of waiting.
			if (targetBlock != null && !world.func_175623_d(targetBlock)) {
				System.out.println("Breaking block: " + world.func_180495_p(targetBlock).func_177230_c() + " at " + targetBlock);
				// The block id is read before removal, because afterwards the state at targetBlock
				// would be air.
				world.func_175718_b(2001, targetBlock, Block.func_149682_b(world.func_180495_p(targetBlock).func_177230_c()));
				world.func_175698_g(targetBlock);
				world.func_184133_a(null, targetBlock, SoundEvents.field_187835_fT, SoundCategory.BLOCKS, 0.8F, 1.0F);
			}
		}
	}
}
