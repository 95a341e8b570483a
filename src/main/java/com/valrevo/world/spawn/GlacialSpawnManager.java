/*
 * Picks and fixes the overworld spawn for new players and runs their first-join wakeup.
 * getOrCreateGlacialSpawn tries a ring scan for a valley surface within radius 64, then within
 * radius 128, then a scan around the nearest of three mod biomes, and finally builds a packed-ice
 * platform. Each result passes through StarterTentSpawner and becomes the world spawn. The chosen
 * spot lives in two static fields that setCustomWorldSpawn also writes, and
 * PlayerSpawnPositionResolver calls that method. handlePlayerFirstJoin sends an untagged player to
 * that camp and then either opens the language screen or runs applyCinematicWakeup, which adds the
 * tag that makes later calls return early.
 */
package com.valrevo.world.spawn;

import com.valrevo.ValreVo;
import com.valrevo.init.ModBiomes;
import com.valrevo.network.AwakeningPayloads;
import com.valrevo.network.LanguagePayloads;
import com.valrevo.survival.language.PlayerLanguageManager;
import com.valrevo.world.data.IceAgeWorldData;
import com.valrevo.world.structure.StarterTentSpawner;
import com.mojang.datafixers.util.Pair;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4076;
import net.minecraft.class_5321;
import net.minecraft.class_5903;
import net.minecraft.class_5904;
import net.minecraft.class_5905;
import net.minecraft.class_6880;

/**
 * Frostbound Kesin Spawn Yönetimi:
 * Spawn noktasını Y=70-95 vadi aralığında sabitler.
 * İlk giren oyuncuyu başlangıç çadırına ışınlar, etiket yerleştirir ve uyanma sahnesini başlatır.
 */
public class GlacialSpawnManager {

    /**
     * Scoreboard tag that marks a finished wakeup. handlePlayerFirstJoin returns at once when it
     * is present, and only applyCinematicWakeup adds it.
     */
    public static final String AWAKENED_TAG = "ice_age_survival:awakened_in_glacier";

    /**
     * Static, so it is shared by every world in the process. It holds the tent position returned
     * by StarterTentSpawner, not the scanned spot, and null means no spawn has been chosen yet.
     */
    private static class_2338 cachedGlacialSpawn = null;
    /**
     * Seed that goes with cachedGlacialSpawn. It starts at 0, so the non-null check on the
     * position is what keeps the first call from being treated as a cache hit.
     */
    private static long cachedWorldSeed = 0L;

    /**
     * Spawn noktasını çözer (buzul vadi koordinatlarını bulur).
     */
    public static class_2338 resolveValleySpawn(class_3218 world, class_2338 defaultSpawnPos) {
        // Plain delegate: the result, including the tent step and the cache, is the same as
        // getOrCreateGlacialSpawn.
        return getOrCreateGlacialSpawn(world, defaultSpawnPos);
    }

