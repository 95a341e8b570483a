/*
 * Cuts one straight trench through origin along a randomly chosen X or Z axis. It writes every
 * block without checking what was there, and always returns true. Each cross-section is air at the
 * top, with three field_27879 layers above a single field_10384 floor at -depth.
 */
package com.valrevo.world.feature;

import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

/**
 * Carves narrow open crevasses with powder snow near the bottom over a blue ice floor.
 */
public class PowderSnowCrevasseFeature extends class_3031<class_3111> {

	public PowderSnowCrevasseFeature(Codec<class_3111> configCodec) {
		super(configCodec);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		class_2338 origin = context.method_33655();
		class_5281 world = context.method_33652();
		class_5819 random = context.method_33654();

		int length = random.method_39332(6, 12);
		int depth = random.method_39332(6, 14);
		boolean alongX = random.method_43056();

		class_2338.class_2339 mutablePos = new class_2338.class_2339();
		// A length of 6 to 12 gives i from -length/2 to length/2, so lengths 6 and 7 both span 7
		// cells. Width 2 makes w run from -1 to 1, a 3-block slice. Only the two end slices use
		// width 1, a single block.
		for (int i = -length / 2; i <= length / 2; i++) {
			int cx = alongX ? origin.method_10263() + i : origin.method_10263();
			int cz = alongX ? origin.method_10260() : origin.method_10260() + i;
			int width = Math.abs(i) == length / 2 ? 1 : 2;

			for (int w = -width / 2; w <= width / 2; w++) {
				int targetX = alongX ? cx : cx + w;
				int targetZ = alongX ? cz + w : cz;

				for (int dy = 0; dy >= -depth; dy--) {
					mutablePos.method_10103(targetX, origin.method_10264() + dy, targetZ);
					// For depth 6: dy 0 to -2 is air, -3 to -5 is field_27879, and -6 is
					// field_10384.
					if (dy == 0) {
						world.method_8652(mutablePos, class_2246.field_10124.method_9564(), 2);
					} else if (dy > -depth + 3) {
						world.method_8652(mutablePos, class_2246.field_10124.method_9564(), 2);
					} else if (dy > -depth) {
						world.method_8652(mutablePos, class_2246.field_27879.method_9564(), 2);
					} else {
						world.method_8652(mutablePos, class_2246.field_10384.method_9564(), 2);
					}
				}
			}
		}

		return true;
	}
}
