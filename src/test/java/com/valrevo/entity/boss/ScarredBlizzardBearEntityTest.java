/*
 * Drives the boss bear through a live server world supplied by Host and checks what the server
 * recorded. Helpers place a bear or a joined player at y 100 on a chosen x. Other helpers read
 * back a player's received messages, the boss-bar packets sent to him, the item entities around a
 * spot, and the bear type's spawn rule. Each test works at its own x between 50800 and 51000. Time
 * moves only through Host.tick, so the order of placing, damaging and ticking inside a test
 * decides what the bear has done by each assertion.
 */
package com.valrevo.entity.boss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.valrevo.init.ModEntities;
import com.valrevo.init.ModItems;

import host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1317;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2629;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5575;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

class ScarredBlizzardBearEntityTest {
    private static final class_3218 WORLD = Host.server().method_30002();

    /**
     * Positions the new bear with zero rotations before adding it to WORLD, so it enters the world
     * already at (x, 100, 0.5).
     */
    private static ScarredBlizzardBearEntity bearAt(double x) {
        ScarredBlizzardBearEntity bear = ModEntities.SCARRED_BLIZZARD_BEAR.method_5883(WORLD);
        bear.method_5808(x, 100, 0.5, 0, 0);
        WORLD.method_8649(bear);
        return bear;
    }

    private static class_3222 playerAt(String name, double x) {
        class_3222 player = Host.join(name);
        player.method_5808(x, 100, 0.5, 0, 0);
        return player;
    }

    /**
     * Spawn-rule check for column 51000, the same column the last test builds in; the fixed seed 1
     * makes any random part of the rule repeat between runs.
     */
    private static boolean spawns(int y) {
        return class_1317.method_20638(ModEntities.SCARRED_BLIZZARD_BEAR, WORLD, class_3730.field_16459, new class_2338(51000, y, 0),
                class_5819.method_43049(1L));
    }

    private static boolean told(class_3222 player, String text) {
        return player.sentMessages().stream().anyMatch(m -> m.message().getString().contains(text));
    }

    /**
     * Keeps only boss-bar packets and maps each to its add() flag in send order, so [true] is one
     * add and [true, false] is an add followed by a removal.
     */
    private static List<Boolean> bossBars(class_3222 player) {
        return player.field_13987.sentPackets().stream().filter(p -> p instanceof class_2629)
                .map(p -> ((class_2629) p).add()).toList();
    }

    /**
     * Sums the stack counts of item entities holding item inside the bear's block box grown by 1
     * on each side, so a drop split across several entities still adds up.
     */
    private static int dropped(ScarredBlizzardBearEntity bear, class_1792 item) {
        return WORLD.method_18023(class_5575.method_31795(class_1542.class), new class_238(bear.method_24515()).method_1014(1),
                e -> e.method_6983().method_31574(item)).stream().mapToInt(e -> e.method_6983().method_7947()).sum();
    }

    // J38: the bear shows its boss bar to a near player, roars at him, enrages under half health and on death drops its loot, clears the bar for good and tells of its defeat
    @Test
    void bossBarRoarEnrageAndDefeat() {
        ScarredBlizzardBearEntity bear = bearAt(50800.5);
        class_3222 hunter = playerAt("BearHunter", 50806.5);
        // One tick is enough for the bear to add the hunter, 6 blocks away, to its bar.
        Host.tick();
        assertEquals(List.of(true), bossBars(hunter));
        // Waits at most 300 ticks and stops as soon as the bear roars, so the checks below see the
        // state right after the roar.
        for (int i = 0; i < 300 && !bear.isRoaring(); i++) {
            Host.tick();
        }
        assertSame(hunter, bear.method_5968());
        assertTrue(hunter.method_6059(class_1294.field_5909) && hunter.method_6059(class_1294.field_5911));
        assertTrue(hunter.method_18798().field_1352 > 1.0 && told(hunter, "The bear's roar knocks you back!"));

        // Health is set directly and a tick follows, so the enrage comes from the bear's own tick
        // rather than from a damage call.
        bear.method_6033(90.0f);
        Host.tick();
        assertTrue(bear.isEnraged() && bear.method_6059(class_1294.field_5910) && told(hunter, "ENRAGED"));

        // The 500 damage is sourced from the hunter and kills in one call; the bar removal,
        // message and drops are checked with no tick in between.
        bear.method_5643(WORLD.method_48963().method_48802(hunter), 500.0f);
        assertEquals(List.of(true, false), bossBars(hunter));
        assertTrue(told(hunter, "The Scarred Blizzard Bear has been defeated!"));
        int claws = dropped(bear, ModItems.APEX_CLAW);
        int crystals = dropped(bear, ModItems.PURE_BLUE_ICE_CRYSTAL);
        int pelts = dropped(bear, ModItems.FUR_PELT);
        int bones = dropped(bear, class_1802.field_8606);
        assertTrue(claws >= 1 && claws <= 2 && crystals >= 2 && crystals <= 4 && pelts >= 3 && pelts <= 6 && bones >= 3 && bones <= 5);
        // A further tick must not send another add for the dead bear, so the packet list stays as
        // it was.
        Host.tick();
        assertEquals(List.of(true, false), bossBars(hunter));
    }

