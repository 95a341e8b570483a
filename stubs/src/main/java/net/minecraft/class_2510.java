// Stand-in for Minecraft's StairsBlock (intermediary class_2510): stairs facing a side, on the top or bottom half.
package net.minecraft;

public class class_2510 extends class_2248 implements class_3737 {
    public static final class_2753 field_11571 = class_2383.field_11177;
    protected final class_2680 field_11580;

    public class_2510(class_2680 baseBlockState, class_4970.class_2251 settings) {
        super(settings);
        this.field_11580 = baseBlockState;
        this.method_9590(this.field_10647.method_11664().method_11657(field_11571, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11571);
    }
}