    /**
     * Buzul kıyamet dünyasının özel spawn noktasını döndürür veya oluşturur.
     */
    public static class_2338 getOrCreateGlacialSpawn(class_3218 world, class_2338 defaultSpawnPos) {
        // Only the field_25179 dimension gets a custom spawn. A null world or any other dimension
        // gets defaultSpawnPos back unchanged, even when that is null.
        if (world == null || world.method_27983() != class_1937.field_25179) {
            return defaultSpawnPos;
        }

        long worldSeed = world.method_8412();
        // The cache is keyed on the seed from method_8412 and on this world's stored camp, so
        // another world with the same seed gets its own search and tent.
        if (cachedGlacialSpawn != null && cachedWorldSeed == worldSeed
                && cachedGlacialSpawn.equals(IceAgeWorldData.get(world).getStarterCampPos())) {
            return cachedGlacialSpawn;
        }

        ValreVo.LOGGER.info("[Frostbound] Kesin buzul vadisi doğuş noktası aranıyor (Y=70-95)...");
        // The search center falls back in order: the caller's position, then method_43126 of the
        // world, then field_10980.
        class_2338 origin = defaultSpawnPos != null ? defaultSpawnPos : world.method_43126();
        if (origin == null) origin = class_2338.field_10980;

        // STRATEJİ 1: 128x128 içinde vadi taraması
        class_2338 safeSpot = PlayerSpawnPositionResolver.scanAreaForValley(world, origin.method_10263(), origin.method_10260(), 64);
        if (safeSpot != null) {
            ValreVo.LOGGER.info("[Frostbound] 128x128 vadi doğuş noktası başarıyla kilitlendi: {}", safeSpot);
            return cacheAndSetWorldSpawn(world, safeSpot, worldSeed);
        }

        // STRATEJİ 1.5: Geniş Alan Taraması (256x256)
        safeSpot = PlayerSpawnPositionResolver.scanAreaForValley(world, origin.method_10263(), origin.method_10260(), 128);
        if (safeSpot != null) {
            ValreVo.LOGGER.info("[Frostbound] Genişletilmiş vadi doğuş noktası bulundu: {}", safeSpot);
            return cacheAndSetWorldSpawn(world, safeSpot, worldSeed);
        }

        // STRATEJİ 2: En Yakın Vadi Biyomu Locate Edici
        try {
            // Accepts only the three mod valley and tundra biomes. The located center is then
            // re-scanned with the same valley rules, so a match here still yields nothing on
            // unsuitable ground.
            Predicate<class_6880<class_1959>> predicate = entry ->
                    entry.method_40225(ModBiomes.ICE_SHEET_VALLEYS) ||
                            entry.method_40225(ModBiomes.GLACIAL_TUNDRA) ||
                            entry.method_40225(ModBiomes.PERMAFROST_TUNDRA);

            Pair<class_2338, class_6880<class_1959>> located =
                    world.method_42108(predicate, origin, 3000, 32, 64);

            // A null pair or a null position means no matching biome was found for these search
            // arguments, and control falls through to the platform.
            if (located != null && located.getFirst() != null) {
                class_2338 center = located.getFirst();
                safeSpot = PlayerSpawnPositionResolver.scanAreaForValley(world, center.method_10263(), center.method_10260(), 64);
                if (safeSpot != null) {
                    ValreVo.LOGGER.info("[Frostbound] Buzul vadisi biyomunda doğuş noktası bulundu: {}", safeSpot);
                    return cacheAndSetWorldSpawn(world, safeSpot, worldSeed);
                }
            }
        } catch (Exception e) {
            // Any exception from locating or scanning is only logged, so the emergency platform
            // below is still built.
            ValreVo.LOGGER.warn("[Frostbound] Vadi biyomu taranırken hata: {}", e.getMessage());
        }

        // STRATEJİ 3: Uygun yer bulunamazsa merkezde acil durum buz platformu yaratma
        class_2338 finalSafe = createEmergencyGlacialPlatform(world, origin.method_10263(), origin.method_10260());
        // All four outcomes end here, so the value returned is whatever StarterTentSpawner gives
        // back for the spot, not the spot itself.
        return cacheAndSetWorldSpawn(world, finalSafe, worldSeed);
    }

    /**
     * Dünyanın resmi doğuş noktasını ayarlar ve kaydeder.
     */
    public static void setCustomWorldSpawn(class_3218 world, class_2338 pos) {
        // Sets this class's cache directly, so a later getOrCreateGlacialSpawn on this world
        // returns pos without scanning.
        cachedGlacialSpawn = pos;
        // Storing the seed together with pos lets the next getOrCreateGlacialSpawn call on this
        // world hit the cache, provided the stored camp matches pos.
        cachedWorldSeed = world.method_8412();

        // Başlangıç kampı konumunu dünya verisine kaydet
        // Only this method stores the camp position in IceAgeWorldData;
        // finalizeSpawnWithStarterCamp does not.
        IceAgeWorldData.get(world).setStarterCampPos(pos);

        // Errors from setting the spawn are swallowed, so the cache and the stored camp stay set
        // even when this call fails.
        try {
            world.method_8554(pos, 0.0f);
        } catch (Exception ignored) {}
    }

    private static class_2338 cacheAndSetWorldSpawn(class_3218 world, class_2338 pos, long seed) {
        // Pure delegate: it neither stores the camp in IceAgeWorldData nor caches anything beyond
        // what finalizeSpawnWithStarterCamp does.
        return finalizeSpawnWithStarterCamp(world, pos, seed);
    }

    private static class_2338 finalizeSpawnWithStarterCamp(class_3218 world, class_2338 basePos, long seed) {
        // The tent spawner may return a position other than basePos, and that returned position is
        // what gets cached, set as spawn and returned.
        class_2338 finalCampPos = StarterTentSpawner.getOrSpawnStarterTent(world, basePos);
        cachedGlacialSpawn = finalCampPos;
        cachedWorldSeed = seed;
        try {
            world.method_8554(finalCampPos, 0.0f);
        } catch (Exception ignored) {}
        return finalCampPos;
    }

