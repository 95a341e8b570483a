// Stand-in for Minecraft's HandledScreen (intermediary class_465): the screen of an open container
// (screen handler): its background, slots with their items, titles and the tooltip of the hovered
// slot. Nothing is rendered: the DrawContext records what is drawn, at screen coordinates.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25267;
    protected int field_25268;
    protected int field_25269;
    protected int field_25270;
    protected final T field_2797;
    protected final class_2561 field_29347;
    protected class_1735 field_2787;
    protected int field_2776;
    protected int field_2800;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.field_29347 = class_2561.method_43471("container.inventory");
        this.field_25267 = 8;
        this.field_25268 = 6;
        this.field_25269 = 8;
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_25426() {
        this.field_2776 = (this.field_22789 - this.field_2792) / 2;
        this.field_2800 = (this.field_22790 - this.field_2779) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        this.field_2787 = null;
        for (class_1735 slot : this.field_2797.field_7761) {
            if (slot.method_7682()) {
                context.method_51427(slot.method_7677(), this.field_2776 + slot.field_7873, this.field_2800 + slot.field_7872);
                if (method_2387(slot, mouseX, mouseY)) {
                    this.field_2787 = slot;
                }
            }
        }
        method_2388(context, mouseX, mouseY);
    }

    /** renderBackground: the darkening, then the container's own background. */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        method_2389(context, delta, mouseX, mouseY);
    }

    /** drawBackground */
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    /** drawForeground: the title and the player inventory title. */
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(this.field_22793, this.field_22785, this.field_2776 + this.field_25267, this.field_2800 + this.field_25268, 0x404040, false);
        context.method_51439(this.field_22793, this.field_29347, this.field_2776 + this.field_25269, this.field_2800 + this.field_25270, 0x404040, false);
    }

    /** drawMouseoverTooltip: the tooltip of the item in the hovered slot. */
    protected void method_2380(class_332 context, int x, int y) {
        if (this.field_2787 != null && this.field_2787.method_7681()) {
            context.method_51446(this.field_22793, this.field_2787.method_7677(), x, y);
        }
    }

    /** isPointOverSlot */
    private boolean method_2387(class_1735 slot, double pointX, double pointY) {
        double x = pointX - this.field_2776;
        double y = pointY - this.field_2800;
        return x >= slot.field_7873 - 1 && x < slot.field_7873 + 17 && y >= slot.field_7872 - 1 && y < slot.field_7872 + 17;
    }

    /** tick: the screen's own tick while the player is alive, otherwise the screen closes. */
    @Override
    public final void method_25393() {
        super.method_25393();
        if (this.field_22787.field_1724.method_5805() && !this.field_22787.field_1724.method_31481()) {
            method_37432();
        } else {
            this.field_22787.field_1724.method_7346();
        }
    }

    /** handledScreenTick */
    protected void method_37432() {
    }

    @Override
    public void method_25419() {
        this.field_22787.field_1724.method_7346();
        super.method_25419();
    }

    @Override
    public T method_17577() {
        return this.field_2797;
    }
}
