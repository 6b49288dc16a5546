/*
 * Sends the gains array unchanged as the request body and checks the reply with validatePacket.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.utils.LogUtils;

public class SetChannelGainProtocol extends BaseProtocol {
    /**
     * Sent byte for byte as the whole request body.
     */
    public byte[] gains;

    public SetChannelGainProtocol(){
        this(ProtocolTypes.SetChannelGain);
    }
    public SetChannelGainProtocol(ProtocolTypes protocolType){
        super(protocolType);
    }
    @Override
    protected void validateInput() {
        // Expects a non-null array of exactly eight bytes. Each of the two failures is reported
        // through LogUtils.error with its own message.
        if (getGains() == null) {
            Exception exception = new Exception("Gains");
            LogUtils.error("GainsError...");
        }
        if (getGains().length != 8) {
            Exception exception = new Exception("Gains");
            LogUtils.error("GainslengthError...");
        }
    }

    @Override
    protected void executeLogic() {
        Packet requestPacket = createRequestPacket();
        Packet responsePacket = conn.sendThenWaitReply(requestPacket,3);
        validatePacket(responsePacket,2);
    }

    private Packet createRequestPacket(){
        return createPacket(getGains());
    }

    public byte[] getGains() {
        return gains;
    }

    public void setGains(byte[] gains) {
        this.gains = gains;
    }
}
