package net.minecraft.client.model;

/** Stand-in for Minecraft 1.12.2 (not the game's code): one cuboid of a model part, as its corners. */
public class ModelBox {
	public final float field_78252_a;
	public final float field_78250_b;
	public final float field_78251_c;
	public final float field_78248_d;
	public final float field_78249_e;
	public final float field_78246_f;

	public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// Corners include delta here; Minecraft keeps them without it.
		this.field_78252_a = x - delta;
		this.field_78250_b = y - delta;
		this.field_78251_c = z - delta;
		this.field_78248_d = x + dx + delta;
		this.field_78249_e = y + dy + delta;
		this.field_78246_f = z + dz + delta;
	}
}
