/*
 * Registers a zombie-based mob, adds it as a monster spawn in every biome of the registry it is
 * given, and binds a custom model and texture on the client. initElements queues a lazily built
 * entity entry, init adds the spawn rule, and the client-only preInit registers a renderer that
 * draws Modelzombie_S_gorskom. The nested EntityCustom extends the vanilla zombie, fills all six
 * equipment slots and adds its own AI tasks. On the server it also regularly builds a second
 * entity by reflection beside itself and aims it at a nearby target. The model keeps a tree of
 * parts whose angles are reassigned on every animation call.
 */
package net.mcreator.zombierush;

import java.util.ArrayList;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsZombieRushMod.ModElement.Tag
public class EntityZombiePot extends ElementsZombieRushMod.ModElement {
    /**
     * Numeric id paired with the "zombie_rush:zombie_pot" name in the entity entry below.
     */
    public static final int ENTITYID = 137;
    public static final int ENTITYID_RANGED = 138;

    public EntityZombiePot(ElementsZombieRushMod instance) {
        super(instance, 63);
    }

    @Override
    public void initElements() {
        // The supplier defers building the entry until the collection is drained, so the builder
        // runs later, not during initElements. tracker(64, 3, true) gives a tracking range of 64,
        // an update interval of 3 and velocity updates on.
        elements.entities.add(
                () -> EntityEntryBuilder.create()
                        .entity(EntityCustom.class)
                        .id(new ResourceLocation("zombie_rush", "zombie_pot"), ENTITYID)
                        .name("zombie_pot")
                        .tracker(64, 3, true)
                        .egg(-10079488, -13408768)
                        .build());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Copies every biome out of the registry so the spawn rule below covers all of them.
        Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
        // Spawn weight 20 and group size 2 to 5 in the monster category.
        EntityRegistry.addSpawn(EntityCustom.class, 20, 2, 5, EnumCreatureType.MONSTER, spawnBiomes);
    }

