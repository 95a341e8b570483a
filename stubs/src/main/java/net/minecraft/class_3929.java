// Stand-in for Minecraft's HandledScreens (intermediary class_3929): the screen to open for each
// screen handler type. The host calls open when the server opens a screen handler for the player.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3929.class_3930<?, ?>> field_17409 = new HashMap<>();

    /** open: makes the client's handler and screen for the type and shows it. */
    public static <T extends class_1703> void method_17541(class_3917<T> type, class_310 client, int id, class_2561 title) {
        class_3929.class_3930<T, ?> provider = method_17540(type);
        if (provider == null) {
            System.out.println("[Client] Failed to create screen for menu type: " + class_7923.field_41187.method_10221(type));
        } else {
            provider.method_17543(title, type, client, id);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_1703> class_3929.class_3930<T, ?> method_17540(class_3917<T> type) {
        return (class_3929.class_3930<T, ?>) field_17409.get(type);
    }

    /** register */
    public static <M extends class_1703, U extends class_437 & class_3936<M>> void method_17542(class_3917<? extends M> type, class_3929.class_3930<M, U> provider) {
        if (field_17409.put(type, provider) != null) {
            throw new IllegalStateException("Duplicate registration for " + class_7923.field_41187.method_10221(type));
        }
    }

    /** HandledScreens.Provider: makes a screen for a client handler. */
    public interface class_3930<T extends class_1703, U extends class_437 & class_3936<T>> {
        /** open */
        default void method_17543(class_2561 name, class_3917<T> type, class_310 client, int id) {
            U screen = create(type.method_17434(id, client.field_1724.method_31548()), client.field_1724.method_31548(), name);
            client.field_1724.field_7512 = screen.method_17577();
            client.method_1507(screen);
        }

        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
