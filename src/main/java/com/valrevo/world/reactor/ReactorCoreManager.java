/*
 * Runs a reactor reignition sequence and its after-effects in the Overworld, keeping all state in
 * that world's ReactorSavedData. register adds a server-tick handler and a block-use handler.
 * Using a field_49830 block that passes isReactorTerminalOrCore leads to
 * handleTerminalInteraction, which, if the player holds the three required items, stores the core
 * position, sets the countdown to REIGNITE_DURATION_TICKS and raises the reigniting flag. Each
 * tick, tickReigniteSequence then plays effects, spawns Strays and counts down until
 * finishReigniteSequence marks the core active. After that, tickActiveCoreEnvironment thaws one
 * random surface spot every 100 ticks, and isInsideActiveThermalDome reports whether a position
 * lies within THERMAL_DOME_RADIUS of the core.
 */
package com.valrevo.world.reactor;

import com.valrevo.init.ModItems;
import com.valrevo.item.ReactorKeyItem;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1627;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3449;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_5903;
import net.minecraft.class_5904;
import net.minecraft.class_5905;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public class ReactorCoreManager {

    // Geothermal protection radius
    public static final double THERMAL_DOME_RADIUS = 128.0;
    /**
     * At one decrement per server tick, the countdown shows 500 / 20 = 25 seconds down to 1; it
     * finishes as soon as the count reaches 0, so 0 is never shown.
     */
    public static final int REIGNITE_DURATION_TICKS = 500; // ~25 seconds

    public static void register() {
        // Server world ticks for ignition sequences and core thermal effects
        ServerTickEvents.END_SERVER_TICK.register((MinecraftServer server) -> {
            // Every server world is visited, but all except the one matched below are skipped, so
            // reactor state is only read and advanced for that world.
            for (class_3218 world : server.method_3738()) {
                // Only tick reactor in the Overworld
                if (world.method_27983() != class_1937.field_25179) continue;

                ReactorSavedData data = ReactorSavedData.get(world);

                // Handle reignite countdown
                if (data.isReigniting()) {
                    tickReigniteSequence(world, data);
                }

                // Handle active core thermal effects
                if (data.isCoreActive() && server.method_3780() % 100 == 0) { // every 5 seconds
                    // This is gated on the server's overall tick count, so it runs on ticks that
                    // are multiples of 100. A core that has just finished reigniting waits until
                    // the next such tick.
                    tickActiveCoreEnvironment(world, data);
                }
            }
        });

        // Interaction Event handling for Reactor Terminal
        UseBlockCallback.EVENT.register((class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult) -> {
            // Only one hand value is handled; for the other hand the callback returns field_5811
            // at once.
            if (hand != class_1268.field_5808) return class_1269.field_5811;

            // If holding reactor key, don't fire interaction
            if (player.method_5998(hand).method_7909() instanceof ReactorKeyItem) {
                return class_1269.field_5811;
            }

            class_2338 pos = hitResult.method_17777();
            class_2680 state = world.method_8320(pos);

            // Check if player right clicks a terminal block inside our structure
            if (state.method_27852(class_2246.field_49830)) {
                // On the server, the terminal logic needs a class_3222 player; any other player
                // type falls through to the final field_5811.
                if (!world.method_8608() && player instanceof class_3222) {
                    class_3218 sw = ((class_3222) player).method_51469();

                    // Verify it is truly combined as part of our deep cold mega-structure
                    if (isReactorTerminalOrCore(sw, pos)) {
                        // Consume attempt, require triple component items in player inventory
                        handleTerminalInteraction((class_3222) player, pos);
                        // handleTerminalInteraction's boolean is ignored here; it is true whenever
                        // the structure check just above passed, because the method repeats that
                        // check.
                        return class_1269.field_5812;
                    } else {
                        // Let the vanilla interaction play out
                        return class_1269.field_5811;
                    }
                } else if (world.method_8608()) {
                    // Pass on client
                    return class_1269.field_5811;
                }
            }

            return class_1269.field_5811;
        });
    }

    /**
     * Runs on every server tick while reigniting. Sounds, messages, particles and waves fire only
     * when the count is a multiple of 20, and the count is decremented and saved on every tick.
     * Trace from 500: effects fire at 500, 480, ..., 20, showing 25 down to 1, with waves at 25,
     * 20, 15 and 10. At count 1 the decrement reaches 0 and finishReigniteSequence runs.
     */
    private static void tickReigniteSequence(class_3218 world, ReactorSavedData data) {
        int countdown = data.getReigniteCountdown();
        class_2338 corePos = data.getActiveCorePos();

        // A reigniting flag with no stored position cannot advance, so the sequence is cancelled
        // rather than ticked, and the countdown value is left as it was.
        if (corePos == null) {
            data.setReigniting(false);
            return;
        }

        // Update visuals/sounds every 1 second
        if (countdown % 20 == 0) {
            int secondsLeft = countdown / 20;

            // Play countdown sounds at the core
            world.method_60511(null, corePos.method_10263(), corePos.method_10264(), corePos.method_10260(), class_3417.field_23117, class_3419.field_15245, 1.0f, 0.8f);
            world.method_43128(null, corePos.method_10263(), corePos.method_10264(), corePos.method_10260(), class_3417.field_46934, class_3419.field_15245, 1.0f, 1.2f);
            world.method_43128(null, corePos.method_10263(), corePos.method_10264(), corePos.method_10260(), class_3417.field_15045, class_3419.field_15245, 0.9f, 0.6f);

            // Grab players within 80 blocks and show a countdown ActionBar
            for (class_3222 player : world.method_18766(p -> p.method_5649(corePos.method_10263(), corePos.method_10264(), corePos.method_10260()) <= 80 * 80)) {
                // method_5649 is compared against 80 * 80 = 6400, so the range check works on
                // squared distance.
                player.method_7353(class_2561.method_43469("message.ice_age_survival.reactor.countdown", secondsLeft), true);
            }

            // Spawn particles around core
            world.method_14199(class_2398.field_29644, corePos.method_10263() + 0.5, corePos.method_10264() + 1.0, corePos.method_10260() + 0.5, 16, 1.5, 1.5, 1.5, 0.1);
            world.method_14199(class_2398.field_17430, corePos.method_10263() + 0.5, corePos.method_10264() + 2.0, corePos.method_10260() + 0.5, 8, 0.8, 1.0, 0.8, 0.05);

            // Spawn defense waves every 5 seconds, except in the last 5 seconds
            if (secondsLeft % 5 == 0 && secondsLeft > 5) {
                // The secondsLeft > 5 test excludes the 5-second mark, so a 500-tick run spawns
                // four waves.
                spawnDefenseWave(world, corePos);
            }
        }

        // Decrement timer
        countdown--;
        data.setReigniteCountdown(countdown);

        // The <= test means a count that was saved at or below zero still completes on the next
        // tick instead of running negative forever.
        if (countdown <= 0) {
            finishReigniteSequence(world, data, corePos);
        }
    }

    /**
     * Each wave tries two spots one block above the core. The x and z offsets are drawn from [-8,
     * 8) and truncated toward zero, so an offset of 0 is about twice as likely as any other. A
     * non-air spot is skipped with no retry, so a wave adds zero, one or two mobs.
     */
    private static void spawnDefenseWave(class_3218 world, class_2338 corePos) {
        // 2 Strays within 8 blocks of the core
        for (int i = 0; i < 2; i++) {
            double ox = (world.field_9229.method_43058() - 0.5) * 16.0;
            double oz = (world.field_9229.method_43058() - 0.5) * 16.0;
            class_2338 spawnPos = corePos.method_10069((int) ox, 1, (int) oz);

            // Only spawn where the position is air
            if (world.method_8320(spawnPos).method_26215()) {
                class_1627 stray = class_1299.field_6098.method_5883(world);
                if (stray != null) {
                    stray.method_5808(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5, 0, 0);
                    stray.method_5943(world, world.method_8404(spawnPos), class_3730.field_16467, null);
                    world.method_8649(stray);
                }
            }
        }
    }

    /**
     * Clears reigniting and sets the core active in the same call. The stored position is kept and
     * later used by tickActiveCoreEnvironment and isInsideActiveThermalDome. Titles and the chat
     * line reach players within 150 blocks, checked as 22500 squared.
     */
    private static void finishReigniteSequence(class_3218 world, ReactorSavedData data, class_2338 corePos) {
        data.setReigniting(false);
        data.setCoreActive(true);

        // Milestone sounds and particles
        world.method_43128(null, corePos.method_10263(), corePos.method_10264(), corePos.method_10260(), class_3417.field_15195, class_3419.field_15248, 1.2f, 1.0f);
        world.method_43128(null, corePos.method_10263(), corePos.method_10264(), corePos.method_10260(), class_3417.field_14703, class_3419.field_15245, 1.5f, 1.0f);
        world.method_43128(null, corePos.method_10263(), corePos.method_10264(), corePos.method_10260(), class_3417.field_15152.comp_349(), class_3419.field_15245, 0.8f, 1.5f);

        world.method_14199(class_2398.field_11239, corePos.method_10263() + 0.5, corePos.method_10264() + 1.5, corePos.method_10260() + 0.5, 30, 2.0, 2.0, 2.0, 0.1);
        world.method_14199(class_2398.field_11240, corePos.method_10263() + 0.5, corePos.method_10264() + 1.5, corePos.method_10260() + 0.5, 60, 2.5, 2.5, 2.5, 0.15);
        world.method_14199(class_2398.field_28479, corePos.method_10263() + 0.5, corePos.method_10264() + 2.0, corePos.method_10260() + 0.5, 40, 3.0, 2.0, 3.0, 0.05);

        // Send titles to nearby players
        for (class_3222 player : world.method_18766(p -> p.method_5649(corePos.method_10263(), corePos.method_10264(), corePos.method_10260()) <= 150 * 150)) {
            // The three title packets are sent only when the connection field is non-null, while
            // the chat line below is sent either way.
            if (player.field_13987 != null) {
                player.field_13987.method_14364(new class_5905(10, 60, 20));
                player.field_13987.method_14364(new class_5904(class_2561.method_43471("title.ice_age_survival.reactor.success")));
                player.field_13987.method_14364(new class_5903(class_2561.method_43471("subtitle.ice_age_survival.reactor.success")));
            }
            player.method_7353(class_2561.method_43471("message.ice_age_survival.reactor.success_chat"), false);
        }
    }

    /**
     * Emits particles, then makes at most one block change. rx and rz lie in [-20, 20), truncated
     * toward zero; for example, a draw of 0.9 gives (0.9 - 0.5) * 40 = 16. The heightmap lookup
     * replaces the core's y, so the chosen spot is on the surface, not at the core's depth.
     */
    private static void tickActiveCoreEnvironment(class_3218 world, ReactorSavedData data) {
        class_2338 corePos = data.getActiveCorePos();
        if (corePos == null) return;

        world.method_14199(class_2398.field_17430, corePos.method_10263() + 0.5, corePos.method_10264() + 1.5, corePos.method_10260() + 0.5, 4, 1.0, 1.0, 1.0, 0.02);

        // Melt the surface at a random spot within 20 blocks of the core
        int rx = (int) ((world.field_9229.method_43058() - 0.5) * 40.0);
        int rz = (int) ((world.field_9229.method_43058() - 0.5) * 40.0);
        class_2338 surfacePos = world.method_8598(class_2902.class_2903.field_13197, corePos.method_10069(rx, 0, rz));

        class_2680 surfaceState = world.method_8320(surfacePos);
        // Only a snow layer at the chosen spot or ice just under it (the heightmap position is the
        // first block above the top solid one) is replaced; anything else leaves this call with no
        // effect.
        if (surfaceState.method_27852(class_2246.field_10477)) {
            world.method_8652(surfacePos, class_2246.field_10124.method_9564(), 3);
        } else if (world.method_8320(surfacePos.method_10074()).method_27852(class_2246.field_10295)) {
            world.method_8652(surfacePos.method_10074(), class_2246.field_10382.method_9564(), 3);
        }
    }

    // --- EXPOSED HELPERS ---

    public static boolean isInsideActiveThermalDome(class_1937 world, class_2338 pos) {
        // Any world that is not a class_3218 reports false, as does a world whose core is inactive
        // or has no position.
        if (world instanceof class_3218) {
            ReactorSavedData data = ReactorSavedData.get((class_3218) world);
            if (data.isCoreActive() && data.getActiveCorePos() != null) {
                return pos.method_19771(data.getActiveCorePos(), THERMAL_DOME_RADIUS);
            }
        }
        return false;
    }

    /**
     * Lets a click next to the terminal still find it. If pos itself is not field_49830, the block
     * below is tried first, then four other neighbours in a fixed order, and the first match wins.
     * If none match, pos comes back unchanged.
     */
    public static class_2338 resolveTerminalCenter(class_3218 world, class_2338 pos) {
        class_2338 checkPos = pos;
        if (!world.method_8320(checkPos).method_27852(class_2246.field_49830)) {
            if (world.method_8320(checkPos.method_10074()).method_27852(class_2246.field_49830)) {
                checkPos = checkPos.method_10074();
            } else if (world.method_8320(checkPos.method_10078()).method_27852(class_2246.field_49830)) {
                checkPos = checkPos.method_10078();
            } else if (world.method_8320(checkPos.method_10067()).method_27852(class_2246.field_49830)) {
                checkPos = checkPos.method_10067();
            } else if (world.method_8320(checkPos.method_10095()).method_27852(class_2246.field_49830)) {
                checkPos = checkPos.method_10095();
            } else if (world.method_8320(checkPos.method_10072()).method_27852(class_2246.field_49830)) {
                checkPos = checkPos.method_10072();
            }
        }
        return checkPos;
    }

    /**
     * The checks run in order and the first decisive one wins. Within 32 blocks of a stored core,
     * the position is accepted before any block test. Next, field_17350 below or field_10576 above
     * rejects, and any y below 0 accepts. After that, a valid reactor_detectable structure start
     * accepts if the position is more than 6 blocks under the surface. Otherwise the position
     * passes only with field_47072 above or field_22423 below.
     */
    public static boolean isReactorTerminalOrCore(class_3218 world, class_2338 pos) {
        class_2338 checkPos = resolveTerminalCenter(world, pos);

        ReactorSavedData data = ReactorSavedData.get(world);
        // The stored position is used even when the core is inactive, so once any ignition has
        // begun, nearby blocks skip every later test.
        if (data.getActiveCorePos() != null && checkPos.method_19771(data.getActiveCorePos(), 32.0)) {
            return true;
        }

        // Reject terminals sitting on or under certain blocks
        if (world.method_8320(checkPos.method_10074()).method_27852(class_2246.field_17350)) return false;
        if (world.method_8320(checkPos.method_10084()).method_27852(class_2246.field_10576)) return false;

        // Anything below Y=0 counts
        if (checkPos.method_10264() < 0) return true;

        class_6862<class_3195> structureTag = class_6862.method_40092(class_7924.field_41246, class_2960.method_60655("ice_age_survival", "reactor_detectable"));
        class_3449 structStart = world.method_27056().method_57560(checkPos, structureTag);
        if (structStart != null && structStart.method_16657()) {
            int surfaceY = world.method_8624(class_2902.class_2903.field_13203, checkPos.method_10263(), checkPos.method_10260());
            // Example: with the surface heightmap at y 64, only positions at y 57 or lower pass,
            // since 57 < 58.
            if (checkPos.method_10264() < surfaceY - 6) {
                return true;
            }
        }

        // Fallback for custom prefab reactor pillars
        if (!world.method_8320(checkPos.method_10084()).method_27852(class_2246.field_47072) && !world.method_8320(checkPos.method_10074()).method_27852(class_2246.field_22423)) {
            return false;
        }

        return true;
    }

    /**
     * Returns false only when the terminal check fails; every refusal also returns true. An active
     * core or a running sequence stops the method before any inventory check, so a second click
     * never consumes parts.
     */
    public static boolean handleTerminalInteraction(class_3222 player, class_2338 terminalPos) {
        class_3218 world = player.method_51469();
        if (!isReactorTerminalOrCore(world, terminalPos)) return false;

        class_2338 actualCore = resolveTerminalCenter(world, terminalPos);

        ReactorSavedData data = ReactorSavedData.get(world);
        if (data.isCoreActive()) {
            player.method_7353(class_2561.method_43471("message.ice_age_survival.reactor.already_active"), true);
            world.method_43128(null, terminalPos.method_10263(), terminalPos.method_10264(), terminalPos.method_10260(), class_3417.field_15045, class_3419.field_15245, 0.9f, 1.2f);
            return true;
        }

        if (data.isReigniting()) {
            player.method_7353(class_2561.method_43471("message.ice_age_survival.reactor.starting_warning"), true);
            world.method_60511(null, terminalPos.method_10263(), terminalPos.method_10264(), terminalPos.method_10260(), class_3417.field_23117, class_3419.field_15245, 0.8f, 1.0f);
            return true;
        }

        // Check resources
        boolean hasIgniter = hasItem(player, ModItems.GEOTHERMAL_IGNITER);
        boolean hasRegulator = hasItem(player, ModItems.CRYO_PRESSURE_REGULATOR);
        boolean hasDisk = hasItem(player, ModItems.REACTOR_OVERRIDE_DISK);

        int readyParts = (hasIgniter ? 1 : 0) + (hasRegulator ? 1 : 0) + (hasDisk ? 1 : 0);

        // On this path nothing is consumed, not even parts that are present; the player gets a
        // ready or missing line for each of the three parts.
        if (readyParts < 3) {
            world.method_43128(null, terminalPos.method_10263(), terminalPos.method_10264(), terminalPos.method_10260(), class_3417.field_14962, class_3419.field_15245, 0.8f, 0.6f);
            player.method_7353(class_2561.method_43469("message.ice_age_survival.reactor.terminal_status", readyParts, 3), false);
            class_2561 igniterText = hasIgniter ? class_2561.method_43469("message.ice_age_survival.reactor.part_ready", class_2561.method_43471("item.ice_age_survival.geothermal_igniter")) :
                    class_2561.method_43469("message.ice_age_survival.reactor.part_missing", class_2561.method_43471("item.ice_age_survival.geothermal_igniter"));
            player.method_7353(igniterText, false);

            class_2561 regulatorText = hasRegulator ? class_2561.method_43469("message.ice_age_survival.reactor.part_ready", class_2561.method_43471("item.ice_age_survival.cryo_pressure_regulator")) :
                    class_2561.method_43469("message.ice_age_survival.reactor.part_missing", class_2561.method_43471("item.ice_age_survival.cryo_pressure_regulator"));
            player.method_7353(regulatorText, false);

            class_2561 diskText = hasDisk ? class_2561.method_43469("message.ice_age_survival.reactor.part_ready", class_2561.method_43471("item.ice_age_survival.reactor_override_disk")) :
                    class_2561.method_43469("message.ice_age_survival.reactor.part_missing", class_2561.method_43471("item.ice_age_survival.reactor_override_disk"));
            player.method_7353(diskText, false);
            player.method_7353(class_2561.method_43471("message.ice_age_survival.reactor.missing_warning"), true);
            return true;
        }

        // Have all parts, consume them if player is NOT in creative mode
        if (!player.method_7337()) {
            // Each call removes one item from the first slot holding it. hasItem has already
            // confirmed all three are present, so each call finds a stack.
            consumeItem(player, ModItems.GEOTHERMAL_IGNITER);
            consumeItem(player, ModItems.CRYO_PRESSURE_REGULATOR);
            consumeItem(player, ModItems.REACTOR_OVERRIDE_DISK);
        }

        // Trigger Reactor sequence
        data.setActiveCorePos(actualCore);
        // The stored position is the resolved terminal block. Position and countdown are written
        // before the flag, and the tick handler starts counting down at the next end of tick.
        data.setReigniteCountdown(REIGNITE_DURATION_TICKS);
        data.setReigniting(true);

        // Warning start sound
        world.method_43128(null, terminalPos.method_10263(), terminalPos.method_10264(), terminalPos.method_10260(), class_3417.field_48793, class_3419.field_15245, 1.0f, 0.8f);
        world.method_43128(null, terminalPos.method_10263(), terminalPos.method_10264(), terminalPos.method_10260(), class_3417.field_23118, class_3419.field_15245, 1.0f, 1.0f);

        world.method_14199(class_2398.field_29644, terminalPos.method_10263() + 0.5, terminalPos.method_10264() + 1.2, terminalPos.method_10260() + 0.5, 25, 0.5, 0.5, 0.5, 0.1);

        player.method_7353(class_2561.method_43471("message.ice_age_survival.reactor.initiated"), true);
        return true;
    }

    /**
     * Scans every slot by index and stops at the first non-empty matching stack; stack size is not
     * checked, so a single item is enough.
     */
    private static boolean hasItem(class_3222 player, class_1792 item) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960() && stack.method_31574(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shrinks only the first matching stack by one; if no slot matches, it does nothing.
     */
    private static void consumeItem(class_3222 player, class_1792 item) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960() && stack.method_31574(item)) {
                stack.method_7934(1);
                return;
            }
        }
    }
}
