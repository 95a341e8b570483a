// Stand-in for Minecraft's ChestBlock (intermediary class_2281): a chest with its ChestBlockEntity.
package net.minecraft;

import java.util.function.Supplier;

public class class_2281 extends class_4739<class_2595> implements class_3737 {
    public static final class_2753 field_10768 = class_2383.field_11177;

    public class_2281(class_4970.class_2251 settings, Supplier<class_2591<? extends class_2595>> entityTypeSupplier) {
        super(settings, entityTypeSupplier);
        this.method_9590(this.field_10647.method_11664().method_11657(field_10768, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Only facing is appended; vanilla ChestBlock also adds chest type and waterlogged.
        builder.method_11667(field_10768);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2595(pos, state);
    }
}
