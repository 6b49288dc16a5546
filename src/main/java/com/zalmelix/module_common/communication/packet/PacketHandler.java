package com.zalmelix.module_common.communication.packet;

public interface PacketHandler {
    /**
     * Single-method interface, so a lambda or method reference can implement it.
     */
    void handler(Packet packet);
}
