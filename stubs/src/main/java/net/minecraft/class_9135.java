// Stand-in for Minecraft's PacketCodecs (intermediary class_9135): codecs for the basic value types.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Each codec here is typed for PacketByteBuf, while Minecraft's BOOL, FLOAT, STRING and INTEGER
 * accept any netty ByteBuf.
 */
public interface class_9135 {
    /** BOOL */
    class_9139<class_2540, Boolean> field_48547 = of(class_2540::readBoolean, class_2540::writeBoolean);
    /** FLOAT */
    class_9139<class_2540, Float> field_48552 = of(class_2540::readFloat, class_2540::writeFloat);
    /** STRING */
    class_9139<class_2540, String> field_48554 = of(class_2540::method_19772, class_2540::method_10814);
    /** INTEGER */
    class_9139<class_2540, Integer> field_49675 = of(class_2540::readInt, class_2540::writeInt);

    private static <V> class_9139<class_2540, V> of(Function<class_2540, V> decoder, BiConsumer<class_2540, V> encoder) {
        return new class_9139<>() {
            @Override
            public V decode(class_2540 buf) {
                return decoder.apply(buf);
            }

            @Override
            public void encode(class_2540 buf, V value) {
                encoder.accept(buf, value);
            }
        };
    }
}
