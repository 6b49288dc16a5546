/*
 * Asks to skip the current run stage by passing the fixed string "00" to createPacket, then checks
 * the reply with validatePacket.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;

public class SkipCurrentRunStageProtocol extends BaseProtocol {

    public SkipCurrentRunStageProtocol(){
        this(ProtocolTypes.SkipCurrentRunStage);
    }
    public SkipCurrentRunStageProtocol(ProtocolTypes protocolType){
        super(protocolType);
    }
    @Override
    protected void executeLogic() {
        Packet requestPacket = createPacket("00");
        Packet responsePacket = conn.sendThenWaitReply(requestPacket, 3);
        validatePacket(responsePacket, 2);
    }
}
