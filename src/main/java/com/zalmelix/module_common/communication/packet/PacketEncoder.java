/*
 * Builds the same wire frame as Packet.serialize from a packet's getters: start marker, big-endian
 * length of command plus body, command, body, XOR checksum and end marker. PacketDecoder parses
 * this layout.
 */
package com.zalmelix.module_common.communication.packet;

public class PacketEncoder {
    public byte[] encode(Packet packet) {
        PacketSerializer serializedPacket = new PacketSerializer();
        serializedPacket.writeString("{|", 2);
        short bodyLength = (short) packet.getBody().length;
        serializedPacket.writeUInt16((short) (1 + bodyLength)); // content = 1 byte (command id) + body length
        serializedPacket.writeChar(packet.getCommand());

        if (bodyLength > 0) {
            serializedPacket.writeBytes(packet.getBody());
        }

        byte checksum = 0;
        checksum ^= (byte) packet.getCommand();
        for (int i = 0; i < bodyLength; i++) {
            checksum ^= packet.getBody()[i];
        }
        serializedPacket.writeByte(checksum);
        serializedPacket.writeString("|}", 2);
        return serializedPacket.getSerializedData();
    };
}
