/*
 * Registers a small flying entity that chases a target and explodes. On the client it draws a flat
 * textured model and trails particles. On the server, each tick EntityCustom keeps or re-picks a
 * target, aims its motion straight at the target at flySpeed, and calls explode when it gets
 * within 2 or when explosionTimer reaches 0. On the client a tick only spawns particles. Both
 * sides then move by the stored motion.
 */
package net.mcreator.zombierush.entity;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsZombieRushMod.ModElement.Tag
public class EntityPipis extends ElementsZombieRushMod.ModElement {
	public static final int ENTITYID = 79;

	public EntityPipis(ElementsZombieRushMod instance) {
		super(instance, 49);
	}

	@Override
	public void initElements() {
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("zombie_rush", "pipis"), ENTITYID).name("pipis")
						.tracker(64, 3, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// A plain entity cannot use a living renderer, so this one places, binds and draws the
		// model itself, turned the way a living renderer turns it.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new Render<EntityCustom>(renderManager) {
					private final ModelBase model = new Modelpipis();

					@Override
					public void func_76986_a(EntityCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
						GlStateManager.func_179094_E();
						// The 1.501 lift and the -1 flip place the model: its box spans 4 to 13
						// units, and after the 0.0625 scale and the flip it lands about 0.69 to
						// 1.25 above the entity's position.
						GlStateManager.func_179137_b(x, y + 1.501D, z);
						GlStateManager.func_179152_a(-1.0F, -1.0F, 1.0F);
						this.func_180548_c(entity);
						model.func_78088_a(entity, 0.0F, 0.0F, entity.field_70173_aa + partialTicks, 0.0F, 0.0F, 0.0625F);
						// The matrix is popped before the parent call, so the parent draws with
						// the untransformed state.
						GlStateManager.func_179121_F();
						super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
					}

					protected ResourceLocation func_110775_a(EntityCustom entity) {
						return new ResourceLocation("zombie_rush:textures/pipis_battle_static.png");
					}
				});
	}

	static class EntityCustom extends Entity {
		private EntityLivingBase target;
		/**
		 * Counts down once per server tick, and when it reaches 0 the entity explodes even if it
		 * has no target.
		 */
		private int explosionTimer = 60;
		private float flySpeed = 0.5f;
		/**
		 * Set on entry to explode, so any later call returns at once.
		 */
		private boolean exploding = false;

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6F, 0.6F);
		}

		@Override
		protected void func_70088_a() {
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			if (!field_70170_p.field_72995_K) {
				// A fresh search uses a radius of 20, but a kept target is dropped only once it is
				// beyond 30.
				if (target == null || !target.func_70089_S() || this.func_70032_d(target) > 30.0F) {
					target = field_70170_p.func_184142_a(this, 20.0D, 20.0D);
				}

				if (target != null && target.func_70089_S()) {
					double dx = target.field_70165_t - this.field_70165_t;
					// Aims at half the target's func_70047_e height rather than at its feet.
					double dy = target.field_70163_u + target.func_70047_e() * 0.5D - this.field_70163_u;
					double dz = target.field_70161_v - this.field_70161_v;
					double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);

					// A zero distance would divide by zero, so the previous motion is kept
					// instead.
					if (distance > 0) {
						// Dividing by distance makes a unit vector, so the speed is always
						// flySpeed: an offset of 3, 0, 4 gives a distance of 5 and a motion of
						// 0.3, 0, 0.4.
						this.field_70159_w = dx / distance * flySpeed;
						this.field_70181_x = dy / distance * flySpeed;
						this.field_70179_y = dz / distance * flySpeed;
					}

					if (distance < 2.0D) {
						explode();
						// Returning skips the timer and the move, because explode has already
						// ended the entity.
						return;
					}
				}

				explosionTimer--;
				if (explosionTimer <= 0) {
					explode();
					return;
				}
			} else {
				spawnFlightParticles();
			}

			// On the server this moves by the motion set above; on the client it moves by whatever
			// the motion currently holds.
			this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		}

		private void explode() {
			if (exploding)
				return;
			exploding = true;

			// Only the server creates the explosion and removes the entity.
			if (!field_70170_p.field_72995_K) {
				field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0F, false);
				this.func_70106_y();
			}
		}

		private void spawnFlightParticles() {
			field_70170_p.func_175688_a(EnumParticleTypes.SPELL_WITCH,
					this.field_70165_t, this.field_70163_u + 0.3D, this.field_70161_v,
					0.0D, 0.0D, 0.0D);
		}

		@Override
		protected void func_70037_a(NBTTagCompound compound) {
		}

		@Override
		protected void func_70014_b(NBTTagCompound compound) {
		}
	}

	/**
	 * The model is a single 10x9 box with zero depth, which makes it a flat plane.
	 */
	public static class Modelpipis extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Body;

		public Modelpipis() {
			field_78090_t = 10;
			field_78089_u = 10;

			Waist = new ModelRenderer(this);
			Waist.func_78793_a(0.0F, 12.0F, 0.0F);
			

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Body);
			Body.field_78804_l.add(new ModelBox(Body, 0, 0, -5.0F, 4.0F, 0.0F, 10, 9, 0, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			Waist.func_78785_a(f5);
		}
	}
}
