// Stand-in for Minecraft's Equipment (intermediary class_5151): an item worn in an equipment slot.
package net.minecraft;

public interface class_5151 {
    // getSlotType
    class_1304 method_7685();

    // getEquipSound
    default class_6880<class_3414> method_31570() {
        return class_3417.field_14883;
    }
}
