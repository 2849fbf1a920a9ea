/*
 * Checks how the mod's summoning mobs behave in a stub world. Every test first calls freshWorld,
 * then spawns mobs with summon, which goes through ItemMonsterPlacer, or with build, which
 * constructs and adds an entity directly. It then advances the world with tick and asserts on the
 * entities, blocks and recorded events left behind. Live counts come from alive, which keeps only
 * instances of a class whose field_70128_L flag is false. tickUntilRunning and task read a mob's
 * field_70714_bg task list to tell whether one AI task is present or running.
 */
package net.mcreator.zombierush.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.zombierush.entity.EntityFearlesswWarrior.EntityAIFollowGeneral;
import net.mcreator.zombierush.procedure.ProcedureZombieCrusaderAttak;
import net.mcreator.zombierush.procedure.ProcedureZombieKlonAttak;
import net.mcreator.zombierush.procedure.ProcedureZombiePvzRush;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** The PvZ zombie, the miner, the fearless warrior, the king and the clones. */
class SummonersTest {

	@Test
	void pvzZombieBringsSwatFiftySevenPvzZombiesAndAMinerToItsBlock() {
		World world = freshWorld();
		Entity pvz = summon(world, "zombie_pvz", 3.7, 0, 5.2);
		// 60 is the summoned zombie plus the 59 it brings: 1 SWAT zombie, 57 EntityZombiePvz2 and
		// 1 miner. The loop then checks that every entity, the summoner included, shares the
		// summoner's block.
		assertEquals(60, world.field_72996_f.size());
		assertEquals(1, alive(world, EntityZombieswat.EntityCustom.class).size());
		assertEquals(57, alive(world, EntityZombiePvz2.EntityCustom.class).size());
		assertEquals(1, alive(world, EntityZombieMiner2.EntityCustom.class).size());
		for (Entity brought : world.field_72996_f)
			assertEquals(new BlockPos(pvz), new BlockPos(brought), brought.toString());
	}

	@Test
	void summoningProceduresReportTheFirstMissingKeyAndSpawnNothingOnAClientWorld() {
		freshWorld();
		Map<String, Consumer<Map<String, Object>>> procedures = new HashMap<>();
		procedures.put("ZombiePvzRush", ProcedureZombiePvzRush::executeProcedure);
		procedures.put("ZombieKlonAttak", ProcedureZombieKlonAttak::executeProcedure);
		procedures.put("ZombieCrusaderAttak", ProcedureZombieCrusaderAttak::executeProcedure);
		for (Map.Entry<String, Consumer<Map<String, Object>>> procedure : procedures.entrySet()) {
			// Each of the three procedures loses each key in turn from an otherwise full map, on a
			// fresh WorldServer every time, so the empty-list check sees only what that one call
			// spawned. The message must name both the removed key and the procedure's map key
			// exactly.
			for (String missing : Arrays.asList("x", "y", "z", "world")) {
				World world = new WorldServer();
				Map<String, Object> deps = dependencies(world);
				deps.remove(missing);
				String err = stderrOf(() -> procedure.getValue().accept(deps));
				assertEquals("Failed to load dependency " + missing + " for procedure " + procedure.getKey() + "!", err.trim());
				assertTrue(world.field_72996_f.isEmpty(), procedure.getKey());
			}
			// With every key present but a WorldClient, whose stub passes true to World, each
			// procedure must still spawn nothing.
			World client = new WorldClient();
			procedure.getValue().accept(dependencies(client));
			assertTrue(client.field_72996_f.isEmpty(), procedure.getKey());
		}
	}

	@Test
	void minerBreaksAListedBlockInFrontOfItsHeadAndLeavesAnUnlistedOneAtItsFeet() {
		World world = freshWorld();
		BlockPos feet = new BlockPos(0, 0, 1);
		BlockPos head = new BlockPos(0, 1, 1);
		world.func_175656_a(feet, Blocks.field_150346_d.func_176223_P()); // dirt: not on the list
		world.func_175656_a(head, Blocks.field_150347_e.func_176223_P()); // cobblestone: on the list
		EntityZombieMiner2.EntityCustom miner = build(world, EntityZombieMiner2.EntityCustom.class, 0.5, 0, 0.5); // faces south, +z
		miner.field_70173_aa = 9; // it looks for blocks every 10 ticks: this one looks on its next tick
		// With field_70173_aa at 9, the search runs on the first of these 10 ticks, yet the
		// cobblestone must still stand afterwards. The 15 ticks that follow, 25 in all, are enough
		// to break it.
		tick(world, 10);
		assertSame(Blocks.field_150347_e, world.func_180495_p(head).func_177230_c(), "breaking takes a while");
		tick(world, 15);
		assertTrue(world.func_175623_d(head));
		// Exactly one 2001 event is recorded, at the head block's height. The dirt at the feet is
		// untouched, so only the listed block was broken.
		assertEquals(1, world.recorded("event 2001").size());
		assertEquals(head.func_177956_o(), world.recorded("event 2001").get(0).y);
		assertSame(Blocks.field_150346_d, world.func_180495_p(feet).func_177230_c());
	}

