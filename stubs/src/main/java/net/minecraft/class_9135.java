// Stand-in for Minecraft's PacketCodecs (intermediary class_9135): codecs for the basic value types.
package net.minecraft;

public interface class_9135 {
    /** BOOL */
    class_9139<class_2540, Boolean> field_48547 = new class_9139<>() {
        @Override
        public Boolean decode(class_2540 buf) {
            return buf.readBoolean();
        }

        @Override
        public void encode(class_2540 buf, Boolean value) {
            buf.writeBoolean(value);
        }
    };
    /** FLOAT */
    class_9139<class_2540, Float> field_48552 = new class_9139<>() {
        @Override
        public Float decode(class_2540 buf) {
            return buf.readFloat();
        }

        @Override
        public void encode(class_2540 buf, Float value) {
            buf.writeFloat(value);
        }
    };
    /** STRING */
    class_9139<class_2540, String> field_48554 = new class_9139<>() {
        @Override
        public String decode(class_2540 buf) {
            return buf.method_19772();
        }

        @Override
        public void encode(class_2540 buf, String value) {
            buf.method_10814(value);
        }
    };
    /** INTEGER */
    class_9139<class_2540, Integer> field_49675 = new class_9139<>() {
        @Override
        public Integer decode(class_2540 buf) {
            return buf.readInt();
        }

        @Override
        public void encode(class_2540 buf, Integer value) {
            buf.writeInt(value);
        }
    };
}
