/*
 * Tests the tamable, rideable mammoth on the shared world, reusing WORLD, MAIN and the entity,
 * player, message and drop helpers from ArcticDireWolfEntityTest. saddledUnder builds a tamed
 * mammoth that carries the saddle and its rider. open reaches the mammoth's inventory screen
 * through a sneaking, empty-handed use. The tests act only through Host.useEntity, velocity
 * changes and ticks. Assertions read entity flags, messages, slots of the open
 * MammothScreenHandler, the client screen and NBT.
 */
package com.valrevo.entity.passive;

import static com.valrevo.entity.passive.ArcticDireWolfEntityTest.MAIN;
import static com.valrevo.entity.passive.ArcticDireWolfEntityTest.WORLD;
import static com.valrevo.entity.passive.ArcticDireWolfEntityTest.dropped;
import static com.valrevo.entity.passive.ArcticDireWolfEntityTest.playerAt;
import static com.valrevo.entity.passive.ArcticDireWolfEntityTest.spawn;
import static com.valrevo.entity.passive.ArcticDireWolfEntityTest.told;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import com.valrevo.client.gui.MammothScreen;
import com.valrevo.init.ModEntities;
import com.valrevo.init.ModItems;
import com.valrevo.screen.MammothScreenHandler;

import host.Host;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

class WoollyMammothEntityTest {
    /**
     * Expects the rider to be placed beside x already. Marks the mammoth tamed through
     * method_6766, then uses it twice while holding field_8175: the first use takes the item and
     * the second puts the rider on, which the riding and drop tests rely on.
     */
    private static WoollyMammothEntity saddledUnder(class_3222 rider, double x) {
        WoollyMammothEntity mammoth = spawn(ModEntities.WOOLLY_MAMMOTH, x, 0.5);
        mammoth.method_6766(true);
        rider.method_6122(MAIN, new class_1799(class_1802.field_8175));
        Host.useEntity(rider, mammoth, MAIN);
        Host.useEntity(rider, mammoth, MAIN);
        return mammoth;
    }

    /**
     * Sneaking is switched on only around the use, so the use opens the screen instead of
     * mounting; the method fails unless the player's open handler is a MammothScreenHandler.
     */
    private static MammothScreenHandler open(WoollyMammothEntity mammoth, class_3222 player) {
        player.method_6122(MAIN, class_1799.field_8037);
        player.method_5660(true);
        Host.useEntity(player, mammoth, MAIN);
        player.method_5660(false);
        return assertInstanceOf(MammothScreenHandler.class, player.field_7512);
    }

    // J37: warm mash calms a wild mammoth, a 240-tick rodeo tames it, it takes a saddle and two chests, and sneak-use opens its screen with the chest count
    @Test
    void mashRodeoSaddleChestsAndInventoryScreen() {
        WoollyMammothEntity mammoth = spawn(ModEntities.WOOLLY_MAMMOTH, 50400.5, 0.5);
        // A client-joined player, so the client screen and drawn frame can be inspected later.
        class_3222 rider = Host.joinClient("MammothRider");
        rider.method_5808(50402.5, 100, 0.5, 0, 0);
        // An empty-handed use on the wild mammoth is refused.
        Host.useEntity(rider, mammoth, MAIN);
        assertTrue(told(rider, "doesn't trust you") && mammoth.method_6736());
        rider.method_6122(MAIN, new class_1799(ModItems.WARM_GLACIAL_MASH, 2));
        Host.useEntity(rider, mammoth, MAIN);
        // One of the two mash pieces is used and a field_8428 comes back into the inventory.
        assertTrue(mammoth.isMashFed() && rider.method_31548().method_7394(new class_1799(class_1802.field_8428)));
        rider.method_6122(MAIN, class_1799.field_8037);
        Host.useEntity(rider, mammoth, MAIN);
        assertSame(mammoth, rider.method_5854());
        // 239 ticks after mounting leave one second of the 240-tick rodeo, and the 240th tick
        // tames.
        Host.tick(239);
        assertTrue(!mammoth.method_6727() && told(rider, "Hold on! 1 seconds left..."));
        Host.tick();
        assertTrue(mammoth.method_6727() && !mammoth.isMashFed() && told(rider, "You tamed the Woolly Mammoth!"));
        assertEquals(rider.method_5667(), mammoth.method_6139());

        rider.method_6122(MAIN, new class_1799(class_1802.field_8175));
        Host.useEntity(rider, mammoth, MAIN);
        assertTrue(mammoth.method_6725());
        rider.method_6122(MAIN, new class_1799(class_1802.field_8106));
        Host.useEntity(rider, mammoth, MAIN);
        MammothScreenHandler handler = open(mammoth, rider);
        // One chest enables the first chest slot, 27, but not 28; slot 28 needs the second chest.
        assertTrue(handler.method_7611(27).method_7682() && !handler.method_7611(28).method_7682());
        assertEquals(1, assertInstanceOf(MammothScreen.class, Host.client().field_1755).method_17577().getChestCount());
        // The current frame must contain a text draw holding that string.
        assertTrue(Host.frame().drawn().stream().anyMatch(d -> d instanceof class_332.Text t && t.text().contains("1 sandık daha")));
        rider.method_6122(MAIN, new class_1799(class_1802.field_8247, 2));
        // The first use adds the second chest; the next use returns field_21466 with the count
        // still 2, and slot 28 becomes enabled on the handler that was already open.
        Host.useEntity(rider, mammoth, MAIN);
        assertEquals(class_1269.field_21466, Host.useEntity(rider, mammoth, MAIN));
        assertTrue(mammoth.getChestCount() == 2 && handler.method_7611(28).method_7682());
    }