    /**
     * Grid search over every 4th column that keeps the best-scoring standable spot rather than the
     * nearest. Radius 64 checks 33 by 33, or 1089, columns. The result is the feet position, or
     * null when no column passes.
     */
    public static class_2338 findSafeSurfaceSpot(class_3218 world, int centerX, int centerZ, int radius) {
        class_2338 bestPos = null;
        int highestScore = -1;
        int step = 4;

        for (int dx = -radius; dx <= radius; dx += step) {
            for (int dz = -radius; dz <= radius; dz += step) {
                int x = centerX + dx;
                int z = centerZ + dz;

                // Converts block coordinates to chunk coordinates, and the chunk check below runs
                // before the height query for this column.
                int chunkX = class_4076.method_18675(x);
                int chunkZ = class_4076.method_18675(z);
                if (!world.method_8393(chunkX, chunkZ)) {
                    world.method_8497(chunkX, chunkZ);
                }

                // The heightmap gives the first Y above the surface, so topY - 1 below is the
                // ground block.
                int topY = world.method_8624(class_2902.class_2903.field_13197, x, z);
                // Skips columns within 5 blocks of the world bottom and columns whose height
                // reaches the top limit.
                if (topY <= world.method_31607() + 5 || topY >= world.method_31600()) continue;

                class_2338 groundPos = new class_2338(x, topY - 1, z);
                class_2680 groundState = world.method_8320(groundPos);

                // Rejects ground holding any fluid, powder snow, air, or a few specific blocks.
                if (!groundState.method_26227().method_15769()) continue;
                if (groundState.method_27852(class_2246.field_27879)) continue;
                if (groundState.method_26215()) continue;
                if (groundState.method_27852(class_2246.field_10092)) continue;

                if (groundState.method_27852(class_2246.field_10029) || groundState.method_27852(class_2246.field_10036)) continue;
                // The ground also needs a collision shape that the method_9501 test accepts on the
                // field_11036 side.
                if (!class_2248.method_9501(groundState.method_26220(world, groundPos), class_2350.field_11036)) continue;

                class_2338 feetPos = groundPos.method_10084();
                class_2338 headPos = feetPos.method_10084();
                class_2680 feetState = world.method_8320(feetPos);
                class_2680 headState = world.method_8320(headPos);

                // Feet and head cells need empty collision shapes and, in the next check, no
                // fluid, so the player fits without being stuck or submerged.
                if (!feetState.method_26220(world, feetPos).method_1110() || !headState.method_26220(world, headPos).method_1110()) {
                    continue;
                }

                if (!feetState.method_26227().method_15769() || !headState.method_26227().method_15769()) continue;

                if (isNearDangerousDrop(world, x, z, topY)) continue;

                // The score is height plus a bonus for the ground block, so material outranks
                // small height differences. For example, packed ice with topY 80 scores 580 and
                // beats snow block with topY 100, which scores 550.
                int score = topY;
                if (groundState.method_27852(class_2246.field_10225)) score += 500;
                else if (groundState.method_27852(class_2246.field_10491)) score += 450;
                else if (groundState.method_27852(class_2246.field_10384)) score += 400;
                else if (groundState.method_27852(class_2246.field_10295)) score += 300;
                else if (groundState.method_27852(class_2246.field_10340) || groundState.method_27852(class_2246.field_28888)) score += 150;

                // Strict comparison, so on a tie the first column in scan order (lowest dx, then
                // lowest dz) is kept.
                if (score > highestScore) {
                    highestScore = score;
                    bestPos = feetPos;
                }
            }
        }

        return bestPos;
    }

    /**
     * Compares only the four direct neighbors. A drop of more than 12 blocks disqualifies the
     * column, for example currentY 90 against a neighbor at 77 (difference 13). Neighbors higher
     * than the column never count.
     */
    private static boolean isNearDangerousDrop(class_3218 world, int x, int z, int currentY) {
        int[] dx = new int[]{1, -1, 0, 0};
        int[] dz = new int[]{0, 0, 1, -1};
        for (int i = 0; i < 4; i++) {
            int nx = x + dx[i];
            int nz = z + dz[i];
            int neighborTopY = world.method_8624(class_2902.class_2903.field_13197, nx, nz);
            if (currentY - neighborTopY > 12) return true;
        }
        return false;
    }

