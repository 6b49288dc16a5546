/*
 * Sends a command with the fixed "00" body and waits for the instrument's reply. The reply body is
 * checked against a length of 2, and no data from it is kept.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;

public class OpenCoverProtocol extends BaseProtocol {

    public OpenCoverProtocol() {
        this(ProtocolTypes.OpenCover);
    }

    public OpenCoverProtocol(ProtocolTypes protocol) {
        super(protocol);
    }


    @Override
    protected void executeLogic() {
        Packet sendPacket = createPacket("00");

        Packet receivePacket = conn.sendThenWaitReply(sendPacket,3);
        validatePacket(receivePacket, 2);
    }

}
