/*
 * Exercises the first-join and respawn flow in the world from Host.server(). A first join must
 * build a starter tent, put the player at it, send the language-screen payload and hold back the
 * awakened tag until a select_language payload arrives; the language, tag, awakening payload and
 * action-bar message then follow. Other tests check that the spawn search and tent belong to each
 * world instance, that the client screen sends the choice and starts the overlay, and that joins
 * re-send thirst. They also check that respawn resets stats and moves the player, and which
 * position the world spawn override returns. State is kept in IceAgeWorldData and in player tags.
 */
package com.valrevo.world.spawn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrevo.client.gui.LanguageSelectionScreen;
import com.valrevo.init.ModBlocks;
import com.valrevo.client.render.AwakeningOverlayRenderer;
import com.valrevo.network.AwakeningPayloads.AwakeningStartS2CPayload;
import com.valrevo.network.LanguagePayloads.OpenLanguageScreenS2CPayload;
import com.valrevo.network.LanguagePayloads.SelectLanguageC2SPayload;
import com.valrevo.network.TemperaturePayloads.TemperatureSyncS2CPayload;
import com.valrevo.network.ThirstPayloads.ThirstSyncS2CPayload;
import com.valrevo.survival.language.PlayerLanguageManager;
import com.valrevo.survival.temperature.PlayerTemperatureManager;
import com.valrevo.survival.thirst.PlayerThirstManager;
import com.valrevo.world.data.IceAgeWorldData;
import com.valrevo.world.structure.StarterTentSpawner;

import java.util.List;

