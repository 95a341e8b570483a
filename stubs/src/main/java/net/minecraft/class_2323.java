// Stand-in for Minecraft's DoorBlock (intermediary class_2323): a two-block door (lower and upper half).
package net.minecraft;

public class class_2323 extends class_2248 {
    public static final class_2753 field_10938 = class_2383.field_11177;
    public static final class_2746 field_10945 = class_2746.method_11825("open");
    public static final class_2754<class_2756> field_10946 = class_2754.method_11850("half", class_2756.class);
    private final class_8177 field_42754;

    public class_2323(class_8177 type, class_4970.class_2251 settings) {
        super(settings);
        this.field_42754 = type;
        this.method_9590(this.field_10647.method_11664().method_11657(field_10938, class_2350.field_11043).method_11657(field_10945, false)
                .method_11657(field_10946, class_2756.field_12607));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Unlike Minecraft's DoorBlock, there is no hinge or powered property, so states carry
        // only half, facing and open.
        builder.method_11667(field_10946, field_10938, field_10945);
    }
}
