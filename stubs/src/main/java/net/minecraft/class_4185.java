// Stand-in for Minecraft's ButtonWidget (intermediary class_4185): a button that runs its press
// action when clicked; made with the builder.
package net.minecraft;

/**
 * A button that passes itself to the stored action when pressed; the builder places it at 0,0 with
 * a size of 150 by 20 unless dimensions sets all four values.
 */
public class class_4185 extends class_4264 {
    protected final class_4185.class_4241 field_22767;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress) {
        super(x, y, width, height, message);
        this.field_22767 = onPress;
    }

    /** builder */
    public static class_4185.class_7840 method_46430(class_2561 message, class_4185.class_4241 onPress) {
        return new class_4185.class_7840(message, onPress);
    }

    @Override
    public void method_25306() {
        field_22767.onPress(this);
    }

    /** ButtonWidget.PressAction */
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** ButtonWidget.Builder */
    public static class class_7840 {
        private final class_2561 message;
        private final class_4185.class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        public class_7840(class_2561 message, class_4185.class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /** dimensions */
        public class_4185.class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        /** build */
        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress);
        }
    }
}
