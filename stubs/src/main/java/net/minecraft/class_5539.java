// Stand-in for Minecraft's HeightLimitView (intermediary class_5539): the bottom and height of a world.
package net.minecraft;

public interface class_5539 {
    /** getHeight */
    int method_31605();

    /** getBottomY */
    int method_31607();

    /** getTopY */
    default int method_31600() {
        return this.method_31607() + this.method_31605();
    }
}
