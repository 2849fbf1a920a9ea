/*
 * Checks each plain zombie of the mod against a table of what its files declare, then runs each
 * one against a player in a server world. Every test calls Loader.load(Side.SERVER) before mobs(),
 * because the table reads ItemCrusader fields that loading fills. The first test compares registry
 * entries, biome spawn lists and a summoned mob's attributes, size, experience, burning and gear
 * with its Mob row. The second summons the NEVER_CHILD mobs many times on difficulty 4. The third
 * ticks a world until the player is hurt, checks the melee task and its reach, and then calls
 * keepsFighting, which SpecialAbilitiesTest also uses.
 */
package net.mcreator.zombierush.entity;

import static net.minecraft.inventory.EntityEquipmentSlot.CHEST;
import static net.minecraft.inventory.EntityEquipmentSlot.FEET;
import static net.minecraft.inventory.EntityEquipmentSlot.HEAD;
import static net.minecraft.inventory.EntityEquipmentSlot.LEGS;
import static net.minecraft.inventory.EntityEquipmentSlot.MAINHAND;
import static net.minecraft.inventory.EntityEquipmentSlot.OFFHAND;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.zombierush.item.ItemCrusader;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** The plain zombies as their files make them, and the chase and hit that they share. */
class PlainZombiesTest {
	/**
	 * The order must match Mob.gear, since the tests compare gear[i] with what the mob wears in
	 * SLOTS[i]; index 0 is the main hand, which gets its own looser check.
	 */
	static final EntityEquipmentSlot[] SLOTS = {MAINHAND, OFFHAND, HEAD, CHEST, LEGS, FEET};
	/**
	 * The order must match the parameters of attrs(), since index i of a Mob's attributes is
	 * checked against ATTRIBUTES[i]; index 2 is also compared with func_110143_aJ right after
	 * summoning.
	 */
	static final IAttribute[] ATTRIBUTES = {SharedMonsterAttributes.field_188791_g, SharedMonsterAttributes.field_111263_d,
			SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_111264_e, SharedMonsterAttributes.field_111266_c};
	/** Files that empty the difficulty gear hook and refuse children; then those that only refuse children. */
	static final List<String> NO_GEAR = Arrays.asList("zombiesbucket", "zombieswat", "golem_zombie", "zombie_a_cavallo");
	/**
	 * The second test loops over this list only, so a name that is in NO_GEAR but not here would
	 * never have its gear checked there; zombie_soldier and electro_gigant are checked for
	 * children but may still take gear.
	 */
	static final List<String> NEVER_CHILD = Arrays.asList("zombiesbucket", "zombieswat", "golem_zombie", "zombie_a_cavallo",
			"electro_gigant", "zombie_soldier");

	/** One mob as its file has it: name, class, id, spawn (weight, min, max), attributes, size, xp, fire immunity, gear. */
	static final class Mob {
		final String name;
		final Class<? extends EntityZombie> type;
		final int id;
		/**
		 * Holds {weight, min, max} as built by spawn(), or null for a mob that must have no entry
		 * in any biome's monster list.
		 */
		final int[] spawn;
		final double[] attributes;
		final float width;
		final float height;
		final int xp;
		final boolean fireImmune;
		/**
		 * Six entries in SLOTS order; null means the slot must be empty. Items and blocks are
		 * mixed because worn() can return either.
		 */
		final Object[] gear;

		/**
		 * Arrays are stored as given; gear must have six entries, since the tests index it up to
		 * SLOTS.length - 1.
		 */
		Mob(String name, Class<? extends EntityZombie> type, int id, int[] spawn, double[] attributes, float width, float height, int xp,
				boolean fireImmune, Object... gear) {
			this.name = name;
			this.type = type;
			this.id = id;
			this.spawn = spawn;
			this.attributes = attributes;
			this.width = width;
			this.height = height;
			this.xp = xp;
			this.fireImmune = fireImmune;
			this.gear = gear;
		}
	}

