// Stand-in for Minecraft's BookScreen (intermediary class_3872): shows a book's pages one at a time,
// with the page indicator and a Done button; Page Up and Page Down turn the pages.
package net.minecraft;

import java.util.List;

public class class_3872 extends class_437 {
    public static final class_2960 field_17117 = class_2960.method_60656("textures/gui/book.png");
    private class_3872.class_3931 contents;
    private int field_17119;

    public class_3872(class_3872.class_3931 contents) {
        super(class_2561.method_43471("book.view.title"));
        this.contents = contents;
    }

    @Override
    protected void method_25426() {
        // Only a Done button is added; Minecraft's BookScreen also adds page-turn arrows, so here
        // pages turn only by key.
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), button -> method_25419())
                .method_46434(this.field_22789 / 2 - 100, 196, 200, 20).method_46431());
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        context.method_25302(field_17117, (this.field_22789 - 192) / 2, 2, 0, 0, 192, 192);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int left = (this.field_22789 - 192) / 2;
        class_2561 indicator = class_2561.method_43469("book.pageIndicator", this.field_17119 + 1, Math.max(this.contents.pages().size(), 1));
        context.method_51439(this.field_22793, indicator, left - this.field_22793.method_27525(indicator) + 192 - 44, 18, 0, false);
        if (this.field_17119 < this.contents.pages().size()) {
            // Draws the page as one unwrapped line, unlike Minecraft, which wraps it to 114 pixels
            // and draws each line below the last.
            context.method_51439(this.field_22793, this.contents.pages().get(this.field_17119), left + 36, 32, 0, false);
        }
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (super.method_25404(keyCode, scanCode, modifiers)) {
            return true;
        }
        if (keyCode == 266 && this.field_17119 > 0) {
            this.field_17119--;
            return true;
        }
        if (keyCode == 267 && this.field_17119 < this.contents.pages().size() - 1) {
            this.field_17119++;
            return true;
        }
        return false;
    }

    /** BookScreen.Contents: the pages of a book. */
    public record class_3931(List<class_2561> pages) {
    }
}
