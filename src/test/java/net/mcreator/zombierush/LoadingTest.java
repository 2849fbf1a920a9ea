/*
 * Loads the mod through the test loader and checks what start-up leaves behind. That covers
 * elements in sortid order, filled items, sounds and object holders, inventory models and the OBJ
 * domain on the client only, and the proxy chosen per side. It also checks the stats of the two
 * armour sets, the music disc and the creative tab. Each test begins with its own Loader.load
 * call.
 */
package net.mcreator.zombierush;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.zombierush.creativetab.TabZombierushmod;
import net.mcreator.zombierush.item.ItemBrainiacManiacDrZombossThemePlantsvsZombiesGaMetalRemix;
import net.mcreator.zombierush.item.ItemCrusader;
import net.mcreator.zombierush.item.ItemFearlessWarriorArmor;
import net.mcreator.zombierush.item.ItemThpolicebat;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemRecord;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

class LoadingTest {
	/**
	 * Registry paths the mod must register; all except the brainiac disc are expected on the mod's
	 * creative tab.
	 */
	static final List<String> ITEMS = Arrays.asList("thpolicebat",
			"brainiac_maniac_dr_zomboss_theme_plantsvs_zombies_ga_metal_remix", "crusaderhelmet", "crusaderbody",
			"crusaderlegs", "crusaderboots", "fearless_warrior_armorbody", "fearless_warrior_armorlegs",
			"fearless_warrior_armorboots");

