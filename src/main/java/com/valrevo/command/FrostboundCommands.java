/*
 * Registers an operator-only command tree under "frostbound" and the alias "fb", and implements
 * each subcommand as a static handler that acts on the calling player's server world. The handlers
 * teleport the player to the first suitable terrain found by a ring-shaped heightmap scan, with a
 * biome-locator fallback. Others report terrain readings, reset the spawn, set or show weather
 * severity and body temperature, build a tent or a reactor, extinguish light sources nearby, or
 * set the language and play the wakeup. Handlers that need a player throw CommandSyntaxException
 * when the source is not one. Each handler returns 1 or a count on success and 0 when nothing is
 * found.
 */
package com.valrevo.command;

import com.valrevo.init.ModBiomes;
import com.valrevo.init.ModBlocks;
import com.valrevo.survival.language.PlayerLanguageManager;
import com.valrevo.survival.temperature.PlayerTemperatureManager;
import com.valrevo.survival.weather.WeatherSeverity;
import com.valrevo.survival.weather.WeatherSeverityData;
import com.valrevo.survival.weather.WeatherSeverityManager;
import com.valrevo.world.spawn.GlacialSpawnManager;
import com.valrevo.world.spawn.PlayerSpawnPositionResolver;
import com.valrevo.world.structure.StarterTentSpawner;
import com.valrevo.world.structure.SubterraneanReactorGenerator;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

import net.minecraft.class_124;
import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2555;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3922;
import net.minecraft.class_4076;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7157;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Holds no state: every handler reads what it needs from the command context and the world at call
 * time, so the handlers can run in any order.
 */
public class FrostboundCommands {

