// Stand-in for Minecraft's AbstractNbtNumber (intermediary class_2514): a numeric NBT value.
package net.minecraft;

public abstract class class_2514 implements class_2520 {
    /** longValue */
    public abstract long method_10699();

    /** intValue */
    public abstract int method_10701();

    /** byteValue */
    public abstract byte method_10698();

    /** doubleValue */
    public abstract double method_10697();

    /** shortValue */
    public short method_10696() {
        return (short) this.method_10701();
    }

    /** floatValue */
    public float method_10700() {
        return (float) this.method_10697();
    }
}
