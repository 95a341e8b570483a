// Stand-in for Minecraft's CampfireBlockEntity (intermediary class_3924): the four slots a campfire cooks in;
// the stand-in cooks nothing, so its tickers only keep the timers.
package net.minecraft;

public class class_3924 extends class_2586 {
    private final class_2371<class_1799> field_17383 = class_2371.method_10213(4, class_1799.field_8037);
    private final int[] field_17384 = new int[4];

    public class_3924(class_2338 pos, class_2680 state) {
        super(class_2591.field_17380, pos, state);
    }

    /** getItemsBeingCooked */
    public class_2371<class_1799> method_11214() {
        return field_17383;
    }

    /** litServerTick: the stand-in has no recipes, so nothing cooks. */
    public static void method_31666(class_1937 world, class_2338 pos, class_2680 state, class_3924 campfire) {
    }

    /** unlitServerTick: cooking times run back down. */
    public static void method_31667(class_1937 world, class_2338 pos, class_2680 state, class_3924 campfire) {
        for (int i = 0; i < campfire.field_17384.length; i++) {
            if (campfire.field_17384[i] > 0) {
                campfire.field_17384[i] = Math.max(campfire.field_17384[i] - 2, 0);
            }
        }
    }

    /** clientTick: smoke and particles are the client's; nothing to keep here. */
    public static void method_31668(class_1937 world, class_2338 pos, class_2680 state, class_3924 campfire) {
    }

    /** toUpdatePacket: there are no clients to update. */
    @Override
    public class_2596<class_2602> method_38235() {
        return null;
    }
}
