package com.valrevo.survival.weather;

import com.valrevo.init.ModBiomes;
import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModSounds;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2555;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3922;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

/**
 * Blizzard Sırasında Fakel Söndürme Sistemi.
 *
 * Yağış sırasında oyuncunun 10 blok çevresindeki, gökyüzünü gören fakelleri ve kamp ateşlerini kontrol eder.
 * Biome soğuksa veya şiddetli kar yağıyorsa, hava şiddetine bağlı bir ihtimalle
 * her 2 saniyede bir söner. Sönen fakel "Yanmış Çubuk" bloğuna döner.
 */
public class BlizzardTorchManager {

    /**
     * Shared by every world and player. The check runs only on ticks that are a multiple of 40.
     */
    private static int tickCounter = 0;

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter++;

            // Sadece 40 tick (2 saniye) aralıklarla kontrol et
            if (tickCounter % 40 != 0) return;

            // Each online player triggers a separate scan. A torch within range of two players
            // gets two rolls in the same pass.
            for (class_3222 player : server.method_3760().method_14571()) {
                if (player.method_7337() || player.method_7325() || !player.method_5805()) continue;

                class_3218 world = player.method_51469();
                // Sadece yağış varken
                if (!world.method_8419()) continue;

                class_2338 playerPos = player.method_24515();
                class_6880<class_1959> biomeEntry = world.method_23753(playerPos);
                // The key can be null. It is passed to both ModBiomes checks unchanged.
                class_5321<class_1959> biomeKey = biomeEntry.method_40230().orElse(null);

                // Vaha biome'larında söndürme yok
                if (ModBiomes.isOasisBiome(biomeKey)) continue;

                // Severity comes from the player's own world. WeatherSeverityManager only counts
                // down the overworld's data, so other worlds keep whatever severity was stored or
                // set for them.
                WeatherSeverity severity = WeatherSeverityManager.getCurrentSeverity(world);

                // Sadece soğuk biome'larda veya şiddetli hava durumunda kontrol et
                boolean isSnowingBiome = ModBiomes.isGlacialBiome(biomeKey)
                        || biomeEntry.comp_349().method_8712() < 0.15f
                        || severity == WeatherSeverity.FREEZING_SNOWFALL
                        || severity == WeatherSeverity.WHITEOUT_BLIZZARD;

                if (!isSnowingBiome) continue;

                // Etrafta fakel var mı kontrol et
                checkTorchesAround(world, playerPos, severity);
            }
        });
    }

    private static void checkTorchesAround(class_3218 world, class_2338 center, WeatherSeverity severity) {
        // MILD_COLD'da fakel söndürme yok
        if (severity == WeatherSeverity.MILD_COLD) return;

        float extinguishChance = severity.getTorchExtinguishChance();
        // 10 blok yarıçap, yatayda 2'şer adımla tarama
        int radius = 10;

        class_2338.class_2339 mutable = new class_2338.class_2339();

        // A step of 2 from -10 to 10 gives 11 columns per axis. With 8 layers (-3..4) that is
        // 11*11*8 = 968 positions. Offsets are relative to the player, so which columns get
        // skipped shifts as the player moves.
        for (int x = -radius; x <= radius; x += 2) { // 2'şer atla (performans)
            for (int y = -3; y <= 4; y++) {
                for (int z = -radius; z <= radius; z += 2) { // 2'şer atla (performans)
                    mutable.method_10103(center.method_10263() + x, center.method_10264() + y, center.method_10260() + z);

                    // Sadece gökyüzünü gören bloklar etkilenir
                    if (!world.method_8311(mutable)) continue;

                    class_2680 state = world.method_8320(mutable);

                    // Fakel, Duvar Fakeli veya Glasial Fakel kontrolü
                    if (state.method_27852(class_2246.field_10336) || state.method_27852(class_2246.field_10099)
                            || state.method_27852(ModBlocks.GLACIAL_TORCH) || state.method_27852(ModBlocks.GLACIAL_WALL_TORCH)) {
                        // Söndürme zarı kontrol et
                        if (world.field_9229.method_43057() < extinguishChance) {
                            extinguishTorch(world, mutable, state);
                        }
                    }
                    // Kampfir de söner
                    else if (state.method_27852(class_2246.field_17350) || state.method_27852(class_2246.field_23860)
                            || state.method_27852(ModBlocks.GLACIAL_CAMPFIRE)) {
                        // Only lit campfires roll. The 1.25 factor gives 0.10 and 0.3125.
                        if (state.method_11654(class_3922.field_17352) && world.field_9229.method_43057() < extinguishChance * 1.25f) {
                            extinguishCampfire(world, mutable, state);
                        }
                    }
                }
            }
        }
    }

    private static void extinguishTorch(class_3218 world, class_2338 pos, class_2680 state) {
        class_2680 burntState;
        // The facing is copied for any block of this class. Every other matched torch becomes the
        // standing burnt torch.
        if (state.method_26204() instanceof class_2555) {
            // Duvar fakeli → Yanmış çubuk duvar versiyonu
            class_2350 facing = state.method_11654(class_2555.field_11731);
            burntState = ModBlocks.BURNT_WALL_TORCH.method_9564()
                    .method_11657(class_2555.field_11731, facing);
        } else {
            // Normal fakel → Yanmış çubuk
            burntState = ModBlocks.BURNT_TORCH.method_9564();
        }

        world.method_8652(pos, burntState, 3);

        ModSounds.playTorchFizzle(world, pos);

        // The torch gets 6 + 4 particles. The campfire below gets 16 of a single kind.
        world.method_14199(class_2398.field_17430,
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                6, 0.1, 0.15, 0.1, 0.02);
        world.method_14199(class_2398.field_11251,
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                4, 0.08, 0.1, 0.08, 0.01);
    }

    private static void extinguishCampfire(class_3218 world, class_2338 pos, class_2680 state) {
        world.method_8652(pos, state.method_11657(class_3922.field_17352, false), 3);

        ModSounds.playTorchFizzle(world, pos);

        world.method_14199(class_2398.field_17430,
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                16, 0.25, 0.3, 0.25, 0.04);
    }
}
