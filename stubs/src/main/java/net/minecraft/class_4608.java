// Stand-in for Minecraft's OverlayTexture (intermediary class_4608): the packed overlay coordinates
// (hurt flash, white flash) passed along with each draw.
package net.minecraft;

public class class_4608 {
    /** DEFAULT_UV: no overlay. */
    public static final int field_21444 = method_23625(0, 10);

    /** packUv(u, v) */
    public static int method_23625(int u, int v) {
        return u | v << 16;
    }
}
