package net.minecraftforge.fml.common.event;

/** Stand-in for Forge 1.12.2 (not Forge's code): an FML loading stage, fired by the Loader on the mod class. */
public class FMLPostInitializationEvent {
}
