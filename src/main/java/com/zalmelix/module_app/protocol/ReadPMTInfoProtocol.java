/*
 * Sends a fixed "00" request and decodes the 11-byte reply into a new list holding one PMTInfo.
 * That entry gets a serial number and a sensitivity value.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_app.viewModel.experiment.common.PMTInfo;
import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketDeserializer;

import java.util.ArrayList;
import java.util.List;

public class ReadPMTInfoProtocol extends BaseProtocol{

    public List<PMTInfo> pmtListInfo;

    public ReadPMTInfoProtocol() {
        this(ProtocolTypes.ReadPMTInfo);
    }

    public ReadPMTInfoProtocol(ProtocolTypes protocol) {
        super(protocol);
    }

    @Override
    protected void executeLogic() {
        Packet sendPacket = createPacket("00");

        Packet receivePacket = conn.sendThenWaitReply(sendPacket, 3);
        // 11 bytes = serial 8 + sensitivity 3, the sensitivity being one byte followed by a 16-bit
        // value.
        validatePacket(receivePacket, 11);
        PacketDeserializer ds = new PacketDeserializer(receivePacket.getBody());
        pmtListInfo = new ArrayList<>();
        pmtListInfo.add(new PMTInfo());
        // The two loops read every serial before any sensitivity, matching a body laid out as a
        // serial block followed by a sensitivity block.
        for (PMTInfo pmtInfo : this.pmtListInfo){
            pmtInfo.setSerialNo(ds.readString(8));
        }
        for (PMTInfo pmtInfo : this.pmtListInfo){
            // The first byte counts whole units of 256 and the 16-bit value counts hundredths: 1
            // and 250 give 256 + 2.5 = 258.5.
            pmtInfo.setSensitivity(ds.readByte() * 256 + (double)ds.readUInt16() / 100);
        }
    }

    public List<PMTInfo> getPmtListInfo() {
        return pmtListInfo;
    }

    public void setPmtListInfo(List<PMTInfo> pmtListInfo) {
        this.pmtListInfo = pmtListInfo;
    }
}
