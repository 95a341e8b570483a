// Stand-in for Minecraft's EntityDimensions (intermediary class_4048): an entity's width, height
// and eye height.
package net.minecraft;

public record class_4048(float comp_2185, float comp_2186, float comp_2187, boolean comp_2189) {
    public static class_4048 method_18385(float width, float height) {
        return new class_4048(width, height, height * 0.85f, false);
    }

    public class_238 method_30231(double x, double y, double z) {
        float half = comp_2185 / 2.0f;
        return new class_238(x - half, y, z - half, x + half, y + comp_2186, z + half);
    }
}