    private static class_2338 createEmergencyGlacialPlatform(class_3218 world, int x, int z) {
        // Sits 25 above the value from method_8615 but never below 90. For example, 63 gives 88,
        // which is raised to 90, and 70 gives 95.
        int platformY = Math.max(90, world.method_8615() + 25);
        class_2338 center = new class_2338(x, platformY, z);
        // A 5 by 5 packed-ice floor with the two layers above it set to air, so the player has
        // headroom even inside terrain.
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                class_2338 p = center.method_10069(dx, 0, dz);
                world.method_8501(p, class_2246.field_10225.method_9564());
                world.method_8501(p.method_10084(), class_2246.field_10124.method_9564());
                world.method_8501(p.method_10086(2), class_2246.field_10124.method_9564());
            }
        }
        // One block above the center of the floor, the first cleared layer, where the player
        // stands.
        return center.method_10084();
    }

    /**
     * True for a mod glacial biome key, any of four vanilla biome keys, or a value below 0.15 from
     * method_8712 of the biome. A biome without a key is passed to ModBiomes.isGlacialBiome as
     * null.
     */
    public static boolean isGlacialBiome(class_3218 world, class_2338 pos) {
        class_6880<class_1959> biome = world.method_23753(pos);
        class_5321<class_1959> key = biome.method_40230().orElse(null);
        return ModBiomes.isGlacialBiome(key) ||
                biome.method_40225(class_1972.field_35115) ||
                biome.method_40225(class_1972.field_9453) ||
                biome.method_40225(class_1972.field_34472) ||
                biome.method_40225(class_1972.field_35117) ||
                biome.comp_349().method_8712() < 0.15f;
    }

    /**
     * Oyuncu ilk kez sunucuya girdiğinde/varlandığında spawn, ışınlama, etiketleme ve sinematik sahneyi tam kuruyoruz.
     */
    public static void handlePlayerFirstJoin(class_3222 player) {
        // Stops without effect when there is no player or the player has no world.
        if (player == null || player.method_51469() == null) return;

        // 1. Zaten uyandırılmış mı kontrolü
        if (player.method_5752().contains(AWAKENED_TAG)) {
            return;
        }

        class_3218 world = player.method_51469();
        if (world.method_27983() != class_1937.field_25179) return;

        // 2. Buzul kıyamet dünyası için spawn noktasını çözüyoruz
        class_2338 targetSpawn = getOrCreateGlacialSpawn(world, player.method_24515());
        if (targetSpawn != null) {
            // Başlangıç çadır kamp sistemine ışınla
            StarterTentSpawner.teleportPlayerToTent(player, targetSpawn);
        }

        // 3. Oyuncu dil seçmemişse Dil Seçim Ekranı açılır, uyanma sahnesi bekler
        if (!PlayerLanguageManager.hasSelectedLanguage(player)) {
            // Uses the same two effects as the wakeup but with 200 instead of 60, to cover the
            // time spent on the language screen.
            player.method_6092(new class_1293(class_1294.field_5919, 200, 0, false, false, true));
            player.method_6092(new class_1293(class_1294.field_5909, 200, 1, false, false, true));
            ServerPlayNetworking.send(player, new LanguagePayloads.OpenLanguageScreenS2CPayload());
        } else {
            // A player who already has a language skips the screen and gets the wakeup and the tag
            // right away.
            applyCinematicWakeup(player, PlayerLanguageManager.getLanguage(player));
        }

        ValreVo.LOGGER.info("[Buzul Kıyameti] Oyuncu {} buzul kıyametine başarıyla yerleştirildi!", player.method_5477().getString());
    }

    /**
     * Oyuncunun seçili dilini baz alarak buzul kıyameti sinematik uyanma sahnesini başlatır.
     */
    public static void applyCinematicWakeup(class_3222 player) {
        // Convenience overload that reads the stored language and then runs the same wakeup.
        applyCinematicWakeup(player, PlayerLanguageManager.getLanguage(player));
    }

    public static void applyCinematicWakeup(class_3222 player, String lang) {
        // The tag is added first, so the first-join handler stops for this player from now on,
        // even if a later step here fails.
        player.method_5780(AWAKENED_TAG);

        // Geçici körlük ve yavaşlık efekti ver
        player.method_6092(new class_1293(class_1294.field_5919, 60, 0, false, false, true));
        player.method_6092(new class_1293(class_1294.field_5909, 60, 1, false, false, true));

        // Client tarafındaki oyun sahnesi zamanlayıcısını başlat
        ServerPlayNetworking.send(player, new AwakeningPayloads.AwakeningStartS2CPayload(lang));

        boolean isEnglish = "en".equalsIgnoreCase(lang);

        // Başlık ve altyazı yayınla
        if (player.field_13987 != null) {
            // The timing packet is sent before the title and subtitle so that the 10, 45, 15
            // values apply to them.
            player.field_13987.method_14364(new class_5905(10, 45, 15));
            player.field_13987.method_14364(new class_5904(class_2561.method_43471("title.ice_age_survival.awakening")));
            player.field_13987.method_14364(new class_5903(class_2561.method_43471("subtitle.ice_age_survival.awakening")));
        }

        // ActionBar bilgilendirmesi
        player.method_7353(class_2561.method_43471("actionbar.ice_age_survival.awakening"), true);
    }
}
