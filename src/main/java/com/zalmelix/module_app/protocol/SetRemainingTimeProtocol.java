/*
 * Sends the remaining run time as hours, minutes and seconds, one byte each, and checks the reply
 * with validatePacket.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketSerializer;

public class SetRemainingTimeProtocol extends BaseProtocol {
    /**
     * Total seconds. A negative value gives negative fields, because Java's / and % keep the sign
     * of the dividend.
     */
    public int remainingTime;

    public SetRemainingTimeProtocol(){
        this(ProtocolTypes.SendRemainingTime);
    }
    public SetRemainingTimeProtocol(ProtocolTypes protocolType){
        super(protocolType);
    }
    @Override
    protected void executeLogic() {
        PacketSerializer serializer = new PacketSerializer();
        var seconds=remainingTime;
        // 3725 seconds splits into 1 hour, 2 minutes and 5 seconds. Hours above 255 lose their
        // high bits when narrowed to a byte.
        int hours = seconds /3600;
        int minutes=(seconds%3600)/60;
        int secs=seconds%60;

        serializer.writeByte((byte)hours);
        serializer.writeByte((byte)minutes);
        serializer.writeByte((byte)secs);

        Packet requestPacket = createPacket(serializer.getSerializedData());
        Packet responesPacket = conn.sendThenWaitReply(requestPacket, 3);
        validatePacket(responesPacket,2);
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }
}
