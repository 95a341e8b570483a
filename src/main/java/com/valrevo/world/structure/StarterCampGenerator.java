package com.valrevo.world.structure;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

/**
 * Generates the starter camp structure.
 */
public class StarterCampGenerator {
    /**
     * Generate the starter camp structure in the world.
     * 
     * @param world The server world
     * @param centerPos The center position for the camp
     * @return The position returned by the tent spawner, or centerPos if world or centerPos is null
     */
    public static class_2338 generateStarterCamp(class_3218 world, class_2338 centerPos) {
        // With a null world or position nothing is built, and centerPos is handed back unchanged,
        // possibly null.
        if (world == null || centerPos == null) {
            return centerPos;
        }
        
        // Generate the tent structure
        return StarterTentSpawner.spawnStarterTent(world, centerPos);
    }
}
