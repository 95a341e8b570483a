// Stand-in for Minecraft's NbtList (intermediary class_2499): an ordered list of NBT values.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2499 extends class_2483<class_2520> {
    private final List<class_2520> value = new ArrayList<>();

    public class_2499() {
    }

    /** getHeldType: the type of the elements, 0 while empty. */
    public byte method_10601() {
        return this.value.isEmpty() ? 0 : this.value.get(0).method_10711();
    }

    /** getCompound(index): the compound at index, or an empty compound. */
    public class_2487 method_10602(int index) {
        return index >= 0 && index < this.value.size() && this.value.get(index) instanceof class_2487 compound ? compound : new class_2487();
    }

    /** getString(index): the string at index, or "". */
    public String method_10608(int index) {
        return index >= 0 && index < this.value.size() && this.value.get(index) instanceof class_2519 string ? string.method_10714() : "";
    }

    @Override
    public class_2520 get(int index) {
        return this.value.get(index);
    }

    @Override
    public class_2520 set(int index, class_2520 element) {
        return this.value.set(index, element);
    }

    @Override
    public void add(int index, class_2520 element) {
        this.value.add(index, element);
    }

    @Override
    public class_2520 remove(int index) {
        return this.value.remove(index);
    }

    @Override
    public int size() {
        return this.value.size();
    }

    @Override
    public byte method_10711() {
        return 9;
    }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 element : this.value) {
            copy.value.add(element.method_10707());
        }
        return copy;
    }
}
