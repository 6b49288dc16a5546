/*
 * Sends a two-byte request that enables or disables the alarm and sets its duration in seconds,
 * then checks the reply with validatePacket.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.utils.LogUtils;

public class SetAlarmModeProtocol extends BaseProtocol {
    public boolean isAlarmEnabled;
    public byte alarmSeconds;

    public SetAlarmModeProtocol(){
        this(ProtocolTypes.SetAlarmMode);
    }
    public SetAlarmModeProtocol(ProtocolTypes protocolType){
        super(protocolType);
    }

    @Override
    protected void validateInput() {
        // Accepts 1 to 99 seconds. A value outside that range is passed to LogUtils.error, and the
        // method then returns normally.
        if(alarmSeconds <1 ||alarmSeconds>99){
            LogUtils.error("");
        }
    }

    @Override
    protected void executeLogic() {
        // The body is the enable flag, as 1 or 0, followed by alarmSeconds unchanged.
        Packet requestPacket = createPacket(new byte[]{(byte) (isAlarmEnabled ? 1:0),this.alarmSeconds});
        Packet responsePacket = conn.sendThenWaitReply(requestPacket, 3);
        validatePacket(responsePacket, 2);
    }

    public boolean isAlarmEnabled() {
        return isAlarmEnabled;
    }

    public void setAlarmEnabled(boolean alarmEnabled) {
        isAlarmEnabled = alarmEnabled;
    }

    public byte getAlarmSeconds() {
        return alarmSeconds;
    }

    public void setAlarmSeconds(byte alarmSeconds) {
        this.alarmSeconds = alarmSeconds;
    }
}
