// Stand-in for Minecraft's EntityAttribute (intermediary class_1320): a kind of entity attribute
// with its default value.
package net.minecraft;

public class class_1320 {
    private final double field_6272;
    private final String field_6270;

    protected class_1320(String translationKey, double fallback) {
        this.field_6272 = fallback;
        this.field_6270 = translationKey;
    }

    public double method_6169() {
        return field_6272;
    }

    public double method_6165(double value) {
        return value;
    }
}
