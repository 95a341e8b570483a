// Stand-in for Minecraft's BiomeKeys (intermediary class_1972): registry keys of the vanilla biomes.
// Holds the keys the mod names, with their real ids.
package net.minecraft;

/**
 * Only overworld keys are defined here: Minecraft's BiomeKeys also has keys for nether and end
 * biomes, such as nether_wastes and the_end, and for deep_dark, and none of those has a field in
 * this stub.
 */
public abstract class class_1972 {
    public static final class_5321<class_1959> field_9451 = method_8775("plains");
    public static final class_5321<class_1959> field_9455 = method_8775("sunflower_plains");
    public static final class_5321<class_1959> field_35117 = method_8775("snowy_plains");
    public static final class_5321<class_1959> field_9453 = method_8775("ice_spikes");
    public static final class_5321<class_1959> field_9424 = method_8775("desert");
    public static final class_5321<class_1959> field_9471 = method_8775("swamp");
    public static final class_5321<class_1959> field_38748 = method_8775("mangrove_swamp");
    public static final class_5321<class_1959> field_9409 = method_8775("forest");
    public static final class_5321<class_1959> field_9414 = method_8775("flower_forest");
    public static final class_5321<class_1959> field_9412 = method_8775("birch_forest");
    public static final class_5321<class_1959> field_9475 = method_8775("dark_forest");
    public static final class_5321<class_1959> field_35112 = method_8775("old_growth_birch_forest");
    public static final class_5321<class_1959> field_35119 = method_8775("old_growth_pine_taiga");
    public static final class_5321<class_1959> field_35113 = method_8775("old_growth_spruce_taiga");
    public static final class_5321<class_1959> field_9420 = method_8775("taiga");
    public static final class_5321<class_1959> field_9454 = method_8775("snowy_taiga");
    public static final class_5321<class_1959> field_9449 = method_8775("savanna");
    public static final class_5321<class_1959> field_9430 = method_8775("savanna_plateau");
    public static final class_5321<class_1959> field_35116 = method_8775("windswept_hills");
    public static final class_5321<class_1959> field_35111 = method_8775("windswept_gravelly_hills");
    public static final class_5321<class_1959> field_35120 = method_8775("windswept_forest");
    public static final class_5321<class_1959> field_35114 = method_8775("windswept_savanna");
    public static final class_5321<class_1959> field_9417 = method_8775("jungle");
    public static final class_5321<class_1959> field_35118 = method_8775("sparse_jungle");
    public static final class_5321<class_1959> field_9440 = method_8775("bamboo_jungle");
    public static final class_5321<class_1959> field_9415 = method_8775("badlands");
    public static final class_5321<class_1959> field_9443 = method_8775("eroded_badlands");
    public static final class_5321<class_1959> field_35110 = method_8775("wooded_badlands");
    public static final class_5321<class_1959> field_34470 = method_8775("meadow");
    public static final class_5321<class_1959> field_42720 = method_8775("cherry_grove");
    public static final class_5321<class_1959> field_34471 = method_8775("grove");
    public static final class_5321<class_1959> field_34472 = method_8775("snowy_slopes");
    public static final class_5321<class_1959> field_35115 = method_8775("frozen_peaks");
    public static final class_5321<class_1959> field_34474 = method_8775("jagged_peaks");
    public static final class_5321<class_1959> field_34475 = method_8775("stony_peaks");
    public static final class_5321<class_1959> field_9438 = method_8775("river");
    public static final class_5321<class_1959> field_9463 = method_8775("frozen_river");
    public static final class_5321<class_1959> field_9434 = method_8775("beach");
    public static final class_5321<class_1959> field_9478 = method_8775("snowy_beach");
    public static final class_5321<class_1959> field_9419 = method_8775("stony_shore");
    public static final class_5321<class_1959> field_9408 = method_8775("warm_ocean");
    public static final class_5321<class_1959> field_9441 = method_8775("lukewarm_ocean");
    public static final class_5321<class_1959> field_9439 = method_8775("deep_lukewarm_ocean");
    public static final class_5321<class_1959> field_9423 = method_8775("ocean");
    public static final class_5321<class_1959> field_9446 = method_8775("deep_ocean");
    public static final class_5321<class_1959> field_9467 = method_8775("cold_ocean");
    public static final class_5321<class_1959> field_9470 = method_8775("deep_cold_ocean");
    public static final class_5321<class_1959> field_9435 = method_8775("frozen_ocean");
    public static final class_5321<class_1959> field_9418 = method_8775("deep_frozen_ocean");
    public static final class_5321<class_1959> field_9462 = method_8775("mushroom_fields");
    public static final class_5321<class_1959> field_28107 = method_8775("dripstone_caves");
    public static final class_5321<class_1959> field_29218 = method_8775("lush_caves");

    private static class_5321<class_1959> method_8775(String name) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60656(name));
    }
}
