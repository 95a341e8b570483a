// Stand-in for Minecraft's WorldProperties (intermediary class_5217): what a world reads of its saved
// properties (spawn, time, weather).
package net.minecraft;

public interface class_5217 {
    /** getSpawnPos */
    class_2338 method_56126();

    /** getTime */
    long method_188();

    /** getTimeOfDay */
    long method_217();

    /** isThundering */
    boolean method_203();

    /** isRaining */
    boolean method_156();
}
