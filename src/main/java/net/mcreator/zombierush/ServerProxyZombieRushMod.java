package net.mcreator.zombierush;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Server-side proxy; the server has nothing side-specific to do, so every hook is empty.
 */
public class ServerProxyZombieRushMod implements IProxyZombieRushMod {
	/**
	 * ZombieRushMod runs every element's hook before it calls the proxy, so these empty hooks
	 * leave the server doing exactly what the elements do.
	 */
	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}
}