	@Test
	void minerMovedOutOfReachStopsBreaking() {
		World world = freshWorld();
		BlockPos glass = new BlockPos(0, 0, 1);
		world.func_175656_a(glass, Blocks.field_150359_w.func_176223_P());
		EntityZombieMiner2.EntityCustom miner = build(world, EntityZombieMiner2.EntityCustom.class, 0.5, 0, 0.5);
		miner.field_70173_aa = 9;
		tick(world, 5);
		// After 5 ticks of work, the miner is set to z -5.5, 6.5 blocks short of the glass's block
		// and behind the way it faces.
		miner.func_70107_b(0.5, 0, -5.5);
		tick(world, 25); // it could not walk back and work at the block for 20 ticks in this time
		assertSame(Blocks.field_150359_w, world.func_180495_p(glass).func_177230_c());
	}

	@Test
	void fearlessWarriorHoldsThePaladinsSwordIgnoresArrowsAndBringsItsArmy() {
		World world = freshWorld();
		// as built: EntityZombie's onInitialSpawn may still swap it for an iron sword (1 summon in 20 here)
		EntityLiving built = (EntityLiving) EntityRegistry.getEntry(EntityFearlesswWarrior.EntityCustom.class).newInstance(world);
		Item sword = built.func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b();
		assertEquals("zombie_rush:paladins_sword", sword.getRegistryName().toString());

		EntityFearlesswWarrior.EntityCustom warrior = (EntityFearlesswWarrior.EntityCustom) summon(world, "fearlessw_warrior", 2.5, 0, 2.5);
		assertEquals(38, alive(world, EntityZombieCrusader.EntityCustom.class).size());
		assertEquals(5, alive(world, EntityZombieACavallo.EntityCustom.class).size());
		for (Entity brought : world.field_72996_f)
			assertEquals(new BlockPos(warrior), new BlockPos(brought));

		EntityPlayerMP archer = player(world, 10, 0, 2.5);
		EntityTippedArrow arrow = new EntityTippedArrow(world, 3, 1, 2.5);
		// An arrow shot by the player is refused: the call returns false and health stays at 30.
		// The player's direct hit of 6 is accepted and leaves 30 - 6 = 24.
		assertFalse(warrior.func_70097_a(DamageSource.func_76353_a(arrow, archer), 6));
		assertEquals(30, warrior.func_110143_aJ());
		assertTrue(warrior.func_70097_a(DamageSource.func_76365_a(archer), 6));
		assertEquals(24, warrior.func_110143_aJ());
	}

	@Test
	void fearlessWarriorRecruitsOnlyIdleZombiesNearbyAndPassesThemItsTarget() {
		World world = freshWorld();
		EntityVillager first = build(world, EntityVillager.class, 0, 0, 10);
		EntityVillager second = build(world, EntityVillager.class, 0, 0, -10);
		EntityVillager busyOnesPrey = build(world, EntityVillager.class, -10, 0, 0);
		EntityFearlesswWarrior.EntityCustom general = build(world, EntityFearlesswWarrior.EntityCustom.class, 0, 0, 0);
		EntityFearlesswWarrior.EntityCustom otherGeneral = build(world, EntityFearlesswWarrior.EntityCustom.class, 2, 0, 2);
		EntityZombieCrusader.EntityCustom idle = build(world, EntityZombieCrusader.EntityCustom.class, 5, 0, 0);
		EntityZombieCrusader.EntityCustom busy = build(world, EntityZombieCrusader.EntityCustom.class, -5, 0, 0);
		// Only idle, 5 blocks off with no target, should be recruited. busy gets a target of its
		// own below, and far stands 30 blocks away.
		EntityZombieCrusader.EntityCustom far = build(world, EntityZombieCrusader.EntityCustom.class, 30, 0, 0);
		busy.func_70624_b(busyOnesPrey);
		general.func_70624_b(first);
		general.field_70173_aa = 39; // it calls zombies every 40 ticks: this one calls on its next tick
		tick(world, 1);
		assertNotNull(followTask(idle));
		assertSame(first, idle.func_70638_az());
		// The follow task is looked up in each mob's task list, so null means it was never added.
		// A second fearless warrior is not recruited by the first.
		assertNull(followTask(busy));
		assertNull(followTask(far));
		assertNull(followTask(otherGeneral));

		// No tick runs between this call and the checks, so the new target must reach idle as soon
		// as the general's is set. busy meanwhile keeps the prey it already had.
		general.func_70624_b(second);
		assertSame(second, idle.func_70638_az());
		assertSame(busyOnesPrey, busy.func_70638_az());
	}

