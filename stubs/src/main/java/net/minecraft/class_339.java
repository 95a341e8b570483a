// Stand-in for Minecraft's ClickableWidget (intermediary class_339): a widget with a position, a
// size and a message, clicked with the left mouse button (with the button click sound).
package net.minecraft;

public abstract class class_339 implements class_4068, class_364, class_6379 {
    protected int field_22758;
    protected int field_22759;
    private int x;
    private int y;
    private class_2561 message;
    public boolean field_22763 = true;
    public boolean field_22764 = true;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    /** getX */
    public int method_46426() {
        return x;
    }

    /** getY */
    public int method_46427() {
        return y;
    }

    /** getMessage */
    public class_2561 method_25369() {
        return message;
    }

    @Override
    public final void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Minecraft's ClickableWidget also updates its hovered state and renders its tooltip here;
        // this stub only calls renderWidget while the widget is visible.
        if (field_22764) {
            method_48579(context, mouseX, mouseY, delta);
        }
    }

    /** renderWidget */
    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    /** onClick */
    public void method_25348(double mouseX, double mouseY) {
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (field_22763 && field_22764 && button == 0 && method_25405(mouseX, mouseY)) {
            method_25354(class_310.method_1551().method_1483());
            method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return field_22763 && field_22764 && mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    /** playDownSound */
    public void method_25354(class_1144 soundManager) {
        soundManager.method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
    }
}
