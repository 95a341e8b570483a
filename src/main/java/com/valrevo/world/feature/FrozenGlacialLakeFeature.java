/*
 * Freezes an elliptical basin around origin. For each column inside an ellipse with random radii,
 * it turns a stack of depth+1 blocks into ice types, then may add snow one block above origin's
 * level. Only air and three listed block types are replaced, so the surrounding terrain bounds the
 * lake's real shape. The call always returns true.
 */
package com.valrevo.world.feature;

import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

/**
 * Fills an elliptical lake basin with layered ice and scatters snow on its surface.
 */
public class FrozenGlacialLakeFeature extends class_3031<class_3111> {

	public FrozenGlacialLakeFeature(Codec<class_3111> configCodec) {
		super(configCodec);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		class_2338 origin = context.method_33655();
		class_5281 world = context.method_33652();
		class_5819 random = context.method_33654();

		// Both radii run from 8 to 18 and depth from 4 to 9, ends included. With radiusX 8 and
		// radiusZ 12, dx 4 and dz 6 give 16/64 + 36/144 = 0.5, which is inside the ellipse.
		int radiusX = random.method_39332(8, 18);
		int radiusZ = random.method_39332(8, 18);
		int depth = random.method_39332(4, 9);

		class_2338.class_2339 mutable = new class_2338.class_2339();
		for (int dx = -radiusX; dx <= radiusX; dx++) {
			for (int dz = -radiusZ; dz <= radiusZ; dz++) {
				double normalizedDist = (double) (dx * dx) / (radiusX * radiusX)
						+ (double) (dz * dz) / (radiusZ * radiusZ);
				if (normalizedDist <= 1.0) {
					for (int dy = 0; dy >= -depth; dy--) {
						mutable.method_10103(origin.method_10263() + dx, origin.method_10264() + dy, origin.method_10260() + dz);
						class_2680 existing = world.method_8320(mutable);
						if (existing.method_26215()
								|| existing.method_27852(class_2246.field_10382)
								|| existing.method_27852(class_2246.field_10477)
								|| existing.method_27852(class_2246.field_10491)) {
							class_2680 iceState;
							// The top layer is 60% field_10384. Layers dy -1 and -2 are 70%
							// field_10225. Deeper layers are 80% field_10384, else field_28888.
							if (dy == 0) {
								iceState = random.method_43057() < 0.6f ? class_2246.field_10384.method_9564()
										: class_2246.field_10225.method_9564();
							} else if (dy >= -2) {
								iceState = random.method_43057() < 0.3f ? class_2246.field_10384.method_9564()
										: class_2246.field_10225.method_9564();
							} else {
								iceState = random.method_43057() < 0.8f ? class_2246.field_10384.method_9564()
										: class_2246.field_28888.method_9564();
							}
							world.method_8652(mutable, iceState, 2);
						}
					}
					// Snow is tested at origin's height plus one for every column, whatever the
					// terrain height there.
					class_2338 above = origin.method_10069(dx, 1, dz);
					if (world.method_22347(above) && random.method_43057() < 0.25f) {
						world.method_8652(above, class_2246.field_10477.method_9564(), 2);
					}
				}
			}
		}

		return true;
	}
}
