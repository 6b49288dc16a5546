/*
 * Performs the connection handshake: it sends a fixed request, waits for the reply and decodes an
 * instrument version, a channel count, a plate type, a channel byte and an eight-character
 * firmware string from a 14-byte body. Callers read the results through the getters after the
 * command has run and check isError first. A wrong reply length, or any plate other than the
 * 16-well kind, marks the exchange as failed but keeps whatever fields were already decoded.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_app.contants.AppConsts;
import com.zalmelix.module_app.viewModel.experiment.common.PlateType;
import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketDeserializer;

public class ConnectProtocol extends BaseProtocol {

    private byte instrumentVersion;
    private int channelCount;
    private byte channelStatic;
    private String firmwareVersion;
    private PlateType plateType;

    /**
     * Set by executeLogic when the body is not 14 bytes or the plate code is not 2; it is only
     * ever set to true.
     */
    private boolean isError;

    public ConnectProtocol() {
        this(ProtocolTypes.Connect);
    }

    public ConnectProtocol(ProtocolTypes protocol) {
        super(protocol);
    }

    @Override
    protected void executeLogic() {
        Packet sendPacket = createPacket("017");
        Packet receivePacket = conn.sendThenWaitReply(sendPacket, 3);
        PacketDeserializer ds = new PacketDeserializer(receivePacket.getBody());
        // 14 bytes = version 1 + two skipped bytes + channel count 1 + plate code 1 + channel byte
        // 1 + firmware 8; any other length skips all decoding.
        if(receivePacket.getBody().length == 14){
            this.instrumentVersion = ds.readByte();
            ds.readByte();
            ds.readByte();
            this.channelCount = ds.readByte();
            byte plateCode = ds.readByte();
            // Codes outside 0 to 3 match no case and leave plateType unchanged, which is null on a
            // fresh instance.
            switch (plateCode) {
                case 0:
                    plateType = PlateType.Pt96;
                    break;
                case 1:
                    plateType = PlateType.Pt48;
                    break;
                case 2:
                    plateType = PlateType.Pt16;
                    break;
                case 3:
                    plateType = PlateType.Pt01;
                    break;
            }
            this.channelStatic = ds.readByte();
            // The version is published to AppConsts before the plate check, so it is updated even
            // when the reply is later flagged as an error.
            AppConsts.setInstrumentVersion(this.getInstrumentVersion());
            this.firmwareVersion = ds.readString(8);
            // only the 16-well plate is supported
            if(plateCode != 2)
            {
                this.isError = true;
            }
        }
        else {
            this.isError = true;
        }
    }

    public boolean isError() {
        return isError;
    }

    public byte getInstrumentVersion() {
        return instrumentVersion;
    }

    public void setInstrumentVersion(byte instrumentVersion) {
        this.instrumentVersion = instrumentVersion;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public byte getChannelStatic() {
        return channelStatic;
    }

    public void setChannelStatic(byte channelStatic) {
        this.channelStatic = channelStatic;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public PlateType getPlateType() {
        return plateType;
    }

    public void setPlateType(PlateType plateType) {
        this.plateType = plateType;
    }
}