	/** Built after loading, since the crusader pieces come from their object holders. Gear: main, off, head, chest, legs, feet. */
	static List<Mob> mobs() {
		// Declared as Object so that items and blocks can share one gear list.
		Object flesh = Items.field_151078_bh, sword = Items.field_151040_l, nugget = Items.field_151074_bl;
		Object helmet = ItemCrusader.helmet, body = ItemCrusader.body, legs = ItemCrusader.legs, boots = ItemCrusader.boots;
		// Reading a row: golem_zombie spawns with weight 20 in groups of exactly 1, is 1 wide and
		// 3 tall, and is the only row with fireImmune true; spamtomata and zombie_a_cavallo have a
		// null spawn and must appear in no biome.
		return Arrays.asList(
				new Mob("barbarian_zombies", EntityBarbarianZombies.EntityCustom.class, 155, spawn(27, 4, 4), attrs(2, 0.3, 27, 3, 0), 0.6f, 1.8f,
						2, false, sword, null, null, null, null, null),
				new Mob("ivanzombie", EntityIvanzombie.EntityCustom.class, 165, spawn(1, 2, 5), attrs(2, 0.3, 20, 3, 0), 0.6f, 1.8f, 2, false,
						null, null, null, null, null, null),
				new Mob("snow_zombie_2", EntitySnowZombie2.EntityCustom.class, 64, spawn(34, 1, 4), attrs(2, 0.3, 20, 3, 0), 0.6f, 1.8f, 2, false,
						Items.field_151126_ay, null, Blocks.field_185778_de, null, null, null),
				new Mob("zombiesbucket", EntityZombiesbucket.EntityCustom.class, 12, spawn(8, 1, 4), attrs(5, 0.3, 20, 3, 0), 0.6f, 1.8f, 2, false,
						null, null, Items.field_151133_ar, flesh, flesh, flesh),
				new Mob("zombieswat", EntityZombieswat.EntityCustom.class, 1, spawn(19, 1, 4), attrs(19, 0.2, 35, 8, 0.8), 0.6f, 1.8f, 2, false,
						null, null, flesh, flesh, flesh, flesh),
				new Mob("zombieminer", EntityZombieminer.EntityCustom.class, 6, spawn(12, 1, 3), attrs(5, 0.2, 20, 2, 0), 0.6f, 1.8f, 3, false,
						Blocks.field_150335_W, null, flesh, flesh, flesh, flesh),
				new Mob("zombie_pvz2", EntityZombiePvz2.EntityCustom.class, 11, spawn(200, 1, 40), attrs(2, 0.3, 20, 3, 0), 0.6f, 1.8f, 2, false,
						null, null, null, null, null, null),
				new Mob("zombiebandit", EntityZombiebandit.EntityCustom.class, 167, spawn(7, 2, 5), attrs(2, 0.3, 20, 3, 0), 0.6f, 1.8f, 2, false,
						null, null, null, null, null, null),
				new Mob("zombie_soldier", EntityZombieSoldier.EntityCustom.class, 149, spawn(8, 2, 5), attrs(2, 0.3, 20, 3, 0), 0.6f, 1.8f, 2,
						false, null, null, null, null, null, null),
				new Mob("spamtomata", EntitySpamtomata.EntityCustom.class, 119, null, attrs(2, 0.3, 20, 3, 0), 0.6f, 1.8f, 2, false, null, null,
						nugget, nugget, nugget, nugget),
				new Mob("zombie_crusader", EntityZombieCrusader.EntityCustom.class, 54, spawn(1, 1, 1), attrs(2, 0.4, 30, 8, 0), 0.6f, 1.8f, 2,
						false, sword, Items.field_185159_cQ, helmet, body, legs, boots),
				new Mob("zombie_a_cavallo", EntityZombieACavallo.EntityCustom.class, 60, null, attrs(2, 0.6, 30, 10, 0), 0.6f, 2f, 2, false,
						Items.field_151036_c, Items.field_151035_b, helmet, body, legs, boots),
				new Mob("golem_zombie", EntityGolemZombie.EntityCustom.class, 33, spawn(20, 1, 1), attrs(30, 0.2, 45, 12, 1), 1f, 3f, 2, true,
						null, null, Blocks.field_150451_bX, Blocks.field_150347_e, Blocks.field_150347_e, Blocks.field_150347_e),
				new Mob("electro_gigant", EntityElectroGigant.EntityCustom.class, 151, spawn(1, 2, 5), attrs(5, 0.3, 120, 3, 1), 2f, 4f, 2, false,
						Items.field_151048_u, null, flesh, Items.field_151107_aW, flesh, flesh));
	}

	static int[] spawn(int weight, int min, int max) {
		return new int[]{weight, min, max};
	}

	/**
	 * The argument order here fixes which ATTRIBUTES entry each number is checked against.
	 */
	static double[] attrs(double armor, double speed, double health, double attack, double knockbackResistance) {
		return new double[]{armor, speed, health, attack, knockbackResistance};
	}

	/**
	 * Summons in the zombie_rush namespace at height 0; the cast throws ClassCastException if the
	 * summoned entity is not an EntityZombie.
	 */
	static EntityZombie summon(World world, String name, double x, double z) {
		return (EntityZombie) ItemMonsterPlacer.func_77840_a(world, new ResourceLocation("zombie_rush", name), x, 0, z);
	}

