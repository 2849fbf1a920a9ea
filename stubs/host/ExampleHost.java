package host;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The example host (part of the stand-in, not the game): loads the mod on the client side and prints
 * what it registered.
 */
public class ExampleHost {
	public static void main(String[] args) {
		Loader.load(Side.CLIENT);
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
		for (EntityEntry entry : ForgeRegistries.ENTITIES)
			System.out.println("entity " + entry.getRegistryName() + " id=" + entry.getNetworkId());
	}
}
