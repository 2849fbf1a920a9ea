/*
 * Keeps only a name and a solid flag per material; the game's Material also holds map colour,
 * liquidity, replaceability and more, which this stub lacks.
 */
package net.minecraft.block.material;

/** Stand-in for Minecraft 1.12.2 (not the game's code): what a block is made of; only identity and solidity matter. */
public class Material {
	public static final Material field_151579_a = new Material("air", false);
	public static final Material field_151577_b = new Material("grass", true);
	public static final Material field_151578_c = new Material("ground", true);
	public static final Material field_151575_d = new Material("wood", true);
	public static final Material field_151576_e = new Material("rock", true);
	public static final Material field_151573_f = new Material("iron", true);
	public static final Material field_151584_j = new Material("leaves", true);
	public static final Material field_151585_k = new Material("plants", false);
	public static final Material field_151582_l = new Material("vine", false);
	public static final Material field_151583_m = new Material("sponge", true);
	public static final Material field_151580_n = new Material("cloth", true);
	public static final Material field_151595_p = new Material("sand", true);
	public static final Material field_151594_q = new Material("circuits", false);
	public static final Material field_151593_r = new Material("carpet", false);
	public static final Material field_151592_s = new Material("glass", true);
	public static final Material field_151591_t = new Material("redstone_light", true);
	public static final Material field_151590_u = new Material("tnt", true);
	public static final Material field_151588_w = new Material("ice", true);
	public static final Material field_151598_x = new Material("packed_ice", true);
	public static final Material field_151570_A = new Material("cactus", true);
	public static final Material field_151572_C = new Material("gourd", true);
	private final String name;
	private final boolean solid;

	public Material(String name, boolean solid) {
		this.name = name;
		this.solid = solid;
	}

	/** Whether entities stand on it. */
	public boolean func_76220_a() {
		return solid;
	}

	@Override
	public String toString() {
		return name;
	}
}
