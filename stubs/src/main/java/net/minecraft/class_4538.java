// Stand-in for Minecraft's WorldView (intermediary class_4538): a readable world: biomes, heights, sides.
package net.minecraft;

public interface class_4538 extends class_1920, class_4966 {
    /** getBiome */
    class_6880<class_1959> method_23753(class_2338 pos);

    /** getTopY(heightmap, x, z) */
    int method_8624(class_2902.class_2903 heightmap, int x, int z);

    /** getTopPosition */
    default class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos) {
        return new class_2338(pos.method_10263(), this.method_8624(heightmap, pos.method_10263(), pos.method_10260()), pos.method_10260());
    }

    /** isAir */
    default boolean method_22347(class_2338 pos) {
        return this.method_8320(pos).method_26215();
    }

    /** getRegistryManager */
    class_5455 method_30349();

    /** isClient */
    boolean method_8608();

    /** getSeaLevel */
    int method_8615();

    /** isChunkLoaded(chunkX, chunkZ) */
    boolean method_8393(int chunkX, int chunkZ);

    /** getChunk(chunkX, chunkZ) */
    class_2791 method_8497(int chunkX, int chunkZ);
}
