// Stand-in for Minecraft's CampfireBlock (intermediary class_3922): a campfire, lit or not, with its block
// entity and tickers.
package net.minecraft;

public class class_3922 extends class_2237 implements class_3737 {
    public static final class_2746 field_17352 = class_2746.method_11825("lit");
    public static final class_2753 field_17564 = class_2383.field_11177;
    private final boolean field_17355;
    private final int field_23881;

    public class_3922(boolean emitsParticles, int fireDamage, class_4970.class_2251 settings) {
        super(settings);
        this.field_17355 = emitsParticles;
        this.field_23881 = fireDamage;
        this.method_9590(this.field_10647.method_11664().method_11657(field_17352, true).method_11657(field_17564, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Only lit and facing exist here; Minecraft's campfire also has signal_fire and
        // waterlogged properties.
        builder.method_11667(field_17352, field_17564);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_3924(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        if (world.method_8608()) {
            return state.method_11654(field_17352) ? method_31618(type, class_2591.field_17380, class_3924::method_31668) : null;
        }
        return state.method_11654(field_17352)
                ? method_31618(type, class_2591.field_17380, class_3924::method_31666)
                : method_31618(type, class_2591.field_17380, class_3924::method_31667);
    }
}
