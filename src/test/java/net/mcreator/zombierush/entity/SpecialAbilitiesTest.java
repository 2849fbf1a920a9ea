/*
 * Tests the mod's special behaviour: the mimic chest, the pipis and its renderer, Spamton NEO, and
 * the guillotine boss. Each test builds new WorldServer or WorldClient instances, places blocks
 * and players, and sets the world's field_73012_v to a seeded or fixed Random when a chance must
 * be controlled. It then ticks the world and reads the results from field_72996_f and from effects
 * the world records, such as sounds, explosions, commands, packets and boss bar changes, through
 * recorded(kind). The helpers at the end create players, summon mobs by registry name, count
 * sounds and build expected tick lists. load() runs Loader.load(Side.CLIENT) before every test.
 */
package net.mcreator.zombierush.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BiConsumer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityLlamaSpit;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** The mimic, the pipis and its renderer, Spamton NEO and the guillotine. */
class SpecialAbilitiesTest {
	/**
	 * Ticks in one day; world times such as 10 * DAY + 2999 are built from it.
	 */
	private static final int DAY = 24000;

	@BeforeEach
	void load() {
		Loader.load(Side.CLIENT);
	}

	// ---- The mimic ----

	@Test
	void rightClickOnAGeneratedDungeonChestMayTurnItIntoAMimicAfterThePlayer() {
		WorldServer world = new WorldServer();
		world.field_73012_v = new Random(4096);
		// This assertion guards the premise: the world's first roll, from the same seed, must fall
		// below the 0.1 that turns a chest.
		assertTrue(new Random(4096).nextFloat() < 0.1F, "the first roll of seed 4096 makes a mimic");
		EntityPlayerMP player = player(world, 2, 30, 2);
		BlockPos pos = new BlockPos(1000, 30, 0);
		TileEntityChest chest = dungeonChest(world, pos);

		ForgeHooks.onRightClickBlock(player, EnumHand.MAIN_HAND, pos);

		// The chest block and its tile entity must both be gone, and the old tile entity must
		// report func_191420_l, as a chest with no items does.
		assertTrue(world.func_175623_d(pos));
		assertNull(world.func_175625_s(pos));
		assertTrue(chest.func_191420_l());
		List<EntityZombiemimic2.EntityCustom> mimics = all(world, EntityZombiemimic2.EntityCustom.class);
		assertEquals(1, mimics.size());
		EntityZombiemimic2.EntityCustom mimic = mimics.get(0);
		// The mimic stands at the centre of the chest's block: (1000, 30, 0) becomes (1000.5, 30,
		// 0.5).
		assertArrayEquals(new double[]{1000.5, 30, 0.5}, new double[]{mimic.field_70165_t, mimic.field_70163_u, mimic.field_70161_v});
		assertSame(player, mimic.func_70638_az());
		// Exactly one "event 2001" effect and one zombie ambient sound come with the change.
		assertEquals(1, world.recorded("event 2001").size());
		assertEquals(1, sounds(world, "minecraft:entity.zombie.ambient"));
	}

	@Test
	void aMimicKeepsFightingThePlayerItTargets() {
		WorldServer world = new WorldServer();
		EntityPlayerMP player = player(world, 2, 0, 0);
		EntityZombiemimic2.EntityCustom mimic = summon(world, "zombiemimic2", 0, 0, 0);
		// The target is set directly, with no click, before the 200-tick check shared with
		// PlainZombiesTest.
		mimic.func_70624_b(player);
		PlainZombiesTest.keepsFighting(world, mimic, player);
	}

	@Test
	void aClickTurnsAboutOneDungeonChestInTen() {
		int mimics = 0;
		for (int i = 0; i < 1000; i++) {
			WorldServer world = new WorldServer();
			// Each click uses its own world, chest and player, so the clicks are independent
			// trials.
			BlockPos pos = new BlockPos(2000 + 40 * i, 20, 0);
			dungeonChest(world, pos);
			ForgeHooks.onRightClickBlock(player(world, 0, 20, 0), EnumHand.MAIN_HAND, pos);
			mimics += all(world, EntityZombiemimic2.EntityCustom.class).size();
		}
		// Binomial(1000, 0.1): outside [50, 160] with a chance below 1e-7.
		assertTrue(mimics >= 50 && mimics <= 160, mimics + " mimics in 1000 clicks");
	}

	@Test
	void aGeneratedChestThatStoodKeepsItsLootAndNeverTurnsLater() {
		WorldServer world = new WorldServer();
		world.field_73012_v = new Random() {
			float roll = 0.5F; // the first click's roll misses, every later one would turn the chest

			@Override
			public float nextFloat() {
				float first = roll;
				roll = 0.0F;
				return first;
			}
		};
		BlockPos pos = new BlockPos(2000, 20, 0);
		TileEntityChest chest = dungeonChest(world, pos);
		// Three clicks with a new player each: the first rolls 0.5, and the next two would roll
		// 0.0.
		for (int click = 0; click < 3; click++)
			ForgeHooks.onRightClickBlock(player(world, 0, 20, 0), EnumHand.MAIN_HAND, pos);
		assertFalse(chest.func_191420_l());
		// After the first click the chest holds items and func_184276_b is null; the later zero
		// rolls leave the same tile entity in place, so only a chest in this state is expected to
		// stay.
		assertNull(chest.func_184276_b());
		assertSame(chest, world.func_175625_s(pos));
		assertTrue(all(world, EntityZombiemimic2.EntityCustom.class).isEmpty());
	}

