/*
 * Registers the mod's blocks into class_7923.field_41175 as the static fields are initialized.
 * Each field builds a block from its own settings chain and passes it, with a path, to
 * registerBlockWithoutItem, which forms the identifier under MOD_ID and stores what the registry
 * call returns. Registration therefore runs once, in declaration order, the first time the class
 * is initialized. The sapling reads a key from ModFeatures, so initializing this class also
 * initializes ModFeatures if that has not happened yet.
 */
package com.valrevo.init;

import com.valrevo.block.FrostwoodLeavesBlock;
import com.valrevo.block.FrostwoodSaplingBlock;
import com.valrevo.block.GlacialCampfireBlock;
import com.valrevo.block.GlacialTorchBlock;
import com.valrevo.block.GlacialWallTorchBlock;
import com.valrevo.block.InsulatedWallBlock;
import com.valrevo.block.UnlitTorchBlock;
import com.valrevo.block.UnlitWallTorchBlock;

import java.util.Optional;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2465;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3922;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_8813;

/**
 * Core block registration for survival utilities.
 */
public class ModBlocks {
    /**
     * Namespace for every identifier built in registerBlockWithoutItem. As a compile-time constant
     * it is inlined wherever it is read. Its value is therefore ready for the field initializers
     * below, and reading ModBlocks.MOD_ID from another class does not by itself start the
     * registrations.
     */
    public static final String MOD_ID = "ice_age_survival";

    /**
     * Standing torch built from a fresh chain started by method_9637, with method_9631 given a
     * function that returns 14 for every state whatever its properties. The wall variant below
     * repeats this chain value for value, and only that repetition keeps the two alike.
     */
    public static final class_2248 GLACIAL_TORCH = registerBlockWithoutItem("glacial_torch",
            new GlacialTorchBlock(class_4970.class_2251.method_9637()
                    .method_9634()
                    .method_9618()
                    .method_9631(state -> 14)
                    .method_9626(class_2498.field_11547)
                    .method_50012(class_3619.field_15971)));

    /**
     * Same settings as GLACIAL_TORCH, wrapped in GlacialWallTorchBlock and registered under its
     * own path.
     */
    public static final class_2248 GLACIAL_WALL_TORCH = registerBlockWithoutItem("glacial_wall_torch",
            new GlacialWallTorchBlock(class_4970.class_2251.method_9637()
                    .method_9634()
                    .method_9618()
                    .method_9631(state -> 14)
                    .method_9626(class_2498.field_11547)
                    .method_50012(class_3619.field_15971)));

    /**
     * Burnt and unlit torches reuse the torch chain but give method_9631 a function returning 0.
     * BURNT_TORCH and UNLIT_TORCH are two separate UnlitTorchBlock instances with identical
     * settings, so their registry identifiers are the only thing that tells them apart.
     */
    public static final class_2248 BURNT_TORCH = registerBlockWithoutItem("burnt_torch",
            new UnlitTorchBlock(class_4970.class_2251.method_9637().method_9634().method_9618().method_9631(state -> 0).method_9626(class_2498.field_11547).method_50012(class_3619.field_15971)));
    /**
     * Wall counterpart of BURNT_TORCH; like UNLIT_WALL_TORCH it is an UnlitWallTorchBlock with the
     * same zero-valued chain and differs only by path.
     */
    public static final class_2248 BURNT_WALL_TORCH = registerBlockWithoutItem("burnt_wall_torch",
            new UnlitWallTorchBlock(class_4970.class_2251.method_9637().method_9634().method_9618().method_9631(state -> 0).method_9626(class_2498.field_11547).method_50012(class_3619.field_15971)));
    public static final class_2248 UNLIT_TORCH = registerBlockWithoutItem("unlit_torch",
            new UnlitTorchBlock(class_4970.class_2251.method_9637().method_9634().method_9618().method_9631(state -> 0).method_9626(class_2498.field_11547).method_50012(class_3619.field_15971)));
    public static final class_2248 UNLIT_WALL_TORCH = registerBlockWithoutItem("unlit_wall_torch",
            new UnlitWallTorchBlock(class_4970.class_2251.method_9637().method_9634().method_9618().method_9631(state -> 0).method_9626(class_2498.field_11547).method_50012(class_3619.field_15971)));
    /**
     * The leading arguments true and 1 go straight to GlacialCampfireBlock. Unlike the torches,
     * the function given to method_9631 depends on the state: it reads the boolean property
     * class_3922.field_17352 and yields 15 when it is true and 0 when it is false.
     */
    public static final class_2248 GLACIAL_CAMPFIRE = registerBlockWithoutItem(
            "glacial_campfire",
            new GlacialCampfireBlock(
                    true,
                    1,
                    class_4970.class_2251.method_9637()
                            .method_31710(class_3620.field_16017)
                            .method_51368(class_2766.field_12651)
                            .method_9632(2.0F)
                            .method_9626(class_2498.field_11547)
                            .method_9631(state -> state.method_11654(class_3922.field_17352) ? 15 : 0)
                            .method_22488()
            )
    );

