/*
 * Defines two language payloads in the ice_age_survival namespace. The first carries no fields and
 * is identified as open_language_screen. The second carries one language string and is identified
 * as select_language. Their names mark the first as going from server to client and the second as
 * going from client to server. Only their identifiers and codecs are set here.
 */
package com.valrevo.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public class LanguagePayloads {
    public record OpenLanguageScreenS2CPayload() implements class_8710 {
        public static final class_8710.class_9154<OpenLanguageScreenS2CPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("ice_age_survival", "open_language_screen"));
        /**
         * With no components to encode, the codec from method_56431 is built around one fixed
         * instance that is created here.
         */
        public static final class_9139<class_9129, OpenLanguageScreenS2CPayload> CODEC =
                class_9139.method_56431(new OpenLanguageScreenS2CPayload());
        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    public record SelectLanguageC2SPayload(String language) implements class_8710 {
        public static final class_8710.class_9154<SelectLanguageC2SPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("ice_age_survival", "select_language"));
        /**
         * This has the same shape as the awakening payload's codec, and the language string is the
         * only thing carried.
         */
        public static final class_9139<class_9129, SelectLanguageC2SPayload> CODEC =
                class_9139.method_56434(
                        class_9135.field_48554, SelectLanguageC2SPayload::language,
                        SelectLanguageC2SPayload::new
                );
        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
}
