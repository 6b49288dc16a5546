/*
 * Starts a run by sending a one-byte request and checking the reply with validatePacket. Here
 * validatePacket is given 1, where the stop and skip requests pass 2.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketSerializer;

public class StartRunProtocol extends BaseProtocol {

    public StartRunProtocol(){
        this(ProtocolTypes.StartRun);
    }
    public StartRunProtocol(ProtocolTypes protocolType){
        super(protocolType);
    }
    @Override
    protected void executeLogic() {
        Packet requestPacket = createRequestPacket();
        Packet responsePacket = conn.sendThenWaitReply(requestPacket, 3);
        validatePacket(responsePacket, 1);
        }
    private Packet createRequestPacket() {
        PacketSerializer serializer = new PacketSerializer();
        // The body is the single byte 1, written through PacketSerializer.
        serializer.writeByte((byte) 1);

        return createPacket(serializer.getSerializedData());
    }
}
