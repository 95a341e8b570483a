// Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293): an effect on an entity
// with its duration, amplifier and display flags; it ticks down and runs the effect's update.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> field_5896;
    private int field_5895;
    private int field_5893;
    private boolean field_5890;
    private boolean field_5892;
    private boolean field_18276;

    public class_1293(class_6880<class_1291> effect, int duration) {
        this(effect, duration, 0);
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient,
            boolean showParticles, boolean showIcon) {
        this.field_5896 = effect;
        this.field_5895 = duration;
        this.field_5893 = Math.clamp(amplifier, 0, 255);
        this.field_5890 = ambient;
        this.field_5892 = showParticles;
        this.field_18276 = showIcon;
    }

    public class_1293(class_1293 instance) {
        this(instance.field_5896, instance.field_5895, instance.field_5893, instance.field_5890,
                instance.field_5892, instance.field_18276);
    }

    public class_6880<class_1291> method_5579() {
        return field_5896;
    }

    public boolean method_48559() {
        return field_5895 == -1;
    }

    /** Takes over a stronger or longer instance of the same effect; true when something changed. */
    public boolean method_5590(class_1293 that) {
        // Unlike Minecraft's, no hidden effect is kept: a longer but weaker instance is dropped,
        // and the ambient flag is taken over whenever it differs.
        boolean changed = false;
        if (that.field_5893 > field_5893) {
            this.field_5893 = that.field_5893;
            this.field_5895 = that.field_5895;
            changed = true;
        } else if (that.field_5893 == field_5893 && (that.method_48559() || !method_48559() && that.field_5895 > field_5895)) {
            this.field_5895 = that.field_5895;
            changed = true;
        }
        if (that.field_5890 != field_5890 || that.field_5892 != field_5892 || that.field_18276 != field_18276) {
            this.field_5890 = that.field_5890;
            this.field_5892 = that.field_5892;
            this.field_18276 = that.field_18276;
            changed = true;
        }
        return changed;
    }

    /** One tick on the entity; false once the effect has run out. */
    public boolean method_5585(class_1309 entity, Runnable overwriteCallback) {
        // Unlike Minecraft's, overwriteCallback is never run, and an infinite effect passes -1
        // rather than the entity's age to the update check.
        if (field_5895 == 0) {
            return false;
        }
        if (field_5896.comp_349().method_5552(field_5895, field_5893)
                && !field_5896.comp_349().method_5572(entity, field_5893)) {
            this.field_5895 = 0;
            return false;
        }
        if (!method_48559()) {
            --field_5895;
        }
        return field_5895 != 0;
    }
}
