// Stand-in for Minecraft's ServerChunkManager (intermediary class_3215): a server world's chunks and their
// generator.
package net.minecraft;

public class class_3215 {
    private final class_3218 field_13945;
    private final class_2794 chunkGenerator;

    public class_3215(class_3218 world, class_2794 chunkGenerator) {
        this.field_13945 = world;
        this.chunkGenerator = chunkGenerator;
    }

    /** getChunkGenerator */
    public class_2794 method_12129() {
        return chunkGenerator;
    }
}