	@Test
	void noMimicAbove40OrFromAnEmptyChestOrOutsideADungeon() {
		int x = 3000;
		// The same chest turns at y 40 and not at y 41, so 40 is the highest height that turns.
		assertTrue(clickTurns(new BlockPos(x += 100, 40, 0), true, spawnerAt(1, 0, 0)));
		assertFalse(clickTurns(new BlockPos(x += 100, 41, 0), true, spawnerAt(1, 0, 0)));
		// A chest with no loot table set does not turn, even with a spawner beside it.
		assertFalse(clickTurns(new BlockPos(x += 100, 30, 0), false, spawnerAt(1, 0, 0)), "an empty chest");
		assertFalse(clickTurns(new BlockPos(x += 100, 30, 0), true, (world, pos) -> {
		}));
		// A placed chest holding 3 of Items.field_151042_j in slot 4 does not turn either.
		assertFalse(clickTurns(new BlockPos(x += 100, 30, 0), false, spawnerAt(1, 0, 0).andThen((world, pos) ->
				((TileEntityChest) world.func_175625_s(pos)).func_70299_a(4, new ItemStack(Items.field_151042_j, 3)))),
				"a chest that a player placed and filled");
	}

	@Test
	void theDungeonTestWantsASpawnerWithin16OrFiveMossyCobblestonesOrTenStonesClose() {
		int x = 4000;
		assertTrue(clickTurns(new BlockPos(x += 100, 30, 0), true, spawnerAt(-16, 8, 16)));
		assertFalse(clickTurns(new BlockPos(x += 100, 30, 0), true, spawnerAt(17, 0, 0)));
		assertFalse(clickTurns(new BlockPos(x += 100, 30, 0), true, spawnerAt(0, 9, 0)));
		assertTrue(clickTurns(new BlockPos(x += 100, 30, 0), true, row(Blocks.field_150341_Y, 5, -10, 5, 6)));
		assertFalse(clickTurns(new BlockPos(x += 100, 30, 0), true, row(Blocks.field_150341_Y, 4, -10, 5, 7)));
		assertTrue(clickTurns(new BlockPos(x += 100, 30, 0), true, row(Blocks.field_150348_b, 7, -3, -2, -3)
				.andThen(row(Blocks.field_150347_e, 3, 3, 2, 1))));
		assertFalse(clickTurns(new BlockPos(x += 100, 30, 0), true, row(Blocks.field_150348_b, 7, -3, -2, -3)
				.andThen(row(Blocks.field_150347_e, 2, 3, 2, 2))));
	}

	/** Clicks a chest of a fresh world whose roll always turns it; true when it became a mimic. */
	private static boolean clickTurns(BlockPos pos, boolean generated, BiConsumer<World, BlockPos> surroundings) {
		WorldServer world = new WorldServer();
		// Every nextFloat returns 0, so the chance roll succeeds and only the chest and its
		// surroundings decide the result.
		world.field_73012_v = new Random() {
			@Override
			public float nextFloat() {
				return 0.0F;
			}
		};
		chest(world, pos, generated);
		surroundings.accept(world, pos);
		// The player stands 2 blocks from the chest along z.
		ForgeHooks.onRightClickBlock(player(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 2), EnumHand.MAIN_HAND, pos);
		boolean turned = !all(world, EntityZombiemimic2.EntityCustom.class).isEmpty();
		// A mimic must appear exactly when the chest's position is emptied.
		assertEquals(turned, world.func_175623_d(pos));
		return turned;
	}

	private static BiConsumer<World, BlockPos> spawnerAt(int dx, int dy, int dz) {
		// The offset is measured from the chest's position.
		return (world, pos) -> world.func_175656_a(pos.func_177982_a(dx, dy, dz), Blocks.field_150474_ac.func_176223_P());
	}

	/** n blocks in a row along z, from the offset. */
	private static BiConsumer<World, BlockPos> row(Block block, int n, int dx, int dy, int dz) {
		return (world, pos) -> {
			for (int i = 0; i < n; i++)
				world.func_175656_a(pos.func_177982_a(dx, dy, dz + i), block.func_176223_P());
		};
	}

	/** A chest as the world generates it (its loot table set, its slots empty until the loot is drawn), or a placed, empty one. */
	private static TileEntityChest chest(World world, BlockPos pos, boolean generated) {
		world.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		TileEntityChest chest = (TileEntityChest) world.func_175625_s(pos);
		if (generated)
			chest.func_189404_a(new ResourceLocation("chests/simple_dungeon"), pos.func_177986_g());
		return chest;
	}

	/** A generated chest with a spawner next to it. */
	private static TileEntityChest dungeonChest(World world, BlockPos pos) {
		// The spawner sits one block along +x.
		spawnerAt(1, 0, 0).accept(world, pos);
		return chest(world, pos, true);
	}

	// ---- The pipis ----

