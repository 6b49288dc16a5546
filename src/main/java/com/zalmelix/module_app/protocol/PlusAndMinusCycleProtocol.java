/*
 * Sends a two-byte request chosen by isPlusCycle and checks the reply against a length of 2.
 * Nothing from the reply is stored.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;

public class PlusAndMinusCycleProtocol extends BaseProtocol {


    public boolean isPlusCycle;

    public PlusAndMinusCycleProtocol() {
        this(ProtocolTypes.PlusAndMinusCycle);
    }

    public PlusAndMinusCycleProtocol(ProtocolTypes protocol) {
        super(protocol);
    }


    @Override
    protected void executeLogic() {
        Packet sendPacket = createRequestPacket();

        Packet receivePacket = conn.sendThenWaitReply(sendPacket, 3);
        validatePacket(receivePacket, 2);
    }

    private Packet createRequestPacket() {
        // true sends 0x00 0x01 and false sends 0x00 0x00. Only the second byte differs, and the
        // default false picks 0x00 0x00.
        if (isPlusCycle) {
            return createPacket(new byte[]{0x00, 0x01});
        } else return createPacket(new byte[]{0x00, 0x00});
    }

    public boolean isPlusCycle() {
        return isPlusCycle;
    }

    public void setPlusCycle(boolean plusCycle) {
        isPlusCycle = plusCycle;
    }
}
