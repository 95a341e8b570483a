// Stand-in for Minecraft's RaycastContext (intermediary class_3959): the segment and options of a world raycast.
package net.minecraft;

public class class_3959 {
    private final class_243 start;
    private final class_243 end;
    private final class_3960 shapeType;
    private final class_242 fluid;
    private final class_1297 entity;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluid, class_1297 entity) {
        this.start = start;
        this.end = end;
        this.shapeType = shapeType;
        this.fluid = fluid;
        this.entity = entity;
    }

    public class_243 method_17750() {
        return start;
    }

    public class_243 method_17747() {
        return end;
    }

    /** Stand-in's own: whether the raycast stops at this fluid (where Minecraft asks for its fluid shape). */
    boolean handlesFluid(class_3610 state) {
        return switch (fluid) {
            case field_1348 -> false;
            case field_1345 -> state.method_15771();
            case field_1347 -> !state.method_15769();
        };
    }

    // Stand-in for Minecraft's RaycastContext.ShapeType (intermediary class_3960).
    public enum class_3960 {
        field_17558,
        field_17559,
        field_23142
    }

    // Stand-in for Minecraft's RaycastContext.FluidHandling (intermediary class_242): NONE, SOURCE_ONLY, ANY.
    public enum class_242 {
        field_1348,
        field_1345,
        field_1347
    }
}
