// Stand-in for Minecraft's ScreenHandler (intermediary class_1703): the slots and properties of an open container screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    private final List<class_3913> properties = new ArrayList<>();
    private final class_3917<?> field_17493;
    public final int field_7763;

    protected class_1703(class_3917<?> type, int syncId) {
        this.field_17493 = type;
        this.field_7763 = syncId;
    }

    // getType
    public class_3917<?> method_17358() {
        if (this.field_17493 == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return this.field_17493;
    }

    // checkSize
    protected static void method_17359(class_1263 inventory, int expectedSize) {
        int size = inventory.method_5439();
        if (size < expectedSize) {
            throw new IllegalArgumentException("Container size " + size + " is smaller than expected " + expectedSize);
        }
    }

    // addSlot: the slot's id is its position in the handler
    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = this.field_7761.size();
        this.field_7761.add(slot);
        return slot;
    }

    // addProperties
    protected void method_17360(class_3913 properties) {
        this.properties.add(properties);
    }

    // setProperty: the property with this id (counted across the delegates added) takes the value
    public void method_7606(int id, int value) {
        for (class_3913 delegate : this.properties) {
            if (id < delegate.method_17389()) {
                delegate.method_17391(id, value);
                return;
            }
            id -= delegate.method_17389();
        }
    }

    /** Stand-in's own: the properties' values in id order, as Minecraft's syncState sends them. */
    public int[] propertyValues() {
        return this.properties.stream().flatMapToInt(delegate -> java.util.stream.IntStream.range(0, delegate.method_17389())
                .map(delegate::method_17390)).toArray();
    }

    // getSlot
    public class_1735 method_7611(int index) {
        return this.field_7761.get(index);
    }

    // quickMove: moves the stack of a slot elsewhere (shift-click); returns what was moved
    public abstract class_1799 method_7601(class_1657 player, int slot);

    // canUse
    public abstract boolean method_7597(class_1657 player);

    // onClosed
    public void method_7595(class_1657 player) {
    }

    // onSlotClick: a click on a slot, as the client's click packet hands it to the server; a shift-click
    // moves the slot's stack with quickMove (again while the same item stays in the slot) unless the slot
    // keeps its stack
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (actionType == class_1713.field_7794 && slotIndex >= 0) {
            class_1735 slot = this.field_7761.get(slotIndex);
            if (!slot.method_7674(player)) {
                return;
            }
            class_1799 moved = this.method_7601(player, slotIndex);
            while (!moved.method_7960() && class_1799.method_7984(slot.method_7677(), moved)) {
                moved = this.method_7601(player, slotIndex);
            }
        }
    }

    // insertItem: merges the stack into the slots [startIndex, endIndex), then fills empty ones;
    // true when anything moved
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean moved = false;
        if (stack.method_7946()) {
            int i = fromLast ? endIndex - 1 : startIndex;
            while (!stack.method_7960() && (fromLast ? i >= startIndex : i < endIndex)) {
                class_1735 slot = this.field_7761.get(i);
                class_1799 present = slot.method_7677();
                if (!present.method_7960() && class_1799.method_31577(stack, present)) {
                    int max = slot.method_7676(present);
                    int total = present.method_7947() + stack.method_7947();
                    if (total <= max) {
                        stack.method_7939(0);
                        present.method_7939(total);
                        slot.method_7668();
                        moved = true;
                    } else if (present.method_7947() < max) {
                        stack.method_7934(max - present.method_7947());
                        present.method_7939(max);
                        slot.method_7668();
                        moved = true;
                    }
                }
                i += fromLast ? -1 : 1;
            }
        }
        if (!stack.method_7960()) {
            int i = fromLast ? endIndex - 1 : startIndex;
            while (fromLast ? i >= startIndex : i < endIndex) {
                class_1735 slot = this.field_7761.get(i);
                if (!slot.method_7681() && slot.method_7680(stack)) {
                    int max = slot.method_7676(stack);
                    slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), max)));
                    moved = true;
                    break;
                }
                i += fromLast ? -1 : 1;
            }
        }
        return moved;
    }
}
