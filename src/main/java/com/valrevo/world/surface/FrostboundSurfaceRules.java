/*
 * Builds the surface rule tree for the mod's frozen terrain as one ordered sequence in which the
 * first rule that yields a block decides each position. In that order a position gets bedrock near
 * the world floor, then smooth stone or ice on steep ground, then the layers of the two named
 * biomes, and otherwise a shared layering of snow, ice, gravel, deepslate and stone. The block
 * rules are static constants built once when the class loads, and the conditions are locals built
 * inside makeRules and reused across branches.
 */
package com.valrevo.world.surface;

import com.valrevo.init.ModBiomes;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_5321;
import net.minecraft.class_5843;
import net.minecraft.class_5932;
import net.minecraft.class_6686;
import net.minecraft.class_6731;

/**
 * Holds no state besides the static block rules; each makeRules call builds a new tree from them.
 */
public class FrostboundSurfaceRules {
    /**
     * Wraps the block's default state in a rule that always yields it, so every layer below places
     * blocks with default properties only.
     */
    private static class_6686.class_6708 makeStateRule(class_2248 block) {
        return class_6686.method_39047(block.method_9564());
    }

    /**
     * Each constant is created once during class initialisation and then shared by every tree that
     * makeRules returns.
     */
    private static final class_6686.class_6708 SNOW_BLOCK = makeStateRule(class_2246.field_10491);
    private static final class_6686.class_6708 PACKED_ICE = makeStateRule(class_2246.field_10225);
    private static final class_6686.class_6708 BLUE_ICE = makeStateRule(class_2246.field_10384);
    private static final class_6686.class_6708 GRAVEL = makeStateRule(class_2246.field_10255);
    private static final class_6686.class_6708 STONE = makeStateRule(class_2246.field_10340);
    private static final class_6686.class_6708 DEEPSLATE = makeStateRule(class_2246.field_28888);
    private static final class_6686.class_6708 BEDROCK = makeStateRule(class_2246.field_9987);
    private static final class_6686.class_6708 MAGMA_BLOCK = makeStateRule(class_2246.field_10092);
    private static final class_6686.class_6708 OBSIDIAN = makeStateRule(class_2246.field_10540);
    private static final class_6686.class_6708 SMOOTH_STONE = makeStateRule(class_2246.field_10360);

