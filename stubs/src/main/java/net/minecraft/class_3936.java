// Stand-in for Minecraft's ScreenHandlerProvider (intermediary class_3936): a screen that shows a
// screen handler.
package net.minecraft;

public interface class_3936<T extends class_1703> {
    /** getScreenHandler */
    T method_17577();
}