	@Test
	void pipisFliesAtTheNearestPlayerAndExplodesCloseToIt() {
		WorldServer world = new WorldServer();
		// The pipis is summoned at x 10, so the player at 0 is nearer than the one at 25 and it
		// should move toward -x.
		EntityPlayerMP farther = player(world, 25, 0, 0);
		EntityPlayerMP player = player(world, 0, 0, 0);
		Entity pipis = summon(world, "pipis", 10, 1, 0);
		world.tick();
		// After one tick its speed is 0.5 a tick, almost all of it along -x.
		assertEquals(0.5, Math.sqrt(pipis.field_70159_w * pipis.field_70159_w + pipis.field_70181_x * pipis.field_70181_x
				+ pipis.field_70179_y * pipis.field_70179_y), 1e-6);
		assertTrue(pipis.field_70159_w < -0.49);
		int ticks = 1;
		while (pipis.func_70089_S() && ticks < 60) {
			world.tick();
			ticks++;
		}
		assertFalse(pipis.func_70089_S());
		// 10 blocks at 0.5 a tick takes about 20 ticks, so fewer than 30 are allowed.
		assertTrue(ticks < 30, "it reached the player after " + ticks + " ticks");
		List<World.Effect> explosions = world.recorded("explosion");
		assertEquals(1, explosions.size());
		// The single recorded explosion's subject must print as 2.0.
		assertEquals("2.0", explosions.get(0).subject.toString());
		World.Effect blast = explosions.get(0);
		// The squared distance from a point half an eye height below the blast to the player must
		// be under 4, so the blast is within 2 blocks.
		assertTrue(player.func_70092_e(blast.x, blast.y - player.func_70047_e() * 0.5, blast.z) < 4.0);
		assertTrue(player.func_110143_aJ() < 20.0F);
		assertEquals(20.0F, farther.func_110143_aJ());
	}

	@Test
	void pipisWithNoPlayerWithin20WaitsOutItsFuseAndBreaksNoBlock() {
		WorldServer world = new WorldServer();
		// The player at 21 is just beyond the 20-block range named in the test.
		EntityPlayerMP player = player(world, 21, 0, 0);
		BlockPos beside = new BlockPos(1, 1, 0);
		world.func_175656_a(beside, Blocks.field_150348_b.func_176223_P());
		Entity pipis = summon(world, "pipis", 0.5, 1, 0.5);
		// After 59 ticks it is still alive, has not moved and has not exploded; the 60th tick sets
		// it off.
		for (int i = 0; i < 59; i++)
			world.tick();
		assertTrue(pipis.func_70089_S());
		assertEquals(0.5, pipis.field_70165_t, 1e-9);
		assertTrue(world.recorded("explosion").isEmpty());
		world.tick();
		assertFalse(pipis.func_70089_S());
		assertEquals("2.0", world.recorded("explosion").get(0).subject.toString());
		// The stone next to it is still there after the blast.
		assertSame(Blocks.field_150348_b, world.func_180495_p(beside).func_177230_c());
		assertEquals(20.0F, player.func_110143_aJ());
	}

	@Test
	void pipisRendersOnAClientWorldWithItsTexture() {
		WorldClient world = new WorldClient();
		// The entity is built from its registry entry on a client world, not summoned.
		Entity pipis = EntityRegistry.getEntry(EntityPipis.EntityCustom.class).newInstance(world);
		world.func_72838_d(pipis);
		RenderManager renderManager = new RenderManager();
		// The render call must succeed and bind exactly the one texture listed.
		assertTrue(renderManager.func_188391_a(pipis, 0, 0, 0, 0, 0.5F, false));
		assertEquals(Arrays.asList(new ResourceLocation("zombie_rush:textures/pipis_battle_static.png")), renderManager.boundTextures);
	}

	// ---- Spamton NEO ----

	@Test
	void spamtonNeoFiresEachAttackOnItsTimer() {
		Map<String, List<Integer>> at = spamtonNeoTimeline(1020);
		// The 60-tick arrow bursts after ticks 400 and 860 hold every timer but the voice's.
		assertEquals(every(101, 1004, 301), at.get("voice"));
		// Single arrows come every 50 ticks; each 60-tick pause moves the next one to 50 ticks
		// after the burst ends, for example 460 + 50 = 510.
		assertEquals(concat(every(50, 400, 50), every(510, 860, 50), every(970, 1020, 50)), at.get("single arrow"));
		// Three arrows appear on every tick of each burst, 401 to 460 and 861 to 920.
		assertEquals(concat(every(401, 460, 1), every(861, 920, 1)), at.get("3 arrows"));
		// Nine vortices are expected but only eight explosions, so the vortex fired at tick 1020
		// has not burst before the run ends.
		assertEquals(concat(every(100, 400, 100), every(560, 860, 100), every(1020, 1020, 100)), at.get("vortex"));
		assertEquals(8, at.get("explosion 3.0").size(), "each vortex explodes, breaking no block");
		assertEquals(Arrays.asList(400, 860), at.get("spamtomata"));
		// Dashes come 200 ticks into each cycle: 200, then 460 + 200 = 660.
		assertEquals(Arrays.asList(200, 660), at.get("dash"));
		assertEquals(Arrays.asList(860), at.get("push"));
		assertEquals(Arrays.asList(1020), at.get("big punch"));
		// Exactly nine kinds of event may appear, so any other event fails the test.
		assertEquals(9, at.size(), "nothing else: " + at.keySet());
	}

