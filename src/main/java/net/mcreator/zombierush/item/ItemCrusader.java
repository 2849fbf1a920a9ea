/*
 * Defines a four-piece armor set on one custom material, plus the model used to draw its helmet
 * and leggings when worn. initElements creates the material once and queues one item supplier per
 * slot, and all four items share that material. The head and legs items override getArmorModel to
 * copy parts of a fresh Modelcrusader into a fresh ModelBiped each time they are drawn, and both
 * point their texture at iron.png. The static fields are filled by registry injection and then
 * used by registerModels to bind each item's inventory model.
 */
package net.mcreator.zombierush.item;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.creativetab.TabZombierushmod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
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
public class ItemCrusader extends ElementsZombieRushMod.ModElement {
	/**
	 * Filled by Forge only when an item registered as crusaderhelmet under zombie_rush exists; the
	 * same matching rule holds for the three fields below, so a renamed registry name must be
	 * renamed here too.
	 */
	@GameRegistry.ObjectHolder("zombie_rush:crusaderhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("zombie_rush:crusaderbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("zombie_rush:crusaderlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("zombie_rush:crusaderboots")
	public static final Item boots = null;
	public ItemCrusader(ElementsZombieRushMod instance) {
		super(instance, 35);
	}

	@Override
	public void initElements() {
		// In vanilla slot order (feet, legs, chest, head), the reductions give boots 3, leggings
		// 5, chestplate 6 and helmet 3. The factor 17 is multiplied by vanilla's per-slot bases
		// 13, 15, 16 and 11, so boots get 221 durability and the helmet gets 187. Enchantability
		// is 9 and toughness is 2.
		ItemArmor.ArmorMaterial enumArmorMaterial = EnumHelper
				.addArmorMaterial("CRUSADER", "zombie_rush:test", 17,
						new int[]{3, 5, 6, 3}, 9, SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("")),
						2f);
		elements.items.add(
				() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.HEAD) {
					@SideOnly(Side.CLIENT)
					@Override
					public ModelBiped getArmorModel(EntityLivingBase entityLiving,
							ItemStack itemStack, EntityEquipmentSlot armorSlot,
							ModelBiped _default) {
						// Every call builds a new ModelBiped and a new Modelcrusader, so no state
						// is shared between wearers. Only field_78116_c is replaced, by the
						// crusader head's two boxes inflated by 0.75 and 1.0.
						ModelBiped armorModel = new ModelBiped();
						armorModel.field_78116_c = new Modelcrusader().head;
						armorModel.field_78117_n = entityLiving.func_70093_af();
						armorModel.field_78093_q = entityLiving
								.func_184218_aH();
						armorModel.field_78091_s = entityLiving.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack itemstack,
							Entity entity, EntityEquipmentSlot slot,
							String type) {
						// The same path is returned for every slot and every type argument, so the
						// type has no effect here.
						return "zombie_rush:textures/iron.png";
					}
				}.func_77655_b("crusaderhelmet").setRegistryName("crusaderhelmet")
						.func_77637_a(TabZombierushmod.tab));
		// The chest piece has no getArmorModel or getArmorTexture override, so ItemArmor's default
		// model and texture handling apply; the same is true of the boots below.
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0,
				EntityEquipmentSlot.CHEST).func_77655_b("crusaderbody")
						.setRegistryName("crusaderbody")
						.func_77637_a(TabZombierushmod.tab));
		elements.items.add(
				() -> new ItemArmor(enumArmorMaterial, 0, EntityEquipmentSlot.LEGS) {
					@SideOnly(Side.CLIENT)
					@Override
					public ModelBiped getArmorModel(EntityLivingBase entityLiving,
							ItemStack itemStack, EntityEquipmentSlot armorSlot,
							ModelBiped _default) {
						ModelBiped armorModel = new ModelBiped();
						// Each leg comes from its own Modelcrusader instance. Both are the layer_2
						// legs inflated by 0.5, not the layer_1 shoes inflated by 0.74.
						armorModel.field_178722_k = new Modelcrusader().left_leg;
						armorModel.field_178721_j = new Modelcrusader().right_leg;
						armorModel.field_78117_n = entityLiving.func_70093_af();
						armorModel.field_78093_q = entityLiving
								.func_184218_aH();
						armorModel.field_78091_s = entityLiving.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack itemstack,
							Entity entity, EntityEquipmentSlot slot,
							String type) {
						return "zombie_rush:textures/iron.png";
					}
				}.func_77655_b("crusaderlegs").setRegistryName("crusaderlegs")
						.func_77637_a(TabZombierushmod.tab));
		elements.items.add(() -> new ItemArmor(enumArmorMaterial, 0,
				EntityEquipmentSlot.FEET).func_77655_b("crusaderboots")
						.setRegistryName("crusaderboots")
						.func_77637_a(TabZombierushmod.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("zombie_rush:crusaderhelmet",
						"inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation(
				"zombie_rush:crusaderbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation(
				"zombie_rush:crusaderlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation(
				"zombie_rush:crusaderboots", "inventory"));
	}
	/**
	 * A 64 by 32 textured model built under two root layers. func_78088_a draws only layer_1 and
	 * layer_2, so a part is rendered only through the layer it was attached to.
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
			// Each layer gets 24 in y, and the head, body and waist get -24, so the two sum to 0.
			// The limbs get -12 or -22, which sum with the layer to 12 and 2.
			layer_1.func_78793_a(0.0F, 24.0F, 0.0F);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -24.0F, 0.0F);
			layer_1.func_78792_a(head);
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
			right_leg.field_78804_l.add(
					new ModelBox(right_leg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.5F, false));
		}

		/**
		 * Both layers are drawn at scale f5, and their children are drawn with them.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3,
				float f4, float f5) {
			layer_1.func_78785_a(f5);
			layer_2.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y,
				float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4,
				float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// f3 and f4 are divided by 180/π, which treats them as degrees and stores radians; for
			// example, 90 becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The arms swing at 0.6662·f and the right one is offset by π, so it moves opposite
			// the left; the legs use 1.0·f with signs -1 and +1. At f = 0 and f1 = 1 the values
			// are right arm -1, left arm 1, left leg -1 and right leg 1. The shoes and body are
			// not posed here.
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
