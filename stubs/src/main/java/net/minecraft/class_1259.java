// Stand-in for Minecraft's BossBar (intermediary class_1259): a boss bar's name, progress, color
// and style.
package net.minecraft;

import java.util.UUID;

public abstract class class_1259 {
    private final UUID field_5772;
    protected class_2561 field_5777;
    protected float field_5774;
    protected class_1260 field_5778;
    protected class_1261 field_5779;
    protected boolean field_5775;

    public class_1259(UUID uuid, class_2561 name, class_1260 color, class_1261 style) {
        this.field_5772 = uuid;
        this.field_5777 = name;
        this.field_5778 = color;
        this.field_5779 = style;
        this.field_5774 = 1.0f;
    }

    // getUuid
    public UUID method_5407() {
        return field_5772;
    }

    public class_2561 method_5414() {
        return field_5777;
    }

    public float method_5412() {
        return field_5774;
    }

    public void method_5408(float percent) {
        this.field_5774 = percent;
    }

    public class_1259 method_5411(boolean dragonMusic) {
        this.field_5775 = dragonMusic;
        return this;
    }

    /**
     * Unlike Minecraft's, these colors and the styles below carry no name or formatting.
     */
    public enum class_1260 {
        field_5788,
        field_5780,
        field_5784,
        field_5785,
        field_5782,
        field_5783,
        field_5786;
    }

    public enum class_1261 {
        field_5795,
        field_5796,
        field_5791,
        field_5793,
        field_5790;
    }
}
