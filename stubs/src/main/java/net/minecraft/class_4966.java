// Stand-in for Minecraft's CollisionView (intermediary class_4966): a block view that collision checks read.
package net.minecraft;

public interface class_4966 extends class_1922 {
}
