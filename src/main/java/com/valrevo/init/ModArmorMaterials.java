/*
 * Registers five class_1741 armor materials in the class_7923.field_48976 registry through
 * class_2378.method_47985, each under its own id in the "ice_age_survival" namespace. Each
 * material pairs a map of class_8051 slot values with an integer, a sound, a lazily built
 * ingredient supplier, one class_9196 layer using the same id, and two floats. Registration
 * happens when the class is first initialized, because all five are static final fields.
 * registerArmorMaterials has no body, so calling it only forces that initialization.
 */
package com.valrevo.init;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModArmorMaterials {
    /**
     * ModBiomes and ModBlockEntities each hold their own copy of this string, so ids made from it
     * share one namespace only while the copies match.
     */
    public static final String MOD_ID = "ice_age_survival";

    /**
     * Map.of throws on duplicate keys when the class loads, so each of the five class_8051
     * constants may appear only once; these values sum to 20.
     */
    public static final class_6880<class_1741> POLAR_FUR = class_2378.method_47985(
            class_7923.field_48976,
            class_2960.method_60655(MOD_ID, "polar_fur"),
            new class_1741(
                    Map.of(
                            class_1738.class_8051.field_41937, 2,
                            class_1738.class_8051.field_41936, 5,
                            class_1738.class_8051.field_41935, 6,
                            class_1738.class_8051.field_41934, 2,
                            class_1738.class_8051.field_48838, 5
                    ),
                    15,
                    class_3417.field_14581,
                    () -> class_1856.method_8091(new class_1935[]{ModItems.FUR_PELT, class_1802.field_19044}),
                    List.of(new class_1741.class_9196(class_2960.method_60655(MOD_ID, "polar_fur"))),
                    1.0f, 0.0f
            )
    );

    /**
     * Gives 1 to every slot and 0 for both trailing floats. Its ingredient supplier lists two
     * class_1802 items and none from ModItems.
     */
    public static final class_6880<class_1741> SNOWSHOES = class_2378.method_47985(
            class_7923.field_48976,
            class_2960.method_60655(MOD_ID, "snowshoes"),
            new class_1741(
                    Map.of(
                            class_1738.class_8051.field_41937, 1,
                            class_1738.class_8051.field_41936, 1,
                            class_1738.class_8051.field_41935, 1,
                            class_1738.class_8051.field_41934, 1,
                            class_1738.class_8051.field_48838, 1
                    ),
                    10,
                    class_3417.field_14581,
                    () -> class_1856.method_8091(new class_1935[]{class_1802.field_8745, class_1802.field_8600}),
                    List.of(new class_1741.class_9196(class_2960.method_60655(MOD_ID, "snowshoes"))),
                    0f, 0f
            )
    );

    /**
     * Same slot values, integer 16, sound and ingredients as WOLF_FUR; only the id and layer name
     * differ.
     */
    public static final class_6880<class_1741> DIREWOLF_PELT = class_2378.method_47985(
            class_7923.field_48976,
            class_2960.method_60655(MOD_ID, "direwolf_pelt"),
            new class_1741(
                    Map.of(
                            class_1738.class_8051.field_41937, 2,
                            class_1738.class_8051.field_41936, 5,
                            class_1738.class_8051.field_41935, 6,
                            class_1738.class_8051.field_41934, 2,
                            class_1738.class_8051.field_48838, 5
                    ),
                    16,
                    class_3417.field_14581,
                    () -> class_1856.method_8091(new class_1935[]{ModItems.FUR_PELT, class_1802.field_8745}),
                    List.of(new class_1741.class_9196(class_2960.method_60655(MOD_ID, "direwolf_pelt"))),
                    1.0f, 0.0f
            )
    );

    /**
     * Uses the same numbers as DIREWOLF_PELT; polar fur matches them too, except for its integer
     * 15 and its second ingredient.
     */
    public static final class_6880<class_1741> WOLF_FUR = class_2378.method_47985(
            class_7923.field_48976,
            class_2960.method_60655(MOD_ID, "wolf_fur"),
            new class_1741(
                    Map.of(
                            class_1738.class_8051.field_41937, 2,
                            class_1738.class_8051.field_41936, 5,
                            class_1738.class_8051.field_41935, 6,
                            class_1738.class_8051.field_41934, 2,
                            class_1738.class_8051.field_48838, 5
                    ),
                    16,
                    class_3417.field_14581,
                    () -> class_1856.method_8091(new class_1935[]{ModItems.FUR_PELT, class_1802.field_8745}),
                    List.of(new class_1741.class_9196(class_2960.method_60655(MOD_ID, "wolf_fur"))),
                    1.0f, 0.0f
            )
    );

    /**
     * Has the highest slot values of the five (sum 28), the only non-zero second float (0.1), and
     * its own sound, field_21866. Its ingredients come only from ModItems.
     */
    public static final class_6880<class_1741> MAMMOTH_PLATE = class_2378.method_47985(
            class_7923.field_48976,
            class_2960.method_60655(MOD_ID, "mammoth_plate"),
            new class_1741(
                    Map.of(
                            class_1738.class_8051.field_41937, 3,
                            class_1738.class_8051.field_41936, 6,
                            class_1738.class_8051.field_41935, 8,
                            class_1738.class_8051.field_41934, 3,
                            class_1738.class_8051.field_48838, 8
                    ),
                    12,
                    class_3417.field_21866,
                    () -> class_1856.method_8091(new class_1935[]{ModItems.THICK_MAMMOTH_FUR, ModItems.MAMMOTH_TUSK}),
                    List.of(new class_1741.class_9196(class_2960.method_60655(MOD_ID, "mammoth_plate"))),
                    2.5f, 0.1f
            )
    );

    /**
     * The body is empty; the call exists so that touching the class runs the static registrations
     * above.
     */
    public static void registerArmorMaterials() {
    }
}