	/**
	 * When each of Spamton NEO's attacks shows, with its target kept 2 blocks away at full health and a
	 * creative player kept 6 blocks behind it (only the push moves that one).
	 */
	private static Map<String, List<Integer>> spamtonNeoTimeline(int ticks) {
		WorldServer world = new WorldServer();
		EntityPlayerMP player = sturdyPlayer(world, 2, 0, 0);
		EntityPlayerMP watcher = creativePlayer(world, -6, 0, 0);
		EntitySpamtonNeo.EntityCustom neo = summon(world, "spamton_neo", 0, 0, 0);
		Map<String, List<Integer>> at = new HashMap<>();
		// Entities that exist before the first tick are marked as known, so only entities spawned
		// later are counted.
		Set<Entity> known = new HashSet<>(world.field_72996_f);
		// Index of the next world effect to read, so that each recorded effect is counted once
		// across all ticks.
		int effects = 0;
		for (int t = 1; t <= ticks; t++) {
			// Both players are moved back into place before every tick.
			keep(player, neo, 2);
			keep(watcher, neo, -6);
			player.func_70606_j(player.func_110138_aP());
			world.tick();
			int arrows = 0;
			for (Entity entity : world.field_72996_f)
				if (known.add(entity)) {
					if (entity instanceof EntityTippedArrow)
						arrows++;
					if (entity instanceof EntitySpamtonNeo.EntityVortexProjectile) {
						mark(at, "vortex", t);
						assertNotNull(EntityRegistry.getEntry(entity.getClass()), "registered, so it is tracked and saved");
					}
					if (entity instanceof EntitySpamtomata.EntityCustom) {
						mark(at, "spamtomata", t);
						assertEquals(4.0, Math.hypot(entity.field_70165_t - neo.field_70165_t, entity.field_70161_v - neo.field_70161_v), 1e-6);
					}
				}
			if (arrows > 0)
				mark(at, arrows == 1 ? "single arrow" : arrows + " arrows", t);
			for (; effects < world.effects.size(); effects++) {
				World.Effect effect = world.effects.get(effects);
				if (effect.kind.equals("sound") && effect.subject.toString().matches("zombie_rush:spam[123]"))
					mark(at, "voice", t);
				if (effect.kind.equals("sound") && effect.subject == SoundEvents.field_187718_dS)
					mark(at, "big punch", t);
				if (effect.kind.equals("explosion"))
					mark(at, "explosion " + effect.subject, t);
			}
			// This is the neo's horizontal velocity along the line toward the player; with the
			// player 2 blocks along +x and a velocity of (2, 0, 0), it gives 2.
			double toward = ((player.field_70165_t - neo.field_70165_t) * neo.field_70159_w
					+ (player.field_70161_v - neo.field_70161_v) * neo.field_70179_y) / Math.hypot(player.field_70165_t - neo.field_70165_t, player.field_70161_v - neo.field_70161_v);
			if (toward > 1.99)
				mark(at, "dash", t);
			// The watcher stands at -6, so a push is a velocity below -1.99 along x together with
			// an upward speed above 0.4.
			if (watcher.field_70159_w < -1.99 && watcher.field_70181_x > 0.4)
				mark(at, "push", t);
		}
		return at;
	}

	/** Puts the player that far from the mob along x, at rest. */
	private static void keep(EntityPlayerMP player, Entity mob, double dx) {
		player.func_70634_a(mob.field_70165_t + dx, 0, mob.field_70161_v);
		// y is held at 0 and all motion is cleared, so the player's own movement does not affect
		// the results.
		player.field_70159_w = player.field_70181_x = player.field_70179_y = 0;
	}

	@Test
	void onlyAHitThatCountsMayTeleportSpamtonNeoNearItsTarget() {
		WorldServer world = new WorldServer();
		EntityPlayerMP player = player(world, 0, 0, 0);
		EntitySpamtonNeo.EntityCustom neo = summon(world, "spamton_neo", 25, 0, 0);
		world.tick();
		assertSame(player, neo.func_70638_az());
		DamageSource hit = DamageSource.func_76365_a(player);
		// The first hit of 1 opens the hurt window for the hits that follow.
		neo.func_70097_a(hit, 1);
		double x = neo.field_70165_t;
		double z = neo.field_70161_v;
		// Two hundred more hits of 1 are no bigger than the first, so each returns false and the
		// neo does not move.
		for (int i = 0; i < 200; i++)
			assertFalse(neo.func_70097_a(hit, 1));
		assertEquals(x, neo.field_70165_t);
		assertEquals(z, neo.field_70161_v);
		// The teleport sounds so far form the baseline for the bigger hits.
		int sounds = (int) sounds(world, "minecraft:entity.endermen.teleport");
		// Each bigger hit within the hurt window counts for the difference (1): 200 chances of 1 in 10.
		for (int i = 0; i < 200; i++)
			assertTrue(neo.func_70097_a(hit, 2 + i));
		assertTrue(sounds(world, "minecraft:entity.endermen.teleport") > sounds);
		// After teleporting it is within 7 blocks of the player on both x and z, at the player's
		// height.
		assertTrue(Math.abs(neo.field_70165_t - player.field_70165_t) <= 7 && Math.abs(neo.field_70161_v - player.field_70161_v) <= 7,
				"teleported to " + neo.field_70165_t + ", " + neo.field_70161_v);
		assertEquals(player.field_70163_u, neo.field_70163_u);
		assertTrue(neo.func_70089_S());
	}

	// ---- The guillotine ----

