/*
 * Sends a fixed "00" request and converts the 4-byte reply, read as days, hours and minutes, into
 * a total number of minutes stored in runMinutes.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;

public class ReadRunTimeProtocol extends BaseProtocol {

    public int runMinutes;

    public ReadRunTimeProtocol() {
        this(ProtocolTypes.ReadRunTime);
    }

    public ReadRunTimeProtocol(ProtocolTypes protocol) {
        super(protocol);
    }

    @Override
    protected void executeLogic() {
        Packet sendPacket = createPacket("00");
        Packet receivePacket = conn.sendThenWaitReply(sendPacket, 3);
        validatePacket(receivePacket, 4);

        // days (two bytes, high first), hours, minutes
        this.runMinutes = (((receivePacket.getBody()[0] & 0xFF) * 256 + (receivePacket.getBody()[1] & 0xFF)) * 24 + receivePacket.getBody()[2]) * 60 + receivePacket.getBody()[3];
    }

    public int getRunMinutes() {
        return runMinutes;
    }

    public void setRunMinutes(int runMinutes) {
        this.runMinutes = runMinutes;
    }
}
