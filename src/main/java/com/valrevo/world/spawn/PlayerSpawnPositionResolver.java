package com.valrevo.world.spawn;

import com.valrevo.ValreVo;
import com.valrevo.init.ModBiomes;
import com.valrevo.world.data.IceAgeWorldData;
import com.valrevo.world.structure.StarterTentSpawner;
import com.mojang.datafixers.util.Pair;

import java.util.function.Predicate;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_4076;
import net.minecraft.class_6880;

/**
 * Frostbound Global Kesin Spawn Bulucusu (PlayerSpawnPositionResolver):
 * - Dünyanın resmi spawn noktasını sabitler.
 * - Merkez etrafında 128x128 blok alanda, Y=70-94 zeminli güvenli kar örtüsü veya buz vadi yüzeyini tarar.
 */
public class PlayerSpawnPositionResolver {

    // Dünyanın resmi spawn noktasını önbelleğe alıyoruz
    private static class_2338 lockedWorldSpawn = null;
    /**
     * Separate from GlacialSpawnManager's cache; lockOfficialSpawn fills both with the tent
     * position.
     */
    private static long cachedWorldSeed = 0L;

    /**
     * Dünyanın spawn merkezi etrafında Y=70-95 vadi yüzeyini arar (128x128 halka tarama).
     * İlk bulduğu güvenli yerde dünyanın spawn noktasını kurar.
     */
    public static class_2338 resolveValleySpawn(class_3218 world, class_2338 origin) {
        // Unlike GlacialSpawnManager, a null origin here yields field_10980, so this path never
        // returns null.
        if (world == null || world.method_27983() != class_1937.field_25179) {
            return origin != null ? origin : class_2338.field_10980;
        }

        long worldSeed = world.method_8412();
        // Keyed on the seed and on this world's stored camp, so another world with the same seed
        // gets its own search and tent.
        if (lockedWorldSpawn != null && cachedWorldSeed == worldSeed
                && lockedWorldSpawn.equals(IceAgeWorldData.get(world).getStarterCampPos())) {
            return lockedWorldSpawn;
        }

        ValreVo.LOGGER.info("[Frostbound] 128x128 güvenli buzul vadisi doğuş noktası taranıyor...");
        class_2338 center = origin != null ? origin : world.method_43126();
        if (center == null) center = class_2338.field_10980;

        // 1. Spawn noktası etrafında 128x128 (radius 64) buzul vadi yüzeyi taraması
        class_2338 safeSpot = scanAreaForValley(world, center.method_10263(), center.method_10260(), 64);

        // 2. Eğer 128x128 içinde vadi bulunamazsa 256x256 (radius 128) alan taraması
        if (safeSpot == null) {
            ValreVo.LOGGER.warn("[Frostbound] 128x128 içinde vadi bulunamadı, 256x256 genişletilmiş arama yapılıyor...");
            safeSpot = scanAreaForValley(world, center.method_10263(), center.method_10260(), 128);
        }

        // 3. Hala bulunamazsa güvenli locate
        if (safeSpot == null) {
            ValreVo.LOGGER.info("[Frostbound] En yakın vadi biyomu locate ediliyor...");
            try {
                Predicate<class_6880<class_1959>> predicate = entry ->
                        entry.method_40225(ModBiomes.ICE_SHEET_VALLEYS) ||
                                entry.method_40225(ModBiomes.GLACIAL_TUNDRA) ||
                                entry.method_40225(ModBiomes.PERMAFROST_TUNDRA);

                Pair<class_2338, class_6880<class_1959>> located =
                        world.method_42108(predicate, center, 3000, 32, 64);

                if (located != null && located.getFirst() != null) {
                    safeSpot = scanAreaForValley(world, located.getFirst().method_10263(), located.getFirst().method_10260(), 64);
                }
            } catch (Exception e) {
                ValreVo.LOGGER.warn("[Frostbound] Biyom taraması sırasında hata: {}", e.getMessage());
            }
        }

        // 4. Ultimate Emergency Fallback: Eğer gerçekten hiçbir vadi bulunamazsa Y=80'e acil vadi platformu inşa eder
        if (safeSpot == null) {
            ValreVo.LOGGER.warn("[Frostbound] Vadi bulunamadı, Y=80 seviyesinde acil durum vadi platformu inşa ediliyor.");
            safeSpot = createEmergencyValleyPlatform(world, center.method_10263(), center.method_10260());
        }

        // 5. Dünyanın kesin spawn noktasını kilitle (TELEPORT degil!)
        lockOfficialSpawn(world, safeSpot, worldSeed);
        // Returns the tent position set by lockOfficialSpawn, falling back to the scanned spot
        // only if that is null.
        return lockedWorldSpawn != null ? lockedWorldSpawn : safeSpot;
    }

