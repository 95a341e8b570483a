// Stand-in for Minecraft's WorldChunk (intermediary class_2818): a loaded chunk of a world. The stand-in world
// keeps its blocks itself, so a chunk is only a view by position.
package net.minecraft;

public class class_2818 extends class_2791 {
    private final class_1937 field_12858;

    public class_2818(class_1937 world, class_1923 pos) {
        super(pos);
        this.field_12858 = world;
    }
}
