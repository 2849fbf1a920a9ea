/*
 * Tests what sets several of the mod's zombies apart: damage immunities, knockback, spawn rules,
 * random textures, Techguns gear and drops, and calls for help. Each test loads the mod for one
 * side, makes a fresh WorldServer, then builds or summons mobs through the static helpers. build
 * goes through the registry entry, so equipment set while the entity is constructed is already
 * there, and initialSpawn then runs the spawn-time setup on top of it. Techguns items are
 * registered only after Loader.load, and statistical tests pick sample sizes that make chance
 * failures rare.
 */
package net.mcreator.zombierush.entity;

import static net.mcreator.zombierush.entity.PlainZombiesTest.player;
import static net.mcreator.zombierush.entity.PlainZombiesTest.summon;
import static net.mcreator.zombierush.entity.PlainZombiesTest.worn;
import static net.minecraft.inventory.EntityEquipmentSlot.CHEST;
import static net.minecraft.inventory.EntityEquipmentSlot.FEET;
import static net.minecraft.inventory.EntityEquipmentSlot.HEAD;
import static net.minecraft.inventory.EntityEquipmentSlot.LEGS;
import static net.minecraft.inventory.EntityEquipmentSlot.MAINHAND;
import static net.minecraft.inventory.EntityEquipmentSlot.OFFHAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.ZombieRushMod;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityLlamaSpit;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** What sets some of the plain zombies apart: immunities, knockback, the PvZ textures, Techguns gear, calls for help. */
class SpecialZombiesTest {
	/**
	 * The five registry names a bandit may draw as its weapon; the bandit test requires that
	 * exactly this set shows up across its builds.
	 */
	static final String[] BANDIT_WEAPONS = {"techguns:revolver", "techguns:thompson", "techguns:mac10", "techguns:combatshotgun",
			"techguns:ak47"};
	/**
	 * Body slots in the order used for the scout array and the wearing counters; the head is
	 * checked apart, since bandits always get a helmet there.
	 */
	static final EntityEquipmentSlot[] BODY = {CHEST, LEGS, FEET};

	/** Built from its registered entry, as a summon or a natural spawn builds it, before onInitialSpawn. */
	@SuppressWarnings("unchecked")
	static <T extends EntityZombie> T build(World world, Class<T> type) {
		// The unchecked cast holds because the entry was looked up by the same class that T stands
		// for.
		return (T) EntityRegistry.getEntry(type).newInstance(world);
	}

	static void initialSpawn(EntityLiving mob) {
		// Passes the local difficulty at the mob's current block and no group data, so the mob
		// needs a world and position first; it may be called repeatedly, as the texture test does
		// 3000 times.
		mob.func_180482_a(mob.field_70170_p.func_175649_E(mob.func_180425_c()), null);
	}

	/** Hits outside the hurt-resistance window; whether the hit was taken, which must match a drop in health. */
	static boolean hurt(EntityLivingBase entity, DamageSource source, float amount) {
		// Zeroing the hurt-resistance timer lets each call be judged on the source alone;
		// otherwise a hit right after a taken one would be refused and an assertFalse would pass
		// for the wrong reason.
		entity.field_70172_ad = 0;
		float before = entity.func_110143_aJ();
		boolean taken = entity.func_70097_a(source, amount);
		// Comparing the return value with the real health drop catches a hit that reports success
		// without damage or the reverse; the damage type name labels the failure.
		assertEquals(taken, entity.func_110143_aJ() < before, source.func_76355_l());
		return taken;
	}

	/** Registers stand-ins for Techguns items, as that mod would; a fresh load forgets them. */
	static void techguns(String... names) {
		// Each name becomes an empty Item under that registry name, so Item.func_111206_d finds
		// the very instance that the assertSame checks compare against.
		for (String name : names)
			ForgeRegistries.ITEMS.register(new Item().setRegistryName(new ResourceLocation(name)));
	}

	static void equip(EntityLivingBase mob, EntityEquipmentSlot slot, Item item) {
		// Each call puts a new one-item stack in the slot, replacing whatever was there.
		mob.func_184201_a(slot, new ItemStack(item));
	}

