// Stand-in for Minecraft's SheepEntity (intermediary class_1472).
package net.minecraft;

public class class_1472 extends class_1429 {
    public class_1472(class_1299<? extends class_1472> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // Only the wolf's prey check names this class here; it is not bred in this stand-in.
        return false;
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }
}
