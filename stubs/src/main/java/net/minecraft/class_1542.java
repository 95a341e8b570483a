// Stand-in for Minecraft's ItemEntity (intermediary class_1542): a dropped item stack in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 field_7200 = class_1799.field_8037;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        method_6979(stack);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_1799 method_6983() {
        return field_7200;
    }

    public void method_6979(class_1799 stack) {
        this.field_7200 = stack;
    }

    /**
     * Empty here, unlike Minecraft, which saves and loads the stack, its age and its pickup delay.
     */
    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }
}
