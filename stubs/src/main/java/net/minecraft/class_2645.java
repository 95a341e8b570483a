// Stand-in for Minecraft's CloseScreenS2CPacket (intermediary class_2645): the server closed the
// player's screen handler; the client closes its screen.
package net.minecraft;

public record class_2645(int syncId) implements class_2596<class_2602> {
}
