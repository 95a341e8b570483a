// Stand-in for Minecraft's ModifiableTestableWorld (intermediary class_3747).
package net.minecraft;

public interface class_3747 extends class_3746, class_1945 {
}