	@Test
	void guillotineArrivesOnTheTenthDayNearTheNearestPlayerOnce() {
		WorldServer world = new WorldServer();
		EntityPlayerMP player = creativePlayer(world, 100, 0, 50);
		// One tick at 10 * DAY + 2999 brings no boss; the tick after must bring one.
		world.func_72877_b(10 * DAY + 2999);
		world.tick();
		assertTrue(all(world, EntityGuillotine.EntityCustom.class).isEmpty());
		world.tick();
		List<EntityGuillotine.EntityCustom> bosses = all(world, EntityGuillotine.EntityCustom.class);
		assertEquals(1, bosses.size());
		EntityGuillotine.EntityCustom boss = bosses.get(0);
		// It appears within 32 blocks of the player on x and on z.
		assertTrue(Math.abs(boss.field_70165_t - player.field_70165_t) <= 32 && Math.abs(boss.field_70161_v - player.field_70161_v) <= 32);
		for (int i = 0; i < 100; i++)
			world.tick();
		// A hundred more ticks in the same window add no second boss.
		assertEquals(1, all(world, EntityGuillotine.EntityCustom.class).size());
	}

	@Test
	void guillotineSpawnerSkipsOtherDaysAndTimesAndWaitsForAPlayerNearTheOrigin() {
		WorldServer world = new WorldServer();
		EntityPlayerMP player = creativePlayer(world, 200, 0, 0);
		// No boss comes on days 0, 9 or 25, or just before or after the window on day 20.
		for (long time : new long[]{3000, 9 * DAY + 3050, 20 * DAY + 2999, 20 * DAY + 3101, 25 * DAY + 3050}) {
			world.func_72877_b(time);
			world.tick();
		}
		assertTrue(all(world, EntityGuillotine.EntityCustom.class).isEmpty(), "none on other days or times");
		// With the player at x 250, a tick on day 30 at 3000 brings no boss; moving the player to
		// x 200 and ticking again, still in the window, does.
		player.func_70634_a(250, 0, 0);
		world.func_72877_b(30 * DAY + 3000);
		world.tick();
		assertTrue(all(world, EntityGuillotine.EntityCustom.class).isEmpty(), "none with no player within 256 of the origin");
		player.func_70634_a(200, 0, 0);
		world.tick();
		assertEquals(1, all(world, EntityGuillotine.EntityCustom.class).size(), "later in the window, once a player is near");
	}

	@Test
	void guillotineShowsItsBarPlaysItsThemeAndGrabsThenThrowsItsTarget() {
		WorldServer world = new WorldServer();
		EntityPlayerMP player = sturdyPlayer(world, 3, 0, 0);
		EntityGuillotine.EntityCustom boss = summon(world, "guillotine", 0, 0, 0);
		// The boss bar is shown once when the boss is summoned, before any tick, and the theme
		// plays once on the first tick.
		assertEquals(1, world.recorded("boss bar shown").size());
		world.tick();
		assertEquals(1, sounds(world, "zombie_rush:guilotina"));
		// Stops once the boss is carrying the player as field_184239_as, or after 100 ticks.
		for (int t = 0; t < 100 && player.field_184239_as != boss; t++) {
			// its melee hit knocks the player away, so the player keeps coming back within reach
			player.func_70634_a(boss.field_70165_t + 2, 0, boss.field_70161_v);
			player.field_70159_w = player.field_70181_x = player.field_70179_y = 0;
			world.tick();
		}
		assertSame(boss, player.field_184239_as, "grabbed");
		int held = 0;
		float before = 0;
		while (player.field_184239_as == boss && held < 100) {
			before = player.func_110143_aJ();
			player.field_70172_ad = 0; // its melee swings at the held player too; the throw's hit must not fall in their hurt window
			world.tick();
			held++;
		}
		// The grab lasts 40 to 42 ticks.
		assertTrue(held >= 40 && held <= 42, "held for " + held + " ticks");
		double outX = player.field_70165_t - boss.field_70165_t;
		double outZ = player.field_70161_v - boss.field_70161_v;
		// After the throw, the player's horizontal speed away from the boss is above 1.5 and its
		// upward speed above 0.3.
		assertTrue((player.field_70159_w * outX + player.field_70179_y * outZ) / Math.hypot(outX, outZ) > 1.5, "thrown away");
		assertTrue(player.field_70181_x > 0.3);
		float thrown = player.func_110143_aJ();
		double top = player.field_70163_u;
		for (int t = 0; t < 100 && !player.field_70122_E; t++) {
			world.tick();
			top = Math.max(top, player.field_70163_u);
		}
		// before is the health read on the last tick of the hold, so the difference is the throw's
		// damage alone.
		assertEquals(15.0F, before - thrown, "the throw's damage");
		assertTrue(player.field_70122_E);
		// The landing costs ceil(top - 3); for example, a peak at y 7.4 gives 5.
		assertEquals(Math.ceil(top - 3), thrown - player.func_110143_aJ(), "only the fall from the top of the throw");
	}

	@Test
	void guillotineHealsOnceWhenDownTo40() {
		WorldServer world = new WorldServer();
		EntityGuillotine.EntityCustom boss = summon(world, "guillotine", 0, 0, 0);
		// Boss health starts at 400; 360 damage brings it to 40, and after one tick it must be
		// back at 100, with one hiss.
		boss.func_70097_a(DamageSource.field_76377_j, 360);
		world.tick();
		assertEquals(100.0F, boss.func_110143_aJ());
		assertEquals(1, sounds(world, "minecraft:entity.ocelot.hiss"));
		for (int i = 0; i < 11; i++)
			world.tick();
		// A second drop to 40 stays at 40 after 20 ticks, with still only one hiss.
		boss.func_70097_a(DamageSource.field_76377_j, 60);
		for (int i = 0; i < 20; i++)
			world.tick();
		assertEquals(40.0F, boss.func_110143_aJ());
		assertEquals(1, sounds(world, "minecraft:entity.ocelot.hiss"));
	}

