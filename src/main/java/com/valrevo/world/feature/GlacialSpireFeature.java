/*
 * Builds one tilted cone per call. It drops from origin to the first non-empty block and rejects
 * spots within 4 blocks of the world bottom. It then stacks circular slices from 4 below that
 * ground up to a random height, each slice shrinking with height and drifting by a fixed tilt per
 * row, with a trig ripple roughening the edge. Each cell gets an optional core block, random tip
 * or shell blocks, or the default, and the last rows get snow.
 */
package com.valrevo.world.feature;

import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3532;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

/**
 * Generates tall, slightly tilted conical ice spires with an optional blue ice core.
 */
public class GlacialSpireFeature extends class_3031<GlacialSpireFeatureConfig> {

	public GlacialSpireFeature(Codec<GlacialSpireFeatureConfig> configCodec) {
		super(configCodec);
	}

	@Override
	public boolean method_13151(class_5821<GlacialSpireFeatureConfig> context) {
		class_2338 origin = context.method_33655();
		class_5281 world = context.method_33652();
		class_5819 random = context.method_33654();
		GlacialSpireFeatureConfig config = context.method_33656();

		class_2338.class_2339 mutablePos = new class_2338.class_2339();
		mutablePos.method_10101(origin);

		// The walk stops at bottom+2 even over open space, and the check below then rejects that
		// case.
		while (world.method_22347(mutablePos) && mutablePos.method_10264() > world.method_31607() + 2) {
			mutablePos.method_10100(0, -1, 0);
		}

		class_2338 groundPos = mutablePos.method_10062();
		if (groundPos.method_10264() <= world.method_31607() + 4) {
			return false;
		}

		int totalHeight = random.method_39332(config.minHeight(), config.maxHeight());
		int baseRadius = config.baseRadius() + random.method_43048(3);

		// Each tilt is within ±0.175 blocks per row, so a 60-row spire leans at most about 10.5
		// blocks per axis.
		double tiltX = (random.method_43058() - 0.5) * 0.35;
		double tiltZ = (random.method_43058() - 0.5) * 0.35;

		// The four rows below ground use progress 0, so they get the full radius as a buried
		// footing. The loop stops two blocks below the height limit.
		for (int dy = -4; dy <= totalHeight; dy++) {
			int currentY = groundPos.method_10264() + dy;
			if (currentY >= world.method_31600() - 2) {
				break;
			}

			float progress = (float) Math.max(0, dy) / totalHeight;
			// For totalHeight 60, dy 30 and baseRadius 8: progress is 0.5, 0.5^0.75 ≈ 0.595, and
			// the radius ≈ 3.24.
			float currentRadius = (1.0f - (float) Math.pow(progress, 0.75)) * baseRadius;

			double offsetX = dy * tiltX;
			double offsetZ = dy * tiltZ;

			// The +1 margin covers the ripple, which adds between -0.9 and +0.9 to the radius.
			int intRadius = class_3532.method_15386(currentRadius) + 1;
			// The cells are centred on the row's tilt offset, so the bounds are shifted by it too.
			for (int dx = class_3532.method_15357(offsetX) - intRadius; dx <= class_3532.method_15357(offsetX) + intRadius; dx++) {
				for (int dz = class_3532.method_15357(offsetZ) - intRadius; dz <= class_3532.method_15357(offsetZ) + intRadius; dz++) {
					double distSq = (dx - offsetX) * (dx - offsetX) + (dz - offsetZ) * (dz - offsetZ);
					double noise = (Math.sin((dx * 0.8) + (dy * 0.2)) + Math.cos((dz * 0.8) + (dy * 0.2))) * 0.45;
					double effectiveRadius = currentRadius + noise;

					if (distSq <= effectiveRadius * effectiveRadius) {
						mutablePos.method_10103(groundPos.method_10263() + dx, currentY, groundPos.method_10260() + dz);
						double distRatio = Math.sqrt(distSq) / Math.max(1.0, effectiveRadius);

						class_2680 stateToPlace;
						// The branches are tried in order, so an enabled core wins over the random
						// tip and shell blocks inside 45% of the radius and below 80% of the
						// height.
						if (config.generateCoreBlueIce() && distRatio < 0.45 && dy < totalHeight * 0.8) {
							stateToPlace = class_2246.field_10384.method_9564();
						} else if (progress > 0.88f && random.method_43057() < 0.4f) {
							stateToPlace = class_2246.field_10491.method_9564();
						} else if (distRatio > 0.85 && dy > 4 && random.method_43057() < 0.25f) {
							stateToPlace = class_2246.field_10491.method_9564();
						} else {
							stateToPlace = class_2246.field_10225.method_9564();
						}

						world.method_8652(mutablePos, stateToPlace, 2);

						// Snow tops cells in the last three rows, dy from totalHeight-2 up,
						// wherever the block above is empty.
						if (dy == totalHeight || (dy > totalHeight - 3 && world.method_22347(mutablePos.method_10084()))) {
							class_2338 above = mutablePos.method_10084();
							if (world.method_22347(above)) {
								world.method_8652(above, class_2246.field_10477.method_9564(), 2);
							}
						}
					}
				}
			}
		}

		return true;
	}
}
