/*
 * Sends a fixed "00" request, checks the reply against 5 bytes, and decodes a control flag and two
 * 16-bit temperatures. The getters expose these values after the command has run.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketDeserializer;

public class ReadControlHotLidProtocol extends BaseProtocol{

    private boolean isInControl;
    private int hotLidTemp;
    private int hotLidClosedTemp;

    public ReadControlHotLidProtocol() {
        this(ProtocolTypes.ReadControlHotLid);
    }

    public ReadControlHotLidProtocol(ProtocolTypes protocol) {
        super(protocol);
    }

    @Override
    protected void executeLogic() {
        Packet sendPacket = createPacket("00");
        Packet receivePacket = conn.sendThenWaitReply(sendPacket, 3);
        // 5 bytes = flag 1 + hotLidTemp 2 + hotLidClosedTemp 2, read in that order.
        validatePacket(receivePacket, 5);

        PacketDeserializer ds = new PacketDeserializer(receivePacket.getBody());
        // Only a flag byte of exactly 1 counts as in control; 0 or any other value gives false.
        this.isInControl = ds.readByte() ==1;
        // Both temperatures stay raw unsigned 16-bit values with no scaling, unlike the
        // tenth-degree temperatures in PacketParser.
        this.hotLidTemp = ds.readUInt16();
        this.hotLidClosedTemp = ds.readUInt16();
    }

    public boolean isInControl() {
        return isInControl;
    }

    public void setInControl(boolean inControl) {
        isInControl = inControl;
    }

    public int getHotLidTemp() {
        return hotLidTemp;
    }

    public void setHotLidTemp(int hotLidTemp) {
        this.hotLidTemp = hotLidTemp;
    }

    public int getHotLidClosedTemp() {
        return hotLidClosedTemp;
    }

    public void setHotLidClosedTemp(int hotLidClosedTemp) {
        this.hotLidClosedTemp = hotLidClosedTemp;
    }
}