	@Test
	void guillotineSpitsFrom6To20BlocksAtMostEvery80Ticks() {
		// Spits come at most every 80 ticks, so 200 ticks at 12 blocks give 3; in one tick, 6.5
		// blocks gives a spit and 5.5 does not; 24 blocks gives none.
		assertEquals(3, spits(200, 12));
		assertEquals(1, spits(1, 6.5));
		assertEquals(0, spits(1, 5.5));
		assertEquals(0, spits(200, 24));
	}

	@Test
	void guillotineSpitLeavesItAndEndsHarmlesslyAtItsTarget() {
		WorldServer world = new WorldServer();
		// on a pillar, so that it is hit within 10 blocks, where the guillotine does not leap: its aim, raised by a
		// fifth of the distance, carries the spit over the head of a player standing on the ground up to 12 blocks away
		world.func_175656_a(new BlockPos(6, 2, 0), Blocks.field_150348_b.func_176223_P());
		EntityPlayerMP player = sturdyPlayer(world, 6.5, 3, 0.5);
		EntityGuillotine.EntityCustom boss = summon(world, "guillotine", 0, 0, 0.5);
		EntityLlamaSpit spit = null;
		// Runs until the spit is dead or 40 ticks pass.
		for (int t = 0; t < 40 && (spit == null || !spit.field_70128_L); t++) {
			world.tick();
			if (spit == null && !all(world, EntityLlamaSpit.class).isEmpty()) {
				spit = all(world, EntityLlamaSpit.class).get(0);
				// The spit's box must not overlap the boss's box when it first appears.
				assertFalse(spit.func_174813_aQ().func_72326_a(boss.func_174813_aQ()), "starts outside the guillotine");
			}
		}
		assertTrue(spit.field_70128_L, "gone within its flight");
		// It must stop between x 5 and 6.5, short of the player's 6.5.
		assertTrue(spit.field_70165_t > 5 && spit.field_70165_t < 6.5, "at the target, where it stood on the tick that it hit");
		// Neither side is hurt: the boss keeps 400 and the player its 1024.
		assertEquals(400.0F, boss.func_110143_aJ());
		assertEquals(1024.0F, player.func_110143_aJ(), "an ownerless spit hurts nobody");
	}

	@Test
	void guillotineLeapsAtATargetMoreThanTenBlocksAwayAndLandsOnTheGround() {
		WorldServer world = new WorldServer();
		EntityPlayerMP player = sturdyPlayer(world, 14, 4, 0);
		EntityGuillotine.EntityCustom boss = summon(world, "guillotine", 0, 0, 0);
		// The player is held 14 blocks ahead at y 4 until the boss's upward speed reaches 1.
		for (int t = 0; t < 200 && boss.field_70181_x < 1.0; t++) {
			player.func_70634_a(boss.field_70165_t + 14, 4, boss.field_70161_v);
			player.field_70159_w = player.field_70181_x = player.field_70179_y = 0;
			world.tick();
		}
		assertEquals(2.1, boss.field_70159_w, 1e-6);
		// With the player at y 4, the upward speed is 0.6 + 4 * 0.25 = 1.6.
		assertEquals(0.6 + player.field_70163_u * 0.25, boss.field_70181_x, 1e-9, "higher for a target higher up");
		double fastest = 0;
		// Records the fastest downward speed until the boss has stopped rising and is back on the
		// ground.
		for (int i = 0; i < 100 && (boss.field_70181_x > 0 || !boss.field_70122_E); i++) {
			fastest = Math.min(fastest, boss.field_70181_x);
			world.tick();
		}
		assertTrue(fastest < -1.0, "falls faster than a block a tick");
		assertEquals(0.0, boss.field_70163_u, "on the ground");
	}

	/** The spits of a guillotine in the given ticks at a player kept that far ahead of it. */
	private static int spits(int ticks, double distance) {
		WorldServer world = new WorldServer();
		EntityPlayerMP player = sturdyPlayer(world, distance, 0, 0);
		EntityGuillotine.EntityCustom boss = summon(world, "guillotine", 0, 0, 0);
		// Entities present before ticking are ignored, so each new spit is counted once.
		Set<Entity> known = new HashSet<>(world.field_72996_f);
		int spits = 0;
		for (int t = 0; t < ticks; t++) {
			player.func_70634_a(boss.field_70165_t + distance, 0, boss.field_70161_v);
			player.field_70159_w = player.field_70181_x = player.field_70179_y = 0;
			world.tick();
			for (Entity entity : world.field_72996_f)
				if (entity instanceof EntityLlamaSpit && known.add(entity)) {
					spits++;
					// The player is at +x, so an aimed spit moves faster than 1 a tick along x.
					assertTrue(entity.field_70159_w > 1.0, "aimed at the player");
				}
		}
		// Each spit must come with exactly one spit sound.
		assertEquals(spits, sounds(world, "minecraft:entity.llama.spit"));
		return spits;
	}

