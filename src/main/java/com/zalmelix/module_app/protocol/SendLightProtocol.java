/*
 * Builds an optical setup body from experiment and gainSetting, sends it, and checks the reply
 * against a length of 2. The body is 8 gain bytes, a gain-type flag, 16 zero bytes and two channel
 * bitmasks. An extra 11 gain-setting bytes follow only when a start-cycle value is non-zero, so
 * the body is 27 or 38 bytes. executeLogic dereferences both experiment and gainSetting, so they
 * must be set before it runs.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.GainSetting;
import com.zalmelix.module_app.viewModel.experiment.common.PlateType;
import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketSerializer;
import com.zalmelix.module_common.utils.LogUtils;

import org.apache.commons.lang3.ArrayUtils;

public class SendLightProtocol extends BaseProtocol{

    public Experiment experiment;
    public PlateType plateType;
    public int realGainType;
    public GainSetting gainSetting;

    public SendLightProtocol() {
        this(ProtocolTypes.SendLight);
    }

    public SendLightProtocol(ProtocolTypes protocol) {
        super(protocol);
    }

    @Override
    protected void validateInput() {
        if(experiment == null)
        {
            LogUtils.error("experiment null");
        }
    }

    @Override
    protected void executeLogic() {
        PacketSerializer ps = new PacketSerializer();

        for(int optical = 0; optical < 8; optical++) {
            // Each optical channel's gain is written as one byte, in index order 0 to 7.
            ps.writeByte(experiment.getCalibration().getGain().getGains()[optical]);
        }
        // Only a gain type of exactly 1 sends 1; every other type sends 0.
        if(experiment.getCalibration().getGain().getGainType() ==1){
            ps.writeByte((byte) 1);
        }
        else {
            ps.writeByte((byte) 0);
        }
        for(int pdIndex = 0; pdIndex < 8; pdIndex++)
        {
            ps.writeByte((byte) 0);
        }
        for(int pdIndex = 0; pdIndex < 8; pdIndex++)
        {
            ps.writeByte((byte) 0);
        }

        // Channels 1 to 4 map to bits 0 to 3 of the first mask, and channels 5 to 8 to bits 0 to 3
        // of the second. Sampling channels {1, 3, 6} give 0b0101 = 5 and 0b0010 = 2.
        int bitMask = 0;

        byte[] samplingChannels2 = experiment.getSamplingChannels2();
        for (int i = 0; i < 4; i++) {
            if (ArrayUtils.contains(samplingChannels2, (byte) (i + 1))) {
                // 通道 i + 1 包含在 samplingChannels2 中，因此将其在位掩码中设置为 1
                // 这里使用位运算 | 来设置相应的位
                bitMask |= 1 << i;
            }
        }
        ps.writeByte((byte) bitMask);

        int bitMask2 = 0;

        for (int i = 0; i < 4; i++) {
            if (ArrayUtils.contains(samplingChannels2, (byte) (i + 5))) {
                // 通道 i + 5 包含在 samplingChannels2 中，因此将其在位掩码中设置为 1
                // 这里使用位运算 | 来设置相应的位
                bitMask2 |= 1 << i;
            }
        }
        ps.writeByte((byte) bitMask2);

        // If all three values are 0, the whole 11-byte block is omitted. Each value is cast to
        // byte, which keeps only its low 8 bits.
        if (gainSetting.getBaselineStartCycleGain() != 0 || gainSetting.getCrosstalkStartCycleGain() != 0
                || gainSetting.getAddGainValuePer3Cycle() != 0) {
            ps.writeByte((byte) gainSetting.getBaselineStartCycleGain());
            ps.writeByte((byte) gainSetting.getCrosstalkStartCycleGain());
            ps.writeByte((byte) gainSetting.getAddGainValuePer3Cycle());
            ps.writeByte((byte) gainSetting.getPmtVoltageGain1());
            ps.writeByte((byte) gainSetting.getPmtVoltageGain2());
            ps.writeByte((byte) gainSetting.getPmtVoltageGain3());
            ps.writeByte((byte) gainSetting.getPmtVoltageGain4());
            ps.writeByte((byte) gainSetting.getPmtVoltageGain5());
            ps.writeByte((byte) gainSetting.getPmtVoltageGain6());
            ps.writeByte((byte) gainSetting.getPmtVoltageGain7());
            ps.writeByte((byte) gainSetting.getPmtVoltageGain8());
        }

        Packet sendPacket = createPacket(ps.getSerializedData());
        Packet receivePacket = conn.sendThenWaitReply(sendPacket, 3);
        validatePacket(receivePacket, 2);
    }
}
