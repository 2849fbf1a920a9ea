/*
 * Runs the five boss mobs in a test server world that records what happens by kind, such as
 * lightning, particles, sounds, explosions and entity states. The tests check spawn rules, attack
 * timing, damage formulas, resistances and drops against worked numbers. summon goes through the
 * spawn egg and so runs the mob's initial spawn, while build uses the registered entry without it.
 * dummy and dummyOf give targets with no AI, loss measures one hit with the hurt window cleared,
 * and kill collects only the stacks a death adds. Random drops are checked over hundreds of kills
 * against wide bounds.
 */
package net.mcreator.zombierush.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import net.mcreator.zombierush.item.ItemCrusader;
import net.mcreator.zombierush.item.ItemFearlessWarriorArmor;
import net.minecraft.block.Block;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** The electro zombie, the tank, the mega knight, the putis and the stone golem. */
class BossesTest {

	// ---- Electro zombie ----

	@Test
	void electroZombieSpawnsInStormsAndStrikesAtItsFeetWithAnOutwardShockwave() {
		World world = load();
		// Built but not spawned, only to ask its spawn condition: false in clear weather, true
		// once thundering.
		EntityElectroZombie.EntityCustom probe = build(world, EntityElectroZombie.EntityCustom.class, 0, 0, 0, false);
		assertFalse(probe.func_70601_bi());
		world.setThundering(true);
		assertTrue(probe.func_70601_bi());

		// 200 health lets the shockwave's 3 damage show as 197 without killing; the player stands
		// 4 blocks along x.
		EntityPlayerMP steve = player(world, 4, 0, 200);
		EntityZombie zombie = dummy(world, 0, 5);
		// A second electro zombie, to show that its own kind takes no shockwave damage.
		EntityElectroZombie.EntityCustom other = dummyOf(world, EntityElectroZombie.EntityCustom.class, 0, -5);
		EntityElectroZombie.EntityCustom electro = summon(world, "electro_zombie", 0, 0, 0);
		// The first strike comes on the very first tick.
		world.tick();
		List<World.Effect> bolts = world.recorded("lightning");
		assertEquals(1, bolts.size());
		assertEquals(electro.field_70165_t, bolts.get(0).x, 1e-9, "the bolt falls at its own feet");
		assertEquals(electro.field_70161_v, bolts.get(0).z, 1e-9);
		// At least 100 + 30 * 2 + 15 = 175 particles.
		assertTrue(world.recorded("particle").size() >= 100 + 30 * 2 + 15, "sparks, rings and blasts, sent to the players");
		assertTrue(world.recorded("particle not sent").isEmpty());
		// The shockwave: outward and up, 3 magic damage to players and other zombies, none to its own kind.
		double d = electro.func_70032_d(zombie);
		// The push falls linearly to zero at 8 blocks; at 5 blocks it is 2 * (1 - 5 / 8) = 0.75,
		// split along the unit vector pointing away from the electro zombie.
		double push = 2.0 * (1.0 - d / 8.0);
		assertEquals((zombie.field_70165_t - electro.field_70165_t) / d * push, zombie.field_70159_w, 1e-4);
		assertEquals((zombie.field_70161_v - electro.field_70161_v) / d * push, zombie.field_70179_y, 1e-4);
		assertEquals(0.3, zombie.field_70181_x, 1e-9);
		// Steve lies along x, so the whole push lands on x; at 4 blocks it is 2 * (1 - 4 / 8) =
		// 1.0.
		assertEquals(2.0 * (1.0 - electro.func_70032_d(steve) / 8.0), steve.field_70159_w, 1e-4);
		assertEquals(0.3, steve.field_70181_x, 1e-9);
		// 20 - 3 = 17 and 200 - 3 = 197, while the other electro zombie keeps its 30.
		assertEquals(17.0F, zombie.func_110143_aJ());
		assertEquals(197.0F, steve.func_110143_aJ());
		assertEquals(30.0F, other.func_110143_aJ());
		// The bolt entity is checked one tick after the strike.
		world.tick();
		assertTrue(electro.func_70032_d((Entity) bolts.get(0).subject) < 3.0, "it stands in its own bolt");
		assertEquals(30.0F, electro.func_110143_aJ(), "the bolt does not hurt it");
	}