	@Test
	void followerThatStoppedFollowsAgainAfterTheCooldownOnceTheGeneralWalksAway() {
		World world = freshWorld();
		EntityFearlesswWarrior.EntityCustom general = build(world, EntityFearlesswWarrior.EntityCustom.class, 0, 0, 0);
		EntityZombieCrusader.EntityCustom follower = build(world, EntityZombieCrusader.EntityCustom.class, 5, 0, 0);
		general.field_70173_aa = 39;
		tick(world, 1);
		EntityAIFollowGeneral follow = followTask(follower);
		assertTrue(tickUntilRunning(world, follower, follow, 600) >= 0, "never followed");

		// Placed on the general's own spot, the follower must stop following within one tick.
		follower.func_70107_b(general.field_70165_t, general.field_70163_u, general.field_70161_v);
		tick(world, 1);
		assertFalse(follower.field_70714_bg.isRunning(follow), "still following at the general's side");
		general.func_70661_as().func_75492_a(general.field_70165_t + 40, 0, general.field_70161_v, 1.0);
		// The general then heads 40 blocks along +x. Not running for 99 ticks means the follower
		// waits at least 100 ticks before following again, and it must resume within the next 600.
		assertEquals(-1, tickUntilRunning(world, follower, follow, 99), "followed again within the cooldown");
		assertTrue(tickUntilRunning(world, follower, follow, 600) >= 0, "never followed again");
	}

	@Test
	void kingBringsACrusaderBesideItEvery200TicksWhileItLives() {
		World world = freshWorld();
		Entity king = summon(world, "zombie_king", 0.5, 0, 0.5);
		tick(world, 199);
		assertTrue(alive(world, EntityZombieCrusader.EntityCustom.class).isEmpty());
		// Nothing appears in the first 199 ticks. The 200th brings one crusader at the king's
		// height, within 1.5 blocks on x and z, and 200 ticks more bring the second.
		tick(world, 1);
		List<EntityZombieCrusader.EntityCustom> knights = alive(world, EntityZombieCrusader.EntityCustom.class);
		assertEquals(1, knights.size());
		assertEquals(king.field_70163_u, knights.get(0).field_70163_u);
		assertTrue(Math.abs(knights.get(0).field_70165_t - king.field_70165_t) <= 1.5);
		assertTrue(Math.abs(knights.get(0).field_70161_v - king.field_70161_v) <= 1.5);
		tick(world, 200);
		assertEquals(2, alive(world, EntityZombieCrusader.EntityCustom.class).size());

		// The count 400 ticks after the 1000 damage is taken over all listed crusaders, dead or
		// alive. Exactly 2 therefore means no new crusader was brought after the hit.
		king.func_70097_a(DamageSource.field_76377_j, 1000);
		tick(world, 400);
		assertEquals(2, world.field_72996_f.stream().filter(e -> e instanceof EntityZombieCrusader.EntityCustom).count());
	}

	@Test
	void kingFleesAPlayerWithinSixBlocksOnly() {
		World world = freshWorld();
		EntityZombieKing.EntityCustom king = (EntityZombieKing.EntityCustom) summon(world, "zombie_king", 0, 0, 0);
		EntityAIBase avoid = task(king.field_70714_bg, EntityAIAvoidEntity.class);
		EntityPlayerMP far = player(world, 10, 0, 0); // it walks at most 3 blocks toward it in 10 ticks
		for (int i = 0; i < 10; i++) {
			tick(world, 1);
			assertFalse(king.field_70714_bg.isRunning(avoid), "fled a player " + king.func_70032_d(far) + " away");
		}
		world.func_72900_e(far);
		// For the second half, the far player is removed and the king is put back at the origin. A
		// player 4 blocks away on +x must then drive it more than 6 blocks off within 20 ticks,
		// toward negative x.
		king.func_70107_b(0, 0, 0);
		EntityPlayerMP near = player(world, 4, 0, 0);
		tick(world, 20);
		assertTrue(king.func_70032_d(near) > 6, "only " + king.func_70032_d(near) + " away");
		assertTrue(king.field_70165_t < 0);
	}