    /**
     * Alanı merkezden dışarıya halka halka tarayarak sıvı veya toz kar içermeyen en yakın güvenli vadi yüzeyini bulur.
     */
    public static class_2338 scanAreaForValley(class_3218 world, int centerX, int centerZ, int radius) {
        // Rings grow outward one block at a time, so the first match is the nearest by the larger
        // of |dx| and |dz|, and within a ring the lowest dx wins. Each ring loops over its whole
        // (2r+1)^2 square but keeps only the 8r shell cells. Radius 64 tests 16,641 columns in
        // 366,145 iterations; radius 128 tests 66,049 columns in 2,862,209.
        int step = 1; // Hassas tarama için 1 birim boşluk

        // İçeriden dışarıya halka halka tara, merkeze en yakın uygun noktayı bulmak için
        for (int r = 0; r <= radius; r += step) {
            for (int dx = -r; dx <= r; dx += step) {
                for (int dz = -r; dz <= r; dz += step) {
                    // Sadece karenin kabuğunu tara (iç içe halkalar)
                    if (Math.abs(dx) != r && Math.abs(dz) != r) continue;

                    int x = centerX + dx;
                    int z = centerZ + dz;

                    int chunkX = class_4076.method_18675(x);
                    int chunkZ = class_4076.method_18675(z);
                    if (!world.method_8393(chunkX, chunkZ)) {
                        world.method_8497(chunkX, chunkZ);
                    }

                    // Zeminin en yüksek naturel bloğu
                    int topY = world.method_8624(class_2902.class_2903.field_13197, x, z);
                    // Ground is the block below the heightmap top and must lie in 70..94
                    // inclusive, so feet land at 71..95. A top of 95 passes; 96 does not.
                    int groundY = topY - 1;

                    // Zemin Y=70-94 vadi yüksekliği sınırları dışındaysa yoksay
                    if (groundY < 70 || groundY > 94) {
                        continue;
                    }

                    class_2338 surfacePos = new class_2338(x, groundY, z);
                    class_2680 surfaceState = world.method_8320(surfacePos);

                    // Güvenlik 1: Kar bloğu veya sıkıştırılmış buz zemin üzerinde mi?
                    boolean isSafePlatform = surfaceState.method_27852(class_2246.field_10491) || surfaceState.method_27852(class_2246.field_10225);
                    // Only field_10491 or field_10225 is accepted as ground.
                    if (!isSafePlatform) continue;

                    // Güvenlik 2: Zemin bloğunda sıvı yok
                    if (!surfaceState.method_26227().method_15769()) continue;

                    // Güvenlik 3: Zeminin üzerindeki 4 blok boşluk temiz hava (Oyuncu ve Kamera sağlıklı)
                    class_2338 feetPos = surfacePos.method_10084();
                    class_2338 headPos = feetPos.method_10084();
                    class_2338 aboveHead1 = headPos.method_10084();
                    class_2338 aboveHead2 = aboveHead1.method_10084();

                    // All four blocks above the ground must pass method_26215. This is stricter
                    // than findSafeSurfaceSpot's empty-collision test.
                    if (!world.method_8320(feetPos).method_26215() ||
                        !world.method_8320(headPos).method_26215() ||
                        !world.method_8320(aboveHead1).method_26215() ||
                        !world.method_8320(aboveHead2).method_26215()) {
                        continue;
                    }

                    // Güvenlik 4: Çevresinde toz kar yoksa (POWDER_SNOW)
                    if (hasPowderSnowIn3x3(world, x, groundY, z)) continue;

                    // Güvenlik 5: Düşme/Cliff Filtresi (Karakter spawnda düşüp ölmesin!)
                    if (isNearDangerousDrop(world, x, z, groundY)) continue;

                    // Bulundu, ayak konumunu döndür
                    ValreVo.LOGGER.info("[Frostbound] Güvenli vadi doğuş noktası bulundu: X={}, Y={}, Z={} (Zemin: {})", 
                            x, feetPos.method_10264(), z, surfaceState.method_26204().method_9518().getString());
                    return feetPos;
                }
            }
        }

        return null;
    }

