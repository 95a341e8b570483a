// Stand-in for Minecraft's LeavesBlock (intermediary class_2397): leaves with their distance to a log.
package net.minecraft;

public class class_2397 extends class_2248 implements class_3737 {
    public static final class_2758 field_11199 = class_2758.method_11867("distance", 1, 7);

    public class_2397(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11199, 7));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11199);
    }
}
