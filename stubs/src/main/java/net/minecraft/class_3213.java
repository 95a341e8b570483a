// Stand-in for Minecraft's ServerBossBar (intermediary class_3213): a boss bar on the server and
// the players it is shown to.
package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.class_1259.class_1260;
import net.minecraft.class_1259.class_1261;

public class class_3213 extends class_1259 {
    private final Set<class_3222> field_13912 = new LinkedHashSet<>();
    private final Collection<class_3222> field_13913 = Collections.unmodifiableCollection(field_13912);
    private boolean field_13914 = true;

    public class_3213(class_2561 displayName, class_1260 color, class_1261 style) {
        super(UUID.randomUUID(), displayName, color, style);
    }

    public void method_14088(class_3222 player) {
        field_13912.add(player);
    }

    public void method_14089(class_3222 player) {
        field_13912.remove(player);
    }

    public void method_14094() {
        field_13912.clear();
    }

    public Collection<class_3222> method_14092() {
        return field_13913;
    }
}