    /**
     * Builds the whole literal tree once and registers it with the dispatcher; dispatcher.register
     * returns the built root node, which the "fb" alias then redirects to, so both prefixes accept
     * the same subcommands.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        // The requires check applies to the whole subtree, so only sources with permission level 2
        // or higher see or run any subcommand.
        var rootCommand = class_2170.method_9247("frostbound")
                .requires(source -> source.method_9259(2))
                // /fb tp valley /peak /reactor
                .then(class_2170.method_9247("tp")
                        .then(class_2170.method_9247("valley")
                                .executes(FrostboundCommands::teleportToValley))
                        .then(class_2170.method_9247("peak")
                                .executes(FrostboundCommands::teleportToPeak))
                        .then(class_2170.method_9247("reactor")
                                .executes(FrostboundCommands::teleportToReactor))
                )
                // /fb debug terrain
                .then(class_2170.method_9247("debug")
                        .then(class_2170.method_9247("terrain")
                                .executes(FrostboundCommands::debugTerrain))
                )
                // /fb spawnreset
                .then(class_2170.method_9247("spawnreset")
                        .executes(FrostboundCommands::resetSpawn))
                // /fb weather
                .then(class_2170.method_9247("weather")
                        .then(class_2170.method_9247("mild")
                                .executes(context -> setWeather(context, WeatherSeverity.MILD_COLD, "§b❄ Sakin Kış Günü (Mild Cold)")))
                        .then(class_2170.method_9247("snowfall")
                                .executes(context -> setWeather(context, WeatherSeverity.FREEZING_SNOWFALL, "§9❄ Dondurucu Kar Yağışı (Freezing Snowfall)")))
                        .then(class_2170.method_9247("blizzard")
                                .executes(context -> setWeather(context, WeatherSeverity.WHITEOUT_BLIZZARD, "§c§l☠ Katil Kutup Tipi Fırtınası (Whiteout Blizzard)")))
                        .then(class_2170.method_9247("status")
                                .executes(FrostboundCommands::weatherStatus))
                )
                // /fb temp <value>
                .then(class_2170.method_9247("temp")
                        .then(class_2170.method_9244("value", FloatArgumentType.floatArg(0.0F, 100.0F))
                                .executes(context -> {
                                    // FloatArgumentType bounds the value to 0 to 100, so the
                                    // parser rejects anything outside that range before this
                                    // lambda runs.
                                    float temp = FloatArgumentType.getFloat(context, "value");
                                    class_3222 player = context.getSource().method_9207();
                                    // The manager receives the exact parsed value; the feedback
                                    // text only shows it rounded to one decimal, so 37.25 is shown
                                    // as "37.3".
                                    PlayerTemperatureManager.setTemperature(player, temp);
                                    context.getSource().method_9226(() -> class_2561.method_43470(
                                            "§b[Frostbound] §fVücut ısınız §e" + String.format("%.1f", temp) + "§f olarak ayarlandı."
                                    ).method_27692(class_124.field_1075), true);
                                    return 1;
                                })
                        )
                )
                // /fb spawn_tent & spawn_camp
                .then(class_2170.method_9247("spawn_tent")
                        .executes(context -> {
                            // spawn_tent and spawn_camp run the same spawn-then-teleport steps and
                            // differ only in the feedback text.
                            class_3222 player = context.getSource().method_9207();
                            class_3218 world = player.method_51469();
                            class_2338 playerPos = player.method_24515();

                            // Structure gen / Spawner tetikle
                            class_2338 tentPos = StarterTentSpawner.spawnStarterTent(world, playerPos);
                            // Uses the position returned by spawnStarterTent rather than the
                            // player's own position, so the teleport follows wherever the spawner
                            // placed the tent.
                            StarterTentSpawner.teleportPlayerToTent(player, tentPos);

                            context.getSource().method_9226(() -> class_2561.method_43470(
                                    "§a⛺ [Frostbound] 5x5 Başlangıç Hayatta Kalma Çadırı başarıyla kuruldu: §e" + tentPos.method_23854()
                            ).method_27692(class_124.field_1060), true);
                            return 1;
                        })
                )
                .then(class_2170.method_9247("spawn_camp")
                        .executes(context -> {
                            // Same flow as spawn_tent: build the tent at the caller's block
                            // position, then move the player to the returned tent position.
                            class_3222 player = context.getSource().method_9207();
                            class_3218 world = player.method_51469();
                            class_2338 playerPos = player.method_24515();

                            // The player's current block position is only the input to the
                            // spawner; the tent may end up at a different returned position.
                            class_2338 tentPos = StarterTentSpawner.spawnStarterTent(world, playerPos);
                            StarterTentSpawner.teleportPlayerToTent(player, tentPos);

                            context.getSource().method_9226(() -> class_2561.method_43470(
                                    "§a⛺ [Frostbound] Başlangıç Sığınak Çadırı başarıyla kuruldu: §e" + tentPos.method_23854()
                            ).method_27692(class_124.field_1060), true);
                            return 1;
                        })
                )
                // /fb kill_fire
                .then(class_2170.method_9247("kill_fire")
                        .executes(FrostboundCommands::killFireInRadius))
                // /fb spawn_reactor
                .then(class_2170.method_9247("spawn_reactor")
                        .executes(FrostboundCommands::spawnReactor))
                // /fb lang tr | en
                .then(class_2170.method_9247("lang")
                        .then(class_2170.method_9247("tr").executes(context -> setLanguageCommand(context, "tr")))
                        .then(class_2170.method_9247("en").executes(context -> setLanguageCommand(context, "en")))
                )
                // /fb wakeup
                .then(class_2170.method_9247("wakeup")
                        .executes(FrostboundCommands::triggerWakeup));

        // Keeps the node returned by register, because a redirect needs the node itself and not
        // the builder.
        LiteralCommandNode<class_2168> registeredNode = dispatcher.register(rootCommand);
        // The alias needs its own requires check, because a redirect forwards parsing to the
        // target's children and does not apply the target's own requirement to the alias.
        dispatcher.register(class_2170.method_9247("fb")
                .requires(source -> source.method_9259(2))
                .redirect(registeredNode));
    }

    /**
     * Searches outward from the player for a walkable valley floor and teleports there. It first
     * runs a square-ring scan of the heightmap, then falls back to a biome search. It returns 1
     * after teleporting and 0, with an error message, when both searches find nothing.
     */
    private static int teleportToValley(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();
        class_3218 world = player.method_51469();
        class_2338 center = player.method_24515();

        context.getSource().method_9226(() -> class_2561.method_43470("§b🔍 En yakın buzul vadisi düzlüğü (Y < 90) taranıyor...").method_27692(class_124.field_1075), false);

        // Stays null until a candidate passes every test; the three nested loops and the biome
        // fallback all use null to mean "not found yet".
        class_2338 foundPos = null;
        // En yakın 1200 blok çevresindeki uygun vadi zeminini tara
        for (int r = 16; r <= 1200; r += 16) {
            // The r loop walks square rings 16, 32, … 1200 blocks out; this loop and the next walk
            // a 16-block grid inside the current ring, giving 75 rings in all.
            for (int dx = -r; dx <= r; dx += 16) {
                for (int dz = -r; dz <= r; dz += 16) {
                    // Skips grid points inside the ring, so each ring visits only its perimeter;
                    // for r = 16 that leaves 8 points. The player's own column (r = 0) is never
                    // tested.
                    if (Math.abs(dx) != r && Math.abs(dz) != r) continue;

                    // Absolute column coordinates are the player's block X and Z plus the ring
                    // offset.
                    int x = center.method_10263() + dx;
                    int z = center.method_10260() + dz;
                    
                    // Chunk'ı zorla yükle
                    int chunkX = class_4076.method_18675(x);
                    // Shifting a block coordinate to its chunk coordinate (divide by 16, rounding
                    // down) lets the loaded-chunk check below address the right chunk.
                    int chunkZ = class_4076.method_18675(z);
                    // Loads the chunk when it is not loaded yet, so the heightmap read below
                    // reflects generated terrain and not an empty column; distant rings can
                    // therefore be slow.
                    if (!world.method_8393(chunkX, chunkZ)) {
                        world.method_8497(chunkX, chunkZ);
                    }

                    // The heightmap gives the first Y above the top blocking block in the column,
                    // not the block itself.
                    int topY = world.method_8624(class_2902.class_2903.field_13197, x, z);
                    // Subtracting one turns the heightmap value into the Y of the top solid block,
                    // which is the block the player would stand on.
                    int groundY = topY - 1;

                    // Accepts ground from Y 70 through 89 only; ground at 90 or above, or below
                    // 70, is rejected before any block check.
                    if (groundY >= 70 && groundY < 90) {
                        class_2338 ground = new class_2338(x, groundY, z);
                        // The ground block must be one of four accepted surface blocks; any other
                        // surface, such as stone or grass, is skipped even when its height fits.
                        class_2680 bs = world.method_8320(ground);
                        if (bs.method_27852(class_2246.field_10491) || bs.method_27852(class_2246.field_10225) || bs.method_27852(class_2246.field_10295) || bs.method_27852(class_2246.field_10384)) {
                            // The feet block sits on the ground and the head block is above it;
                            // both must be air so the teleported player is not placed inside a
                            // block.
                            class_2338 feet = ground.method_10084();
                            class_2338 head = feet.method_10084();
                            // Checking both blocks guarantees two blocks of clearance, the
                            // player's full height.
                            if (world.method_22347(feet) && world.method_22347(head)) {
                                // Düşme riski var mı kontrol et (4 temel yönde 10 bloktan fazla düşüş olmamalı)
                                if (!isDangerousDrop(world, x, z, groundY)) {
                                    // foundPos stores the feet position, so the teleport lands the
                                    // player standing on the ground block.
                                    foundPos = feet;
                                    // This break only leaves the dz loop; the checks right after
                                    // each of the two outer loops carry the exit out to the ring
                                    // loop.
                                    break;
                                }
                            }
                        }
                    }
                }
                // Stops scanning the rest of this ring, so the result is the first match in scan
                // order on the nearest ring that has any match, not always the closest point on
                // that ring.
                if (foundPos != null) break;
            }
            // Exits the ring loop so larger rings are never loaded once a spot has been found.
            if (foundPos != null) break;
        }

        // Reached only when all 75 rings fail; the fallback searches much farther, up to 3500
        // blocks, but checks neither height nor clearance.
        if (foundPos == null) {
            // Spiral arama uygun zemin bulamazsa biyomu geniş çapta ara
            try {
                // Looks for the nearest of three mod biomes within 3500 blocks, stepping 32 blocks
                // horizontally and 64 vertically; the result pairs a position with the matched
                // biome.
                var located = world.method_42108(entry ->
                    entry.method_40225(ModBiomes.ICE_SHEET_VALLEYS) ||
                    entry.method_40225(ModBiomes.GLACIAL_TUNDRA) ||
                    entry.method_40225(ModBiomes.PERMAFROST_TUNDRA),
                    center, 3500, 32, 64);
                // A null pair, or a pair without a position, leaves foundPos null, which leads to
                // the error reply below.
                if (located != null && located.getFirst() != null) {
                    class_2338 bioPos = located.getFirst();
                    // The biome hit can be at any Y, so the heightmap top of that column replaces
                    // it and the player lands on the surface there.
                    int topY = world.method_8624(class_2902.class_2903.field_13197, bioPos.method_10263(), bioPos.method_10260());
                    foundPos = new class_2338(bioPos.method_10263(), topY, bioPos.method_10260());
                }
            } catch (Exception e) {
                // Biyom araması başarısızsa konum bulunamamış sayılır
            }
        }

        // The same success path serves both the ring scan and the biome fallback.
        if (foundPos != null) {
            // Adding 0.5 centers the player in the block column, and 0.05 lifts them slightly
            // above the feet block; the player's current yaw and pitch are kept.
            player.method_14251(world, foundPos.method_10263() + 0.5, foundPos.method_10264() + 0.05, foundPos.method_10260() + 0.5, player.method_36454(), player.method_36455());
            player.method_5783(class_3417.field_46945, 1.0f, 1.0f);
            
            // A final copy is needed because foundPos is reassigned above, and the feedback lambda
            // can only capture effectively final locals.
            final class_2338 p = foundPos;
            class_6880<class_1959> biomeEntry = world.method_23753(p);
            // Uses the biome's registry key when it has one and otherwise falls back to the text
            // "Bilinmiyor".
            String biomeName = biomeEntry.method_40230().map(k -> k.method_29177().toString()).orElse("Bilinmiyor");
            context.getSource().method_9226(() -> class_2561.method_43470(
                "§b❄ [Frostbound] §fBuzul vadisine başarıyla ışınlandınız!\n" +
                "§7» Koordinat : §a[" + p.method_10263() + ", " + p.method_10264() + ", " + p.method_10260() + "]\n" +
                "§7» Yükseklik : §eY = " + p.method_10264() + " §a(Vadi Düzlüğü Y < 90)\n" +
                "§7» Biyom     : §b" + biomeName
            ).method_27692(class_124.field_1075), true);
            return 1;
        }

        // The error text mentions only the 1200-block ring scan, although the biome fallback has
        // also failed by this point.
        context.getSource().method_9213(class_2561.method_43470("§c[Frostbound] 1200 blok çevrede uygun buzul vadisi düzlüğü bulunamadı!"));
        return 0;
    }

