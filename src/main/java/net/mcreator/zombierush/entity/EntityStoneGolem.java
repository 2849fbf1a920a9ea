/*
 * Registers a large stone creature that roams and knocks down nearby blocks, with its natural
 * spawning and, on the client, its renderer and box model. The element hooks add the entity entry,
 * add spawn entries for every biome the registry iterates, and bind the renderer to
 * ModelkameniGolem with one texture. EntityCustom does its block breaking through the inner
 * EntityAIBreakBlocks task, which shares the golem's blockBreakCooldown, targetBlock and
 * breakAnimation fields. The task picks a target and sets targetBlock, the entity's update counts
 * the cooldown down and draws particles at targetBlock, and each finished break resets the task
 * and starts a cooldown of 30 updates. Overrides on the entity also change damage, knockback,
 * drops and sounds.
 */
package net.mcreator.zombierush.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.zombierush.ElementsZombieRushMod;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class EntityStoneGolem extends ElementsZombieRushMod.ModElement {
    /**
     * Numeric id paired with the zombie_rush:stone_golem name in initElements; it must differ from
     * the other entity ids the mod registers.
     */
    public static final int ENTITYID = 157;
    public static final int ENTITYID_RANGED = 158;

    public EntityStoneGolem(ElementsZombieRushMod instance) {
        super(instance, 68);
    }

    @Override
    public void initElements() {
        // The entry is built inside a supplier, so the builder runs only when the elements list is
        // consumed. tracker(64, 3, true) gives a tracking range of 64, updates every 3 ticks and
        // velocity updates, and egg adds a spawn egg with the two packed colours.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("zombie_rush", "stone_golem"), ENTITYID).name("stone_golem")
                .tracker(64, 3, true).egg(-10066330, -6750208).build());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Collects every biome from Biome.field_185377_q, so the spawn entry covers everything the
        // registry lists.
        Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
        // Weight 3, groups of 1 to 3, in the MONSTER category; func_70601_bi still refuses any
        // spawn while func_72935_r of the world is true.
        EntityRegistry.addSpawn(EntityCustom.class, 3, 1, 3, EnumCreatureType.MONSTER, spawnBiomes);
    }

    /**
     * Copies the registry's iteration order into an array because addSpawn takes an array; an
     * empty registry gives an empty array and so no spawn entries.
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
        // Client-only, so the renderer and model are built only on that side; 2f is the shadow
        // size, and func_110775_a returns the same texture for every golem.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
                renderManager -> new RenderLiving(renderManager, new EntityStoneGolem.ModelkameniGolem(), 2f) {
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("zombie_rush:textures/kamengolem.png");
                    }
                });
    }

    /**
     * The golem entity: it never holds a target, spends its AI on finding and smashing breakable
     * blocks, takes less damage from some sources and keeps almost none of any knockback.
     */
    public static class EntityCustom extends EntityCreature {

        /**
         * Updates left before EntityAIBreakBlocks may pick a new target. It is set to 30 after
         * each area break and lowered by one in func_70636_d; while it is above 0, func_75250_a
         * refuses and func_75253_b stops the task.
         */
        private int blockBreakCooldown = 0;
        /**
         * Target shared with the AI task so that spawnBreakParticles knows where to draw. It is
         * set when a target is chosen and cleared by func_75251_c.
         */
        private BlockPos targetBlock = null;
        /**
         * Remaining updates of break particles. The task sets it to 5 on each in-reach update, and
         * func_70636_d counts it down, drawing particles while it is above 0 where field_72995_K
         * is true.
         */
        private int breakAnimation = 0;
        /**
         * Counts qualifying updates between step sounds in func_70636_d.
         */
        private int stepSoundTimer = 0;

        public EntityCustom(World world) {
            super(world);
            this.func_70105_a(2f, 2f);
            this.field_70728_aV = 30;
            this.field_70178_ae = true;
            this.func_94061_f(false);

            // The main hand gets one Items.field_151056_x; func_70636_d puts it back whenever that
            // hand is empty, and func_70628_a may drop a copy.
            func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151056_x, 1));
            // The other five slots each hold one Blocks.field_150347_e, the same block that is
            // dropped in stacks on death.
            func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Blocks.field_150347_e, 1));
            func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Blocks.field_150347_e, 1));
            func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Blocks.field_150347_e, 1));
            func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Blocks.field_150347_e, 1));
            func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Blocks.field_150347_e, 1));

            func_110163_bv();
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Lower numbers run first, so the block-breaking task at 1 is considered ahead of
            // wandering at 2 and idle looking at 3.
            this.field_70714_bg.func_75776_a(1, new EntityAIBreakBlocks(this));
            this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.9));
            this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        }

        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEAD;
        }

        @Override
        public boolean func_70601_bi() {
            // Natural spawning is refused outright while func_72935_r on the world is true;
            // otherwise the checks in super decide.
            if (field_70170_p.func_72935_r())
                return false;
            return super.func_70601_bi();
        }

        protected Item func_146068_u() {
            return Items.field_151137_ax;
        }

        @Override
        protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
            super.func_70628_a(wasRecentlyHit, lootingModifier);
            // Each death rolls twice, independently: 1 in 4 for one main-hand item, and 1 in 2 for
            // a stack whose size nextInt(5)+3 puts between 3 and 7. Both come on top of whatever
            // super drops.
            if (field_70146_Z.nextInt(4) == 0) {
                func_70099_a(new ItemStack(Items.field_151056_x, 1), 0.0f);
            }
            if (field_70146_Z.nextInt(2) == 0) {
                func_70099_a(new ItemStack(Blocks.field_150347_e, field_70146_Z.nextInt(5) + 3), 0.0f);
            }
        }

        public SoundEvent func_184639_G() {
            return SoundEvents.field_187902_gb;
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvents.field_187843_fX;
        }

        public SoundEvent func_184615_bR() {
            return SoundEvents.field_187835_fT;
        }

        @Override
        protected void func_180429_a(BlockPos pos, Block blockIn) {

            // Ignores pos and blockIn, so every step plays the same sound at volume 0.8 and pitch
            // 0.6; func_70636_d also calls this on its own timer.
            func_184185_a(SoundEvents.field_187902_gb, 0.8f, 0.6f);
        }

        @Override
        protected float func_70599_aP() {
            return 1.2f;
        }

        @Override
        protected float func_70647_i() {
            // Pitch runs from 0.7 up to just under 1.0; a nextFloat of 0.5 gives 0.85.
            return 0.7f + field_70146_Z.nextFloat() * 0.3f;
        }

        /**
         * Decides whether a position may be broken. It is used both when a target is chosen and
         * when the 3×3×3 area is broken, so any change here affects both. Checks run top to bottom
         * and the first match decides, so the refusal lists win over the name-based acceptances
         * below them.
         */
        private boolean canBreakBlock(IBlockState state, BlockPos pos) {
            // A null state or air at pos is never a target.
            if (state == null || field_70170_p.func_175623_d(pos)) {
                return false;
            }

            // Any position where func_175625_s returns non-null is refused before the block lists
            // are consulted.
            if (field_70170_p.func_175625_s(pos) != null) {
                return false;
            }

            Block block = state.func_177230_c();
            Material material = state.func_185904_a();

            // Blocks that are left alone
            if (block == Blocks.field_150349_c ||
                    block == Blocks.field_150329_H ||
                    block == Blocks.field_150398_cm ||
                    block == Blocks.field_150330_I ||
                    block == Blocks.field_150327_N ||
                    block == Blocks.field_150328_O) {
                return false;
            }

            // Blocks that are never broken
            if (block == Blocks.field_150343_Z ||
                    block == Blocks.field_150336_V ||
                    block == Blocks.field_150417_aV ||
                    block == Blocks.field_150357_h ||
                    block == Blocks.field_150477_bB ||
                    block == Blocks.field_150381_bn ||
                    block == Blocks.field_150467_bQ ||
                    block.func_149739_a().toLowerCase().contains("ore")) {
                // The "ore" test is a plain substring match on the lower-cased func_149739_a. It
                // refuses every block whose name contains those three letters anywhere, not only
                // names ending in them.
                return false;
            }

            // Third refusal list. Its name tests are also substrings of the lower-cased
            // func_149739_a, so any name containing "stone_stairs" or "stone_slab" is refused
            // here.
            if (block == Blocks.field_150462_ai ||
                    block == Blocks.field_150460_al ||
                    block == Blocks.field_150470_am ||
                    block == Blocks.field_150486_ae ||
                    block == Blocks.field_150447_bR ||
                    block == Blocks.field_150438_bZ ||
                    block == Blocks.field_150367_z ||
                    block == Blocks.field_150409_cd ||
                    block == Blocks.field_150348_b ||
                    block == Blocks.field_150346_d ||
                    block == Blocks.field_185774_da ||
                    block == Blocks.field_150351_n ||
                    block == Blocks.field_150354_m ||
                    block == Blocks.field_150322_A ||
                    block == Blocks.field_150424_aL ||
                    block == Blocks.field_150377_bs ||
                    block == Blocks.field_150341_Y ||
                    block.func_149739_a().toLowerCase().contains("stone_stairs") ||
                    block.func_149739_a().toLowerCase().contains("stone_slab")) {
                return false;
            }

            // Wooden blocks
            if (block.func_149739_a().toLowerCase().contains("log") ||
                    block.func_149739_a().toLowerCase().contains("wood") ||
                    block.func_149739_a().toLowerCase().contains("planks")) {
                // Accepts any block whose lower-cased name contains log, wood or planks, but only
                // once it has passed every refusal list above.
                return true;
            }
            if (block == Blocks.field_150347_e ||
                    block.func_149739_a().toLowerCase().contains("cobblestone_stairs")) {
                return true;
            }

            if (block.func_149739_a().toLowerCase().contains("door")) {
                return true;
            }

            // Substring tests again, so any name containing fence or gate qualifies, including
            // longer names that contain either word.
            if (block.func_149739_a().toLowerCase().contains("fence") ||
                    block.func_149739_a().toLowerCase().contains("gate")) {
                return true;
            }

            if (block.func_149739_a().toLowerCase().contains("glass")) {
                return true;
            }

            // Fallback for blocks that no name test matched: accepted only when the material is
            // one of the fourteen listed, so every other material returns false.
            return material == Material.field_151575_d ||
                    material == Material.field_151585_k ||
                    material == Material.field_151582_l ||
                    material == Material.field_151570_A ||
                    material == Material.field_151580_n ||
                    material == Material.field_151593_r ||
                    material == Material.field_151572_C ||
                    material == Material.field_151584_j ||
                    material == Material.field_151583_m ||
                    material == Material.field_151592_s ||
                    material == Material.field_151591_t ||
                    material == Material.field_151594_q ||
                    material == Material.field_151588_w ||
                    material == Material.field_151598_x;
        }

        /**
         * Breaks every position in the cube around center that canBreakBlock accepts and plays a
         * sound for each. When more than one block fell, it adds a burst of sound and cloud
         * particles. It is called only from EntityAIBreakBlocks once breakTime reaches 10.
         */
        private void breakBlocksInArea(BlockPos center) {
            // A radius of 1 gives offsets of -1 to 1 on each axis: 27 positions, including center
            // itself.
            int radius = 1;
            int blocksBroken = 0;

            // Candidates are collected before any is broken, so each is judged on the world as it
            // stood before this call removed its neighbours.
            List<BlockPos> blocksToBreak = new ArrayList<BlockPos>();
            for (int x = -radius; x <= radius; x++) {
                for (int y = -radius; y <= radius; y++) {
                    for (int z = -radius; z <= radius; z++) {
                        BlockPos pos = center.func_177982_a(x, y, z);
                        IBlockState state = field_70170_p.func_180495_p(pos);

                        if (canBreakBlock(state, pos)) {
                            blocksToBreak.add(pos);
                        }
                    }
                }
            }

            for (BlockPos pos : blocksToBreak) {
                // Positions whose func_185887_b value is negative are skipped; the state is read
                // again here rather than reusing the value from the scan.
                if (field_70170_p.func_180495_p(pos).func_185887_b(field_70170_p, pos) >= 0) {
                    // The material is read before func_175655_b, so the sound below matches the
                    // block being removed and not what replaces it.
                    Material material = field_70170_p.func_180495_p(pos).func_185904_a();
                    field_70170_p.func_175655_b(pos, true);
                    blocksBroken++;

                    // Sounds play only where field_72995_K is false, with pitch from 0.8 up to
                    // just under 1.2.
                    if (!field_70170_p.field_72995_K) {
                        if (material == Material.field_151575_d || material == Material.field_151585_k) {
                            field_70170_p.func_184133_a(null, pos, SoundEvents.field_187881_gQ, this.func_184176_by(), 0.7f, 0.8f + field_70146_Z.nextFloat() * 0.4f);
                        } else if (material == Material.field_151592_s) {
                            field_70170_p.func_184133_a(null, pos, SoundEvents.field_187561_bM, this.func_184176_by(), 0.7f, 0.8f + field_70146_Z.nextFloat() * 0.4f);
                        } else {
                            field_70170_p.func_184133_a(null, pos, SoundEvents.field_187835_fT, this.func_184176_by(), 0.7f, 0.8f + field_70146_Z.nextFloat() * 0.4f);
                        }
                    }
                }
            }

            // Needs at least two breaks, so a single block gives no burst. The WorldServer cast
            // below depends on field_72995_K being false here.
            if (blocksBroken > 1 && !field_70170_p.field_72995_K) {
                field_70170_p.func_184133_a(null, center, SoundEvents.field_187539_bB, this.func_184176_by(), 0.5f, 0.6f + field_70146_Z.nextFloat() * 0.3f);

                for (int i = 0; i < 10; i++) {
                    // Particles spread ±1.5 on x and z and ±0.5 on y around the block centre; a
                    // nextDouble of 0.9 gives an x offset of (0.9−0.5)×3 = 1.2.
                    double x = center.func_177958_n() + 0.5 + (field_70146_Z.nextDouble() - 0.5) * 3;
                    double y = center.func_177956_o() + 0.5 + (field_70146_Z.nextDouble() - 0.5);
                    double z = center.func_177952_p() + 0.5 + (field_70146_Z.nextDouble() - 0.5) * 3;
                    ((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.CLOUD, x, y, z, 0,
                            (field_70146_Z.nextDouble() - 0.5) * 0.2, 0.1, (field_70146_Z.nextDouble() - 0.5) * 0.2, 1.0D);
                }
            }
        }

        /**
         * AI task that finds the nearest breakable block, walks to it, strikes it over ten
         * in-reach updates and then breaks the area around it. As an inner class it reads and
         * writes the outer golem's blockBreakCooldown, targetBlock and breakAnimation directly and
         * calls its canBreakBlock and breakBlocksInArea.
         */
        class EntityAIBreakBlocks extends EntityAIBase {
            private final EntityCustom golem;
            private BlockPos targetPos;
            private int breakTime;

            public EntityAIBreakBlocks(EntityCustom golem) {
                this.golem = golem;
                // A mutex value of 3 sets bits 1 and 2, so this task cannot run alongside other
                // tasks that claim either bit.
                this.func_75248_a(3);
            }

            @Override
            public boolean func_75250_a() {
                // func_70638_az in this class always returns null, so only the cooldown gates the
                // search.
                if (golem.func_70638_az() != null || blockBreakCooldown > 0) {
                    return false;
                }

                // The scan covers x and z from -12 to 12 and y from -2 to 3 around the golem: 25 ×
                // 25 × 6 = 3750 positions per call, each passed through canBreakBlock.
                int range = 12;
                BlockPos currentPos = golem.func_180425_c();
                BlockPos bestPos = null;
                double bestDistanceSq = Double.MAX_VALUE;

                EnumFacing facing = golem.func_174811_aO();
                // The block two steps ahead in the current facing gets its squared distance
                // halved, so it is preferred over nearer positions elsewhere.
                BlockPos frontPos = currentPos.func_177967_a(facing, 2);

                for (int x = -range; x <= range; x++) {
                    for (int y = -2; y <= 3; y++) {
                        for (int z = -range; z <= range; z++) {
                            BlockPos checkPos = currentPos.func_177982_a(x, y, z);
                            IBlockState state = field_70170_p.func_180495_p(checkPos);

                            if (canBreakBlock(state, checkPos)) {
                                double distanceSq = golem.func_174818_b(checkPos);

                                // A front block at squared distance 4.0 scores 2.0 and beats a
                                // side block at 3.0. On a tie the position found first is kept,
                                // since the comparison below is strict.
                                if (checkPos.equals(frontPos)) {
                                    distanceSq *= 0.5;
                                }

                                if (distanceSq < bestDistanceSq) {
                                    bestDistanceSq = distanceSq;
                                    bestPos = checkPos;
                                }
                            }
                        }
                    }
                }

                // On success the target is stored in both the task and the golem, and breakTime
                // restarts at 0.
                if (bestPos != null) {
                    targetPos = bestPos;
                    breakTime = 0;
                    golem.targetBlock = bestPos;
                    return true;
                }

                return false;
            }

            @Override
            public boolean func_75253_b() {
                // Stops as soon as the target turns to air, is no longer accepted by
                // canBreakBlock, or a cooldown is running.
                return targetPos != null &&
                        !field_70170_p.func_175623_d(targetPos) &&
                        canBreakBlock(field_70170_p.func_180495_p(targetPos), targetPos) &&
                        golem.func_70638_az() == null &&
                        blockBreakCooldown == 0;
            }

            @Override
            public void func_75249_e() {
                // Paths at speed 1.0 to the target's corner coordinates; func_75246_d requests the
                // same path again on each update while out of reach.
                golem.func_70661_as().func_75492_a(targetPos.func_177958_n(),
                        targetPos.func_177956_o(),
                        targetPos.func_177952_p(), 1.0D);
            }

            @Override
            public void func_75251_c() {
                // Clears the task's and the golem's targets and the particle counter and stops
                // navigation; func_75246_d also calls this directly after a break.
                targetPos = null;
                breakTime = 0;
                golem.targetBlock = null;
                golem.breakAnimation = 0;
                golem.func_70661_as().func_75499_g();
            }

            @Override
            public void func_75246_d() {
                if (targetPos == null) {
                    return;
                }
                // Uses the same distance measure as target selection, taken from the feet or from
                // the top of the golem, whichever is nearer, so that the blocks up to 3 above the
                // feet that the search includes can be reached too. Reach is a value of 6.0 or less.
                double distanceSq = Math.min(golem.func_174818_b(targetPos), golem.func_70092_e(targetPos.func_177958_n(),
                        targetPos.func_177956_o() - golem.field_70131_O, targetPos.func_177952_p()));

                // 6.0 is a squared distance, so the reach is about 2.45 blocks.
                if (distanceSq <= 6.0) {
                    // Navigation is cleared while in reach, so the golem stands still while
                    // striking.
                    golem.func_70661_as().func_75499_g();
                    golem.func_70671_ap().func_75650_a(targetPos.func_177958_n() + 0.5,
                            targetPos.func_177956_o() + 0.5,
                            targetPos.func_177952_p() + 0.5,
                            10.0F, golem.func_70646_bf());

                    golem.func_184609_a(EnumHand.MAIN_HAND);

                    // Set back to 5 on every in-reach update, so the countdown in func_70636_d
                    // only runs out about 5 updates after the striking stops.
                    golem.breakAnimation = 5;
                    breakTime++;

                    // A knock sound plays on in-reach updates 3, 6 and 9 of the ten.
                    if (breakTime % 3 == 0 && !field_70170_p.field_72995_K) {
                        field_70170_p.func_184133_a(null, targetPos, SoundEvents.field_187843_fX, golem.func_184176_by(), 0.6f, 0.7f + field_70146_Z.nextFloat() * 0.3f);
                    }

                    // Ten in-reach updates are needed, though not necessarily in a row:
                    // out-of-reach updates leave breakTime as it is, and only func_75251_c or a
                    // new target resets it.
                    if (breakTime >= 10) {
                        golem.breakBlocksInArea(targetPos);
                        // The cooldown is set before func_75251_c. func_75253_b then fails on the
                        // null target, and func_75250_a is blocked for the next 30 decrements.
                        blockBreakCooldown = 30;
                        func_75251_c();
                    }
                } else {
                    // Out of reach, the path is requested again on every update.
                    golem.func_70661_as().func_75492_a(targetPos.func_177958_n(),
                            targetPos.func_177956_o(),
                            targetPos.func_177952_p(), 1.0D);
                }
            }
        }

        @Override
        public void func_70645_a(DamageSource cause) {
            // super runs first, then two extra sounds play at the death position where
            // field_72995_K is false.
            super.func_70645_a(cause);
            if (!field_70170_p.field_72995_K) {
                field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
                        SoundEvents.field_187599_cE, this.func_184176_by(), 1.5f, 0.6f);
                field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
                        SoundEvents.field_187689_f, this.func_184176_by(), 0.8f, 0.5f);
            }
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each of six attributes gets its base value only if func_110148_a found it: 25, 0.18,
            // 300, 8, 40 and 1, in order.
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(25);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.18);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
            if (this.func_110148_a(SharedMonsterAttributes.field_111265_b) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40);
            if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1);
        }

        /**
         * Always null, and func_70624_b discards whatever it is given, so no target is ever held
         * and the func_70638_az checks in EntityAIBreakBlocks always pass.
         */
        public EntityLivingBase func_70638_az() {
            return null;
        }

        public void func_70624_b(EntityLivingBase entitylivingbaseIn) {
        }

        /**
         * Returns false for every class, and func_70652_k below returns false for every entity.
         */
        public boolean func_70686_a(Class<? extends EntityLivingBase> cls) {
            return false;
        }

        public boolean func_70652_k(Entity entityIn) {
            return false;
        }

        @Override
        public void func_70636_d() {
            super.func_70636_d();

            // The step timer advances only while all three conditions hold. Once it passes 10, a
            // sound plays on the first such call where the two walked-distance fields differ or
            // field_70703_bu is set. That allows at most one step sound per 11 qualifying calls.
            if (!this.func_174814_R() && this.field_70122_E && !this.func_70090_H()) {
                stepSoundTimer++;
                if (stepSoundTimer > 10) {
                    if (this.field_82151_R != this.field_70141_P || this.field_70703_bu) {
                        this.func_180429_a(this.func_180425_c(), this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()).func_177230_c());
                        stepSoundTimer = 0;
                    }
                }
            }

            // One decrement per call, so the value 30 set by the task reaches 0 after 30 calls.
            if (blockBreakCooldown > 0)
                blockBreakCooldown--;

            if (breakAnimation > 0) {
                breakAnimation--;
                if (field_70170_p.field_72995_K) {
                    spawnBreakParticles();
                }
            }

            // Whenever the main hand is empty, the item is put back on the next call.
            if (this.func_184614_ca().func_190926_b()) {
                this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151056_x, 1));
            }

            // A 1 in 200 chance per call of an extra sound at volume 0.5 and pitch 0.6.
            if (field_70146_Z.nextInt(200) == 0) {
                func_184185_a(SoundEvents.field_187901_ga, 0.5f, 0.6f);
            }
        }

        /**
         * Draws particles at targetBlock and does nothing when it is null; it is called only from
         * func_70636_d where field_72995_K is true.
         */
        private void spawnBreakParticles() {
            if (targetBlock != null) {
                for (int i = 0; i < 8; i++) {
                    // Eight crack particles within ±0.5 of the block centre on each axis; the
                    // state id from Block.func_176210_f is passed as the particle argument, so
                    // they take that block's appearance.
                    double x = targetBlock.func_177958_n() + 0.5 + (field_70146_Z.nextDouble() - 0.5);
                    double y = targetBlock.func_177956_o() + 0.5 + (field_70146_Z.nextDouble() - 0.5);
                    double z = targetBlock.func_177952_p() + 0.5 + (field_70146_Z.nextDouble() - 0.5);

                    field_70170_p.func_175688_a(EnumParticleTypes.BLOCK_CRACK, x, y, z,
                            (field_70146_Z.nextDouble() - 0.5) * 0.5,
                            (field_70146_Z.nextDouble() - 0.5) * 0.5,
                            (field_70146_Z.nextDouble() - 0.5) * 0.5,
                            Block.func_176210_f(field_70170_p.func_180495_p(targetBlock)));
                }

                // Three smoke particles with a wider ±1 spread on x and z and a fixed upward speed
                // of 0.05.
                for (int i = 0; i < 3; i++) {
                    double x = targetBlock.func_177958_n() + 0.5 + (field_70146_Z.nextDouble() - 0.5) * 2;
                    double y = targetBlock.func_177956_o() + 0.5 + (field_70146_Z.nextDouble() - 0.5);
                    double z = targetBlock.func_177952_p() + 0.5 + (field_70146_Z.nextDouble() - 0.5) * 2;

                    field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y, z,
                            (field_70146_Z.nextDouble() - 0.5) * 0.1,
                            0.05,
                            (field_70146_Z.nextDouble() - 0.5) * 0.1);
                }
            }
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Three damage sources are ignored entirely: returning false here means super is never
            // reached, so nothing of the hit is applied.
            if (source == DamageSource.field_76379_h) { // FALL
                return false;
            }

            if (source == DamageSource.field_76367_g) {
                return false;
            }

            if (source == DamageSource.field_76369_e) {
                return false;
            }

            // Projectiles, or any damage type whose name contains arrow, deal 70%: a 10-point hit
            // becomes 7.
            if (source.func_76352_a() || source.func_76355_l().contains("arrow")) {
                amount *= 0.7f;
            }

            // field_70172_ad is set to 10 before super handles the hit, where field_72995_K is
            // false.
            if (!field_70170_p.field_72995_K) {
                this.field_70172_ad = 10;
            }

            // A 1 in 3 chance of an extra sound at volume 0.3 per hit that gets this far.
            if (!field_70170_p.field_72995_K && field_70146_Z.nextInt(3) == 0) {
                func_184185_a(SoundEvents.field_187689_f, 0.3f, 0.8f);
            }

            return super.func_70097_a(source, amount);
        }

        @Override
        public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {
            // Does not call super, so strength and both ratios are ignored. It only clears
            // field_70160_al and keeps 5% of the current motion on all three axes; 0.4 becomes
            // 0.02.
            this.field_70160_al = false;
            this.field_70159_w *= 0.05;
            this.field_70181_x *= 0.05;
            this.field_70179_y *= 0.05;
        }

    }

    /**
     * Box model built once, in the constructor, as a tree under bone. Every part is added as a
     * child, directly or through a leg or body part, so rendering bone draws all of them and each
     * child moves with its parent. func_78087_a swings the four leg parents and turns the head
     * each frame, while the numbered _r parts only carry boxes pre-rotated relative to their
     * parent.
     */
    public static class ModelkameniGolem extends ModelBase {
        private final ModelRenderer bone;
        private final ModelRenderer leg3;
        private final ModelRenderer leg2_r1;
        private final ModelRenderer leg2_r2;
        private final ModelRenderer leg2_r3;
        private final ModelRenderer leg2_r4;
        private final ModelRenderer leg2;
        private final ModelRenderer leg4;
        private final ModelRenderer leg2_r5;
        private final ModelRenderer leg2_r6;
        private final ModelRenderer leg2_r7;
        private final ModelRenderer leg2_r8;
        private final ModelRenderer leg1;
        private final ModelRenderer leg1_r1;
        private final ModelRenderer leg1_r2;
        private final ModelRenderer leg0;
        private final ModelRenderer leg1_r3;
        private final ModelRenderer leg1_r4;
        private final ModelRenderer head;
        private final ModelRenderer body;
        private final ModelRenderer leg2_r9;
        private final ModelRenderer leg2_r10;
        private final ModelRenderer leg2_r11;
        private final ModelRenderer leg2_r12;
        private final ModelRenderer body_r1;
        private final ModelRenderer body_r2;
        private final ModelRenderer body_r3;
        private final ModelRenderer body_r4;

        public ModelkameniGolem() {
            // The texture sheet is 128 by 128; the first two numbers of each ModelBox are its
            // offset on that sheet.
            field_78090_t = 128;
            field_78089_u = 128;

            bone = new ModelRenderer(this);
            // Pivot for the whole model; every position below is relative to its parent.
            bone.func_78793_a(0.0F, 14.0F, 0.0F);


            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(7.25F, -16.5F, -6.75F);
            bone.func_78792_a(leg3);
            leg3.field_78804_l.add(new ModelBox(leg3, 89, 31, 0.25F, -2.0F, -2.25F, 7, 6, 5, 0.0F, false));
            leg3.field_78804_l.add(new ModelBox(leg3, 50, 25, -0.75F, 4.0F, -4.25F, 9, 4, 8, 0.0F, false));
            leg3.field_78804_l.add(new ModelBox(leg3, 56, 0, -0.25F, 8.0F, -3.25F, 8, 12, 6, 0.0F, false));

            leg2_r1 = new ModelRenderer(this);
            leg2_r1.func_78793_a(5.25F, 23.0F, 1.25F);
            leg3.func_78792_a(leg2_r1);
            // Angles are in radians: 1.5708 is π/2, a quarter turn about z.
            setRotationAngle(leg2_r1, 0.0F, 0.0F, 1.5708F);
            leg2_r1.field_78804_l.add(new ModelBox(leg2_r1, 94, 102, 1.2721F, -1.7349F, -1.5F, 3, 5, 5, 0.0F, false));

            leg2_r2 = new ModelRenderer(this);
            leg2_r2.func_78793_a(2.25F, 20.0F, 5.75F);
            leg3.func_78792_a(leg2_r2);
            setRotationAngle(leg2_r2, 0.0F, 0.0F, -0.0873F);
            leg2_r2.field_78804_l.add(new ModelBox(leg2_r2, 70, 107, -3.1816F, -1.4342F, -11.0F, 3, 5, 3, 0.0F, false));

            leg2_r3 = new ModelRenderer(this);
            leg2_r3.func_78793_a(5.25F, 23.0F, -2.25F);
            leg3.func_78792_a(leg2_r3);
            setRotationAngle(leg2_r3, 0.0F, 0.0F, 1.5272F);
            leg2_r3.field_78804_l.add(new ModelBox(leg2_r3, 70, 65, -4.7279F, -1.7349F, -3.0F, 3, 5, 10, 0.0F, false));
            leg2_r3.field_78804_l.add(new ModelBox(leg2_r3, 38, 100, 1.2721F, -1.7349F, -3.0F, 3, 5, 4, 0.0F, false));

            leg2_r4 = new ModelRenderer(this);
            leg2_r4.func_78793_a(6.25F, 20.0F, -0.25F);
            leg3.func_78792_a(leg2_r4);
            setRotationAngle(leg2_r4, 0.0F, 0.0F, 0.0873F);
            leg2_r4.field_78804_l.add(new ModelBox(leg2_r4, 70, 80, -0.4429F, -0.2425F, -5.0F, 2, 7, 10, 0.0F, false));

            leg2 = new ModelRenderer(this);
            // leg2 has no boxes of its own. Its geometry lives in the child leg4, so the swing set
            // on leg2 in func_78087_a moves leg4 and its four children.
            leg2.func_78793_a(-7.0F, -16.25F, -7.0F);
            bone.func_78792_a(leg2);


            leg4 = new ModelRenderer(this);
            leg4.func_78793_a(-0.5F, -0.25F, 0.5F);
            leg2.func_78792_a(leg4);
            // 3.1416 is π, a half turn about y, so leg4's boxes face the opposite way to leg3's
            // near-identical layout.
            setRotationAngle(leg4, 0.0F, 3.1416F, 0.0F);
            leg4.field_78804_l.add(new ModelBox(leg4, 86, 0, 0.0F, -2.0F, -2.5F, 7, 6, 5, 0.0F, false));
            leg4.field_78804_l.add(new ModelBox(leg4, 50, 37, -1.0F, 4.0F, -4.5F, 9, 4, 8, 0.0F, false));
            leg4.field_78804_l.add(new ModelBox(leg4, 42, 65, -0.5F, 8.0F, -3.5F, 8, 12, 6, 0.0F, false));

            leg2_r5 = new ModelRenderer(this);
            leg2_r5.func_78793_a(5.0F, 23.0F, 1.0F);
            leg4.func_78792_a(leg2_r5);
            setRotationAngle(leg2_r5, 0.0F, 0.0F, 1.5708F);
            leg2_r5.field_78804_l.add(new ModelBox(leg2_r5, 0, 106, 1.2721F, -1.7349F, -1.5F, 3, 5, 5, 0.0F, false));

            leg2_r6 = new ModelRenderer(this);
            leg2_r6.func_78793_a(2.0F, 20.0F, 5.5F);
            leg4.func_78792_a(leg2_r6);
            setRotationAngle(leg2_r6, 0.0F, 0.0F, -0.0873F);
            leg2_r6.field_78804_l.add(new ModelBox(leg2_r6, 108, 28, -3.1816F, -1.4342F, -4.0F, 3, 5, 3, 0.0F, false));

            leg2_r7 = new ModelRenderer(this);
            leg2_r7.func_78793_a(5.0F, 23.0F, -2.5F);
            leg4.func_78792_a(leg2_r7);
            setRotationAngle(leg2_r7, 0.0F, 0.0F, 1.5272F);
            leg2_r7.field_78804_l.add(new ModelBox(leg2_r7, 0, 78, -4.7279F, -1.7349F, -3.0F, 3, 5, 10, 0.0F, false));
            leg2_r7.field_78804_l.add(new ModelBox(leg2_r7, 106, 103, 1.2721F, -1.7349F, -3.0F, 3, 5, 4, 0.0F, false));

            leg2_r8 = new ModelRenderer(this);
            leg2_r8.func_78793_a(6.0F, 20.0F, -0.5F);
            leg4.func_78792_a(leg2_r8);
            setRotationAngle(leg2_r8, 0.0F, 0.0F, 0.0873F);
            leg2_r8.field_78804_l.add(new ModelBox(leg2_r8, 28, 83, -0.4429F, -0.2425F, -5.0F, 2, 7, 10, 0.0F, false));


            leg1 = new ModelRenderer(this);
            // leg1 and leg0 sit mirrored at x = ±4 and are swung in opposite directions in
            // func_78087_a.
            leg1.func_78793_a(4.0F, -6.0F, 13.0F);
            bone.func_78792_a(leg1);
            leg1.field_78804_l.add(new ModelBox(leg1, 98, 68, -3.0F, 0.0F, -2.0F, 6, 5, 4, 0.0F, false));

            leg1_r1 = new ModelRenderer(this);
            leg1_r1.func_78793_a(-3.0F, 5.0F, -4.0F);
            leg1.func_78792_a(leg1_r1);
            setRotationAngle(leg1_r1, -1.5708F, 0.0F, 0.0F);
            leg1_r1.field_78804_l.add(new ModelBox(leg1_r1, 94, 93, 0.0F, -6.0F, 7.0F, 6, 6, 4, 0.0F, false));

            leg1_r2 = new ModelRenderer(this);
            leg1_r2.func_78793_a(-3.0F, 12.0F, -6.0F);
            leg1.func_78792_a(leg1_r2);
            setRotationAngle(leg1_r2, 0.2618F, 0.0F, 0.0F);
            leg1_r2.field_78804_l.add(new ModelBox(leg1_r2, 0, 93, 0.0F, -6.0F, 5.0F, 6, 9, 4, 0.0F, false));

            leg0 = new ModelRenderer(this);
            leg0.func_78793_a(-4.0F, -6.0F, 13.0F);
            bone.func_78792_a(leg0);
            leg0.field_78804_l.add(new ModelBox(leg0, 98, 59, -3.0F, 0.0F, -2.0F, 6, 5, 4, 0.0F, false));

            leg1_r3 = new ModelRenderer(this);
            leg1_r3.func_78793_a(-3.0F, 5.0F, -4.0F);
            leg0.func_78792_a(leg1_r3);
            setRotationAngle(leg1_r3, -1.5708F, 0.0F, 0.0F);
            leg1_r3.field_78804_l.add(new ModelBox(leg1_r3, 70, 97, 0.0F, -6.0F, 7.0F, 6, 6, 4, 0.0F, false));

            leg1_r4 = new ModelRenderer(this);
            leg1_r4.func_78793_a(-3.0F, 12.0F, -5.5F);
            leg0.func_78792_a(leg1_r4);
            setRotationAngle(leg1_r4, 0.3054F, 0.0F, 0.0F);
            leg1_r4.field_78804_l.add(new ModelBox(leg1_r4, 94, 80, 0.0F, -6.0F, 5.0F, 6, 9, 4, 0.0F, false));


            head = new ModelRenderer(this);
            // head turns each frame from netHeadYaw and headPitch; its boxes sit in front of its
            // pivot.
            head.func_78793_a(0.0F, -20.0F, -8.0F);
            bone.func_78792_a(head);
            head.field_78804_l.add(new ModelBox(head, 6, 10, -5.0F, -5.0F, -8.0F, 10, 9, 8, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 0, -6.0F, 0.0F, -9.0F, 12, 5, 5, 0.0F, false));

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -1.0F, 3.0F);
            bone.func_78792_a(body);
            // body is tilted by 2.5744 radians, about 147.5°, and its children are rotated
            // relative to that tilt.
            setRotationAngle(body, 2.5744F, 0.0F, 0.0F);
            body.field_78804_l.add(new ModelBox(body, 0, 25, -6.0F, 7.0F, 8.0F, 12, 11, 13, 0.0F, false));

            leg2_r9 = new ModelRenderer(this);
            leg2_r9.func_78793_a(4.0F, 19.0F, 24.0F);
            body.func_78792_a(leg2_r9);
            setRotationAngle(leg2_r9, -0.1309F, 0.0F, 0.0F);
            leg2_r9.field_78804_l.add(new ModelBox(leg2_r9, 110, 117, -5.0F, -1.0F, -13.0F, 5, 7, 4, 0.0F, false));

            leg2_r10 = new ModelRenderer(this);
            leg2_r10.func_78793_a(4.0F, 19.0F, 24.0F);
            body.func_78792_a(leg2_r10);
            setRotationAngle(leg2_r10, 0.0F, 0.0F, 0.1745F);
            leg2_r10.field_78804_l.add(new ModelBox(leg2_r10, 110, 117, -8.0F, -1.0F, -9.0F, 5, 7, 4, 0.0F, false));

            leg2_r11 = new ModelRenderer(this);
            leg2_r11.func_78793_a(4.0F, 19.0F, 24.0F);
            body.func_78792_a(leg2_r11);
            setRotationAngle(leg2_r11, 0.0F, 0.0F, -0.2182F);
            leg2_r11.field_78804_l.add(new ModelBox(leg2_r11, 110, 113, -4.0F, -2.0F, -9.0F, 5, 11, 4, 0.0F, false));

            leg2_r12 = new ModelRenderer(this);
            leg2_r12.func_78793_a(-7.0F, 11.75F, 26.0F);
            body.func_78792_a(leg2_r12);
            setRotationAngle(leg2_r12, -0.3927F, 0.0F, 0.0F);
            leg2_r12.field_78804_l.add(new ModelBox(leg2_r12, 96, 114, -9.0F, -2.0F, -9.0F, 13, 8, 2, 0.0F, false));
            leg2_r12.field_78804_l.add(new ModelBox(leg2_r12, 97, 114, 10.0F, -2.0F, -9.0F, 13, 8, 2, 0.0F, false));

            body_r1 = new ModelRenderer(this);
            body_r1.func_78793_a(0.0F, 12.0F, -2.0F);
            body.func_78792_a(body_r1);
            setRotationAngle(body_r1, -1.5708F, 0.0F, 0.0F);
            body_r1.field_78804_l.add(new ModelBox(body_r1, 69, 10, -9.0F, -21.0F, -7.0F, 18, 14, 11, 0.0F, false));

            body_r2 = new ModelRenderer(this);
            body_r2.func_78793_a(0.0F, 12.0F, -14.0F);
            body.func_78792_a(body_r2);
            setRotationAngle(body_r2, -1.5708F, 0.0F, 0.0F);
            body_r2.field_78804_l.add(new ModelBox(body_r2, 0, 49, -7.0F, -19.0F, -5.0F, 14, 12, 7, 0.0F, false));

            body_r3 = new ModelRenderer(this);
            body_r3.func_78793_a(0.0F, 2.0F, -18.0F);
            body.func_78792_a(body_r3);
            setRotationAngle(body_r3, -1.5708F, 0.0F, 0.0F);
            body_r3.field_78804_l.add(new ModelBox(body_r3, 58, 18, -4.0F, -16.0F, 4.0F, 8, 4, 1, 0.0F, false));

            body_r4 = new ModelRenderer(this);
            body_r4.func_78793_a(0.0F, 2.0F, -14.0F);
            body.func_78792_a(body_r4);
            setRotationAngle(body_r4, -1.5708F, 0.0F, 0.0F);
            body_r4.field_78804_l.add(new ModelBox(body_r4, 84, 39, -6.0F, -19.0F, 4.0F, 12, 7, 1, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // Only bone is rendered, with f5 as the scale; all other parts draw through it as
            // children.
            bone.func_78785_a(f5);
        }

        /**
         * Writes all three angles in radians, replacing any earlier values.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }


        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
            // leg0 and leg1 use frequency 1 with opposite signs, while leg2 and leg3 use 0.6662
            // with a π phase shift between them. At limbSwing 0 and limbSwingAmount 1, leg0 = 1,
            // leg1 = −1, leg2 = −1 and leg3 = 1.
            leg0.field_78795_f = 1f * MathHelper.func_76134_b(limbSwing * 1F) * limbSwingAmount;
            // 57.295776 is 180/π, turning degrees into radians: a netHeadYaw of 90 gives about
            // 1.5708.
            head.field_78796_g = netHeadYaw / 57.295776F;
            head.field_78795_f = headPitch / 57.295776F;
            leg1.field_78795_f = -1f * MathHelper.func_76134_b(limbSwing * 1F) * limbSwingAmount;
            leg2.field_78795_f = 1f * MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
            leg3.field_78795_f = 1f * MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
        }
    }
}
