package net.minecraftforge.fml.relauncher;

/** Stand-in for Forge 1.12.2 (not Forge's code): the physical side a game runs on. */
public enum Side {
	CLIENT, SERVER;

	public boolean isClient() {
		return this == CLIENT;
	}
}
