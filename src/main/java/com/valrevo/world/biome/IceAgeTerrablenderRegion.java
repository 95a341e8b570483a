/*
 * Adds a glacial overworld region to TerraBlender and gives it its own surface rules. TerraBlender
 * calls onTerraBlenderInitialized on the entrypoint object. That call registers a separate region
 * instance and the rule set. TerraBlender then calls addBiomes on the registered instance to build
 * the region's climate layout. The layout starts as a copy of the vanilla overworld layout, and 52
 * vanilla biome keys are redirected to 11 mod biomes, so any vanilla biome not listed keeps its
 * place inside this region.
 */
package com.valrevo.world.biome;

import com.valrevo.init.ModBiomes;
import com.valrevo.world.surface.FrostboundSurfaceRules;
import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6544;

import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;
import terrablender.api.TerraBlenderApi;

/**
 * Registers the glacial region with TerraBlender and maps vanilla
 * biomes to the glacial versions using TerraBlender's helper API.
 */
public class IceAgeTerrablenderRegion extends Region implements TerraBlenderApi {

    /**
     * The region identifier, built from a namespace and a path. Its namespace, "ice_age_survival",
     * is the same string passed to addSurfaceRules below. TerraBlender matches surface rules to
     * regions by namespace, so the two strings must be changed together or the rules will no
     * longer apply to this region.
     */
    public static final class_2960 REGION_ID = class_2960.method_60655("ice_age_survival", "overworld_glacial");

    public IceAgeTerrablenderRegion() {
        // The third argument is the region weight. TerraBlender picks among overworld regions in
        // proportion to their weights, so 10000 makes this region far more frequent than regions
        // registered with weights in the tens or low hundreds.
        super(REGION_ID, RegionType.OVERWORLD, 10000);
    }

    /**
     * TerraBlender's entrypoint - register the region and surface rules.
     */
    @Override
    public void onTerraBlenderInitialized() {
        // Registers a new instance rather than this entrypoint object, and that instance's
        // addBiomes supplies the layout. The surface rules are added in the same callback,
        // alongside the region.
        Regions.register(new IceAgeTerrablenderRegion());

        // Register frostbound surface rules
        SurfaceRuleManager.addSurfaceRules(
                SurfaceRuleManager.RuleCategory.OVERWORLD,
                "ice_age_survival",
                FrostboundSurfaceRules.makeRules());
    }