	@Test
	void guillotineLeapsOnlyWhenStuck() {
		WorldServer chase = new WorldServer();
		EntityPlayerMP runner = sturdyPlayer(chase, 8, 0, 0);
		EntityGuillotine.EntityCustom walker = summon(chase, "guillotine", 0, 0, 0);
		// While the runner is kept 8 blocks ahead, the boss must stay at y 0 for 100 ticks.
		for (int t = 1; t <= 100; t++) {
			runner.func_70634_a(walker.field_70165_t + 8, 0, walker.field_70161_v);
			runner.field_70159_w = runner.field_70181_x = runner.field_70179_y = 0;
			chase.tick();
			assertEquals(0.0, walker.field_70163_u, "left the ground at tick " + t + " while walking after its target");
		}
		WorldServer world = new WorldServer();
		// The player stands on a stone at y 4, out of reach; the boss walks to x 6.5 beneath it
		// and leaps after 41 to 79 ticks with an upward speed of exactly 0.8.
		world.func_175656_a(new BlockPos(6, 4, 0), Blocks.field_150348_b.func_176223_P());
		sturdyPlayer(world, 6.5, 5, 0.5);
		EntityGuillotine.EntityCustom boss = summon(world, "guillotine", 0, 0, 0.5);
		int t = 0;
		while (boss.field_70181_x < 0.5 && t < 200) {
			world.tick();
			t++;
		}
		assertTrue(t > 40 && t < 80, "leapt after " + t + " ticks");
		assertEquals(0.8, boss.field_70181_x, 1e-9);
		assertEquals(0.0, boss.field_70163_u);
		assertEquals(6.5, boss.field_70165_t, 1e-9);
	}

	@Test
	void guillotineLandingFromAFallSendsOutAWave() {
		WorldServer world = new WorldServer();
		EntityPlayerMP near = creativePlayer(world, 4, 0, 0);
		EntityPlayerMP far = creativePlayer(world, 0, 0, 8);
		EntityGuillotine.EntityCustom boss = summon(world, "guillotine", 0, 10, 0);
		boss.func_94061_f(true); // as if summoned with NoAI, so that it cannot wander off while it falls
		for (int t = 0; t < 40 && !boss.field_70122_E; t++)
			world.tick();
		assertTrue(boss.field_70122_E);
		assertEquals(0.0, boss.field_70163_u, "on the ground, though it fell more than a block in its last tick");
		assertEquals(400.0F, boss.func_110143_aJ(), "no fall damage");
		// The near player, 4 blocks along x, is pushed at 0.35 along x and upward; the player 8
		// blocks along z is not moved.
		assertEquals(0.35, near.field_70159_w, 1e-6);
		assertTrue(near.field_70181_x > 0.1);
		assertEquals(0.0, far.field_70179_y);
		// The wave comes with one packet and one flap sound.
		assertEquals(1, world.recorded("packet").size());
		assertEquals(1, sounds(world, "minecraft:entity.enderdragon.flap"));

		WorldServer low = new WorldServer();
		EntityPlayerMP beside = creativePlayer(low, 4, 0, 0);
		EntityGuillotine.EntityCustom hopper = summon(low, "guillotine", 0, 2, 0);
		hopper.func_94061_f(true);
		for (int t = 0; t < 40 && !hopper.field_70122_E; t++)
			low.tick();
		assertTrue(hopper.field_70122_E);
		// The same landing from a height of 2 pushes nobody and sends no packet.
		assertEquals(0.0, beside.field_70159_w, "a fall of 2 sends no wave");
		assertTrue(low.recorded("packet").isEmpty());
	}

	@Test
	void guillotineHitsEverythingInItsBoxButSparesVillagersWhileAPlayerIsNear() {
		WorldServer world = new WorldServer();
		EntityPlayerMP player = sturdyPlayer(world, 3, 0, 0);
		EntityZombie inside = spawn(world, new EntityZombie(world), 0, 0, 3);
		EntityZombie outside = spawn(world, new EntityZombie(world), 0, 0, -6);
		EntityVillager villager = spawn(world, new EntityVillager(world), -2, 0, 0);
		summon(world, "guillotine", 0, 0, 0);
		world.tick();
		// The sturdy player at 1024 drops to 1000 in one tick; the zombie 3 blocks along z dies,
		// while the zombie 6 blocks the other way and the villager are unhurt.
		assertEquals(1000.0F, player.func_110143_aJ());
		assertFalse(inside.func_70089_S());
		assertEquals(20.0F, outside.func_110143_aJ());
		assertEquals(20.0F, villager.func_110143_aJ());

		WorldServer alone = new WorldServer();
		creativePlayer(alone, 5, 0, 0);
		EntityZombie attacker = spawn(alone, new EntityZombie(alone), 2, 0, 0);
		EntityVillager bystander = spawn(alone, new EntityVillager(alone), -2, 0, 0);
		EntityGuillotine.EntityCustom boss = summon(alone, "guillotine", 0, 0, 0);
		alone.tick();
		// The zombie hurts the boss, so the boss targets it; the villager dies too, since only a
		// creative player is near.
		boss.func_70097_a(DamageSource.func_76358_a(attacker), 1);
		alone.tick();
		assertSame(attacker, boss.func_70638_az());
		assertFalse(attacker.func_70089_S());
		assertFalse(bystander.func_70089_S(), "no survival player near to protect it");
	}

