// Stand-in for Minecraft's Fertilizable (intermediary class_2256): a block bone meal can grow.
package net.minecraft;

public interface class_2256 {
}