	@Test
	void swatIgnoresArrowsAndFallsAndSpawnsAsAnEmptyHandedAdultInFlesh() {
		Loader.load(Side.SERVER);
		World world = new WorldServer();
		EntityPlayerMP player = player(world, 2, 0);
		EntityZombieswat.EntityCustom swat = build(world, EntityZombieswat.EntityCustom.class);
		assertFalse(hurt(swat, DamageSource.func_76353_a(new EntityTippedArrow(world, 1, 1, 0), player), 5));
		assertFalse(hurt(swat, DamageSource.field_76379_h, 5));
		assertTrue(hurt(swat, DamageSource.func_76356_a(new EntityLlamaSpit(world), player), 5), "a projectile that is no arrow");
		assertTrue(hurt(swat, DamageSource.func_76365_a(player), 5));
		// Only the spit and the melee hit were taken, so two 5-point hits must leave exactly 25.
		assertEquals(25, swat.func_110143_aJ());

		// Hands, head and child state are set beforehand so initialSpawn has to overwrite them:
		// empty hands, flesh in all four armor slots and adult size 0.6 by 1.8.
		equip(swat, MAINHAND, Items.field_151040_l);
		equip(swat, OFFHAND, Items.field_185159_cQ);
		equip(swat, HEAD, Items.field_151028_Y);
		swat.func_82227_f(true);
		initialSpawn(swat);
		assertNull(worn(swat, MAINHAND));
		assertNull(worn(swat, OFFHAND));
		for (EntityEquipmentSlot slot : new EntityEquipmentSlot[]{HEAD, CHEST, LEGS, FEET})
			assertSame(Items.field_151078_bh, worn(swat, slot), slot.toString());
		assertFalse(swat.func_70631_g_());
		assertEquals(0.6f, swat.field_70130_N);
		assertEquals(1.8f, swat.field_70131_O);
	}

	@Test
	void golemIgnoresArrowsPotionsFallCactusDrowningAndLightningAndTakesNoKnockback() {
		Loader.load(Side.SERVER);
		World world = new WorldServer();
		EntityPlayerMP player = player(world, 2, 0);
		EntityGolemZombie.EntityCustom golem = build(world, EntityGolemZombie.EntityCustom.class);
		// Six sources the golem must refuse, in the order of the test name; the arrow has no
		// shooter, so the refusal does not depend on who fired it.
		DamageSource[] ignored = {DamageSource.func_76353_a(new EntityTippedArrow(world, 1, 1, 0), null),
				DamageSource.func_76356_a(new EntityPotion(world, player), player), DamageSource.field_76379_h, DamageSource.field_76367_g,
				DamageSource.field_76369_e, DamageSource.field_180137_b};
		for (DamageSource source : ignored)
			assertFalse(hurt(golem, source, 5), source.func_76355_l());
		assertTrue(hurt(golem, DamageSource.func_76356_a(new EntityLlamaSpit(world), player), 5), "a thrown thing that is no potion");
		assertTrue(hurt(golem, DamageSource.func_76365_a(player), 5));
		assertEquals(35, golem.func_110143_aJ());
		// Horizontal motion stays 0 after a player's melee hit: the golem takes no knockback.
		assertEquals(0, golem.field_70159_w);
		assertEquals(0, golem.field_70179_y);
	}

	@Test
	void golemKnocksThePlayerItHitsBackAndUpButNotOneItFailsToHurt() {
		Loader.load(Side.SERVER);
		World world = new WorldServer();
		EntityPlayerMP player = player(world, 0, 0);
		EntityZombie golem = summon(world, "golem_zombie", 4, 0);
		// The loop ends on the first tick the player loses health, so the motion read below comes
		// from that one hit; 100 ticks bound the wait.
		for (int tick = 0; tick < 100 && player.func_110143_aJ() == 20; tick++)
			world.tick();
		assertTrue(player.func_110143_aJ() < 20);
		// The golem stands at larger x, so being pushed back means negative x motion.
		assertTrue(golem.field_70165_t > player.field_70165_t);
		// A plain hit pushes by 0.4 and lifts to at most 0.4: the golem's strength 2 and its extra 0.4 lift show beyond that.
		assertTrue(player.field_70159_w < -1.5, "back: " + player.field_70159_w);
		assertTrue(player.field_70181_x > 0.6, "up: " + player.field_70181_x);

		EntityPlayerMP creative = new EntityPlayerMP(world, "creative");
		creative.func_70012_b(3, 0, 0, 0, 0);
		creative.field_71075_bZ.field_75098_d = true;
		// A creative player cannot be hurt, so attackEntityAsMob returns false and the player's
		// motion stays 0: knockback comes only with a hit that lands.
		assertFalse(golem.func_70652_k(creative));
		assertEquals(0, creative.field_70159_w);
		assertEquals(0, creative.field_70181_x);
	}

