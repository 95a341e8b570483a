// Stand-in for Minecraft's LookControl (intermediary class_1333): where a mob wants to look.
package net.minecraft;

/**
 * Only records a look point. This stub ignores the turn limits and never turns the head.
 */
public class class_1333 {
    protected final class_1308 field_6359;
    protected double field_6367;
    protected double field_6366;
    protected double field_6365;
    protected int field_6360;

    public class_1333(class_1308 entity) {
        this.field_6359 = entity;
    }

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        method_20248(entity.method_23317(), entity.method_23320(), entity.method_23321());
    }

    public void method_20248(double x, double y, double z) {
        this.field_6367 = x;
        this.field_6366 = y;
        this.field_6365 = z;
        this.field_6360 = 2;
    }
}
