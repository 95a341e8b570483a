// Stand-in for Minecraft's ServerPlayPacketListener (intermediary class_2792): the server side of the play phase.
package net.minecraft;

public interface class_2792 extends class_2547 {
    /** onCloseHandledScreen: the client closed the screen it had open. */
    void method_12054(class_2815 packet);
}
