// Stand-in for Minecraft's BlockEntity (intermediary class_2586): data kept at a block position, with its
// type, cached block state and world, read from and written to NBT.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> field_11864;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    protected boolean field_11865;
    private class_2680 field_11866;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.field_11864 = type;
        this.field_11867 = pos.method_10062();
        this.field_11866 = state;
        if (!this.method_61176(state)) {
            throw new IllegalStateException("Invalid block entity " + this.getClass().getName() + " state at " + pos + ", got " + state);
        }
    }

    /** supports */
    public boolean method_61176(class_2680 state) {
        return field_11864.method_20526(state);
    }

    /** getType */
    public class_2591<?> method_11017() {
        return field_11864;
    }

    /** getPos */
    public class_2338 method_11016() {
        return field_11867;
    }

    /** getCachedState */
    public class_2680 method_11010() {
        return field_11866;
    }

    /** setCachedState */
    public void method_31664(class_2680 state) {
        this.field_11866 = state;
    }

    /** getWorld */
    public class_1937 method_10997() {
        return field_11863;
    }

    /** setWorld */
    public void method_31662(class_1937 world) {
        this.field_11863 = world;
    }

    /** markDirty */
    public void method_5431() {
    }

    /** isRemoved */
    public boolean method_11015() {
        return field_11865;
    }

    /** markRemoved */
    public void method_11012() {
        this.field_11865 = true;
    }

    /** cancelRemoval */
    public void method_10996() {
        this.field_11865 = false;
    }

    /** readNbt */
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
    }

    /** writeNbt */
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
    }

    /** toUpdatePacket: there are no clients to update. */
    public class_2596<class_2602> method_38235() {
        return null;
    }
}