	@Test
	void electroGiantSpawnsOnlyInThunderAndShrugsOffFallCactusLightningExplosionsPushesAndKnockback() {
		Loader.load(Side.SERVER);
		World world = new WorldServer();
		EntityPlayerMP player = player(world, 3, 0);
		EntityElectroGigant.EntityCustom giant = build(world, EntityElectroGigant.EntityCustom.class);
		// Clear weather forbids the spawn and thunder allows it, but at height 5 it is refused
		// again, so thunder and ground are both needed.
		assertFalse(giant.func_70601_bi());
		world.setThundering(true);
		assertTrue(giant.func_70601_bi());
		giant.func_70107_b(0, 5, 0);
		assertFalse(giant.func_70601_bi(), "thunder does not lift the need for ground");
		giant.func_70107_b(0, 0, 0);
		world.func_72838_d(giant);

		for (DamageSource source : new DamageSource[]{DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_180137_b})
			assertFalse(hurt(giant, source, 5), source.func_76355_l());
		world.func_72876_a(null, 1, 0, 0, 2, false);
		// The blast at x 1 with strength 2 leaves the giant at 120 yet reaches the player at x 3.
		assertEquals(120, giant.func_110143_aJ());
		assertTrue(player.func_110143_aJ() < 20, "the blast hurts the player beyond the giant");
		assertTrue(hurt(giant, DamageSource.func_76365_a(player), 5));
		assertEquals(0, giant.field_70159_w);
		assertEquals(0, giant.field_70179_y);

		World other = new WorldServer();
		EntityElectroGigant.EntityCustom still = build(other, EntityElectroGigant.EntityCustom.class);
		// With the still giant's AI off, only collision with the player could move it, so its
		// unchanged x and z after 5 ticks show it pushes without being pushed.
		still.func_94061_f(true);
		other.func_72838_d(still);
		EntityPlayerMP inside = player(other, 0.5, 0);
		for (int tick = 0; tick < 5; tick++)
			other.tick();
		assertNotEquals(0.5, inside.field_70165_t, "the giant pushes the player out");
		assertEquals(0, still.field_70165_t);
		assertEquals(0, still.field_70161_v);
	}

	@Test
	void electroGiantHoldsTheTeslaGunWhenTechgunsRegistersItAndTheDiamondSwordElse() {
		// The cast keeps the mod instance whose element list is walked below to rerun one
		// element's init.
		ZombieRushMod mod = (ZombieRushMod) Loader.load(Side.SERVER);
		World world = new WorldServer();
		// Before the tesla gun is registered, the built giant holds the diamond sword.
		assertSame(Items.field_151048_u, worn(build(world, EntityElectroGigant.EntityCustom.class), MAINHAND));
		techguns("techguns:teslagun");
		// Techguns registers its items before the init stage, where the giant looks the gun up.
		for (ElementsZombieRushMod.ModElement element : mod.elements.getElements())
			if (element instanceof EntityElectroGigant)
				element.init(new FMLInitializationEvent());
		assertSame(Item.func_111206_d("techguns:teslagun"), worn(build(world, EntityElectroGigant.EntityCustom.class), MAINHAND));
	}

	/**
	 * matches() must cover the whole name; group 1 is the variant number, as in zombie_pvz_37.png
	 * giving 37.
	 */
	static final Pattern PVZ_TEXTURE = Pattern.compile("zombie_pvz_(\\d+)\\.png");

	static int pvzVariant(Entity pvz) {
		// Reads the texture name that the entity stores in its own NBT data and asserts it matches
		// the pattern with a variant from 1 to 104.
		String name = pvz.getEntityData().func_74779_i("texture");
		Matcher texture = PVZ_TEXTURE.matcher(name);
		assertTrue(texture.matches(), name);
		int variant = Integer.parseInt(texture.group(1));
		assertTrue(variant >= 1 && variant <= 104, "variant " + variant);
		return variant;
	}

	static String rendered(RenderManager manager, Entity entity) {
		// Remembering the list size before rendering makes the returned entry the first texture
		// bound by this call; func_188391_a must report that rendering ran.
		int before = manager.boundTextures.size();
		assertTrue(manager.func_188391_a(entity, 0, 0, 0, 0, 0, false));
		return manager.boundTextures.get(before).toString();
	}

