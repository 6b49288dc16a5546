/*
 * Sends a fixed "00" request, checks the reply against 12 bytes, and reads the whole body as one
 * string into serialNo.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketDeserializer;

public class ReadSerialNoProtocol extends BaseProtocol {

    public String serialNo;

    public ReadSerialNoProtocol() {
        this(ProtocolTypes.ReadSerialNo);
    }

    public ReadSerialNoProtocol(ProtocolTypes protocol) {
        super(protocol);
    }

    @Override
    protected void executeLogic() {
        Packet sendPacket = createPacket("00");
        Packet receivePacket = conn.sendThenWaitReply(sendPacket, 3);
        validatePacket(receivePacket, 12);

        PacketDeserializer ds = new PacketDeserializer(receivePacket.getBody());
        // The read length comes from the body itself, and the check above holds it to 12, so the
        // string spans all 12 bytes.
        this.serialNo = ds.readString(receivePacket.getBody().length);
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
