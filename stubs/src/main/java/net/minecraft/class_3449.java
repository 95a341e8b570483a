// Stand-in for Minecraft's StructureStart (intermediary class_3449): one placed structure and its pieces.
package net.minecraft;

import java.util.List;

public final class class_3449 {
    // DEFAULT: the empty start returned where no structure is found.
    public static final class_3449 field_16713 = new class_3449(null, new class_1923(0, 0), 0, new class_6624(List.of()));

    private final class_3195 structure;
    private final class_1923 pos;
    private final class_6624 children;

    public class_3449(class_3195 structure, class_1923 pos, int references, class_6624 children) {
        this.structure = structure;
        this.pos = pos;
        this.children = children;
    }

    /** getStructure */
    public class_3195 method_16656() {
        return structure;
    }

    /** getPos: the chunk the structure starts in. */
    public class_1923 method_34000() {
        return pos;
    }

    /** getChildren: the pieces. */
    public List<class_3443> method_14963() {
        return children.comp_132();
    }

    /** getBoundingBox: the box around all pieces. */
    public class_3341 method_14969() {
        List<class_3443> pieces = children.comp_132();
        class_3341 first = pieces.get(0).method_14935();
        int minX = first.method_35415(), minY = first.method_35416(), minZ = first.method_35417();
        int maxX = first.method_35418(), maxY = first.method_35419(), maxZ = first.method_35420();
        for (class_3443 piece : pieces) {
            class_3341 box = piece.method_14935();
            minX = Math.min(minX, box.method_35415());
            minY = Math.min(minY, box.method_35416());
            minZ = Math.min(minZ, box.method_35417());
            maxX = Math.max(maxX, box.method_35418());
            maxY = Math.max(maxY, box.method_35419());
            maxZ = Math.max(maxZ, box.method_35420());
        }
        return new class_3341(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /**
     * place: each piece that reaches into chunkBox generates there; the pivot is the first piece's centre at its
     * bottom.
     */
    public void method_14974(class_5281 world, class_5138 structureAccessor, class_2794 chunkGenerator,
            class_5819 random, class_3341 chunkBox, class_1923 chunkPos) {
        List<class_3443> pieces = children.comp_132();
        if (pieces.isEmpty()) {
            return;
        }
        class_3341 first = pieces.get(0).method_14935();
        class_2338 center = first.method_22874();
        class_2338 pivot = new class_2338(center.method_10263(), first.method_35416(), center.method_10260());
        for (class_3443 piece : pieces) {
            if (piece.method_14935().method_14657(chunkBox)) {
                piece.method_14931(world, structureAccessor, chunkGenerator, random, chunkBox, chunkPos, pivot);
            }
        }
    }

    /** True when the start has pieces (an empty start is no structure). */
    public boolean method_16657() {
        return !children.comp_132().isEmpty();
    }
}