    // J38: the enrage fires once and is saved in NBT; the boss bar leaves a player past 36 blocks
    @Test
    void enrageIsSavedAndTheBarFollowsRange() {
        ScarredBlizzardBearEntity bear = bearAt(50900.5);
        // The watcher starts 30 blocks away, inside the 36-block range, and is moved to 40 blocks
        // before the tick that enrages.
        class_3222 watcher = playerAt("BearWatcher", 50930.5);
        // At 100 health one tick leaves the bear calm, while 90 enrages it, so the threshold lies
        // between the two values.
        bear.method_6033(100.0f);
        Host.tick();
        assertFalse(bear.isEnraged());
        watcher.method_5808(50940.5, 100, 0.5, 0, 0);
        bear.method_6033(90.0f);
        Host.tick();
        // That single tick both removes the far watcher from the bar and enrages the bear.
        assertEquals(List.of(true, false), bossBars(watcher));
        assertTrue(bear.isEnraged());

        class_2487 nbt = bear.method_5647(new class_2487());
        bear.method_31472();
        ScarredBlizzardBearEntity loaded = bearAt(50900.5);
        loaded.method_5651(nbt);
        assertTrue(loaded.isEnraged());
        Host.tick();
        // After loading, a tick adds no effect, so a restored flag does not fire the enrage a
        // second time.
        assertFalse(loaded.method_6059(class_1294.field_5910));
    }

    // J38: a hit breaks a raised shield (5 s cooldown) and freezes; in reach between strikes the bear rears up to warn; using the bear only angers it; it spawns at y 75+ on solid ground
    @Test
    void shieldBreakFreezeUntameableAndSpawnRule() {
        // An anonymous item whose use action is field_8949 and whose use lasts 72000 ticks, so
        // once used it keeps the knight in the raised state for the whole test.
        class_1792 shield = new class_1792(new class_1792.class_1793()) {
            @Override
            public class_1839 method_7853(class_1799 stack) {
                return class_1839.field_8949;
            }

            @Override
            public int method_7881(class_1799 stack, class_1309 user) {
                return 72000;
            }
        };
        ScarredBlizzardBearEntity bear = bearAt(51000.5);
        class_3222 knight = playerAt("BearKnight", 51002.5);
        knight.method_6122(class_1268.field_5808, new class_1799(shield));
        knight.method_6019(class_1268.field_5808);
        assertTrue(bear.method_6121(knight) && !knight.method_6039() && knight.method_7357().method_7904(shield));
        assertTrue(told(knight, "knocked your shield aside") && knight.method_6059(class_1294.field_5909));
        assertEquals(140, knight.method_32312());

        assertEquals(class_1269.field_21466, Host.useEntity(knight, bear, class_1268.field_5808));
        assertTrue(bear.method_5968() == knight && told(knight, "cannot be tamed"));
        // Drives the bear's melee goal by hand at speed 1.28: after start, the first tick gives no
        // warning and the second does, so the rear-up needs a tick to have passed.
        ScarredBlizzardBearEntity.BearMeleeAttackGoal melee = new ScarredBlizzardBearEntity.BearMeleeAttackGoal(bear, 1.28, true);
        melee.method_6269();
        melee.method_6268();
        assertFalse(bear.isWarning());
        melee.method_6268();
        assertTrue(bear.isWarning());

        // With field_10340 at y 79 and y 73: y 80 stands on a block and is at least 75, so it
        // passes; y 74 stands on a block but is under 75; y 90 has nothing below.
        WORLD.method_8652(new class_2338(51000, 79, 0), class_2246.field_10340.method_9564(), 3);
        WORLD.method_8652(new class_2338(51000, 73, 0), class_2246.field_10340.method_9564(), 3);
        assertTrue(spawns(80) && !spawns(74) && !spawns(90));
    }
}