import host.Host;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2742;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_31;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class GlacialSpawnManagerTest {
    private final class_3218 world = Host.server().method_30002();

    /**
     * fromEnd counts from 1, so last(list, 1) is the final element and last(list, 2) the one
     * before it.
     */
    private static <T> T last(List<T> list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }

    // J3: first join puts the player in the tent and asks for a language; select_language stores it and wakes the player
    @Test
    void firstJoinAsksLanguageThenWakesUp() {
        class_3222 p = Host.join("I5Newcomer");
        IceAgeWorldData data = IceAgeWorldData.get(world);
        class_2338 tent = data.getStarterCampPos();
        assertTrue(data.isStarterCampGenerated());
        // foot is the neighbour of the tent position from method_10067; the two bed halves and a
        // FROSTWOOD_LOG block are checked on either side of it.
        class_2338 foot = tent.method_10067();
        class_2680 bed = class_2246.field_10120.method_9564().method_11657(class_2244.field_11177, class_2350.field_11043);
        assertSame(bed.method_11657(class_2244.field_9967, class_2742.field_12557), world.method_8320(foot));
        assertSame(bed.method_11657(class_2244.field_9967, class_2742.field_12560), world.method_8320(foot.method_10095()));
        assertSame(ModBlocks.FROSTWOOD_LOG, world.method_8320(foot.method_10072()).method_26204());
        // The player stands at the centre of the tent block, 0.05 above its y; respawn expects the
        // same offset.
        assertEquals(new class_243(tent.method_10263() + 0.5, tent.method_10264() + 0.05, tent.method_10260() + 0.5), p.method_19538());
        assertEquals(tent, p.method_26280());
        assertTrue(Host.sentPayloads(p).contains(new OpenLanguageScreenS2CPayload()));
        // Until a language is chosen the effect is applied and the awakened tag is absent.
        assertTrue(p.method_6059(class_1294.field_5919));
        assertFalse(p.method_5752().contains(GlacialSpawnManager.AWAKENED_TAG));

        // Host.receive hands the payload to the server handler as if the client had sent it.
        Host.receive(p, new SelectLanguageC2SPayload("en"));
        assertTrue(PlayerLanguageManager.hasSelectedLanguage(p));
        assertEquals("en", PlayerLanguageManager.getLanguage(p));
        assertTrue(p.method_5752().contains(GlacialSpawnManager.AWAKENED_TAG));
        assertEquals(new AwakeningStartS2CPayload("en"), last(Host.sentPayloads(p), 1));
        assertEquals(new class_1657.SentMessage(class_2561.method_43471("actionbar.ice_age_survival.awakening"), true), last(p.sentMessages(), 1));

        // Asking again with a far position returns the stored tent and leaves y 79 under the new
        // position as air, so no second tent is built there.
        assertEquals(tent, StarterTentSpawner.getOrSpawnStarterTent(world, new class_2338(15000, 80, 15000)));
        assertTrue(world.method_8320(new class_2338(15000, 79, 15000)).method_26215());
        // The data is written to a fresh compound and read back with a null registry argument; the
        // flag and position must survive.
        IceAgeWorldData loaded = IceAgeWorldData.fromNbt(data.method_75(new class_2487(), null), null);
        assertTrue(loaded.isStarterCampGenerated() && tent.equals(loaded.getStarterCampPos()));
        // A second setLanguage replaces the stored tag: after setting "de" the read value is "tr",
        // and exactly one tag with TAG_PREFIX remains.
        PlayerLanguageManager.setLanguage(p, "de");
        assertEquals("tr", PlayerLanguageManager.getLanguage(p));
        assertEquals(1, p.method_5752().stream().filter(t -> t.startsWith(PlayerLanguageManager.TAG_PREFIX)).count());
    }

    // J1/J3: another overworld with the same seed gets its own spawn search and tent, not the cached spawn
    @Test
    void anotherWorldWithTheSameSeedGetsItsOwnTent() {
        // The shared world's spawn is resolved before the second world exists, for comparison at
        // the end.
        class_2338 first = PlayerSpawnPositionResolver.resolveValleySpawn(world, null);
        // The second world has the same seed and registries but its own empty properties and
        // generator, so its spawn must come from its own data, not from a value cached for the
        // seed.
        class_3218 other = new class_3218(Host.server(), new class_31(), class_1937.field_25179, new class_2794() {
        }, world.method_8412(), world.method_30349());
        class_2338 spawn = GlacialSpawnManager.getOrCreateGlacialSpawn(other, new class_2338(5000, 64, 5000));
        assertEquals(spawn, IceAgeWorldData.get(other).getStarterCampPos());
        // FROSTWOOD_PLANKS under the spawn shows a tent floor was built in the new world.
        assertSame(ModBlocks.FROSTWOOD_PLANKS, other.method_8320(spawn.method_10074()).method_26204());
        assertEquals(spawn, PlayerSpawnPositionResolver.resolveValleySpawn(other, null));
        // The original world must still answer its first spawn after the other world made its own.
        assertEquals(first, GlacialSpawnManager.getOrCreateGlacialSpawn(world, null));
    }

    // J3 (client): the language screen opens, its ENGLISH button sends select_language, and the awakening cutscene starts
    @Test
    void clientChoosesLanguageAndPlaysTheCutscene() {
        class_3222 p = Host.joinClient("I5ClientNewcomer");
        // One tick delivers the open-screen payload; the screen's child at index 1 is expected to
        // be the ENGLISH button.
        Host.tick();
        class_310 client = Host.client();
        class_339 english = (class_339) client.field_1755.method_25396().get(1);
        assertTrue(client.field_1755 instanceof LanguageSelectionScreen && english.method_25369().getString().contains("ENGLISH"));
        try {
            // Clicks one pixel inside the button's top-left corner with button 0; the screen must
            // close and the choice must reach the server.
            client.field_1755.method_25402(english.method_46426() + 1, english.method_46427() + 1, 0);
            assertNull(client.field_1755);
            assertEquals("en", PlayerLanguageManager.getLanguage(p));
            // The next tick delivers the awakening payload, after which the overlay is active and
            // the groan is the last sound played.
            Host.tick();
            assertTrue(AwakeningOverlayRenderer.isAwakeningActive());
            assertEquals(class_2960.method_60655("ice_age_survival", "player.awakening_groan"), last(client.method_1483().playedSounds(), 1).method_4775());
            class_332 frame = Host.frame();
            // The frame must hold an opaque black fill over the top half; on a 640 by 480 frame
            // that is a fill from (0, 0) to (640, 240).
            assertTrue(frame.drawn().contains(new class_332.Fill(0, 0, frame.method_51421(), frame.method_51443() / 2, 0xFF000000)));
        } finally {
            // stopAwakening runs in finally so the overlay's state does not carry into other
            // tests.
            AwakeningOverlayRenderer.stopAwakening();
        }
    }

    // J3: every join re-sends the thirst stored for the player
    @Test
    void joinResyncsStoredThirst() {
        PlayerThirstManager.setThirst(Host.join("I5Returning"), 7f);
        // The second join with the same name must send the stored 7 with 20 as the second value,
        // without setting thirst again.
        assertTrue(Host.sentPayloads(Host.join("I5Returning")).contains(new ThirstSyncS2CPayload(7f, 20f)));
    }

    // J4: respawn resets thirst and temperature and moves a player without a spawn point to the glacial spawn
    @Test
    void respawnResetsAndMovesToGlacialSpawn() {
        class_3222 p = Host.join("I5Respawn");
        PlayerThirstManager.setThirst(p, 5f);
        PlayerTemperatureManager.setTemperature(p, 30f);
        // Clearing the spawn point with a null position makes the respawn fall back to the glacial
        // spawn.
        p.method_26284(class_1937.field_25179, null, 0f, false, false);
        class_3222 r = Host.respawn(p);
        class_2338 spawn = GlacialSpawnManager.getOrCreateGlacialSpawn(world, null);
        assertEquals(new class_243(spawn.method_10263() + 0.5, spawn.method_10264() + 0.05, spawn.method_10260() + 0.5), r.method_19538());
        assertEquals(20f, PlayerThirstManager.getThirst(r.method_5667()));
        assertEquals(100f, PlayerTemperatureManager.getPlayerTemperature(r.method_5667()));
        // Thirst must be the second-to-last payload and temperature the last, both at their reset
        // values.
        assertEquals(new ThirstSyncS2CPayload(20f, 20f), last(Host.sentPayloads(r), 2));
        assertEquals(new TemperatureSyncS2CPayload(100f, false, false), last(Host.sentPayloads(r), 1));

        // With a spawn point set and the fourth argument true, respawn goes to that point centred
        // on x and z at y 90, without the 0.05 offset.
        r.method_26284(class_1937.field_25179, new class_2338(15200, 90, 15200), 0f, true, false);
        assertEquals(new class_243(15200.5, 90, 15200.5), Host.respawn(r).method_19538());
    }

    // J5: getWorldSpawnPos answers the valley spawn in the overworld and vanilla's position elsewhere
    @Test
    void worldSpawnPosIsTheValleySpawnInTheOverworld() {
        class_3222 p = Host.join("I5Spawn");
        class_2338 base = new class_2338(15300, 64, 15300);
        assertEquals(PlayerSpawnPositionResolver.resolveValleySpawn(world, null), p.method_14245(world, base));
        // A world keyed the_nether, with seed 0, is outside the overworld, so method_14245 must
        // return base unchanged.
        class_3218 nether = new class_3218(Host.server(), new class_31(),
                class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_nether")), new class_2794() {
                }, 0L, world.method_30349());
        assertEquals(base, p.method_14245(nether, base));
    }
}
