/*
 * These tests drive the zombie_rush mobs, their pea and a few of their procedures inside a fresh
 * WorldServer built for each test. Time moves only through tick(world, n). Each test then checks
 * health, positions, attribute values and potion effects, or the effects the world records by
 * kind, such as "explosion", "sound" and "event 2004". Every test first calls
 * Loader.load(Side.CLIENT). The static helpers build entities three ways: through the spawn-egg
 * path by registry name (summon), straight from the EntityRegistry entry without spawn setup
 * (spawnBare), or as plain vanilla zombies and players. Procedures are called directly with
 * dependency maps, and stderrOf captures the errors they print when a key is missing.
 */
package net.mcreator.zombierush.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.zombierush.procedure.ProcedureAstickofdynamiteKoghdaPuliaPopadaietVBlok;
import net.mcreator.zombierush.procedure.ProcedureBlaster;
import net.mcreator.zombierush.procedure.ProcedureKatanaAttak;
import net.mcreator.zombierush.procedure.ProcedureTest2;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** The warlock, terrorist, TF2 soldier, necromancer, flag zombie, pot zombie and its pea. */
class SummonerAbilitiesTest {
	/**
	 * The four armour slots, head to feet, checked one by one after the bare TF2 soldier's spawn
	 * setup.
	 */
	static final EntityEquipmentSlot[] ARMOUR = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS,
			EntityEquipmentSlot.FEET};

	/**
	 * Creates the mob through ItemMonsterPlacer under the "zombie_rush" namespace; the cast throws
	 * ClassCastException if the result is not an EntityLiving. Unlike spawnBare, this path applies
	 * spawn setup, and the techgun test relies on that to find the weapon already in the mob's
	 * hand.
	 */
	static EntityLiving summon(World world, String name, double x, double y, double z) {
		return (EntityLiving) ItemMonsterPlacer.func_77840_a(world, new ResourceLocation("zombie_rush", name), x, y, z);
	}

	/** Built and placed as a natural spawn builds it, without onInitialSpawn. */
	static <T extends Entity> T spawnBare(World world, Class<T> cls, double x, double y, double z) {
		// cls.cast throws if the registry entry for cls builds an entity of some other class.
		T entity = cls.cast(EntityRegistry.getEntry(cls).newInstance(world));
		entity.func_70012_b(x, y, z, 0, 0);
		// After this the entity is in field_72996_f, the list that all() filters and that the pea
		// tests inspect directly.
		world.func_72838_d(entity);
		return entity;
	}

	/**
	 * A vanilla zombie with no spawn setup; its 3.0 attack and 0.23 speed serve as the unbuffed
	 * values in the flag tests.
	 */
	static EntityZombie zombie(World world, double x, double y, double z) {
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70012_b(x, y, z, 0, 0);
		world.func_72838_d(zombie);
		return zombie;
	}

	/**
	 * Each player starts at 20 health, so every damage assertion reads as a drop from 20.
	 */
	static EntityPlayerMP player(World world, double x, double y, double z) {
		EntityPlayerMP player = new EntityPlayerMP(world, "steve");
		player.func_70012_b(x, y, z, 0, 0);
		world.func_72838_d(player);
		return player;
	}

	static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}

	/**
	 * Matches subclasses too, and returns a new list, so a list kept across later ticks keeps its
	 * old size; the flag cast test depends on this to count only the second cast.
	 */
	static <T> List<T> all(World world, Class<T> cls) {
		return world.field_72996_f.stream().filter(cls::isInstance).map(cls::cast).collect(Collectors.toList());
	}

	/**
	 * Sets the default state of that block at the whole-number position; tests use it for floors,
	 * pillars, a roof, and a wall between eyes.
	 */
	static void stone(World world, int x, int y, int z) {
		world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
	}

	/**
	 * Uses Math.hypot of the differences in two position fields and leaves out field_70163_u,
	 * which the tests check on their own; points at 0.5 and 2.5 on one axis give 2.0.
	 */
	static double horizontal(Entity a, Entity b) {
		return Math.hypot(a.field_70165_t - b.field_70165_t, a.field_70161_v - b.field_70161_v);
	}

	/**
	 * The flag tests compare this value with base times multiplier (3.0 * 1.3 = 3.9 in the aura),
	 * so it includes active modifiers.
	 */
	static double attribute(EntityLivingBase mob, net.minecraft.entity.ai.attributes.IAttribute attribute) {
		return mob.func_110148_a(attribute).func_111126_e();
	}

	/**
	 * Counts recorded "sound" effects with this one sound event as subject; the necromancer tests
	 * treat that count as the number of waves fired.
	 */
	static long waves(World world) {
		return world.recorded("sound").stream().filter(e -> e.subject == SoundEvents.field_187539_bB).count();
	}

	/**
	 * Registers a bare Item under the "techguns" namespace so that mobs looking it up by name find
	 * it; until then the TF2 soldier's hands stay empty.
	 */
	static Item techgun(String name) {
		Item item = new Item().setRegistryName(new ResourceLocation("techguns", name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}

	/**
	 * The swapped-in stream flushes on every write. The finally block puts the old System.err back
	 * even if the action throws, and the captured bytes are decoded with the platform default
	 * charset.
	 */
	static String stderrOf(Runnable action) {
		PrintStream old = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setErr(old);
		}
		return out.toString();
	}

	// ---- The warlock and the terrorist ----

	@Test
	void warlockCutsAndTerroristBlowsUpThePlayerWhoTouchesThem() {
		Loader.load(Side.CLIENT);
		WorldServer world = new WorldServer();
		// The warlock sits at 0.5 and the player at 0.8, only 0.3 apart; one tick of touching
		// takes the player from 20 to 16 health.
		summon(world, "zombie_warlock", 0.5, 0, 0.5).func_94061_f(true); // no melee: only the touch hurts
		EntityPlayerMP cut = player(world, 0.8, 0, 0.5); // touches it even when it came as a child
		tick(world, 1);
		assertEquals(16f, cut.func_110143_aJ());

		world = new WorldServer();
		summon(world, "zombie_terrorist", 5.7, 0, 5.5).func_94061_f(true);
		// A block beside the terrorist, one above the floor, that the blast is expected to remove.
		stone(world, 6, 1, 5);
		// At 8.5 the player is 2.8 blocks from the terrorist, far enough that nothing touches.
		EntityPlayerMP victim = player(world, 8.5, 0, 5.5);
		tick(world, 1);
		assertTrue(world.recorded("explosion").isEmpty(), "nothing goes off before the touch");
		// Moving the player to 6.0 puts it 0.3 blocks from the terrorist, so the next tick sets
		// off the blast.
		victim.func_70634_a(6.0, 0, 5.5);
		tick(world, 1);
		assertEquals(1, world.recorded("explosion").size());
		World.Effect blast = world.recorded("explosion").get(0);
		assertEquals("2.0 breaking blocks", blast.subject.toString());
		// The blast sits at whole numbers: the terrorist's 5.7 and 5.5 rounded down, not the
		// victim's 6.0.
		assertArrayEquals(new double[] {5, 0, 5}, new double[] {blast.x, blast.y, blast.z});
		assertTrue(victim.func_110143_aJ() < 20f);
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(6, 1, 5)));
	}

	@Test
	void touchProceduresNeedTheirKeysAndTheDynamiteGoesOffOnlyOnTheServer() {
		Loader.load(Side.CLIENT);
		WorldClient client = new WorldClient();
		Map<String, Object> onClient = new HashMap<>();
		onClient.put("x", 0);
		onClient.put("y", 0);
		onClient.put("z", 0);
		onClient.put("world", client);
		// On a WorldClient the dynamite procedure records no explosion, even with every coordinate
		// key present.
		ProcedureAstickofdynamiteKoghdaPuliaPopadaietVBlok.executeProcedure(onClient);
		assertTrue(client.recorded("explosion").isEmpty());

		WorldServer world = new WorldServer();
		// A copy of the client map with the world swapped for the server one and "x" removed, so
		// only the missing key can stop the blast.
		Map<String, Object> noX = new HashMap<>(onClient);
		noX.put("world", world);
		noX.remove("x");
		String err = stderrOf(() -> {
			// An empty map leaves KatanaAttak without its "entity" key, and the procedure reports
			// that on stderr.
			ProcedureKatanaAttak.executeProcedure(new HashMap<>());
			ProcedureAstickofdynamiteKoghdaPuliaPopadaietVBlok.executeProcedure(noX);
		});
		assertTrue(err.contains("Failed to load dependency entity for procedure KatanaAttak!"), err);
		assertTrue(err.contains("Failed to load dependency x for procedure AstickofdynamiteKoghdaPuliaPopadaietVBlok!"), err);
		assertTrue(world.recorded("explosion").isEmpty());
	}

	// ---- The TF2 soldier and the necromancer's weapons ----

	@Test
	void tf2SoldierAndNecromancerArmThemselvesWithTheirTechgunsWhenRegistered() {
		Loader.load(Side.CLIENT);
		WorldServer world = new WorldServer();
		EntityLiving bare = spawnBare(world, EntityZombieSoldierTF2.EntityCustom.class, 0, 0, 0);
		bare.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151041_m));
		bare.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151041_m));
		bare.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151041_m));
		// Spawn setup called by hand with a null second argument. With no techguns registered it
		// empties both hands, even of items placed there before, and puts the same item in all
		// four armour slots, replacing the head item.
		bare.func_180482_a(world.func_175649_E(bare.func_180425_c()), null);
		assertTrue(bare.func_184582_a(EntityEquipmentSlot.MAINHAND).func_190926_b());
		assertTrue(bare.func_184582_a(EntityEquipmentSlot.OFFHAND).func_190926_b());
		for (EntityEquipmentSlot slot : ARMOUR)
			assertSame(Items.field_151078_bh, bare.func_184582_a(slot).func_77973_b(), slot.toString());

		Item launcher = techgun("rocketlauncher");
		Item blaster = techgun("blasterrifle");
		// Once both techgun items are registered, spawn setup puts the launcher in the soldier's
		// main hand and the blaster rifle in the necromancer's.
		assertSame(launcher, summon(world, "zombie_soldier_tf_2", 3, 0, 0).func_184614_ca().func_77973_b());
		assertSame(blaster, summon(world, "zombienecromancer", 6, 0, 0).func_184614_ca().func_77973_b());
	}

	@Test
	void techgunProceduresLeaveTheHandWithoutTechgunsAndReportAMissingEntity() {
		Loader.load(Side.CLIENT);
		EntityZombie holder = zombie(new WorldServer(), 0, 0, 0);
		holder.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151041_m));
		Map<String, Object> deps = new HashMap<>();
		deps.put("entity", holder);
		ProcedureBlaster.executeProcedure(deps);
		ProcedureTest2.executeProcedure(deps);
		// With an entity present, both procedures leave the item already in the main hand as it
		// was.
		assertSame(Items.field_151041_m, holder.func_184614_ca().func_77973_b());
		String err = stderrOf(() -> {
			ProcedureBlaster.executeProcedure(new HashMap<>());
			ProcedureTest2.executeProcedure(new HashMap<>());
		});
		assertTrue(err.contains("Failed to load dependency entity for procedure Blaster!"), err);
		assertTrue(err.contains("Failed to load dependency entity for procedure Test2!"), err);
	}

	// ---- The necromancer ----

	@Test
	void necromancerRaisesFourPvzZombiesOnTheSurfaceEvery400Ticks() {
		Loader.load(Side.CLIENT);
		WorldServer world = new WorldServer();
		// With AI disabled, the raises come from the necromancer's own tick counting rather than
		// from any target.
		summon(world, "zombienecromancer", 0.5, 0, 0.5).func_94061_f(true);
		stone(world, 3, 0, 0);
		stone(world, 3, 1, 0); // a pillar where the eastern zombie comes up: it stands on top
		// Nothing rises for 399 ticks; on the 400th tick four zombies rise, three blocks out along
		// each axis from the necromancer's block.
		tick(world, 399);
		assertTrue(all(world, EntityZombiePvz2.EntityCustom.class).isEmpty());
		tick(world, 1);
		// new BlockPos(entity) rounds each position down, so the eastern zombie on top of the
		// pillar reads as (3, 2, 0).
		Set<BlockPos> raised = all(world, EntityZombiePvz2.EntityCustom.class).stream().map(BlockPos::new).collect(Collectors.toSet());
		assertEquals(new HashSet<>(Arrays.asList(new BlockPos(3, 2, 0), new BlockPos(0, 0, 3), new BlockPos(-3, 0, 0), new BlockPos(0, 0, -3))),
				raised);
		// A single "event 2004" is recorded per raise, not one per zombie.
		assertEquals(1, world.recorded("event 2004").size());
		tick(world, 399);
		assertEquals(4, all(world, EntityZombiePvz2.EntityCustom.class).size());
		tick(world, 1);
		// The second raise, on tick 800, adds four more while the first four remain.
		assertEquals(8, all(world, EntityZombiePvz2.EntityCustom.class).size());
	}

	@Test
	void necromancerAtHalfHealthFiresItsWaveOnceAtWhatIsWithin6Blocks() {
		Loader.load(Side.CLIENT);
		WorldServer world = new WorldServer();
		EntityLiving necromancer = summon(world, "zombienecromancer", 0.5, 0, 0.5);
		EntityPlayerMP near = player(world, 3.5, 0, 0.5);
		EntityPlayerMP far = player(world, 0.5, 0, 7.0); // inside the searched box, 6.5 blocks away
		necromancer.func_70097_a(DamageSource.field_76377_j, 19);
		// 19 damage leaves 21, so the necromancer's maximum is 40 and half health is 20.
		assertEquals(21f, necromancer.func_110143_aJ());
		assertEquals(0, waves(world));
		necromancer.func_70097_a(DamageSource.field_76377_j, 20); // within the hurt window only the 1 above 19 counts
		assertEquals(20f, necromancer.func_110143_aJ());
		assertEquals(1, waves(world));
		// The near player stands 3 blocks away and drops from 20 to 17.
		assertEquals(17f, near.func_110143_aJ(), 1e-4);
		assertTrue(near.field_70159_w > 0.7 && near.field_70181_x > 0.1, "pushed outward and up");
		assertTrue(near.func_70027_ad());
		assertEquals(20f, far.func_110143_aJ());
		assertFalse(far.func_70027_ad());
		// The far player lies inside the searched box but beyond 6 blocks, so the wave neither
		// hurts, ignites nor pushes it.
		assertEquals(0, far.field_70159_w);
		PotionEffect resistance = necromancer.func_70660_b(MobEffects.field_76429_m);
		assertNotNull(resistance);
		// The wave also gives the necromancer resistance with amplifier 1.
		assertEquals(1, resistance.func_76458_c());

		necromancer.func_70097_a(DamageSource.field_76377_j, 30);
		assertTrue(necromancer.func_110143_aJ() < 20f);
		// Falling further below half health fires no second wave.
		assertEquals(1, waves(world));
	}

	@Test
	void twoNecromancersInEachOthersWaveFireOnceEach() {
		Loader.load(Side.CLIENT);
		WorldServer world = new WorldServer();
		EntityLiving first = summon(world, "zombienecromancer", 0.5, 0, 0.5);
		EntityLiving second = summon(world, "zombienecromancer", 2.5, 0, 0.5);
		second.func_70606_j(21); // the first one's wave (4 at 2 blocks) brings it below half
		// The first wave brings the second necromancer to 20 or less, half of its 40, so it fires
		// its own wave too: two in all.
		first.func_70097_a(DamageSource.field_76377_j, 20);
		assertEquals(2, waves(world));
		assertTrue(second.func_110143_aJ() <= 20f);
		assertTrue(first.func_70644_a(MobEffects.field_76429_m));
		assertTrue(second.func_70644_a(MobEffects.field_76429_m));
	}

	// ---- The flag zombie ----

	@Test
	void flagZombiePassesItsSpawnCheckOnlyNearTheSurface() {
		Loader.load(Side.CLIENT);
		WorldServer world = new WorldServer();
		EntityZombieFlag.EntityCustom flag = new EntityZombieFlag.EntityCustom(world);
		// A roof block at 10 and a floor block at 7 in one column; the flag stands on the floor
		// with the roof's top, 11, as the surface.
		stone(world, 0, 10, 0);
		stone(world, 0, 7, 0);
		flag.func_70012_b(0.5, 8, 0.5, 0, 0); // surface at 11: 3 below
		assertFalse(flag.func_70601_bi());
		stone(world, 2, 10, 0);
		stone(world, 2, 8, 0);
		flag.func_70012_b(2.5, 9, 0.5, 0, 0); // 2 below
		assertTrue(flag.func_70601_bi());
		flag.func_70012_b(4.5, 5, 0.5, 0, 0); // above the surface but on nothing
		// Nothing stands under the flag at x 4.5, so the check fails even with no roof overhead.
		assertFalse(flag.func_70601_bi());
	}

	@Test
	void flagZombieHoldsTheFlagAndBuffsZombiesWithin15Blocks() {
		Loader.load(Side.CLIENT);
		WorldServer world = new WorldServer();
		EntityLiving flag = spawnBare(world, EntityZombieFlag.EntityCustom.class, 0.5, 0, 0.5);
		// Even without spawn setup the flag zombie holds the zombie_rush:flag item.
		assertEquals("zombie_rush:flag", flag.func_184614_ca().func_77973_b().getRegistryName().toString());
		EntityZombie near = zombie(world, 10.5, 0, 0.5);
		// The three effects the aura shortens; the near zombie gets each at amplifier 1 for 200
		// ticks.
		Potion[] cut = {MobEffects.field_76421_d, MobEffects.field_76436_u, MobEffects.field_76437_t};
		for (Potion potion : cut)
			near.func_70690_d(new PotionEffect(potion, 200, 1));
		EntityZombie corner = zombie(world, 12.5, 0, 12.5); // in the searched box, 17 blocks away
		corner.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 1));
		tick(world, 1);
		// The near zombie, 10 blocks away, gets 3.0 * 1.3 = 3.9 attack and 0.23 * 1.15 = 0.2645
		// speed after one tick.
		assertEquals(3.0 * 1.3, attribute(near, SharedMonsterAttributes.field_111264_e), 1e-9);
		assertEquals(0.23 * 1.15, attribute(near, SharedMonsterAttributes.field_111263_d), 1e-9);
		for (Potion potion : cut) {
			// Each of those effects is cut from 200 ticks to at most 20 and keeps amplifier 1.
			assertTrue(near.func_70660_b(potion).func_76459_b() <= 20, potion.toString());
			assertEquals(1, near.func_70660_b(potion).func_76458_c());
		}
		assertEquals(3.0, attribute(corner, SharedMonsterAttributes.field_111264_e), 1e-9);
		assertEquals(0.23, attribute(corner, SharedMonsterAttributes.field_111263_d), 1e-9);
		// The corner zombie, about 16.97 blocks away, is outside the 15-block reach, so its
		// slowness keeps nearly all of its 200 ticks.
		assertTrue(corner.func_70660_b(MobEffects.field_76421_d).func_76459_b() > 190);

		near.func_70634_a(40.5, 0, 0.5);
		tick(world, 1);
		// Moved 40 blocks away, the zombie loses both modifiers on the next tick.
		assertEquals(3.0, attribute(near, SharedMonsterAttributes.field_111264_e), 1e-9, "left the aura");
		assertEquals(0.23, attribute(near, SharedMonsterAttributes.field_111263_d), 1e-9);
	}

	@Test
	void flagZombieCastsEightToTwelvePvzZombiesAroundItEachCast() {
		Loader.load(Side.CLIENT);
		Set<Integer> sizes = new HashSet<>();
		for (int trial = 0; trial < 70; trial++) { // each end of 8..12 missed with chance 0.8^70 < 2e-7
			WorldServer world = new WorldServer();
			EntityLiving flag = spawnBare(world, EntityZombieFlag.EntityCustom.class, 0.5, 0, 0.5);
			// Nothing is cast during the first 20 ticks; the 21st tick brings the first cast.
			tick(world, 20);
			assertTrue(all(world, EntityZombiePvz2.EntityCustom.class).isEmpty());
			tick(world, 1);
			List<EntityZombiePvz2.EntityCustom> raised = all(world, EntityZombiePvz2.EntityCustom.class);
			assertTrue(raised.size() >= 8 && raised.size() <= 12, "cast " + raised.size());
			sizes.add(raised.size());
			for (EntityZombiePvz2.EntityCustom zombie : raised) {
				// Each raised zombie stands within 0.75 of a 5-block ring around the flag zombie,
				// at height 0.
				assertEquals(5.0, horizontal(zombie, flag), 0.75);
				assertEquals(0.0, zombie.field_70163_u);
			}
			if (trial == 0) {
				// After 221 more ticks, 242 in all, a second cast of 8 to 12 has happened.
				tick(world, 221);
				int second = all(world, EntityZombiePvz2.EntityCustom.class).size() - raised.size();
				assertTrue(second >= 8 && second <= 12, "second cast " + second);
			}
		}
		assertTrue(sizes.contains(8) && sizes.contains(12), sizes.toString());
	}

	@Test
	void flagZombieDeathAvengesTheZombiesWithin20Blocks() {
		Loader.load(Side.CLIENT);
		WorldServer world = new WorldServer();
		EntityLiving flag = spawnBare(world, EntityZombieFlag.EntityCustom.class, 0.5, 0, 0.5);
		EntityZombie inAura = zombie(world, 5.5, 0, 0.5);
		EntityZombie outside = zombie(world, 18.5, 0, 0.5);
		EntityZombie beyond = zombie(world, 0.5, 0, 25.5);
		tick(world, 1);
		// 100 damage kills the flag zombie outright.
		flag.func_70097_a(DamageSource.field_76377_j, 100);
		assertTrue(flag.field_70128_L);
		for (EntityZombie avenger : Arrays.asList(inAura, outside)) {
			// The aura's 1.3 is dropped, not stacked: attack becomes 3.0 * 1.5 = 4.5 and speed
			// 0.23 * 1.5 = 0.345 for zombies at 5 and 18 blocks.
			assertEquals(3.0 * 1.5, attribute(avenger, SharedMonsterAttributes.field_111264_e), 1e-9, "aura replaced by vengeance");
			assertEquals(0.23 * 1.5, attribute(avenger, SharedMonsterAttributes.field_111263_d), 1e-9);
			assertEquals(2, avenger.func_70660_b(MobEffects.field_76429_m).func_76458_c());
			assertEquals(300, avenger.func_70660_b(MobEffects.field_76429_m).func_76459_b());
			assertEquals(1, avenger.func_70660_b(MobEffects.field_76420_g).func_76458_c());
			// VengeanceEndTime in the entity data is the world time at death plus 300, matching
			// the 300-tick resistance.
			assertEquals(world.func_82737_E() + 300, avenger.getEntityData().func_74763_f("VengeanceEndTime"));
		}
		assertEquals(3.0, attribute(beyond, SharedMonsterAttributes.field_111264_e), 1e-9);
		// The zombie 25 blocks away gets no effects and keeps its base attack.
		assertTrue(beyond.func_193076_bZ().isEmpty());
	}

	// ---- The pot zombie and its pea ----

	@Test
	void potZombieShootsAPeaEvery41TicksThatHitsThePlayerFor5() {
		Loader.load(Side.CLIENT);
		WorldServer world = new WorldServer();
		EntityLiving pot = summon(world, "zombie_pot", 0.5, 0, 0.5);
		// With AI off, the pot zombie still fires, because its shots come from its own timer.
		pot.func_94061_f(true); // keeps it in place: the shots do not depend on its AI
		EntityPlayerMP player = player(world, 10.5, 0, 0.5);
		// No pea exists after 40 ticks; the 41st tick brings the first one.
		tick(world, 40);
		assertTrue(all(world, EntityGoroshena.EntityCustom.class).isEmpty());
		tick(world, 1);
		List<EntityGoroshena.EntityCustom> peas = all(world, EntityGoroshena.EntityCustom.class);
		assertEquals(1, peas.size());
		// The pea appears 2 blocks out horizontally, at the pot zombie's own height.
		assertEquals(2.0, horizontal(peas.get(0), pot), 1e-6);
		assertEquals(pot.field_70163_u, peas.get(0).field_70163_u);
		for (int t = 0; t < 20 && !all(world, EntityGoroshena.EntityCustom.class).isEmpty(); t++)
			tick(world, 1);
		assertTrue(all(world, EntityGoroshena.EntityCustom.class).isEmpty(), "the pea vanishes on its hit");
		// The hit costs the player 5 health, 20 to 15, and removes the pea.
		assertEquals(15f, player.func_110143_aJ());
		while (world.func_82737_E() < 81)
			tick(world, 1);
		assertTrue(all(world, EntityGoroshena.EntityCustom.class).isEmpty());
		// Once the counter read by func_82737_E reaches 81, one more tick brings the second pea,
		// 41 ticks after the first.
		tick(world, 1);
		assertEquals(1, all(world, EntityGoroshena.EntityCustom.class).size());
	}

	/**
	 * Returns 1 if the pot zombie fired its first shot within 41 ticks and 0 if it held fire,
	 * since a pea takes longer than that to vanish on its own.
	 */
	static int peasAfter41Ticks(Consumer<WorldServer> setup) {
		WorldServer world = new WorldServer();
		summon(world, "zombie_pot", 0.5, 0, 0.5).func_94061_f(true);
		setup.accept(world);
		tick(world, 41);
		return all(world, EntityGoroshena.EntityCustom.class).size();
	}

	@Test
	void potZombieHoldsFireWithoutAVisibleSurvivalPlayerWithin20Blocks() {
		Loader.load(Side.CLIENT);
		// The pot zombie is at 0.5, so a player at 20.0 is 19.5 away and draws a shot, while one
		// at 21.0 is 20.5 away and does not.
		assertEquals(1, peasAfter41Ticks(world -> player(world, 20.0, 0, 0.5)));
		assertEquals(0, peasAfter41Ticks(world -> player(world, 21.0, 0, 0.5)));
		assertEquals(0, peasAfter41Ticks(world -> {
			player(world, 10.5, 0, 0.5);
			stone(world, 5, 1, 0); // between their eyes
		}));
		// With this capability field set, the player at 10 blocks no longer draws a shot.
		assertEquals(0, peasAfter41Ticks(world -> player(world, 10.5, 0, 0.5).field_71075_bZ.field_75098_d = true));
	}

	@Test
	void peaFliesAtTheNearestPlayer() {
		Loader.load(Side.CLIENT);
		WorldServer world = new WorldServer();
		// A bare pea at height 1, between a player 7 blocks west and one 10 blocks east.
		spawnBare(world, EntityGoroshena.EntityCustom.class, 0.5, 1, 0.5);
		EntityPlayerMP near = player(world, -6.5, 0, 0.5);
		EntityPlayerMP far = player(world, 10.5, 0, 0.5);
		tick(world, 20);
		assertTrue(all(world, EntityGoroshena.EntityCustom.class).isEmpty());
		// Within 20 ticks the pea hits only the nearer player, for 5, and disappears.
		assertEquals(15f, near.func_110143_aJ());
		assertEquals(20f, far.func_110143_aJ());
	}

	@Test
	void peaVanishesAfter100TicksOrOnAnyDamage() {
		Loader.load(Side.CLIENT);
		WorldServer world = new WorldServer();
		EntityGoroshena.EntityCustom pea = spawnBare(world, EntityGoroshena.EntityCustom.class, 0.5, 5, 0.5);
		tick(world, 99);
		// The pea is still present after 99 ticks and gone on the 100th.
		assertTrue(world.field_72996_f.contains(pea));
		tick(world, 1);
		assertFalse(world.field_72996_f.contains(pea));

		EntityGoroshena.EntityCustom hit = spawnBare(world, EntityGoroshena.EntityCustom.class, 0.5, 5, 0.5);
		// Any damage source is accepted (the call returns true), and the pea is gone one tick
		// later.
		assertTrue(hit.func_70097_a(DamageSource.field_76379_h, 1));
		tick(world, 1);
		assertFalse(world.field_72996_f.contains(hit));
	}
}
