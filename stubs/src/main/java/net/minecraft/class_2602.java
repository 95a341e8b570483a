// Stand-in for Minecraft's ClientPlayPacketListener (intermediary class_2602): the client side of the play phase.
package net.minecraft;

public interface class_2602 extends class_2547 {
}
