/*
 * Defines and registers a short-lived zombie-like mob and controls how it looks and vanishes.
 * EntityCustom counts lifeTicks down from 60 on the server only. During its final ticks it
 * broadcasts status byte 20 so clients emit extra portal particles, and at zero it removes itself
 * with a burst of 50 particles. The client renderer poses the arms forward and shakes head and
 * body in proportion to how far lifeTicks has run down. On death it hands its floored block
 * position and world to ProcedureZombieKlonAttak, and spawn registration gives it zero weight and
 * group sizes in every biome.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.mcreator.zombierush.procedure.ProcedureZombieKlonAttak;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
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
public class EntityZombieklon2 extends ElementsZombieRushMod.ModElement {

    public static final int ENTITYID = 99;
    public static final int ENTITYID_RANGED = 100;

    public EntityZombieklon2(ElementsZombieRushMod instance) {
        super(instance, 55);
    }

    @Override
    public void initElements() {
        // Queued lazily like the other entries; the id ties zombie_rush:zombieklon_2 to ENTITYID,
        // with tracker range 64, update interval 3 and velocity updates on.
        elements.entities.add(
                () -> EntityEntryBuilder.create().entity(EntityCustom.class)
                        .id(new ResourceLocation("zombie_rush", "zombieklon_2"), ENTITYID).name("zombieklon_2")
                        .tracker(64, 3, true).egg(-52225, -16777216).build());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
        // Weight, minimum group size and maximum group size are all zero, across every biome that
        // allbiomes returns.
        EntityRegistry.addSpawn(EntityCustom.class, 0, 0, 0, EnumCreatureType.MONSTER, spawnBiomes);
    }

    /**
     * Collects the registry's biomes in iteration order into an array; an empty registry gives an
     * empty array.
     */
    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
        Iterator<Biome> itr = in.iterator();
        ArrayList<Biome> ls = new ArrayList<Biome>();
        while (itr.hasNext()) {
            ls.add(itr.next());
        }
        return ls.toArray(new Biome[ls.size()]);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
                renderManager -> {
                    RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped() {
                        @Override
                        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
                            // The parent pose is computed first and the fixed arm angles below
                            // then overwrite it, so the arms hold those rotations whatever the
                            // limb swing.
                            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
                            // Анимация рук как у зомби (вытянуты вперед)
                            this.field_178723_h.field_78795_f = -0.9F;
                            this.field_178723_h.field_78796_g = 0.1F;
                            this.field_178724_i.field_78795_f = -0.9F;
                            this.field_178724_i.field_78796_g = -0.1F;
                            
                            // Эффект помех перед исчезновением
                            if (entityIn instanceof EntityCustom) {
                                EntityCustom customEntity = (EntityCustom) entityIn;
                                // The value grows as lifeTicks falls: 60 gives 0, 30 gives 0.5 and
                                // 0 gives 1. lifeTicks is private but readable here because the
                                // model and EntityCustom share one top-level class.
                                float glitchIntensity = (60 - customEntity.lifeTicks) / 60.0F;
                                
                                // Тряска головы в последние 15 тиков
                                if (customEntity.lifeTicks < 15) {
                                    // A sine wobble scaled by intensity: at lifeTicks 12 the
                                    // intensity is 0.8, so the head amplitude is 0.1 × 0.8 = 0.08,
                                    // weighted 1, 0.5 and 0.3 across the three rotation axes.
                                    float shake = MathHelper.func_76126_a(ageInTicks * 10.0f) * 0.1f * glitchIntensity;
                                    this.field_78116_c.field_78795_f += shake;
                                    this.field_78116_c.field_78796_g += shake * 0.5f;
                                    this.field_78116_c.field_78808_h += shake * 0.3f;
                                }
                                
                                // Тряска тела в последние 30 тиков
                                if (customEntity.lifeTicks < 30) {
                                    // Uses half the head's factor and a lower frequency; at
                                    // lifeTicks 24 the intensity is 0.6, giving amplitude 0.05 ×
                                    // 0.6 = 0.03 before the 0.5 and 0.3 axis weights.
                                    float bodyShake = MathHelper.func_76126_a(ageInTicks * 8.0f) * 0.05f * glitchIntensity;
                                    this.field_78115_e.field_78795_f += bodyShake * 0.5f;
                                    this.field_78115_e.field_78796_g += bodyShake * 0.3f;
                                }
                            }
                        }
                    }, 0.5f) {
                        protected ResourceLocation func_110775_a(Entity entity) {
                            // Every instance uses this one texture, with no per-entity choice.
                            return new ResourceLocation("zombie_rush:textures/7c5ef82aa9a3e547.png");
                        }
                    };
                    // The armor layer's models are rebuilt with size arguments 0.5 and 1.0.
                    customRender.func_177094_a(new LayerBipedArmor(customRender) {
                        protected void func_177177_a() {
                            field_177189_c = new ModelBiped(0.5f);
                            field_177186_d = new ModelBiped(1.0f);
                        }
                    });
                    return customRender;
                });
    }

    public static class EntityCustom extends EntityZombie {
        /**
         * Decremented only on the server; the status-byte and removal checks key off it, and the
         * model reads it to set the shake strength.
         */
        private int lifeTicks = 60; // 3 секунды (20 тиков = 1 секунда)

        public EntityCustom(World world) {
            super(world);
            func_70105_a(0.6f, 1.8f);
            field_70728_aV = 2;
            field_70178_ae = false;
            func_94061_f(false);
            
            // Выдаем оружие и броню
            func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151041_m, 1));
            func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Blocks.field_150337_Q, 1));
            func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151078_bh, 1));
            func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151078_bh, 1));
            func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151078_bh, 1));
        }

        @Override
        public void func_70636_d() {
            super.func_70636_d();
            
            // Эффект портала (только для клиента)
            if (field_70170_p.field_72995_K) {
                for (int i = 0; i < 2; i++) {
                    field_70170_p.func_175688_a(EnumParticleTypes.PORTAL,
                            field_70165_t + (field_70146_Z.nextDouble() - 0.5) * field_70130_N,
                            field_70163_u + field_70146_Z.nextDouble() * field_70131_O,
                            field_70161_v + (field_70146_Z.nextDouble() - 0.5) * field_70130_N,
                            (field_70146_Z.nextDouble() - 0.5) * 2.0, -field_70146_Z.nextDouble(),
                            (field_70146_Z.nextDouble() - 0.5) * 2.0);
                }
            }
            
            // Логика таймера (только для сервера)
            if (!field_70170_p.field_72995_K) {
                // The decrement comes before the tests, so the checks below see 59 on the first
                // server call and reach 0 on the 60th.
                lifeTicks--;
                
                // Сообщаем клиенту о начале мигания (последние 10 тиков)
                if (lifeTicks <= 10 && lifeTicks % 3 == 0) {
                    field_70170_p.func_72960_a(this, (byte) 20);
                }
                
                // Убираем существо через 3 секунды
                if (lifeTicks <= 0) {
                    // The position fields are still readable after removal, so the burst below
                    // centres on where the mob stood.
                    func_70106_y();
                    
                    // Эффект исчезновения (сервер рассылает его клиентам)
                    if (field_70170_p instanceof WorldServer) {
                        // Fifty calls, each with a count argument of 0, a random position over the
                        // body and random offsets of -1 to 1 on each axis, ending with a final
                        // argument of 1.0.
                        for (int i = 0; i < 50; i++) {
                            ((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.PORTAL,
                                    field_70165_t + (field_70146_Z.nextDouble() - 0.5) * field_70130_N,
                                    field_70163_u + field_70146_Z.nextDouble() * field_70131_O,
                                    field_70161_v + (field_70146_Z.nextDouble() - 0.5) * field_70130_N, 0,
                                    (field_70146_Z.nextDouble() - 0.5) * 2.0, (field_70146_Z.nextDouble() - 0.5) * 2.0,
                                    (field_70146_Z.nextDouble() - 0.5) * 2.0, 1.0D);
                        }
                    }
                }
            }
        }
        
        // Обработка сообщений от сервера для клиента
        @Override
        @SideOnly(Side.CLIENT)
        public void func_70103_a(byte id) {
            // Only status 20 is handled here, producing ten particles per message; any other id
            // goes to the parent so the zombie's own status handling still runs.
            if (id == 20) {
                // Эффект перед исчезновением
                for (int i = 0; i < 10; i++) {
                    field_70170_p.func_175688_a(EnumParticleTypes.PORTAL,
                            field_70165_t + (field_70146_Z.nextDouble() - 0.5) * field_70130_N,
                            field_70163_u + field_70146_Z.nextDouble() * field_70131_O,
                            field_70161_v + (field_70146_Z.nextDouble() - 0.5) * field_70130_N,
                            (field_70146_Z.nextDouble() - 0.5) * 2.0, -field_70146_Z.nextDouble(),
                            (field_70146_Z.nextDouble() - 0.5) * 2.0);
                }
            } else {
                super.func_70103_a(id);
            }
        }

        @Override
        protected void func_184651_r() {
            // The parent's tasks are registered first; the three below are added at priorities 4,
            // 2 and 3.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true) {
                @Override
                protected double func_179512_a(EntityLivingBase entity) {
                    // The reach is the attacker's width squared plus the target's width, so two
                    // 0.6-wide mobs give 0.36 + 0.6 = 0.96.
                    return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
                }
            });
            this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0));
        }

        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEAD;
        }

        protected Item func_146068_u() {
            return Items.field_151078_bh;
        }

        @Override
        protected ResourceLocation func_184647_J() {
            // No loot table, so the drops come from this class's drop hooks and not from the zombie's.
            return null;
        }

        public SoundEvent func_184639_G() {
            // Each sound is looked up in the sound registry by its vanilla zombie name on every
            // call.
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.ambient"));
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.hurt"));
        }

        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.zombie.death"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        @Override
        public void func_70645_a(DamageSource source) {
            // The parent's death handling runs first, and the position is read after it.
            super.func_70645_a(source);
            // The position is floored to its block, so at negative coordinates -3.7 becomes block
            // -4.
            int x = MathHelper.func_76128_c(field_70165_t);
            int y = MathHelper.func_76128_c(field_70163_u);
            int z = MathHelper.func_76128_c(field_70161_v);
            Entity entity = this;
            {
                // The procedure takes its inputs by string key, with integer block coordinates
                // under x, y and z and the world under world; no side check guards the call.
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", field_70170_p);
                ProcedureZombieKlonAttak.executeProcedure($_dependencies);
            }
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each attribute is set only when present, so a missing one is skipped instead of
            // dereferencing null; the values replace the defaults the parent just registered.
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
            }
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            }
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
            }
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
            }
        }
    }
}
