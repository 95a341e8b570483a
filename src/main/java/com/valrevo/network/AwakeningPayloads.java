/*
 * Declares one payload record that carries a single language string, identified as
 * ice_age_survival:awakening_start.
 */
package com.valrevo.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public class AwakeningPayloads {
    public record AwakeningStartS2CPayload(String language) implements class_8710 {
        public static final class_8710.class_9154<AwakeningStartS2CPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("ice_age_survival", "awakening_start"));
        /**
         * The codec writes and reads only the language component through class_9135.field_48554,
         * and rebuilds the record through its constructor.
         */
        public static final class_9139<class_9129, AwakeningStartS2CPayload> CODEC =
                class_9139.method_56434(
                        class_9135.field_48554, AwakeningStartS2CPayload::language,
                        AwakeningStartS2CPayload::new
                );
        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
}