	@Test
	void clientLoadRunsElementsInOrderAndFillsRegistriesAndHolders() {
		ZombieRushMod mod = (ZombieRushMod) Loader.load(Side.CLIENT);
		List<ElementsZombieRushMod.ModElement> elements = mod.elements.getElements();
		assertTrue(elements.stream().anyMatch(e -> e instanceof TabZombierushmod));
		assertTrue(elements.stream().anyMatch(e -> e instanceof ItemThpolicebat));
		// Neighbouring pairs only need <=, so elements that share a sortid may come in either
		// order.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		for (String name : ITEMS)
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("zombie_rush", name)), name);
		// These are the 15 names from ElementsZombieRushMod's constructor.
		assertEquals(15, ElementsZombieRushMod.sounds.size());
		// assertSame, not assertEquals: the registry must hold the exact objects that are in the
		// map.
		for (ResourceLocation sound : ElementsZombieRushMod.sounds.keySet())
			assertSame(ElementsZombieRushMod.sounds.get(sound), ForgeRegistries.SOUND_EVENTS.getValue(sound));
		// A name with a hyphen is registered like the others.
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zombie_rush:evolution-mega-knight")));
		// Every holder must be filled and be the registry's own object, with an inventory model
		// such as zombie_rush:thpolicebat#inventory.
		Item[] holders = {ItemCrusader.helmet, ItemCrusader.body, ItemCrusader.legs, ItemCrusader.boots,
				ItemFearlessWarriorArmor.body, ItemFearlessWarriorArmor.legs, ItemFearlessWarriorArmor.boots,
				ItemBrainiacManiacDrZombossThemePlantsvsZombiesGaMetalRemix.block, ItemThpolicebat.block};
		for (Item holder : holders) {
			assertNotNull(holder);
			assertSame(holder, ForgeRegistries.ITEMS.getValue(holder.getRegistryName()));
			assertEquals(new ResourceLocation(holder.getRegistryName() + "#inventory").toString(),
					ModelLoader.getCustomModel(holder, 0).toString());
		}
		assertEquals("zombie_rush:crusaderhelmet", ItemCrusader.helmet.getRegistryName().toString());
		// The fearless warrior set has no helmet, so its holder stays null.
		assertNull(ItemFearlessWarriorArmor.helmet);
		// The client load adds the mod's domain to the OBJ loader; the server test expects none.
		assertTrue(OBJLoader.INSTANCE.getDomains().contains("zombie_rush"));
	}

	@Test
	void serverLoadUsesTheServerProxyAndRegistersNoModels() {
		// Loads on the server first and then on the client again, to see the proxy switch both
		// ways; items are registered on either side.
		Loader.load(Side.SERVER);
		assertTrue(ZombieRushMod.proxy instanceof ServerProxyZombieRushMod);
		assertTrue(OBJLoader.INSTANCE.getDomains().isEmpty());
		assertTrue(ModelLoader.getCustomModels().isEmpty());
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("zombie_rush:crusaderhelmet")));
		Loader.load(Side.CLIENT);
		assertTrue(ZombieRushMod.proxy instanceof ClientProxyZombieRushMod);
	}

	@Test
	void crusaderArmourUsesItsMaterialAndCustomModels() {
		Loader.load(Side.CLIENT);
		Item[] pieces = {ItemCrusader.helmet, ItemCrusader.body, ItemCrusader.legs, ItemCrusader.boots};
		// Expected values per piece, in helmet, body, legs, boots order.
		int[] protection = {3, 6, 5, 3};
		for (int i = 0; i < pieces.length; i++) {
			ItemArmor armor = (ItemArmor) pieces[i];
			assertEquals("CRUSADER", armor.func_82812_d().name());
			assertEquals(protection[i], armor.field_77879_b);
			assertEquals(2f, armor.field_189415_e);
			assertEquals(9, armor.func_82812_d().func_78045_a());
			assertSame(TabZombierushmod.tab, armor.func_77640_w());
		}
		// A wearer with no world whose overridden method returns true, used only to build the
		// armour models.
		EntityLivingBase wearer = new EntityLivingBase(null) {
			@Override
			public boolean func_70631_g_() {
				return true;
			}
		};
		wearer.func_70095_a(true);
		ModelBiped helmet = ItemCrusader.helmet.getArmorModel(wearer, new ItemStack(ItemCrusader.helmet), EntityEquipmentSlot.HEAD, null);
		assertEquals(2, helmet.field_78116_c.field_78804_l.size());
		assertEquals(-8.75F, helmet.field_78116_c.field_78804_l.get(0).field_78250_b);
		assertTrue(helmet.field_78117_n);
		assertTrue(helmet.field_78091_s);
		assertFalse(helmet.field_78093_q);
		ModelBiped legs = ItemCrusader.legs.getArmorModel(wearer, new ItemStack(ItemCrusader.legs), EntityEquipmentSlot.LEGS, null);
		assertEquals(1, legs.field_178722_k.field_78804_l.size());
		// The box value minus 2.0 must equal 0.5, so the value itself is 2.5.
		assertEquals(0.5F, legs.field_178722_k.field_78804_l.get(0).field_78248_d - 2.0F);
		assertEquals(1, legs.field_178721_j.field_78804_l.size(), "the right leg is drawn too");
		assertEquals("zombie_rush:textures/iron.png", ItemCrusader.legs.getArmorTexture(null, wearer, EntityEquipmentSlot.LEGS, null));
		// Only the helmet and the leggings give their own models; the body and the boots return
		// null.
		assertNull(ItemCrusader.body.getArmorModel(wearer, new ItemStack(ItemCrusader.body), EntityEquipmentSlot.CHEST, null));
		assertNull(ItemCrusader.boots.getArmorModel(wearer, new ItemStack(ItemCrusader.boots), EntityEquipmentSlot.FEET, null));
	}

	@Test
	void fearlessWarriorArmourHasThreePiecesOnItsOwnMaterial() {
		Loader.load(Side.CLIENT);
		Item[] pieces = {ItemFearlessWarriorArmor.body, ItemFearlessWarriorArmor.legs, ItemFearlessWarriorArmor.boots};
		EntityEquipmentSlot[] slots = {EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
		int[] protection = {10, 10, 5};
		for (int i = 0; i < pieces.length; i++) {
			ItemArmor armor = (ItemArmor) pieces[i];
			assertEquals("FEARLESS_WARRIOR_ARMOR", armor.func_82812_d().name());
			assertEquals(slots[i], armor.field_77881_a);
			assertEquals(protection[i], armor.field_77879_b);
			assertEquals(3f, armor.field_189415_e);
			assertSame(TabZombierushmod.tab, armor.func_77640_w());
		}
	}

	@Test
	void musicDiscPlaysTheRegisteredZombossSound() {
		Loader.load(Side.CLIENT);
		ItemRecord disc = (ItemRecord) ItemBrainiacManiacDrZombossThemePlantsvsZombiesGaMetalRemix.block;
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zombie_rush:dr_zomboss")), disc.func_185075_h());
		assertNotNull(disc.func_185075_h());
		// The disc sits on a vanilla creative tab, not on the mod's.
		assertSame(CreativeTabs.field_78026_f, disc.func_77640_w());
	}

	@Test
	void creativeTabShowsThePoliceBat() {
		Loader.load(Side.CLIENT);
		CreativeTabs tab = TabZombierushmod.tab;
		assertEquals("tabzombierushmod", tab.func_78013_b());
		assertTrue(CreativeTabs.field_78032_a.contains(tab));
		assertSame(ItemThpolicebat.block, tab.func_78016_d().func_77973_b());
		assertFalse(tab.hasSearchBar());
		// Compares lists, so order counts too: the items found on the tab must be exactly ITEMS
		// without the disc, in ITEMS order.
		assertEquals(ITEMS.stream().filter(n -> !n.startsWith("brainiac")).collect(Collectors.toList()),
				ITEMS.stream().filter(n -> ForgeRegistries.ITEMS.getValue(new ResourceLocation("zombie_rush", n)).func_77640_w() == tab)
						.collect(Collectors.toList()));
	}
}
