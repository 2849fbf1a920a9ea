package net.mcreator.zombierush.procedure;

import java.util.Map;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

/**
 * The katana's cut: the entity it touches takes 4 damage.
 */
@ElementsZombieRushMod.ModElement.Tag
public class ProcedureKatanaAttak extends ElementsZombieRushMod.ModElement {
	public ProcedureKatanaAttak(ElementsZombieRushMod instance) {
		super(instance, 28);
	}

	/**
	 * Expects the key "entity"; when it is missing, that is reported on stderr and nothing is hurt.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure KatanaAttak!");
			return;
		}
		// The value must be an Entity; any other type makes the cast throw ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// There is no living check: any Entity under the key takes the fixed 4 damage.
		entity.func_70097_a(DamageSource.field_76377_j, 4);
	}
}
