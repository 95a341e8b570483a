/*
 * Declares the mod's world-generation pieces: four feature instances held in static fields, plus
 * registry keys that name configured and placed features by identifier. registerFeatures puts the
 * four instances into class_7923.field_41144. It then uses Fabric's BiomeModifications to add
 * three ore placed features to biomes matched by BiomeSelectors.foundInOverworld(), and the
 * frostwood tree placed feature to biomes in tag class_6908.field_37393. Nothing here registers a
 * configured or placed feature, so every key added to biomes must be backed by data supplied
 * outside this class. ModBlocks reads FROSTWOOD_TREE_CONFIGURED while it initializes.
 */
package com.valrevo.init;

import com.valrevo.world.feature.FrostwoodTreeFeature;
import com.valrevo.world.feature.FrozenGlacialLakeFeature;
import com.valrevo.world.feature.GlacialSpireFeature;
import com.valrevo.world.feature.GlacialSpireFeatureConfig;
import com.valrevo.world.feature.PowderSnowCrevasseFeature;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_6908;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModFeatures {
    public static final String MOD_ID = "ice_age_survival";

    /**
     * The only feature here built with its own config codec, GlacialSpireFeatureConfig.CODEC; the
     * others pass class_3111.field_24893. Creating the instance registers nothing, since
     * registerFeatures does that.
     */
    public static final class_3031<GlacialSpireFeatureConfig> GLACIAL_SPIRE =
            new GlacialSpireFeature(GlacialSpireFeatureConfig.CODEC);

    /** Frozen glacial lake feature */
    public static final class_3031<class_3111> FROZEN_GLACIAL_LAKE =
            new FrozenGlacialLakeFeature(class_3111.field_24893);

    /** Powder snow crevasse trap feature */
    public static final class_3031<class_3111> POWDER_SNOW_CREVASSE =
            new PowderSnowCrevasseFeature(class_3111.field_24893);

    /**
     * Keys come in pairs that share a path. One is built on class_7924.field_41239 with type
     * class_2975, the other on class_7924.field_41245 with type class_6796.
     */
    public static final class_5321<class_2975<?, ?>> GLACIAL_SPIRES_CONFIGURED = class_5321.method_29179(
            class_7924.field_41239,
            class_2960.method_60655(MOD_ID, "glacial_ice_spires")
    );

    public static final class_5321<class_2975<?, ?>> PACKED_ICE_SHEET_CONFIGURED = class_5321.method_29179(
            class_7924.field_41239,
            class_2960.method_60655(MOD_ID, "packed_ice_surface_sheet")
    );

    public static final class_5321<class_2975<?, ?>> BLUE_ICE_CANYON_VEIN_CONFIGURED = class_5321.method_29179(
            class_7924.field_41239,
            class_2960.method_60655(MOD_ID, "blue_ice_canyon_vein")
    );

    public static final class_5321<class_2975<?, ?>> POWDER_SNOW_CREVASSE_CONFIGURED = class_5321.method_29179(
            class_7924.field_41239,
            class_2960.method_60655(MOD_ID, "powder_snow_crevasse_trap")
    );

    public static final class_5321<class_2975<?, ?>> FROZEN_GLACIAL_LAKE_CONFIGURED = class_5321.method_29179(
            class_7924.field_41239,
            class_2960.method_60655(MOD_ID, "frozen_glacial_lake")
    );

    /**
     * Placed counterparts of the five keys above, with the same paths in class_7924.field_41245.
     */
    public static final class_5321<class_6796> GLACIAL_SPIRES_PLACED = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(MOD_ID, "glacial_ice_spires")
    );

    public static final class_5321<class_6796> PACKED_ICE_SHEET_PLACED = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(MOD_ID, "packed_ice_surface_sheet")
    );

    public static final class_5321<class_6796> BLUE_ICE_CANYON_VEIN_PLACED = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(MOD_ID, "blue_ice_canyon_vein")
    );

    public static final class_5321<class_6796> POWDER_SNOW_CREVASSE_PLACED = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(MOD_ID, "powder_snow_crevasse_trap")
    );

    public static final class_5321<class_6796> FROZEN_GLACIAL_LAKE_PLACED = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(MOD_ID, "frozen_glacial_lake")
    );

    /**
     * This method reads FROSTWOOD_TREE and the placed keys declared further down. They are static
     * fields, and calling this method first completes class initialization, so all of them are set
     * regardless of their position in the file.
     */
    public static void registerFeatures() {
        // Feature identifiers are separate from the key paths. This one is "glacial_spire" while
        // its keys use "glacial_ice_spires", which is allowed because the registries differ.
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655(MOD_ID, "glacial_spire"), GLACIAL_SPIRE);
        // Here the feature identifier and the key paths are the same string.
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655(MOD_ID, "frozen_glacial_lake"), FROZEN_GLACIAL_LAKE);
        // "powder_snow_crevasse" differs from the "powder_snow_crevasse_trap" path of its keys.
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655(MOD_ID, "powder_snow_crevasse"), POWDER_SNOW_CREVASSE);

        // Frostwood tree feature
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655(MOD_ID, "frostwood_tree"), FROSTWOOD_TREE);

        // Ore vein generation — applies to all overworld biomes.
        // The placed features themselves come from the data-pack JSON:
        //   data/ice_age_survival/worldgen/placed_feature/cryo_iron_ore.json
        //   data/ice_age_survival/worldgen/placed_feature/frost_crystal_ore.json
        //   data/ice_age_survival/worldgen/placed_feature/thermal_cinnabar_ore.json
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176,
                CRYO_IRON_ORE_PLACED
        );
        // Same selector and step constant as the cryo iron call with only the placed key changed,
        // so all three ores go to the same biomes at step class_2893.class_2895.field_13176.
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176,
                FROST_CRYSTAL_ORE_PLACED
        );
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176,
                THERMAL_CINNABAR_ORE_PLACED
        );

        // Frostwood tree generation in the biomes of the selected tag
        BiomeModifications.addFeature(
                BiomeSelectors.tag(class_6908.field_37393),
                class_2893.class_2895.field_13178,
                FROSTWOOD_TREE_PLACED
        );
    }

    // -------------------------------------------------------------------------
    // Frostwood tree
    // -------------------------------------------------------------------------

    public static final class_3031<class_3111> FROSTWOOD_TREE =
            new FrostwoodTreeFeature(class_3111.field_24893);

    /**
     * ModBlocks reads this key while building the frostwood sapling. Initializing ModBlocks
     * therefore initializes this class too if needed, which creates the four feature instances and
     * every key.
     */
    public static final class_5321<class_2975<?, ?>> FROSTWOOD_TREE_CONFIGURED = class_5321.method_29179(
            class_7924.field_41239,
            class_2960.method_60655(MOD_ID, "frostwood_tree")
    );

    /**
     * Added to tag class_6908.field_37393 at step class_2893.class_2895.field_13178, a different
     * step constant from the one the ores use.
     */
    public static final class_5321<class_6796> FROSTWOOD_TREE_PLACED = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(MOD_ID, "frostwood_tree")
    );

    // -------------------------------------------------------------------------
    // Ore placed-feature registry keys
    // (ConfiguredFeature JSONs in data/ice_age_survival/worldgen/configured_feature/)
    // (PlacedFeature  JSONs in data/ice_age_survival/worldgen/placed_feature/)
    // -------------------------------------------------------------------------

    /**
     * Cryo Iron Ore feature keys.
     */
    public static final class_5321<class_2975<?, ?>> CRYO_IRON_ORE_CONFIGURED = class_5321.method_29179(
            class_7924.field_41239,
            class_2960.method_60655(MOD_ID, "cryo_iron_ore")
    );
    /**
     * Passed to BiomeModifications.addFeature in registerFeatures; it shares the path
     * "cryo_iron_ore" with the configured key above.
     */
    public static final class_5321<class_6796> CRYO_IRON_ORE_PLACED = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(MOD_ID, "cryo_iron_ore")
    );

    /**
     * Frost Crystal Ore feature keys.
     */
    public static final class_5321<class_2975<?, ?>> FROST_CRYSTAL_ORE_CONFIGURED = class_5321.method_29179(
            class_7924.field_41239,
            class_2960.method_60655(MOD_ID, "frost_crystal_ore")
    );
    public static final class_5321<class_6796> FROST_CRYSTAL_ORE_PLACED = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(MOD_ID, "frost_crystal_ore")
    );

    /**
     * Thermal Cinnabar Ore feature keys.
     */
    public static final class_5321<class_2975<?, ?>> THERMAL_CINNABAR_ORE_CONFIGURED = class_5321.method_29179(
            class_7924.field_41239,
            class_2960.method_60655(MOD_ID, "thermal_cinnabar_ore")
    );
    public static final class_5321<class_6796> THERMAL_CINNABAR_ORE_PLACED = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655(MOD_ID, "thermal_cinnabar_ore")
    );
}
