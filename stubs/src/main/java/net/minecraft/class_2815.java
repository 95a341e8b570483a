// Stand-in for Minecraft's CloseHandledScreenC2SPacket (intermediary class_2815): the client tells the
// server that it closed the screen of a screen handler.
package net.minecraft;

public record class_2815(int syncId) implements class_2596<class_2792> {
}
