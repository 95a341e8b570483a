// Stand-in for Minecraft's BedBlock (intermediary class_2244): a two-block bed (foot and head) of one colour.
package net.minecraft;

public class class_2244 extends class_2383 {
    public static final class_2754<class_2742> field_9967 = class_2754.method_11850("part", class_2742.class);
    private final class_1767 field_9966;

    public class_2244(class_1767 color, class_4970.class_2251 settings) {
        super(settings);
        this.field_9966 = color;
        this.method_9590(this.field_10647.method_11664().method_11657(field_9967, class_2742.field_12557));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, field_9967);
    }
}
