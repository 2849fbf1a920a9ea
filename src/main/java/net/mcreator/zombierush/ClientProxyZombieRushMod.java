/*
 * Client-side implementation of the proxy lifecycle hooks, where only preInit does any work: it
 * registers the "zombie_rush" domain with OBJLoader so OBJ models under that domain can be loaded.
 * The other three hooks are left empty.
 */
package net.mcreator.zombierush;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyZombieRushMod implements IProxyZombieRushMod {

	public ClientProxyZombieRushMod() {
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		OBJLoader.INSTANCE.addDomain("zombie_rush");
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}

}
