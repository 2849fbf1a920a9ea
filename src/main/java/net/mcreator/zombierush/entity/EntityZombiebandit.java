/*
 * Defines and registers a zombie-based hostile mob. initElements queues its entity entry, init
 * adds natural spawns in every biome the registry lists, and the client-only preInit binds a biped
 * renderer that picks a texture from the mob's skin number. The nested EntityCustom rolls that
 * skin number and a weapon name once in its constructor and equips items looked up by name. It
 * reuses the stored weapon name when it drops loot. The renderer reads only getSkinVariant and the
 * drop hook reads only currentWeapon, so both depend on the constructor having set those fields
 * first.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.mcreator.zombierush.ElementsZombieRushMod;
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
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsZombieRushMod.ModElement.Tag
public class EntityZombiebandit extends ElementsZombieRushMod.ModElement {

    public static final int ENTITYID = 167;
    public static final int ENTITYID_RANGED = 168;

    public EntityZombiebandit(ElementsZombieRushMod instance) {
        super(instance, 71);
    }

    @Override
    public void initElements() {
        // The entry is supplied through a lambda, so the builder only runs when the element
        // collection asks for it; the id pairs zombie_rush:zombiebandit with ENTITYID, and the
        // tracker arguments are range 64, update interval 3 and velocity updates on.
        elements.entities.add(
                () -> EntityEntryBuilder.create().entity(EntityCustom.class)
                        .id(new ResourceLocation("zombie_rush", "zombiebandit"), ENTITYID).name("zombiebandit")
                        .tracker(64, 3, true).egg(-16777216, -13408768).build());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
        // Weight 7 with groups of 2 to 5 in the MONSTER category, across the full array that
        // allbiomes builds.
        EntityRegistry.addSpawn(EntityCustom.class, 7, 2, 5, EnumCreatureType.MONSTER, spawnBiomes);
    }

    /**
     * Copies the registry's iteration into an array in iteration order; an empty registry gives a
     * zero-length array, which leaves addSpawn with no biomes.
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
                    // Texture choice: an EntityCustom with skin number 3 maps to
                    // zombie_rush:textures/zombiebandit_3.png, and any other entity falls back to
                    // the _1 texture.
                    RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
                        protected ResourceLocation func_110775_a(Entity entity) {
                            if (entity instanceof EntityCustom) {
                                EntityCustom customEntity = (EntityCustom) entity;
                                int skinVariant = customEntity.getSkinVariant();
                                return new ResourceLocation("zombie_rush:textures/zombiebandit_" + skinVariant + ".png");
                            }
                            return new ResourceLocation("zombie_rush:textures/zombiebandit_1.png");
                        }
                    };
                    // The armor layer's two models are replaced with ModelBiped instances built
                    // with size arguments 0.5 and 1.0.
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
         * Rolled once per instance in the constructor, in the range 1 to 4; the renderer turns it
         * into the texture file suffix.
         */
        private int skinVariant;
        /**
         * Registry name of the rolled weapon, kept so the drop hook can look the same item up
         * again on death.
         */
        private String currentWeapon;

        public EntityCustom(World world) {
            super(world);
            func_70105_a(0.6f, 1.8f);
            field_70728_aV = 2;
            field_70178_ae = false;
            func_94061_f(false);

            // Случайный скин (от 1 до 4)
            Random rand = new Random();
            // nextInt(4) gives 0 to 3, so adding 1 yields 1 to 4, the suffixes the renderer
            // builds.
            skinVariant = rand.nextInt(4) + 1;

            // Выбираем случайное оружие
            String[] weapons = {
                "techguns:revolver",
                "techguns:thompson",
                "techguns:mac10",
                "techguns:combatshotgun",
                "techguns:ak47"
            };
            // Uniform pick among the five names, because nextInt(5) returns 0 to 4.
            currentWeapon = weapons[rand.nextInt(weapons.length)];
            
            // Выдаем оружие
            Item weaponItem = Item.func_111206_d(currentWeapon);
            // A null lookup result leaves the hand empty instead of throwing; currentWeapon still
            // keeps the name, so the drop hook repeats the same null check.
            if (weaponItem != null) {
                func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(weaponItem, 1));
            }

            // Броня: шлем всегда, остальное с вероятностью 30%
            Item helmetItem = Item.func_111206_d("techguns:t1_scout_helmet");
            if (helmetItem != null) {
                func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(helmetItem, 1));
            }
            // The three rolls are independent, each piece appearing with chance 0.3, so all three
            // come up about 2.7% of the time (0.3 × 0.3 × 0.3) and none about 34.3% (0.7 × 0.7 ×
            // 0.7).
            if (rand.nextFloat() < 0.3f) {
                Item chestItem = Item.func_111206_d("techguns:t1_scout_chestplate");
                if (chestItem != null) {
                    func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(chestItem, 1));
                }
            }
            if (rand.nextFloat() < 0.3f) {
                Item legsItem = Item.func_111206_d("techguns:t1_scout_leggings");
                if (legsItem != null) {
                    func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(legsItem, 1));
                }
            }
            if (rand.nextFloat() < 0.3f) {
                Item bootsItem = Item.func_111206_d("techguns:t1_scout_boots");
                if (bootsItem != null) {
                    func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(bootsItem, 1));
                }
            }
        }

        public int getSkinVariant() {
            return skinVariant;
        }

        public String getCurrentWeapon() {
            return currentWeapon;
        }

        @Override
        protected void func_184651_r() {
            // The parent's tasks are registered first; the three below are added to them at
            // priorities 4, 2 and 3.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
            // Overrides the reach test to return the attacker's width squared plus the target's
            // width, so two 0.6-wide mobs give 0.36 + 0.6 = 0.96.
            this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true) {
                @Override
                protected double func_179512_a(EntityLivingBase entity) {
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

        @Override
        protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
            // The parent's drops run first, then two independent rolls on the entity's own random
            // source.
            super.func_70628_a(wasRecentlyHit, lootingModifier);

            // Шанс 30% выронить оружие
            if (field_70146_Z.nextFloat() < 0.3f) {
                // The item is looked up again by the stored name, so the drop matches what the
                // constructor equipped, and a null result drops nothing.
                Item weaponItem = Item.func_111206_d(currentWeapon);
                if (weaponItem != null) {
                    func_70099_a(new ItemStack(weaponItem, 1), 0.0F);
                }
            }

            // 50% шанс выронить патроны
            if (field_70146_Z.nextFloat() < 0.5f) {
                Item ammoItem = Item.func_111206_d("techguns:ammo_pistol");
                if (ammoItem != null) {
                    // nextInt(8) yields 0 to 7, so the stack holds 4 to 11 items.
                    int amount = 4 + field_70146_Z.nextInt(8);
                    func_70099_a(new ItemStack(ammoItem, amount), 0.0F);
                }
            }
        }

        public SoundEvent func_184639_G() {
            // Each sound is fetched from the sound registry by its vanilla zombie name, with one
            // lookup per call.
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
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each attribute is set only when the entity has an instance of it, so an absent one
            // is skipped rather than dereferenced as null; these values are applied after the
            // parent's defaults and replace them.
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
