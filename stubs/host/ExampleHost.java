package host;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The example host (part of the stand-in, not the game): loads the mod on the client side and prints
 * what it registered; then makes a world with one player, summons the entities named on the command
 * line (every registered one when none is named) a few blocks from the player, ticks the world and
 * prints what became of each.
 *
 * Arguments: [ticks] [entity names...], e.g. {@code 200 zombieswat golem_zombie}; 100 ticks by default.
 */
public class ExampleHost {
	public static void main(String[] args) {
		Loader.load();
		System.out.println("OBJ domains: " + OBJLoader.INSTANCE.getDomains());
		for (Item item : ForgeRegistries.ITEMS)
			System.out.println("item " + item.getRegistryName() + " tab=" + item.func_77640_w() + " model="
					+ ModelLoader.getCustomModel(item, 0));
		for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS)
			if (!sound.getRegistryName().func_110624_b().equals("minecraft"))
				System.out.println("sound " + sound.getRegistryName());
		for (CreativeTabs tab : CreativeTabs.field_78032_a)
			System.out.println("creative tab " + tab.func_78013_b() + " icon=" + tab.func_78016_d() + " search bar="
					+ tab.hasSearchBar());
		Biome plains = Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"));
		for (EntityEntry entry : ForgeRegistries.ENTITIES)
			System.out.println("entity " + entry.getRegistryName() + " id=" + entry.getNetworkId() + " spawns in plains: "
					+ plains.func_76747_a(net.minecraft.entity.EnumCreatureType.MONSTER).stream()
							.filter(s -> s.field_76300_b == entry.getEntityClass()).findFirst().map(Object::toString).orElse("none"));

		int ticks = args.length > 0 && args[0].matches("\\d+") ? Integer.parseInt(args[0]) : 100;
		List<ResourceLocation> names = new ArrayList<>();
		for (String arg : args)
			if (!arg.matches("\\d+"))
				names.add(new ResourceLocation("zombie_rush", arg));
		if (names.isEmpty())
			for (EntityEntry entry : ForgeRegistries.ENTITIES)
				names.add(entry.getRegistryName());
		for (ResourceLocation name : names)
			run(name, ticks);
	}

	/** Summons one entity 4 blocks from a lone player in a fresh world, ticks, and prints the outcome. */
	private static void run(ResourceLocation name, int ticks) {
		World world = new WorldServer();
		EntityPlayerMP player = new EntityPlayerMP(world, "Steve");
		player.func_70012_b(0, 0, 0, 0, 0);
		world.func_72838_d(player);
		List<Entity> before = new ArrayList<>(world.field_72996_f);
		Entity entity = ItemMonsterPlacer.func_77840_a(world, name, 4, 0, 0);
		System.out.println();
		if (entity == null) {
			System.out.println(name + ": not registered");
			return;
		}
		before.add(entity);
		for (int i = 0; i < ticks; i++)
			world.tick();
		System.out.printf("%s after %d ticks: %s%n", name, ticks, describe(entity));
		System.out.printf("  player: %s%n", describe(player));
		for (Entity other : world.field_72996_f)
			if (!before.contains(other))
				System.out.println("  brought: " + describe(other));
		System.out.println("  effects: " + world.effects.size());
		world.effects.stream().map(e -> e.kind + " " + e.subject).distinct().limit(25).forEach(e -> System.out.println("    " + e));
	}

	private static String describe(Entity entity) {
		StringBuilder text = new StringBuilder(entity.toString()).append(entity.func_70089_S() ? " alive" : " dead");
		text.append(String.format(" at (%.1f, %.1f, %.1f)", entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
		if (entity instanceof EntityLivingBase) {
			EntityLivingBase living = (EntityLivingBase) entity;
			text.append(String.format(" health %.1f/%.1f", living.func_110143_aJ(), living.func_110138_aP()));
			for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
				if (!living.func_184582_a(slot).func_190926_b())
					text.append(' ').append(slot.func_188450_d()).append('=').append(living.func_184582_a(slot));
		}
		return text.toString();
	}
}
