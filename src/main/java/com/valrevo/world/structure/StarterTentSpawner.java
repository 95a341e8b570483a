/*
 * Builds a starter camp once per world. The camp is a gabled tent at a valley position, with a
 * floor, bed, fire and stocked chest, plus a wrecked aircraft and a trail of blocks leading into
 * the tent. getOrSpawnStarterTent is the guarded entry point: it returns the position stored in
 * IceAgeWorldData, or calls spawnStarterTent and stores its result. spawnStarterTent picks a floor
 * height with calculateStableBaseY, clears and underpins the site, places the tent section by
 * section and then calls spawnCrashedPlaneAndBloodTrail. Many cells are written more than once, so
 * the order of the sections decides which block ends up in each cell.
 */
package com.valrevo.world.structure;

import com.valrevo.ValreVo;
import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModItems;
import com.valrevo.item.SurvivalGuideItem;
import com.valrevo.world.data.IceAgeWorldData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2426;
import net.minecraft.class_2465;
import net.minecraft.class_2510;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2742;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3749;
import net.minecraft.class_3922;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9262;
import net.minecraft.class_9302;
import net.minecraft.class_9334;

/**
 * All members are static; the only state kept between calls is the camp flag and position held by
 * IceAgeWorldData.
 */
public class StarterTentSpawner {

    /**
     * Two loot table keys with the same path under different namespaces; populateStarterTentChest
     * tries this one first and falls back to the second only if applying it throws.
     */
    public static final class_5321<class_52> LOOT_TABLE_FROSTBOUND = class_5321.method_29179(class_7924.field_50079, class_2960.method_60655("frostbound", "chests/starter_tent"));
    public static final class_5321<class_52> LOOT_TABLE_ICE_AGE = class_5321.method_29179(class_7924.field_50079, class_2960.method_60655("ice_age_survival", "chests/starter_tent"));

    /**
     * Returns where the player should wake, building the camp at most once per world data; later
     * calls return the stored position unchanged.
     */
    public static class_2338 getOrSpawnStarterTent(class_3218 world, class_2338 valleySpawnPos) {
        // Outside the world key field_25179, or with no world, nothing is built and the given
        // position is echoed back, or class_2338.field_10980 when that is null as well.
        if (world == null || world.method_27983() != class_1937.field_25179) {
            return valleySpawnPos != null ? valleySpawnPos : class_2338.field_10980;
        }

        IceAgeWorldData worldData = IceAgeWorldData.get(world);

        // Both the flag and a non-null position are required; if the flag is set but the position
        // is null, the camp is built again.
        if (worldData.isStarterCampGenerated() && worldData.getStarterCampPos() != null) {
            return worldData.getStarterCampPos();
        }

        class_2338 tentSpawn = spawnStarterTent(world, valleySpawnPos);

        // The flag and position are written only after spawnStarterTent has returned, so a build
        // that throws leaves no record and the next call tries again.
        worldData.setStarterCampGenerated(true);
        worldData.setStarterCampPos(tentSpawn);
        world.method_8554(tentSpawn, 0.0f); // Respawn noktasını sabitler

        ValreVo.LOGGER.info("[Frostbound] Başlangıç Hayatta Kalma Çadırı başarıyla vadi spawn noktasına yerleştirildi: {}", tentSpawn);
        return tentSpawn;
    }

