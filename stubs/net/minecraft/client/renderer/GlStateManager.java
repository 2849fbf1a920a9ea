package net.minecraft.client.renderer;

/** Stand-in for Minecraft 1.12.2 (not the game's code): OpenGL state; nothing is drawn here, so it does nothing. */
public class GlStateManager {
	public static void func_179094_E() {
	}

	public static void func_179121_F() {
	}

	public static void func_179137_b(double x, double y, double z) {
	}

	public static void func_179152_a(float x, float y, float z) {
	}
}
