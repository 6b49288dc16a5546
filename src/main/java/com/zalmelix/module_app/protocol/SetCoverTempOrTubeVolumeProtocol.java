/*
 * Sends the cover temperature, cover enable flag, tube volume and run mode in one request, then
 * checks the reply with validatePacket. The two double fields are cast to whole 16-bit numbers
 * before writing. runMode is narrowed to a single byte at the end of the body.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketSerializer;

public class SetCoverTempOrTubeVolumeProtocol extends BaseProtocol {
    public double coverTemp;
    public boolean isCoverEnabled;
    public double tubeVolume;
    public int runMode;

    public SetCoverTempOrTubeVolumeProtocol(){
        this(ProtocolTypes.SetCoverTempOrTubeVolume);
    }

    public SetCoverTempOrTubeVolumeProtocol(ProtocolTypes protocolType){
        super(protocolType);
    }
    @Override
    protected void validateInput() {

    }

    @Override
    protected void executeLogic() {
        Packet requestPacket = createRequestPacket();
        Packet responsePacket = conn.sendThenWaitReply(requestPacket, 3);
        validatePacket(responsePacket, 2);
    }

    private Packet createRequestPacket() {
        PacketSerializer serializer = new PacketSerializer();
        // Casting to short drops the fraction toward zero, so a cover temperature of 105.7 goes
        // out as 105 and a tube volume of 20.9 as 20.
        serializer.writeUInt16((short) this.coverTemp);
        serializer.writeByte((byte) (this.isCoverEnabled ? 1 : 0));
        serializer.writeUInt16((short)this.tubeVolume);
        // Only the low 8 bits of runMode are kept.
        serializer.writeByte((byte)this.runMode);
        return createPacket(serializer.getSerializedData());
    }

    public double getCoverTemp() {
        return coverTemp;
    }

    public void setCoverTemp(double coverTemp) {
        this.coverTemp = coverTemp;
    }

    public boolean isCoverEnabled() {
        return isCoverEnabled;
    }

    public void setCoverEnabled(boolean coverEnabled) {
        isCoverEnabled = coverEnabled;
    }

    public double getTubeVolume() {
        return tubeVolume;
    }

    public void setTubeVolume(double tubeVolume) {
        this.tubeVolume = tubeVolume;
    }

    public int getRunMode() {
        return runMode;
    }

    public void setRunMode(int runMode) {
        this.runMode = runMode;
    }
}
