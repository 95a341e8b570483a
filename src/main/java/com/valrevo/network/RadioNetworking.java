/*
 * Turns a tuned radio frequency into a signal reading for the player. registerCommonPayloads
 * registers the tune request and signal reply payload types. registerServerReceivers installs the
 * tune handler, which queues processFrequencyTuning on the server. That method picks the best of
 * three fixed stations within 1.5 MHz and finds its structure near the player. It then replies
 * with a strength equal to tuning accuracy times distance proximity, or with a static reading when
 * no station matches.
 */
package com.valrevo.network;

import com.valrevo.item.RadarItem;
import com.valrevo.survival.language.PlayerLanguageManager;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class RadioNetworking {
    public static void registerCommonPayloads() {
        PayloadTypeRegistry.playC2S().register(RadioPayloads.TuneFrequencyC2SPayload.ID, RadioPayloads.TuneFrequencyC2SPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(RadioPayloads.RadioSignalS2CPayload.ID, RadioPayloads.RadioSignalS2CPayload.CODEC);
    }

    public static void registerServerReceivers() {
        // Handle Radio Frequency tuning requests from player on Server
        ServerPlayNetworking.registerGlobalReceiver(RadioPayloads.TuneFrequencyC2SPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            float tunedFreq = payload.frequency();
            
            context.server().execute(() -> {
                processFrequencyTuning(player, tunedFreq);
            });
        });
    }

    private static void processFrequencyTuning(class_3222 player, float tunedFreq) {
        class_3218 world = player.method_51469();
        class_2338 playerPos = player.method_24515();
        // The language only changes the station names and the static name; the morse lines are the
        // same either way.
        boolean isEn = PlayerLanguageManager.isEnglish(player);
        
        // Define 3 radio broadcasts (Structures and Frequencies)
        RadioStation[] stations = new RadioStation[]{
            new RadioStation(94.5f, isEn ? "Polar Research Outpost (Outpost Alpha)" : "Kutup Araştırma İstasyonu (Outpost Alpha)", 
                "••• --- •••  [S O S] OUTPOST ALPHA", 1600,
                class_6862.method_40092(class_7924.field_41246, class_2960.method_60655("ice_age_survival", "weather_outpost"))),
                
            new RadioStation(103.2f, isEn ? "Subterranean Reactor & Vault" : "Yeraltı Reaktör Tesisi & Sığınak", 
                "-•-• --- -•• •  [CODE RED] CORE FACILITY", 2200,
                class_6862.method_40092(class_7924.field_41246, class_2960.method_60655("ice_age_survival", "reactor_detectable"))),
                
            new RadioStation(89.1f, isEn ? "Inuit Camp Beacon" : "Eskimo İglo Telsizi", 
                "•• •-• •- -•  [IRAN] INUIT CAMP BEACON", 1400,
                class_6862.method_40092(class_7924.field_41246, class_2960.method_60655("ice_age_survival", "igloo_settlement")))
        };

        // Starting at 0 with a strict greater-than below means a station exactly 1.5 MHz away
        // (match 0) is never chosen.
        RadioStation bestStation = null;
        float bestFreqMatch = 0f;
        
        // 1. Check if frequency is within tolerance window of any station
        for (RadioStation station : stations) {
            float delta = Math.abs(tunedFreq - station.frequency);
            // Tolerance window (±1.5 MHz)
            if (delta <= 1.5f) {
                // Example: tuning 95.0 gives delta 0.5 from 94.5 and match 1 - 0.5/1.5 ≈ 0.667,
                // while 103.2 and 89.1 fall outside the window.
                float match = 1.0f - (delta / 1.5f); // 0.0 at edges, 1.0 exact center
                // The stations are at least 5.4 MHz apart, so at most one of them can ever match.
                if (match > bestFreqMatch) {
                    bestFreqMatch = match;
                    bestStation = station;
                }
            }
        }

        // The 0.05 floor requires delta below 1.425 MHz, because 1 - delta/1.5 > 0.05 holds only
        // then.
        if (bestStation != null && bestFreqMatch > 0.05f) {
            // Frequency matches a station! Find structure location in the player's world
            // Radio signals are long range (1400-2200 blocks)
            int searchChunks = Math.max(12, bestStation.maxRange / 16);
            class_2338 targetPos = null;
            if (bestStation.structureTag != null) {
                // searchChunks is maxRange/16 with a floor of 12, giving 100, 137 and 87 chunks
                // for the 1600, 2200 and 1400 block stations.
                targetPos = world.method_8487(bestStation.structureTag, playerPos, searchChunks, false);
            }
            
            // On fallback, the reported distance may belong to a RADAR_TARGETS structure rather
            // than the station's own.
            if (targetPos == null) {
                // Fallback to general targets
                targetPos = world.method_8487(RadarItem.RADAR_TARGETS, playerPos, searchChunks, false);
            }
            
            // 9999 and 0.1 are what is sent when neither search finds anything, so the strength
            // becomes match × 0.1.
            int distance = 9999;
            float distScore = 0.1f;
            // Example: match 0.667 at 800 blocks from a 1600-range station gives distScore 0.5 and
            // strength ≈ 0.333; at or past maxRange the score stays at 0.05.
            if (targetPos != null) {
                double dx = targetPos.method_10263() - playerPos.method_10263();
                double dz = targetPos.method_10260() - playerPos.method_10260();
                // Only X and Z count; the height difference is ignored and the result is truncated
                // to whole blocks.
                distance = (int) Math.sqrt(dx * dx + dz * dz);
                
                // Distance proximity score
                distScore = Math.max(0.05f, 1.0f - ((float)distance / bestStation.maxRange));
            }
            
            // Signal power combines frequency tuning accuracy and distance proximity
            float totalSignalStrength = Math.min(1.0f, bestFreqMatch * distScore);
            
            // Send S2C response to player
            ServerPlayNetworking.send(player, new RadioPayloads.RadioSignalS2CPayload(
                tunedFreq,
                totalSignalStrength,
                distance,
                bestStation.name,
                bestStation.morseCode
            ));
        } else {
            // No match: pure static interference
            String staticName = isEn ? "STATIC INTERFERENCE" : "STATİK PARAZİT";
            // Distance -1 marks static, a value that a found structure or the 9999 fallback never
            // produces.
            ServerPlayNetworking.send(player, new RadioPayloads.RadioSignalS2CPayload(
                tunedFreq,
                0f,
                -1,
                staticName,
                "---"
            ));
        }
    }

    /**
     * maxRange, in blocks, sets both the search radius and the distance falloff; structureTag is
     * searched before the RADAR_TARGETS fallback.
     */
    private record RadioStation(float frequency, String name, String morseCode, int maxRange, class_6862<class_3195> structureTag) {}
}
