// Stand-in for Minecraft's AbstractFurnaceBlock (intermediary class_2363): a furnace-like block, lit or not.
package net.minecraft;

public abstract class class_2363 extends class_2237 {
    public static final class_2746 field_11105 = class_2746.method_11825("lit");

    protected class_2363(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11105, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11105);
    }
}
