// Stand-in for Minecraft's AbstractNbtNumber (intermediary class_2514): a numeric NBT value.
package net.minecraft;

public abstract class class_2514 implements class_2520 {
    private final Number value;

    protected class_2514(Number value) {
        this.value = value;
    }

    /** longValue */
    public long method_10699() {
        return value.longValue();
    }

    /** intValue */
    public int method_10701() {
        return value.intValue();
    }

    /** byteValue */
    public byte method_10698() {
        return value.byteValue();
    }

    /** doubleValue */
    public double method_10697() {
        return value.doubleValue();
    }

    /** shortValue */
    public short method_10696() {
        return value.shortValue();
    }

    /** floatValue */
    public float method_10700() {
        return value.floatValue();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((class_2514) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // Numbers print with no type suffix, while Minecraft's SNBT gives 1b, 2s, 3L, 4.0f and
        // 5.0d and leaves only an int bare.
        return value.toString();
    }
}
