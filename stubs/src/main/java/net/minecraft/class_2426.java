// Stand-in for Minecraft's ObserverBlock (intermediary class_2426): a block that watches the side it faces.
package net.minecraft;

public class class_2426 extends class_2318 {
    public class_2426(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_10927, class_2350.field_11035));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10927);
    }
}
