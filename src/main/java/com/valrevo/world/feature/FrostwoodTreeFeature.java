/*
 * Grows one Frostwood tree per call. It first settles a base on accepted ground, then checks that
 * the trunk column is replaceable, and only after that writes any block, so a rejected spot
 * returns false with the world unchanged. The trunk is 6 to 9 logs, capped by two stacked leaves
 * and a stepped canopy whose radius is worked out layer by layer from the top down. Every leaf
 * goes through setLeafWithSnow, which may also place a thin snow layer above it.
 */
package com.valrevo.world.feature;

import com.valrevo.init.ModBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2465;
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3481;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

/**
 * Procedural Frostwood tree.
 *
 * A vertical Frostwood log trunk topped with a tapered leaf canopy,
 * with thin snow layers scattered on top of the leaves.
 */
public class FrostwoodTreeFeature extends class_3031<class_3111> {

	public FrostwoodTreeFeature(Codec<class_3111> codec) {
		super(codec);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		class_5281 world = context.method_33652();
		class_2338 origin = context.method_33655();
		class_5819 random = context.method_33654();

		// There are three cases: ground is below origin (keep origin), origin itself is ground
		// (start one higher), or ground is two below (start one lower). In each case the block
		// under basePos is ground.
		class_2338 basePos = origin;
		class_2680 groundState = world.method_8320(basePos.method_10074());
		if (!this.isValidGround(groundState)) {
			if (this.isValidGround(world.method_8320(basePos))) {
				basePos = basePos.method_10084();
			} else if (this.isValidGround(world.method_8320(basePos.method_10087(2)))) {
				basePos = basePos.method_10074();
			} else {
				return false;
			}
		}

		// Adding 0 to 3 to 6 gives 6 to 9. The check covers y 0 to trunkHeight+2, for example ten
		// blocks for a height of 7, which is the column up to the snow that can sit on the top
		// leaf. Canopy cells off the trunk are not checked.
		int trunkHeight = 6 + random.method_43048(4);
		// Ensure there's space for the trunk and a little headroom for the canopy.
		for (int y = 0; y <= trunkHeight + 2; y++) {
			class_2338 checkPos = basePos.method_10086(y);
			if (!this.canReplace(world.method_8320(checkPos))) {
				return false;
			}
		}

		class_2680 trunkState = ModBlocks.FROSTWOOD_LOG.method_9564()
			.method_11657(class_2465.field_11459, class_2350.class_2351.field_11052);
		for (int y = 0; y < trunkHeight; y++) {
			world.method_8652(basePos.method_10086(y), trunkState, 3);
		}

		class_2338 soilPos = basePos.method_10074();
		if (world.method_8320(soilPos).method_27852(class_2246.field_10491)
				|| world.method_8320(soilPos).method_26215()) {
			world.method_8652(soilPos, class_2246.field_10225.method_9564(), 3);
		}

		class_2680 leavesState = ModBlocks.FROSTWOOD_LEAVES.method_9564()
			.method_11657(class_2397.field_11199, 1);

		// The order matters. The first call may put snow at trunkHeight+1, and the second call
		// overwrites that spot with a leaf.
		setLeafWithSnow(world, basePos.method_10086(trunkHeight), leavesState, random);
		setLeafWithSnow(world, basePos.method_10086(trunkHeight + 1), leavesState, random);

		// Canopy radius grows on odd layers counted from the top and shrinks on even ones.
		int previousRadius = 1;
		// For trunkHeight 7, y runs from 6 down to 2 and the radii are 1, 1, 2, 1, 3. Odd steps
		// from the top set 1 + step/2, capped at 3; even steps shrink the previous radius by one,
		// never below 1.
		for (int y = trunkHeight - 1; y >= 2; y--) {
			int relativeFromTop = trunkHeight - y;
			if (relativeFromTop % 2 == 1) {
				previousRadius = Math.min(3, 1 + (relativeFromTop / 2));
			} else {
				previousRadius = Math.max(1, previousRadius - 1);
			}

			for (int dx = -previousRadius; dx <= previousRadius; dx++) {
				for (int dz = -previousRadius; dz <= previousRadius; dz++) {
					// Corners are always dropped on rings wider than 1 and dropped at random on
					// radius-1 rings, so a radius-1 ring holds 5 to 9 leaves.
					if (Math.abs(dx) == previousRadius
							&& Math.abs(dz) == previousRadius
							&& (previousRadius > 1
							|| random.method_43056())) {
						continue;
					}
					class_2338 leafPos = basePos.method_10069(dx, y, dz);
					// Only air or existing snow is overwritten, so the trunk logs at dx=dz=0 stay
					// intact inside the canopy.
					if (world.method_8320(leafPos).method_26215()
							|| world.method_8320(leafPos).method_27852(class_2246.field_10477)) {
						setLeafWithSnow(world, leafPos, leavesState, random);
					}
				}
			}
		}

		return true;
	}

	private void setLeafWithSnow(class_5281 world, class_2338 pos, class_2680 leafState, class_5819 random) {
		world.method_8652(pos, leafState, 3);
		class_2338 above = pos.method_10084();
		if (world.method_8320(above).method_26215() && random.method_43057() < 0.7f) {
			world.method_8652(above,
					class_2246.field_10477.method_9564().method_11657(class_2488.field_11518, 1),
					3);
		}
	}

	private boolean isValidGround(class_2680 state) {
		return state.method_27852(class_2246.field_10491)
				|| state.method_27852(class_2246.field_10225)
				|| state.method_27852(class_2246.field_10384)
				|| state.method_27852(class_2246.field_10255)
				|| state.method_27852(class_2246.field_10340)
				|| state.method_26164(class_3481.field_29822);
	}

	private boolean canReplace(class_2680 state) {
		return state.method_26215()
				|| state.method_27852(class_2246.field_10477)
				|| state.method_27852(class_2246.field_27879)
				|| state.method_26164(class_3481.field_15503)
				|| state.method_26164(class_3481.field_44470);
	}
}
