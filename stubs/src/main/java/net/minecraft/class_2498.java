// Stand-in for Minecraft's BlockSoundGroup (intermediary class_2498): the sounds of a kind of block, named by
// the group (the stand-in plays no block sounds).
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11547 = new class_2498("wood");
    public static final class_2498 field_11535 = new class_2498("grass");
    public static final class_2498 field_11544 = new class_2498("stone");
    public static final class_2498 field_11533 = new class_2498("metal");
    public static final class_2498 field_11537 = new class_2498("glass");
    public static final class_2498 field_22150 = new class_2498("netherite");
    public static final class_2498 field_29033 = new class_2498("deepslate");

    private final String name;

    private class_2498(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "BlockSoundGroup{" + name + "}";
    }
}