    /**
     * Callers get the root rule only; the branch order inside it decides which block wins wherever
     * more than one branch could match.
     */
    public static class_6686.class_6708 makeRules() {
        // Offset and depth multiplier are both zero, so the position is compared against the water
        // surface alone; the rules below only use it inside a negation, to pick positions where
        // the check fails.
        class_6686.class_6693 isAtOrAboveWaterLevel = class_6686.method_39046(0, 0);
        // The ice crust, as deep as the stratigraphy's depth-7 band: the slope and biome rules end
        // with it, so deeper positions get the stratigraphy's deepslate and stone.
        class_6686.class_6693 isInIceCrust = class_6686.method_40023(7, false, 0, class_5932.field_29314);
        // Vertical gradient from the world bottom, where every position becomes bedrock, to five
        // blocks above it, where none does; between them the chance falls with height, decided by
        // the random source named in the string. It has no depth condition, so it applies to the
        // whole column in that range.
        class_6686.class_6708 bedrockRule = class_6686.method_39049(
                class_6686.method_39472("minecraft:bedrock_floor",
                        class_5843.method_33840(),
                        class_5843.method_33846(5)),
                BEDROCK);
        // Slopes are checked before the biome rules, so both named biomes show smooth stone on
        // steep ground instead of their own surface, down to the end of the ice crust.
        class_6686.class_6708 steepSlopesRule =
                class_6686.method_39049(
                        class_6686.method_39045(),
                        class_6686.method_39049(isInIceCrust, class_6686.method_39050(
                                new class_6686.class_6708[]{
                                        class_6686.method_39049(class_6686.method_39055(new class_5321[]{ModBiomes.GEOTHERMAL_OASIS, ModBiomes.SHELTERED_PINE_GROVE}), SMOOTH_STONE),
                                        class_6686.method_39050(
                                                class_6686.method_39049(
                                                        class_6686.method_40023(0, false, 0, class_5932.field_29313),
                                                        PACKED_ICE
                                                ),
                                                class_6686.method_39049(
                                                        class_6686.method_40023(0, true, 4, class_5932.field_29314),
                                                        PACKED_ICE
                                                ),
                                                BLUE_ICE
                                        )
                                })));
        // The water check comes first, so magma and obsidian appear only where it passes. Snow,
        // gravel and packed ice cover the remaining positions of the ice crust; under water, gravel
        // ends with the crust as well.
        class_6686.class_6708 geothermalOasisRule =
                class_6686.method_39049(
                        class_6686.method_39055(new class_5321[]{ModBiomes.GEOTHERMAL_OASIS}),
                        class_6686.method_39050(
                                new class_6686.class_6708[]{
                                        class_6686.method_39049(
                                                class_6686.method_39048(isAtOrAboveWaterLevel),
                                                class_6686.method_39050(
                                                        new class_6686.class_6708[]{
                                                                class_6686.method_39049(class_6686.method_40023(0, true, 1, class_5932.field_29314), MAGMA_BLOCK),
                                                                class_6686.method_39049(class_6686.method_40023(0, true, 3, class_5932.field_29314), OBSIDIAN),
                                                                class_6686.method_39049(isInIceCrust, GRAVEL)
                                                        })),
                                        class_6686.method_39049(class_6686.method_39473(), SNOW_BLOCK),
                                        class_6686.method_39049(class_6686.method_40023(0, true, 4, class_5932.field_29314), GRAVEL),
                                        class_6686.method_39049(isInIceCrust, PACKED_ICE)
                                }
                        )
                );
        // Same fallback shape as the oasis but with deeper bands: packed ice to depth 3, gravel to
        // depth 6, then packed ice to the end of the ice crust.
        class_6686.class_6708 shelteredGroveRule =
                class_6686.method_39049(
                        class_6686.method_39055(new class_5321[]{ModBiomes.SHELTERED_PINE_GROVE}),
                        class_6686.method_39050(
                                new class_6686.class_6708[]{
                                        class_6686.method_39049(class_6686.method_39473(), SNOW_BLOCK),
                                        class_6686.method_39049(class_6686.method_40023(0, true, 3, class_5932.field_29314), PACKED_ICE),
                                        class_6686.method_39049(class_6686.method_40023(0, true, 6, class_5932.field_29314), GRAVEL),
                                        class_6686.method_39049(isInIceCrust, PACKED_ICE)
                                }));
        // Fallback layering for any position the earlier rules left unset. The depth-2 band gives
        // packed ice where the water check fails and snow otherwise. Down to depth 7, depths up to
        // 4 are packed ice, and deeper ones are chosen by noise: for example, a value of 0.5 falls
        // in the 0.2 to 1.0 range and gives blue ice, while exactly 0.2 matches the gravel range
        // first and gives gravel. Below the band, deepslate blends in from always at y -8 to never
        // at y 0, and stone fills the rest.
        class_6686.class_6708 frostboundStratigraphy = class_6686.method_39050(
                        class_6686.method_39049(
                                class_6686.method_40023(2, false, 0, class_5932.field_29314),
                                class_6686.method_39050(
                                        new class_6686.class_6708[]{
                                                class_6686.method_39049(class_6686.method_39048(isAtOrAboveWaterLevel), PACKED_ICE),
                                                SNOW_BLOCK
                                        }
                                )
                        ),
                        class_6686.method_39049(
                                class_6686.method_40023(7, false, 0, class_5932.field_29314),
                                class_6686.method_39050(
                                        new class_6686.class_6708[]{
                                                class_6686.method_39049(class_6686.method_40023(4, false, 0, class_5932.field_29314), PACKED_ICE),
                                                class_6686.method_39049(class_6686.method_39053(class_6731.field_35373, -0.2, 0.2), GRAVEL),
                                                class_6686.method_39049(class_6686.method_39053(class_6731.field_35373, 0.2, 1.0), BLUE_ICE),
                                                PACKED_ICE
                                        })
                        ),
                        class_6686.method_39049(
                                class_6686.method_39472("minecraft:deepslate",
                                        class_5843.method_33841(-8),
                                        class_5843.method_33841(0)),
                                DEEPSLATE),
                        STONE
                );

        // Bedrock comes first so the bottom layers never take slope or biome blocks. Slopes
        // precede the biome rules, and the biome rules precede the stratigraphy. A biome rule that
        // yields nothing below its crust lets the position fall through to the stratigraphy's
        // deepslate and stone.
        return class_6686.method_39050(
                new class_6686.class_6708[]{
                        bedrockRule,
                        steepSlopesRule,
                        geothermalOasisRule,
                        shelteredGroveRule,
                        frostboundStratigraphy
                });
    }
}
