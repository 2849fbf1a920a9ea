package net.mcreator.zombierush.procedure;

import java.util.Map;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.entity.EntityZombieklon2;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The clone zombie's attack on death: three short-lived clones rise on the block where it died.
 */
@ElementsZombieRushMod.ModElement.Tag
public class ProcedureZombieKlonAttak extends ElementsZombieRushMod.ModElement {
	public ProcedureZombieKlonAttak(ElementsZombieRushMod instance) {
		super(instance, 27);
	}

	/**
	 * Expects the keys "x", "y", "z" and "world"; the first missing one is reported on stderr and
	 * nothing spawns.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ZombieKlonAttak!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ZombieKlonAttak!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ZombieKlonAttak!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ZombieKlonAttak!");
			return;
		}
		// Integers are expected; another number type under these keys throws ClassCastException
		// after the null checks pass.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Three clones per call, all at the same x, y, z; the side check inside runs again on
		// every pass.
		for (int index0 = 0; index0 < 3; index0++) {
			if (!world.field_72995_K) {
				Entity entityToSpawn = new EntityZombieklon2.EntityCustom(world);
				// nextFloat is in [0, 1), so each clone gets its own random yaw in [0, 360) and
				// pitch 0.
				entityToSpawn.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360F, 0.0F);
				world.func_72838_d(entityToSpawn);
			}
		}
	}
}
