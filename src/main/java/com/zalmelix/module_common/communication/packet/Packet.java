/*
 * Holds one command byte, a body and a sequence id, and can frame itself for the wire. serialize
 * produces the same layout as PacketEncoder.encode: "{|", a big-endian two-byte length equal to 1
 * plus the body length, the command, the body, an XOR checksum, then "|}".
 */
package com.zalmelix.module_common.communication.packet;

public class Packet {
    private final char command;
    private final byte[] body;
    private final int id;

    public Packet(char command, byte[] body) {
        this.id = 0;
        this.command = command;
        // A null body becomes an empty array, so serialize and getBody never see null.
        this.body = body == null ? new byte[0] : body;
    }

    public Packet(char command, byte[] body, int id) {
        this.command = command;
        this.body = body == null ? new byte[0] : body;
        this.id = id;
    }

    public byte[] serialize() {
        PacketSerializer serializedPacket = new PacketSerializer();
        serializedPacket.writeString("{|", 2);
        serializedPacket.writeUInt16((short) (1 + this.body.length));
        serializedPacket.writeChar(this.command);

        if (this.body.length > 0) {
            serializedPacket.writeBytes(this.body);
        }

        // The checksum is the XOR of the command and every body byte. Command 0x41 with body 01 02
        // gives 0x42, and the whole frame is 7B 7C 00 03 41 01 02 42 7C 7D.
        byte checksum = 0;
        checksum ^= this.command;
        for (int i = 0; i < this.body.length; i++) {
            checksum ^= this.body[i];
        }

        serializedPacket.writeByte(checksum);

        serializedPacket.writeString("|}", 2);

        return (serializedPacket.getSerializedData());
    }

    public char getCommand() {
        return command;
    }

    public byte[] getBody() {
        return body;
    }

    public int getId() {
        return id;
    }
}
