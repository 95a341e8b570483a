/*
 * Registers the /frost command tree for the cold-survival systems. Its branches set the calling
 * player's body temperature, force a weather severity for one full day or report the current one,
 * build a starter tent at the player and teleport them into it, and swap nearby torches and lit
 * campfires for unlit states. Each handler reads from the command source and calls into the
 * temperature, weather or tent helpers. It then sends chat feedback and returns a result count.
 */
package com.valrevo.command;

import com.valrevo.init.ModBlocks;
import com.valrevo.survival.temperature.PlayerTemperatureManager;
import com.valrevo.survival.weather.WeatherSeverity;
import com.valrevo.survival.weather.WeatherSeverityData;
import com.valrevo.survival.weather.WeatherSeverityManager;
import com.valrevo.world.structure.StarterTentSpawner;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2555;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3922;
import net.minecraft.class_7157;

public class FrostCommand {
    /**
     * Adds the whole tree through a single register call on the dispatcher, and every branch below
     * sits under the root's requires check.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        dispatcher.register(class_2170.method_9247("frost")
                .requires(source -> source.method_9259(2))

                // Alt Komut 1: /frost temp <deger>
                .then(class_2170.method_9247("temp")
                        .then(class_2170.method_9244("value", FloatArgumentType.floatArg(0.0f, 100.0f))
                                .executes(context -> {
                                    // Brigadier's float parser has already rejected values outside
                                    // 0 to 100, so no range check is needed here.
                                    float temp = FloatArgumentType.getFloat(context, "value");
                                    // The player is taken from the source through method_9207, so
                                    // this branch acts on whoever ran the command.
                                    class_3222 player = context.getSource().method_9207();
                                    PlayerTemperatureManager.setTemperature(player, temp);
                                    // Feedback is built lazily in a supplier; every branch that
                                    // changes state passes true here, and only status passes
                                    // false.
                                    context.getSource().method_9226(
                                            () -> class_2561.method_43470("§b[Buzul Kıyameti] §fVücut ısınız §e" + temp + "§f olarak ayarlandı.")
                                                    .method_27692(class_124.field_1075), true);
                                    // Returning 1 reports a single success to Brigadier.
                                    return 1;
                                })
                        )
                )

                // Alt Komut 2: /frost weather <mild|snowfall|blizzard|status>
                .then(class_2170.method_9247("weather")
                        .then(class_2170.method_9247("mild")
                                .executes(context -> {
                                    class_3218 world = context.getSource().method_9225();
                                    // Each forced severity lasts
                                    // WeatherSeverityData.DAY_DURATION_TICKS, the same length for
                                    // all three levels.
                                    WeatherSeverityManager.setWeatherSeverity(world, WeatherSeverity.MILD_COLD, WeatherSeverityData.DAY_DURATION_TICKS);
                                    context.getSource().method_9226(
                                            () -> class_2561.method_43470("§b❄ [Buzul Kıyameti] Sakin Kış Günü (Mild Cold) ayarlandı! Soğuma hızı: -0.1 Isı/sn.")
                                                    .method_27692(class_124.field_1075), true);
                                    return 1;
                                })
                        )
                        .then(class_2170.method_9247("snowfall")
                                .executes(context -> {
                                    class_3218 world = context.getSource().method_9225();
                                    WeatherSeverityManager.setWeatherSeverity(world, WeatherSeverity.FREEZING_SNOWFALL, WeatherSeverityData.DAY_DURATION_TICKS);
                                    context.getSource().method_9226(
                                            () -> class_2561.method_43470("§9❄ [Buzul Kıyameti] Orta Düzey Kar Yağışı (Freezing Snowfall) ayarlandı! Soğuma hızı: -0.3 Isı/sn.")
                                                    .method_27692(class_124.field_1078), true);
                                    return 1;
                                })
                        )
                        .then(class_2170.method_9247("blizzard")
                                .executes(context -> {
                                    class_3218 world = context.getSource().method_9225();
                                    WeatherSeverityManager.setWeatherSeverity(world, WeatherSeverity.WHITEOUT_BLIZZARD, WeatherSeverityData.DAY_DURATION_TICKS);
                                    context.getSource().method_9226(
                                            () -> class_2561.method_43470("§c§l☠ [Buzul Kıyameti] Büyük Don / Katil Fırtına (Whiteout Blizzard) ayarlandı! Soğuma hızı: -0.8 Isı/sn, Görüş: 4 Blok!")
                                                    .method_27692(class_124.field_1061), true);
                                    return 1;
                                })
                        )
                        .then(class_2170.method_9247("status")
                                .executes(context -> {
                                    class_3218 world = context.getSource().method_9225();
                                    // The severity comes through the manager, while the remaining
                                    // time is read directly from the same world's saved data.
                                    WeatherSeverity severity = WeatherSeverityManager.getCurrentSeverity(world);
                                    WeatherSeverityData data = WeatherSeverityData.get(world);
                                    // Ticks become whole seconds by integer division at 20 per
                                    // second, so 1239 ticks shows as 61 sn.
                                    int remainingSeconds = data.getRemainingTicks() / 20;
                                    context.getSource().method_9226(
                                            () -> class_2561.method_43470("§e[Kış Durumu] §fMevcut: §b" + severity.getDisplayNameTurkish() +
                                                    " §7(" + severity.name() + ") - Kalan Süre: §e" + remainingSeconds + "sn §7| Soğuma: §c-" + severity.getCoolingRatePerSecond() + " Isı/sn").method_27692(class_124.field_1054), false);
                                    // Status changes nothing, so its feedback flag is false.
                                    return 1;
                                })
                        )
                )

                // Alt Komut 3: /frost spawn_tent ve /frost spawn_camp
                .then(class_2170.method_9247("spawn_tent")
                        .executes(context -> {
                            class_3222 player = context.getSource().method_9207();
                            class_3218 world = player.method_51469();
                            class_2338 playerPos = player.method_24515();
                            // The tent is placed from the player's block position, and the
                            // returned position is also the teleport target, so the player lands
                            // where the tent was actually built.
                            class_2338 tentPos = StarterTentSpawner.spawnStarterTent(world, playerPos);
                            StarterTentSpawner.teleportPlayerToTent(player, tentPos);
                            context.getSource().method_9226(
                                    () -> class_2561.method_43470("§a⛺ [Buzul Kıyameti] 5x5 Başlangıç Hayatta Kalma Çadırı başarıyla kuruldu: §e" + tentPos.method_23854())
                                            .method_27692(class_124.field_1060), true);
                            return 1;
                        })
                )
                .then(class_2170.method_9247("spawn_camp")
                        .executes(context -> {
                            // Runs exactly the same spawn-and-teleport steps as spawn_tent; only
                            // the feedback text differs.
                            class_3222 player = context.getSource().method_9207();
                            class_3218 world = player.method_51469();
                            class_2338 playerPos = player.method_24515();
                            class_2338 tentPos = StarterTentSpawner.spawnStarterTent(world, playerPos);
                            StarterTentSpawner.teleportPlayerToTent(player, tentPos);
                            context.getSource().method_9226(
                                    () -> class_2561.method_43470("§a⛺ [Buzul Kıyameti] Başlangıç Sığınak Çadırı başarıyla kuruldu: §e" + tentPos.method_23854())
                                            .method_27692(class_124.field_1060), true);
                            return 1;
                        })
                )

                // Alt Komut 4: /frost kill_fire
                .then(class_2170.method_9247("kill_fire")
                        .executes(context -> {
                            class_3222 player = context.getSource().method_9207();
                            class_3218 world = player.method_51469();
                            class_2338 center = player.method_24515();
                            int count = 0;
                            // A single mutable position is reused for every probe instead of
                            // allocating one per block.
                            class_2338.class_2339 mutable = new class_2338.class_2339();
                            // The box spans ±20 blocks horizontally but only ±10 vertically, so
                            // each call checks 41 × 21 × 41 = 35,301 positions.
                            int radius = 20;
                            for (int dx = -radius; dx <= radius; dx++) {
                                for (int dy = -10; dy <= 10; dy++) {
                                    for (int dz = -radius; dz <= radius; dz++) {
                                        mutable.method_10103(center.method_10263() + dx, center.method_10264() + dy, center.method_10260() + dz);
                                        class_2680 state = world.method_8320(mutable);
                                        
                                        // Branches are tested in order and the first match wins;
                                        // any other block is left unchanged and not counted.
                                        if (state.method_27852(ModBlocks.GLACIAL_TORCH)) {
                                            world.method_8501(mutable, ModBlocks.UNLIT_TORCH.method_9564());
                                            count++;
                                        } else if (state.method_27852(ModBlocks.GLACIAL_WALL_TORCH)) {
                                            // Copying the class_2555.field_11731 value keeps the
                                            // unlit wall torch on the same wall; the plain default
                                            // state would use its own default direction instead.
                                            world.method_8501(mutable, ModBlocks.UNLIT_WALL_TORCH.method_9564().method_11657(class_2555.field_11731, state.method_11654(class_2555.field_11731)));
                                            count++;
                                        } else if (state.method_27852(class_2246.field_10336)) {
                                            world.method_8501(mutable, ModBlocks.UNLIT_TORCH.method_9564());
                                            count++;
                                        } else if (state.method_27852(class_2246.field_10099)) {
                                            world.method_8501(mutable, ModBlocks.UNLIT_WALL_TORCH.method_9564().method_11657(class_2555.field_11731, state.method_11654(class_2555.field_11731)));
                                            count++;
                                        } else if (state.method_26204() instanceof class_3922 && state.method_11654(class_3922.field_17352)) {
                                            world.method_8501(mutable, state.method_11657(class_3922.field_17352, false));
                                            count++;
                                        }
                                    }
                                }
                            }
                            // The feedback lambda needs an effectively final local, so the loop
                            // counter is copied here.
                            int finalCount = count;
                            context.getSource().method_9226(
                                    () -> class_2561.method_43470("§c🔥 [Buzul Kıyameti] 20 blokluk alandaki §e" + finalCount + "§c adet ateş ve meşale söndürüldü!")
                                            .method_27692(class_124.field_1061), true);
                            // Returning count instead of 1 makes the command's result the number
                            // of blocks changed, or 0 when nothing matched.
                            return count;
                        })
                )
        );
    }
}
