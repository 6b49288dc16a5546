/*
 * Sends the hot-lid control flag and two lid temperatures in one request, then checks the reply
 * with validatePacket. createRequestPacket writes a one-byte flag followed by hotLidTemp and
 * hotLidClosedTemp as 16-bit values.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketSerializer;

public class SetControlHotLidProtocol extends BaseProtocol {
    private boolean isInControl;
    private int hotLidTemp;
    private int hotLidClosedTemp;

    public SetControlHotLidProtocol(){
        this(ProtocolTypes.SetControlHotLid);
    }
    public SetControlHotLidProtocol(ProtocolTypes protocolType){
        super(protocolType);
    }
    @Override
    protected void executeLogic() {
        Packet requestPacket = createRequestPacket();
        Packet responsePacket = conn.sendThenWaitReply(requestPacket, 3);
        validatePacket(responsePacket, 2);
    }
    private Packet createRequestPacket() {
        PacketSerializer serializer = new PacketSerializer();
        // The flag byte is 1 when isInControl is set and 0 otherwise.
        serializer.writeByte(this.isInControl ? (byte) 1 : 0);
        // Both int fields are cast to short, so only their low 16 bits are sent; 70000 goes out as
        // 4464.
        serializer.writeUInt16((short)this.hotLidTemp);
        serializer.writeUInt16((short)this.hotLidClosedTemp);

        return createPacket(serializer.getSerializedData());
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
