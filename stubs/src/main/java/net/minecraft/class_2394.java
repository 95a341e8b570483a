// Stand-in for Minecraft's ParticleEffect (intermediary class_2394): what a particle spawn names.
package net.minecraft;

public interface class_2394 {
    /** getType */
    class_2396<?> method_10295();
}