	@Test
	void electroZombieStrikesEverySixtyTicksOnlyWhileItsTargetIsWithinEightBlocks() {
		World world = load();
		EntityElectroZombie.EntityCustom electro = dummyOf(world, EntityElectroZombie.EntityCustom.class, 0, 0);
		// The target stands on a pillar above the shockwave's box, so the shockwave leaves it where it is.
		place(world, new BlockPos(7, 4, 0), Blocks.field_150348_b);
		place(world, new BlockPos(4, 4, 0), Blocks.field_150348_b);
		EntityPlayerMP steve = player(world, 7, 0, 20);
		// From the origin to (7, 5, 0) is sqrt(49 + 25), about 8.6 blocks, just out of range.
		steve.func_70634_a(7, 5, 0);
		// The target is set by hand, since dummyOf leaves the mob without AI to pick one.
		electro.func_70624_b(steve);
		for (int i = 0; i < 30; i++)
			world.tick();
		assertTrue(world.recorded("lightning").isEmpty(), "8.6 blocks away");
		// Now the distance is sqrt(16 + 25), about 6.4 blocks, inside range.
		steve.func_70634_a(4, 5, 0);
		List<Integer> strikes = new ArrayList<>();
		for (int tick = 1; tick <= 150; tick++) {
			int seen = world.recorded("lightning").size();
			world.tick();
			if (world.recorded("lightning").size() > seen)
				strikes.add(tick);
		}
		// It strikes at once and then every 60 ticks: ticks 1, 61 and 121 within 150.
		assertEquals(Arrays.asList(1, 61, 121), strikes);
		// Standing above the shockwave's box, the target takes no damage.
		assertEquals(20.0F, steve.func_110143_aJ());
	}

	@Test
	void electroShockwaveDoesNotPullInWhatLiesInTheCornersOfItsBox() {
		World world = load();
		player(world, 3, 0, 200);
		// At (-6, -6.5) it is sqrt(36 + 42.25), about 8.85 blocks away, beyond 8 yet inside the
		// box on each axis.
		EntityZombie corner = dummy(world, -6, -6.5);
		EntityElectroZombie.EntityCustom electro = summon(world, "electro_zombie", 0, 0, 0);
		world.tick();
		assertEquals(1, world.recorded("lightning").size());
		assertTrue(electro.func_70032_d(corner) > 8.0);
		assertEquals(17.0F, corner.func_110143_aJ(), "within the box it is still hurt");
		for (int i = 0; i < 3; i++)
			world.tick();
		// Beyond 8 blocks the horizontal push is zero, so x and z stay where they were placed.
		assertEquals(-6.0, corner.field_70165_t, 1e-9);
		assertEquals(-6.5, corner.field_70161_v, 1e-9);
		assertTrue(corner.field_70163_u > 0.0, "but only lifted");
	}

	// ---- Tank ----

