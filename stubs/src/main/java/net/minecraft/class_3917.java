// Stand-in for Minecraft's ScreenHandlerType (intermediary class_3917): a registered kind of screen handler and its factory.
package net.minecraft;

public class class_3917<T extends class_1703> {
    public static final class_3917<class_1707> field_18665 = method_17435("generic_9x2",
            (syncId, playerInventory) -> new class_1707(class_3917.field_18665, syncId, playerInventory, 2));

    private final class_3917.class_3918<T> field_17344;

    public class_3917(class_3917.class_3918<T> factory, class_7699 requiredFeatures) {
        this.field_17344 = factory;
    }

    // create: a client-side handler for the given sync id
    public T method_17434(int syncId, class_1661 playerInventory) {
        return this.field_17344.create(syncId, playerInventory);
    }

    private static <T extends class_1703> class_3917<T> method_17435(String id, class_3917.class_3918<T> factory) {
        return class_2378.method_10226(class_7923.field_41187, id, new class_3917<>(factory, class_7701.field_40182));
    }

    // ScreenHandlerType.Factory
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
