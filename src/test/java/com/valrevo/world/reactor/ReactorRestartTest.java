/*
 * Drives the reactor restart flow in the world from Host.server() through a joined player. The
 * helpers put an item in the main hand and use it on a block, read the messages sent to the
 * player, count one block type in a 41 by 41 layer around a core, and fill inventory slots from 1
 * up. The first test unlocks a blast door, runs the terminal with all three parts, ticks through
 * the countdown, and checks the saved state, its NBT round trip and the warming and melting. The
 * second covers the terminal's refusals and its acceptance inside a generated reactor structure.
 * ReactorSavedData is shared per world, so both tests reset it in finally.
 */
package com.valrevo.world.reactor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.valrevo.init.ModItems;
import com.valrevo.survival.temperature.PlayerTemperatureManager;
import com.valrevo.world.structure.ModStructures;

import host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1627;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5904;

import org.junit.jupiter.api.Test;

class ReactorRestartTest {
    private static final class_3218 W = Host.server().method_30002();

    private static void use(class_3222 p, class_1799 stack, class_2338 pos) {
        p.method_6122(class_1268.field_5808, stack);
        // The hit vector is the block's integer corner on the up face; door, terminal and
        // empty-hand uses all go through this one helper.
        Host.useBlock(p, class_1268.field_5808, new class_3965(new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260()), class_2350.field_11036, pos, false));
    }

    private static String last(class_1657 p) {
        return p.sentMessages().getLast().message().getString();
    }

    private static List<String> messages(class_1657 p) {
        return p.sentMessages().stream().map(m -> m.message().getString()).toList();
    }

    /**
     * Scans x and z from -20 to 20, 1681 positions, at a single height dy above the core.
     */
    private static int countAround(class_2338 core, int dy, class_2248 block) {
        int count = 0;
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                count += W.method_8320(core.method_10069(x, dy, z)).method_27852(block) ? 1 : 0;
            }
        }
        return count;
    }

    /**
     * Slots start at 1, so slot 0 stays free; with three items the parts fill slots 1, 2 and 3,
     * which the first test checks for emptiness afterwards.
     */
    private static void give(class_3222 p, class_1792... items) {
        for (int i = 0; i < items.length; i++) {
            p.method_31548().method_5447(1 + i, new class_1799(items[i]));
        }
    }

    // J33: the key toggles a blast door; on a terminal the three parts are consumed, the countdown with Stray waves brings the core online, saved, warming and melting snow and surface ice
    @Test
    void reactorKeyOpensDoorsAndRestartsTheCore() {
        class_3222 p = Host.join("i8_engineer");
        ReactorSavedData data = ReactorSavedData.get(W);
        class_2338 door = new class_2338(47010, 70, 0);
        // Both door halves are placed, each with its own field_10946 value; the key is used on the
        // upper half but the lower half is checked for field_10945, so the toggle must reach both
        // halves.
        W.method_8501(door, class_2246.field_9973.method_9564().method_11657(class_2323.field_10946, class_2756.field_12607));
        W.method_8501(door.method_10084(), class_2246.field_9973.method_9564().method_11657(class_2323.field_10946, class_2756.field_12609));
        class_1799 key = new class_1799(ModItems.REACTOR_KEY);
        use(p, key, door.method_10084());
        assertTrue(W.method_8320(door).method_11654(class_2323.field_10945));
        assertEquals("Blast door unlocked.", last(p));
        // A successful use puts the key on cooldown; the second test expects no cooldown when the
        // use is refused.
        assertTrue(p.method_7357().method_7904(ModItems.REACTOR_KEY));

        class_2338 core = new class_2338(47000, -25, 0);
        // Layer 4 above the core gets field_10340 and layer 5 gets field_10477, 1681 blocks each,
        // so the melt checks later start from a known count.
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                W.method_8501(core.method_10069(x, 4, z), class_2246.field_10340.method_9564());
                W.method_8501(core.method_10069(x, 5, z), class_2246.field_10477.method_9564());
            }
        }
        W.method_8501(core, class_2246.field_49830.method_9564());
        // The player is moved 6 above the core and 3 blocks off its centre, and 20 ticks pass
        // before the terminal is used.
        p.method_14251(W, 47000.5, -19, 3.5, 0, 0);
        give(p, ModItems.GEOTHERMAL_IGNITER, ModItems.CRYO_PRESSURE_REGULATOR, ModItems.REACTOR_OVERRIDE_DISK);
        Host.tick(20);
        // finally resets the shared saved data, so a failed assertion leaves no running or
        // reigniting core for other tests.
        try {
            use(p, key, core);
            assertEquals("Reignition sequence started! Hold out until the core is online!", last(p));
            assertTrue(p.method_31548().method_5438(1).method_7960() && p.method_31548().method_5438(3).method_7960());
            // At 20 ticks a second, 500 ticks is 25 seconds, the countdown named in one of the
            // messages; by then the core must be active and reignition over.
            Host.tick(500);
            assertTrue(data.isCoreActive());
            assertFalse(data.isReigniting());
            assertTrue(messages(p).contains("Reactor reignition in 25 seconds..."));
            assertEquals("The geothermal reactor is back online! Its heat is thawing the land around the core.", last(p));
            assertTrue(p.field_13987.sentPackets().stream().anyMatch(packet -> packet instanceof class_5904));
            // Strays are counted in the core's box grown by 9 blocks on each side, then removed
            // with method_31472 so they do not act during the following ticks.
            List<class_1297> strays = W.method_8335(null, new class_238(core).method_1014(9), e -> e instanceof class_1627);
            assertEquals(8, strays.size());
            strays.forEach(class_1297::method_31472);
            // Writing to a fresh compound and reading it back checks that the active flag and the
            // core position both survive serialization.
            ReactorSavedData reloaded = ReactorSavedData.fromNbt(data.method_75(new class_2487(), W.method_30349()), W.method_30349());
            assertTrue(reloaded.isCoreActive());
            assertEquals(core, reloaded.getActiveCorePos());

            // Temperature starts at 50 and snow is counted before the ticks, so the warming and
            // the melt can each be measured as a change.
            PlayerTemperatureManager.setTemperature(p, 50.0f);
            int snow = countAround(core, 5, class_2246.field_10477);
            Host.tick(100);
            assertTrue(PlayerTemperatureManager.getPlayerTemperature(p.method_5667()) > 50.0f);
            // After 100 ticks exactly one of the 1681 field_10477 blocks at layer 5 is gone.
            assertEquals(snow - 1, countAround(core, 5, class_2246.field_10477));
            // The layers are then swapped: layer 5 becomes air and layer 4 becomes field_10295, so
            // the next 100 ticks test exposed surface ice, of which exactly one block must become
            // field_10382.
            for (int x = -20; x <= 20; x++) {
                for (int z = -20; z <= 20; z++) {
                    W.method_8501(core.method_10069(x, 5, z), class_2246.field_10124.method_9564());
                    W.method_8501(core.method_10069(x, 4, z), class_2246.field_10295.method_9564());
                }
            }
            Host.tick(100);
            assertEquals(1, countAround(core, 4, class_2246.field_10382), "surface ice melts to water");
        } finally {
            data.setCoreActive(false);
            data.setReigniting(false);
            data.setActiveCorePos(null);
        }
    }

    // J33: terminal rules: missing parts listed and kept, reigniting and running cores answered, a terminal on a campfire refused, one deep in the reactor structure accepted
    @Test
    void terminalChecksPartsStateAndPlacement() {
        class_3222 p = Host.join("i8_terminal");
        ReactorSavedData data = ReactorSavedData.get(W);
        class_2338 core = new class_2338(47100, -30, 0);
        W.method_8501(core, class_2246.field_49830.method_9564());
        give(p, ModItems.GEOTHERMAL_IGNITER, ModItems.REACTOR_OVERRIDE_DISK);
        // An empty stack is used, so the terminal judges only the inventory. With two parts, the
        // last five messages list each part and the missing one, and the igniter stays in slot 1.
        use(p, class_1799.field_8037, core);
        List<String> sent = messages(p);
        assertEquals(List.of("Reactor terminal: 2/3 components installed.", "[✓] Geothermal Igniter",
                "[✗] Cryo-Pressure Regulator (missing)", "[✓] Reactor Override Disk",
                "Components missing! Bring all three to the terminal."), sent.subList(sent.size() - 5, sent.size()));
        assertSame(ModItems.GEOTHERMAL_IGNITER, p.method_31548().method_5438(1).method_7909());
        try {
            // The reigniting and active states are forced on the saved data, so both answers are
            // checked without running a real countdown.
            data.setActiveCorePos(core);
            data.setReigniting(true);
            use(p, class_1799.field_8037, core);
            assertEquals("Reignition in progress! Defend the core!", last(p));
            data.setReigniting(false);
            data.setCoreActive(true);
            use(p, class_1799.field_8037, core);
            assertEquals("The reactor is already running.", last(p));
        } finally {
            data.setCoreActive(false);
            data.setActiveCorePos(null);
        }

        // count is the message total before the campfire case; an unchanged total and no key
        // cooldown show the use was refused with no message.
        int count = p.sentMessages().size();
        class_2338 onFire = new class_2338(47110, 10, 0);
        W.method_8501(onFire.method_10074(), class_2246.field_17350.method_9564());
        W.method_8501(onFire, class_2246.field_49830.method_9564());
        use(p, new class_1799(ModItems.REACTOR_KEY), onFire);
        assertEquals(count, p.sentMessages().size());
        assertFalse(p.method_7357().method_7904(ModItems.REACTOR_KEY));

        // Chunk 2952 starts at x 47232 (2952 × 16); a block is set at y 69 there before the
        // structure is generated in that chunk.
        W.method_8501(new class_2338(47232, 69, 0), class_2246.field_10340.method_9564());
        Host.generateStructure(ModStructures.SUBTERRANEAN_REACTOR, new class_1923(2952, 0));
        class_2338 observer = new class_2338(47228, 35, 13);
        assertSame(class_2246.field_10282, W.method_8320(observer).method_26204());
        // The terminal found at y 35 gets the same y 69 block set above it before the key is used
        // on it.
        W.method_8501(new class_2338(47228, 69, 13), class_2246.field_10340.method_9564());
        use(p, new class_1799(ModItems.REACTOR_KEY), observer);
        // The first new message after count is the component summary, so this terminal is accepted
        // and still finds two of the three parts.
        assertEquals("Reactor terminal: 2/3 components installed.", messages(p).get(count));
    }
}