    /**
     * Builds the tent centred on centerPos and returns the centre cell at the computed floor
     * height; only the x and z of centerPos are used, because the y is replaced by
     * calculateStableBaseY.
     */
    public static class_2338 spawnStarterTent(class_3218 world, class_2338 centerPos) {
        // With a null world and a non-null centerPos, that position is returned as it is and
        // nothing is placed.
        if (world == null || centerPos == null) return centerPos != null ? centerPos : class_2338.field_10980;

        int cx = centerPos.method_10263();
        int cz = centerPos.method_10260();

        // baseY is the first air layer inside the tent; the floor sits one block lower, at baseY -
        // 1.
        int baseY = calculateStableBaseY(world, cx, cz);
        class_2338 playerWakePos = new class_2338(cx, baseY, cz);

        ValreVo.LOGGER.info("[Frostbound] 5x5 Üçgen Keşif Çadırı inşa ediliyor: X={}, Y={}, Z={}", cx, baseY, cz);

        // Covers a 7x7 footprint; the outer ring (|dx| or |dz| equal to 3) only gets cover removed
        // and a shallower foundation, while the inner 5x5 is emptied completely.
        for (int dx = -3; dx <= 3; dx++) {
            for (int dz = -3; dz <= 3; dz++) {
                int x = cx + dx;
                int z = cz + dz;

                boolean isInside = (dx >= -2 && dx <= 2 && dz >= -2 && dz <= 2);

                // Temizlik: İçerisi tamamen, dışarısı yalnızca kar/buz örtüsünden boşaltılır (Y+5'e kadar)
                for (int y = baseY; y <= baseY + 5; y++) {
                    class_2338 p = new class_2338(x, y, z);
                    class_2680 state = world.method_8320(p);
                    if (isInside) {
                        world.method_8652(p, class_2246.field_10124.method_9564(), 2);
                    } else {
                        // Ring cells keep whatever they hold unless it is one of these three block
                        // kinds, so terrain next to the tent survives.
                        if (state.method_27852(class_2246.field_10477) || state.method_27852(class_2246.field_27879) || state.method_27852(class_2246.field_10295)) {
                            world.method_8652(p, class_2246.field_10124.method_9564(), 2);
                        }
                    }
                }

                // Dinamik Temellendirme: sağlam zemine ulaşana kadar altı doldurulur
                int maxFoundationDepth = isInside ? 16 : 8;
                // Fills downward until a stopping block is met, to a depth of 16 under the tent
                // and 8 under the ring. For example, an inside column with stone-kind ground at
                // baseY - 3 gets planks at baseY - 1, field_10225 at baseY - 2, and stops there.
                for (int y = baseY - 1; y >= baseY - maxFoundationDepth; y--) {
                    class_2338 p = new class_2338(x, y, z);
                    class_2680 existing = world.method_8320(p);
                    // Taken together, these conditions stop the scan only on the four kinds listed
                    // last; any other block, including other solid ones, is overwritten.
                    if (!existing.method_26215() && existing.method_26227().method_15769() &&
                            !existing.method_27852(class_2246.field_10477) && !existing.method_27852(class_2246.field_27879) &&
                            (existing.method_27852(class_2246.field_10340) || existing.method_27852(class_2246.field_28888) ||
                                    existing.method_27852(class_2246.field_10225) || existing.method_27852(class_2246.field_10384))) {
                        break;
                    }

                    // The stop test comes before the write, so if the block at baseY - 1 already
                    // qualifies, that column keeps it; the floor pass below then puts planks back
                    // inside.
                    if (y == baseY - 1) {
                        class_2680 topMat = isInside ? ModBlocks.FROSTWOOD_PLANKS.method_9564() : class_2246.field_10445.method_9564();
                        world.method_8652(p, topMat, 2);
                    } else {
                        world.method_8652(p, class_2246.field_10225.method_9564(), 2);
                    }
                }
            }
        }

        // 2. İç Zemin (Dekoratif eşya yerleşimi için ahşap zemin)
        for (int dx = -2; dx <= 2; dx++) {
            // Rewrites the whole 5x5 floor with planks without any test, covering columns where
            // the foundation scan stopped at once.
            for (int dz = -2; dz <= 2; dz++) {
                class_2338 floorPos = new class_2338(cx + dx, baseY - 1, cz + dz);
                world.method_8652(floorPos, ModBlocks.FROSTWOOD_PLANKS.method_9564(), 2);
            }
        }

        // 3. Üçgen Çatı Sırtlığı (Tepe hattı)
        for (int dz = -2; dz <= 2; dz++) {
            // The ridge runs along z at baseY + 3 over the centre column, with its log axis set to
            // field_11051 and a field_10477 block on top.
            class_2338 ridgePos = new class_2338(cx, baseY + 3, cz + dz);
            world.method_8652(ridgePos, ModBlocks.FROSTWOOD_LOG.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11051), 2);
            world.method_8652(ridgePos.method_10084(), class_2246.field_10477.method_9564(), 2);
        }

