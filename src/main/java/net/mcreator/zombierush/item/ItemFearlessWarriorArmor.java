/*
 * Declares a second armor material and registers chest, leggings and boots items on it. Each item
 * is queued as a supplier that builds a plain ItemArmor with no model or texture override. The
 * static holder fields are filled by Forge from the registry names and read by registerModels on
 * the client to bind inventory models. The nested Modelcrusader builds a two-layer model with
 * head, body, shoe, arm, waist and leg parts, and its func_78087_a poses the head, arms and legs
 * from its float arguments.
 */
package net.mcreator.zombierush.item;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.creativetab.TabZombierushmod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsZombieRushMod.ModElement.Tag
public class ItemFearlessWarriorArmor extends ElementsZombieRushMod.ModElement {
	@GameRegistry.ObjectHolder("zombie_rush:fearless_warrior_armorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("zombie_rush:fearless_warrior_armorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("zombie_rush:fearless_warrior_armorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("zombie_rush:fearless_warrior_armorboots")
	public static final Item boots = null;
	public ItemFearlessWarriorArmor(ElementsZombieRushMod instance) {
		super(instance, 46);
	}

	@Override
	public void initElements() {
		// In vanilla slot order (feet, legs, chest, head), the reductions give boots 5, leggings
		// 10, chestplate 10 and helmet 5. Enchantability is 30 and toughness is 3. The durability
		// factor is 17, so the chestplate gets 16 × 17 = 272.
		ItemArmor.ArmorMaterial enumArmorMaterial = EnumHelper
				.addArmorMaterial("FEARLESS_WARRIOR_ARMOR",
						"zombie_rush:diamond_", 17, new int[]{5, 10, 10, 5}, 30,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("")),
						3f);
		// With no getArmorModel or getArmorTexture override, ItemArmor's defaults decide how these
		// items look when worn.
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0,
				EntityEquipmentSlot.CHEST).func_77655_b("fearless_warrior_armorbody")
						.setRegistryName("fearless_warrior_armorbody")
						.func_77637_a(TabZombierushmod.tab));
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0,
				EntityEquipmentSlot.LEGS).func_77655_b("fearless_warrior_armorlegs")
						.setRegistryName("fearless_warrior_armorlegs")
						.func_77637_a(TabZombierushmod.tab));
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0,
				EntityEquipmentSlot.FEET).func_77655_b("fearless_warrior_armorboots")
						.setRegistryName("fearless_warrior_armorboots")
						.func_77637_a(TabZombierushmod.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// This reads fields filled by injection, so it must run after the items are registered.
		// Each call binds metadata 0 to the inventory variant of the item model with the same
		// name.
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation(
				"zombie_rush:fearless_warrior_armorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation(
				"zombie_rush:fearless_warrior_armorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation(
				"zombie_rush:fearless_warrior_armorboots", "inventory"));
	}
	/**
	 * Geometry is built once in the constructor. func_78088_a draws only layer_1 and layer_2, so a
	 * part shows only through the layer it was attached to.
	 */
	public static class Modelcrusader extends ModelBase {
		private final ModelRenderer layer_1;
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer left_shoe;
		private final ModelRenderer right_shoe;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer layer_2;
		private final ModelRenderer waist;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		public Modelcrusader() {
			field_78090_t = 64;
			field_78089_u = 32;
			layer_1 = new ModelRenderer(this);
			layer_1.func_78793_a(0.0F, 24.0F, 0.0F);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -24.0F, 0.0F);
			layer_1.func_78792_a(head);
			// The head gets two 8-cube boxes. The first is textured from 0,0 and inflated by 0.75;
			// the second is textured from 32,0, starts at y -7 instead of -8 and is inflated by
			// 1.0, so it sits just outside the first.
			head.field_78804_l.add(
					new ModelBox(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.75F, false));
			head.field_78804_l.add(
					new ModelBox(head, 32, 0, -4.0F, -7.0F, -4.0F, 8, 8, 8, 1.0F, false));
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -24.0F, 0.0F);
			layer_1.func_78792_a(body);
			body.field_78804_l.add(new ModelBox(body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12,
					4, 0.75F, false));
			left_shoe = new ModelRenderer(this);
			left_shoe.func_78793_a(1.9F, -12.0F, 0.0F);
			layer_1.func_78792_a(left_shoe);
			// The left shoe, arm and leg pass true as the last ModelBox argument, which mirrors
			// the texture region they share with their right-hand part. The left shoe is inflated
			// by 0.739 against the right's 0.74.
			left_shoe.field_78804_l.add(
					new ModelBox(left_shoe, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.739F, true));
			right_shoe = new ModelRenderer(this);
			right_shoe.func_78793_a(-1.9F, -12.0F, 0.0F);
			layer_1.func_78792_a(right_shoe);
			right_shoe.field_78804_l.add(new ModelBox(right_shoe, 0, 16, -2.0F, 0.0F,
					-2.0F, 4, 12, 4, 0.74F, false));
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5.0F, -22.0F, 0.0F);
			layer_1.func_78792_a(left_arm);
			left_arm.field_78804_l.add(
					new ModelBox(left_arm, 40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.74F, true));
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, -22.0F, 0.0F);
			layer_1.func_78792_a(right_arm);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 40, 16, -3.0F, -2.0F,
					-2.0F, 4, 12, 4, 0.74F, false));
			layer_2 = new ModelRenderer(this);
			layer_2.func_78793_a(0.0F, 24.0F, 0.0F);
			waist = new ModelRenderer(this);
			waist.func_78793_a(0.0F, -24.0F, 0.0F);
			layer_2.func_78792_a(waist);
			waist.field_78804_l.add(
					new ModelBox(waist, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.5F, false));
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.9F, -12.0F, 0.0F);
			layer_2.func_78792_a(left_leg);
			left_leg.field_78804_l.add(
					new ModelBox(left_leg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.5F, true));
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-1.9F, -12.0F, 0.0F);
			layer_2.func_78792_a(right_leg);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3,
				float f4, float f5) {
			layer_1.func_78785_a(f5);
			layer_2.func_78785_a(f5);
		}

		/**
		 * Writes x, y and z straight into the part's three angle fields with no conversion, so
		 * callers pass radians, as func_78087_a does.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y,
				float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4,
				float f5, Entity e) {
			// The super call runs first, and the lines below then overwrite the head and limb
			// angles it may have set.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// f1 scales every limb angle, so when f1 = 0 the arms and legs stay at 0 for any f.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F
					+ (float) Math.PI) * f1;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F
					* f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F
					* f1;
		}
	}
}
