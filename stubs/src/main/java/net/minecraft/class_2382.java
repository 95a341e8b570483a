// Stand-in for Minecraft's Vec3i (intermediary class_2382): an integer vector, super of BlockPos
// (changed only through BlockPos.Mutable).
package net.minecraft;

public class class_2382 implements Comparable<class_2382> {
    private int x;
    private int y;
    private int z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    protected class_2382 method_20787(int x) {
        this.x = x;
        return this;
    }

    protected class_2382 method_10099(int y) {
        this.y = y;
        return this;
    }

    protected class_2382 method_20788(int z) {
        this.z = z;
        return this;
    }

    public class_2382 method_10069(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new class_2382(x + dx, y + dy, z + dz);
    }

    public class_2382 method_10093(class_2350 direction) {
        return method_10079(direction, 1);
    }

    public class_2382 method_10079(class_2350 direction, int distance) {
        return distance == 0 ? this : new class_2382(x + direction.method_10148() * distance,
                y + direction.method_10164() * distance, z + direction.method_10165() * distance);
    }

    public double method_10262(class_2382 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean method_19771(class_2382 other, double distance) {
        return method_10262(other) < distance * distance;
    }

    public String method_23854() {
        return x + ", " + y + ", " + z;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_2382 v && x == v.method_10263() && y == v.method_10264() && z == v.method_10260();
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public int compareTo(class_2382 other) {
        if (y != other.method_10264()) {
            return y - other.method_10264();
        }
        return z == other.method_10260() ? x - other.method_10263() : z - other.method_10260();
    }

    /**
     * This gives "[x, y, z]", for example "[1, 2, 3]", whereas Minecraft's Vec3i builds its text
     * with Guava's MoreObjects.toStringHelper, in the form "Vec3i{x=1, y=2, z=3}".
     */
    @Override
    public String toString() {
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