	@Test
	void pvzZombieDrawsOneOfItsHundredAndFourTexturesAgainOnSpawnAndIsRenderedWithIt() {
		// The client side is loaded because the test renders the entity.
		Loader.load(Side.CLIENT);
		World world = new WorldServer();
		EntityZombiePvz2.EntityCustom pvz = build(world, EntityZombiePvz2.EntityCustom.class);
		pvzVariant(pvz);
		// 3000 draws reach both ends of 1..104 but with odds below 1e-8.
		Set<Integer> drawn = new HashSet<>();
		for (int i = 0; i < 3000; i++) {
			// The marker fails PVZ_TEXTURE, so pvzVariant would fail if initialSpawn left the old
			// name in place.
			pvz.getEntityData().func_74778_a("texture", "drawn before");
			initialSpawn(pvz);
			drawn.add(pvzVariant(pvz));
		}
		assertTrue(drawn.contains(1) && drawn.contains(104), drawn.toString());

		RenderManager manager = new RenderManager();
		assertEquals("zombie_rush:textures/" + pvz.getEntityData().func_74779_i("texture"), rendered(manager, pvz));
		pvz.getEntityData().func_74778_a("texture", "");
		// An empty stored name falls back to variant 1 when rendered.
		assertEquals("zombie_rush:textures/zombie_pvz_1.png", rendered(manager, pvz));
	}

	@Test
	void banditAndSoldierTakeTheirTechgunsGearOnlyWhenItIsRegistered() {
		Loader.load(Side.SERVER);
		World world = new WorldServer();
		// Without Techguns items the bandit's every slot, both hands included, is empty.
		EntityZombiebandit.EntityCustom bare = build(world, EntityZombiebandit.EntityCustom.class);
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
			assertNull(worn(bare, slot), slot.toString());
		// Without Techguns the soldier's procedure keeps hand and head as they were, yet still strips the body.
		EntityZombieSoldier.EntityCustom soldier = build(world, EntityZombieSoldier.EntityCustom.class);
		List<Item> previous = Arrays.asList(Items.field_151040_l, Items.field_151028_Y, Items.field_151030_Z, Items.field_151165_aa,
				Items.field_151167_ab);
		EntityEquipmentSlot[] slots = {MAINHAND, HEAD, CHEST, LEGS, FEET};
		for (int i = 0; i < slots.length; i++)
			equip(soldier, slots[i], previous.get(i));
		initialSpawn(soldier);
		assertEquals(Arrays.asList(Items.field_151040_l, Items.field_151028_Y, null, null, null),
				Arrays.asList(worn(soldier, MAINHAND), worn(soldier, HEAD), worn(soldier, CHEST), worn(soldier, LEGS), worn(soldier, FEET)));

		techguns(BANDIT_WEAPONS);
		techguns("techguns:t1_scout_helmet", "techguns:t1_scout_chestplate", "techguns:t1_scout_leggings", "techguns:t1_scout_boots",
				"techguns:t1_combat_helmet");
		soldier = build(world, EntityZombieSoldier.EntityCustom.class);
		for (int i = 0; i < slots.length; i++)
			equip(soldier, slots[i], previous.get(i));
		initialSpawn(soldier);
		// With the items registered, the soldier's hand and head are replaced by the ak47 and the
		// combat helmet, while the body is stripped as before.
		assertEquals(Arrays.asList(Item.func_111206_d("techguns:ak47"), Item.func_111206_d("techguns:t1_combat_helmet"), null, null, null),
				Arrays.asList(worn(soldier, MAINHAND), worn(soldier, HEAD), worn(soldier, CHEST), worn(soldier, LEGS), worn(soldier, FEET)));

		// 300 bandits: each weapon (1 in 5) and each 30% piece, worn and not, show up with odds beyond 1 - 1e-6.
		Item[] scout = {Item.func_111206_d("techguns:t1_scout_chestplate"), Item.func_111206_d("techguns:t1_scout_leggings"),
				Item.func_111206_d("techguns:t1_scout_boots")};
		Set<String> weapons = new TreeSet<>();
		int[] wearing = new int[3];
		for (int i = 0; i < 300; i++) {
			EntityZombiebandit.EntityCustom bandit = build(world, EntityZombiebandit.EntityCustom.class);
			// getCurrentWeapon gives the registry name that was drawn, and the held item must be
			// exactly that item.
			assertSame(Item.func_111206_d(bandit.getCurrentWeapon()), worn(bandit, MAINHAND));
			weapons.add(bandit.getCurrentWeapon());
			assertSame(Item.func_111206_d("techguns:t1_scout_helmet"), worn(bandit, HEAD));
			for (int k = 0; k < 3; k++) {
				Object piece = worn(bandit, BODY[k]);
				// Each body piece is either absent or the scout piece for that slot.
				assertTrue(piece == null || piece == scout[k], BODY[k] + " " + piece);
				wearing[k] += piece == null ? 0 : 1;
			}
		}
		assertEquals(new TreeSet<>(Arrays.asList(BANDIT_WEAPONS)), weapons);
		for (int k = 0; k < 3; k++)
			assertTrue(wearing[k] > 30 && wearing[k] < 150, BODY[k] + " worn by " + wearing[k] + " of 300");
	}

