package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the six directions, horizontal ones by yaw. */
public enum EnumFacing {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x;
	private final int y;
	private final int z;

	EnumFacing(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_82601_c() {
		return x;
	}

	public int func_96559_d() {
		return y;
	}

	public int func_82599_e() {
		return z;
	}

	/** The horizontal facing of a yaw in degrees: 0 south, 90 west, 180 north, 270 east. */
	public static EnumFacing func_176733_a(double angle) {
		return new EnumFacing[]{SOUTH, WEST, NORTH, EAST}[(int) Math.floor(angle / 90.0D + 0.5D) & 3];
	}
}
