/*
 * Checks blizzard extinguishing around a player: a standing torch, a wall torch and a lit campfire
 * are placed under open sky near the player, plus a torch with a block directly above it. The
 * world is switched to whiteout and ticked until all three open-sky blocks change. The previous
 * severity is then put back before the assertions, so a failed check still restores it. Only
 * sounds played after the switch are counted.
 */
package com.valrevo.survival.weather;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModSounds;

import host.Host;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2555;
import net.minecraft.class_3218;
import net.minecraft.class_3922;

import org.junit.jupiter.api.Test;

class BlizzardTorchManagerTest {
    private final class_3218 world = Host.server().method_30002();

    // J10: in a blizzard, sky-exposed torches near a player burn out and lit campfires go out, with the fizzle sound
    @Test
    void blizzardPutsOutTorchesAndCampfires() {
        Host.join("I5Storm").method_5808(15700.5, 100, 15700.5, 0, 0);
        class_2338 torch = new class_2338(15702, 100, 15700);
        class_2338 wallTorch = new class_2338(15698, 100, 15700);
        class_2338 campfire = new class_2338(15700, 100, 15702);
        class_2338 roofed = new class_2338(15700, 100, 15698);
        world.method_8501(torch, class_2246.field_10336.method_9564());
        // The wall torch's facing must carry over to its burnt form, which the later comparison
        // checks.
        world.method_8501(wallTorch, class_2246.field_10099.method_9564().method_11657(class_2555.field_11731, class_2350.field_11034));
        world.method_8501(campfire, class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, true));
        world.method_8501(roofed, class_2246.field_10336.method_9564());
        // The block above this torch keeps it from the sky, so it must stay lit.
        world.method_8501(roofed.method_10084(), class_2246.field_10340.method_9564());
        WeatherSeverityData data = WeatherSeverityData.get(world);
        WeatherSeverity before = data.getCurrentSeverity();
        int remaining = data.getRemainingTicks();
        data.setSeverity(WeatherSeverity.WHITEOUT_BLIZZARD, remaining);
        WeatherSeverityManager.applyWorldWeather(world, WeatherSeverity.WHITEOUT_BLIZZARD, remaining);
        int sounds = world.playedSounds().size();
        // The outcome is awaited in 40-tick steps, up to 100 steps (4000 ticks), stopping as soon
        // as none of the three open-sky blocks is still lit.
        for (int i = 0; i < 100 && (world.method_8320(wallTorch).method_27852(class_2246.field_10099)
                || world.method_8320(torch).method_27852(class_2246.field_10336)
                || world.method_8320(campfire).method_11654(class_3922.field_17352)); i++) {
            Host.tick(40);
        }
        data.setSeverity(before, data.getRemainingTicks());
        WeatherSeverityManager.applyWorldWeather(world, before, data.getRemainingTicks());
        assertEquals(ModBlocks.BURNT_TORCH.method_9564(), world.method_8320(torch));
        assertEquals(ModBlocks.BURNT_WALL_TORCH.method_9564().method_11657(class_2555.field_11731, class_2350.field_11034), world.method_8320(wallTorch));
        assertEquals(class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, false), world.method_8320(campfire));
        assertEquals(class_2246.field_10336.method_9564(), world.method_8320(roofed));
        // At least three fizzles are expected, one for each block put out.
        assertTrue(world.playedSounds().subList(sounds, world.playedSounds().size()).stream()
                .filter(s -> s.sound() == ModSounds.TORCH_FIZZLE).count() >= 3);
    }
}
