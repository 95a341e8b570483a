// Stand-in for Minecraft's DataTracked (intermediary class_9221): an object that owns a data tracker.
package net.minecraft;

public interface class_9221 {
    void method_5674(class_2940<?> data);
}