	static List<ItemStack> killAndCollectDrops(EntityLivingBase mob) {
		// Drops are found as the entities appended to the world's list after its earlier size, so
		// every entity added by the death is cast to EntityItem.
		List<Entity> entities = mob.field_70170_p.field_72996_f;
		int before = entities.size();
		assertTrue(hurt(mob, DamageSource.field_76377_j, 1000));
		// The 1000-point hit must kill outright, setting the dead flag, so the death drops have
		// happened before the list is read.
		assertTrue(mob.field_70128_L);
		List<ItemStack> drops = new ArrayList<>();
		for (Entity entity : entities.subList(before, entities.size()))
			drops.add(((EntityItem) entity).func_92059_d());
		return drops;
	}

	@Test
	void deadBanditDropsItsWeaponThreeTimesInTenAndPistolAmmoEveryOtherTime() {
		Loader.load(Side.SERVER);
		World world = new WorldServer();
		// Without Techguns items every drop must be the flesh.
		for (ItemStack drop : killAndCollectDrops(build(world, EntityZombiebandit.EntityCustom.class)))
			assertSame(Items.field_151078_bh, drop.func_77973_b(), "without Techguns only the flesh falls");

		techguns(BANDIT_WEAPONS);
		techguns("techguns:t1_scout_helmet", "techguns:ammo_pistol");
		Item ammo = Item.func_111206_d("techguns:ammo_pistol");
		// 2000 deaths: a rate more than 0.06 off its expected value has odds below 1e-7.
		int deaths = 2000, weaponDrops = 0, ammoDrops = 0;
		Set<Integer> rounds = new TreeSet<>();
		for (int i = 0; i < deaths; i++) {
			EntityZombiebandit.EntityCustom bandit = build(world, EntityZombiebandit.EntityCustom.class);
			// The held stack is taken before death so its identity can be told apart from a new
			// weapon stack.
			ItemStack held = bandit.func_184614_ca();
			for (ItemStack drop : killAndCollectDrops(bandit)) {
				// The held stack itself may also fall as equipment: only the new stack counts as the weapon drop.
				if (drop.func_77973_b() == held.func_77973_b() && drop != held)
					weaponDrops++;
				if (drop.func_77973_b() == ammo) {
					ammoDrops++;
					rounds.add(drop.func_190916_E());
				}
			}
		}
		// 2000 deaths: weapon drops near 0.3 and ammo drops near 0.5, each within 0.06.
		assertEquals(0.3, weaponDrops / (double) deaths, 0.06);
		assertEquals(0.5, ammoDrops / (double) deaths, 0.06);
		// The TreeSet sorts the ammo stack sizes, so the list check requires every size from 4 to
		// 11 and nothing else.
		assertEquals(Arrays.asList(4, 5, 6, 7, 8, 9, 10, 11), new ArrayList<>(rounds));
	}

	@Test
	void hurtCrusaderCallsTheCrusadersAroundToItsAttacker() {
		Loader.load(Side.SERVER);
		World world = new WorldServer();
		// The ally stands 8 away from the victim, and the attacker 4 away on the z axis.
		EntityZombie victim = summon(world, "zombie_crusader", 0, 0);
		EntityZombie ally = summon(world, "zombie_crusader", 8, 0);
		// A plain zombie: no player is near, so nothing but the call for help can make the ally target it.
		EntityZombie attacker = new EntityZombie(world);
		attacker.func_70012_b(0, 0, 4, 0, 0);
		world.func_72838_d(attacker);
		world.tick();
		// One tick with no player around leaves the ally with no target, so a later target can
		// only come from the call.
		assertNull(ally.func_70638_az());
		assertTrue(hurt(victim, DamageSource.func_76358_a(attacker), 1));
		world.tick();
		assertSame(attacker, victim.func_70638_az());
		// One tick after the hit both crusaders target the attacker: the victim by being hurt, the
		// ally by its call.
		assertSame(attacker, ally.func_70638_az());
	}
}
