// Stand-in for Minecraft's WorldAccess (intermediary class_1936): a world with properties, server, random,
// sounds, particles and game events.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_1924 {
    /** getLevelProperties */
    class_5217 method_8401();

    /** getLocalDifficulty */
    class_1266 method_8404(class_2338 pos);

    /** getServer */
    MinecraftServer method_8503();

    /** getRandom */
    class_5819 method_8409();

    /** playSound(except, pos, sound, category, volume, pitch) */
    void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    /** addParticle */
    void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ);

    /** emitGameEvent(entity, event, pos) */
    default void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
    }
}
