/*
 * Tests the wild and tamed behaviour of the dire wolf on the shared Host server world. The static
 * helpers are package-visible because WoollyMammothEntityTest imports them. spawn places any
 * entity type at (x, 100, z) and playerAt joins and places a player. told searches received
 * messages, dropped sums item drops around an entity, and spawns asks a type's spawn rule at a
 * position with seed 1. Time moves only through Host.tick, and the taming test also checks a wolf
 * made in Host's client world.
 */
package com.valrevo.entity.passive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrevo.init.ModEntities;
import com.valrevo.init.ModItems;
import com.valrevo.init.ModSounds;

import host.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1317;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5268;
import net.minecraft.class_5575;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

class ArcticDireWolfEntityTest {
    /**
     * WORLD and MAIN are statically imported by WoollyMammothEntityTest, so narrowing their access
     * breaks that file.
     */
    static final class_3218 WORLD = Host.server().method_30002();
    static final class_1268 MAIN = class_1268.field_5808;

    static <T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
        T entity = type.method_5883(WORLD);
        entity.method_5808(x, 100, z, 0, 0);
        WORLD.method_8649(entity);
        return entity;
    }

    static class_3222 playerAt(String name, double x, double z) {
        class_3222 player = Host.join(name);
        player.method_5808(x, 100, z, 0, 0);
        return player;
    }

    static boolean told(class_3222 player, String text) {
        return player.sentMessages().stream().anyMatch(m -> m.message().getString().contains(text));
    }

    static int dropped(class_1297 dead, class_1792 item) {
        return WORLD.method_18023(class_5575.method_31795(class_1542.class), new class_238(dead.method_24515()).method_1014(1),
                e -> e.method_6983().method_31574(item)).stream().mapToInt(e -> e.method_6983().method_7947()).sum();
    }

    /**
     * Unlike the bear test's version this takes the type and position, so each caller chooses the
     * spot and the block under it.
     */
    static boolean spawns(class_1299<?> type, class_2338 pos) {
        return class_1317.method_20638(type, WORLD, class_3730.field_16459, pos, class_5819.method_43049(1L));
    }

    // J36: a wild wolf hunts a near player, drops him for two pelt pieces, is tamed by smoked meat (one try in three, rolled by the server alone), then howls a storm warning (none while clear weather is forced)
    @Test
    void wildWolfHuntsIsTamedAndWarnsOfStorms() {
        ArcticDireWolfEntity wolf = spawn(ModEntities.ARCTIC_DIRE_WOLF, 50000.5, 0.5);
        class_3222 player = playerAt("WolfPrey", 50004.5, 0.5);
        // Waits at most 300 ticks for the wolf to target the player standing 4 blocks away.
        for (int i = 0; i < 300 && wolf.method_5968() != player; i++) {
            Host.tick();
        }
        Host.tick();
        assertSame(player, wolf.method_5968());
        assertTrue(wolf.isAngry());
        // With both pelt pieces worn, one tick is enough for the wolf to clear its target.
        player.method_5673(class_1304.field_6169, new class_1799(ModItems.DIREWOLF_PELT_HELMET));
        player.method_5673(class_1304.field_6166, new class_1799(ModItems.DIREWOLF_PELT_BOOTS));
        Host.tick();
        assertNull(wolf.method_5968());

        // 64 pieces cover the at most 60 tries, so the loop never runs out of meat.
        class_1799 meat = new class_1799(ModItems.SMOKED_MEAT, 64);
        player.method_6122(MAIN, meat);
        int tries = 0;
        // tries counts every use, including the one that tames.
        for (; !wolf.method_6181() && tries < 60; tries++) {
            Host.useEntity(player, wolf, MAIN);
        }
        assertSame(player, wolf.method_35057());
        // Each try used one piece whether it tamed or not: taming on the 5th try leaves 64 - 5 =
        // 59.
        assertEquals(64 - tries, meat.method_7947());
        // Every try but the last failed and sent its message, hence tries - 1 messages.
        assertEquals(tries - 1, player.sentMessages().stream().filter(m -> m.message().getString().contains("stays wary")).count());
        assertEquals(60.0f, wolf.method_6032());

        // The durations are saved so the shared world's weather can be put back before the
        // assertions.
        class_5268 props = (class_5268) WORLD.method_8401();
        int clear = props.method_155();
        int rain = props.method_190();
        // Ticks until field_6012 is 39 mod 40, so each following check lands on a tick that brings
        // it to a multiple of 40.
        while (wolf.field_6012 % 40 != 39) {
            Host.tick();
        }
        // The call with 6000 and 1 is the forced-clear case, and on the boundary tick no howl
        // starts.
        WORLD.method_27910(6000, 1, false, false);
        Host.tick();
        assertFalse(wolf.isHowling());
        // 39 more ticks return the counter to 39 mod 40, so the weather set just before the next
        // boundary tick is what the wolf reacts to.
        Host.tick(39);
        WORLD.method_27910(500, 0, false, false);
        Host.tick();
        // Weather is restored before the asserts, so a failing check does not leave the changed
        // weather for later tests.
        WORLD.method_27910(clear, rain, props.method_156(), props.method_203());
        assertTrue(told(player, "A storm is coming!") && wolf.isHowling());

        Host.joinClient("WolfClient");
        var client = Host.client();
        // A wolf made in the client's world and never added there; 30 uses with a full stack must
        // leave it untamed.
        ArcticDireWolfEntity seen = ModEntities.ARCTIC_DIRE_WOLF.method_5883(client.field_1687);
        client.field_1724.method_6122(MAIN, new class_1799(ModItems.SMOKED_MEAT, 64));
        for (int i = 0; i < 30; i++) {
            seen.method_5992(client.field_1724, MAIN);
        }
        assertFalse(seen.method_6181());
    }

    // J36: a torch in either hand keeps wild wolves off a player and makes them flee 4 blocks growling; raw meat is refused
    @Test
    void repellentMakesWildWolvesFleeAndRawMeatIsRefused() {
        ArcticDireWolfEntity wolf = spawn(ModEntities.ARCTIC_DIRE_WOLF, 50100.5, 0.5);
        class_3222 player = playerAt("TorchBearer", 50103.5, 0.5);
        player.method_6122(class_1268.field_5810, new class_1799(class_1802.field_8810));
        Host.tick(60);
        assertNull(wolf.method_5968());
        // The flee destination lies 4 blocks down x, away from the player at higher x: 50100.5 - 4
        // = 50096.5.
        assertEquals(50100.5 - 4, wolf.method_5942().destination().field_1352, 1e-9);
        assertTrue(WORLD.playedSounds().stream().anyMatch(s -> s.sound() == ModSounds.ARCTIC_WOLF_GROWL && s.x() == 50100.5));

        player.method_6122(class_1268.field_5810, class_1799.field_8037);
        player.method_6122(MAIN, new class_1799(class_1802.field_8046));
        // field_8046 is the meat the test expects to be refused: the use returns field_21466 and
        // the wolf stays wild.
        assertEquals(class_1269.field_21466, Host.useEntity(player, wolf, MAIN));
        assertTrue(told(player, "only trusts smoked meat") && !wolf.method_6181());
    }

    // J36: the owner's empty hand makes a tamed wolf sit; smoked meat heals 14 below full health and at full health breeds an owned pup
    @Test
    void tamedWolfSitsHealsAndBreeds() {
        class_3222 owner = playerAt("WolfOwner", 50200.5, 0.5);
        ArcticDireWolfEntity wolf = spawn(ModEntities.ARCTIC_DIRE_WOLF, 50201.5, 0.5);
        ArcticDireWolfEntity mate = spawn(ModEntities.ARCTIC_DIRE_WOLF, 50201.5, 2.5);
        // Both wolves are tamed directly through method_6170, so this test needs neither meat nor
        // the taming roll.
        wolf.method_6170(owner);
        mate.method_6170(owner);
        // The first empty-handed use sits the wolf and the second stands it up again.
        Host.useEntity(owner, wolf, MAIN);
        Host.tick();
        assertTrue(wolf.method_6172() && told(owner, "Wolf: Sitting"));
        Host.useEntity(owner, wolf, MAIN);
        Host.tick();
        assertFalse(wolf.method_6172());

        // Health 30 plus the 14 healed gives 44, and one of the three pieces is used.
        wolf.method_6033(30.0f);
        owner.method_6122(MAIN, new class_1799(ModItems.SMOKED_MEAT, 3));
        Host.useEntity(owner, wolf, MAIN);
        assertEquals(44.0f, wolf.method_6032());
        // At full health 60 the remaining pieces go to breeding, one into the wolf and one into
        // the mate, which empties the hand.
        wolf.method_6033(60.0f);
        Host.useEntity(owner, wolf, MAIN);
        Host.useEntity(owner, mate, MAIN);
        assertTrue(owner.method_6047().method_7960() && wolf.method_6479());
        // 61 ticks let the pair produce a pup, found as the first baby within 4 blocks of the
        // wolf, and it must carry the owner's UUID.
        Host.tick(61);
        assertEquals(owner.method_5667(), WORLD.method_18023(class_5575.method_31795(ArcticDireWolfEntity.class),
                wolf.method_5829().method_1014(4), ArcticDireWolfEntity::method_6109).get(0).method_6139());
    }

    // J36: wolves spawn on snow or ice only; a dead wolf drops 1-2 fur pelts, 1-2 beef (cooked when burning) and a bone
    @Test
    void spawnRuleAndDrops() {
        class_2338 pos = new class_2338(50300, 100, 0);
        // The block under pos is switched between field_10491, where the rule passes, and
        // field_10340, where it fails.
        WORLD.method_8652(pos.method_10074(), class_2246.field_10491.method_9564(), 3);
        assertTrue(spawns(ModEntities.ARCTIC_DIRE_WOLF, pos));
        WORLD.method_8652(pos.method_10074(), class_2246.field_10340.method_9564(), 3);
        assertFalse(spawns(ModEntities.ARCTIC_DIRE_WOLF, pos));

        ArcticDireWolfEntity wolf = spawn(ModEntities.ARCTIC_DIRE_WOLF, 50310.5, 0.5);
        ArcticDireWolfEntity burning = spawn(ModEntities.ARCTIC_DIRE_WOLF, 50320.5, 0.5);
        // Only one wolf is set alight, for 100 ticks, and both die from one 100-damage hit so
        // their drops can be compared.
        burning.method_20803(100);
        wolf.method_5643(WORLD.method_48963().method_48834(), 100.0f);
        burning.method_5643(WORLD.method_48963().method_48834(), 100.0f);
        int pelts = dropped(wolf, ModItems.FUR_PELT);
        int beef = dropped(wolf, class_1802.field_8046);
        assertTrue(pelts >= 1 && pelts <= 2 && beef >= 1 && beef <= 2 && dropped(wolf, class_1802.field_8606) == 1);
        // The burning wolf drops field_8176 and no raw field_8046.
        assertTrue(dropped(burning, class_1802.field_8176) >= 1 && dropped(burning, class_1802.field_8046) == 0);
    }
}
