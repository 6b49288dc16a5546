/*
 * Sends the reply to an upper-side connect request: `executeLogic` writes the single
 * `deviceStatus` byte into a `PacketSerializer`, wraps the bytes with `createPacket`, and sends
 * them through the inherited `conn`. Call `setDeviceStatus` before the protocol runs, because
 * `deviceStatus` is 0 until it is set.
 */
package com.zalmelix.module_app.protocol.upper;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketSerializer;

// UpperConnectResProtocol 继承 BaseProtocol，用于返回设备连接的结果
public class UpperConnectResProtocol extends BaseProtocol {
    // 设备状态码
    private byte deviceStatus;

    // 默认构造函数，调用带有协议类型参数的构造函数
    public UpperConnectResProtocol() {
        this(ProtocolTypes.UpperConnectResProtocol);
    }

    // 构造函数，接受协议类型作为参数
    public UpperConnectResProtocol(ProtocolTypes protocolType) {
        super(protocolType); // 调用父类的构造函数
    }

    // 执行协议逻辑的方法
    @Override
    protected void executeLogic() {
        Packet packet = createRequestPacket(); // 创建要发送的数据包
        conn.send(packet); // 发送数据包
    }

    // 创建请求数据包的方法
    private Packet createRequestPacket() {
        PacketSerializer serializer = new PacketSerializer();
        // The payload is exactly one byte, so any status value must fit in a signed byte (-128 to
        // 127).
        serializer.writeByte(deviceStatus); // 序列化设备状态码

        return createPacket(serializer.getSerializedData()); // 创建数据包
    }

    // 获取设备状态码的 getter 方法
    public byte getDeviceStatus() {
        return deviceStatus;
    }

    // 设置设备状态码的 setter 方法
    public void setDeviceStatus(byte deviceStatus) {
        this.deviceStatus = deviceStatus;
    }
}