    /**
     * Uses class_2465 directly rather than a subclass. Its chain ends in method_50013, as the
     * planks, wall and leaves chains do; the torch, campfire, sapling and ore chains never call
     * it.
     */
    public static final class_2248 FROSTWOOD_LOG = registerBlockWithoutItem(
            "frostwood_log",
            new class_2465(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_15976)
                    .method_51368(class_2766.field_12651)
                    .method_9632(2.0f)
                    .method_9626(class_2498.field_11547)
                    .method_50013())
    );

    /**
     * Plain class_2248 with no added behaviour. method_9629 takes two separate values, 2.4 and
     * 3.6, where the log passes a single 2.0 to method_9632.
     */
    public static final class_2248 FROSTWOOD_PLANKS = registerBlockWithoutItem(
            "frostwood_planks",
            new class_2248(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16016)
                    .method_51368(class_2766.field_12651)
                    .method_9629(2.4f, 3.6f)
                    .method_9626(class_2498.field_11547)
                    .method_50013())
    );

    /**
     * Same chain shape as the planks, but with 2.0 and 3.0 for method_9629 and
     * class_3620.field_15996 for method_31710.
     */
    public static final class_2248 INSULATED_WOODEN_WALL = registerBlockWithoutItem(
            "insulated_wooden_wall",
            new InsulatedWallBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_15996)
                    .method_51368(class_2766.field_12651)
                    .method_9629(2.0f, 3.0f)
                    .method_9626(class_2498.field_11547)
                    .method_50013())
    );

    /**
     * The predicates given to method_26235, method_26243 and method_26245 ignore their arguments
     * and return false for every state, world and position. method_22488 and method_9640 are set
     * here as well, and the chain still ends in method_50013 like the log.
     */
    public static final class_2248 FROSTWOOD_LEAVES = registerBlockWithoutItem(
            "frostwood_leaves",
            new FrostwoodLeavesBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_15980)
                    .method_9632(0.2f)
                    .method_9640()
                    .method_9626(class_2498.field_11535)
                    .method_22488()
                    .method_26235((state, world, pos, type) -> false)
                    .method_26243((state, world, pos) -> false)
                    .method_26245((state, world, pos) -> false)
                    .method_50013())
    );

    /**
     * The class_8813 gets the name "frostwood" and three Optionals, and only the middle one is
     * filled, with ModFeatures.FROSTWOOD_TREE_CONFIGURED. Reading that field during this class's
     * static initialization initializes ModFeatures first if needed. The settings pair method_9634
     * and method_9618, as the torches do, with method_9640.
     */
    public static final class_2248 FROSTWOOD_SAPLING = registerBlockWithoutItem(
            "frostwood_sapling",
            new FrostwoodSaplingBlock(new class_8813(
                    "frostwood",
                    Optional.empty(),
                    Optional.of(ModFeatures.FROSTWOOD_TREE_CONFIGURED),
                    Optional.empty()
            ), class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16016)
                    .method_9634()
                    .method_9640()
                    .method_9618()
                    .method_9626(class_2498.field_11535)
                    .method_50012(class_3619.field_15971))
    );

    // -------------------------------------------------------------------------
    // Ice Age Survival — cryo mineral blocks
    // -------------------------------------------------------------------------

    /**
     * Cryo Iron Ore — needs the correct tool to drop.
     */
    public static final class_2248 CRYO_IRON_ORE = registerBlockWithoutItem(
            "cryo_iron_ore",
            new class_2248(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16023)
                    .method_51368(class_2766.field_12653)
                    .method_29292()
                    .method_9629(3.0f, 3.0f)
                    .method_9626(class_2498.field_11544))
    );

    /**
     * Deepslate Cryo Iron Ore — deepslate variant.
     */
    public static final class_2248 DEEPSLATE_CRYO_IRON_ORE = registerBlockWithoutItem(
            "deepslate_cryo_iron_ore",
            new class_2248(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_33532)
                    .method_51368(class_2766.field_12653)
                    .method_29292()
                    .method_9629(4.5f, 3.0f)
                    .method_9626(class_2498.field_29033))
    );

    /**
     * Cryo Iron Block — compacted storage block of cryo iron.
     */
    public static final class_2248 CRYO_IRON_BLOCK = registerBlockWithoutItem(
            "cryo_iron_block",
            new class_2248(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16026)
                    .method_51368(class_2766.field_18284)
                    .method_29292()
                    .method_9629(5.0f, 6.0f)
                    .method_9626(class_2498.field_11533))
    );

    /**
     * Frost Crystal Ore — glowing mineral ore.
     */
    public static final class_2248 FROST_CRYSTAL_ORE = registerBlockWithoutItem(
            "frost_crystal_ore",
            new class_2248(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_15983)
                    .method_51368(class_2766.field_12653)
                    .method_29292()
                    .method_9629(3.5f, 3.0f)
                    .method_9631(state -> 6)           // emits faint light
                    .method_9626(class_2498.field_11544))
    );

    /**
     * Deepslate Frost Crystal Ore — deepslate variant.
     */
    public static final class_2248 DEEPSLATE_FROST_CRYSTAL_ORE = registerBlockWithoutItem(
            "deepslate_frost_crystal_ore",
            new class_2248(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_33532)
                    .method_51368(class_2766.field_12653)
                    .method_29292()
                    .method_9629(5.0f, 3.0f)
                    .method_9631(state -> 6)
                    .method_9626(class_2498.field_29033))
    );

    /**
     * Frost Crystal Block — compact storage block; glows dimly.
     */
    public static final class_2248 FROST_CRYSTAL_BLOCK = registerBlockWithoutItem(
            "frost_crystal_block",
            new class_2248(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_15983)
                    .method_51368(class_2766.field_12645)
                    .method_29292()
                    .method_9629(5.0f, 6.0f)
                    .method_9631(state -> 8)
                    .method_9626(class_2498.field_11537))
    );

    /**
     * Thermal Cinnabar Ore — faintly glowing mineral ore.
     */
    public static final class_2248 THERMAL_CINNABAR_ORE = registerBlockWithoutItem(
            "thermal_cinnabar_ore",
            new class_2248(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16020)
                    .method_51368(class_2766.field_12653)
                    .method_29292()
                    .method_9629(3.0f, 3.0f)
                    .method_9631(state -> 4)           // faint glow
                    .method_9626(class_2498.field_11544))
    );

    /**
     * Deepslate Thermal Cinnabar Ore — deepslate variant.
     */
    public static final class_2248 DEEPSLATE_THERMAL_CINNABAR_ORE = registerBlockWithoutItem(
            "deepslate_thermal_cinnabar_ore",
            new class_2248(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_33532)
                    .method_51368(class_2766.field_12653)
                    .method_29292()
                    .method_9629(4.5f, 3.0f)
                    .method_9631(state -> 4)
                    .method_9626(class_2498.field_29033))
    );

    /**
     * Thermal Cinnabar Block — compact storage; glows brighter than the ore.
     */
    public static final class_2248 THERMAL_CINNABAR_BLOCK = registerBlockWithoutItem(
            "thermal_cinnabar_block",
            new class_2248(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16020)
                    .method_51368(class_2766.field_12653)
                    .method_29292()
                    .method_9629(5.0f, 6.0f)
                    .method_9631(state -> 6)           // noticeable glow
                    .method_9626(class_2498.field_22150))
    );

    /**
     * Builds the identifier from MOD_ID and the given path with class_2960.method_60655, then
     * registers the block under it. For example, "glacial_torch" becomes namespace
     * ice_age_survival with path glacial_torch. Every path passed in this class is distinct, so
     * each block gets its own identifier. Only this one registry is touched.
     */
    private static class_2248 registerBlockWithoutItem(String path, class_2248 block) {
        class_2960 id = class_2960.method_60655(MOD_ID, path);
        // This call runs inside static field initializers, so an unchecked exception thrown here
        // is wrapped in ExceptionInInitializerError. That leaves ModBlocks unusable for the rest
        // of the run.
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }

    /**
     * The body is empty. Calling any static method initializes the class, which runs every
     * registration above. Calls after the first do nothing further.
     */
    public static void registerBlocks() {
        // Static initializer executes registration.
    }
}