	@Test
	void tankShrugsOffCactusAndFallsSoftensArrowsAndWeakSwordsAndExplodesOnDeath() {
		World world = load();
		EntityPlayerMP steve = player(world, 3, 0, 200);
		// Summoned 6 blocks up, so the landing shows that it takes no fall damage.
		EntityTank.EntityCustom tank = summon(world, "tank", 0, 6, 0);
		assertSame(Items.field_151028_Y, tank.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b(), "iron, as the rest of its armour");
		// A block beside the tank that must survive its death blast.
		place(world, new BlockPos(-2, 0, 0), Blocks.field_150344_f);
		tickUntil(world, 40, () -> tank.field_70122_E);
		assertEquals(300.0F, tank.func_110143_aJ(), "no fall damage");
		assertEquals(0.0F, loss(tank, DamageSource.field_76367_g, 10));
		// An arrow's 10 is halved to 5.
		assertEquals(5.0F, loss(tank, DamageSource.func_76353_a(new EntityTippedArrow(world, 2, 1, 0), null), 10), 1e-4);
		for (Item weak : Arrays.asList(Items.field_151041_m, Items.field_151052_q, Items.field_151010_B)) {
			steve.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(weak));
			// Each of these three held weapons cuts a 10-point hit to 3, while the sword below
			// deals the full 10.
			assertEquals(3.0F, loss(tank, DamageSource.func_76365_a(steve), 10), 1e-4, weak.toString());
		}
		steve.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151040_l));
		assertEquals(10.0F, loss(tank, DamageSource.func_76365_a(steve), 10), 1e-4);

		float before = steve.func_110143_aJ();
		steve.field_70172_ad = 0; // past the hurt window of the tank's own hits
		tank.field_70172_ad = 0;
		tank.func_70097_a(DamageSource.func_76365_a(steve), 1000);
		assertFalse(tank.func_70089_S());
		List<World.Effect> blasts = world.recorded("explosion");
		assertEquals(1, blasts.size());
		// The blast is recorded with strength 2.5 as its subject, and the block at (-2, 0, 0)
		// still stands.
		assertEquals("2.5", blasts.get(0).subject, "no block damage");
		assertSame(Blocks.field_150344_f, world.func_180495_p(new BlockPos(-2, 0, 0)));
		assertTrue(steve.func_110143_aJ() < before, "the blast hurts what stands near");
		assertTrue(drops(world).stream().anyMatch(s -> s.func_77973_b() == Items.field_151042_j));
	}

	@Test
	void tankWeakWeaponCheckReadsTheShooterOfAnArrow() {
		World world = load();
		EntityPlayerMP steve = player(world, -6, 0, 20);
		steve.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151052_q));
		EntityTank.EntityCustom tank = build(world, EntityTank.EntityCustom.class, 0, 0, 0, true);
		// The arrow starts 1.5 blocks from the tank, moves along +x at 2.0, and belongs to steve,
		// whose held weapon the check reads.
		EntityTippedArrow arrow = new EntityTippedArrow(world, -1.5, 1, 0);
		arrow.field_70250_c = steve;
		arrow.field_70159_w = 2.0;
		world.func_72838_d(arrow);
		world.tick();
		assertFalse(arrow.func_70089_S());
		// 4 from the arrow, halved as a projectile, then cut to 0.3 for the shooter's stone sword.
		assertEquals(300.0F - 0.6F, tank.func_110143_aJ(), 1e-4);
	}

	@Test
	void tankDropsIronOftenAndGunpowderSometimes() {
		int withExtraIron = 0;
		int withTwoGunpowder = 0;
		Set<String> kinds = new HashSet<>();
		World world = load();
		// Over 600 kills, a second iron stack one time in three comes near 200, and the bounds 135
		// and 265 leave wide room for chance.
		for (int i = 0; i < 600; i++) {
			List<ItemStack> drops = kill(build(world, EntityTank.EntityCustom.class, 0, 0, 0, true));
			int iron = 0;
			for (ItemStack stack : drops) {
				kinds.add(stack.func_77973_b().toString());
				if (stack.func_77973_b() == Items.field_151042_j)
					iron++;
				if (stack.func_77973_b() == Items.field_151016_H && stack.func_190916_E() == 2)
					withTwoGunpowder++;
				// No dropped stack holds more than 3.
				assertTrue(stack.func_190916_E() <= 3);
			}
			assertTrue(iron == 1 || iron == 2, "its ingot, and a second stack one time in three");
			if (iron == 2)
				withExtraIron++;
		}
		assertTrue(withExtraIron > 135 && withExtraIron < 265, "" + withExtraIron);
		assertTrue(withTwoGunpowder > 0);
		// Every kind seen must be one of these six, though not all have to appear.
		assertTrue(Arrays.asList("minecraft:iron_ingot", "minecraft:gunpowder", "minecraft:iron_helmet", "minecraft:iron_chestplate",
				"minecraft:iron_leggings", "minecraft:iron_boots").containsAll(kinds), kinds.toString());
	}

	@Test
	void tankRumblesAtLeastEverySixtyNineTicksAndClanks() {
		World world = load();
		build(world, EntityTank.EntityCustom.class, 0, 0, 0, true);
		int last = 0;
		int clanks = 0;
		for (int tick = 1; tick <= 2000; tick++) {
			// Only effects added during this tick are scanned.
			int seen = world.effects.size();
			world.tick();
			for (World.Effect effect : world.effects.subList(seen, world.effects.size())) {
				if (effect.subject == SoundEvents.field_187782_ds)
					last = tick;
				if (effect.subject == SoundEvents.field_187689_f)
					clanks++;
			}
			// The gap since the last rumble may reach 69 ticks but never 70, across all 2000
			// ticks.
			assertTrue(tick - last <= 69, "no rumble for 70 ticks at tick " + tick);
		}
		assertTrue(clanks > 0);
	}

	// ---- Mega knight ----

	@Test
	void megaKnightLeapsAtItsTargetAndLandsWithAShockwaveAndHitsAroundItsPrey() {
		World world = load();
		// 1000 health keeps steve alive through the whole fight.
		EntityPlayerMP steve = player(world, 10, 0, 1000);
		// Three zombies at x = 10, placed at z = 5, -7 and 14.
		EntityZombie near = dummy(world, 10, 5);
		EntityZombie edge = dummy(world, 10, -7);
		EntityZombie far = dummy(world, 10, 14);
		EntityMegaKnight.EntityCustom knight = summon(world, "mega_knight", 0, 0, 0);
		world.tick();
		// The leap starts on the first tick with its sound and an upward speed of 1.8.
		assertEquals(1, sounds(world, "zombie_rush:evolution-mega-knight").size());
		assertEquals(1.8, knight.field_70181_x, 1e-6);
		double[] top = {0};
		// Records the highest y until the landing explosion sound is heard.
		tickUntil(world, 200, () -> {
			top[0] = Math.max(top[0], knight.field_70163_u);
			return !sounds(world, "minecraft:entity.generic.explode").isEmpty();
		});
		assertTrue(top[0] > 5.0, "a leap, not a step");
		assertEquals(0.0, knight.field_70163_u, "landed on the ground");
		World.Effect landing = sounds(world, "minecraft:entity.generic.explode").get(0);
		double[] placedZ = {5, -7, 14};
		EntityZombie[] victims = {near, edge, far};
		for (int i = 0; i < 3; i++) {
			EntityZombie victim = victims[i];
			float distance = (float) Math.sqrt((landing.x - 10) * (landing.x - 10) + (landing.z - placedZ[i]) * (landing.z - placedZ[i]));
			// Landing damage is 12 * (1 - d / 8), at least 4, and none beyond 8 blocks: d = 5
			// gives 4.5, d = 7 gives 1.5 raised to 4, and d = 14 gives nothing.
			float expected = distance > 8.0F ? 0.0F : Math.max(4.0F, 12.0F * (1.0F - distance / 8.0F));
			assertEquals(expected, 20.0F - victim.func_110143_aJ(), 1e-3, "at " + distance);
		}
		assertTrue(near.func_110143_aJ() <= edge.func_110143_aJ() && near.func_110143_aJ() < 20.0F && far.func_110143_aJ() == 20.0F);

		// Its melee hit on its prey also hurts the others within 4 blocks.
		steve.func_70634_a(knight.field_70165_t + 1, 0, knight.field_70161_v);
		steve.field_70159_w = steve.field_70181_x = steve.field_70179_y = 0;
		double x = knight.field_70165_t;
		double z = knight.field_70161_v;
		// beside is 1.5 blocks from the knight's spot and apart is 4.5, just past the 4-block
		// splash.
		EntityZombie beside = dummy(world, x, z + 1.5);
		EntityZombie apart = dummy(world, x, z - 4.5);
		float prey = steve.func_110143_aJ();
		int hits = sounds(world, "minecraft:entity.irongolem.attack").size();
		tickUntil(world, 40, () -> sounds(world, "minecraft:entity.irongolem.attack").size() > hits);
		World.Effect hit = sounds(world, "minecraft:entity.irongolem.attack").get(hits);
		float distance = (float) Math.sqrt((hit.x - x) * (hit.x - x) + (hit.z - z - 1.5) * (hit.z - z - 1.5));
		// Splash damage is 8 * (1 - d / 4), at least 3; d = 1.5 gives 5, and d = 3 gives 2, raised
		// to 3.
		assertEquals(Math.max(3.0F, 8.0F * (1.0F - distance / 4.0F)), 20.0F - beside.func_110143_aJ(), 1e-3);
		assertEquals(20.0F, apart.func_110143_aJ());
		assertTrue(steve.func_110143_aJ() < prey);
		PlainZombiesTest.keepsFighting(world, knight, steve);

		// The server sends the swing (status 4) and the leap (status 5); on a client each starts its own.
		assertFalse(world.recorded("entity state 4").isEmpty());
		assertFalse(world.recorded("entity state 5").isEmpty());
		// A client world replays the two states on a new knight: state 4 sets its attack timer to
		// 10, and state 5 starts the leap with its particles.
		WorldClient client = new WorldClient();
		EntityMegaKnight.EntityCustom seen = build(client, EntityMegaKnight.EntityCustom.class, 0, 0, 0, true);
		client.func_72960_a(seen, (byte) 4);
		assertEquals(10, seen.attackTimer);
		client.func_72960_a(seen, (byte) 5);
		assertEquals(1.8, seen.field_70181_x, 1e-6);
		assertFalse(client.recorded("particle").isEmpty(), "the leap's clouds");
	}

	@Test
	void megaKnightTakesNoKnockbackCannotBePushedAndDropsNothing() {
		World world = load();
		EntityMegaKnight.EntityCustom knight = dummyOf(world, EntityMegaKnight.EntityCustom.class, 0, 0);
		EntityPlayerMP steve = player(world, 2, 0, 20);
		world.tick();
		// After one punch the knight has 399 health and no sideways motion.
		steve.func_71059_n(knight);
		assertEquals(399.0F, knight.func_110143_aJ());
		assertEquals(0.0, knight.field_70159_w, 1e-9);
		assertEquals(0.0, knight.field_70179_y, 1e-9);
		// A zombie 0.3 blocks away overlaps the knight, and only the zombie moves apart.
		EntityZombie pusher = dummy(world, 0.3, 0);
		for (int i = 0; i < 5; i++)
			world.tick();
		assertEquals(0.0, knight.field_70165_t, 1e-9);
		assertEquals(0.0, knight.field_70161_v, 1e-9);
		assertTrue(pusher.field_70165_t > 0.3, "it pushes, it is not pushed");
		for (int i = 0; i < 100; i++)
			assertTrue(kill(build(world, EntityMegaKnight.EntityCustom.class, 20, 0, 0, true)).isEmpty());
	}

	// ---- Putis ----

	@Test
	void putisWearsItsArmourHoldsTheMinigunAndSpeaksOnEachKillAndEvery240Ticks() {
		World world = load();
		// Registers plain items under the two techguns names, so the putis finds its minigun and
		// its ammo.
		registerTechguns();
		EntityPlayerMP steve = player(world, 3, 0, 20);
		// At 1 health steve dies to the first hit, which triggers the kill phrase.
		steve.func_70606_j(1.0F);
		EntityZombiePutis.EntityCustom putis = build(world, EntityZombiePutis.EntityCustom.class, 0, 0, 0, true);
		assertEquals("techguns:minigun", putis.func_184614_ca().func_77973_b().toString());
		assertSame(ItemCrusader.helmet, putis.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
		assertSame(ItemFearlessWarriorArmor.body, putis.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
		assertSame(ItemFearlessWarriorArmor.legs, putis.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b());
		assertSame(ItemFearlessWarriorArmor.boots, putis.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b());
		int kill = tickUntil(world, 60, () -> !steve.func_70089_S());
		assertEquals(1, phrases(world).size(), "a phrase for the kill");
		// The timer counts from spawn: kill ticks have already passed, this loop brings the total
		// to 239, and the next tick is the 240th.
		while (kill++ < 239)
			world.tick();
		assertEquals(1, phrases(world).size());
		world.tick();
		assertEquals(2, phrases(world).size(), "and one at tick 240");
	}

	@Test
	void putisPhrasesAreDrawnFromH1ToH9() {
		World world = load();
		// Twenty putis 30 blocks apart, each giving one timed phrase within 240 ticks.
		for (int i = 0; i < 20; i++)
			summon(world, "zombie_putis", i * 30, 0, 0);
		for (int i = 0; i < 240; i++)
			world.tick();
		Set<String> said = new HashSet<>();
		for (World.Effect phrase : phrases(world))
			said.add(phrase.subject.toString());
		assertEquals(20, phrases(world).size());
		assertTrue(said.size() > 1, said.toString());
		for (String phrase : said)
			assertTrue(phrase.matches("zombie_rush:h[1-9]"), phrase);
	}

	@Test
	void putisDropsFleshAndTheTechgunsLootOnlyWhenThoseItemsExist() {
		World plain = load();
		// Without the techguns items its main hand stays empty and none of its drops come from
		// that namespace.
		EntityZombiePutis.EntityCustom unarmed = build(plain, EntityZombiePutis.EntityCustom.class, 0, 0, 0, true);
		assertTrue(unarmed.func_184614_ca().func_190926_b());
		for (int i = 0; i < 100; i++)
			for (ItemStack stack : kill(build(plain, EntityZombiePutis.EntityCustom.class, 0, 0, 0, true)))
				assertFalse(stack.func_77973_b().toString().startsWith("techguns:"));

		World world = load();
		registerTechguns();
		int withAmmo = 0;
		int withMinigun = 0;
		for (int i = 0; i < 600; i++) {
			int flesh = 0;
			boolean ammo = false;
			boolean minigun = false;
			for (ItemStack stack : kill(build(world, EntityZombiePutis.EntityCustom.class, 0, 0, 0, true))) {
				String name = stack.func_77973_b().toString();
				if (stack.func_77973_b() == Items.field_151078_bh)
					flesh += stack.func_190916_E();
				if (name.equals("techguns:ammo_rifle")) {
					// Rifle ammo comes in stacks of 8 to 23.
					assertTrue(stack.func_190916_E() >= 8 && stack.func_190916_E() <= 23, "" + stack);
					ammo = true;
				}
				minigun |= name.equals("techguns:minigun");
			}
			// Exactly one flesh per kill, counted over all stacks.
			assertEquals(1, flesh);
			if (ammo)
				withAmmo++;
			if (minigun)
				withMinigun++;
		}
		// The bounds centre on 360 of 600 kills, a rate of 0.6.
		assertTrue(withAmmo > 295 && withAmmo < 425, "" + withAmmo);
		assertTrue(withMinigun > 100, "its own one in five, besides the one it holds");
	}

	// ---- Stone golem ----

	@Test
	void stoneGolemComesByNightAndBreaksTheBreakableBlocksAroundTheNearestOne() {
		World world = load();
		EntityStoneGolem.EntityCustom probe = build(world, EntityStoneGolem.EntityCustom.class, 0, 0, 0, false);
		// It spawns only at night: refused at time 6000, allowed at 18000.
		world.func_72877_b(6000);
		assertFalse(probe.func_70601_bi());
		world.func_72877_b(18000);
		assertTrue(probe.func_70601_bi());
		// The probe is removed so that it plays no part below.
		world.func_72900_e(probe);

		// The target at (6, 0, 0), with one block on top and one on its +x side; all three must
		// break.
		BlockPos target = new BlockPos(6, 0, 0);
		place(world, target, Blocks.field_150344_f);
		place(world, target.func_177984_a(), Blocks.field_150364_r);
		place(world, target.func_177982_a(1, 0, 0), Blocks.field_150359_w);
		Block[] kept = {Blocks.field_150366_p, Blocks.field_150348_b, Blocks.field_150486_ae, Blocks.field_150344_f, Blocks.field_150344_f};
		// These blocks must remain: two of the target's other neighbours, a diagonal, one of the
		// target's kind two blocks away, and one at (0, 0, -9), farther from the golem at the
		// origin than the target.
		BlockPos[] keptAt = {target.func_177982_a(-1, 0, 0), target.func_177982_a(0, 0, 1), new BlockPos(6, 1, -1), new BlockPos(8, 0, 0), new BlockPos(0, 0, -9)};
		for (int i = 0; i < kept.length; i++)
			place(world, keptAt[i], kept[i]);
		EntityPlayerMP steve = player(world, -3, 0, 20);
		EntityStoneGolem.EntityCustom golem = summon(world, "stone_golem", 0, 0, 0);
		// Stops as soon as the target block is air.
		tickUntil(world, 200, () -> world.func_175623_d(target));
		assertTrue(golem.func_174818_b(target) <= 6.0 && golem.field_70165_t > 2.0, "it walked up to the block");
		// Three blows sound at the target's centre, (6.5, 0.5), before it breaks.
		assertEquals(3, world.recorded("sound").stream()
				.filter(s -> s.subject == SoundEvents.field_187843_fX && s.x == 6.5 && s.z == 0.5).count(), "three blows first");
		assertTrue(world.func_175623_d(target.func_177984_a()) && world.func_175623_d(target.func_177982_a(1, 0, 0)));
		for (int i = 0; i < kept.length; i++)
			assertSame(kept[i], world.func_180495_p(keptAt[i]), keptAt[i].toString());
		List<Block> dropped = new ArrayList<>();
		for (ItemStack stack : drops(world))
			dropped.add(stack.getBlock());
		dropped.sort((a, b) -> a.toString().compareTo(b.toString()));
		// Sorting by name makes the order of drops irrelevant; there is one drop per broken block.
		assertEquals(Arrays.asList(Blocks.field_150359_w, Blocks.field_150364_r, Blocks.field_150344_f), dropped);
		assertNull(golem.func_70638_az());
		assertEquals(20.0F, steve.func_110143_aJ(), "it never attacks");

		// A block 3 above its feet, the top of its search, is in reach from the top of the golem.
		World other = load();
		BlockPos high = new BlockPos(0, 3, 0);
		place(other, high, Blocks.field_150344_f);
		summon(other, "stone_golem", 0, 0, 0);
		tickUntil(other, 200, () -> other.func_175623_d(high));
	}

	@Test
	void stoneGolemIgnoresFallCactusAndDrowningSoftensArrowsAndHasNoHurtWindowOrKnockback() {
		World world = load();
		// Summoned 8 blocks up to check for fall damage on landing.
		EntityStoneGolem.EntityCustom golem = summon(world, "stone_golem", 0, 8, 0);
		tickUntil(world, 40, () -> golem.field_70122_E);
		assertEquals(300.0F, golem.func_110143_aJ(), "no fall damage");
		// These two damage types are refused, returning false and leaving health unchanged.
		assertFalse(golem.func_70097_a(DamageSource.field_76367_g, 10));
		assertFalse(golem.func_70097_a(DamageSource.field_76369_e, 10));
		assertEquals(300.0F, golem.func_110143_aJ());
		assertEquals(7.0F, loss(golem, DamageSource.func_76353_a(new EntityTippedArrow(world, 2, 1, 0), null), 10), 1e-4);
		// An arrow hit and a plain source named arrow both lose 10 down to 7.
		assertEquals(7.0F, loss(golem, new DamageSource("arrow"), 10), 1e-4);
		float before = golem.func_110143_aJ();
		// Two hits in a row both count: 5 + 5 = 10.
		golem.func_70097_a(DamageSource.field_76377_j, 5);
		golem.func_70097_a(DamageSource.field_76377_j, 5);
		assertEquals(before - 10.0F, golem.func_110143_aJ(), 1e-4, "both hits count");
		EntityPlayerMP steve = player(world, 2, 0, 20);
		golem.field_70159_w = 0.4;
		steve.func_71059_n(golem);
		// The punch leaves 0.02 of the earlier 0.4, one twentieth, and adds no knockback.
		assertEquals(0.02, golem.field_70159_w, 1e-9, "its motion is damped, never pushed");
	}

	@Test
	void stoneGolemDropsRedstoneAndSometimesItsAxeAndCobblestone() {
		World world = load();
		int withCobble = 0;
		int withAxe = 0;
		for (int i = 0; i < 200; i++) {
			int redstone = 0;
			boolean cobble = false;
			for (ItemStack stack : kill(build(world, EntityStoneGolem.EntityCustom.class, 0, 0, 0, true))) {
				if (stack.getBlock() == Blocks.field_150347_e) {
					int count = stack.func_190916_E();
					// Cobblestone drops as 1, or as a larger stack of 3 to 7.
					assertTrue(count == 1 || count >= 3 && count <= 7, "" + stack);
					cobble |= count >= 3;
				} else if (stack.func_77973_b() == Items.field_151137_ax)
					redstone += stack.func_190916_E();
				else if (stack.func_77973_b() == Items.field_151056_x)
					withAxe++;
				else
					fail("unexpected drop " + stack);
			}
			// Exactly one redstone per kill.
			assertEquals(1, redstone);
			if (cobble)
				withCobble++;
		}
		// About half of 200 kills, near 100, drop the larger cobblestone stack.
		assertTrue(withCobble > 60 && withCobble < 140, "" + withCobble);
		assertTrue(withAxe > 15, "" + withAxe);
	}

	// ---- Helpers ----

	private static World load() {
		// Each test gets its own client-side load and a new WorldServer.
		Loader.load(Side.CLIENT);
		return new WorldServer();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Entity> T summon(World world, String name, double x, double y, double z) {
		// Goes through the spawn egg, so the mob's initial spawn setup runs, unlike build.
		return (T) ItemMonsterPlacer.func_77840_a(world, new ResourceLocation("zombie_rush", name), x, y, z);
	}

	/** Builds the entity from its registered entry (no onInitialSpawn), places it and, when asked, spawns it. */
	@SuppressWarnings("unchecked")
	private static <T extends Entity> T build(World world, Class<T> type, double x, double y, double z, boolean spawn) {
		T entity = (T) EntityRegistry.getEntry(type).newInstance(world);
		entity.func_70012_b(x, y, z, 0, 0);
		// Entities left unspawned serve only for queries such as the spawn check.
		if (spawn)
			world.func_72838_d(entity);
		return entity;
	}

	/** A mob of the class standing still at the place, without AI. */
	private static <T extends EntityLiving> T dummyOf(World world, Class<T> type, double x, double z) {
		T mob = build(world, type, x, 0, z, true);
		mob.func_94061_f(true);
		return mob;
	}

	private static EntityZombie dummy(World world, double x, double z) {
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_94061_f(true);
		zombie.func_70012_b(x, 0, z, 0, 0);
		world.func_72838_d(zombie);
		return zombie;
	}

	private static EntityPlayerMP player(World world, double x, double z, float health) {
		EntityPlayerMP player = new EntityPlayerMP(world, "Steve");
		// Max health is at least 20 and is raised to the health asked for: 200 gives a max of 200,
		// while 1 keeps a max of 20.
		player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(Math.max(20, health));
		player.func_70606_j(health);
		player.func_70012_b(x, 0, z, 0, 0);
		world.func_72838_d(player);
		return player;
	}

	private static void place(World world, BlockPos pos, Block block) {
		world.func_175656_a(pos, block.func_176223_P());
	}

	private static void registerTechguns() {
		for (String name : new String[]{"minigun", "ammo_rifle"})
			ForgeRegistries.ITEMS.register(new Item().setRegistryName(new ResourceLocation("techguns", name)));
	}

	/** Ticks until the condition holds and returns how many ticks that took. */
	private static int tickUntil(World world, int max, BooleanSupplier condition) {
		for (int tick = 1; tick <= max; tick++) {
			world.tick();
			if (condition.getAsBoolean())
				return tick;
		}
		// fail throws; its generic return type lets it stand as the int result.
		return fail("not reached in " + max + " ticks");
	}

	/** The health the entity loses to one hit, its hurt-resistance window over. */
	private static float loss(EntityLivingBase entity, DamageSource source, float amount) {
		// Clearing the hurt window lets back-to-back loss calls each count.
		entity.field_70172_ad = 0;
		float before = entity.func_110143_aJ();
		entity.func_70097_a(source, amount);
		return before - entity.func_110143_aJ();
	}

	/** Kills the mob and returns the item stacks its death brought into the world. */
	private static List<ItemStack> kill(EntityLivingBase mob) {
		World world = mob.field_70170_p;
		// A snapshot taken before the kill, so that only item entities the death adds are
		// collected.
		List<Entity> before = new ArrayList<>(world.field_72996_f);
		mob.func_70097_a(DamageSource.field_76377_j, 100000);
		assertFalse(mob.func_70089_S());
		List<ItemStack> drops = new ArrayList<>();
		for (Entity entity : new ArrayList<>(world.field_72996_f))
			if (entity instanceof EntityItem && !before.contains(entity)) {
				drops.add(((EntityItem) entity).func_92059_d());
				// The drops and the dead mob are removed, so the next kill in a loop starts clean.
				world.func_72900_e(entity);
			}
		world.func_72900_e(mob);
		return drops;
	}

	/**
	 * Unlike kill, this gathers every item entity in the world, old or new.
	 */
	private static List<ItemStack> drops(World world) {
		List<ItemStack> stacks = new ArrayList<>();
		for (Entity entity : world.field_72996_f)
			if (entity instanceof EntityItem)
				stacks.add(((EntityItem) entity).func_92059_d());
		return stacks;
	}

	private static List<World.Effect> sounds(World world, String name) {
		List<World.Effect> found = new ArrayList<>();
		for (World.Effect effect : world.recorded("sound"))
			if (effect.subject.toString().equals(name))
				found.add(effect);
		return found;
	}

	/**
	 * Picks out the sounds named under zombie_rush:h, which are the putis phrases.
	 */
	private static List<World.Effect> phrases(World world) {
		List<World.Effect> found = new ArrayList<>();
		for (World.Effect effect : world.recorded("sound"))
			if (effect.subject.toString().startsWith("zombie_rush:h"))
				found.add(effect);
		return found;
	}
}