    /**
     * Scans rings of 24 blocks up to 1500 blocks out for the tallest acceptable summit and
     * teleports the player onto it, with a biome search as fallback. It returns 1 after a teleport
     * and 0 when nothing is found.
     */
    private static int teleportToPeak(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();
        class_3218 world = player.method_51469();
        class_2338 center = player.method_24515();

        context.getSource().method_9226(() -> class_2561.method_43470("§6🔍 En yakın buzul zirvesi taranıyor (Hedef Zirve: Y=210-230)...").method_27692(class_124.field_1065), false);

        // Holds the standing position on the tallest column found so far; its Y equals maxHeight.
        class_2338 highestPeak = null;
        // Starting at 130 acts as a floor: only columns whose heightmap top is above 130 can ever
        // become a candidate.
        int maxHeight = 130;

        // En yüksek zirveyi halka halka, 24 blok adımlarla tara
        for (int r = 24; r <= 1500; r += 24) {
            // Same perimeter-only grid walk as the valley search, with a 24-block spacing, giving
            // up to 62 rings.
            for (int dx = -r; dx <= r; dx += 24) {
                for (int dz = -r; dz <= r; dz += 24) {
                    // Visits only points on the current ring's border; inner points were covered
                    // by smaller rings.
                    if (Math.abs(dx) != r && Math.abs(dz) != r) continue;

                    int x = center.method_10263() + dx;
                    int z = center.method_10260() + dz;
                    
                    // Chunk'ı yükle
                    int chunkX = class_4076.method_18675(x);
                    int chunkZ = class_4076.method_18675(z);
                    if (!world.method_8393(chunkX, chunkZ)) {
                        world.method_8497(chunkX, chunkZ);
                    }

                    // Here the heightmap value itself is compared, so maxHeight is the Y just
                    // above the top block.
                    int topY = world.method_8624(class_2902.class_2903.field_13197, x, z);
                    // A column qualifies only if it beats the best so far and is at most 245, so
                    // the candidate height rises strictly as scanning goes on and higher columns
                    // are ignored.
                    if (topY > maxHeight && topY <= 245) {
                        class_2338 ground = new class_2338(x, topY - 1, z);
                        class_2680 bs = world.method_8320(ground);
                        // The top block must be non-air and contain no fluid, which excludes
                        // water, lava and waterlogged blocks as summits.
                        if (!bs.method_26215() && bs.method_26227().method_15769()) {
                            // Unlike the valley search, a hit does not stop the ring; the scan
                            // continues so a taller column later in the same ring can replace it.
                            maxHeight = topY;
                            // One block above the ground block is the standing position, so
                            // highestPeak's Y equals topY.
                            highestPeak = ground.method_10084();
                        }
                    }
                }
            }
            // Eğer 210 yüksekliğinin üzerinde bir şey bulduysak ve genişlemeye gerek yoksa dur
            if (highestPeak != null && maxHeight >= 210) {
                // Stops only after a whole ring has been scanned and a candidate at 210 or above
                // exists; for example, a 180 top at r = 24 keeps the search going, and a 215 top
                // at r = 48 ends it after that ring.
                break;
            }
        }

        // Used only when no column anywhere in the 1500-block scan reached above 130 within the
        // 245 cap.
        if (highestPeak == null) {
            try {
                // Searches for either of two mod peak biomes within 3500 blocks, with the same 32
                // and 64 steps as the valley fallback; any exception leaves highestPeak null.
                var located = world.method_42108(entry ->
                    entry.method_40225(ModBiomes.JAGGED_GLACIERS) ||
                    entry.method_40225(ModBiomes.GLACIAL_PEAKS),
                    center, 3500, 32, 64);
                if (located != null && located.getFirst() != null) {
                    class_2338 bioPos = located.getFirst();
                    int topY = world.method_8624(class_2902.class_2903.field_13197, bioPos.method_10263(), bioPos.method_10260());
                    // The surface of the located column is used as is, with none of the height or
                    // fluid checks from the ring scan.
                    highestPeak = new class_2338(bioPos.method_10263(), topY, bioPos.method_10260());
                }
            } catch (Exception e) {}
        }

        // A summit from the scan or from the fallback is handled the same way.
        if (highestPeak != null) {
            player.method_14251(world, highestPeak.method_10263() + 0.5, highestPeak.method_10264() + 0.05, highestPeak.method_10260() + 0.5, player.method_36454(), player.method_36455());
            player.method_5783(class_3417.field_46945, 1.0f, 1.0f);
            
            final class_2338 p = highestPeak;
            class_6880<class_1959> biomeEntry = world.method_23753(p);
            String biomeName = biomeEntry.method_40230().map(k -> k.method_29177().toString()).orElse("Bilinmiyor");
            String ceilingEvaluation;
            // Labels the landing height: 230 or lower counts as within the ceiling, and above 230
            // is labelled as a spire. A scan result can reach up to 245.
            if (p.method_10264() <= 230) {
                ceilingEvaluation = "§a✔ GÜVENLİ (Y ≤ 230 Sınırına Tam Uygun, Kesilme Yok)";
            } else {
                ceilingEvaluation = "§e⚠ İĞNE / KULE (Y > 230 Ice Spire Kulesi)";
            }

            context.getSource().method_9226(() -> class_2561.method_43470(
                "§6🏔 [Frostbound] §fBuzul zirvesine başarıyla ışınlandınız!\n" +
                "§7» Koordinat       : §e[" + p.method_10263() + ", " + p.method_10264() + ", " + p.method_10260() + "]\n" +
                "§7» Zirve Yüksekliği: §bY = " + p.method_10264() + " §7(Hedef Tavan: 210-230)\n" +
                "§7» Tavan Durumu    : " + ceilingEvaluation + "\n" +
                "§7» Biyom           : §b" + biomeName
            ).method_27692(class_124.field_1065), true);
            return 1;
        }

        // Only the biome fallback reaches farther than the 1500 blocks named in this message.
        context.getSource().method_9213(class_2561.method_43470("§c[Frostbound] 1500 blok çevrede buzul zirvesi bulunamadı!"));
        return 0;
    }

