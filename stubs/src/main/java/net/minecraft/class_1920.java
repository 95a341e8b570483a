// Stand-in for Minecraft's BlockRenderView (intermediary class_1920): a block view that answers sky visibility.
package net.minecraft;

public interface class_1920 extends class_1922 {
    /** isSkyVisible: no opaque block stands above the position. */
    default boolean method_8311(class_2338 pos) {
        for (int y = pos.method_10264() + 1; y < this.method_31600(); y++) {
            class_2680 state = this.method_8320(new class_2338(pos.method_10263(), y, pos.method_10260()));
            if (!state.method_26215() && state.method_26225()) {
                return false;
            }
        }
        return true;
    }
}
