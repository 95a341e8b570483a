// Stand-in for Minecraft's EntityNavigation (intermediary class_1408): a mob's path to a target.
// The stand-in finds no paths, so a mob asked to move stays idle where it is; it keeps where it was
// last sent.
package net.minecraft;

public abstract class class_1408 {
    protected final class_1308 field_6684;
    protected final class_1937 field_6677;
    private class_243 destination;

    public class_1408(class_1308 entity, class_1937 world) {
        this.field_6684 = entity;
        this.field_6677 = world;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.destination = new class_243(x, y, z);
        return false;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        this.destination = entity.method_19538();
        return false;
    }

    public boolean method_6357() {
        return true;
    }

    public void method_6340() {
        this.destination = null;
    }

    /** Stand-in's own: where the mob was last sent (null once stopped). */
    public class_243 destination() {
        return destination;
    }
}
