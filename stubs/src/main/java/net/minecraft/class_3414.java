// Stand-in for Minecraft's SoundEvent (intermediary class_3414): a sound id.
package net.minecraft;

public class class_3414 {
    private final class_2960 id;

    private class_3414(class_2960 id) {
        this.id = id;
    }

    /** of(id) */
    public static class_3414 method_47908(class_2960 id) {
        return new class_3414(id);
    }

    /** getId */
    public class_2960 method_14833() {
        return this.id;
    }

    @Override
    public String toString() {
        return this.id.toString();
    }
}
