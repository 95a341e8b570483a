/*
 * Checks the backpack and sled items on a joined server player. contents reads a stack's container
 * component into "count name" strings, and quickMove shift-clicks a slot of whatever screen the
 * player has open. The backpack test opens the worn, held and inventory pack in turn through item
 * use and OpenBackpackC2SPayload, checking each time which slot is locked. The sled test checks
 * its stored slots and the effect against the block under the player.
 */
package com.valrevo.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.valrevo.init.ModItems;
import com.valrevo.network.OpenBackpackC2SPayload;
import com.valrevo.screen.BackpackScreenHandler;

import host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class BackpackAndSledTest {
    private static final class_1268 MAIN = class_1268.field_5808;

    /**
     * A stack without a container component yields the empty default, giving an empty list; names
     * come out as translation keys, as the asserted strings show.
     */
    private static List<String> contents(class_1799 stack) {
        List<String> items = new ArrayList<>();
        stack.method_57825(class_9334.field_49622, class_9288.field_49334).method_59714()
                .forEach(s -> items.add(s.method_7947() + " " + s.method_7964().getString()));
        return items;
    }

    private static void quickMove(class_3222 p, int slot) {
        p.field_7512.method_7593(slot, 0, class_1713.field_7794, p);
    }

    // J29: sneak-use equips the backpack; use or open_backpack (chest, hand, inventory) opens its 27 saved slots, holding slot locked, no backpack inside
    @Test
    void backpackEquipsOpensAndSavesItsSlots() {
        class_3222 p = Host.join("i8_pack");
        p.method_6122(MAIN, new class_1799(ModItems.EXPEDITION_BACKPACK));
        p.method_5660(true);
        Host.useItem(p, MAIN);
        assertSame(ModItems.EXPEDITION_BACKPACK, p.method_6118(class_1304.field_6174).method_7909());
        assertTrue(p.method_6047().method_7960());

        class_1799 pack = new class_1799(ModItems.EXPEDITION_BACKPACK);
        // Selecting hotbar slot 2 puts the held pack at inventory slot 2, which handler slot 54 +
        // 2 mirrors after the 27 pack slots and 27 main slots.
        p.method_31548().field_7545 = 2;
        p.method_6122(MAIN, pack);
        p.method_31548().method_5447(9, new class_1799(class_1802.field_8620, 40));
        p.method_31548().method_5447(10, new class_1799(ModItems.EXPEDITION_BACKPACK));
        Host.useItem(p, MAIN);
        BackpackScreenHandler open = assertInstanceOf(BackpackScreenHandler.class, p.field_7512);
        assertEquals(27 + 36, open.field_7761.size());
        assertFalse(open.method_7611(54 + 2).method_7674(p));
        assertTrue(open.method_7611(54 + 1).method_7674(p));
        // Slot 27 is inventory slot 9 with the ingots, which move in; slot 28 holds the second
        // backpack, which stays in inventory slot 10.
        quickMove(p, 27);
        quickMove(p, 28);
        assertEquals(List.of("40 item.minecraft.iron_ingot"), contents(pack));
        assertSame(ModItems.EXPEDITION_BACKPACK, p.method_31548().method_5438(10).method_7909());
        List<String> tooltip = pack.method_7950(class_1792.class_9635.field_51353, p, class_1836.field_41070).stream().map(class_2561::getString).toList();
        assertTrue(tooltip.contains(" \u2022 item.minecraft.iron_ingot x40"), tooltip.toString());

        // With a pack worn, the payload opens that worn pack, which is empty, and the held pack's
        // slot is no longer locked.
        Host.receive(p, new OpenBackpackC2SPayload());
        assertTrue(p.field_7512.method_7611(0).method_7677().method_7960());
        assertTrue(p.field_7512.method_7611(54 + 2).method_7674(p));
        // Removing the worn pack makes the payload open the held one again.
        p.method_5673(class_1304.field_6174, class_1799.field_8037);
        Host.receive(p, new OpenBackpackC2SPayload());
        assertEquals(40, p.field_7512.method_7611(0).method_7677().method_7947());
        assertFalse(p.field_7512.method_7611(54 + 2).method_7674(p));
        p.method_6122(MAIN, class_1799.field_8037);
        Host.receive(p, new OpenBackpackC2SPayload());
        // With both gone it opens the pack in inventory slot 10, whose handler slot is 27 + 10 - 9
        // = 28.
        assertFalse(p.field_7512.method_7611(27 + 10 - 9).method_7674(p));
    }

    // J30: the sled's 18 slots are saved in the stack; Speed only while that stack is held on snow or ice
    @Test
    void sledKeepsEighteenSlotsAndSpeedsOnSnow() {
        class_3222 p = Host.join("i8_sled");
        // The player stands at y 101 over a field_10491 block at y 100 and is marked as on the
        // ground.
        p.method_14251(p.method_51469(), 40010.5, 101, 0.5, 0, 0);
        p.method_51469().method_8501(new class_2338(40010, 100, 0), class_2246.field_10491.method_9564());
        p.method_24830(true);
        class_1799 sled = new class_1799(ModItems.WOODEN_SLED);
        p.method_6122(MAIN, sled);
        p.method_31548().method_5447(9, new class_1799(class_1802.field_8600, 5));
        Host.useItem(p, MAIN);
        class_1703 open = assertInstanceOf(class_1707.class, p.field_7512);
        assertEquals(18 + 36, open.field_7761.size());
        // Slot 18 is the first main inventory slot, holding the sticks; quick-moving slot 45, the
        // first hotbar slot, must leave the sled in hand.
        quickMove(p, 18);
        quickMove(p, 18 + 27);
        assertSame(sled, p.method_6047());
        assertEquals(List.of("5 item.minecraft.stick"), contents(sled));
        Host.tick();
        assertTrue(p.method_6059(class_1294.field_5904));
        p.method_6016(class_1294.field_5904);
        // The filled sled moves to inventory slot 9 and a different sled is held while the ground
        // changes to field_10340; putting the filled sled back and ticking must then give no
        // effect.
        p.method_31548().method_5447(9, sled);
        p.method_6122(MAIN, new class_1799(ModItems.WOODEN_SLED));
        p.method_51469().method_8501(new class_2338(40010, 100, 0), class_2246.field_10340.method_9564());
        Host.tick();
        p.method_6122(MAIN, sled);
        Host.tick();
        assertFalse(p.method_6059(class_1294.field_5904));
    }
}
