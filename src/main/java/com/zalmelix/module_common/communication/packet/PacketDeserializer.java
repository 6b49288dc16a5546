/*
 * Reads fields in sequence from a byte array with a movable cursor, mirroring the writers in
 * PacketSerializer: fixed-width NUL-padded strings, single bytes, big-endian 16-bit values and
 * sign-prefixed integers. Each read advances offset by the bytes it consumes. Reading past the end
 * throws ArrayIndexOutOfBoundsException from the array access.
 */
package com.zalmelix.module_common.communication.packet;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PacketDeserializer {
    private static final Charset Encoding = StandardCharsets.US_ASCII;
    private byte[] serializedData;
    private int offset = 0;

    public PacketDeserializer(byte[] serializedData) {
        this.serializedData = serializedData;
    }

    public void seekToBegin() {
        this.offset = 0;
    }

    /**
     * A negative offset counts back from the end: seek(-2) on a 10-byte array puts the cursor at
     * 8.
     */
    public void seek(int offset) {
        if (offset >= 0) {
            this.offset = offset;
        } else {
            this.offset = this.serializedData.length + offset;
        }
    }

    public int getLength() {
        return this.serializedData.length;
    }

    public int getOffset() {
        return this.offset;
    }

    public boolean isEnd() {
        return this.offset == this.serializedData.length;
    }

    public String readString(int length) {
        int realLength = -1;
        List<Byte> buffer = new ArrayList<>();

        // Finds the text length, stopping at the first NUL or after length bytes, whichever comes
        // first. "AB\0\0" with length 4 yields "AB", but offset still advances by 4, so the next
        // field starts after the padding.
        do {
            if ((++realLength) >= length) {
                break;
            }
        } while (this.serializedData[this.offset + realLength] != '\0');

        String result = new String(this.serializedData, this.offset, realLength, Encoding);
        this.offset += length;

        return result;
    }

    public String readU8Bytes(int length) {
        int realLength = -1;
        List<Byte> buffer = new ArrayList<>();

        do {
            if ((++realLength) >= length) {
                break;
            }
        } while (this.serializedData[this.offset + realLength] != '\0');

        // Same scan as readString but decodes as UTF-8, so length counts bytes, not characters.
        String result = new String(this.serializedData, this.offset, realLength, StandardCharsets.UTF_8);
        this.offset += length;

        return result;
    }

    public char readChar() {
        return (char) this.serializedData[this.offset++];
    }

    public byte readByte() {
        return this.serializedData[this.offset++];
    }

    public int readUnsignedInt() {
        return Byte.toUnsignedInt(this.serializedData[this.offset++]);
    }

    /**
     * Big-endian. Values above 32767 come back negative because the result is a short; FF FE gives
     * -2.
     */
    public short readUInt16() {
        short high = (short) Byte.toUnsignedInt(this.serializedData[this.offset]);
        short low = (short) Byte.toUnsignedInt(this.serializedData[this.offset + 1]);
        this.offset += 2;

        return (short) (high * 256 + low);
    }

    /**
     * Reads the same bytes as readUInt16 but returns an int in the range 0..65535.
     */
    public int readInt() {
        int high = Byte.toUnsignedInt(this.serializedData[this.offset]);
        int low = Byte.toUnsignedInt(this.serializedData[this.offset + 1]);
        this.offset += 2;

        return high * 256 + low;
    }

    /**
     * Reads a sign character, then a 16-bit magnitude, the layout writeInt16 produces: '-' 00 05
     * gives -5.
     */
    public short readInt16() {
        char sign = this.readChar();
        short data = (short) this.readUInt16();
        return (short) (sign == '-' ? -data : data);
    }

    /**
     * Reads a sign character, then one signed byte; a magnitude byte above 127 is read as negative
     * before the sign is applied.
     */
    public short readInt8() {
        char sign = this.readChar();
        short data = (short) this.readByte();
        return (short) (sign == '-' ? -data : data);
    }

}
