// Stand-in for Minecraft's SnowBlock (intermediary class_2488): the snow layer block, 1 to 8 layers.
package net.minecraft;

public class class_2488 extends class_2248 {
    /** LAYERS (Minecraft's Properties.LAYERS) */
    public static final class_2758 field_11518 = class_2758.method_11867("layers", 1, 8);

    public class_2488(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11518, 1));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11518);
    }
}
