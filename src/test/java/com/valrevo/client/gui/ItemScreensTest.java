/*
 * Drives three item screens end to end on the host client: the backpack screen opened by key, the
 * radio screen opened by using the radio, and the guide and journal book screens opened on use.
 * Assertions read what a rendered frame drew (texts, items, textures) or the handler's synced
 * state, so each screen and its server round trip are checked together.
 */
package com.valrevo.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.valrevo.client.ValreVoClient;
import com.valrevo.init.ModItems;
import com.valrevo.item.DrThorneJournalItem;
import com.valrevo.screen.RadioScreenHandler;
import com.valrevo.survival.language.PlayerLanguageManager;
import com.valrevo.world.structure.ModStructures;

import host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1923;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class ItemScreensTest {
    private static final class_1268 MAIN = class_1268.field_5808;

    /**
     * Renders one fresh frame and collects the strings of its text draws, in draw order.
     */
    private static List<String> texts() {
        return Host.frame().drawn().stream().filter(d -> d instanceof class_332.Text)
                .map(d -> ((class_332.Text) d).text()).toList();
    }

    // J29: the B key opens BackpackScreen showing the stored stack, the hotbar in its frames; Esc closes it on the client and the server
    @Test
    void backpackScreenShowsTheContentsAndClosesOnTheServer() {
        class_310 client = Host.client();
        class_3222 p = Host.joinClient("i8_packscreen");
        p.method_5673(class_1304.field_6174, new class_1799(ModItems.EXPEDITION_BACKPACK));
        Host.pressKey(ValreVoClient.BACKPACK_KEY);
        // Slot 4 of the open handler gets a stack of 7, later found in the backpack's stored
        // contents; player inventory slot 0 gets the stack of 5 whose frame is checked.
        p.field_7512.method_7611(4).method_53512(new class_1799(class_1802.field_8620, 7));
        p.method_31548().method_5447(0, new class_1799(class_1802.field_8600, 5));
        // A server tick runs before the frame is drawn.
        Host.tick();
        BackpackScreen screen = assertInstanceOf(BackpackScreen.class, client.field_1755);
        List<class_332.Drawn> drawn = Host.frame().drawn();
        assertTrue(drawn.stream().anyMatch(d -> d instanceof class_332.Item item
                && item.stack().method_7947() == 7), "stored stack drawn");
        // generic_54.png has its hotbar slot frames from v 197, one pixel above the slot's item
        class_332.Texture inventory = drawn.stream().filter(d -> d instanceof class_332.Texture t && t.v() > 0)
                .map(d -> (class_332.Texture) d).findFirst().orElseThrow();
        class_332.Item hotbar = drawn.stream().filter(d -> d instanceof class_332.Item item && item.stack().method_7947() == 5)
                .map(d -> (class_332.Item) d).findFirst().orElseThrow();
        // BackpackScreen draws that part at top + 71 from v 125, so row 197 lands at top + 71 + 72
        // = top + 143, one pixel above the hotbar item at top + 144.
        assertEquals(hotbar.y() - 1, inventory.y() + 197 - (int) inventory.v(), "hotbar frame around its item");
        // The key press closes the screen on the client, the server clears the open handler, and
        // the 7 items stay in the worn backpack's stored contents.
        screen.method_25404(256, 0, 0);
        assertNull(client.field_1755);
        assertNull(p.field_7512);
        assertEquals(7, p.method_6118(class_1304.field_6174).method_57824(class_9334.field_49622).method_59714().iterator().next().method_7947());
    }

    // J31: RadioScreen's dial (click, drag, scroll, a single step) sends tune_frequency and shows the radio_signal answer; it closes when the radio leaves the hand
    @Test
    void radioDialTunesTheServerAndShowsTheStation() {
        class_310 client = Host.client();
        class_3222 p = Host.joinClient("i8_radioscreen");
        // English is set so the channel text can be compared with fixed strings.
        PlayerLanguageManager.setLanguage(p, "en");
        p.method_14251(p.method_51469(), 41000.5, 80, 0.5, 0, 0);
        // The outpost is generated at chunk x 2582, whose first block is 41312; the expected
        // distance of 312 matches the offset from the player at 41000.
        Host.generateStructure(ModStructures.WEATHER_OUTPOST, new class_1923(2562 + 20, 0));
        p.method_6122(MAIN, new class_1799(ModItems.FREQUENCY_RADIO));
        Host.useItem(p, MAIN);
        RadioScreen screen = assertInstanceOf(RadioScreen.class, client.field_1755);
        RadioScreenHandler handler = screen.method_17577();
        assertTrue(texts().contains("Channel: Polar Research Outpost (Outpost Alpha)"), texts().toString());
        assertEquals(312, handler.getDistance());

        // The test takes the panel as 230 by 185 and the dial as a track 174 px wide starting 28
        // px in and 40 px below the panel top, so fraction f sits at left + 28 + 174 f.
        int left = (screen.field_22789 - 230) / 2;
        int dialY = (screen.field_22790 - 185) / 2 + 40;
        screen.method_25402(left + 28 + 174 * 0.76, dialY, 0);
        // A click at 0.76 of the track tunes to 103.2.
        assertEquals(103.2f, handler.getCurrentFrequency(), 0.001f);
        screen.method_25403(left + 28 + 174 * 0.055, dialY, 0, 0, 0);
        screen.method_25406(left + 28 + 174 * 0.055, dialY, 0);
        screen.method_25401(0, 0, 0, 1);
        Host.frame();
        // The drag to 0.055 lands on 89.1 and one scroll step up adds 0.1, giving 89.2; the click
        // below confirms 0.055 is 89.1.
        assertEquals(89.2f, handler.getCurrentFrequency(), 0.001f);
        assertTrue(texts().contains("Channel: Inuit Camp Beacon"), texts().toString());
        screen.method_25402(left + 28 + 174 * 0.055, dialY, 0);
        assertEquals(89.1f, handler.getCurrentFrequency(), 0.001f);

        p.method_6122(MAIN, class_1799.field_8037);
        Host.tick();
        // Emptying the main hand closes the radio screen within one server tick.
        assertNull(client.field_1755);
    }

    // J34: the guide and the journal open their book screens on the client (found by reflection), pages by language and volume
    @Test
    void guideAndJournalOpenTheirBookScreens() {
        class_310 client = Host.client();
        Host.joinClient("i8_reader");
        client.field_1724.method_6122(MAIN, new class_1799(ModItems.SURVIVAL_GUIDE));
        // The stack is used on the client's own player and world, and that alone must open the
        // book screen.
        client.field_1724.method_6047().method_7913(client.field_1687, client.field_1724, MAIN);
        assertInstanceOf(SurvivalGuideBookScreen.class, client.field_1755);
        assertTrue(texts().stream().anyMatch(t -> t.contains("1. AWAKENING")), texts().toString());

        // The game language becomes Turkish for the journal and is set back to en_us in finally so
        // later tests read English.
        client.method_1526().method_4667("tr_tr");
        try {
            // Volume 2 of the journal is created, whose pages carry the log entry checked below.
            client.field_1724.method_6122(MAIN, DrThorneJournalItem.createJournal(2));
            client.field_1724.method_6047().method_7913(client.field_1687, client.field_1724, MAIN);
            class_437 journal = assertInstanceOf(DrThorneJournalScreen.class, client.field_1755);
            assertTrue(texts().stream().anyMatch(t -> t.contains("[Boreas Projesi - Kayıt #07]")), texts().toString());
            assertTrue(texts().contains("§6❄ DR. THORNE'UN DENEY GÜNLÜĞÜ ❄"), texts().toString());
            // A key press turns the page, after which a later page's heading is drawn.
            journal.method_25404(267, 0, 0);
            assertTrue(texts().stream().anyMatch(t -> t.contains("KRİYOJENİK ANOMALİ")), texts().toString());
        } finally {
            client.method_1526().method_4667("en_us");
        }
    }
}
