/*
 * Holds the four settings GlacialSpireFeature reads: an inclusive range for the random height, a
 * base radius to which 0 to 2 is added, and whether to place the inner core.
 */
package com.valrevo.world.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_3037;

/**
 * Configuration for glacial spire features.
 */
public record GlacialSpireFeatureConfig(
		int minHeight,
		int maxHeight,
		int baseRadius,
		boolean generateCoreBlueIce
) implements class_3037 {

	/**
	 * Every field has a default, so an empty config decodes to 35, 90, 7 and true.
	 */
	public static final Codec<GlacialSpireFeatureConfig> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			Codec.INT.fieldOf("min_height").orElse(35).forGetter(GlacialSpireFeatureConfig::minHeight),
			Codec.INT.fieldOf("max_height").orElse(90).forGetter(GlacialSpireFeatureConfig::maxHeight),
			Codec.INT.fieldOf("base_radius").orElse(7).forGetter(GlacialSpireFeatureConfig::baseRadius),
			Codec.BOOL.fieldOf("generate_core_blue_ice").orElse(true)
					.forGetter(GlacialSpireFeatureConfig::generateCoreBlueIce)
	).apply(instance, GlacialSpireFeatureConfig::new));
}
