/*
 * Contract for a device link: opening and closing, plain sends, sends that wait for a reply,
 * binding new protocol instances to this link, and handlers for received packets.
 */
package com.zalmelix.module_common.communication;

import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketHandler;

import java.util.List;

public interface IConnection {
    void open(InstrumentAddress addr);
    boolean isOpen();
    void close();
    void send(Packet packet);
    /**
     * Returns the reply packet, or null when every attempt times out.
     */
    Packet sendThenWaitReply(Packet packet,  int sendTimes);
    <T extends IProtocol> T createProtocol(Class<T> protocolClass);
    void addPacketHandlers(PacketHandler handler);

    /**
     * 添加PC端消息处理
     * @param handler 处理消息方法
     */
    public void addPcPacketHandlers(PacketHandler handler);

    void removePacketHandlers(PacketHandler handler);

    /***
     * 接收到的包数
     * @return
     */
    long getReceivedPacketCount();

    /**
     * 恢复连接
     */
    void reset();

    List<Packet> getCachePackets();
}
