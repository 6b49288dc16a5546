/*
 * Provides static decoders for packets the instrument sends: runtime status, a dry-or-run-end
 * signal, fault codes and fluorescence readings. Each method checks the body length first, and
 * validatePacket throws a RuntimeException on any mismatch. Fields are then read strictly in wire
 * order.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_app.enums.FluorescenceInfo;
import com.zalmelix.module_app.enums.InstrumentFaltType;
import com.zalmelix.module_app.manager.instrument.InstrumentFeature;
import com.zalmelix.module_app.viewModel.experiment.common.RuntimeInfo;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketDeserializer;

public class PacketParser {

    public static RuntimeInfo parseRuntimeInfo(Packet receivePacket, InstrumentFeature mInstrumentFeature) {
        PacketDeserializer ds = new PacketDeserializer(receivePacket.getBody());
        RuntimeInfo info = new RuntimeInfo();
        // 17 bytes = left temp 2 + cover temp 2 + stage, step, cycle 3 + step time 3 + target temp
        // 2 + cover state 1 + cycle count 1 + remaining time 3.
        validatePacket(receivePacket, 17);
        // Temperatures arrive in tenths, so a raw 955 becomes 95.5; the cover temperature is
        // stored raw, without this scaling.
        info.setLeftTemp((double) ds.readUInt16() / 10);
        info.setCoverTemp(ds.readUInt16());
        info.setRunStage(ds.readByte());
        info.setRunStep(ds.readByte());
        // The wire cycle is reduced by one, so a raw 1 is stored as 0.
        info.setRunCycle(ds.readByte() - 1);
        // Java evaluates operands left to right, so the three bytes are read as hour, minute,
        // second: 1, 2, 3 gives 3723 seconds.
        info.setRunStepLeaveSeconds(ds.readByte() * 3600 + ds.readByte() * 60 + ds.readByte());
        info.setTargetTemp((double) ds.readUInt16() / 10);
        info.setCoverState(ds.readByte());
        info.setCycleCount(ds.readByte());
        info.setRemainingTime(ds.readByte() * 3600 + ds.readByte() * 60 + ds.readByte());
        return info;
    }

    public static char parseDryOrRunEnd(Packet receivePacket) {
        validatePacket(receivePacket, 2);

        byte[] body = receivePacket.getBody();
        // Only the second body byte is returned, as a char; the first byte is ignored.
        return (char) body[1];
    }

    public static InstrumentFaltType parseInstrumentFalt(Packet receivePacket) {
        validatePacket(receivePacket, 1);
        byte[] body = receivePacket.getBody();
        switch (body[0]) {
            case 0: {
                return InstrumentFaltType.None;
            }
            case 1: {
                return InstrumentFaltType.A_TempCtrl;
            }
            case 2: {
                return InstrumentFaltType.B_CoverOpen;
            }
            case 3: {
                return InstrumentFaltType.C_EvirmentTemp;
            }
            case 4: {
                return InstrumentFaltType.D_EvirmentTempSensor;
            }
            case 5: {
                return InstrumentFaltType.E_CoverTempCtrl;
            }
            case 6: {
                return InstrumentFaltType.F_RadiatorTempCtrl;
            }
            // Codes 0 to 6 map one to one; any other value, negative bytes included, falls to
            // G_ModuleNotLocked.
            default: {
                return InstrumentFaltType.G_ModuleNotLocked;
            }
        }
    }

    public static FluorescenceInfo parseFluorescence(Packet receivePacket, InstrumentFeature mInstrumentFeature) {
        PacketDeserializer ds = new PacketDeserializer(receivePacket.getBody());
        FluorescenceInfo info = new FluorescenceInfo();
        // The fixed 360-byte length has to cover the 5-byte header, wellCount rows of 11 readInt
        // values for the plate in mInstrumentFeature, and the 3 trailing bytes.
        validatePacket(receivePacket, 360);
        info.setStage(ds.readByte());
        info.setStep(-1);
        info.setCycle((byte) (ds.readByte() - 1));
        info.setChannel(ds.readByte());
        info.setTemp((double) ds.readUInt16() / 10);
        info.setFlrs(new int[mInstrumentFeature.getmPlateType().getWellCount()][]);


        for (int i = 0; i < mInstrumentFeature.getmPlateType().getWellCount(); i++) {
            info.getFlrs()[i] = new int[11];
            for (int y = 0; y < 11; y++) {
                info.getFlrs()[i][y] = ds.readInt();
            }
        }
        info.setGain(ds.readByte());
        info.setChannelTemp(info.getTemp());
        info.setGears(ds.readByte());
        info.setK(ds.readByte());
        return info;
    }

    private static void validatePacket(Packet packet, int dataLength) {
        if (packet.getBody().length != dataLength) {
            throw new RuntimeException(String.format("Data length is incorrect. expected:%d, actual:%d", dataLength, packet.getBody().length));
        }
    }
}
