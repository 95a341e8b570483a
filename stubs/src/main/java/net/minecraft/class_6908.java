// Stand-in for Minecraft's BiomeTags (intermediary class_6908): tag keys of the vanilla biome tags.
package net.minecraft;

public final class class_6908 {
    public static final class_6862<class_1959> field_37393 = method_40435("is_overworld");

    private class_6908() {
    }

    private static class_6862<class_1959> method_40435(String id) {
        return class_6862.method_40092(class_7924.field_41236, class_2960.method_60656(id));
    }
}
