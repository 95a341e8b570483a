/*
 * Checks the mod's TerraBlender overworld region and its surface rules against the world started
 * by Host.start(). The first test finds the region by REGION_ID and feeds it the loaded biome
 * registry. It collects every parameter and biome pair the region emits, then checks the distinct
 * biome keys in the order they are emitted and that each key resolves in that registry. The second
 * test walks the rule tree from SurfaceRuleManager by casting each node to the type it must have,
 * so a reordered or retyped rule fails with a ClassCastException or a failed assertion.
 */
package com.valrevo.world.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.mojang.datafixers.util.Pair;
import com.valrevo.init.ModBiomes;

import host.Host;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_6544;
import net.minecraft.class_6686;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

class IceAgeTerrablenderRegionTest {
    // J40: the terrablender entrypoint registers the region (overworld, weight 10000), whose biomes all load from data
    @Test
    void regionIsRegisteredAndReplacesVanillaBiomesWithLoadedGlacialOnes() {
        // The registry comes from the started host's world, so the region sees the biome entries
        // the data files loaded; method_29107 below is expected to find an entry for every mapped
        // key.
        class_2378<class_1959> biomes = Host.start().method_30002().method_30349().method_30530(class_7924.field_41236);
        Region region = Regions.get(RegionType.OVERWORLD).stream()
                .filter(r -> r.getName().equals(IceAgeTerrablenderRegion.REGION_ID)).findFirst().orElseThrow();
        assertEquals(10000, region.getWeight());

        // addBiomes hands each pair to the consumer; 52 pairs map onto 11 distinct biomes, so
        // several parameter points share one biome.
        List<Pair<class_6544.class_4762, class_5321<class_1959>>> pairs = new ArrayList<>();
        region.addBiomes(biomes, pairs::add);
        assertEquals(52, pairs.size());
        // The LinkedHashSet drops repeated keys but keeps first-seen order, which is why the
        // result is compared with an ordered List and not a Set.
        Set<class_5321<class_1959>> mapped = new LinkedHashSet<>();
        pairs.forEach(pair -> mapped.add(pair.getSecond()));
        assertEquals(List.of(ModBiomes.JAGGED_GLACIERS, ModBiomes.GLACIAL_PEAKS, ModBiomes.GLACIAL_SLOPES,
                ModBiomes.ICE_SHEET_VALLEYS, ModBiomes.GLACIAL_TUNDRA, ModBiomes.PERMAFROST_TUNDRA,
                ModBiomes.BLACK_ICE_CREVASSES, ModBiomes.SHATTERED_GLACIAL_SEA, ModBiomes.FROZEN_DEAD_FOREST,
                ModBiomes.SHELTERED_PINE_GROVE, ModBiomes.GEOTHERMAL_OASIS), List.copyOf(mapped));
        for (class_5321<class_1959> key : mapped) {
            assertNotNull(biomes.method_29107(key), key.toString());
        }
    }

    // J40: surface rules: bedrock floor, steep slopes, oasis, grove, then the stratigraphy ending in stone
    @Test
    void surfaceRulesKeepTheirOrderOfConditionsAndBlocks() {
        Host.start();
        var top = (class_6686.SequenceMaterialRule) SurfaceRuleManager.getSurfaceRules(
                SurfaceRuleManager.RuleCategory.OVERWORLD, "ice_age_survival");
        // The index-based gets below depend on this top-level order: bedrock-floor rule, steep
        // rule, oasis rule, grove rule, then the strata sequence.
        List<class_6686.class_6708> rules = top.sequence();
        assertEquals(5, rules.size());

        var bedrock = (class_6686.ConditionMaterialRule) rules.get(0);
        assertEquals("minecraft:bedrock_floor",
                ((class_6686.VerticalGradientMaterialCondition) bedrock.ifTrue()).randomName().toString());
        assertSame(class_2246.field_9987, block(bedrock.thenRun()));

        assertSame(class_6686.SteepMaterialCondition.INSTANCE, ((class_6686.ConditionMaterialRule) rules.get(1)).ifTrue());
        var oasis = (class_6686.ConditionMaterialRule) rules.get(2);
        assertEquals(List.of(ModBiomes.GEOTHERMAL_OASIS), ((class_6686.BiomeMaterialCondition) oasis.ifTrue()).biomes());
        // The oasis branch is itself a sequence whose first rule is gated on a negated water
        // condition, so its three blocks only apply where that condition holds.
        var dry = (class_6686.ConditionMaterialRule) ((class_6686.SequenceMaterialRule) oasis.thenRun()).sequence().get(0);
        assertInstanceOf(class_6686.WaterMaterialCondition.class, ((class_6686.NotMaterialCondition) dry.ifTrue()).target());
        List<class_6686.class_6708> dryBlocks = ((class_6686.SequenceMaterialRule) dry.thenRun()).sequence();
        assertEquals(List.of(class_2246.field_10092, class_2246.field_10540, class_2246.field_10255), List.of(
                block(((class_6686.ConditionMaterialRule) dryBlocks.get(0)).thenRun()),
                block(((class_6686.ConditionMaterialRule) dryBlocks.get(1)).thenRun()),
                block(((class_6686.ConditionMaterialRule) dryBlocks.get(2)).thenRun())));
        assertEquals(List.of(ModBiomes.SHELTERED_PINE_GROVE),
                ((class_6686.BiomeMaterialCondition) ((class_6686.ConditionMaterialRule) rules.get(3)).ifTrue()).biomes());

        // Only the third and last of the four strata rules are checked; the last is a bare block
        // rule, so it applies wherever no earlier rule in the sequence matched.
        List<class_6686.class_6708> strata = ((class_6686.SequenceMaterialRule) rules.get(4)).sequence();
        assertEquals(4, strata.size());
        assertSame(class_2246.field_28888, block(((class_6686.ConditionMaterialRule) strata.get(2)).thenRun()));
        assertSame(class_2246.field_10340, block(strata.get(3)));
        // subList(1, 4) picks indices 1 to 3, the steep, oasis and grove rules; it starts with
        // gated false, so every leaf of those rules must pass a depth condition on its path.
        rules.subList(1, 4).forEach(rule -> assertDepthGated(rule, false));
    }

    // A block of the slope and biome rules must lie under a depth condition, or it fills the column to bedrock
    private static void assertDepthGated(class_6686.class_6708 rule, boolean gated) {
        // A sequence passes the flag unchanged to each child; a condition rule sets it when its
        // condition is a stone-depth condition or the surface condition instance; anything else is
        // treated as a leaf. Example: steep, then stone depth, then block passes; steep, then
        // block alone fails.
        if (rule instanceof class_6686.SequenceMaterialRule s) {
            s.sequence().forEach(r -> assertDepthGated(r, gated));
        } else if (rule instanceof class_6686.ConditionMaterialRule c) {
            assertDepthGated(c.thenRun(), gated || c.ifTrue() instanceof class_6686.StoneDepthMaterialCondition
                    || c.ifTrue() == class_6686.SurfaceMaterialCondition.INSTANCE);
        } else {
            // The message is built by a supplier, so block(rule) runs only when the assertion
            // fails.
            assertTrue(gated, () -> block(rule) + " has no depth condition");
        }
    }

    private static Object block(class_6686.class_6708 rule) {
        // Casts to BlockMaterialRule and returns the block of its result state, so any other rule
        // type throws ClassCastException here.
        return ((class_6686.BlockMaterialRule) rule).resultState().method_26204();
    }
}
