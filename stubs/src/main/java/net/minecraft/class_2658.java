// Stand-in for Minecraft's CustomPayloadS2CPacket (intermediary class_2658): carries a mod payload
// to the client (Minecraft types it for the client's common listener; the stand-in has only the
// play listener).
package net.minecraft;

public record class_2658(class_8710 payload) implements class_2596<class_2602> {
}
