// Stand-in for Minecraft's ItemUsage (intermediary class_5328): helpers for items that are used up or exchanged.
package net.minecraft;

public class class_5328 {
    /** consumeHeldItem: starts using the held item (e.g. drinking) and consumes the action. */
    public static class_1271<class_1799> method_29282(class_1937 world, class_1657 player, class_1268 hand) {
        player.method_6019(hand);
        return class_1271.method_22428(player.method_5998(hand));
    }

    /**
     * exchangeStack: one of inputStack becomes outputStack. A creative player keeps the input and gets the
     * output added. Otherwise the output is returned in place of an emptied input, or else goes into the
     * inventory (dropped when full).
     */
    public static class_1799 method_30012(class_1799 inputStack, class_1657 player, class_1799 outputStack) {
        if (player.method_31549().field_7477) {
            player.method_31548().method_7394(outputStack);
            return inputStack;
        }
        inputStack.method_7934(1);
        if (inputStack.method_7960()) {
            return outputStack;
        }
        if (!player.method_31548().method_7394(outputStack)) {
            player.method_7328(outputStack, false);
        }
        return inputStack;
    }
}
