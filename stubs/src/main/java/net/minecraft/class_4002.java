// Stand-in for Minecraft's SpriteProvider (intermediary class_4002): the sprites a particle type can
// show, picked by age or at random.
package net.minecraft;

public interface class_4002 {
    /** getSprite(age, maxAge) */
    class_1058 method_18138(int age, int maxAge);

    /** getSprite(random) */
    class_1058 method_18139(class_5819 random);
}
