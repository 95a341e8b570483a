// Stand-in for Minecraft's NbtComponent (intermediary class_9279): a stack's custom NBT data.
package net.minecraft;

public final class class_9279 {
    public static final class_9279 field_49302 = new class_9279(new class_2487());

    private final class_2487 nbt;

    private class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    // of: keeps a copy of the compound
    public static class_9279 method_57456(class_2487 nbt) {
        return new class_9279(nbt.method_10553());
    }

    // copyNbt
    public class_2487 method_57461() {
        return this.nbt.method_10553();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_9279 data && data.nbt.equals(this.nbt);
    }

    @Override
    public int hashCode() {
        return this.nbt.hashCode();
    }

    @Override
    public String toString() {
        return this.nbt.toString();
    }
}