        // 4. Üçgen Çatı Yan Panelleri ve Yan Duvarlar
        for (int dz = -2; dz <= 2; dz++) {
            // Each slope cell is at baseY + 2 one block either side of the ridge, with another
            // block above it at baseY + 3; the side walls at cx ± 2 are two blocks high with a cap
            // at baseY + 2.
            class_2338 slopeLeft = new class_2338(cx - 1, baseY + 2, cz + dz);
            world.method_8652(slopeLeft, class_2246.field_10446.method_9564(), 2);
            world.method_8652(slopeLeft.method_10084(), class_2246.field_10466.method_9564(), 2);

            class_2338 slopeRight = new class_2338(cx + 1, baseY + 2, cz + dz);
            world.method_8652(slopeRight, class_2246.field_10446.method_9564(), 2);
            world.method_8652(slopeRight.method_10084(), class_2246.field_10466.method_9564(), 2);

            class_2338 wallLeftLower = new class_2338(cx - 2, baseY, cz + dz);
            class_2338 wallLeftUpper = new class_2338(cx - 2, baseY + 1, cz + dz);
            world.method_8652(wallLeftLower, class_2246.field_10222.method_9564(), 2);
            world.method_8652(wallLeftUpper, class_2246.field_10222.method_9564(), 2);
            world.method_8652(wallLeftUpper.method_10084(), class_2246.field_10209.method_9564(), 2);

            class_2338 wallRightLower = new class_2338(cx + 2, baseY, cz + dz);
            class_2338 wallRightUpper = new class_2338(cx + 2, baseY + 1, cz + dz);
            world.method_8652(wallRightLower, class_2246.field_10222.method_9564(), 2);
            world.method_8652(wallRightUpper, class_2246.field_10222.method_9564(), 2);
            world.method_8652(wallRightUpper.method_10084(), class_2246.field_10209.method_9564(), 2);
        }

        // 5. Arka Duvar (Z-2 ekseni)
        world.method_8652(new class_2338(cx - 1, baseY, cz - 2), class_2246.field_10222.method_9564(), 2);
        // Written after the wall loop, so these cells replace whatever that loop put at z = cz -
        // 2; the back wall alternates two block kinds in a checker pattern between x = cx - 1 and
        // cx + 1.
        world.method_8652(new class_2338(cx, baseY, cz - 2), class_2246.field_10446.method_9564(), 2);
        world.method_8652(new class_2338(cx + 1, baseY, cz - 2), class_2246.field_10222.method_9564(), 2);

        world.method_8652(new class_2338(cx - 1, baseY + 1, cz - 2), class_2246.field_10446.method_9564(), 2);
        world.method_8652(new class_2338(cx, baseY + 1, cz - 2), class_2246.field_10222.method_9564(), 2);
        world.method_8652(new class_2338(cx + 1, baseY + 1, cz - 2), class_2246.field_10446.method_9564(), 2);

        world.method_8652(new class_2338(cx, baseY + 2, cz - 2), class_2246.field_10446.method_9564(), 2);

        // 6. Ön Giriş (Z+2 ekseni)
        world.method_8652(new class_2338(cx, baseY, cz + 2), class_2246.field_10124.method_9564(), 2);
        // Clears a two-high doorway at the front centre and puts a lintel over it, replacing the
        // front cells the wall and slope loops did not cover.
        world.method_8652(new class_2338(cx, baseY + 1, cz + 2), class_2246.field_10124.method_9564(), 2);
        world.method_8652(new class_2338(cx, baseY + 2, cz + 2), class_2246.field_10446.method_9564(), 2);

        // The columns either side of the doorway get two-high field_10020 posts at baseY and baseY
        // + 1.
        world.method_8652(new class_2338(cx - 1, baseY, cz + 2), class_2246.field_10020.method_9564(), 2);
        world.method_8652(new class_2338(cx - 1, baseY + 1, cz + 2), class_2246.field_10020.method_9564(), 2);
        world.method_8652(new class_2338(cx + 1, baseY, cz + 2), class_2246.field_10020.method_9564(), 2);
        world.method_8652(new class_2338(cx + 1, baseY + 1, cz + 2), class_2246.field_10020.method_9564(), 2);