	@Test
	void guillotineLeavesAfter24000Ticks() {
		WorldServer world = new WorldServer();
		creativePlayer(world, 0, 0, 20);
		EntityGuillotine.EntityCustom boss = summon(world, "guillotine", 0, 0, 0);
		// The boss is summoned on tick 0, is still alive after 23999 ticks, and is gone after tick
		// 24000.
		for (int t = 1; t < 24000; t++)
			world.tick();
		assertTrue(boss.func_70089_S());
		world.tick();
		assertFalse(world.field_72996_f.contains(boss));
		assertEquals(1, world.recorded("boss bar hidden").size());
		assertEquals(1, world.recorded("command").size());
		// Leaving hides the boss bar once and runs one command that stops the theme; no cats
		// appear.
		assertTrue(((String) world.recorded("command").get(0).subject).endsWith(",r=100] hostile zombie_rush:guilotina"), "its theme is stopped as on death");
		assertTrue(all(world, EntityOcelot.class).isEmpty());
		// The theme plays on the first tick and then about every 4700 ticks, 6 times within 24000.
		assertEquals(6, sounds(world, "zombie_rush:guilotina"), "the theme restarts about every 4700 ticks");
		for (World.Effect sound : world.recorded("sound"))
			if (sound.subject.toString().equals("zombie_rush:guilotina"))
				assertSame(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("zombie_rush", "guilotina")), sound.subject, "the registered theme");
	}

	@Test
	void guillotineDeathStopsItsThemeAndLeavesThreeToFiveCats() {
		Set<Integer> catCounts = new TreeSet<>();
		for (int i = 0; i < 40; i++) {
			WorldServer world = new WorldServer();
			EntityPlayerMP player = creativePlayer(world, 20, 0, 0);
			EntityGuillotine.EntityCustom boss = summon(world, "guillotine", 12.7, 0, -3.2);
			// 1000 damage kills the boss in one hit.
			boss.func_70097_a(DamageSource.func_76365_a(player), 1000);
			assertFalse(boss.func_70089_S());
			assertEquals(1, world.recorded("boss bar hidden").size());
			assertEquals(1, world.recorded("command").size());
			// The selector drops the fractions: 12.7 becomes 12 and -3.2 becomes -3.
			assertEquals("stopsound @a[x=12,y=0,z=-3,r=100] hostile zombie_rush:guilotina", world.recorded("command").get(0).subject);
			List<EntityOcelot> cats = all(world, EntityOcelot.class);
			for (EntityOcelot cat : cats) {
				// Each cat lands within 1 block of the death spot on x and z, and its func_70913_u
				// is between 1 and 3.
				assertTrue(Math.abs(cat.field_70165_t - 12.7) <= 1 && Math.abs(cat.field_70161_v + 3.2) <= 1);
				assertTrue(cat.func_70913_u() >= 1 && cat.func_70913_u() <= 3);
			}
			catCounts.add(cats.size());
		}
		// Each of 3, 4 and 5 is missed in 40 deaths with a chance below 1e-7.
		assertEquals(new TreeSet<>(Arrays.asList(3, 4, 5)), catCounts);
	}

	// ---- helpers ----

	private static EntityPlayerMP player(World world, double x, double y, double z) {
		EntityPlayerMP player = new EntityPlayerMP(world, "Steve");
		player.func_70012_b(x, y, z, 0, 0);
		world.func_72838_d(player);
		return player;
	}

	private static EntityPlayerMP creativePlayer(World world, double x, double y, double z) {
		EntityPlayerMP player = new EntityPlayerMP(world, "Alex");
		// Setting field_75098_d is what makes this player creative.
		player.field_71075_bZ.field_75098_d = true;
		player.func_70012_b(x, y, z, 0, 0);
		world.func_72838_d(player);
		return player;
	}

	/** A player with the most health there is, to watch a boss at work. */
	private static EntityPlayerMP sturdyPlayer(World world, double x, double y, double z) {
		EntityPlayerMP player = player(world, x, y, z);
		// The attribute is raised before the health, so the sturdy player starts at 1024; later
		// asserts read 1024 and 1000 from this start.
		player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1024);
		player.func_70606_j(1024);
		return player;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Entity> T summon(World world, String name, double x, double y, double z) {
		return (T) ItemMonsterPlacer.func_77840_a(world, new ResourceLocation("zombie_rush", name), x, y, z);
	}

	private static <T extends EntityLivingBase> T spawn(World world, T entity, double x, double y, double z) {
		entity.func_70012_b(x, y, z, 0, 0);
		world.func_72838_d(entity);
		return entity;
	}

	/**
	 * Scans field_72996_f in order and keeps every entity of the type, subclasses included.
	 */
	private static <T> List<T> all(World world, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Entity entity : world.field_72996_f)
			if (type.isInstance(entity))
				found.add(type.cast(entity));
		return found;
	}

	private static long sounds(World world, String name) {
		// Matches sounds by the subject's printed name, for example "minecraft:entity.llama.spit".
		return world.recorded("sound").stream().filter(effect -> effect.subject.toString().equals(name)).count();
	}

	/**
	 * Both ends are included: every(1020, 1020, 100) gives [1020], and a start past the end gives
	 * an empty list.
	 */
	private static List<Integer> every(int from, int to, int step) {
		List<Integer> ticks = new ArrayList<>();
		for (int t = from; t <= to; t += step)
			ticks.add(t);
		return ticks;
	}

	@SafeVarargs
	private static List<Integer> concat(List<Integer>... parts) {
		List<Integer> all = new ArrayList<>();
		for (List<Integer> part : parts)
			all.addAll(part);
		return all;
	}

	private static void mark(Map<String, List<Integer>> at, String what, int tick) {
		// Adds the tick to the list for that event, creating the list on first use.
		at.computeIfAbsent(what, k -> new ArrayList<>()).add(tick);
	}
}
