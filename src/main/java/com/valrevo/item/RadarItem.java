/*
 * Gives a held radar item that points the player toward the nearest structure in the RADAR_TARGETS
 * tag and grows its own detection range as the player travels. The range, the last recorded
 * position and an exploration counter live in the stack's custom data compound. Both the use
 * handler and the per-tick handler read these keys, change them and write them back through
 * getOrCreateNbt and saveNbt. On use, the server searches for a structure and reports no signal, a
 * weak signal, arrival, or a direction arrow with distance, each with its own sound and cooldown.
 */
package com.valrevo.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class RadarItem extends class_1792 {

    /**
     * Only structures listed under the ice_age_survival radar_detectable tag can be found;
     * anything outside that tag never shows up, however close.
     */
    public static final class_6862<class_3195> RADAR_TARGETS = class_6862.method_40092(
        class_7924.field_41246,
        class_2960.method_60655("ice_age_survival", "radar_detectable")
    );

    /**
     * Starting range in blocks, used whenever the stack has no scan_range key yet.
     */
    private static final int BASE_SCAN_RANGE = 160;
    /**
     * Hard cap on the range: from 160 in steps of 20, it takes 67 calibrations to reach exactly
     * 1500.
     */
    private static final int MAX_SCAN_RANGE = 1500;
    private static final int EXPLORATION_STEP = 20;

    public RadarItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Runs on both sides; only the server touches the stack data and searches, and every branch
     * ends with a cooldown and returns the same stack.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // The client only plays a local feedback sound, so the search and the data changes happen
        // once, on the server.
        if (world.method_8608()) {
            player.method_5783(class_3417.field_14793.comp_349(), 0.8f, 1.2f);
            return class_1271.method_22427(stack);
        }

        class_3218 serverWorld = (class_3218) world;
        class_2338 playerPos = player.method_24515();

        class_2487 nbt = getOrCreateNbt(stack);
        // Missing keys fall back to the base range and zero points, so a fresh stack behaves like
        // one scanned at 160 blocks.
        int currentScanRange = nbt.method_10545("scan_range") ? nbt.method_10550("scan_range") : BASE_SCAN_RANGE;
        int explorationPoints = nbt.method_10545("exploration_points") ? nbt.method_10550("exploration_points") : 0;

        // Distance is measured only horizontally, because the player's own Y is passed in place of
        // a stored Y.
        if (nbt.method_10545("last_x")) {
            double lx = nbt.method_10574("last_x");
            double lz = nbt.method_10574("last_z");
            double distTraveled = Math.sqrt(player.method_5649(lx, player.method_23318(), lz));

            // The stored point moves only when 60 blocks are crossed, so short hops add up: three
            // 25-block moves away from the point count once, on the third use.
            if (distTraveled >= 60.0) {
                explorationPoints++;
                if (currentScanRange < MAX_SCAN_RANGE) {
                    currentScanRange = Math.min(MAX_SCAN_RANGE, currentScanRange + EXPLORATION_STEP);
                    nbt.method_10569("scan_range", currentScanRange);
                    player.method_7353(
                        class_2561.method_43469("message.ice_age_survival.radar.calibrated", currentScanRange),
                        false
                    );
                }
                // The position and the counter update even at the cap, so exploration points keep
                // rising after the range stops growing.
                nbt.method_10549("last_x", player.method_23317());
                nbt.method_10549("last_z", player.method_23321());
                nbt.method_10569("exploration_points", explorationPoints);
            }
        } else {
            // The first use only records where the player stands; no calibration can happen until
            // a later use.
            nbt.method_10549("last_x", player.method_23317());
            nbt.method_10549("last_z", player.method_23321());
            nbt.method_10569("scan_range", currentScanRange);
        }
        // Saved before any early return below, so travel progress is kept even when no structure
        // is found.
        saveNbt(stack, nbt);

        // The search radius is in chunks: 160 / 16 gives 10, and 1500 / 16 gives 93, since integer
        // division drops the remainder.
        int searchChunks = Math.max(10, currentScanRange / 16);
        class_2338 nearestStructure = serverWorld.method_8487(RADAR_TARGETS, playerPos, searchChunks, false);

        // No tagged structure within the chunk radius; the reply names the current range.
        if (nearestStructure == null) {
            serverWorld.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14962,
                class_3419.field_15248,
                0.7f,
                0.6f
            );
            player.method_7353(
                class_2561.method_43469("message.ice_age_survival.radar.no_signal", currentScanRange),
                true
            );
            player.method_7357().method_7906(this, 30);
            return class_1271.method_22427(stack);
        }

        // Only X and Z are compared, and the result is floored to whole blocks.
        double dx = nearestStructure.method_10263() - playerPos.method_10263();
        double dz = nearestStructure.method_10260() - playerPos.method_10260();
        int distance = class_3532.method_15357(Math.sqrt(dx * dx + dz * dz));

        // The chunk radius can reach past the block range, so a structure found 175 blocks away
        // while the range is 160 gets only a weak signal.
        if (distance > currentScanRange) {
            player.method_7353(
                class_2561.method_43469("message.ice_age_survival.radar.weak_signal", distance, currentScanRange),
                true
            );
            serverWorld.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_18311.comp_349(),
                class_3419.field_15248,
                0.6f,
                0.7f
            );
            player.method_7357().method_7906(this, 35);
            return class_1271.method_22427(stack);
        }

        // Within 12 blocks counts as arrival, which also keeps the pitch below from using very
        // small distances.
        if (distance <= 12) {
            player.method_7353(
                class_2561.method_43471("message.ice_age_survival.radar.target_reached"),
                true
            );
            serverWorld.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14709,
                class_3419.field_15248,
                0.9f,
                1.4f
            );
            player.method_7357().method_7906(this, 20);
            return class_1271.method_22427(stack);
        }

        // The bearing is turned into the player's yaw frame: for dx 0 and dz 10, atan2 gives 90
        // degrees, minus 90 is 0, and a player with yaw 0 gets a relative angle of 0, shown as
        // forward.
        float targetAngle = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90f);
        float relativeAngle = class_3532.method_15393(targetAngle - player.method_36454());
        class_2561 arrow = getDirectionArrow(relativeAngle);

        // A closer target gives a higher beep: with range 160, a target at 80 blocks gives 1.5,
        // and one at 13 blocks gives 1.92, clamped to 1.9. Here the distance is never more than
        // the range, so the pitch never drops below 1.0.
        float pitch = class_3532.method_15363(2.0f - ((float) distance / currentScanRange), 0.8f, 1.9f);
        serverWorld.method_43128(
            null,
            player.method_23317(),
            player.method_23318(),
            player.method_23321(),
            class_3417.field_14725.comp_349(),
            class_3419.field_15248,
            0.85f,
            pitch
        );

        player.method_7353(
            class_2561.method_43469("message.ice_age_survival.radar.actionbar", arrow, distance, currentScanRange),
            true
        );
        player.method_7357().method_7906(this, 24);
        return class_1271.method_22427(stack);
    }

    /**
     * While held, the range also grows from walking alone, without using the item.
     */
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!world.method_8608() && entity instanceof class_1657 player) {
            // Runs only on ticks where the game time is a multiple of 100, and only for the
            // selected slot.
            if (selected && world.method_8510() % 100 == 0) {
                class_2487 nbt = getOrCreateNbt(stack);
                if (nbt.method_10545("last_x")) {
                    double lx = nbt.method_10574("last_x");
                    double lz = nbt.method_10574("last_z");
                    double distTraveled = Math.sqrt(player.method_5649(lx, player.method_23318(), lz));

                    // The threshold here is 50 blocks rather than 60, and exploration points are
                    // not changed; the stack is saved only when the data changes.
                    if (distTraveled >= 50.0) {
                        int currentScanRange = nbt.method_10545("scan_range") ? nbt.method_10550("scan_range") : BASE_SCAN_RANGE;
                        if (currentScanRange < MAX_SCAN_RANGE) {
                            currentScanRange = Math.min(MAX_SCAN_RANGE, currentScanRange + EXPLORATION_STEP);
                            nbt.method_10569("scan_range", currentScanRange);
                            player.method_7353(
                                class_2561.method_43469("message.ice_age_survival.radar.mapped", currentScanRange),
                                true
                            );
                        }
                        nbt.method_10549("last_x", player.method_23317());
                        nbt.method_10549("last_z", player.method_23321());
                        saveNbt(stack, nbt);
                    }
                } else {
                    // The first check seeds the position and the base range, the same seeding that
                    // the use handler does.
                    nbt.method_10549("last_x", player.method_23317());
                    nbt.method_10549("last_z", player.method_23321());
                    nbt.method_10569("scan_range", BASE_SCAN_RANGE);
                    saveNbt(stack, nbt);
                }
            }
        }
    }

    /**
     * Splits the wrapped relative angle into eight 45-degree sectors centred on forward. Any value
     * at or above 157.5, or below -157.5, falls to back.
     */
    private static class_2561 getDirectionArrow(float relativeAngle) {
        if (relativeAngle >= -22.5f && relativeAngle < 22.5f) {
            return class_2561.method_43471("gui.ice_age_survival.radar.dir.forward");
        } else if (relativeAngle >= 22.5f && relativeAngle < 67.5f) {
            return class_2561.method_43471("gui.ice_age_survival.radar.dir.forward_right");
        } else if (relativeAngle >= 67.5f && relativeAngle < 112.5f) {
            return class_2561.method_43471("gui.ice_age_survival.radar.dir.right");
        } else if (relativeAngle >= 112.5f && relativeAngle < 157.5f) {
            return class_2561.method_43471("gui.ice_age_survival.radar.dir.back_right");
        } else if (relativeAngle >= -67.5f && relativeAngle < -22.5f) {
            return class_2561.method_43471("gui.ice_age_survival.radar.dir.forward_left");
        } else if (relativeAngle >= -112.5f && relativeAngle < -67.5f) {
            return class_2561.method_43471("gui.ice_age_survival.radar.dir.left");
        } else if (relativeAngle >= -157.5f && relativeAngle < -112.5f) {
            return class_2561.method_43471("gui.ice_age_survival.radar.dir.back_left");
        } else {
            return class_2561.method_43471("gui.ice_age_survival.radar.dir.back");
        }
    }

    /**
     * The progress line is the range as a share of the cap, truncated: 160 / 1500 gives 10
     * percent.
     */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        class_2487 nbt = getOrCreateNbt(stack);
        int range = nbt.method_10545("scan_range") ? nbt.method_10550("scan_range") : BASE_SCAN_RANGE;
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.radar.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.radar.1"));
        tooltip.add(class_2561.method_43469("tooltip.ice_age_survival.radar.range", range));
        tooltip.add(class_2561.method_43469("tooltip.ice_age_survival.radar.progress", (int) ((float) range / MAX_SCAN_RANGE * 100)));
    }

    /**
     * Returns the compound held by the stack's custom data component, using the empty default
     * component when the stack has none.
     */
    private static class_2487 getOrCreateNbt(class_1799 stack) {
        class_9279 component = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        return component.method_57461();
    }

    /**
     * Replaces the stack's custom data component with one built from the given compound, which is
     * how edits reach the stack.
     */
    private static void saveNbt(class_1799 stack, class_2487 nbt) {
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
}