        // Girişin önündeki zemin ve boş geçit
        world.method_8652(new class_2338(cx, baseY - 1, cz + 3), class_2246.field_10445.method_9564(), 2);
        // The cell just outside the door gets a field_10445 block at floor level and two empty
        // cells above it, so the doorway opens onto a walkable step.
        world.method_8652(new class_2338(cx, baseY, cz + 3), class_2246.field_10124.method_9564(), 2);
        world.method_8652(new class_2338(cx, baseY + 1, cz + 3), class_2246.field_10124.method_9564(), 2);

        // 7. İç Döşemeler ve Hayatta Kalma Yatağı
        class_2338 lanternPos = new class_2338(cx, baseY + 2, cz);
        // Hangs at baseY + 2 in the centre, under the ridge and inside the roof space, with
        // property field_16545 set to true.
        world.method_8652(lanternPos, class_2246.field_16541.method_9564().method_11657(class_3749.field_16545, true), 2);

        // Both bed halves are set explicitly, with the same facing and only the part property
        // differing. The foot is at cz and the head at cz - 1, so both face north.
        class_2338 bedFootPos = new class_2338(cx - 1, baseY, cz);
        class_2338 bedHeadPos = new class_2338(cx - 1, baseY, cz - 1);
        world.method_8652(bedFootPos, class_2246.field_10120.method_9564().method_11657(class_2244.field_11177, class_2350.field_11043).method_11657(class_2244.field_9967, class_2742.field_12557), 2);
        world.method_8652(bedHeadPos, class_2246.field_10120.method_9564().method_11657(class_2244.field_11177, class_2350.field_11043).method_11657(class_2244.field_9967, class_2742.field_12560), 2);

