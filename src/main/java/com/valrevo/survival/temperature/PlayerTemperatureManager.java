/*
 * Keeps a 0–100 temperature for each player on the server and sends it to that player's client.
 * Every 20 server ticks, updatePlayerTemperature runs for each eligible player. It sums warming
 * from the dome, oasis, heat stone, nearby blocks, the WARMTH effect and snowshoes. It then works
 * out cooling from water, ice, weather, wind exposure, altitude, shelter and armor insulation. The
 * net change is applied, and frozen ticks and damage follow the result. Three maps keyed by UUID
 * hold the temperature and the last values sent; addTemperature and setTemperature update both, so
 * the next tick does not resend.
 */
package com.valrevo.survival.temperature;

import com.valrevo.init.ModBiomes;
import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModStatusEffects;
import com.valrevo.item.DirewolfPeltArmorItem;
import com.valrevo.item.HeatStoneItem;
import com.valrevo.item.InsulatedSnowshoesItem;
import com.valrevo.item.MammothPlateArmorItem;
import com.valrevo.item.PolarFurArmorItem;
import com.valrevo.network.TemperaturePayloads;
import com.valrevo.survival.weather.WeatherSeverity;
import com.valrevo.survival.weather.WeatherSeverityManager;
import com.valrevo.world.reactor.ReactorCoreManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_3922;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

public class PlayerTemperatureManager {
    /**
     * A player with no entry reads as 100, the maximum.
     */
    private static final Map<UUID, Float> playerTemperatures = new HashMap<>();
    /**
     * A missing entry reads as -999, which is at least 0.2 away from any valid temperature, so the
     * first update always sends.
     */
    private static final Map<UUID, Float> lastSyncedTemperatures = new HashMap<>();
    private static final Map<UUID, Boolean> lastSyncedWarmingStates = new HashMap<>();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Runs once per 20 server ticks, so every rate below is applied once per update.
            if (server.method_3780() % 20 != 0) {
                return;
            }

