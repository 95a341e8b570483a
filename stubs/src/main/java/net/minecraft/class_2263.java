// Stand-in for Minecraft's FluidDrainable (intermediary class_2263): a block a bucket can pick up.
package net.minecraft;

public interface class_2263 {
}
