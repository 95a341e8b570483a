// Stand-in for Minecraft's OpenScreenS2CPacket (intermediary class_3944): tells the client that
// the server opened a screen handler for its player (sync id, handler type, title).
package net.minecraft;

public record class_3944(int syncId, class_3917<?> screenHandlerId, class_2561 name) implements class_2596<class_2602> {
    // getSyncId
    public int method_17592() {
        return syncId;
    }

    // getScreenHandlerType
    public class_3917<?> method_17593() {
        return screenHandlerId;
    }

    // getName
    public class_2561 method_17594() {
        return name;
    }
}