	static EntityPlayerMP player(World world, double x, double z) {
		EntityPlayerMP player = new EntityPlayerMP(world, "steve");
		player.func_70012_b(x, 0, z, 0, 0);
		// The player is added to the world so that mobs ticking there can find it.
		world.func_72838_d(player);
		return player;
	}

	/** What a slot holds: its item, or its block for a block stack; null when empty. */
	static Object worn(EntityLivingBase entity, EntityEquipmentSlot slot) {
		ItemStack stack = entity.func_184582_a(slot);
		// func_77973_b is used whenever it is non-null; getBlock is read only for a non-empty
		// stack whose item is null.
		return stack.func_190926_b() ? null : stack.func_77973_b() != null ? stack.func_77973_b() : stack.getBlock();
	}

	static int experience(EntityLiving mob) throws ReflectiveOperationException {
		// Reads the private field by name through reflection; a name that is not declared on
		// EntityLiving throws NoSuchFieldException and fails the test.
		Field xp = EntityLiving.class.getDeclaredField("field_70728_aV");
		xp.setAccessible(true);
		return xp.getInt(mob);
	}

	@Test
	void eachMobIsRegisteredSpawnsAndIsSummonedAsItsFileSays() throws ReflectiveOperationException {
		Loader.load(Side.SERVER);
		World world = new WorldServer();
		for (Mob m : mobs()) {
			// An unregistered name gives a null entry, so the next line fails with
			// NullPointerException rather than an assertion.
			EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("zombie_rush", m.name));
			assertSame(m.type, entry.getEntityClass(), m.name);
			assertEquals(m.id, entry.getNetworkId(), m.name);
			assertEquals(m.name, entry.getName());
			for (Biome biome : Biome.field_185377_q) {
				// Keeps only the monster entries whose class is exactly this mob's class, in each
				// biome of Biome.field_185377_q.
				Biome.SpawnListEntry[] spawns = biome.func_76747_a(EnumCreatureType.MONSTER).stream().filter(s -> s.field_76300_b == m.type)
						.toArray(Biome.SpawnListEntry[]::new);
				// Every biome must hold exactly one entry when the row has a spawn, and none when
				// it is null.
				assertEquals(m.spawn == null ? 0 : 1, spawns.length, m.name + " in " + biome);
				if (m.spawn != null)
					assertArrayEquals(m.spawn, new int[]{spawns[0].field_76292_a, spawns[0].field_76301_c, spawns[0].field_76299_d}, m.name);
			}
			EntityZombie mob = summon(world, m.name, 0, 0);
			assertSame(m.type, mob.getClass());
			for (int i = 0; i < ATTRIBUTES.length; i++)
				assertEquals(m.attributes[i], mob.func_110148_a(ATTRIBUTES[i]).func_111126_e(), 1e-9, m.name + " " + i);
			assertEquals(m.attributes[2], mob.func_110143_aJ(), 1e-6, m.name);
			// A zombie that may be a child is half the size of its file's adult.
			float scale = mob.func_70631_g_() ? 0.5f : 1f;
			// For example, a 0.6 by 1.8 adult is expected to measure 0.3 by 0.9 when func_70631_g_
			// reports a child.
			assertEquals(m.width * scale, mob.field_70130_N, 1e-6, m.name);
			assertEquals(m.height * scale, mob.field_70131_O, 1e-6, m.name);
			assertEquals(m.xp, experience(mob), m.name);
			// func_70015_d(5) is followed by func_70027_ad, which must be false only for the
			// golem, the one fireImmune row.
			mob.func_70015_d(5);
			assertEquals(!m.fireImmune, mob.func_70027_ad(), m.name + " burns");
			// The zombie's own spawn hook hands one zombie in twenty an iron sword, unless the file empties that hook.
			Object main = worn(mob, MAINHAND);
			// zombie_soldier, for example, is not in NO_GEAR, so its empty main hand may also hold
			// Items.field_151040_l; NO_GEAR mobs must match gear[0] exactly.
			assertTrue(main == m.gear[0] || !NO_GEAR.contains(m.name) && main == Items.field_151040_l, m.name + " holds " + main);
			// Starts at 1 because the main hand has just been checked with the looser rule.
			for (int i = 1; i < SLOTS.length; i++)
				assertSame(m.gear[i], worn(mob, SLOTS[i]), m.name + " " + SLOTS[i]);
		}
	}

	@Test
	void filesThatForbidItNeverSpawnChildrenNorTakeDifficultyGear() {
		Loader.load(Side.SERVER);
		World world = new WorldServer();
		// Difficulty 4 is the setting that the 15% figure below assumes.
		world.setDifficulty(4);
		for (Mob m : mobs()) {
			if (!NEVER_CHILD.contains(m.name))
				continue;
			// 300 summons: a child (1 in 20) or iron armour (15% at the hardest) would show with odds beyond 1 - 1e-6.
			for (int i = 0; i < 300; i++) {
				EntityZombie mob = summon(world, m.name, 0, 0);
				assertFalse(mob.func_70631_g_(), m.name);
				// The expected width is not halved, so a child fails here as well as on the line
				// above.
				assertEquals(m.width, mob.field_70130_N, 1e-6, m.name);
				// Only NO_GEAR mobs must keep their file's gear in every slot; the other two
				// NEVER_CHILD names are checked for children only.
				if (NO_GEAR.contains(m.name))
					for (int s = 0; s < SLOTS.length; s++)
						assertSame(m.gear[s], worn(mob, SLOTS[s]), m.name + " " + SLOTS[s]);
			}
		}
	}

	/** The melee task that the mob runs first: its file's own, or the zombie's for a file that adds none. */
	static EntityAIAttackMelee attackTask(EntityLiving mob) {
		// Keeps the entry with the smallest field_75731_b; on a tie the earlier entry in the list
		// stays, because the comparison is strict.
		EntityAITasks.EntityAITaskEntry best = null;
		for (EntityAITasks.EntityAITaskEntry entry : mob.field_70714_bg.field_75782_a)
			if (entry.field_75733_a instanceof EntityAIAttackMelee && (best == null || entry.field_75731_b < best.field_75731_b))
				best = entry;
		// If the mob has no EntityAIAttackMelee task, best stays null and this line throws
		// NullPointerException.
		return (EntityAIAttackMelee) best.field_75733_a;
	}

	static double reach(EntityAIAttackMelee task, EntityLivingBase target) throws ReflectiveOperationException {
		// Looks up the protected method func_179512_a by its declared name and calls it
		// reflectively; the result is unboxed from Double.
		Method reach = EntityAIAttackMelee.class.getDeclaredMethod("func_179512_a", EntityLivingBase.class);
		reach.setAccessible(true);
		return (Double) reach.invoke(task, target);
	}

	@Test
	void eachZombieChasesANearbyPlayerAndHitsItThroughItsAttackTask() throws ReflectiveOperationException {
		Loader.load(Side.SERVER);
		for (Mob m : mobs()) {
			// Each mob gets a new world, so one mob or its damage cannot affect the next.
			World world = new WorldServer();
			EntityPlayerMP player = player(world, 0, 0);
			// Summoned 5 blocks along x from the player.
			EntityZombie mob = summon(world, m.name, 5, 0);
			// The task is captured before ticking, so isRunning later checks this exact instance.
			EntityAIAttackMelee attack = attackTask(mob);
			// Stops on the first tick the player's health drops below 20, or after 200 ticks.
			for (int tick = 0; tick < 200 && player.func_110143_aJ() == 20; tick++)
				world.tick();
			assertTrue(player.func_110143_aJ() < 20, m.name + " never hit");
			assertSame(player, mob.func_70638_az(), m.name);
			assertTrue(mob.field_70714_bg.isRunning(attack), m.name);
			// zombieminer adds no task of its own, so its attack is the plain EntityAIAttackMelee;
			// continue skips the reach check and keepsFighting.
			if (m.type == EntityZombieminer.EntityCustom.class) {
				assertSame(EntityAIAttackMelee.class, attack.getClass());
				continue;
			}
			// The file's own task: reach is the mob's width squared plus the target's width (the golem's times 1.5).
			assertSame(m.type, attack.getClass().getEnclosingClass(), m.name);
			// For a target of width w, a 0.6-wide mob gives 0.36 + w, electro_gigant gives 4 + w
			// and the golem gives (1 + w) * 1.5.
			double expected = (mob.field_70130_N * mob.field_70130_N + player.field_70130_N) * (m.type == EntityGolemZombie.EntityCustom.class ? 1.5 : 1);
			assertEquals(expected, reach(attack, player), 1e-6, m.name);
			keepsFighting(world, mob, player);
		}
	}

	/** Idle looking, at its 2% a tick, never breaks off a fight: for 200 ticks, the player's health kept up, the attack runs. */
	static void keepsFighting(World world, EntityLiving mob, EntityLivingBase player) {
		EntityAIAttackMelee attack = attackTask(mob);
		for (int tick = 0; tick < 200; tick++) {
			// Health is reset to func_110138_aP before every tick, so the player cannot die and
			// end the fight.
			player.func_70606_j(player.func_110138_aP());
			world.tick();
			// Fails on the first tick the task stops, and the message names that tick.
			assertTrue(mob.field_70714_bg.isRunning(attack), mob + " stopped fighting at tick " + tick);
		}
	}
}
