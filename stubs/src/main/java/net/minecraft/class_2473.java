// Stand-in for Minecraft's SaplingBlock (intermediary class_2473): a sapling that grows its tree on random
// ticks or with bone meal, through its sapling generator.
package net.minecraft;

public class class_2473 extends class_2261 implements class_2256 {
    public static final class_2758 field_11476 = class_2758.method_11867("stage", 0, 1);
    protected final class_8813 field_11477;

    public class_2473(class_8813 generator, class_4970.class_2251 settings) {
        super(settings);
        this.field_11477 = generator;
        this.method_9590(this.field_10647.method_11664().method_11657(field_11476, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11476);
    }

    /** randomTick: one growth step in seven. */
    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (random.method_43048(7) == 0) {
            this.method_10507(world, pos, state, random);
        }
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return true;
    }

    /** canGrow: 45% of bone meal uses. */
    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return world.field_9229.method_43057() < 0.45f;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        this.method_10507(world, pos, state, random);
    }

    /** generate: the first step raises the stage, the second grows the tree. */
    public void method_10507(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
        if (state.method_11654(field_11476) == 0) {
            world.method_8652(pos, state.method_11657(field_11476, 1), 4);
        } else {
            this.field_11477.method_54085(world, world.method_14178().method_12129(), pos, state, random);
        }
    }
}
