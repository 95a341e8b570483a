/*
 * Registers three class_3917 values in class_7923.field_41187 from static field initializers, each
 * pairing a handler constructor reference with class_7701.field_40182.
 */
package com.valrevo.init;

import com.valrevo.screen.BackpackScreenHandler;
import com.valrevo.screen.MammothScreenHandler;
import com.valrevo.screen.RadioScreenHandler;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    public static final String MOD_ID = "ice_age_survival";

    public static final class_3917<RadioScreenHandler> RADIO_SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655(MOD_ID, "frequency_radio"),
            new class_3917<>(RadioScreenHandler::new, class_7701.field_40182)
    );

    public static final class_3917<BackpackScreenHandler> BACKPACK_SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655(MOD_ID, "expedition_backpack"),
            new class_3917<>(BackpackScreenHandler::new, class_7701.field_40182)
    );

    /**
     * Its path "woolly_mammoth" matches the entity identifier in ModEntities; the two live in
     * different registries.
     */
    public static final class_3917<MammothScreenHandler> MAMMOTH_SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655(MOD_ID, "woolly_mammoth"),
            new class_3917<>(MammothScreenHandler::new, class_7701.field_40182)
    );
    /**
     * The body is empty. Calling it initializes the class, which runs the three registrations
     * once.
     */
    public static void registerScreenHandlers() {}
}
