/*
 * Declares a payload that carries a float temperature plus two booleans, isWarming and
 * hasHeatStoneActive, under the identifier temperature_sync.
 */
package com.valrevo.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * S2C Payload: synchronizes server-side player's custom survival temperature
 * to the client for UI rendering, and a boolean flag representing heat_stone status.
 */
public class TemperaturePayloads {
    public static final String MOD_ID = "ice_age_survival";

    /**
     * The record holds no logic; the receiver gets exactly the three values the sender constructed
     * it with.
     */
    public record TemperatureSyncS2CPayload(
            float temperature,
            boolean isWarming,
            boolean hasHeatStoneActive
    ) implements class_8710 {
        public static final class_8710.class_9154<TemperatureSyncS2CPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655(MOD_ID, "temperature_sync"));

        /**
         * The float goes through class_9135.field_48552 and both booleans through
         * class_9135.field_48547. They are written and read in component order, which is what lets
         * the constructor rebuild the record.
         */
        public static final class_9139<class_9129, TemperatureSyncS2CPayload> CODEC =
                class_9139.method_56436(
                        class_9135.field_48552, TemperatureSyncS2CPayload::temperature,
                        class_9135.field_48547, TemperatureSyncS2CPayload::isWarming,
                        class_9135.field_48547, TemperatureSyncS2CPayload::hasHeatStoneActive,
                        TemperatureSyncS2CPayload::new
                );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }
}
