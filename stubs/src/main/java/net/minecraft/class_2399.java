// Stand-in for Minecraft's LadderBlock (intermediary class_2399): a ladder against a wall.
package net.minecraft;

public class class_2399 extends class_2248 implements class_3737 {
    public static final class_2753 field_11253 = class_2383.field_11177;

    public class_2399(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11253, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11253);
    }
}
