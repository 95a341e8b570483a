// Stand-in for Minecraft's Block (intermediary class_2248): a block kind with its states (built from the
// properties it appends), its default state and the hooks blocks override.
package net.minecraft;

import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 field_10646;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.method_11668(class_2248::method_9564, class_2680::new);
        this.method_9590(this.field_10647.method_11664());
    }

    /** appendProperties */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    /** setDefaultState */
    protected final void method_9590(class_2680 state) {
        this.field_10646 = state;
    }

    /** getDefaultState */
    public final class_2680 method_9564() {
        return field_10646;
    }

    /** getRegistryEntry */
    public class_6880.class_6883<class_2248> method_40142() {
        return (class_6880.class_6883<class_2248>) class_7923.field_41175.method_47983(this);
    }

    /** isFaceFullSquare */
    public static boolean method_9501(class_265 shape, class_2350 side) {
        // The side is ignored and the whole shape must be a full cube, unlike vanilla, which tests
        // only that side's face; a bottom slab's underside counts as full there but not here.
        return shape.isFullCube();
    }

    /** randomDisplayTick */
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    /** appendTooltip */
    public void method_9568(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 options) {
    }

    /** getTranslationKey */
    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    /** getName */
    public class_5250 method_9518() {
        return class_2561.method_43471(this.method_9539());
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.field_8003.get(this);
    }

    @Override
    protected class_2248 method_26160() {
        return this;
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
