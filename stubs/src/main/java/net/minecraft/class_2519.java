// Stand-in for Minecraft's NbtString (intermediary class_2519): a string NBT value.
package net.minecraft;

public class class_2519 implements class_2520 {
    private final String value;

    private class_2519(String value) {
        this.value = value;
    }

    /** of(value) */
    public static class_2519 method_23256(String value) {
        return new class_2519(value);
    }

    @Override
    public byte method_10711() {
        return 8;
    }

    @Override
    public class_2519 method_10707() {
        return this;
    }

    /** asString */
    public String method_10714() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2519 other && other.value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // The string is always wrapped in double quotes with any inner double quote escaped, while
        // Minecraft switches to single quotes for a string that holds a double quote and no single
        // one.
        return "\"" + this.value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
