// Stand-in for Minecraft's MutableWorldProperties (intermediary class_5269): world properties that can be set.
package net.minecraft;

public interface class_5269 extends class_5217 {
    /** setRaining */
    void method_157(boolean raining);

    /** setSpawnPos */
    void method_187(class_2338 pos, float angle);
}
