/*
 * Sends a one-byte sum for hardware-update verification and keeps the instrument's one-byte answer
 * in sumCallback. Set sum before the command runs. validateInput is an empty override, so any byte
 * value is sent as is, including the default 0.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketDeserializer;
import com.zalmelix.module_common.communication.packet.PacketSerializer;

public class HardUpdateVerifyProtocol extends BaseProtocol {


    public byte sum;  //1
    public byte sumCallback; //1

    public HardUpdateVerifyProtocol() {
        this(ProtocolTypes.HardUpdateI);
    }

    public HardUpdateVerifyProtocol(ProtocolTypes protocol) {
        super(protocol);
    }

    @Override
    protected void validateInput() {

    }

    @Override
    protected void executeLogic() {
        Packet sendPacket = createRequestPacket();

        Packet receivePacket = conn.sendThenWaitReply(sendPacket, 5);
        // The reply is checked against a length of 1, and its only byte is read into sumCallback.
        validatePacket(receivePacket, 1);
        PacketDeserializer ds = new PacketDeserializer(receivePacket.getBody());
        this.sumCallback = ds.readByte();
    }

    private Packet createRequestPacket() {
        PacketSerializer ps = new PacketSerializer();
        // The request body is this single byte and nothing else.
        ps.writeByte(sum); //1
        return createPacket(ps.getSerializedData());
    }

    public byte getSumCallback() {
        return sumCallback;
    }

    public void setSumCallback(byte sumCallback) {
        this.sumCallback = sumCallback;
    }

    public byte getSum() {
        return sum;
    }

    public void setSum(byte sum) {
        this.sum = sum;
    }
}