    /**
     * Reports the player's surroundings twice, a short line on the action bar and a detailed block
     * in chat. It covers the ground block, biome, height zone, slope angle and a wind exposure
     * figure, and it changes nothing in the world.
     */
    private static int debugTerrain(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();
        class_3218 world = player.method_51469();
        class_2338 playerPos = player.method_24515();
        // The block below the player's feet is the one that is identified.
        class_2338 groundPos = playerPos.method_10074();

        // 1. Zemin Blok Kimliğini Al
        class_2680 groundState = world.method_8320(groundPos);
        // The registry ID, in namespace:path form, gives an exact identifier next to the
        // translated display name read on the next line.
        String blockId = class_7923.field_41175.method_10221(groundState.method_26204()).toString();
        String blockName = groundState.method_26204().method_9518().getString();

        // 2. Biyom Adını Al
        class_6880<class_1959> biomeEntry = world.method_23753(playerPos);
        String biomeId = biomeEntry.method_40230().map(k -> k.method_29177().toString()).orElse("Bilinmiyor");

        // Mevcut Yükseklik
        int currentY = playerPos.method_10264();

        // 3. Arazi Eğim Açısı (Slope Angle) Hesaplama
        // Dört ana yönün yüksekliklerini örnekleyerek eğim açısını hesapla
        int sampleDist = 2;
        // Samples the heightmap two blocks away in each of the four compass directions; the
        // player's own column is not sampled.
        int northY = world.method_8624(class_2902.class_2903.field_13197, playerPos.method_10263(), playerPos.method_10260() - sampleDist);
        int southY = world.method_8624(class_2902.class_2903.field_13197, playerPos.method_10263(), playerPos.method_10260() + sampleDist);
        int eastY = world.method_8624(class_2902.class_2903.field_13197, playerPos.method_10263() + sampleDist, playerPos.method_10260());
        int westY = world.method_8624(class_2902.class_2903.field_13197, playerPos.method_10263() - sampleDist, playerPos.method_10260());

        // Each gradient is a central difference over 4 blocks; for example, north 80 and south 84
        // give |84 − 80| / 4 = 1.0.
        double deltaZ = Math.abs(southY - northY) / (2.0 * sampleDist);
        double deltaX = Math.abs(eastY - westY) / (2.0 * sampleDist);
        // Only the steeper of the two axes counts, so a slope along one axis is never diluted by
        // flat ground along the other.
        double maxGrad = Math.max(deltaX, deltaZ);
        // Converts rise over run to an angle; a gradient of 1.0 gives atan(1) = 45°, which falls
        // in the under-50 band below.
        double slopeDegrees = Math.toDegrees(Math.atan(maxGrad));

        String slopeDesc;
        class_124 slopeColor;
        // The bands go 0–12, 12–30, 30–50, 50–70 and 70 degrees or more; each lower bound belongs
        // to the next band, so exactly 12° counts as a terraced slope.
        if (slopeDegrees < 12) {
            slopeDesc = "Düzlük (Yürünebilir Vadi)";
            slopeColor = class_124.field_1060;
        } else if (slopeDegrees < 30) {
            slopeDesc = "Hafif Teraslı Yamaç";
            slopeColor = class_124.field_1077;
        } else if (slopeDegrees < 50) {
            slopeDesc = "Dik Buzul Yamacı";
            slopeColor = class_124.field_1054;
        } else if (slopeDegrees < 70) {
            slopeDesc = "Sarp Buz Uçurumu";
            slopeColor = class_124.field_1065;
        } else {
            slopeDesc = "Dikey Duvar (90° Uçurum)";
            slopeColor = class_124.field_1061;
        }

        // 4. Rüzgar Maruziyeti (Wind Exposure) Hesaplama
        // Gökyüzü görünüyorsa temel maruziyet %20, yükseklik arttıkça maruziyet artar.
        boolean skyVisible = world.method_8311(playerPos);
        // Sky visibility chooses between a fixed 5% for covered places and a height-based value
        // from 20 to 100%.
        double windExposure;
        if (!skyVisible) {
            windExposure = 5.0; // Kapalı alan, mağara veya çadır
        } else {
            // Y=64'ten Y=220'ye çıkarken %20'den %100'e doğru lineer artar
            double norm = Math.clamp(((double) currentY - 64.0) / 156.0, 0.0, 1.0);
            // Maps the clamped fraction onto 20–100%; for example, Y = 142 gives (142 − 64) / 156
            // = 0.5 and 20 + 40 = 60%, while Y 64 or lower stays at 20%.
            windExposure = 20.0 + (norm * 80.0);
        }

        String windDesc;
        class_124 windColor;
        // A covered spot, at 5%, always lands in the calmest band, and an open spot at 64 or
        // lower, at 20%, lands there too.
        if (windExposure < 25) {
            windDesc = "Kuytu / Sakin Vadi";
            windColor = class_124.field_1060;
        } else if (windExposure < 55) {
            windDesc = "Orta Şiddetli Soğuk Rüzgar";
            windColor = class_124.field_1054;
        } else if (windExposure < 85) {
            windDesc = "Şiddetli Tipi Rüzgarı";
            windColor = class_124.field_1065;
        } else {
            windDesc = "Ölümcül Kutup Fırtınası";
            windColor = class_124.field_1061;
        }

        // Seviye Bilgisi
        String zoneDesc;
        // The zone labels use inclusive upper bounds on the player's own Y: up to 95, up to 140,
        // up to 230, and above that.
        if (currentY <= 95) zoneDesc = "§aVADİ TABANI (70-95 Doğuş Güvenli)";
        else if (currentY <= 140) zoneDesc = "§eTERASLI GEÇİŞ YAMACI (85-140)";
        else if (currentY <= 230) zoneDesc = "§6ZİRVE BLOĞU (140-230 Tavan Sınırında)";
        else zoneDesc = "§cBUZUL KULESİ / EKSTREM TAVAN (Y > 230)";

        // ActionBar Çıktısı formatlaması
        String actionbarText = String.format("§bY: §e%d §7| §bEğim: §%s%.1f° §7| §bRüzgar: §%s%.0f%% §7| §f%s",
                currentY,
                slopeColor.method_36145(), slopeDegrees,
                windColor.method_36145(), windExposure,
                blockName);
        // Passing true shows the text on the action bar instead of in chat; the colour codes are
        // inserted as § followed by each formatting code.
        player.method_7353(class_2561.method_43470(actionbarText), true);

        // Detaylı Chat Formatı
        String chatOutput = String.format(
                "§b╔══════════════ [ Frostbound Arazi Analizi ] ══════════════╗\n" +
                "§b║ §7Zemin Bloğu      : §f%s §7(%s)\n" +
                "§b║ §7Biyom Adı        : §b%s\n" +
                "§b║ §7Mevcut Yükseklik : §eY = %d §7(%s)\n" +
                "§b║ §7Arazi Eğim Açısı : §%s%.1f° §7(%s)\n" +
                "§b║ §7Rüzgar Maruziyeti: §%s%.1f%% §7(%s)\n" +
                "§b╚══════════════════════════════════════════════════════════╝",
                blockName, blockId, biomeId, currentY, zoneDesc,
                slopeColor.method_36145(), slopeDegrees, slopeDesc,
                windColor.method_36145(), windExposure, windDesc
        );

        // The chat report goes only to the caller; false keeps it from being broadcast to other
        // operators.
        context.getSource().method_9226(() -> class_2561.method_43470(chatOutput), false);
        return 1;
    }

