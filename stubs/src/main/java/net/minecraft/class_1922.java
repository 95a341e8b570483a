// Stand-in for Minecraft's BlockView (intermediary class_1922): reads block states, fluid states and block
// entities by position; raycasts by stepping along the ray.
package net.minecraft;

public interface class_1922 extends class_5539 {
    /** getBlockEntity */
    class_2586 method_8321(class_2338 pos);

    /** getBlockState */
    class_2680 method_8320(class_2338 pos);

    /** getFluidState */
    class_3610 method_8316(class_2338 pos);

    /**
     * raycast: walks from start to end in small steps and stops at the first whole block that is
     * neither air nor a fluid block, or at a fluid the context's fluid handling takes; no shapes.
     */
    default class_3965 method_17742(class_3959 context) {
        class_243 start = context.method_17750();
        class_243 end = context.method_17747();
        class_243 delta = end.method_1020(start);
        int steps = Math.max(1, (int) Math.ceil(delta.method_1033() * 16.0));
        class_2338 previous = class_2338.method_49637(start.field_1352, start.field_1351, start.field_1350);
        for (int i = 0; i <= steps; i++) {
            class_243 point = start.method_1019(delta.method_1021((double) i / steps));
            class_2338 pos = class_2338.method_49637(point.field_1352, point.field_1351, point.field_1350);
            class_2680 state = this.method_8320(pos);
            if (!state.method_26215() && !(state.method_26204() instanceof class_2404)
                    || context.handlesFluid(this.method_8316(pos))) {
                return new class_3965(point, facing(previous.method_10263() - pos.method_10263(),
                        previous.method_10264() - pos.method_10264(), previous.method_10260() - pos.method_10260()), pos, i == 0);
            }
            previous = pos;
        }
        return class_3965.method_17778(end, facing(-delta.field_1352, -delta.field_1351, -delta.field_1350),
                class_2338.method_49637(end.field_1352, end.field_1351, end.field_1350));
    }

    private static class_2350 facing(double x, double y, double z) {
        double ax = Math.abs(x);
        double ay = Math.abs(y);
        double az = Math.abs(z);
        if (ay >= ax && ay >= az) {
            return y > 0 ? class_2350.field_11036 : class_2350.field_11033;
        }
        if (ax >= az) {
            return x > 0 ? class_2350.field_11034 : class_2350.field_11039;
        }
        return z > 0 ? class_2350.field_11035 : class_2350.field_11043;
    }
}
