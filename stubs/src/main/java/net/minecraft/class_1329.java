// Stand-in for Minecraft's ClampedEntityAttribute (intermediary class_1329): an attribute whose
// value stays within a range.
package net.minecraft;

public class class_1329 extends class_1320 {
    private final double field_6351;
    private final double field_6350;

    public class_1329(String translationKey, double fallback, double min, double max) {
        super(translationKey, fallback);
        this.field_6351 = min;
        this.field_6350 = max;
    }

    @Override
    public double method_6165(double value) {
        return Double.isNaN(value) ? field_6351 : Math.clamp(value, field_6351, field_6350);
    }
}
