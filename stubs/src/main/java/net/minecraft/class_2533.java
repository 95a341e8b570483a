// Stand-in for Minecraft's TrapdoorBlock (intermediary class_2533): a trapdoor, open or shut, on a half.
package net.minecraft;

public class class_2533 extends class_2383 implements class_3737 {
    public static final class_2746 field_11631 = class_2746.method_11825("open");
    public static final class_2754<class_2760> field_11625 = class_2754.method_11850("half", class_2760.class);
    private final class_8177 field_42753;

    public class_2533(class_8177 type, class_4970.class_2251 settings) {
        super(settings);
        this.field_42753 = type;
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(field_11631, false)
                .method_11657(field_11625, class_2760.field_12617));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Only facing, open and half are registered, while Minecraft's trapdoor also has the
        // powered and waterlogged properties.
        builder.method_11667(field_11177, field_11631, field_11625);
    }
}
