// Stand-in for Minecraft's TestableWorld (intermediary class_3746): a world whose states can be tested.
package net.minecraft;

public interface class_3746 {
}
