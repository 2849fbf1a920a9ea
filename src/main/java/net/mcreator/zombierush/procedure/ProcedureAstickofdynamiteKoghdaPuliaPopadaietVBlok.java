package net.mcreator.zombierush.procedure;

import java.util.Map;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.world.World;

/**
 * A stick of dynamite going off where it hits: an explosion of strength 2 on that block, which
 * breaks blocks.
 */
@ElementsZombieRushMod.ModElement.Tag
public class ProcedureAstickofdynamiteKoghdaPuliaPopadaietVBlok extends ElementsZombieRushMod.ModElement {
	public ProcedureAstickofdynamiteKoghdaPuliaPopadaietVBlok(ElementsZombieRushMod instance) {
		super(instance, 29);
	}

	/**
	 * Expects the keys "x", "y", "z" and "world"; the first missing one is reported on stderr and
	 * nothing explodes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null counts as missing, the same as an absent key.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AstickofdynamiteKoghdaPuliaPopadaietVBlok!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AstickofdynamiteKoghdaPuliaPopadaietVBlok!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AstickofdynamiteKoghdaPuliaPopadaietVBlok!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AstickofdynamiteKoghdaPuliaPopadaietVBlok!");
			return;
		}
		// The values must be Integers; a Long or Double under these keys passes the null checks
		// and then throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			// Strength 2 at the integer coordinates, so the blast is centred on the block's corner
			// rather than its middle.
			world.func_72876_a(null, x, y, z, 2, true);
		}
	}
}
