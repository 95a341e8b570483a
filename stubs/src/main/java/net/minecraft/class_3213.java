// Stand-in for Minecraft's ServerBossBar (intermediary class_3213): a boss bar on the server and
// the players it is shown to; a player added or removed is sent the packet that shows or hides it.
package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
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
        if (field_13912.add(player) && field_13914) {
            player.field_13987.method_14364(new class_2629(method_5407(), true, method_5414(), method_5412()));
        }
    }

    public void method_14089(class_3222 player) {
        if (field_13912.remove(player) && field_13914) {
            player.field_13987.method_14364(new class_2629(method_5407(), false, method_5414(), method_5412()));
        }
    }

    public void method_14094() {
        for (class_3222 player : List.copyOf(field_13912)) {
            method_14089(player);
        }
    }

    public Collection<class_3222> method_14092() {
        return field_13913;
    }
}
