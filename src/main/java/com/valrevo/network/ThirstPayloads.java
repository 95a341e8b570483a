/*
 * Declares one payload that pairs the current thirst with its maximum, both as floats, under the
 * identifier ice_age_survival:thirst_sync.
 */
package com.valrevo.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public class ThirstPayloads {
    public record ThirstSyncS2CPayload(float thirst, float maxThirst) implements class_8710 {
        public static final class_8710.class_9154<ThirstSyncS2CPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("ice_age_survival", "thirst_sync"));
        /**
         * method_56435 takes two codec and accessor pairs, so thirst is written before maxThirst
         * and read back in that same order.
         */
        public static final class_9139<class_9129, ThirstSyncS2CPayload> CODEC =
                class_9139.method_56435(
                        class_9135.field_48552, ThirstSyncS2CPayload::thirst,
                        class_9135.field_48552, ThirstSyncS2CPayload::maxThirst,
                        ThirstSyncS2CPayload::new
                );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }
}
