// Stand-in for Minecraft's SitGoal (intermediary class_1386): a tamed mob told to sit stays put.
package net.minecraft;

import java.util.EnumSet;

/**
 * Keeps a tamed, sitting mob in its sitting pose. This stub skips the game's check that the mob is
 * standing on the ground.
 */
public class class_1386 extends class_1352 {
    private final class_1321 field_6597;

    public class_1386(class_1321 tameable) {
        this.field_6597 = tameable;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18407, class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6266() {
        return field_6597.method_24345();
    }

    @Override
    public boolean method_6264() {
        if (!field_6597.method_6181() || field_6597.method_5799()) {
            return false;
        }
        class_1309 owner = field_6597.method_35057();
        if (owner == null) {
            return true;
        }
        return (field_6597.method_5858(owner) >= 144.0 || owner.method_6065() == null) && field_6597.method_24345();
    }

    @Override
    public void method_6269() {
        field_6597.method_5942().method_6340();
        field_6597.method_6179(true);
    }

    @Override
    public void method_6270() {
        field_6597.method_6179(false);
    }
}
