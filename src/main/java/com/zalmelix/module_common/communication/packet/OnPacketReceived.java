/*
 * Callback that PacketDecoder invokes with each checksum-verified packet it extracts.
 */
package com.zalmelix.module_common.communication.packet;

public interface OnPacketReceived {
    void handReceivedPacket(Packet packet);
}