	@Test
	void killedCloneBringsClonesThatVanishAfter60TicksUnlessKilledFirst() {
		World world = freshWorld();
		Entity klon = summon(world, "zombie_klon", 100.7, 0, 100.2); // clones stay at x, z > 0, where their (int) position is their block
		klon.func_70097_a(DamageSource.field_76377_j, 100);
		List<EntityZombieklon2.EntityCustom> clones = alive(world, EntityZombieklon2.EntityCustom.class);
		assertEquals(3, clones.size());
		for (Entity clone : clones)
			assertEquals(new BlockPos(100, 0, 100), new BlockPos(clone));

		// The first wave appeared at tick 0. At tick 10, killing one of its clones brings a second
		// wave of 3 at that clone's block.
		tick(world, 10);
		EntityZombieklon2.EntityCustom killed = clones.get(0);
		BlockPos where = new BlockPos(killed);
		killed.func_70097_a(DamageSource.field_76377_j, 100);
		List<EntityZombieklon2.EntityCustom> second = alive(world, EntityZombieklon2.EntityCustom.class);
		second.removeAll(clones);
		assertEquals(3, second.size());
		for (Entity clone : second)
			assertEquals(where, new BlockPos(clone));

		// At tick 59, 2 first-wave clones and all 3 of the second wave are alive: 5 in all.
		tick(world, 49);
		assertEquals(5, alive(world, EntityZombieklon2.EntityCustom.class).size());
		tick(world, 1); // the first clones' 60th tick: they vanish and bring no clones
		assertEquals(second, alive(world, EntityZombieklon2.EntityCustom.class));
		// The second wave, born at tick 10, reaches its own 60th tick at tick 70 and vanishes too.
		tick(world, 10);
		assertTrue(alive(world, EntityZombieklon2.EntityCustom.class).isEmpty());
	}

	// --- helpers ---

	private static World freshWorld() {
		// Each test calls this first, before any entity is summoned or built.
		Loader.load(Side.CLIENT);
		return new WorldServer();
	}

	private static Entity summon(World world, String name, double x, double y, double z) {
		Entity entity = ItemMonsterPlacer.func_77840_a(world, new ResourceLocation("zombie_rush", name), x, y, z);
		// A null result fails the test with the entity name as the message.
		assertNotNull(entity, name);
		return entity;
	}

	/** Builds a registered entity (or any with a World constructor) without onInitialSpawn, facing south, and spawns it. */
	private static <T extends Entity> T build(World world, Class<T> cls, double x, double y, double z) {
		T entity;
		try {
			// Registered classes are made through their EntityRegistry entry, and others, such as
			// EntityVillager, through a public World constructor. Any reflection failure becomes
			// an AssertionError, so the test fails instead of erroring.
			entity = EntityRegistry.getEntry(cls) != null ? cls.cast(EntityRegistry.getEntry(cls).newInstance(world))
					: cls.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		entity.func_70012_b(x, y, z, 0, 0);
		world.func_72838_d(entity);
		return entity;
	}

	private static EntityPlayerMP player(World world, double x, double y, double z) {
		EntityPlayerMP player = new EntityPlayerMP(world, "Steve");
		player.func_70012_b(x, y, z, 0, 0);
		world.func_72838_d(player);
		return player;
	}

	private static <T> List<T> alive(World world, Class<T> cls) {
		// Mobs still listed but flagged by field_70128_L are left out here. The king test counts
		// the raw list to see those too.
		return world.field_72996_f.stream().filter(e -> cls.isInstance(e) && !e.field_70128_L).map(cls::cast).collect(Collectors.toList());
	}

	private static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}

	/** Ticks until the task runs; the number of ticks it took, or -1 when it did not run within the limit. */
	private static int tickUntilRunning(World world, EntityLiving mob, EntityAIBase task, int limit) {
		// Counting from 1 and checking after each tick makes the result the number of ticks taken.
		// 0 therefore never occurs, leaving -1 free to mean not within the limit.
		for (int i = 1; i <= limit; i++) {
			world.tick();
			if (mob.field_70714_bg.isRunning(task))
				return i;
		}
		return -1;
	}

	private static EntityAIBase task(EntityAITasks tasks, Class<?> cls) {
		// Returns the first matching task in list order, or null, which followTask passes on for
		// mobs never recruited.
		for (EntityAITasks.EntityAITaskEntry entry : tasks.field_75782_a)
			if (cls.isInstance(entry.field_75733_a))
				return entry.field_75733_a;
		return null;
	}

	private static EntityAIFollowGeneral followTask(EntityLiving mob) {
		return (EntityAIFollowGeneral) task(mob.field_70714_bg, EntityAIFollowGeneral.class);
	}

	private static Map<String, Object> dependencies(World world) {
		Map<String, Object> deps = new HashMap<>();
		deps.put("x", 1);
		deps.put("y", 0);
		deps.put("z", 1);
		deps.put("world", world);
		return deps;
	}

	private static String stderrOf(Runnable action) {
		PrintStream old = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Stderr is redirected only for the duration of the action.
		System.setErr(new PrintStream(captured, true));
		try {
			action.run();
		} finally {
			// Restored in finally, so an exception from the action does not leave later output
			// going to the buffer.
			System.setErr(old);
		}
		return captured.toString();
	}
}
