// Stand-in for Minecraft's Fluid (intermediary class_3611): a fluid kind with its default state.
package net.minecraft;

import java.util.Map;

public abstract class class_3611 {
    private final class_3610 field_15905;

    protected class_3611() {
        this.field_15905 = new class_3610(this, Map.of());
    }

    /** isStill: a source rather than a flowing fluid */
    public abstract boolean method_15793(class_3610 state);

    /** getDefaultState */
    public final class_3610 method_15785() {
        return field_15905;
    }

    @Override
    public String toString() {
        return "Fluid{" + class_7923.field_41173.method_10221(this) + "}";
    }
}