    /**
     * Walks the registry iterator once and copies each entry into a list sized to the result; an
     * empty registry gives a zero-length array, which adds the spawn to no biome.
     */
    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
        java.util.Iterator<Biome> itr = in.iterator();
        ArrayList<Biome> ls = new ArrayList<>();
        while (itr.hasNext()) {
            ls.add(itr.next());
        }
        return ls.toArray(new Biome[ls.size()]);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // The factory builds one RenderLiving per render manager, with a fresh model and a 0.5
        // shadow size.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new Modelzombie_S_gorskom(), 0.5f) {
            // Builds the texture location anew on each call; every instance shares the same image.
            protected ResourceLocation func_110775_a(Entity entity) {
                return new ResourceLocation("zombie_rush:textures/zombie_s_gorskom.png");
            }
        });
    }

    /**
     * Zombie subclass that ranks its own tasks over the inherited ones, never becomes a child and
     * periodically adds a second entity to the world near itself.
     */
    public static class EntityCustom extends EntityZombie {
        /**
         * Counts update calls since the last spawn attempt; it is reset to 0 only when the
         * threshold is reached.
         */
        private int spawnTimer = 0;

        public EntityCustom(World world) {
            super(world);
            func_70105_a(0.6f, 1.8f); // zombie hitbox
            field_70728_aV = 2;
            field_70178_ae = false; // not immune to fire
            // Each set call below places a new one-item stack in its slot, giving the main hand
            // one item and the off hand plus all four armour slots another.
            func_94061_f(false);
            // This call dispatches to the override below, which ignores its argument and always
            // passes false to the superclass.
            func_82227_f(false); // never baby zombie
            func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151041_m, 1));
            func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151078_bh, 1));
            func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151078_bh, 1));
            func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151078_bh, 1));
            func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151078_bh, 1));
            func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151078_bh, 1));
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Lower numbers are higher priority, so melee at 2 and wander at 3 rank above look-idle
            // at 4, which never breaks off an attack. These are added after whatever the
            // superclass registers.
            this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
            // Melee at speed 1.2; true keeps chasing the target even when it cannot be seen.
            this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true) {
                protected double func_179512_a(EntityLivingBase entity) {
                    // Reach is this entity's field_70130_N squared plus the target's; with both at
                    // 0.6 that gives 0.36 + 0.6 = 0.96.
                    return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
                }
            });
            this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0));
        }

        @Override
        public void func_70636_d() {
            // The superclass update runs first, so the spawn logic sees this tick's position.
            super.func_70636_d();
            // Post-increment compares the old value: calls 1 to 40 see 0 to 39 and do nothing, and
            // call 41 sees 40 and fires, so spawns come once every 41 calls.
            if (spawnTimer++ >= 40) { // spawn a goroshena roughly every 2 seconds
                spawnTimer = 0;
                // The timer advances on both sides, but only the non-remote world creates
                // entities, so clients never add copies of their own.
                if (!this.field_70170_p.field_72995_K) {
                    spawnGoroshena();
                }
            }
        }

        /**
         * Attempts one spawn per call: it looks for a target within the 20.0 range arguments,
         * needs a clear line of sight to it, then builds, positions, aims and adds the new entity
         * and sends particles to clients.
         */
        private void spawnGoroshena() {
            // Find a player to target
            EntityLivingBase target = 
                this.field_70170_p.func_184142_a(this, 20.0, 20.0);
            
            if (target != null && this.func_70685_l(target)) {
                // Every reflection step can throw, and the catch at the end turns any failure into
                // a printed message, so the pot keeps running.
                try {
                    // The pea is the inner class EntityCustom of EntityGoroshena
                    Class<?> goroshenaClass = Class.forName("net.mcreator.zombierush.entity.EntityGoroshena$EntityCustom");
                    
                    // Create the entity
                    EntityLivingBase goroshena = (EntityLivingBase) goroshenaClass.getConstructor(World.class).newInstance(this.field_70170_p);
                    
                    // Position around the pot stand
                    double radius = 2.0;
                    // A random angle on a circle of radius 2 around the pot; for example an angle
                    // of π/2 gives an x offset of 0 and a z offset of +2.
                    double angle = this.field_70146_Z.nextDouble() * Math.PI * 2;
                    double x = this.field_70165_t + Math.cos(angle) * radius;
                    double z = this.field_70161_v + Math.sin(angle) * radius;
                    
                    // Keeps the pot's own height, so the new entity appears level with it.
                    goroshena.func_70107_b(x, this.field_70163_u, z);
                    
                    // Set the target
                    if (target != null) {
                        try {
                            // The method is looked up by this exact name at runtime; if lookup or
                            // invocation throws, the spawn still goes ahead without a preset
                            // target.
                            java.lang.reflect.Method setAttackTarget = goroshenaClass.getMethod("setAttackTarget", EntityLivingBase.class);
                            setAttackTarget.invoke(goroshena, target);
                        } catch (Exception ignored) {
                            // If we can't set the target directly, the entity will find its own target
                        }
                    }
                    
                    // Spawn the entity in the world
                    this.field_70170_p.func_72838_d(goroshena);

                    // Spawn particle effect, sent from the server to the clients
                    if (this.field_70170_p instanceof WorldServer) {
                        // Ten bursts at the spawn point, one block up, with horizontal offsets in
                        // [-0.25, 0.25) and vertical offsets in [0, 0.5).
                        for (int j = 0; j < 10; j++) {
                            ((WorldServer) this.field_70170_p).func_175739_a(net.minecraft.util.EnumParticleTypes.SPELL_WITCH, x,
                                    this.field_70163_u + 1.0, z, 0,
                                    (this.field_70146_Z.nextDouble() - 0.5) * 0.5,
                                    this.field_70146_Z.nextDouble() * 0.5,
                                    (this.field_70146_Z.nextDouble() - 0.5) * 0.5, 1.0D);
                        }
                    }
                } catch (Exception e) {
                    // If the pea cannot be made or added, the failure is logged and the pot goes on
                    System.out.println("Goroshena entity not found: " + e.getMessage());
                }
            }
        }

        @Override
        public boolean func_70631_g_() {
            // Always reports adult, whatever the inherited state says.
            return false;
        }

        @Override
        public void func_82227_f(boolean childZombie) {
            // Forces false, so no caller, including the constructor, can make this a child.
            super.func_82227_f(false);
        }

        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEAD;
        }

        /**
         * Returns the same item that fills the off hand and armour slots in the constructor.
         */
        protected Item func_146068_u() {
            return Items.field_151078_bh;
        }

        @Override
        protected ResourceLocation func_184647_J() {
            // No loot table, so the drops come from this class's drop hooks and not from the zombie's.
            return null;
        }

        /**
         * Each sound getter below builds a ResourceLocation and looks it up in the sound registry
         * on every call.
         */
        public SoundEvent func_184639_G() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.hurt"));
        }

        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.death"));
        }

        /**
         * Fixed volume of 1.0 for this entity's sounds.
         */
        protected float func_70599_aP() {
            return 1.0F;
        }

        @Override
        protected void func_110147_ax() {
            // The superclass runs first so its attributes exist; each null check then skips any
            // attribute that was not registered.
            super.func_110147_ax();
            // Sets base values of 2, 0.3, 30 and 3 on the four attributes in turn.
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
        }
    }

    /**
     * Part tree: Waist is the root of the head, body and arms, with the rotated cubes and bone
     * nested under Head, while both legs stay top-level.
     */
    public static class Modelzombie_S_gorskom extends ModelBase {
        private final ModelRenderer Waist;
        private final ModelRenderer Head;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer bone;
        private final ModelRenderer cube_r7;
        private final ModelRenderer Body;
        private final ModelRenderer RightArm;
        private final ModelRenderer LeftArm;
        private final ModelRenderer RightLeg;
        private final ModelRenderer LeftLeg;

        public Modelzombie_S_gorskom() {
            // 64 by 64 texture; each ModelBox below takes its u and v offsets from this space.
            field_78090_t = 64;
            field_78089_u = 64;

            Waist = new ModelRenderer(this);
            // Children of Waist are offset from this pivot, so Head and Body at -12 sit at
            // absolute y 0 and the arms at -10 sit at absolute y 2.
            Waist.func_78793_a(0.0F, 12.0F, 0.0F);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -12.0F, 0.0F);
            Waist.func_78792_a(Head);
            Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
            Head.field_78804_l.add(new ModelBox(Head, 30, 39, -4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F, false));
            Head.field_78804_l.add(new ModelBox(Head, 24, 32, -5.0F, -15.0F, -5.0F, 10, 6, 10, 0.0F, false));
            // A box with one dimension of 0 is a flat plane, as in several boxes below.
            Head.field_78804_l.add(new ModelBox(Head, 60, 56, -5.0F, -14.75F, -1.0F, 0, 6, 2, 0.0F, false));
            Head.field_78804_l.add(new ModelBox(Head, 46, 0, -4.0F, 0.75F, -1.0F, 8, 0, 2, 0.0F, false));
            Head.field_78804_l.add(new ModelBox(Head, 0, 32, -1.0F, -19.0F, -1.0F, 2, 4, 2, 0.0F, false));

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(1.0F, -13.75F, 0.5F);
            Head.func_78792_a(cube_r1);
            // 0.7854 radians is about 45 degrees of roll; the next cube mirrors it at -0.7854.
            setRotationAngle(cube_r1, 0.0F, 0.0F, 0.7854F);
            cube_r1.field_78804_l.add(new ModelBox(cube_r1, 11, 28, -1.0F, -5.75F, -2.25F, 0, 5, 5, 0.0F, false));

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-1.75F, -14.5F, 0.5F);
            Head.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.0F, -0.7854F);
            cube_r2.field_78804_l.add(new ModelBox(cube_r2, 11, 28, 1.0F, -4.75F, -2.25F, 0, 5, 5, 0.0F, false));

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-4.0F, -12.0F, 0.0F);
            Head.func_78792_a(cube_r3);
            // 1.2217 radians of yaw (about 70 degrees) and -1.5708 of roll (90 degrees) turn this
            // plane upright.
            setRotationAngle(cube_r3, 0.0F, 1.2217F, -1.5708F);
            cube_r3.field_78804_l.add(new ModelBox(cube_r3, 46, 62, -4.0F, -1.0F, -1.0F, 8, 0, 2, 0.0F, false));

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(4.0F, -14.75F, 0.0F);
            Head.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.0F, -3.1416F);
            cube_r4.field_78804_l.add(new ModelBox(cube_r4, 60, 56, -1.0F, -6.0F, -1.0F, 0, 6, 2, 0.0F, false));

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(4.25F, -13.0F, 0.0F);
            Head.func_78792_a(cube_r5);
            // About 5 degrees of roll; cube_r6 uses the opposite sign so the two strips lean
            // symmetrically.
            setRotationAngle(cube_r5, 0.0F, 0.0F, 0.0873F);
            cube_r5.field_78804_l.add(new ModelBox(cube_r5, 60, 52, 1.0F, 4.0F, -1.0F, 0, 10, 2, 0.0F, false));

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(-6.25F, -13.0F, 0.0F);
            Head.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, 0.0F, -0.0873F);
            cube_r6.field_78804_l.add(new ModelBox(cube_r6, 60, 52, 1.0F, 4.0F, -1.0F, 0, 10, 2, 0.0F, false));

            bone = new ModelRenderer(this);
            // Child of Head, so it follows the head's rotation before applying its own.
            bone.func_78793_a(0.0F, -19.0F, 0.0F);
            Head.func_78792_a(bone);
            bone.field_78804_l.add(new ModelBox(bone, 36, 1, -3.0F, -7.0F, -4.0F, 6, 7, 8, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 0, 32, -1.0F, -3.0F, -6.0F, 2, 2, 2, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 0, 58, -2.0F, -4.0F, -8.0F, 4, 4, 2, 0.0F, false));

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, -7.75F, 6.5F);
            bone.func_78792_a(cube_r7);
            // 0.2182 radians, about 12.5 degrees of pitch.
            setRotationAngle(cube_r7, 0.2182F, 0.0F, 0.0F);
            cube_r7.field_78804_l.add(new ModelBox(cube_r7, 11, 28, 0.0F, -3.0F, -3.0F, 0, 5, 5, 0.0F, false));

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, -12.0F, 0.0F);
            Waist.func_78792_a(Body);
            Body.field_78804_l.add(new ModelBox(Body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-5.0F, -10.0F, 0.0F);
            Waist.func_78792_a(RightArm);
            RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(5.0F, -10.0F, 0.0F);
            Waist.func_78792_a(LeftArm);
            LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

            RightLeg = new ModelRenderer(this);
            // Legs are not attached to Waist, so they need their own render calls.
            RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
            RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
            LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
                float scaleFactor) {
            // Rendering Waist draws its whole subtree; the legs are separate roots, so a new
            // top-level part would stay invisible unless it is attached to Waist or rendered here.
            Waist.func_78785_a(scaleFactor);
            RightLeg.func_78785_a(scaleFactor);
            LeftLeg.func_78785_a(scaleFactor);
        }

        /**
         * Sets the rest angles once at construction; the animation method later overwrites angles
         * only on the arms, legs, Head and bone.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
                float scaleFactor, Entity entity) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            // Arm angles are reset on each call, so the additions below never build up from
            // earlier frames.
            this.RightArm.field_78795_f = -1.5F;
            this.RightArm.field_78796_g = 0.0F;
            this.LeftArm.field_78795_f = -1.5F;
            this.LeftArm.field_78796_g = 0.0F;
            // Both arms are held forward at -1.5 radians and sway by up to 0.2 times
            // limbSwingAmount, with the left arm half a cycle (π) behind the right.
            this.RightArm.field_78795_f += MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.2F * limbSwingAmount;
            this.LeftArm.field_78795_f += MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.2F * limbSwingAmount;
            // While field_78095_p is positive, both arms take -1.5 + sin(p·π)·-0.5 and the walk
            // sway is dropped; for p = 0.5 that is -2.0.
            if (this.field_78095_p > 0.0F) {
                this.RightArm.field_78795_f = -1.5F + MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI) * -0.5F;
                this.LeftArm.field_78795_f = -1.5F + MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI) * -0.5F;
            }
            // The legs use opposite signs of the same cosine, so they swing in opposite
            // directions, with the amplitude set by limbSwingAmount.
            this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Converts degrees to radians by dividing by 180/π; for example a yaw of 90 gives
            // about 1.5708.
            this.Head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180f / (float) Math.PI);
            // bone is a child of Head, so giving it the same angles adds them on top of the head's
            // rotation.
            this.bone.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
            this.bone.field_78795_f = headPitch / (180f / (float) Math.PI);
            this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
