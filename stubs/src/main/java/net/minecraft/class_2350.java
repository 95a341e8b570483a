// Stand-in for Minecraft's Direction (intermediary class_2350): the six block faces with their unit offsets.
package net.minecraft;

public enum class_2350 implements class_3542 {
    field_11033(1, "down", class_2351.field_11052, 0, -1, 0),
    field_11036(0, "up", class_2351.field_11052, 0, 1, 0),
    field_11043(3, "north", class_2351.field_11051, 0, 0, -1),
    field_11035(2, "south", class_2351.field_11051, 0, 0, 1),
    field_11039(5, "west", class_2351.field_11048, -1, 0, 0),
    field_11034(4, "east", class_2351.field_11048, 1, 0, 0);

    private static final class_2350[] HORIZONTAL = {field_11035, field_11039, field_11043, field_11034};

    private final int idOpposite;
    private final String name;
    private final class_2351 axis;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    class_2350(int idOpposite, String name, class_2351 axis, int offsetX, int offsetY, int offsetZ) {
        this.idOpposite = idOpposite;
        this.name = name;
        this.axis = axis;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public class_2350 method_10153() {
        return values()[idOpposite];
    }

    public int method_10148() {
        return offsetX;
    }

    public int method_10164() {
        return offsetY;
    }

    public int method_10165() {
        return offsetZ;
    }

    public class_2351 method_10166() {
        return axis;
    }

    public static class_2350 method_10139(int horizontal) {
        // Negative input wraps with floorMod here, so -1 gives HORIZONTAL[3], east. Minecraft
        // takes the absolute value of the remainder, which gives west for -1.
        return HORIZONTAL[Math.floorMod(horizontal, 4)];
    }

    @Override
    public String method_15434() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    // Stand-in for Minecraft's Direction.Axis (intermediary class_2351).
    public enum class_2351 implements class_3542 {
        field_11048("x"),
        field_11052("y"),
        field_11051("z");

        private final String name;

        class_2351(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
