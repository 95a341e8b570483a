// Stand-in for Minecraft's ScreenHandlerPropertyUpdateS2CPacket (intermediary class_2651): tells the
// client the value of one property of the screen handler it has open (sync id, property id, value).
package net.minecraft;

public record class_2651(int syncId, int propertyId, int value) implements class_2596<class_2602> {
    // getSyncId
    public int method_11448() {
        return syncId;
    }

    // getPropertyId
    public int method_11445() {
        return propertyId;
    }

    // getValue
    public int method_11446() {
        return value;
    }
}