    /**
     * The registry argument is not read. All work goes through addModifiedVanillaOverworldBiomes,
     * which passes vanilla's overworld parameter points to the mapper after applying each
     * replaceBiome swap. Only keys are swapped, so each mod biome takes over the exact climate
     * ranges of the vanilla biomes it replaces.
     */
    @Override
    public void addBiomes(class_2378<class_1959> registry,
            Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper) {
        // Start from the vanilla overworld layout and swap biomes for the glacial ones
        addModifiedVanillaOverworldBiomes(mapper, builder -> {

            // ======================================================
            // Vanilla biomes -> Jagged Glaciers / Glacial Peaks / Slopes
            // ======================================================
            builder.replaceBiome(class_1972.field_34474, ModBiomes.JAGGED_GLACIERS);
            // Two vanilla keys feed Jagged Glaciers. No key appears twice anywhere in this lambda,
            // so every source maps to exactly one glacial biome.
            builder.replaceBiome(class_1972.field_34475, ModBiomes.JAGGED_GLACIERS);
            builder.replaceBiome(class_1972.field_35115, ModBiomes.GLACIAL_PEAKS);

            // Seven vanilla keys merge into Glacial Slopes, so this one biome fills every climate
            // cell those seven held.
            builder.replaceBiome(class_1972.field_34472, ModBiomes.GLACIAL_SLOPES);
            builder.replaceBiome(class_1972.field_35116, ModBiomes.GLACIAL_SLOPES);
            builder.replaceBiome(class_1972.field_35111, ModBiomes.GLACIAL_SLOPES);
            builder.replaceBiome(class_1972.field_35120, ModBiomes.GLACIAL_SLOPES);
            builder.replaceBiome(class_1972.field_9415, ModBiomes.GLACIAL_SLOPES);
            builder.replaceBiome(class_1972.field_9443, ModBiomes.GLACIAL_SLOPES);
            builder.replaceBiome(class_1972.field_35110, ModBiomes.GLACIAL_SLOPES);

            // ======================================================
            // Vanilla biomes -> Ice Sheet Valleys
            // ======================================================
            builder.replaceBiome(class_1972.field_9451, ModBiomes.ICE_SHEET_VALLEYS);
            // Four keys become Ice Sheet Valleys.
            builder.replaceBiome(class_1972.field_9455, ModBiomes.ICE_SHEET_VALLEYS);
            builder.replaceBiome(class_1972.field_34470, ModBiomes.ICE_SHEET_VALLEYS);
            builder.replaceBiome(class_1972.field_34471, ModBiomes.ICE_SHEET_VALLEYS);

            // ======================================================
            // Vanilla biomes -> Glacial Tundra / Permafrost
            // ======================================================
            builder.replaceBiome(class_1972.field_35117, ModBiomes.GLACIAL_TUNDRA);

            // Six keys go to Permafrost Tundra, compared with the single key routed to Glacial
            // Tundra above.
            builder.replaceBiome(class_1972.field_9449, ModBiomes.PERMAFROST_TUNDRA);
            builder.replaceBiome(class_1972.field_9430, ModBiomes.PERMAFROST_TUNDRA);
            builder.replaceBiome(class_1972.field_35114, ModBiomes.PERMAFROST_TUNDRA);
            builder.replaceBiome(class_1972.field_9424, ModBiomes.PERMAFROST_TUNDRA);
            builder.replaceBiome(class_1972.field_9471, ModBiomes.PERMAFROST_TUNDRA);
            builder.replaceBiome(class_1972.field_38748, ModBiomes.PERMAFROST_TUNDRA);

            // ======================================================
            // Vanilla biomes -> Black Ice Crevasses
            // ======================================================
            builder.replaceBiome(class_1972.field_9453, ModBiomes.BLACK_ICE_CREVASSES);
            // Five keys become Black Ice Crevasses.
            builder.replaceBiome(class_1972.field_9438, ModBiomes.BLACK_ICE_CREVASSES);
            builder.replaceBiome(class_1972.field_9463, ModBiomes.BLACK_ICE_CREVASSES);
            builder.replaceBiome(class_1972.field_29218, ModBiomes.BLACK_ICE_CREVASSES);
            builder.replaceBiome(class_1972.field_28107, ModBiomes.BLACK_ICE_CREVASSES);

            // ======================================================
            // Vanilla biomes -> Shattered Glacial Sea
            // ======================================================
            builder.replaceBiome(class_1972.field_9435, ModBiomes.SHATTERED_GLACIAL_SEA);
            // Twelve keys, the largest group, all become Shattered Glacial Sea.
            builder.replaceBiome(class_1972.field_9418, ModBiomes.SHATTERED_GLACIAL_SEA);
            builder.replaceBiome(class_1972.field_9423, ModBiomes.SHATTERED_GLACIAL_SEA);
            builder.replaceBiome(class_1972.field_9446, ModBiomes.SHATTERED_GLACIAL_SEA);
            builder.replaceBiome(class_1972.field_9467, ModBiomes.SHATTERED_GLACIAL_SEA);
            builder.replaceBiome(class_1972.field_9470, ModBiomes.SHATTERED_GLACIAL_SEA);
            builder.replaceBiome(class_1972.field_9441, ModBiomes.SHATTERED_GLACIAL_SEA);
            builder.replaceBiome(class_1972.field_9439, ModBiomes.SHATTERED_GLACIAL_SEA);
            builder.replaceBiome(class_1972.field_9408, ModBiomes.SHATTERED_GLACIAL_SEA);
            builder.replaceBiome(class_1972.field_9434, ModBiomes.SHATTERED_GLACIAL_SEA);
            builder.replaceBiome(class_1972.field_9478, ModBiomes.SHATTERED_GLACIAL_SEA);
            builder.replaceBiome(class_1972.field_9419, ModBiomes.SHATTERED_GLACIAL_SEA);

            // ======================================================
            // Vanilla biomes -> Frozen Dead Forest
            // ======================================================
            builder.replaceBiome(class_1972.field_9420, ModBiomes.FROZEN_DEAD_FOREST);
            // Six keys become Frozen Dead Forest.
            builder.replaceBiome(class_1972.field_9454, ModBiomes.FROZEN_DEAD_FOREST);
            builder.replaceBiome(class_1972.field_9409, ModBiomes.FROZEN_DEAD_FOREST);
            builder.replaceBiome(class_1972.field_9412, ModBiomes.FROZEN_DEAD_FOREST);
            builder.replaceBiome(class_1972.field_9475, ModBiomes.FROZEN_DEAD_FOREST);
            builder.replaceBiome(class_1972.field_35112, ModBiomes.FROZEN_DEAD_FOREST);

            // ======================================================
            // Vanilla biomes -> Sheltered Pine Grove
            // ======================================================
            builder.replaceBiome(class_1972.field_35119, ModBiomes.SHELTERED_PINE_GROVE);
            // Three keys become Sheltered Pine Grove.
            builder.replaceBiome(class_1972.field_35113, ModBiomes.SHELTERED_PINE_GROVE);
            builder.replaceBiome(class_1972.field_42720, ModBiomes.SHELTERED_PINE_GROVE);

            // ======================================================
            // Vanilla biomes -> Geothermal Oasis
            // ======================================================
            builder.replaceBiome(class_1972.field_9414, ModBiomes.GEOTHERMAL_OASIS);
            // Five keys become Geothermal Oasis. Editing any group changes which vanilla climate
            // cells a mod biome occupies, not the cells themselves.
            builder.replaceBiome(class_1972.field_9417, ModBiomes.GEOTHERMAL_OASIS);
            builder.replaceBiome(class_1972.field_9440, ModBiomes.GEOTHERMAL_OASIS);
            builder.replaceBiome(class_1972.field_35118, ModBiomes.GEOTHERMAL_OASIS);
            builder.replaceBiome(class_1972.field_9462, ModBiomes.GEOTHERMAL_OASIS);
        });

    }
}
