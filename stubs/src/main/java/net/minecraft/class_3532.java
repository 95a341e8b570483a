// Stand-in for Minecraft's MathHelper (intermediary class_3532): static math helpers.
package net.minecraft;

public class class_3532 {
    private class_3532() {
    }

    public static int method_15357(double value) {
        return (int) Math.floor(value);
    }

    public static int method_15386(float value) {
        return (int) Math.ceil(value);
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** sin(value) */
    public static float method_15374(float value) {
        // Computes the exact sine with Math.sin, unlike Minecraft, which reads a precomputed
        // table, so results can differ slightly; cosine below is likewise exact.
        return (float) Math.sin(value);
    }

    /** cos(value) */
    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /** lerp(delta, start, end) for doubles */
    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    /** clamp(value, min, max) for ints */
    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float method_15393(float degrees) {
        float wrapped = degrees % 360.0f;
        if (wrapped >= 180.0f) {
            wrapped -= 360.0f;
        }
        if (wrapped < -180.0f) {
            wrapped += 360.0f;
        }
        return wrapped;
    }
}