    // J37: the rodeo fails when the rider gets off
    @Test
    void rodeoFailsWhenTheRiderGetsOff() {
        WoollyMammothEntity mammoth = spawn(ModEntities.WOOLLY_MAMMOTH, 50450.5, 0.5);
        class_3222 rider = playerAt("MammothFaller", 50452.5, 0.5);
        rider.method_6122(MAIN, new class_1799(ModItems.WARM_GLACIAL_MASH));
        Host.useEntity(rider, mammoth, MAIN);
        // The first use feeds the single mash, and the second, with the hand then empty, mounts
        // the rider.
        Host.useEntity(rider, mammoth, MAIN);
        Host.tick(30);
        // The rider gets off 30 ticks into the rodeo, and the next tick must end the rodeo
        // untamed.
        rider.method_5848();
        Host.tick();
        assertFalse(mammoth.isRodeoActive() || mammoth.method_6727());
        assertTrue(told(rider, "Rodeo failed!"));
    }

    // J37: a saddled mammoth ridden faster than 0.002 breaks snow layers, powder snow and frosted ice about it, ice only at a sprint
    @Test
    void ridingOverSnowBreaksIt() {
        class_3222 rider = playerAt("MammothPlough", 50502.5, 0.5);
        WoollyMammothEntity mammoth = saddledUnder(rider, 50500.5);
        // Five blocks placed around the mammoth at 50500, where field_10295 and field_10491 are
        // the two expected to survive ordinary riding.
        Map<class_2338, class_2248> blocks = Map.of(new class_2338(50501, 100, 0), class_2246.field_10477,
                new class_2338(50500, 101, 1), class_2246.field_27879, new class_2338(50502, 102, 0), class_2246.field_10110,
                new class_2338(50499, 99, 0), class_2246.field_10295, new class_2338(50500, 99, 0), class_2246.field_10491);
        blocks.forEach((pos, block) -> WORLD.method_8652(pos, block.method_9564(), 3));
        // A tick at zero speed must break nothing.
        Host.tick();
        blocks.forEach((pos, block) -> assertTrue(WORLD.method_8320(pos).method_27852(block)));
        // A speed of 0.1 is above the 0.002 limit.
        mammoth.method_18799(new class_243(0.1, 0, 0));
        Host.tick();
        // Every block except field_10295 and field_10491 must be gone; pos names the failing block
        // in the message.
        blocks.forEach((pos, block) -> assertEquals(block == class_2246.field_10295 || block == class_2246.field_10491,
                WORLD.method_8320(pos).method_27852(block), pos.toString()));
        // Sprinting then breaks the field_10295 at (50499, 99, 0).
        rider.method_5728(true);
        Host.tick();
        assertTrue(WORLD.method_8320(new class_2338(50499, 99, 0)).method_26215());
    }

    // J37: shift-moved cargo goes to the first open row; Chests, MashFed and the Items by slot survive save and load (chests clamped to 0..2)
    @Test
    void cargoAndNbtSurviveSaveAndLoad() {
        class_3222 player = playerAt("MammothPacker", 50602.5, 0.5);
        WoollyMammothEntity mammoth = saddledUnder(player, 50600.5);
        mammoth.setChestCount(1);
        mammoth.setMashFed(true);
        player.method_31548().method_5447(9, new class_1799(class_1802.field_8745, 7));
        // Handler slot 55 is quick-moved, and the 7 items must end up in slot 1 of the reloaded
        // mammoth's screen.
        open(mammoth, player).method_7601(player, 55);
        class_2487 nbt = mammoth.method_5647(new class_2487());
        // A fresh mammoth is made but not added to the world, so loading NBT alone restores
        // chests, the mash flag, the saddle and the tamed state.
        WoollyMammothEntity loaded = ModEntities.WOOLLY_MAMMOTH.method_5883(WORLD);
        loaded.method_5651(nbt);
        assertTrue(loaded.getChestCount() == 1 && loaded.isMashFed() && loaded.method_6725() && loaded.method_6727());
        assertEquals(7, open(loaded, player).method_7611(1).method_7677().method_7947());
        // A saved count of 3 loads as 2.
        nbt.method_10569("Chests", 3);
        loaded.method_5651(nbt);
        assertEquals(2, loaded.getChestCount());
    }

    // J37: a dead mammoth drops its inventory, its chests as chests, 1-2 tusks, 2-4 thick fur, 2-5 leather and 3-6 beef
    @Test
    void deathDropsInventoryChestsAndParts() {
        class_3222 player = playerAt("MammothMourner", 50702.5, 0.5);
        WoollyMammothEntity mammoth = saddledUnder(player, 50700.5);
        mammoth.setChestCount(2);
        // 3 of field_8428 go into handler slot 10 so the inventory drop can be counted.
        open(mammoth, player).method_7611(10).method_53512(new class_1799(class_1802.field_8428, 3));
        mammoth.method_5643(WORLD.method_48963().method_48834(), 500.0f);
        // The saddle, the slot's 3 items and the 2 chests as field_8106 items come out at exact
        // counts, while the body parts below are random, so only their ranges are checked.
        assertTrue(dropped(mammoth, class_1802.field_8175) == 1 && dropped(mammoth, class_1802.field_8428) == 3
                && dropped(mammoth, class_1802.field_8106) == 2);
        int tusks = dropped(mammoth, ModItems.MAMMOTH_TUSK);
        int fur = dropped(mammoth, ModItems.THICK_MAMMOTH_FUR);
        int leather = dropped(mammoth, class_1802.field_8745);
        int beef = dropped(mammoth, class_1802.field_8046);
        assertTrue(tusks >= 1 && tusks <= 2 && fur >= 2 && fur <= 4 && leather >= 2 && leather <= 5 && beef >= 3 && beef <= 6);
    }
}