    /**
     * Makes the player's block position the world spawn and passes the same position to two mod
     * spawn managers. The Y check only chooses the wording of the reply; the spawn is set whether
     * or not Y is in range.
     */
    private static int resetSpawn(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();
        class_3218 world = player.method_51469();
        class_2338 pos = player.method_24515();
        int y = pos.method_10264();

        // 70 to 95 inclusive is the range treated as a safe valley spawn height.
        boolean isValleySafe = (y >= 70 && y <= 95);

        // Mevcut konumu zorla dünya spawn noktası (World Spawn) olarak ayarla
        world.method_8554(pos, player.method_36454());
        // Receives the position together with the world seed, after the vanilla spawn has already
        // been moved.
        PlayerSpawnPositionResolver.lockOfficialSpawn(world, pos, world.method_8412());
        // Passes the same position on, so the mod's spawn logic and the vanilla spawn point agree.
        GlacialSpawnManager.setCustomWorldSpawn(world, pos);
        player.method_5783(class_3417.field_23118, 1.0f, 1.2f);

        // Only the message differs: a success message in range, and a warning that shows the
        // current Y when outside it.
        if (isValleySafe) {
            context.getSource().method_9226(() -> class_2561.method_43470("§a✔ [Frostbound] Kalıcı dünya doğuş noktası (World Spawn) başarıyla kilitlendi!\n" +
                "§7» Koordinat : §e[" + pos.method_10263() + ", " + pos.method_10264() + ", " + pos.method_10260() + "]\n" +
                "§7» Yükseklik : §aY = " + y + " (İdeal Vadi Doğuş Aralığı: 70-95)").method_27692(class_124.field_1060), true);
        } else {
            context.getSource().method_9226(() -> class_2561.method_43470("§e⚠ [Frostbound] Mevcut konum dünya doğuş noktası olarak ayarlandı.\n" +
                "§7» Koordinat : §e[" + pos.method_10263() + ", " + pos.method_10264() + ", " + pos.method_10260() + "]\n" +
                "§6» Dikkat    : §7Y=" + y + " seviyesi standart güvenli vadi aralığı (Y=70-95) dışındadır!").method_27692(class_124.field_1054), true);
        }

        return 1;
    }

