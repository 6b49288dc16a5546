/*
 * Base for device commands: execute runs the validateInput hook, which does nothing by default,
 * and then the subclass's executeLogic. The connection arrives through setConnection, which
 * SerialConnection.createProtocol calls right after reflective construction, so subclasses need a
 * no-argument constructor that passes their ProtocolTypes up.
 */
package com.zalmelix.module_common.communication;

import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketSerializer;
import com.zalmelix.module_common.utils.LogUtils;

public abstract class BaseProtocol implements IProtocol {

    public final static int MaxSendTimes = 3;
    /**
     * Null until setConnection runs, so execute should only be called on a bound instance.
     */
    protected IConnection conn;
    private ProtocolTypes protocolTypes;

    @Override
    public void setConnection(IConnection conn) {
        this.conn = conn;
    }

    public BaseProtocol(ProtocolTypes protocolTypes) {
        this.protocolTypes = protocolTypes;
    }

    /**
     * 执行协议操作（包括协议编码、发送、接收、解码等）
     */
    @Override
    public void execute() {
        // 执行协议逻辑
        // 输入检查
        validateInput();
        executeLogic();
    }

    /**
     * 输入检查
     */
    protected void validateInput(){

    }

    /**
     * 执行操作
     */
    protected abstract void executeLogic();

    /**
     * 根据字节数组数据创建Packet
     *
     * @param data 字节数组
     * @return Packet
     */
    protected Packet createPacket(byte[] data) {
        // Every packet built here carries the command char of this protocol's ProtocolTypes.
        return new Packet(this.protocolTypes.getType(), data);
    }


    /**
     * 根据字符串数据创建Packet
     *
     * @param data 数据
     * @return Packet
     */
    protected Packet createPacket(String data) {
        PacketSerializer packetSerializer = new PacketSerializer();
        // The string's char count is passed as the length, and the serialized bytes then take the
        // byte-array path, so the command char matches.
        packetSerializer.writeString(data, data.length());
        return createPacket(packetSerializer.getSerializedData());
    }

    /**
     * 校验Packet数据有效性
     *
     * @param packet 需要校验的包
     * @param length 需要校验的包长度
     */
    protected void validatePacket(Packet packet, int length) {
        // A null packet or a wrong body length is only logged; nothing is thrown or returned, so
        // the caller carries on either way.
        if (packet == null || packet.getBody().length != length) {
            LogUtils.error("Data length is incorrect");
        }
    }
}
