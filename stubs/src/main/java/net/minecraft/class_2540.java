// Stand-in for Minecraft's PacketByteBuf (intermediary class_2540): a growable byte buffer that packet data is
// written to and read back from (Minecraft's rests on netty's ByteBuf; this one keeps its own byte array).
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_2540 {
    private byte[] data = new byte[64];
    private int readerIndex;
    private int writerIndex;

    public class_2540() {
    }

    public int readableBytes() {
        return this.writerIndex - this.readerIndex;
    }

    public class_2540 writeByte(int value) {
        if (this.writerIndex == this.data.length) {
            this.data = Arrays.copyOf(this.data, this.data.length * 2);
        }
        this.data[this.writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        if (this.readerIndex >= this.writerIndex) {
            throw new IndexOutOfBoundsException("No bytes left to read");
        }
        return this.data[this.readerIndex++];
    }

    public class_2540 writeBoolean(boolean value) {
        return this.writeByte(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return this.readByte() != 0;
    }

    public class_2540 writeInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) {
            this.writeByte(value >>> shift);
        }
        return this;
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (this.readByte() & 0xFF);
        }
        return value;
    }

    public class_2540 writeFloat(float value) {
        return this.writeInt(Float.floatToIntBits(value));
    }

    public float readFloat() {
        return Float.intBitsToFloat(this.readInt());
    }

    /** writeVarInt */
    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            this.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        return this.writeByte(value);
    }

    /** readVarInt */
    public int method_10816() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = this.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalStateException("VarInt too big");
    }

    /** writeString: VarInt length, then UTF-8 bytes. */
    public class_2540 method_10814(String string) {
        // No length limit is checked, while Minecraft's writeString rejects a string longer than
        // 32767 characters.
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        this.method_10804(bytes.length);
        for (byte b : bytes) {
            this.writeByte(b);
        }
        return this;
    }

    /** readString */
    public String method_19772() {
        // The only check is against the readable bytes, while Minecraft's readString also rejects
        // a length above 32767 times three and a decoded string over 32767 characters.
        int length = this.method_10816();
        if (length < 0 || length > this.readableBytes()) {
            throw new IllegalStateException("String length " + length + " exceeds the readable bytes");
        }
        String string = new String(this.data, this.readerIndex, length, StandardCharsets.UTF_8);
        this.readerIndex += length;
        return string;
    }
}
