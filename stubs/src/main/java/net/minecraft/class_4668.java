// Stand-in for Minecraft's RenderPhase (intermediary class_4668): a named piece of render state.
package net.minecraft;

public abstract class class_4668 {
    protected final String name;

    public class_4668(String name, Runnable beginAction, Runnable endAction) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
