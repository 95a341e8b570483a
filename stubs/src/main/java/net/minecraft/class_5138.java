// Stand-in for Minecraft's StructureAccessor (intermediary class_5138): a world's access to its structure starts.
// The stand-in generates no structures: it holds the starts that the host or a test records (where Minecraft keeps
// them in the chunks), and answers from them.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_5138 {
    private final class_1936 world;
    private final List<class_3449> starts = new ArrayList<>();

    public class_5138(class_1936 world) {
        this.world = world;
    }

    /** The start of a structure in the tag whose pieces contain pos; the empty start (DEFAULT) when none. */
    public class_3449 method_57560(class_2338 pos, class_6862<class_3195> tag) {
        for (class_3449 start : starts) {
            if (isIn(start, tag)) {
                for (class_3443 piece : start.method_14963()) {
                    if (piece.method_14935().method_14662(pos)) {
                        return start;
                    }
                }
            }
        }
        return class_3449.field_16713;
    }

    /** Stand-in's own: records a start placed in the world. */
    public void addStart(class_3449 start) {
        starts.add(start);
    }

    /** Stand-in's own: the recorded starts, oldest first. */
    public List<class_3449> starts() {
        return Collections.unmodifiableList(starts);
    }

    /** Stand-in's own: whether the start's structure is in the tag of the world's structure registry. */
    public boolean isIn(class_3449 start, class_6862<class_3195> tag) {
        return start.method_16657() && world.method_30349().method_33310(class_7924.field_41246)
                .map(registry -> registry.method_47983(start.method_16656()).method_40220(tag))
                .orElse(false);
    }
}
