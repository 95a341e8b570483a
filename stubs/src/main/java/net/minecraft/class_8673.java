// Stand-in for Minecraft's ClientCommonNetworkHandler (intermediary class_8673): the client's end of a
// connection. The stand-in's connection is local: a packet the client sends is handled by the
// server's end at once.
package net.minecraft;

public abstract class class_8673 {
    // sendPacket
    public void method_52787(class_2596<?> packet) {
        if (packet instanceof class_2815 closeHandledScreen) {
            serverEnd().method_12054(closeHandledScreen);
        }
    }

    /** Stand-in's own: the server's end of this local connection. */
    protected abstract class_2792 serverEnd();
}