    /**
     * Checks the 3x3 columns from groundY-1 to groundY+2, 36 positions, for field_27879, reusing
     * one mutable position.
     */
    private static boolean hasPowderSnowIn3x3(class_3218 world, int x, int groundY, int z) {
        class_2338.class_2339 checkPos = new class_2338.class_2339();
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                for (int dy = -1; dy <= 2; dy++) { // Zeminin bir altından iki üstüne kadar kontrol et
                    checkPos.method_10103(x + dx, groundY + dy, z + dz);
                    if (world.method_8320(checkPos).method_27852(class_2246.field_27879)) { // POWDER_SNOW
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Calls method_8497 when needed, because a side neighbour can lie in the next chunk.
     * currentGroundY is one below the top while neighbours use their top. Ground 80 therefore
     * rejects a neighbour top of 71 but accepts 72. Only the four side neighbours are checked.
     */
    private static boolean isNearDangerousDrop(class_3218 world, int x, int z, int currentGroundY) {
        int[] dx = {1, -1, 0, 0};
        int[] dz = {0, 0, 1, -1};
        for (int i = 0; i < 4; i++) {
            int nx = x + dx[i];
            int nz = z + dz[i];

            int chunkX = class_4076.method_18675(nx);
            int chunkZ = class_4076.method_18675(nz);
            if (!world.method_8393(chunkX, chunkZ)) {
                world.method_8497(chunkX, chunkZ);
            }

            int neighborTopY = world.method_8624(class_2902.class_2903.field_13197, nx, nz);
            if (currentGroundY - neighborTopY > 8) return true; // Komşu blokta 8+ blok uçurum varsa yasakla
        }
        return false;
    }

    private static class_2338 createEmergencyValleyPlatform(class_3218 world, int x, int z) {
        // Builds a 7x7 floor of field_10491 over field_10225 and clears two layers above it,
        // overwriting existing blocks. It returns Y 81 without passing the result through
        // scanAreaForValley.
        int platformY = 80; // Vadi platformu Y=80
        class_2338 center = new class_2338(x, platformY, z);

        for (int dx = -3; dx <= 3; dx++) {
            for (int dz = -3; dz <= 3; dz++) {
                class_2338 p = center.method_10069(dx, 0, dz);
                world.method_8652(p, class_2246.field_10491.method_9564(), 2); // Snow Block
                world.method_8652(p.method_10074(), class_2246.field_10225.method_9564(), 2); // Packed Ice
                world.method_8652(p.method_10084(), class_2246.field_10124.method_9564(), 2); // Air
                world.method_8652(p.method_10086(2), class_2246.field_10124.method_9564(), 2); // Air
            }
        }
        return center.method_10084();
    }

    /**
     * Dünyanın spawn noktasını kesinlikle kilitler ve çadır kamp sistemini kurar.
     */
    public static void lockOfficialSpawn(class_3218 world, class_2338 spawnPos, long seed) {
        // 1. Başlangıç çadırı structure sistemini doğrula/kur ve yeni spawn koordinatını al
        class_2338 tentSpawn = StarterTentSpawner.getOrSpawnStarterTent(world, spawnPos);

        // Both caches and method_8554 take the tent position, not spawnPos.
        lockedWorldSpawn = tentSpawn;
        cachedWorldSeed = seed;

        // A failing method_8554 is only logged. GlacialSpawnManager is still synchronized, which
        // calls method_8554 again and stores the camp in IceAgeWorldData.
        try {
            // Vanilla spawn koordinatını sabitliyoruz (0.0f angle)
            world.method_8554(tentSpawn, 0.0f);
            ValreVo.LOGGER.info("[Frostbound] Resmi dünya spawn noktası Y={} vadisindeki çadıra başarıyla kilitlendi: {}", tentSpawn.method_10264(), tentSpawn);
        } catch (Exception e) {
            ValreVo.LOGGER.warn("[Frostbound] Spawn kilitlenirken hata: {}", e.getMessage());
        }

        // GlacialSpawnManager ile senkronize ediyoruz
        GlacialSpawnManager.setCustomWorldSpawn(world, tentSpawn);
    }

    /**
     * Önbelleği temizler
     */
    public static void resetCache() {
        // Clears only this class's cache; GlacialSpawnManager keeps its own cached position and
        // seed.
        lockedWorldSpawn = null;
        cachedWorldSeed = 0L;
    }
}
