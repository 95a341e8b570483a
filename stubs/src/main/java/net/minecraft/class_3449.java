// Stand-in for Minecraft's StructureStart (intermediary class_3449): one placed structure and its pieces.
package net.minecraft;

import java.util.List;

public final class class_3449 {
    // DEFAULT: the empty start returned where no structure is found.
    public static final class_3449 field_16713 = new class_3449(null, new class_1923(0, 0), 0, new class_6624(List.of()));

    private final class_3195 structure;
    private final class_6624 children;

    public class_3449(class_3195 structure, class_1923 pos, int references, class_6624 children) {
        this.structure = structure;
        this.children = children;
    }

    /** True when the start has pieces (an empty start is no structure). */
    public boolean method_16657() {
        return !children.comp_132().isEmpty();
    }
}
