// Stand-in for Minecraft's StructurePiecesCollector (intermediary class_6626): collects the pieces a structure adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_6626 implements class_6130 {
    private final List<class_3443> pieces = new ArrayList<>();

    @Override
    public void method_35462(class_3443 piece) {
        pieces.add(piece);
    }

    public class_6624 method_38714() {
        return new class_6624(List.copyOf(pieces));
    }
}
