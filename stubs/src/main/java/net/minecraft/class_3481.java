// Stand-in for Minecraft's BlockTags (intermediary class_3481): vanilla block tag keys; their contents come from
// data/minecraft/tags/block/*.json on the class path.
package net.minecraft;

/**
 * Declares only these keys, unlike Minecraft's BlockTags, which has many more.
 */
public final class class_3481 {
    /** WOOL */
    public static final class_6862<class_2248> field_15481 = of("wool");
    /** STONE_BRICKS */
    public static final class_6862<class_2248> field_15479 = of("stone_bricks");
    /** WOODEN_STAIRS */
    public static final class_6862<class_2248> field_15501 = of("wooden_stairs");
    /** WALLS */
    public static final class_6862<class_2248> field_16443 = of("walls");
    /** PLANKS */
    public static final class_6862<class_2248> field_15471 = of("planks");
    /** WOODEN_SLABS */
    public static final class_6862<class_2248> field_15468 = of("wooden_slabs");
    /** SLABS */
    public static final class_6862<class_2248> field_15502 = of("slabs");
    /** LEAVES */
    public static final class_6862<class_2248> field_15503 = of("leaves");
    /** AXE_MINEABLE */
    public static final class_6862<class_2248> field_33713 = of("mineable/axe");
    /** HOE_MINEABLE */
    public static final class_6862<class_2248> field_33714 = of("mineable/hoe");
    /** PICKAXE_MINEABLE */
    public static final class_6862<class_2248> field_33715 = of("mineable/pickaxe");
    /** SHOVEL_MINEABLE */
    public static final class_6862<class_2248> field_33716 = of("mineable/shovel");
    /** DIRT */
    public static final class_6862<class_2248> field_29822 = of("dirt");
    /** ANIMALS_SPAWNABLE_ON */
    public static final class_6862<class_2248> field_35567 = of("animals_spawnable_on");
    /** REPLACEABLE_BY_TREES */
    public static final class_6862<class_2248> field_44470 = of("replaceable_by_trees");
    /** SWORD_EFFICIENT */
    public static final class_6862<class_2248> field_44469 = of("sword_efficient");
    /** INCORRECT_FOR_WOODEN_TOOL */
    public static final class_6862<class_2248> field_49930 = of("incorrect_for_wooden_tool");

    private static class_6862<class_2248> of(String id) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(id));
    }
}
