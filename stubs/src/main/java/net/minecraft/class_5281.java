// Stand-in for Minecraft's StructureWorldAccess (intermediary class_5281): the world that features and structure
// pieces place blocks through.
package net.minecraft;

public interface class_5281 extends class_5425 {
    /** getSeed */
    long method_8412();
}
