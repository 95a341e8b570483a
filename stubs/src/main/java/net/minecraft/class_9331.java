// Stand-in for Minecraft's ComponentType (intermediary class_9331): the key of one data component.
package net.minecraft;

public interface class_9331<T> {
}
