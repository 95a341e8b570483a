// Stand-in for Minecraft's PassiveEntity (intermediary class_1296): a mob with a breeding age
// (negative while a baby) that can create a child.
package net.minecraft;

public abstract class class_1296 extends class_1314 {
    protected int field_5951;

    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }

    public abstract class_1296 method_5613(class_3218 world, class_1296 entity);

    public int method_5618() {
        return field_5951;
    }

    /**
     * Only stores the age; Minecraft's also updates the synced baby flag and calls onGrowUp when
     * the age crosses zero.
     */
    public void method_5614(int age) {
        this.field_5951 = age;
    }

    public boolean method_6109() {
        return field_5951 < 0;
    }

    public void method_7217(boolean baby) {
        method_5614(baby ? -24000 : 0);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (method_5805() && !method_37908().field_9236) {
            if (field_5951 < 0) {
                method_5614(field_5951 + 1);
            } else if (field_5951 > 0) {
                method_5614(field_5951 - 1);
            }
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Age", field_5951);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        method_5614(nbt.method_10550("Age"));
    }
}
