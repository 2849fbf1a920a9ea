package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a model part with boxes, a pivot, angles and children. */
public class ModelRenderer {
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78806_j = true;
	public List<ModelBox> field_78804_l = new ArrayList<>();
	public List<ModelRenderer> field_78805_m;
	/** Host part: how many boxes the last render walked, itself and its children, since nothing is drawn. */
	public int renderedBoxes;

	/**
	 * The model is ignored here; Minecraft adds the part to the model's box list.
	 */
	public ModelRenderer(ModelBase model) {
	}

	public void func_78793_a(float rotationPointX, float rotationPointY, float rotationPointZ) {
		this.field_78800_c = rotationPointX;
		this.field_78797_d = rotationPointY;
		this.field_78798_e = rotationPointZ;
	}

	public void func_78792_a(ModelRenderer renderer) {
		if (field_78805_m == null)
			field_78805_m = new ArrayList<>();
		field_78805_m.add(renderer);
	}

	public void func_78785_a(float scale) {
		renderedBoxes = 0;
		if (!field_78806_j)
			return;
		renderedBoxes = field_78804_l.size();
		if (field_78805_m != null)
			for (ModelRenderer child : field_78805_m) {
				child.func_78785_a(scale);
				renderedBoxes += child.renderedBoxes;
			}
	}
}
