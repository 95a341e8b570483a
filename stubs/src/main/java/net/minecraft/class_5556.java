// Stand-in for Minecraft's LeveledCauldronBlock (intermediary class_5556): a cauldron filled to a level (1-3).
// The stand-in's cauldron keeps no cauldron-behaviour map, and it extends Block directly.
package net.minecraft;

public class class_5556 extends class_2248 {
    // LEVEL (Properties.LEVEL_3 in the game)
    public static final class_2758 field_27206 = class_2758.method_11867("level", 1, 3);

    private final class_1959.class_1963 precipitation;

    public class_5556(class_1959.class_1963 precipitation, class_4970.class_2251 settings) {
        super(settings);
        this.precipitation = precipitation;
        this.method_9590(this.field_10647.method_11664().method_11657(field_27206, 1));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_27206);
    }

    /** Takes one level; the last level leaves an empty cauldron. */
    public static void method_31650(class_2680 state, class_1937 world, class_2338 pos) {
        int level = state.method_11654(field_27206) - 1;
        class_2680 newState = level == 0 ? class_2246.field_10593.method_9564() : state.method_11657(field_27206, level);
        world.method_8501(pos, newState);
    }
}