    /**
     * Applies the given severity for one day's length of ticks and reports the cooling rate that
     * severity defines. The display name comes from the caller's command branch.
     */
    private static int setWeather(CommandContext<class_2168> context, WeatherSeverity severity, String displayName) {
        class_3218 world = context.getSource().method_9225();
        // Every weather subcommand uses the same duration, so choosing a severity also restarts
        // its timer.
        WeatherSeverityManager.setWeatherSeverity(world, severity, WeatherSeverityData.DAY_DURATION_TICKS);
        context.getSource().method_9226(() -> class_2561.method_43470("§b❄ [Frostbound] " + displayName + " ayarlandı! Soğuma hızı: -" + severity.getCoolingRatePerSecond() + " Isı/sn.").method_27692(class_124.field_1075), true);
        return 1;
    }

    /**
     * Shows the current severity, its enum name, the remaining time and the cooling rate; it only
     * reads state and never changes it.
     */
    private static int weatherStatus(CommandContext<class_2168> context) {
        class_3218 world = context.getSource().method_9225();
        WeatherSeverity severity = WeatherSeverityManager.getCurrentSeverity(world);
        WeatherSeverityData data = WeatherSeverityData.get(world);
        // Game ticks run at 20 per second, and integer division truncates, so 1199 remaining ticks
        // are shown as 59 seconds.
        int remainingSeconds = data.getRemainingTicks() / 20;
        context.getSource().method_9226(() -> class_2561.method_43470("§e[Kış Durumu] §fMevcut: §b" + severity.getDisplayNameTurkish() + " §7(" + severity.name() + ") - Kalan Süre: §e" + remainingSeconds + "sn §7| Soğuma: §c-" + severity.getCoolingRatePerSecond() + " Isı/sn").method_27692(class_124.field_1054), false);
        return 1;
    }

