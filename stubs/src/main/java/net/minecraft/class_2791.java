// Stand-in for Minecraft's Chunk (intermediary class_2791): a 16-wide column of the world; here only its position.
package net.minecraft;

public abstract class class_2791 {
    protected final class_1923 field_34538;

    protected class_2791(class_1923 pos) {
        this.field_34538 = pos;
    }
}
