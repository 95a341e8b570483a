// Stand-in for Minecraft's WallTorchBlock (intermediary class_2555): a torch on a wall, facing away from it.
package net.minecraft;

public class class_2555 extends class_2527 {
    public static final class_2753 field_11731 = class_2383.field_11177;

    public class_2555(class_2400 particle, class_4970.class_2251 settings) {
        super(particle, settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11731, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11731);
    }

    /** randomDisplayTick: smoke and the flame, set off towards the wall. */
    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        class_2350 opposite = state.method_11654(field_11731).method_10153();
        double x = pos.method_10263() + 0.5 + 0.27 * opposite.method_10148();
        double y = pos.method_10264() + 0.7 + 0.22;
        double z = pos.method_10260() + 0.5 + 0.27 * opposite.method_10165();
        world.method_8406(class_2398.field_11251, x, y, z, 0.0, 0.0, 0.0);
        world.method_8406(this.field_22155, x, y, z, 0.0, 0.0, 0.0);
    }
}
