// Stand-in for Minecraft's FoxEntity (intermediary class_4019).
package net.minecraft;

public class class_4019 extends class_1429 {
    public class_4019(class_1299<? extends class_4019> type, class_1937 world) {
        super(type, world);
    }

    // isBreedingItem: the stand-in breeds no foxes
    @Override
    public boolean method_6481(class_1799 stack) {
        return false;
    }

    // createChild: the stand-in breeds no foxes
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }
}
