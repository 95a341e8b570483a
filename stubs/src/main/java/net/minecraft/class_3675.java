// Stand-in for Minecraft's InputUtil (intermediary class_3675): keys as a type (keyboard key, scan
// code, mouse button) and a code.
package net.minecraft;

public class class_3675 {
    /** InputUtil.Key: one key or button. */
    public static final class class_306 {
        private final class_307 type;
        private final int code;

        private class_306(class_307 type, int code) {
            this.type = type;
            this.code = code;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof class_306 other && other.type == type && other.code == code;
        }

        @Override
        public int hashCode() {
            return type.hashCode() * 31 + code;
        }

        @Override
        public String toString() {
            return type + ":" + code;
        }
    }

    /** InputUtil.Type: KEYSYM, SCANCODE, MOUSE. */
    public enum class_307 {
        field_1668,
        field_1671,
        field_1672;

        /** createFromCode */
        public class_306 method_1447(int code) {
            return new class_306(this, code);
        }
    }
}
