// Stand-in for Minecraft's EntityNavigation (intermediary class_1408): a mob's path to a target.
// The stand-in finds no paths, so a mob asked to move stays idle where it is.
package net.minecraft;

public abstract class class_1408 {
    protected final class_1308 field_6684;
    protected final class_1937 field_6677;

    public class_1408(class_1308 entity, class_1937 world) {
        this.field_6684 = entity;
        this.field_6677 = world;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        return false;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        return false;
    }

    public boolean method_6357() {
        return true;
    }

    public void method_6340() {
    }
}
