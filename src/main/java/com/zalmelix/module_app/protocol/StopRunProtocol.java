/*
 * Stops the current run by passing the fixed string "00" to createPacket, the same body the
 * skip-stage request uses, and checks the reply with validatePacket.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;

public class StopRunProtocol extends BaseProtocol {

    public StopRunProtocol(){
        this(ProtocolTypes.StopRun);
    }
    public StopRunProtocol(ProtocolTypes protocolType){
        super(protocolType);
    }
    @Override
    protected void executeLogic() {
        Packet requestPacket = createPacket("00");
        Packet responsePacket = conn.sendThenWaitReply(requestPacket, 3);
        validatePacket(responsePacket, 2);
    }
}
