/*
 * Accumulates bytes in a growable list, each write appending at the end, and returns them as an
 * array through getSerializedData. Multi-byte integers are big-endian, and the fixed-width writers
 * truncate or pad to the requested width. Signed values are written as a '+' or '-' character
 * followed by the magnitude. PacketDeserializer reads the same layouts.
 */
package com.zalmelix.module_common.communication.packet;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PacketSerializer {
    private static final Charset Encoding = StandardCharsets.US_ASCII;
    private List<Byte> _serializedData;

    public PacketSerializer() {
        _serializedData = new ArrayList<Byte>();
    }

    /**
     * Encodes as US-ASCII, truncating to length bytes or padding with zero bytes: ("AB", 4) writes
     * 41 42 00 00, and a null value writes length zero bytes.
     */
    public void writeString(String value, int length) {
        String encodeValue = value == null ? "" : value;

        byte[] buffer = encodeValue.getBytes(Encoding);

        int idx = 0;

        for (idx = 0; idx < length && idx < buffer.length; idx++) {
            _serializedData.add(buffer[idx]);
        }

        // 如果乖離位元組數少於長度，則補 zero byte
        while (idx++ < length) 
            _serializedData.add((byte) (0 & 0xFF));

    }

    /**
     * Only values up to 255 fit one byte; larger chars throw rather than being truncated.
     */
    public void writeChar(char value) {
        if (value > 0xff) {
            throw new IllegalArgumentException("value > 255");
        }
        _serializedData.add((byte) value);
    }

    public void writeByte(byte value) {
        _serializedData.add(value);
    }

    public void writeBytes(byte[] value) {
        for (int i = 0; i < value.length; i++) {
            _serializedData.add(value[i]);
        }
    }

    /**
     * Copies up to length bytes, then pads with fillup until exactly length bytes are written.
     */
    public void writeBytes(byte[] value, int length, byte fillup) {
        int idx = 0;

        for (idx = 0; idx < length && idx < value.length; idx++) {
            writeByte(value[idx]);
        }

        while (idx++ < length)
            writeByte((byte) (fillup & 0xFF));
    }

    /**
     * Masks to 0..65535 first, so a negative short is written by its bit pattern: 0x1234 writes 12
     * 34, and -1 writes FF FF.
     */
    public void writeUInt16(short value) {
        int unsignedValue = value & 0xffff;
        byte valueMSB = (byte) (unsignedValue / 0x100);
        byte valueLSB = (byte) (unsignedValue % 0x100);

        _serializedData.add(valueMSB);
        _serializedData.add(valueLSB);
    }

    /**
     * Writes exactly length values, padding with fillup when the array is shorter.
     */
    public void WriteUInt16s(Short[] value, int length, Short fillup) {
        int idx = 0;

        for (idx = 0; idx < length && idx < value.length; idx++) {
            writeUInt16(value[idx]);
        }

        while (idx++ < length)
            writeUInt16(fillup);
    }

    /**
     * Writes three bytes, most significant first: 0x012345 writes 01 23 45.
     */
    public void writeUInt24(int value) {
        byte valueLSBInt8 = (byte) (value / 0x10000);
        byte valueMSBInt8 = (byte) ((value % 0x10000) / 0x100);
        byte valueISBInt8 = (byte) (value % 0x100);

        _serializedData.add(valueLSBInt8);
        _serializedData.add(valueMSBInt8);
        _serializedData.add(valueISBInt8);
    }

    public void writeUInt24s(int[] value, int length, int fillup) {
        int idx = 0;

        for (idx = 0; idx < length && idx < value.length; idx++) {
            writeUInt24(value[idx]);
        }

        while (idx++ < length)
            writeUInt24(fillup);
    }

    /**
     * Writes '+' or '-' followed by a two-byte magnitude, so -5 becomes 2D 00 05.
     */
    public void writeInt16(short value) {
        if (value >= 0) {
            _serializedData.add((byte) '+');
            writeUInt16((short) value);
        } else if (value < 0) {
            _serializedData.add((byte) '-');
            writeUInt16((short) -value);
        }

    }

    /**
     * Writes a sign character, then one byte of magnitude, so -5 becomes 2D 05.
     */
    public void writeInt8(int value) {
        if (value >= 0) {
            _serializedData.add((byte) '+');
            writeByte((byte) value);
        } else if (value < 0) {
            _serializedData.add((byte) '-');
            writeByte((byte) -value);
        }
    }

    /**
     * Copies the list into a new array, so later writes do not change an array already returned.
     */
    public byte[] getSerializedData() {
        byte[] bytes = new byte[_serializedData.size()];

        for (int i = 0; i < _serializedData.size(); i++) {
            bytes[i] = (byte) _serializedData.get(i);
        }

        return bytes;
    }

    /**
     * Empties the buffer so the serializer can be reused.
     */
    public void clear() {
        _serializedData.clear();
    }
}
