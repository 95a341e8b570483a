// Stand-in for Minecraft's SoundInstance (intermediary class_1113): one sound to be played, with its
// id, category, volume and pitch.
package net.minecraft;

public interface class_1113 {
    /** createRandom */
    static class_5819 method_43221() {
        return class_5819.method_43047();
    }

    /** getId */
    class_2960 method_4775();

    /** getCategory */
    class_3419 method_4774();

    /** getVolume */
    float method_4781();

    /** getPitch */
    float method_4782();
}