    /**
     * Scans a box around the player and swaps lit light sources for unlit ones. Standing torches
     * become the mod's unlit torch, wall torches become the unlit wall torch facing the same way,
     * and lit campfires are switched off. It returns the number of changed blocks as the command
     * result.
     */
    private static int killFireInRadius(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();
        class_3218 world = player.method_51469();
        class_2338 center = player.method_24515();

        int count = 0;
        // A single mutable position is reused for all 35,301 probes instead of allocating a new
        // position per block.
        class_2338.class_2339 mutable = new class_2338.class_2339();

        // 20 Blok Etrafını Tara
        int radius = 20;
        // The box is 41 blocks wide on X and Z but only 21 tall, from 10 below to 10 above the
        // player: 41 × 21 × 41 = 35,301 positions.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -10; dy <= 10; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    mutable.method_10103(center.method_10263() + dx, center.method_10264() + dy, center.method_10260() + dz);
                    class_2680 state = world.method_8320(mutable);
                    // Either standing torch type, the mod's glacial torch or the other torch
                    // block, is replaced by the same unlit torch.
                    if (state.method_27852(ModBlocks.GLACIAL_TORCH) || state.method_27852(class_2246.field_10336)) {
                        // A default-state replacement carries over no block properties, which is
                        // fine for standing torches since they have no facing to keep.
                        world.method_8501(mutable, ModBlocks.UNLIT_TORCH.method_9564());
                        count++;
                    } else if (state.method_27852(ModBlocks.GLACIAL_WALL_TORCH) || state.method_27852(class_2246.field_10099)) {
                        // Copying the facing property from the old state keeps the unlit torch on
                        // the same wall; a default state would face its default direction and
                        // could float away from its wall.
                        world.method_8501(mutable, ModBlocks.UNLIT_WALL_TORCH.method_9564()
                                .method_11657(class_2555.field_11731, state.method_11654(class_2555.field_11731)));
                        count++;
                    } else if (state.method_26204() instanceof class_3922 && state.method_11654(class_3922.field_17352)) {
                        // Keeps every other campfire property and only clears the lit flag;
                        // already unlit campfires fail the check above and are not counted.
                        world.method_8501(mutable, state.method_11657(class_3922.field_17352, false));
                        count++;
                    }
                }
            }
        }

        final int finalCount = count;
        context.getSource().method_9226(() -> class_2561.method_43470("§c🔥 [Frostbound] 20 blokluk alandaki §e" + finalCount + "§c adet ateş ve meşale söndürüldü!").method_27692(class_124.field_1061), true);
        // Returning the count makes the command's result the number of blocks extinguished, which
        // is 0 when none were found.
        return count;
    }

    /**
     * Dört komşu sütundan herhangi birinde zeminden 10 bloktan fazla düşüş varsa true döner.
     */
    private static boolean isDangerousDrop(class_3218 world, int x, int z, int currentGroundY) {
        // Paired offsets for east, west, south and north; index i picks the same direction from
        // both arrays.
        int[] dx = {1, -1, 0, 0};
        int[] dz = {0, 0, 1, -1};
        // Returns as soon as one of the four neighbours is too low, so the remaining sides are not
        // checked.
        for (int i = 0; i < 4; i++) {
            int nx = x + dx[i];
            int nz = z + dz[i];
            
            int chunkX = class_4076.method_18675(nx);
            int chunkZ = class_4076.method_18675(nz);
            // Same load-if-missing step as the ring scans, so a neighbour across a chunk border
            // still gives a real height.
            if (!world.method_8393(chunkX, chunkZ)) {
                world.method_8497(chunkX, chunkZ);
            }
            
            int neighborTopY = world.method_8624(class_2902.class_2903.field_13197, nx, nz);
            // The neighbour value is its heightmap top, one above its ground block, so ground 80
            // beside a neighbour top of 69 gives 11 and counts as dangerous, while a top of 70
            // does not.
            if (currentGroundY - neighborTopY > 10) {
                return true; // 10 bloktan fazla düşüş/uçurum
            }
        }
        return false;
    }

    /**
     * Finds the nearest structure in the mod's reactor tag and teleports the player onto the
     * surface above a point offset from it. It returns 1 on a hit and 0 with an error message when
     * the search comes back empty.
     */
    private static int teleportToReactor(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();
        class_3218 world = player.method_51469();
        class_2338 playerPos = player.method_24515();

        context.getSource().method_9226(() -> class_2561.method_43470("§b[Frostbound] §7En yakın Jeotermal Reaktör Kompleksi (103.2 MHz) taranıyor..."), false);

        // reactor_detectable yapı etiketiyle en yakın reaktörü ara
        class_2338 reactorPos = world.method_8487(class_6862.method_40092(
            class_7924.field_41246,
            class_2960.method_60655("ice_age_survival", "reactor_detectable")
        ), playerPos, 120, false);
        // A null result means no tagged structure was found within the search radius.
        if (reactorPos != null) {
            // The column sampled is 14 blocks east and 14 blocks south of the returned structure
            // position, and it uses a different heightmap type from the ring scans.
            int surfaceY = world.method_8624(class_2902.class_2903.field_13203, reactorPos.method_10263() + 14, reactorPos.method_10260() + 14);
            // Landing one block above that column's surface value, centered with the extra 0.5,
            // puts the player on the surface over the structure and not inside it.
            player.method_14251(world, reactorPos.method_10263() + 14.5, surfaceY + 1.0, reactorPos.method_10260() + 14.5, player.method_36454(), player.method_36455());
            player.method_5783(class_3417.field_14879, 1.0f, 1.0f);

            context.getSource().method_9226(() -> class_2561.method_43470("§a[✓] Yeraltı Reaktör Tesisi bulundu ve ışınlanıldı: §e" + reactorPos.method_23854() + " (Yüzey: Y=" + surfaceY + ")"), true);
            return 1;
        }

        context.getSource().method_9213(class_2561.method_43470("§c[!] 2000 blokluk alanda hiçbir reaktör kompleksi bulunamadı."));
        return 0;
    }

    /**
     * Bulunulan konuma devasa bir Yeraltı Reaktörü inşa eder.
     */
    private static int spawnReactor(CommandContext<class_2168> context) throws CommandSyntaxException {
        // Builds the reactor centred on the caller's position right away, without any search or
        // space check. The steps always run and always report success.
        class_3222 player = context.getSource().method_9207();
        class_3218 world = player.method_51469();
        class_2338 playerPos = player.method_24515();

        context.getSource().method_9226(() -> class_2561.method_43470("§6[Frostbound] §eBulunulan konuma Devasa Yeraltı Reaktör Kompleksi inşa ediliyor..."), false);

        // The generator is built from the world's random source and the player's X and Z.
        SubterraneanReactorGenerator gen =
                new SubterraneanReactorGenerator(world.method_8409(),
                        playerPos.method_10263(), playerPos.method_10260());

        // Places the structure's blocks directly into the live world, passing the player's chunk
        // and block position and the world's own chunk generator.
        gen.method_14931(world, null, world.method_14178().method_12129(),
                world.method_8409(), null, new class_1923(playerPos), playerPos);

        context.getSource().method_9226(() -> class_2561.method_43470("§a[✓] Devasa Yeraltı Reaktör Kompleksi (The Core & Vault) başarıyla inşa edildi!"), true);
        return 1;
    }

    /**
     * Stores the chosen language for the player, confirms it, and then plays the wakeup sequence
     * in that language. Only "tr" and "en" reach this method, from the two literals.
     */
    private static int setLanguageCommand(CommandContext<class_2168> context, String lang) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();
        PlayerLanguageManager.setLanguage(player, lang);

        // The comparison ignores case; any value other than "en" gets the "tr" message.
        boolean isEn = "en".equalsIgnoreCase(lang);
        String msg = isEn ? "§a[Frostbound] Language set to English. Awakening triggered!" : "§a[Frostbound] Dil Türkçe olarak ayarlandı. Uyanış tetiklendi!";

        context.getSource().method_9226(() -> class_2561.method_43470(msg), true);

        // Sinematik uyanışı tetikle
        GlacialSpawnManager.applyCinematicWakeup(player, lang);
        // The wakeup runs every time the language is set, even when the language does not change.
        return 1;
    }

    /**
     * Replays the wakeup sequence in the language already stored for the player, with no other
     * change to the player.
     */
    private static int triggerWakeup(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();
        // The stored language is read from the manager instead of being passed in, so the result
        // follows the last lang command.
        String lang = PlayerLanguageManager.getLanguage(player);
        GlacialSpawnManager.applyCinematicWakeup(player, lang);
        context.getSource().method_9226(() -> class_2561.method_43470("§a[Frostbound] Sinematik göz açma ve uyanış tetiklendi!"), false);
        return 1;
    }
}
