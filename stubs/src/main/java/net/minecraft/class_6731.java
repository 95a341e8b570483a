// Stand-in for Minecraft's NoiseParametersKeys (intermediary class_6731): registry keys of the vanilla noises.
package net.minecraft;

public class class_6731 {
    public static final class_5321<class_5216.class_5487> field_35373 = method_39173("surface");

    private static class_5321<class_5216.class_5487> method_39173(String id) {
        return class_5321.method_29179(class_7924.field_41244, class_2960.method_60656(id));
    }
}
