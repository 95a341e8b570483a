/*
 * Drives client-side ambient sounds and particles through the Host harness and checks which of
 * them appear. clientAt joins a client player, moves them and rewrites the client biome under
 * them. played ticks the game and returns only the sounds of one id that started during those
 * ticks. walk moves a player half a block per tick and gathers what played returns. Severity is
 * changed on the server world and set back after every test, and the shared sound and particle
 * lists are read only past an index recorded first.
 */
package com.valrevo.client.sound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.valrevo.client.particle.BlizzardParticle;
import com.valrevo.init.ModBiomes;
import com.valrevo.init.ModSounds;
import com.valrevo.survival.weather.WeatherSeverity;
import com.valrevo.survival.weather.WeatherSeverityManager;

import host.Host;
import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_703;
import net.minecraft.class_746;
import net.minecraft.class_7924;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AmbientSoundTest {
    private final class_3218 world = Host.server().method_30002();
    /**
     * JUnit builds a new instance for each test method, so this holds the severity from when each
     * test began.
     */
    private final WeatherSeverity before = WeatherSeverityManager.getCurrentSeverity(world);
    private final class_1144 sounds = Host.client().method_1483();

    @AfterEach
    void restoreSeverity() {
        // Puts the severity back with a fixed 24000-tick duration; the earlier remaining time is
        // not restored.
        WeatherSeverityManager.setWeatherSeverity(world, before, 24000);
    }

    private class_3222 clientAt(String name, int x, class_5321<class_1959> biome) {
        class_3222 p = Host.joinClient(name);
        // The player stands at the block center x+0.5, Y 100, z 0.5, and the biome is written for
        // that same block.
        p.method_5808(x + 0.5, 100, 0.5, 0, 0);
        Host.client().field_1687.setBiome(new class_2338(x, 100, 0), Host.registryEntry(class_7924.field_41236, biome, null));
        return p;
    }

    private List<class_1113> played(int ticks, class_3414 sound) {
        // Records the size first so that only sounds started during these ticks are returned.
        int from = sounds.playedSounds().size();
        Host.tick(ticks);
        return sounds.playedSounds().subList(from, sounds.playedSounds().size()).stream()
                .filter(s -> s.method_4775().equals(sound.method_14833())).toList();
    }

    private List<class_1113> walk(class_3222 p, double fromX, int moves, class_3414 sound) {
        List<class_1113> steps = new ArrayList<>();
        for (int i = 1; i <= moves; i++) {
            // Each move adds 0.5 to X and is followed by one tick; for example, 24 moves cover 12
            // blocks over 24 ticks.
            p.method_5808(fromX + i * 0.5, 100, 0.5, 0, 0);
            steps.addAll(played(1, sound));
        }
        return steps;
    }

    // J44: snowfall in a glacial biome starts both wind loops (together capped at 0.92) and blizzard flakes; calm weather ends the storm wind
    @Test
    void snowfallBringsWindAndFlakes() {
        clientAt("J44Storm", 71000, ModBiomes.GLACIAL_TUNDRA);
        WeatherSeverityManager.setWeatherSeverity(world, WeatherSeverity.FREEZING_SNOWFALL, 24000);
        List<class_703> made = Host.client().field_1713.createdParticles();
        // This local shadows the severity field and holds a particle index, not a severity.
        int before = made.size();
        Host.tick();
        assertEquals(14, made.subList(before, made.size()).stream().filter(BlizzardParticle.class::isInstance).count());
        // The calm loop must be at index 0 and the storm loop at index 1, or the casts fail.
        CalmWindSoundInstance calm = (CalmWindSoundInstance) sounds.playingSounds().get(0);
        BlizzardWindSoundInstance storm = (BlizzardWindSoundInstance) sounds.playingSounds().get(1);
        Host.tick(200);
        assertEquals(0.92f, calm.getCurrentVolume() + storm.getCurrentVolume(), 1e-4f);
        assertTrue(storm.getCurrentVolume() > calm.getCurrentVolume());

        // At MILD_COLD, 150 ticks are enough for the storm loop to report method_4793 and leave
        // the list, while the calm loop stays near 0.65.
        WeatherSeverityManager.setWeatherSeverity(world, WeatherSeverity.MILD_COLD, 24000);
        Host.tick(150);
        assertTrue(storm.method_4793());
        assertEquals(List.of(calm), sounds.playingSounds());
        assertEquals(0.65f, calm.getCurrentVolume(), 0.01f);
    }

    // J44: a warm biome has no wind but both in a storm; an oasis none even in a whiteout, only rising steam; leaving the game stops them
    @Test
    void windDependsOnBiomeAndSeverity() {
        clientAt("J44Plains", 71200, class_1972.field_9451);
        Host.tick();
        assertEquals(List.of(), sounds.playingSounds());
        WeatherSeverityManager.setWeatherSeverity(world, WeatherSeverity.WHITEOUT_BLIZZARD, 24000);
        Host.tick();
        // Copied because playingSounds changes as sounds stop; the copy is checked later against
        // stoppedSounds.
        List<class_1113> both = List.copyOf(sounds.playingSounds());
        assertEquals(2, both.size());
        // Joining a second client at the oasis must stop both earlier loops.
        clientAt("J44Oasis", 71300, ModBiomes.GEOTHERMAL_OASIS);
        assertTrue(sounds.stoppedSounds().containsAll(both));
        var added = Host.client().field_1687.addedParticles();
        int before = added.size();
        Host.tick(40);
        assertEquals(List.of(), sounds.playingSounds());
        // Steam is matched by identity with class_2398.field_17430, and the next check requires
        // that every particle added in these 40 ticks is steam.
        var steam = added.subList(before, added.size()).stream().filter(a -> a.parameters() == class_2398.field_17430).toList();
        assertEquals(added.size() - before, steam.size());
        assertTrue(steam.size() > 3 && steam.stream().allMatch(a -> a.velocityY() == 0.04 && Math.abs(a.x() - 71300.5) <= 8));
    }

    // J44: steps crunch on snow, tink on ice (walking every 1.85 blocks, sprinting every 1.35); none after a 5+ jump or in the air
    @Test
    void footstepsOnSnowAndIce() {
        class_3222 p = clientAt("J44Steps", 72000, class_1972.field_9451);
        for (int x = 72000; x <= 72040; x++) {
            // Blocks with X up to 72020 are the ones the crunch walk crosses; the rest are the
            // ones the tink walk crosses. All sit at Y 99, under the player's feet.
            Host.client().field_1687.method_8501(new class_2338(x, 99, 0), (x <= 72020 ? class_2246.field_10491 : class_2246.field_10295).method_9564());
        }
        class_746 player = Host.client().field_1724;
        player.method_24830(true);
        // From 72000.5 the 24 moves end at 72012.5, all over the first block type, and 5 crunches
        // must play.
        List<class_1113> crunch = walk(p, 72000.5, 24, ModSounds.SNOW_STEP_CRUNCH);
        assertEquals(5, crunch.size());
        assertEquals(0.7f, crunch.getFirst().method_4781());
        // With method_5728(true), the walk from 72022.5 to 72034.5 must yield 7 tinks.
        player.method_5728(true);
        List<class_1113> tink = walk(p, 72022.5, 24, ModSounds.ICE_SLIDE_TINK);
        assertEquals(7, tink.size());
        assertEquals(0.75f, tink.getFirst().method_4781());
        // Going from 72034.5 to 72002 is a 32.5-block jump in one tick, so no crunch may play.
        assertEquals(List.of(), walk(p, 72001.5, 1, ModSounds.SNOW_STEP_CRUNCH));
        player.method_24830(false);
        // With method_24830(false) the player moves from 72002.5 to 72006, and still no crunch
        // plays.
        assertEquals(List.of(), walk(p, 72002, 8, ModSounds.SNOW_STEP_CRUNCH));
    }

    // J44: frosty breath below 35 body heat, shivering below 20 (louder when colder), neither when warm
    @Test
    void breathAndShiverFollowBodyTemperature() {
        class_3222 p = clientAt("J44Breath", 73000, class_1972.field_9451);
        // At 10, the first shiver within 220 ticks must have a method_4781 value above 0.8.
        Host.command(p, "/frost temp 10");
        assertTrue(played(220, ModSounds.PLAYER_SHIVER).getFirst().method_4781() > 0.8f);
        // 28 is below 35 but not below 20, so breath plays while shivering stops.
        Host.command(p, "/frost temp 28");
        assertEquals(List.of(), played(220, ModSounds.PLAYER_SHIVER));
        assertFalse(played(150, ModSounds.PLAYER_FROST_BREATH).isEmpty());
        Host.command(p, "/frost temp 60");
        assertEquals(List.of(), played(220, ModSounds.PLAYER_FROST_BREATH));
    }

    // J44: in a whiteout snow pats on a roof 2..6 blocks up (not higher), the roof rattles, ice creaks in the cold
    @Test
    void tentPattingRoofRattleAndIceCreaks() {
        clientAt("J44Tent", 74000, ModBiomes.GLACIAL_PEAKS);
        WeatherSeverityManager.setWeatherSeverity(world, WeatherSeverity.WHITEOUT_BLIZZARD, 24000);
        // A block 8 above the player's Y 100 gives no patting.
        Host.client().field_1687.method_8501(new class_2338(74000, 108, 0), class_2246.field_10491.method_9564());
        assertEquals(List.of(), played(80, ModSounds.SNOW_TENT_PATTING));
        // Adding a block 3 above makes patting play, even though the block at 108 is still there.
        Host.client().field_1687.method_8501(new class_2338(74000, 103, 0), class_2246.field_10491.method_9564());
        assertFalse(played(80, ModSounds.SNOW_TENT_PATTING).isEmpty());
        // The first class_3417.field_14607 sound within 360 ticks must have a method_4782 value of
        // 0.65.
        assertEquals(0.65f, played(360, class_3417.field_14607).getFirst().method_4782());
        assertFalse(played(1800, ModSounds.ICE_CREAK).isEmpty());
    }
}
