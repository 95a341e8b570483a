// Replacement for Fabric API's PayloadTypeRegistryImpl: keeps the registered payload types by id
// and carries a payload through its codec, as the network would.
package net.fabricmc.fabric.impl.networking;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistryImpl<B extends class_2540> implements PayloadTypeRegistry<B> {
    public static final PayloadTypeRegistryImpl<class_9129> PLAY_C2S = new PayloadTypeRegistryImpl<>("play C2S");
    public static final PayloadTypeRegistryImpl<class_9129> PLAY_S2C = new PayloadTypeRegistryImpl<>("play S2C");

    private final String name;
    private final Map<class_2960, class_8710.class_9155<? super B, ?>> types = new HashMap<>();

    private PayloadTypeRegistryImpl(String name) {
        this.name = name;
    }

    @Override
    public synchronized <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id,
            class_9139<? super B, T> codec) {
        if (types.containsKey(id.comp_2242())) {
            throw new IllegalArgumentException("Packet type " + id.comp_2242() + " is already registered in " + name);
        }
        class_8710.class_9155<? super B, T> type = new class_8710.class_9155<>(id, codec);
        types.put(id.comp_2242(), type);
        return type;
    }

    public synchronized class_8710.class_9155<? super B, ?> get(class_2960 id) {
        return types.get(id);
    }

    /**
     * Writes payload into a fresh buffer with its registered codec and reads it back: the copy is
     * what the other side receives. IllegalArgumentException when its id is not registered here.
     */
    @SuppressWarnings("unchecked")
    public <T extends class_8710> T transmit(T payload, B buffer) {
        class_8710.class_9155<? super B, ?> type = get(payload.method_56479().comp_2242());
        if (type == null) {
            throw new IllegalArgumentException("Payload " + payload.method_56479().comp_2242()
                    + " is not registered for " + name);
        }
        class_9139<? super B, T> codec = (class_9139<? super B, T>) type.comp_2244();
        codec.encode(buffer, payload);
        return codec.decode(buffer);
    }
}
