package net.mcreator.zombierush.entity;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsZombieRushMod.ModElement.Tag
public class EntityGoroshena extends ElementsZombieRushMod.ModElement {
	public static final int ENTITYID = 131;

	public EntityGoroshena(ElementsZombieRushMod instance) {
		super(instance, 62);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("zombie_rush", "goroshena"), ENTITYID).name("goroshena").tracker(64, 3, true).egg(-16724992, -16724992)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelgoroshena(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zombie_rush:textures/ghoroshiena.png");
				}
			};
		});
	}
	
	public static class EntityCustom extends EntityMob {
		private EntityLivingBase target;
		private int flightTimer = 100;
		private float flySpeed = 1.2f;
		private boolean hasHit = false;
		
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70178_ae = false;
			field_70728_aV = 0;
		}
		
		@Override
		protected void func_184651_r() {
			// No AI - entity flies straight
		}
		
		@Override
		public void func_70071_h_() {
			func_70030_z();
			
			if (!field_70170_p.field_72995_K) {
				func_189654_d(true);
			}
			
			field_70143_R = 0f;
			
			// Spawn flying particles
			if (field_70170_p.field_72995_K) {
				spawnFlightParticles();
			}
			
			// Check if we hit something - if so, stop updating
			if (hasHit) {
				// Once hasHit is set, movement, the lifetime countdown and the target checks all
				// stop, so only particles and gravity handling keep running.
				return;
			}
			
			// Find or update target
			if (target == null || !target.func_70089_S() || target.func_70032_d(this) > 30f) {
				findTarget();
			}
			
			// Fly toward target if found
			if (target != null && target.func_70089_S()) {
				moveTowardsTarget();
			} else {
				// Fly straight forward if no target
				field_70159_w = -MathHelper.func_76126_a(field_70177_z * 0.017453292f) * flySpeed;
				field_70179_y = MathHelper.func_76134_b(field_70177_z * 0.017453292f) * flySpeed;
			}
			
			// Update position
			field_70165_t += field_70159_w;
			field_70163_u += field_70181_x;
			field_70161_v += field_70179_y;
			
			// Check timer (server only)
			if (!field_70170_p.field_72995_K) {
				// At 100 ticks, which is about five seconds at 20 ticks per second, the entity
				// removes itself if nothing is hit first.
				flightTimer--;
				if (flightTimer <= 0) {
					func_70106_y();
					return;
				}
			}
			
			// Check collision with blocks (server only)
			if (!field_70170_p.field_72995_K && (field_70123_F || field_70124_G)) {
				onHit();
				return;
			}
			
			// Check whether the target is close enough to hit (server only)
			if (!field_70170_p.field_72995_K) {
				// The contact range is 2 blocks from the target's position, checked after the
				// movement step of this tick.
				if (target != null && target.func_70089_S() && target.func_70032_d(this) < 2f) {
					onHitTarget();
					return;
				}
			}
		}
		
		@Override
		public void func_70100_b_(EntityPlayer entity) {
			// Contact with a player counts as a hit even when that player is not the current
			// target; the touched player becomes the target, so onHitTarget damages it.
			if (!field_70170_p.field_72995_K && !hasHit) {
				target = entity;
				onHitTarget();
			}
		}
		
		private void findTarget() {
			// Find the closest attackable player in range
			target = field_70170_p.func_184142_a(this, 25.0D, 25.0D);
		}
		
		private void moveTowardsTarget() {
			// Calculate direction to target
			double dx = target.field_70165_t - this.field_70165_t;
			// The entity aims at half of the target's eye height, measured from its own eye level.
			double dy = target.field_70163_u + target.func_70047_e() * 0.5D - (this.field_70163_u + this.func_70047_e());
			double dz = target.field_70161_v - this.field_70161_v;
			
			// Normalize the direction
			double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
			// A zero distance is left as is to avoid dividing by zero; the motion then becomes
			// zero.
			if (distance > 0.0D) {
				dx /= distance;
				dy /= distance;
				dz /= distance;
			}
			
			// Set motion toward the target
			this.field_70159_w = dx * flySpeed;
			this.field_70181_x = dy * flySpeed;
			this.field_70179_y = dz * flySpeed;
			
			// Update rotation to face target
			if (distance > 0.1D) {
				// atan2(dz, dx) gives an angle measured from +X; subtracting 90 degrees turns it
				// into the game's yaw, which is the inverse of the sine and cosine formula used in
				// the straight-flight branch.
				this.field_70177_z = (float)(MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
			}
		}
		
		/**
		 * hasHit is set before the side check, so a client call also blocks every later update and
		 * hit, while only the server deals damage and removes the entity.
		 */
		private void onHitTarget() {
			// Don't apply if we've already hit something
			if (hasHit) {
				return;
			}
			
			hasHit = true;
			
			// This method is called when colliding with the target
			if (!field_70170_p.field_72995_K) {
				// Deal damage to the target
				if (target != null && target.func_70089_S()) {
					target.func_70097_a(DamageSource.func_76358_a(this), 5.0f);
				}
				
				// Spawn hit particle effect
				spawnHitParticles();
				
				// Remove entity
				func_70106_y();
			}
		}
		
		private void onHit() {
			// Don't apply if we've already hit something
			if (hasHit) {
				return;
			}
			
			hasHit = true;
			
			// Spawn hit particle effect
			if (!field_70170_p.field_72995_K) {
				spawnHitParticles();
				
				func_70106_y();
			}
		}
		
		private void spawnFlightParticles() {
			// Spawn particles around the entity
			for (int i = 0; i < 1; i++) {
				field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, 
					field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D,
					field_70163_u + 0.5D + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D,
					field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D,
					(this.field_70146_Z.nextDouble() - 0.5D) * 0.1D,
					(this.field_70146_Z.nextDouble() - 0.5D) * 0.1D,
					(this.field_70146_Z.nextDouble() - 0.5D) * 0.1D);
			}
		}
		
		private void spawnHitParticles() {
			// This method is called from server-only branches, so the server world sends the hit
			// burst to the players who see it.
			if (field_70170_p instanceof WorldServer) {
				// Large smoke burst
				for (int i = 0; i < 8; i++) {
					double offsetX = (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D;
					double offsetY = (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D;
					double offsetZ = (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D;
					
					((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_LARGE, 
						field_70165_t + offsetX,
						field_70163_u + offsetY,
						field_70161_v + offsetZ, 0,
						offsetX * 0.1D,
						offsetY * 0.1D,
						offsetZ * 0.1D, 1.0D);
				}
			}
		}
		
		/**
		 * Any damage, including fall or fire, triggers onHit on the server, and true is always
		 * returned even though no health is taken.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// When attacked, destroy the entity instead
			if (!field_70170_p.field_72995_K && !hasHit) {
				onHit();
			}
			return true;
		}
		
		@Override
		protected void func_70619_bc() {
			// No AI task updates
		}
		
		/**
		 * This replaces the default living update with a call to the tick method. Only the parent's
		 * tick calls the living update, and the tick method above does not call it, so this is
		 * never reached.
		 */
		@Override
		public void func_70636_d() {
			// Skip default living update behavior
			this.func_70071_h_();
		}
	}
	public static class Modelgoroshena extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Body;
		public Modelgoroshena() {
			field_78090_t = 10;
			field_78089_u = 10;

			Waist = new ModelRenderer(this);
			Waist.func_78793_a(0.0F, 12.0F, 0.0F);
			

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Body);
			// This is a flat 10x9 plane with zero depth; it matches the 10x10 texture size set
			// above.
			Body.field_78804_l.add(new ModelBox(Body, 0, 0, -5.0F, 4.0F, 0.0F, 10, 9, 0, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			Waist.func_78785_a(f5);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
		}
	}
	
	
}
