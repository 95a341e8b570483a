/*
 * Declares a payload of three ints, severityId, remainingTicks and totalDurationTicks, under
 * weather_severity_sync. Sending the total with the remaining count lets progress be derived, for
 * example 600 remaining of 2400 means 75% has elapsed.
 */
package com.valrevo.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * S2C Payload: synchronizes global weather severity transitions (ID, remaining ticks, total ticks)
 * from Server to Client.
 */
public class WeatherSeverityPayloads {
    public static final String MOD_ID = "ice_age_survival";

    public record WeatherSeveritySyncS2CPayload(
            int severityId,
            int remainingTicks,
            int totalDurationTicks
    ) implements class_8710 {
        public static final class_8710.class_9154<WeatherSeveritySyncS2CPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655(MOD_ID, "weather_severity_sync"));

        /**
         * All three ints use class_9135.field_49675, the same codec as the radio distance; the
         * meaning of each severityId value is not defined in this file.
         */
        public static final class_9139<class_9129, WeatherSeveritySyncS2CPayload> CODEC =
                class_9139.method_56436(
                        class_9135.field_49675, WeatherSeveritySyncS2CPayload::severityId,
                        class_9135.field_49675, WeatherSeveritySyncS2CPayload::remainingTicks,
                        class_9135.field_49675, WeatherSeveritySyncS2CPayload::totalDurationTicks,
                        WeatherSeveritySyncS2CPayload::new
                );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }
}
