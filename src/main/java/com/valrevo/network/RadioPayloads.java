/*
 * Defines the two radio payloads that RadioNetworking registers. One is a tune request that
 * carries a single float frequency. The other is a signal reply that carries frequency, strength,
 * distance, station name and morse text. Both identifiers use the MOD_ID namespace, and each
 * record's method_56479 returns its own ID.
 */
package com.valrevo.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public class RadioPayloads {
    public static final String MOD_ID = "ice_age_survival";

    /**
     * C2S: Sent from client to tune the Radio frequency.
     */
    public record TuneFrequencyC2SPayload(float frequency) implements class_8710 {
        public static final class_8710.class_9154<TuneFrequencyC2SPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655(MOD_ID, "tune_frequency"));

        /**
         * The frequency float goes through class_9135.field_48552, the same codec the reply uses
         * for its frequency and strength.
         */
        public static final class_9139<class_9129, TuneFrequencyC2SPayload> CODEC =
                class_9139.method_56434(
                        class_9135.field_48552, TuneFrequencyC2SPayload::frequency,
                        TuneFrequencyC2SPayload::new
                );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    /**
     * S2C: Sent from server to update radio display signal info.
     */
    public record RadioSignalS2CPayload(
            float frequency,
            float signalStrength,
            int distance,
            String stationName,
            String morseText
    ) implements class_8710 {
        public static final class_8710.class_9154<RadioSignalS2CPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655(MOD_ID, "radio_signal"));

        /**
         * The pairs are decoded in this order and passed to the constructor, so swapping the two
         * string pairs would still compile but would exchange stationName and morseText. The
         * distance field arrives as -1 for static and as 9999 when no structure was found.
         */
        public static final class_9139<class_9129, RadioSignalS2CPayload> CODEC =
                class_9139.method_56906(
                        class_9135.field_48552, RadioSignalS2CPayload::frequency,
                        class_9135.field_48552, RadioSignalS2CPayload::signalStrength,
                        class_9135.field_49675, RadioSignalS2CPayload::distance,
                        class_9135.field_48554, RadioSignalS2CPayload::stationName,
                        class_9135.field_48554, RadioSignalS2CPayload::morseText,
                        RadioSignalS2CPayload::new
                );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }
}
