/*
 * Holds the identifiers that link the three structures to the game's registries: structure types
 * that each return a structure class's codec, piece types that rebuild saved pieces, and keys
 * naming the structure definitions. The piece types register as soon as this class is initialised,
 * through their static initialisers. The structure types are added only when registerStructures is
 * called.
 */
package com.valrevo.world.structure;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3773;
import net.minecraft.class_5321;
import net.minecraft.class_7151;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModStructures {
    public static final String MOD_ID = "ice_age_survival";

    // Types
    public static final class_7151<IglooSettlementStructure> IGLOO_SETTLEMENT_TYPE = () -> IglooSettlementStructure.CODEC;
    public static final class_7151<WeatherOutpostStructure> WEATHER_OUTPOST_TYPE = () -> WeatherOutpostStructure.CODEC;
    public static final class_7151<SubterraneanReactorStructure> SUBTERRANEAN_REACTOR_TYPE = () -> SubterraneanReactorStructure.CODEC;

    // Pieces
    public static final class_3773 IGLOO_SETTLEMENT_PIECE = class_2378.method_10230(class_7923.field_41146, class_2960.method_60655(MOD_ID, "igloo_settlement_piece"), (class_3773) IglooSettlementGenerator::new);
    public static final class_3773 WEATHER_OUTPOST_PIECE = class_2378.method_10230(class_7923.field_41146, class_2960.method_60655(MOD_ID, "weather_outpost_piece"), (class_3773) WeatherOutpostGenerator::new);
    public static final class_3773 SUBTERRANEAN_REACTOR_PIECE = class_2378.method_10230(class_7923.field_41146, class_2960.method_60655(MOD_ID, "subterranean_reactor_piece"), (class_3773) SubterraneanReactorGenerator::new);

    // Structure Keys
    public static final class_5321<class_3195> IGLOO_SETTLEMENT = class_5321.method_29179(class_7924.field_41246, class_2960.method_60655(MOD_ID, "igloo_settlement"));
    public static final class_5321<class_3195> WEATHER_OUTPOST = class_5321.method_29179(class_7924.field_41246, class_2960.method_60655(MOD_ID, "weather_outpost"));
    public static final class_5321<class_3195> SUBTERRANEAN_REACTOR = class_5321.method_29179(class_7924.field_41246, class_2960.method_60655(MOD_ID, "subterranean_reactor"));

    public static void registerStructures() {
        class_2378.method_10230(class_7923.field_41147, class_2960.method_60655(MOD_ID, "igloo_settlement"), IGLOO_SETTLEMENT_TYPE);
        class_2378.method_10230(class_7923.field_41147, class_2960.method_60655(MOD_ID, "weather_outpost"), WEATHER_OUTPOST_TYPE);
        class_2378.method_10230(class_7923.field_41147, class_2960.method_60655(MOD_ID, "subterranean_reactor"), SUBTERRANEAN_REACTOR_TYPE);
    }
}
