// Stand-in for Minecraft's DataComponentTypes (intermediary class_9334): the data component kinds the mod uses.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9279> field_49628 = register("custom_data");
    public static final class_9331<Integer> field_50071 = register("max_stack_size");
    public static final class_9331<Integer> field_50072 = register("max_damage");
    public static final class_9331<Integer> field_49629 = register("damage");
    public static final class_9331<class_2561> field_49631 = register("custom_name");
    public static final class_9331<class_9285> field_49636 = register("attribute_modifiers");
    public static final class_9331<class_4174> field_50075 = register("food");
    public static final class_9331<class_9424> field_50077 = register("tool");
    public static final class_9331<class_1844> field_49651 = register("potion_contents");
    public static final class_9331<class_9302> field_49606 = register("written_book_content");
    public static final class_9331<class_9288> field_49622 = register("container");

    /**
     * Unlike Minecraft, which registers each type with a codec, this stub makes an unregistered
     * key without a codec.
     */
    private static <T> class_9331<T> register(String id) {
        return new class_9331<T>() {
            @Override
            public String toString() {
                return "minecraft:" + id;
            }
        };
    }
}
