// Stand-in for Minecraft's Camera (intermediary class_4184): where the frame is seen from, following
// the focused entity's eyes (first person).
package net.minecraft;

public class class_4184 {
    private class_1297 field_18711;
    private class_243 field_18712 = class_243.field_1353;

    /** update */
    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        this.field_18711 = focusedEntity;
        this.field_18712 = new class_243(focusedEntity.method_23317(), focusedEntity.method_23320(), focusedEntity.method_23321());
    }

    /** getPos */
    public final class_243 method_19326() {
        return field_18712;
    }

    /** getFocusedEntity */
    public class_1297 method_19331() {
        return field_18711;
    }
}
