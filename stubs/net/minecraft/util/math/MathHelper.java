package net.minecraft.util.math;

/** Stand-in for Minecraft 1.12.2 (not the game's code): the float math helpers, computed exactly. */
public class MathHelper {
	public static float func_76126_a(float value) {
		return (float) Math.sin(value);
	}

	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	public static double func_181159_b(double y, double x) {
		return Math.atan2(y, x);
	}

	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}
}
