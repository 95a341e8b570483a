// Stand-in for Minecraft's Random (intermediary class_5819): the game's random source.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    static class_5819 method_43047() {
        return method_43049(new Random().nextLong());
    }

    /**
     * Unlike Minecraft's create(seed), this stub does not throw when the source is used from more
     * than one thread.
     */
    static class_5819 method_43049(long seed) {
        Random backing = new Random(seed);
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                return backing.nextInt(bound);
            }

            @Override
            public long method_43055() {
                return backing.nextLong();
            }

            @Override
            public boolean method_43056() {
                return backing.nextBoolean();
            }

            @Override
            public float method_43057() {
                return backing.nextFloat();
            }

            @Override
            public double method_43058() {
                return backing.nextDouble();
            }

            @Override
            public double method_43059() {
                return backing.nextGaussian();
            }
        };
    }

    int method_43048(int bound);

    default int method_39332(int min, int max) {
        return method_43048(max - min + 1) + min;
    }

    long method_43055();

    boolean method_43056();

    float method_43057();

    double method_43058();

    double method_43059();
}
