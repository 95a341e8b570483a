// Stand-in for Minecraft's FluidState (intermediary class_3610): one state of a fluid.
package net.minecraft;

import java.util.Map;

public final class class_3610 extends class_2688<class_3611, class_3610> {
    public class_3610(class_3611 fluid, Map<class_2769<?>, Comparable<?>> entries) {
        super(fluid, entries);
    }

    /** getFluid */
    public class_3611 method_15772() {
        return this.field_24739;
    }

    /** isEmpty */
    public boolean method_15769() {
        return this.field_24739 == class_3612.field_15906;
    }

    /** isStill */
    public boolean method_15771() {
        return this.field_24739.method_15793(this);
    }

    /** isIn */
    public boolean method_15767(class_6862<class_3611> tag) {
        return class_7923.field_41173.method_47983(this.field_24739).method_40220(tag);
    }
}
