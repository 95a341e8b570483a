// Stand-in for Minecraft's PressableWidget (intermediary class_4264): a widget pressed by a click,
// drawn as the button sprite with its message centred on it.
package net.minecraft;

public abstract class class_4264 extends class_339 {
    private static final class_2960 BUTTON_TEXTURE = class_2960.method_60656("widget/button");

    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    /** onPress */
    public abstract void method_25306();

    @Override
    public void method_25348(double mouseX, double mouseY) {
        method_25306();
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        class_310 client = class_310.method_1551();
        context.method_25291(BUTTON_TEXTURE, method_46426(), method_46427(), 0, 0.0F, 0.0F, field_22758, field_22759, field_22758, field_22759);
        int color = field_22763 ? 0xFFFFFF : 0xA0A0A0;
        context.method_27534(client.field_1772, method_25369(), method_46426() + field_22758 / 2, method_46427() + (field_22759 - 8) / 2, color);
    }
}
