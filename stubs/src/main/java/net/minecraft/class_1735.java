// Stand-in for Minecraft's Slot (intermediary class_1735): one inventory slot shown in a screen handler.
package net.minecraft;

/**
 * Reads, writes and marks dirty one index of the backing inventory; its stack limit is the smaller
 * of the inventory's and the stack's.
 */
public class class_1735 {
    private final int field_7875;
    public final class_1263 field_7871;
    public int field_7874;
    public final int field_7873;
    public final int field_7872;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.field_7875 = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    // canInsert
    public boolean method_7680(class_1799 stack) {
        return true;
    }

    // getStack
    public class_1799 method_7677() {
        return this.field_7871.method_5438(this.field_7875);
    }

    // hasStack
    public boolean method_7681() {
        return !this.method_7677().method_7960();
    }

    // setStackNoCallbacks
    public void method_53512(class_1799 stack) {
        this.field_7871.method_5447(this.field_7875, stack);
        this.method_7668();
    }

    // markDirty
    public void method_7668() {
        this.field_7871.method_5431();
    }

    // getMaxItemCount
    public int method_7675() {
        return this.field_7871.method_5444();
    }

    // getMaxItemCount(ItemStack)
    public int method_7676(class_1799 stack) {
        return Math.min(this.method_7675(), stack.method_7914());
    }

    // canTakeItems
    public boolean method_7674(class_1657 player) {
        return true;
    }

    // isEnabled
    public boolean method_7682() {
        return true;
    }
}
