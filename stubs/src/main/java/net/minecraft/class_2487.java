// Stand-in for Minecraft's NbtCompound (intermediary class_2487): named NBT values; a missing or mistyped key
// reads as zero, false, "" or an empty compound or list.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 implements class_2520 {
    /**
     * Entries keep insertion order here, while Minecraft's NbtCompound keeps them in a HashMap, so
     * its iteration and toString order follow hashing.
     */
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2487() {
    }

    /** put(key, element): returns the element it replaced, or null. */
    public class_2520 method_10566(String key, class_2520 element) {
        // A null element is stored here like any other value, while Minecraft's NbtCompound throws
        // IllegalArgumentException for a null NBT value.
        return this.entries.put(key, element);
    }

    /** putByte */
    public void method_10567(String key, byte value) {
        this.entries.put(key, class_2481.method_23233(value));
    }

    /** putInt */
    public void method_10569(String key, int value) {
        this.entries.put(key, class_2497.method_23247(value));
    }

    /** putLong */
    public void method_10544(String key, long value) {
        this.entries.put(key, class_2503.method_23251(value));
    }

    /** putDouble */
    public void method_10549(String key, double value) {
        this.entries.put(key, class_2489.method_23241(value));
    }

    /** putShort */
    public void method_10575(String key, short value) {
        this.entries.put(key, class_2516.method_23254(value));
    }

    /** putFloat */
    public void method_10548(String key, float value) {
        this.entries.put(key, class_2494.method_23244(value));
    }

    /** putIntArray */
    public void method_10539(String key, int[] value) {
        this.entries.put(key, new class_2495(value));
    }

    /** putUuid: stored as four ints, as in Minecraft. */
    public void method_25927(String key, UUID uuid) {
        long most = uuid.getMostSignificantBits();
        long least = uuid.getLeastSignificantBits();
        this.method_10539(key, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    /** putString */
    public void method_10582(String key, String value) {
        this.entries.put(key, class_2519.method_23256(value));
    }

    /** putBoolean: stored as a byte, as in Minecraft. */
    public void method_10556(String key, boolean value) {
        this.method_10567(key, (byte) (value ? 1 : 0));
    }

    /** contains(key) */
    public boolean method_10545(String key) {
        return this.entries.containsKey(key);
    }

    /** contains(key, type): 99 matches any number. */
    public boolean method_10573(String key, int type) {
        class_2520 element = this.entries.get(key);
        if (element == null) {
            return false;
        }
        return element.method_10711() == type || (type == 99 && element instanceof class_2514);
    }

    /** getByte */
    public byte method_10571(String key) {
        return this.entries.get(key) instanceof class_2514 number ? number.method_10698() : 0;
    }

    /** getInt */
    public int method_10550(String key) {
        return this.entries.get(key) instanceof class_2514 number ? number.method_10701() : 0;
    }

    /** getLong */
    public long method_10537(String key) {
        return this.entries.get(key) instanceof class_2514 number ? number.method_10699() : 0L;
    }

    /** getDouble */
    public double method_10574(String key) {
        return this.entries.get(key) instanceof class_2514 number ? number.method_10697() : 0.0;
    }

    /** getShort */
    public short method_10568(String key) {
        return this.entries.get(key) instanceof class_2514 number ? number.method_10696() : 0;
    }

    /** getFloat */
    public float method_10583(String key) {
        return this.entries.get(key) instanceof class_2514 number ? number.method_10700() : 0.0F;
    }

    /** getIntArray */
    public int[] method_10561(String key) {
        return this.entries.get(key) instanceof class_2495 array ? array.method_10588() : new int[0];
    }

    /** containsUuid */
    public boolean method_25928(String key) {
        return this.entries.get(key) instanceof class_2495 array && array.method_10588().length == 4;
    }

    /** getUuid */
    public UUID method_25926(String key) {
        int[] ints = this.method_10561(key);
        if (ints.length != 4) {
            throw new IllegalArgumentException("Expected a UUID (4 ints) at " + key);
        }
        return new UUID((long) ints[0] << 32 | (ints[1] & 0xFFFFFFFFL), (long) ints[2] << 32 | (ints[3] & 0xFFFFFFFFL));
    }

    /** getBoolean */
    public boolean method_10577(String key) {
        return this.method_10571(key) != 0;
    }

    /** getString */
    public String method_10558(String key) {
        return this.entries.get(key) instanceof class_2519 string ? string.method_10714() : "";
    }

    /** getCompound */
    public class_2487 method_10562(String key) {
        return this.entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    /** getList(key, elementType): the list when its elements have that type (or it is empty). */
    public class_2499 method_10554(String key, int type) {
        if (this.entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.method_10601() == type)) {
            return list;
        }
        return new class_2499();
    }

    /** isEmpty */
    public boolean method_33133() {
        return this.entries.isEmpty();
    }

    @Override
    public byte method_10711() {
        return 10;
    }

    /** copy */
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        this.entries.forEach((key, value) -> copy.entries.put(key, value.method_10707()));
        return copy;
    }

    @Override
    public class_2487 method_10707() {
        return this.method_10553();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && other.entries.equals(this.entries);
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, class_2520> entry : this.entries.entrySet()) {
            if (out.length() > 1) {
                out.append(',');
            }
            // Keys are written as they stand, while Minecraft's SNBT writer quotes any key holding
            // characters outside letters, digits and _-.+ symbols.
            out.append(entry.getKey()).append(':').append(entry.getValue());
        }
        return out.append('}').toString();
    }
}
