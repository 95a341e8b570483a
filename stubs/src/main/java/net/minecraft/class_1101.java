// Stand-in for Minecraft's MovingSoundInstance (intermediary class_1101): a tickable sound that
// ends itself by setting done.
package net.minecraft;

public abstract class class_1101 extends class_1102 implements class_1117 {
    private boolean field_5438;

    protected class_1101(class_3414 sound, class_3419 category, class_5819 random) {
        super(sound, category, random);
    }

    @Override
    public boolean method_4793() {
        return field_5438;
    }

    /** setDone */
    protected final void method_24876() {
        this.field_5438 = true;
        this.field_5446 = false;
    }
}
