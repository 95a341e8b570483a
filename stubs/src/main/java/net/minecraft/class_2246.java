// Stand-in for Minecraft's Blocks (intermediary class_2246): the vanilla blocks the mod names, each under its
// vanilla id in the block registry and, where the stand-in has it, an instance of its vanilla block class
// (the others are plain blocks).
package net.minecraft;

/**
 * Settings here set only a few flags and light levels and give no strength, resistance, sound
 * group or map colour, unlike vanilla Blocks, which sets these for most blocks (bedrock, for one,
 * gets a hardness of -1 so that it cannot be broken).
 */
public class class_2246 {
    /** AIR */
    public static final class_2248 field_10124 = register("air", new class_2189(class_4970.class_2251.method_9637().method_9634().method_26250()));
    /** DARK_OAK_PLANKS */
    public static final class_2248 field_10075 = register("dark_oak_planks", new class_2248(class_4970.class_2251.method_9637()));
    /** ANVIL */
    public static final class_2248 field_10535 = register("anvil", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** BARREL */
    public static final class_2248 field_16328 = register("barrel", new class_2248(class_4970.class_2251.method_9637()));
    /** BEDROCK */
    public static final class_2248 field_9987 = register("bedrock", new class_2248(class_4970.class_2251.method_9637()));
    /** BLAST_FURNACE */
    public static final class_2248 field_16333 = register("blast_furnace", new class_3710(class_4970.class_2251.method_9637().method_9631(state -> state.method_11654(class_2363.field_11105) ? 13 : 0)));
    /** BLUE_ICE */
    public static final class_2248 field_10384 = register("blue_ice", new class_2248(class_4970.class_2251.method_9637()));
    /** BOOKSHELF */
    public static final class_2248 field_10504 = register("bookshelf", new class_2248(class_4970.class_2251.method_9637()));
    /** BREWING_STAND */
    public static final class_2248 field_10333 = register("brewing_stand", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** CACTUS */
    public static final class_2248 field_10029 = register("cactus", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** CALIBRATED_SCULK_SENSOR */
    public static final class_2248 field_43231 = register("calibrated_sculk_sensor", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** CAMPFIRE */
    public static final class_2248 field_17350 = register("campfire", new class_3922(true, 1, class_4970.class_2251.method_9637().method_22488().method_9631(state -> state.method_11654(class_3922.field_17352) ? 15 : 0)));
    /** CARTOGRAPHY_TABLE */
    public static final class_2248 field_16336 = register("cartography_table", new class_2248(class_4970.class_2251.method_9637()));
    /** CAULDRON */
    public static final class_2248 field_10593 = register("cauldron", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** CHAIN */
    public static final class_2248 field_23985 = register("chain", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** CHEST */
    public static final class_2248 field_10034 = register("chest", new class_2281(class_4970.class_2251.method_9637().method_22488(), () -> class_2591.field_11914));
    /** COBBLESTONE */
    public static final class_2248 field_10445 = register("cobblestone", new class_2248(class_4970.class_2251.method_9637()));
    /** COBBLESTONE_WALL */
    public static final class_2248 field_10625 = register("cobblestone_wall", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** COBWEB */
    public static final class_2248 field_10343 = register("cobweb", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    /** COPPER_BULB */
    public static final class_2248 field_47072 = register("copper_bulb", new class_2248(class_4970.class_2251.method_9637()));
    /** CRAFTING_TABLE */
    public static final class_2248 field_9980 = register("crafting_table", new class_2248(class_4970.class_2251.method_9637()));
    /** CRYING_OBSIDIAN */
    public static final class_2248 field_22423 = register("crying_obsidian", new class_2248(class_4970.class_2251.method_9637().method_9631(state -> 10)));
    /** CUT_COPPER */
    public static final class_2248 field_27124 = register("cut_copper", new class_2248(class_4970.class_2251.method_9637()));
    /** CYAN_BED */
    public static final class_2248 field_10109 = register("cyan_bed", new class_2244(class_1767.field_7955, class_4970.class_2251.method_9637().method_22488()));
    /** DARK_OAK_STAIRS */
    public static final class_2248 field_10616 = register("dark_oak_stairs", new class_2510(field_10075.method_9564(), class_4970.class_2251.method_9637()));
    /** DEEPSLATE */
    public static final class_2248 field_28888 = register("deepslate", new class_2465(class_4970.class_2251.method_9637()));
    /** DEEPSLATE_BRICKS */
    public static final class_2248 field_28900 = register("deepslate_bricks", new class_2248(class_4970.class_2251.method_9637()));
    /** DEEPSLATE_TILES */
    public static final class_2248 field_28896 = register("deepslate_tiles", new class_2248(class_4970.class_2251.method_9637()));
    /** DISPENSER */
    public static final class_2248 field_10200 = register("dispenser", new class_2248(class_4970.class_2251.method_9637()));
    /** FARMLAND */
    public static final class_2248 field_10362 = register("farmland", new class_2248(class_4970.class_2251.method_9637()));
    /** FIRE */
    public static final class_2248 field_10036 = register("fire", new class_2248(class_4970.class_2251.method_9637().method_9634().method_9618().method_51371().method_9631(state -> 15)));
    /** FROSTED_ICE */
    public static final class_2248 field_10110 = register("frosted_ice", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** FURNACE */
    public static final class_2248 field_10181 = register("furnace", new class_3865(class_4970.class_2251.method_9637().method_9631(state -> state.method_11654(class_2363.field_11105) ? 13 : 0)));
    /** GLASS */
    public static final class_2248 field_10033 = register("glass", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** GLASS_PANE */
    public static final class_2248 field_10285 = register("glass_pane", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** GOLD_BLOCK */
    public static final class_2248 field_10205 = register("gold_block", new class_2248(class_4970.class_2251.method_9637()));
    /** GRAVEL */
    public static final class_2248 field_10255 = register("gravel", new class_2248(class_4970.class_2251.method_9637()));
    /** GRAY_BED */
    public static final class_2248 field_10141 = register("gray_bed", new class_2244(class_1767.field_7944, class_4970.class_2251.method_9637().method_22488()));
    /** GRAY_WOOL */
    public static final class_2248 field_10423 = register("gray_wool", new class_2248(class_4970.class_2251.method_9637()));
    /** GRINDSTONE */
    public static final class_2248 field_16337 = register("grindstone", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** HEAVY_CORE */
    public static final class_2248 field_49830 = register("heavy_core", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** HEAVY_WEIGHTED_PRESSURE_PLATE */
    public static final class_2248 field_10582 = register("heavy_weighted_pressure_plate", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    /** HOPPER */
    public static final class_2248 field_10312 = register("hopper", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** ICE */
    public static final class_2248 field_10295 = register("ice", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** IRON_BARS */
    public static final class_2248 field_10576 = register("iron_bars", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** IRON_BLOCK */
    public static final class_2248 field_10085 = register("iron_block", new class_2248(class_4970.class_2251.method_9637()));
    /** IRON_DOOR */
    public static final class_2248 field_9973 = register("iron_door", new class_2323(class_8177.field_42819, class_4970.class_2251.method_9637().method_22488()));
    /** IRON_TRAPDOOR */
    public static final class_2248 field_10453 = register("iron_trapdoor", new class_2533(class_8177.field_42819, class_4970.class_2251.method_9637().method_22488()));
    /** LADDER */
    public static final class_2248 field_9983 = register("ladder", new class_2399(class_4970.class_2251.method_9637().method_22488()));
    /** LANTERN */
    public static final class_2248 field_16541 = register("lantern", new class_3749(class_4970.class_2251.method_9637().method_22488().method_9631(state -> 15)));
    /** LAVA */
    public static final class_2248 field_10164 = register("lava", new class_2404(class_3612.field_15908, class_4970.class_2251.method_9637().method_9634().method_51371().method_22488().method_9631(state -> 15)));
    /** LECTERN */
    public static final class_2248 field_16330 = register("lectern", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** LIGHTNING_ROD */
    public static final class_2248 field_27171 = register("lightning_rod", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** LIGHT_BLUE_CARPET */
    public static final class_2248 field_10290 = register("light_blue_carpet", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** LIGHT_BLUE_TERRACOTTA */
    public static final class_2248 field_10325 = register("light_blue_terracotta", new class_2248(class_4970.class_2251.method_9637()));
    /** LIGHT_GRAY_CARPET */
    public static final class_2248 field_10209 = register("light_gray_carpet", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** LIGHT_GRAY_WOOL */
    public static final class_2248 field_10222 = register("light_gray_wool", new class_2248(class_4970.class_2251.method_9637()));
    /** MAGMA_BLOCK */
    public static final class_2248 field_10092 = register("magma_block", new class_2248(class_4970.class_2251.method_9637().method_9631(state -> 3)));
    /** NETHER_WART_BLOCK */
    public static final class_2248 field_10541 = register("nether_wart_block", new class_2248(class_4970.class_2251.method_9637()));
    /** OBSERVER */
    public static final class_2248 field_10282 = register("observer", new class_2426(class_4970.class_2251.method_9637()));
    /** OBSIDIAN */
    public static final class_2248 field_10540 = register("obsidian", new class_2248(class_4970.class_2251.method_9637()));
    /** PACKED_ICE */
    public static final class_2248 field_10225 = register("packed_ice", new class_2248(class_4970.class_2251.method_9637()));
    /** PISTON */
    public static final class_2248 field_10560 = register("piston", new class_2248(class_4970.class_2251.method_9637()));
    /** POINTED_DRIPSTONE */
    public static final class_2248 field_28048 = register("pointed_dripstone", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** POLISHED_ANDESITE */
    public static final class_2248 field_10093 = register("polished_andesite", new class_2248(class_4970.class_2251.method_9637()));
    /** POLISHED_BASALT */
    public static final class_2248 field_23151 = register("polished_basalt", new class_2465(class_4970.class_2251.method_9637()));
    /** POLISHED_DEEPSLATE */
    public static final class_2248 field_28892 = register("polished_deepslate", new class_2248(class_4970.class_2251.method_9637()));
    /** POLISHED_DEEPSLATE_SLAB */
    public static final class_2248 field_28894 = register("polished_deepslate_slab", new class_2248(class_4970.class_2251.method_9637()));
    /** POLISHED_DIORITE */
    public static final class_2248 field_10346 = register("polished_diorite", new class_2248(class_4970.class_2251.method_9637()));
    /** POWDER_SNOW */
    public static final class_2248 field_27879 = register("powder_snow", new class_5635(class_4970.class_2251.method_9637().method_26236((state, world, pos) -> false)));
    /** REDSTONE_TORCH */
    public static final class_2248 field_10523 = register("redstone_torch", new class_2248(class_4970.class_2251.method_9637().method_9634().method_9618().method_9631(state -> 7)));
    /** REDSTONE_WIRE */
    public static final class_2248 field_10091 = register("redstone_wire", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    /** RED_CARPET */
    public static final class_2248 field_10536 = register("red_carpet", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** REINFORCED_DEEPSLATE */
    public static final class_2248 field_38420 = register("reinforced_deepslate", new class_2248(class_4970.class_2251.method_9637()));
    /** SEA_LANTERN */
    public static final class_2248 field_10174 = register("sea_lantern", new class_2248(class_4970.class_2251.method_9637().method_9631(state -> 15)));
    /** SMOOTH_BASALT */
    public static final class_2248 field_29032 = register("smooth_basalt", new class_2248(class_4970.class_2251.method_9637()));
    /** SMOOTH_STONE */
    public static final class_2248 field_10360 = register("smooth_stone", new class_2248(class_4970.class_2251.method_9637()));
    /** SMOOTH_STONE_SLAB */
    public static final class_2248 field_10136 = register("smooth_stone_slab", new class_2248(class_4970.class_2251.method_9637()));
    /** SNOW */
    public static final class_2248 field_10477 = register("snow", new class_2488(class_4970.class_2251.method_9637().method_22488().method_51371().method_51370().method_9640()));
    /** SNOW_BLOCK */
    public static final class_2248 field_10491 = register("snow_block", new class_2248(class_4970.class_2251.method_9637()));
    /** SOUL_CAMPFIRE */
    public static final class_2248 field_23860 = register("soul_campfire", new class_3922(false, 2, class_4970.class_2251.method_9637().method_22488().method_9631(state -> state.method_11654(class_3922.field_17352) ? 10 : 0)));
    /** SOUL_FIRE */
    public static final class_2248 field_22089 = register("soul_fire", new class_2248(class_4970.class_2251.method_9637().method_9634().method_9618().method_51371().method_9631(state -> 10)));
    /** SOUL_LANTERN */
    public static final class_2248 field_22110 = register("soul_lantern", new class_3749(class_4970.class_2251.method_9637().method_22488().method_9631(state -> 10)));
    /** SPRUCE_FENCE */
    public static final class_2248 field_10020 = register("spruce_fence", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** SPRUCE_PLANKS */
    public static final class_2248 field_9975 = register("spruce_planks", new class_2248(class_4970.class_2251.method_9637()));
    /** SPRUCE_SLAB */
    public static final class_2248 field_10071 = register("spruce_slab", new class_2248(class_4970.class_2251.method_9637()));
    /** STONE */
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637()));
    /** STONE_PRESSURE_PLATE */
    public static final class_2248 field_10158 = register("stone_pressure_plate", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    /** TINTED_GLASS */
    public static final class_2248 field_27115 = register("tinted_glass", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** TORCH */
    public static final class_2248 field_10336 = register("torch", new class_2527(class_2398.field_11240, class_4970.class_2251.method_9637().method_9634().method_9618().method_9631(state -> 14)));
    /** WALL_TORCH */
    public static final class_2248 field_10099 = register("wall_torch", new class_2555(class_2398.field_11240, class_4970.class_2251.method_9637().method_9634().method_9618().method_9631(state -> 14)));
    /** WATER */
    public static final class_2248 field_10382 = register("water", new class_2404(class_3612.field_15910, class_4970.class_2251.method_9637().method_9634().method_51371().method_22488()));
    /** WATER_CAULDRON */
    public static final class_2248 field_27097 = register("water_cauldron", new class_5556(class_1959.class_1963.field_9382, class_4970.class_2251.method_9637().method_22488()));
    /** WEATHERED_CUT_COPPER */
    public static final class_2248 field_27122 = register("weathered_cut_copper", new class_2248(class_4970.class_2251.method_9637()));
    /** WHITE_BED */
    public static final class_2248 field_10120 = register("white_bed", new class_2244(class_1767.field_7952, class_4970.class_2251.method_9637().method_22488()));
    /** WHITE_CARPET */
    public static final class_2248 field_10466 = register("white_carpet", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** WHITE_WOOL */
    public static final class_2248 field_10446 = register("white_wool", new class_2248(class_4970.class_2251.method_9637()));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block);
    }
}