        class_2338 nightstandPos = new class_2338(cx - 1, baseY, cz + 1);
        // Sits beside the foot of the bed at cz + 1, with its log axis set to field_11052 rather
        // than the ridge's field_11051.
        world.method_8652(nightstandPos, ModBlocks.FROSTWOOD_LOG.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11052), 2);

        class_2338 firePos = new class_2338(cx + 1, baseY, cz - 1);
        // The fire sits on the tent floor at cx + 1, cz - 1; the plank below it is replaced by
        // field_10445, and a field_10625 block is placed above.
        class_2338 fireHearthPos = firePos.method_10074();
        world.method_8652(fireHearthPos, class_2246.field_10445.method_9564(), 2);
        world.method_8652(firePos, class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, false).method_11657(class_3922.field_17564, class_2350.field_11043), 2);
        world.method_8652(firePos.method_10084(), class_2246.field_10625.method_9564(), 2);

        class_2338 chestPos = new class_2338(cx + 1, baseY, cz + 1);
        // The chest must be placed before populateStarterTentChest runs, because that method only
        // acts when a class_2595 block entity exists at the position.
        world.method_8652(chestPos, class_2246.field_10034.method_9564().method_11657(class_2281.field_10768, class_2350.field_11039), 2);
        populateStarterTentChest(world, chestPos);

        // 8. Üçgen Çadır Yanına Çarpık Uçak Enkazını ve Kan İzlerini Yerleştir!
        spawnCrashedPlaneAndBloodTrail(world, cx, baseY, cz);

        ValreVo.LOGGER.info("[Frostbound] Başlangıç Çadırı ve Düşmüş Uçak Enkazı başarıyla yerleştirildi (Sönmüş Ocak, Yatak, Erzak Sandığı, Uçak, Kan İzi)");
        // The returned cell is one the trail later writes to, at waypoint index 11 (11 % 4 = 3, so
        // field_10091).
        return playerWakePos;
    }

    /**
     * Does nothing if the block entity at chestPos is not a class_2595.
     */
    private static void populateStarterTentChest(class_3218 world, class_2338 chestPos) {
        if (world.method_8321(chestPos) instanceof class_2595 chest) {
            try {
                // Each key is applied with a fresh random long from the world; an exception from
                // the first key leads to the second, and one from the second is swallowed.
                chest.method_54867(LOOT_TABLE_FROSTBOUND, world.method_8409().method_43055());
            } catch (Exception e) {
                try {
                    chest.method_54867(LOOT_TABLE_ICE_AGE, world.method_8409().method_43055());
                } catch (Exception ignored) {
                    // Fail safe
                }
            }

            // Slots 0 to 7 are filled directly, whichever loot key was applied; slot 5 holds four
            // logs with a translatable display name set through component field_49631.
            chest.method_5447(0, new class_1799(class_1802.field_8884));
            chest.method_5447(1, new class_1799(ModItems.POLAR_STEW, 3));
            chest.method_5447(2, new class_1799(ModItems.THERMOS));
            chest.method_5447(3, SurvivalGuideItem.createGuideBook());
            chest.method_5447(4, new class_1799(class_1802.field_8810, 8));

            class_1799 wood = new class_1799(ModItems.FROSTWOOD_LOG, 4);
            wood.method_57379(class_9334.field_49631, class_2561.method_43471("item.ice_age_survival.dry_frostwood_log"));
            chest.method_5447(5, wood);

            chest.method_5447(6, new class_1799(ModItems.INSULATED_SNOWSHOES));
            chest.method_5447(7, new class_1799(ModItems.EXPEDITION_BACKPACK));
            // Called after all slot writes, once per fill.
            chest.method_5431();
        }
    }

    /**
     * Samples nine surface heights on a 3x3 grid at offsets -2, 0 and 2 around the centre and
     * averages the usable ones. For example, samples of 64, 64, 64, 70, 70, 70, 100, 100 and 100
     * sum to 702, which divided by 9 gives 78.
     */
    private static int calculateStableBaseY(class_3218 world, int cx, int cz) {
        int sumY = 0;
        int count = 0;
        for (int dx = -2; dx <= 2; dx += 2) {
            for (int dz = -2; dz <= 2; dz += 2) {
                int topY = world.method_8624(class_2902.class_2903.field_13197, cx + dx, cz + dz);
                // Heights outside 60 to 150 inclusive are left out of both the sum and the count,
                // so a single cliff or pit sample does not skew the average.
                if (topY >= 60 && topY <= 150) {
                    sumY += topY;
                    count++;
                }
            }
        }
        // With no usable sample, for example every column at 55, the floor is set to 80.
        if (count == 0) return 80;
        int avg = sumY / count;
        // The integer average is limited to 72 to 92; an average of 140 becomes 92, and 65 becomes
        // 72.
        return Math.clamp(avg, 72, 92);
    }

    /**
     * Does nothing if the player, its world or the position is null; it moves the player within
     * the world it is already in.
     */
    public static void teleportPlayerToTent(class_3222 player, class_2338 tentPos) {
        if (player == null || player.method_51469() == null || tentPos == null) return;
        class_3218 world = player.method_51469();

        // The +0.5 offsets centre the player on the block in x and z, and +0.05 puts them just
        // above the block's base; yaw and pitch are both 0.
        player.method_14251(world, tentPos.method_10263() + 0.5, tentPos.method_10264() + 0.05, tentPos.method_10260() + 0.5, 0.0f, 0.0f);
        player.method_26284(class_1937.field_25179, tentPos, 0.0f, true, false);
    }

    /**
     * Builds a wreck 11 blocks toward negative x and 2 toward negative z from the tent centre,
     * then a 13-point trail from the wreck into the tent.
     */
    public static void spawnCrashedPlaneAndBloodTrail(class_3218 world, int cx, int baseY, int cz) {
        // --- 1. ÇARPIK UÇAK ENKAZINI YERLEŞTİR ---
        // Uçak çadırın 11 blok batısında, yüksekliği çadır tabanına yakın tutulur
        int planeX = cx - 11;
        int planeZ = cz - 2;
        int planeBaseY = world.method_8624(class_2902.class_2903.field_13203, planeX, planeZ);
        // Keeps the wreck within two blocks of the tent floor; with baseY 80 and a surface height
        // of 86, planeBaseY becomes 82.
        planeBaseY = Math.clamp(planeBaseY, baseY - 2, baseY + 2);

        // Düşüş yolunu zemin bloklarıyla kazarak yerleştir
        for (int step = 0; step <= 8; step++) {
            // x advances every second step while z advances every step, giving a slanted furrow
            // from (planeX - 5, planeZ - 6) at step 0 to (planeX - 1, planeZ + 2) at step 8.
            int sx = planeX - 5 + (step / 2);
            int sz = planeZ - 6 + step;
            int sy = world.method_8624(class_2902.class_2903.field_13203, sx, sz);
            class_2338 trenchPos = new class_2338(sx, sy - 1, sz);
            world.method_8652(trenchPos, (step % 2 == 0) ? class_2246.field_10225.method_9564() : class_2246.field_10445.method_9564(), 2);
            // Steps 0, 3 and 6 also replace the block two below the surface with field_10255.
            if (step % 3 == 0) {
                world.method_8652(trenchPos.method_10074(), class_2246.field_10255.method_9564(), 2);
            }
            // Yolun yüzeyini boşalt
            world.method_8652(new class_2338(sx, sy, sz), class_2246.field_10124.method_9564(), 2);
        }

        // Uçak Gövdesi (5 blok genişliğinde, 3 blok yüksekliğinde, 6 blok uzunluğunda)
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -3; dz <= 2; dz++) {
                for (int dy = 0; dy <= 2; dy++) {
                    int bx = planeX + dx;
                    int by = planeBaseY + dy;
                    int bz = planeZ + dz;
                    class_2338 p = new class_2338(bx, by, bz);

                    // A cell is shell if it lies on any face of the 5x6x3 box, so only dx -1 to 1,
                    // dy 1 and dz -2 to 1 are interior: 12 of the 90 cells.
                    boolean isHull = (dx == -2 || dx == 2) || (dy == 0 || dy == 2) || (dz == -3 || dz == 2);
                    if (isHull) {
                        // The front face dz = 2 gets field_27115 in its middle centre cell and a
                        // field_10093 bottom row; the side tear at dx = 2, dz = 0 is left empty.
                        if (dz == 2 && dy == 1 && dx == 0) {
                            world.method_8652(p, class_2246.field_27115.method_9564(), 2);
                        } else if (dz == 2 && dy == 0) {
                            world.method_8652(p, class_2246.field_10093.method_9564(), 2);
                        } else if (dx == 2 && dz == 0 && dy == 1) {
                            world.method_8652(p, class_2246.field_10124.method_9564(), 2); // Gövde yan duvarındaki yırtık
                        } else {
                            // Parity is taken with Java's %, where -3 % 2 is -1; so dz -2, 0 and 2
                            // give field_10346, and dz -3, -1 and 1 give field_10360.
                            world.method_8652(p, (dz % 2 == 0) ? class_2246.field_10346.method_9564() : class_2246.field_10360.method_9564(), 2);
                        }
                    } else {
                        world.method_8652(p, class_2246.field_10124.method_9564(), 2); // Kabin boşluğu
                    }

                    // Gövdenin altındaki boşluğu sağlam bloğa kadar (en fazla 6 blok) doldur
                    if (dy == 0) {
                        class_2338 down = p.method_10074();
                        int d = 0;
                        // Under each bottom cell, fills at most six blocks downward with
                        // field_10225, stopping at the first block for which method_26212 returns
                        // true.
                        while (d < 6 && !world.method_8320(down).method_26212(world, down)) {
                            world.method_8652(down, class_2246.field_10225.method_9564(), 2);
                            down = down.method_10074();
                            d++;
                        }
                    }
                }
            }
        }

        // Pilot Koltuğu ve Panel
        class_2338 cockpitSeat = new class_2338(planeX, planeBaseY + 1, planeZ + 1);
        world.method_8652(cockpitSeat, class_2246.field_10616.method_9564().method_11657(class_2510.field_11571, class_2350.field_11035), 2);
        class_2338 cockpitPanel = new class_2338(planeX, planeBaseY + 1, planeZ + 2);
        // This cell is the same one the hull loop filled with field_27115 (dx 0, dy 1, dz 2), so
        // it ends as field_10282 facing field_11043.
        world.method_8652(cockpitPanel, class_2246.field_10282.method_9564().method_11657(class_2426.field_10927, class_2350.field_11043), 2);

        // Kargo
        class_2338 cargoBarrel = new class_2338(planeX - 1, planeBaseY + 1, planeZ - 1);
        // Both containers sit in interior cells at planeZ - 1, one either side of the centre
        // column.
        world.method_8652(cargoBarrel, class_2246.field_16328.method_9564(), 2);

        // UÇAK SANDIĞI (BLACK BOX / FLIGHT LOG) - Uçağın içine gizlenmiş
        class_2338 blackBoxPos = new class_2338(planeX + 1, planeBaseY + 1, planeZ - 1);
        world.method_8652(blackBoxPos, class_2246.field_10034.method_9564().method_11657(class_2281.field_10768, class_2350.field_11039), 2);
        populateFlightRecorderChest(world, blackBoxPos);

        // Kırık kanat
        for (int wx = 1; wx <= 4; wx++) {
            // The wing runs from planeX - 3 to planeX - 6 at planeZ, one block above planeBaseY,
            // with a field_10453 block above each part.
            class_2338 wingPos = new class_2338(planeX - 2 - wx, planeBaseY + 1, planeZ);
            world.method_8652(wingPos, class_2246.field_10136.method_9564(), 2);
            world.method_8652(wingPos.method_10084(), class_2246.field_10453.method_9564(), 2);
        }

        // Parçalanmış kuyruk
        for (int k = 0; k < 3; k++) {
            // Each piece is one block higher and one further along x than the last, forming a
            // three-step stair at planeZ - 5.
            class_2338 detachedWing = new class_2338(planeX + 4 + k, planeBaseY + k, planeZ - 5);
            world.method_8652(detachedWing, class_2246.field_10136.method_9564(), 2);
            world.method_8652(detachedWing.method_10084(), class_2246.field_10576.method_9564(), 2);
        }

        // Patlamış Jet Motoru (Alev alan türbin motoru)
        class_2338 engineBase = new class_2338(planeX - 4, planeBaseY, planeZ);
        world.method_8652(engineBase, class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, true), 2);
        // These three cells at planeBaseY + 1 are wing cells wx = 1, 2 and 3, so the engine
        // replaces the middle of the wing; engineBase itself sits below the wing at planeX - 4.
        world.method_8652(engineBase.method_10084(), class_2246.field_49830.method_9564(), 2);
        world.method_8652(engineBase.method_10084().method_10078(), class_2246.field_10576.method_9564(), 2);
        world.method_8652(engineBase.method_10084().method_10067(), class_2246.field_10576.method_9564(), 2);

        // --- 2. UÇAKTAN ÇADIRA UZANAN KAN İZİ ---
        class_2338[] trailWaypoints = {
                new class_2338(planeX + 3, planeBaseY, planeZ),       // Uçak gövdesinin yakını
                new class_2338(planeX + 4, planeBaseY, planeZ + 1),
                new class_2338(planeX + 5, planeBaseY, planeZ + 2),
                new class_2338(cx - 5, baseY, cz + 2),               // Sürüklenme izleri
                new class_2338(cx - 4, baseY, cz + 3),
                new class_2338(cx - 3, baseY, cz + 3),
                new class_2338(cx - 2, baseY, cz + 3),
                new class_2338(cx - 1, baseY, cz + 3),
                new class_2338(cx, baseY, cz + 3),
                new class_2338(cx, baseY, cz + 2),
                new class_2338(cx, baseY, cz + 1),
                new class_2338(cx, baseY, cz),                       // Çadırın içine süzülen son izler
                new class_2338(cx, baseY, cz - 1)
        };

        // Indexes 0 to 2 lie beside the wreck and 3 to 12 lead to and into the tent; the y stored
        // in each waypoint is not used.
        for (int i = 0; i < trailWaypoints.length; i++) {
            class_2338 wp = trailWaypoints[i];
            int surfaceY;

            // Eğer çadıra ulaştıysa direkt çadırın zemin seviyesine yerleşsin
            if (i >= 9) {
                // From index 9, the doorway cell, onward, the points lie under the roof, so the
                // floor level baseY is used instead of a surface query.
                surfaceY = baseY;
            } else {
                surfaceY = world.method_8624(class_2902.class_2903.field_13203, wp.method_10263(), wp.method_10260());
            }

            class_2338 bloodPos = new class_2338(wp.method_10263(), surfaceY, wp.method_10260());
            class_2338 groundBelow = bloodPos.method_10074();

            // Çadırdan uzakta (i < 9) her üç noktada bir altındaki zemin değiştirilir
            if (i % 3 == 0 && i < 9) {
                // Only indexes 0, 3 and 6 change the ground below the point, to field_10541.
                world.method_8652(groundBelow, class_2246.field_10541.method_9564(), 2);
            }

            // Indexes 2, 6 and 10 get field_10536 and the other ten get field_10091; index 10 is
            // the inside cell at cz + 1.
            if (i % 4 == 2) {
                world.method_8652(bloodPos, class_2246.field_10536.method_9564(), 2);
            } else {
                world.method_8652(bloodPos, class_2246.field_10091.method_9564(), 2);
            }
        }
    }

    private static void populateFlightRecorderChest(class_3218 world, class_2338 chestPos) {
        // Like the tent chest it needs a class_2595 block entity, but it applies no loot key and
        // fills slots 0 to 4 directly.
        if (world.method_8321(chestPos) instanceof class_2595 chest) {
            // Uçak Kara Kutusu (Flight Recorder / Log)
            chest.method_5447(0, createFlightRecorderBook());

            // Acil durum işaret fişekleri
            class_1799 flares = new class_1799(class_1802.field_8639, 2);
            // The two items get a translatable display name through component field_49631, the
            // same way as the tent chest's logs.
            flares.method_57379(class_9334.field_49631, class_2561.method_43471("item.ice_age_survival.emergency_flare"));
            chest.method_5447(1, flares);

            // İlk Yardım ve Erzak
            chest.method_5447(2, new class_1799(class_1802.field_8251));
            chest.method_5447(3, new class_1799(class_1802.field_8620, 4));
            chest.method_5447(4, new class_1799(ModItems.WOODEN_SPLINT, 2));
            chest.method_5431();
        }
    }

    private static class_1799 createFlightRecorderBook() {
        // Holds four literal-text pages: two in Turkish, then English versions of the same two.
        class_1799 book = new class_1799(class_1802.field_8360);
        List<class_9262<class_2561>> pages = new ArrayList<>();
        pages.add(class_9262.method_57137(class_2561.method_43470("§4§l✈ UÇUŞ KAYDI #804§r\n§8[Kara Kutu Transkripti]§r\n\n§7[14:22]§r Kaptan: İrtifa 2400m. Dağların üzerindeki manyetik buzul fırtınası çok şiddetli!\n\n§7[14:23]§r Yardımcı Pilot: Sol türbin alev aldı! Kontroller kilitlendi, irtifa kaybediyoruz!\n\n§7[14:24]§r Kaptan: Aşağıda bir vadi düzlüğü görüyorum! ÇARPIŞMAYA HAZIRLANIN!")));
        pages.add(class_9262.method_57137(class_2561.method_43470("§1§l❄ KAZA SONRASI NOTU§r\n\nKazadan sadece ben sağ çıktım. Bacağım kırık, dondurucu bir tipi başladı.\n\nUçaktan birkaç parça branda ve konserve çekip yakına acil durum çadırını kurabildim...\n\n§cTelsizden 94.5 MHz sinyali alınıyor.§r Gücümü topladığımda Outpost Alpha'ya ulaşmalıyım.")));
        pages.add(class_9262.method_57137(class_2561.method_43470("§4§l✈ FLIGHT LOG #804§r\n§8[Black Box Transcript]§r\n\n§7[14:22]§r Captain: Altitude 2400m. Magnetic blizzard over peaks is extreme!\n\n§7[14:23]§r Co-pilot: Left turbine ablaze! Flight controls locked, losing altitude fast!\n\n§7[14:24]§r Captain: Valley plateau spotted below! BRACE FOR CRASH IMPACT!")));
        pages.add(class_9262.method_57137(class_2561.method_43470("§1§l❄ SURVIVOR'S LOG§r\n\nI survived the crash alone. My leg is fractured, a violent whiteout has begun.\n\nI dragged canvas tarps and rations from the wreck to pitch an emergency shelter...\n\n§cReceiving beacon on 94.5 MHz.§r When strength returns, I must reach Outpost Alpha.")));

        // The title is built with method_57137 as the pages are, the author is a plain string, and
        // 0 and true are passed as the remaining arguments; the content is stored in component
        // field_49606 and the name in field_49631.
        class_9302 content = new class_9302(class_9262.method_57137("Kara Kutu Kaydı #804"), "Boreas Keşif Uçağı", 0, pages, true);
        book.method_57379(class_9334.field_49606, content);
        book.method_57379(class_9334.field_49631, class_2561.method_43471("item.ice_age_survival.flight_recorder"));
        return book;
    }
}