            for (class_3222 player : server.method_3760().method_14571()) {
                // Players matching method_7325, method_7337 or not method_5805 are skipped, and
                // their stored temperature stays unchanged.
                if (player.method_7325() || player.method_7337() || !player.method_5805()) {
                    continue;
                }
                updatePlayerTemperature(player);
            }
        });
    }

    private static void updatePlayerTemperature(class_3222 player) {
        UUID uuid = player.method_5667();
        float currentTemp = playerTemperatures.getOrDefault(uuid, 100.0f);

        class_3218 world = player.method_51469();
        class_2338 playerPos = player.method_24515();

        ShelterDetector.ShelterResult shelter = ShelterDetector.detect(world, playerPos);
        boolean isFullySheltered = shelter.isFullySheltered();
        float windExposure = shelter.windExposure();

        class_6880<class_1959> biomeEntry = world.method_23753(playerPos);
        class_5321<class_1959> biomeKey = biomeEntry.method_40230().orElse(null);
        boolean inOasis = ModBiomes.isOasisBiome(biomeKey);

        boolean inReactorDome = ReactorCoreManager.isInsideActiveThermalDome(world, playerPos);

        // Counts as glacial only outside the oasis and dome, and only if the dimension is
        // field_25179, ModBiomes marks the biome, or the biome's method_8712 value is below 0.15.
        boolean inGlacialBiome = !inOasis && !inReactorDome && (world.method_27983() == class_1937.field_25179 ||
                ModBiomes.isGlacialBiome(biomeKey) ||
                biomeEntry.comp_349().method_8712() < 0.15f);

        float warmingRate = 0.0f;

        if (inReactorDome) {
            warmingRate += 2.5f;
        }

        if (inOasis) {
            warmingRate += ModBiomes.getBiomeWarmthRate(biomeKey);
        }

        boolean hasHeatStone = false;
        // Scans every inventory slot but stops at the first active heat stone, so any number of
        // stones gives a flat 1.5.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (HeatStoneItem.isStackActive(stack)) {
                hasHeatStone = true;
                break;
            }
        }
        if (hasHeatStone) {
            warmingRate += 1.5f;
        }

        float campfireWarming = getCampfireWarmingRate(world, playerPos, 6);
        warmingRate += campfireWarming;

        float torchWarming = getTorchWarmingRate(world, player, 3.5);
        warmingRate += torchWarming;

        float furnaceWarming = getFurnaceOrFireWarmingRate(world, playerPos, 5);
        warmingRate += furnaceWarming;

        // The oasis, the WARMTH effect and snowshoes do not count as nearby heat sources, although
        // they add warming.
        boolean hasNearbyHeatSource = (campfireWarming > 0.0f || torchWarming > 0.0f || furnaceWarming > 0.0f || hasHeatStone || inReactorDome);

        boolean hasWarmthEffect = player.method_6059(ModStatusEffects.WARMTH);
        if (hasWarmthEffect) {
            warmingRate += 0.5f;
        }

        boolean wearingSnowshoes = player.method_6118(class_1304.field_6166).method_7909() instanceof InsulatedSnowshoesItem;
        if (wearingSnowshoes) {
            warmingRate += 0.1f;
        }

        // Full shelter with no heat source, no WARMTH, and neither oasis nor dome drops all
        // warming, including the 0.1 from snowshoes.
        if (isFullySheltered && !hasNearbyHeatSource && !hasWarmthEffect && !inOasis && !inReactorDome) {
            warmingRate = 0.0f;
        }

        float coolingRate = 0.0f;

        // && binds tighter than ||, so this reads as water, or field_27857, or (ice and no heat
        // source).
        boolean onIceOrWater = player.method_5799() || player.field_27857 || isStandingOnIce(world, player) && !hasNearbyHeatSource;

        // Water inside the dome or GEOTHERMAL_OASIS warms by 1.5 instead of cooling. Other water
        // or field_27857 cools by 1.5. Ice cools by 0.30, or 0.10 with snowshoes, only without a
        // heat source or dome.
        if (player.method_5799() && (inReactorDome || (biomeKey != null && biomeKey.equals(ModBiomes.GEOTHERMAL_OASIS)))) {
            warmingRate += 1.5f;
        } else if (player.method_5799() || player.field_27857) {
            coolingRate += 1.5f;
        } else if (isStandingOnIce(world, player) && !hasNearbyHeatSource && !inReactorDome) {
            coolingRate += wearingSnowshoes ? 0.10f : 0.30f;
        }

        float insulation = calculateArmorInsulation(player);
        WeatherSeverity severity = WeatherSeverityManager.getCurrentSeverity(world);
        float baseWeatherCooling = severity.getCoolingRatePerSecond();

        // Both shelter and glacial branches assign coolingRate outright or add to it only outside
        // water and ice. If neither applies, only the water and ice cooling above remains.
        if (isFullySheltered && !onIceOrWater) {
            if (!hasNearbyHeatSource && !hasWarmthEffect) {
                if (shelter.isSuperInsulated()) {
                    coolingRate = 0.0f;
                } else {
                    if (severity == WeatherSeverity.WHITEOUT_BLIZZARD) {
                        // Only a whiteout still cools a shelter that is not super-insulated; for
                        // example, base 1.0 and insulation 0.4 give 1.0 × 0.15 × 0.6 = 0.09.
                        coolingRate = baseWeatherCooling * 0.15f * (1.0f - insulation);
                    } else {
                        coolingRate = 0.0f;
                    }
                }
            } else {
                coolingRate = 0.0f;
            }
        } else if (inGlacialBiome && !onIceOrWater) {
            // Above y=120, each block adds 0.005, capped at 1.5: y=160 gives 1.2, and y=220 or
            // higher gives 1.5.
            float altitudeFactor = playerPos.method_10264() > 120 ? Math.min(1.5f, 1.0f + (playerPos.method_10264() - 120) * 0.005f) : 1.0f;
            float rawWindCooling = baseWeatherCooling * windExposure * altitudeFactor;
            // For example, base 1.0, wind 0.8, altitude 1.2 and insulation 0.6 give 0.96 × 0.4 =
            // 0.384.
            coolingRate += rawWindCooling * (1.0f - insulation);

            // Any heat source or WARMTH cancels all cooling here, including the 0.30 or 0.10 from
            // ice.
            if (hasNearbyHeatSource || hasWarmthEffect) {
                coolingRate = 0.0f;
            }
        }

        // The dome overrides everything above: no cooling, and at least 2.5 warming.
        if (inReactorDome) {
            coolingRate = 0.0f;
            warmingRate = Math.max(warmingRate, 2.5f);
        }

        float deltaTemp = warmingRate - coolingRate;
        // Strictly positive; a net change of zero is sent as not warming.
        boolean isWarming = deltaTemp > 0.0f;

        // Clamped to 0..100; for example, 1.0 with a delta of -1.5 becomes 0.
        currentTemp = class_3532.method_15363(currentTemp + deltaTemp, 0.0f, 100.0f);
        playerTemperatures.put(uuid, currentTemp);

        // At 0, frozen ticks are set to 200 and a 40-tick effect at amplifier 1 is applied. Damage
        // comes only when the server tick count is a multiple of 40, so on every other update.
        if (currentTemp <= 0.0f) {
            player.method_32317(200);
            player.method_6092(new class_1293(
                    class_1294.field_5909, 40, 1, false, false, false
            ));
            if (world.method_8503().method_3780() % 40 == 0) {
                player.method_5643(world.method_48963().method_48836(), 2.0f);
            }
        } else if (currentTemp < 25.0f) {
            // Below 25, frozen ticks rise by 10 per update, up to 140; for example, 135 becomes
            // 140.
            player.method_32317(Math.min(player.method_32312() + 10, 140));
        } else if (player.method_32312() > 0) {
            // At 25 or above, frozen ticks fall by 20 per update, down to 0.
            player.method_32317(Math.max(0, player.method_32312() - 20));
        }

        float lastTemp = lastSyncedTemperatures.getOrDefault(uuid, -999.0f);
        boolean lastWarming = lastSyncedWarmingStates.getOrDefault(uuid, false);
        
        // Sends only on a change of at least 0.2 from the last sent value, or on a flipped warming
        // flag; for example, going from 50.0 to 50.1 with the same flag sends nothing.
        if (Math.abs(currentTemp - lastTemp) >= 0.2f || isWarming != lastWarming) {
            lastSyncedTemperatures.put(uuid, currentTemp);
            lastSyncedWarmingStates.put(uuid, isWarming);
            ServerPlayNetworking.send(player,
                    new TemperaturePayloads.TemperatureSyncS2CPayload(currentTemp, isWarming, hasHeatStone));
        }
    }

    /**
     * Scans x and z within ±radius and y from -3 to +4, skipping points beyond radius² + 2 (38 for
     * 6). Any of the three campfire blocks with field_17352 true gives a flat 2.2, with no
     * distance falloff. The null check leaves out GLACIAL_CAMPFIRE when that field is unset.
     */
    private static float getCampfireWarmingRate(class_3218 world, class_2338 center, int radius) {
        class_2338.class_2339 mutable = new class_2338.class_2339();
        float maxWarming = 0.0f;

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -3; dy <= 4; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    double distSq = dx * dx + dy * dy + dz * dz;
                    if (distSq > radius * radius + 2) continue;

                    mutable.method_10103(center.method_10263() + dx, center.method_10264() + dy, center.method_10260() + dz);
                    class_2680 state = world.method_8320(mutable);

                    if ((state.method_27852(class_2246.field_17350) ||
                         state.method_27852(class_2246.field_23860) ||
                         (ModBlocks.GLACIAL_CAMPFIRE != null && state.method_27852(ModBlocks.GLACIAL_CAMPFIRE))) &&
                         state.method_11654(class_3922.field_17352)) {
                        maxWarming = Math.max(maxWarming, 2.2f);
                    }
                }
            }
        }
        return maxWarming;
    }

    /**
     * Distance is measured from each matching block's center to the player's position raised by
     * 0.5, inside a cube of ceil(radius) with y ±2. The strongest result is kept.
     */
    private static float getTorchWarmingRate(class_3218 world, class_3222 player, double radius) {
        class_2338 playerBlockPos = player.method_24515();
        int r = (int) Math.ceil(radius);
        class_2338.class_2339 mutable = new class_2338.class_2339();
        float maxWarming = 0.0f;
        double radiusSq = radius * radius;
        double px = player.method_23317();
        double py = player.method_23318() + 0.5;
        double pz = player.method_23321();

        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    mutable.method_10103(playerBlockPos.method_10263() + dx, playerBlockPos.method_10264() + dy, playerBlockPos.method_10260() + dz);
                    class_2680 state = world.method_8320(mutable);

                    if (((ModBlocks.GLACIAL_TORCH != null && state.method_27852(ModBlocks.GLACIAL_TORCH)) ||
                         (ModBlocks.GLACIAL_WALL_TORCH != null && state.method_27852(ModBlocks.GLACIAL_WALL_TORCH)) ||
                         state.method_27852(class_2246.field_10336) ||
                         state.method_27852(class_2246.field_10099))) {
                        
                        double tx = mutable.method_10263() + 0.5;
                        double ty = mutable.method_10264() + 0.5;
                        double tz = mutable.method_10260() + 0.5;
                        double distSq = (tx - px) * (tx - px) + (ty - py) * (ty - py) + (tz - pz) * (tz - pz);
                        
                        // Comparing squares skips the square root for blocks that are out of
                        // range.
                        if (distSq <= radiusSq) {
                            float baseRate = 1.8f;
                            // With radius 3.5, the divisor is 8.75: at distance 2 the factor is
                            // about 0.771, giving about 1.39. At 3.5 the raw factor 0.6 is lifted
                            // to the 0.75 floor, giving 1.35.
                            float distFactor = (float) Math.max(0.75, 1.0 - (Math.sqrt(distSq) / (radius * 2.5)));
                            maxWarming = Math.max(maxWarming, baseRate * distFactor);
                        }
                    }
                }
            }
        }
        return maxWarming;
    }

    /**
     * Radius 5 with y from -2 to +3, skipping points beyond 26 squared. A class_2363 block with
     * field_11105 true gives 1.2, and any of the four listed blocks gives 1.5; the highest wins.
     */
    private static float getFurnaceOrFireWarmingRate(class_3218 world, class_2338 center, int radius) {
        class_2338.class_2339 mutable = new class_2338.class_2339();
        float maxWarming = 0.0f;

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -2; dy <= 3; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    double distSq = dx * dx + dy * dy + dz * dz;
                    if (distSq > radius * radius + 1) continue;

                    mutable.method_10103(center.method_10263() + dx, center.method_10264() + dy, center.method_10260() + dz);
                    class_2680 state = world.method_8320(mutable);

                    if (state.method_26204() instanceof class_2363 &&
                        state.method_11654(class_2363.field_11105)) {
                        maxWarming = Math.max(maxWarming, 1.2f);
                    }

                    if (state.method_27852(class_2246.field_10164) ||
                        state.method_27852(class_2246.field_10036) ||
                        state.method_27852(class_2246.field_22089) ||
                        state.method_27852(class_2246.field_10092)) {
                        maxWarming = Math.max(maxWarming, 1.5f);
                    }
                }
            }
        }

        return maxWarming;
    }

    private static boolean isStandingOnIce(class_3218 world, class_3222 player) {
        class_2338 belowPos = player.method_24515().method_10074();
        class_2680 belowState = world.method_8320(belowPos);
        // Both the block below and the block at the feet count, so ice at either height qualifies.
        class_2680 feetState = world.method_8320(player.method_24515());

        return isIce(belowState) || isIce(feetState);
    }

    private static boolean isIce(class_2680 state) {
        return state.method_27852(class_2246.field_10295) ||
               state.method_27852(class_2246.field_10225) ||
               state.method_27852(class_2246.field_10384) ||
               state.method_27852(class_2246.field_10110);
    }

    /**
     * Four equipment slots are summed: 0.225 per mammoth piece and 0.20 per direwolf or polar
     * piece, capped at 0.9. A full mammoth set reaches exactly 0.9, and three mammoth plus one
     * polar give 0.875.
     */
    public static float calculateArmorInsulation(class_3222 player) {
        float insulation = 0.0f;

        for (class_1304 slot : List.of(class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166)) {
            class_1792 item = player.method_6118(slot).method_7909();
            if (item instanceof MammothPlateArmorItem) {
                insulation += 0.225f; // 22.5% insulation per Mammoth armor piece
            } else if (item instanceof DirewolfPeltArmorItem) {
                insulation += 0.20f; // 20% insulation per Direwolf armor piece
            } else if (item instanceof PolarFurArmorItem) {
                insulation += 0.20f; // 20% insulation per Polar armor piece
            }
        }

        return Math.min(insulation, 0.90f);
    }

    private static int countPolarFurArmor(class_3222 player) {
        int count = 0;
        if (player.method_6118(class_1304.field_6169).method_7909() instanceof PolarFurArmorItem) count++;
        if (player.method_6118(class_1304.field_6174).method_7909() instanceof PolarFurArmorItem) count++;
        if (player.method_6118(class_1304.field_6172).method_7909() instanceof PolarFurArmorItem) count++;
        if (player.method_6118(class_1304.field_6166).method_7909() instanceof PolarFurArmorItem) count++;
        return count;
    }

    public static float getPlayerTemperature(UUID playerUuid) {
        // Unknown players read as 100, matching the default in updatePlayerTemperature.
        return playerTemperatures.getOrDefault(playerUuid, 100.0f);
    }

    public static ShelterDetector.ShelterResult getShelterStatus(class_3222 player) {
        // Runs a fresh detection on every call; nothing is cached.
        return ShelterDetector.detect(player.method_51469(), player.method_24515());
    }

    public static void addTemperature(class_3222 player, float amount) {
        UUID uuid = player.method_5667();
        float currentTemp = playerTemperatures.getOrDefault(uuid, 100.0f);
        // Clamped to 0..100; for example, 95 plus 10 becomes 100.
        float newTemp = class_3532.method_15363(currentTemp + amount, 0.0f, 100.0f);
        playerTemperatures.put(uuid, newTemp);

        // Marks the value and the warming flag as synced so the next tick does not resend them. The
        // warming flag follows the sign of amount.
        lastSyncedTemperatures.put(uuid, newTemp);
        lastSyncedWarmingStates.put(uuid, amount > 0.0f);
        // The heat stone flag is always sent as false here.
        ServerPlayNetworking.send(player,
                new TemperaturePayloads.TemperatureSyncS2CPayload(newTemp, amount > 0.0f, false));
    }

    public static void setTemperature(class_3222 player, float value) {
        UUID uuid = player.method_5667();
        // Clamped to 0..100; the warming flag is stored and sent as false.
        float newTemp = class_3532.method_15363(value, 0.0f, 100.0f);
        playerTemperatures.put(uuid, newTemp);

        lastSyncedTemperatures.put(uuid, newTemp);
        lastSyncedWarmingStates.put(uuid, false);
        ServerPlayNetworking.send(player,
                new TemperaturePayloads.TemperatureSyncS2CPayload(newTemp, false, false));
    }
}
