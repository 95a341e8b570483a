// Stand-in for Minecraft's UniversalAngerGoal (intermediary class_5398): with the universalAnger
// game rule, an angered mob targets every nearby player. The rule is off by default, and the
// stand-in has no game rule for it, so the goal never starts.
package net.minecraft;

public class class_5398<T extends class_1308 & class_5354> extends class_1352 {
    private final T field_25604;
    private final boolean field_25605;

    public class_5398(T mob, boolean triggerOthers) {
        this.field_25604 = mob;
        this.field_25605 = triggerOthers;
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
