/*
 * Serializes one run stage into a fixed-layout request, sends it and checks the reply with
 * validatePacket. createRequestPacket writes a four-byte header, then one block per step property,
 * each sized for twenty slots. The list helpers below unbox the mapped stream results into arrays
 * for the serializer. runStage must be set before executeLogic runs, and preTemp too when the
 * stage is in melting mode.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_app.enums.RunMode;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage01;
import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketSerializer;

import java.util.List;
import java.util.stream.Collectors;

public class SendRunStageProtocol extends BaseProtocol {
    /**
     * Supplies both the header and every per-step block; if it is null, the first getter call in
     * createRequestPacket throws NullPointerException.
     */
    public RunStage01 runStage;
    public boolean isFastMode;
    public boolean isTubeMode;
    /**
     * Written unscaled as the first int16 of the temperature-change block, and only when the stage
     * is in melting mode.
     */
    public short preTemp;

    public SendRunStageProtocol(){
        this(ProtocolTypes.SendRunStage);
    }

    public SendRunStageProtocol(ProtocolTypes protocolType){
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
        // The stage index, cycle count, step count and run-mode code are each narrowed to one
        // byte, keeping only the low 8 bits, so a cycle count of 300 is sent as 44.
        serializer.writeByte(runStage.getStageIndex());
        serializer.writeByte((byte) runStage.getCycleCount());
        serializer.writeByte((byte) runStage.getSteps().size());
        serializer.writeByte((byte) runStage.getRunMode().getCode());

        // Target temperatures are sent in tenths, so 95.0 becomes 950. Each per-step block passes
        // a count of 20 and a zero fill value, matching the 20-slot loops below.
        serializer.WriteUInt16s(doubleToShorts(runStage.getSteps().stream().map(p-> p.getTargetTemp() * 10).collect(Collectors.toList())),20,(short)0);
        serializer.writeBytes(doubleToByte(runStage.getSteps().stream().map(p->p.getGradTemp() == null?0:p.getGradTemp()).collect(Collectors.toList())) ,20, (byte) 0);
        // Ramp rates are scaled by 10, except for scan steps of a melting stage, which are scaled
        // by 100; so 0.05 becomes 5 on such a step, and 2.5 becomes 25 anywhere else.
        if (runStage.getRunMode() == RunMode.Pcr){
            serializer.writeBytes(doubleToByte(runStage.getSteps().stream().map(p->p.getRampRate() * 10).collect(Collectors.toList())) ,20, (byte) 0);
        } else if (runStage.getRunMode() == RunMode.Melting){
            serializer.writeBytes(doubleToByte(runStage.getSteps().stream().map(p->p.isScan() ? p.getRampRate() * 100 : p.getRampRate() * 10).collect(Collectors.toList())) ,20, (byte) 0);
        } else {
            serializer.writeBytes(doubleToByte(runStage.getSteps().stream().map(p->p.getRampRate() * 10).collect(Collectors.toList())) ,20, (byte) 0);
        }
        // Each holding time is packed into 24 bits as hours, minutes and seconds, high byte to low
        // byte; 3725 s gives 1*65536 + 2*256 + 5 = 66053.
        serializer.writeUInt24s(integerToInt(runStage.getSteps().stream().map(p->p.getHoldingSeconds()/3600 * 65536 + p.getHoldingSeconds() % 3600 / 60 * 256 + p.getHoldingSeconds() % 60).collect(Collectors.toList())),20,0);

        // tempNp acts as a sign flag: when it is 1 the scaled change is negated, so a change of
        // 0.5 is written as -5.
        byte[] tempNp =byteToByte(runStage.getSteps().stream().map(p->p.getTempNp()).collect(Collectors.toList()));
        short[] tempChange =ToShort(runStage.getSteps().stream().map(p->(short)((p.getTempChange() == null? 0:p.getTempChange()) * 10 )).collect(Collectors.toList()));
        for (int i = 0; i < 20; i ++){
            // In melting mode, slot 0 carries preTemp in place of the first step's change. The
            // following slots use the step values, and slots past the last step take the zero
            // fill.
            if (runStage.getRunMode() == RunMode.Melting && i ==0){
                serializer.writeInt16(preTemp);
            } else if (i < tempNp.length){
                serializer.writeInt16(tempNp[i] == 1?(short)(tempChange[i] * -1): tempChange[i]);
            } else {
                serializer.writeBytes(new byte[]{0,0,0},3,(byte) 0);
            }
        }

        byte[] timeNp =byteToByte(runStage.getSteps().stream().map(p->p.getTimeNp()).collect(Collectors.toList()));
        // Time changes are cast to int without scaling and take timeNp as the same sign flag.
        int[] timeChange =integerToInt(runStage.getSteps().stream().map(p->(int)(p.getTimeChange() == null? 0:p.getTimeChange())).collect(Collectors.toList()));

        for (int i = 0; i <  20; i ++){
            if (i < timeNp.length){
                serializer.writeInt16((short)(timeNp[i] == 1?(timeChange[i] * -1): timeChange[i]));
            } else {
                serializer.writeBytes(new byte[]{0,0,0},3,(byte) 0);
            }
        }

        serializer.writeBytes(doubleToByte(runStage.getSteps().stream().map(p->p.getStepTemp() == null? 0 : p.getStepTemp() *10 ).collect(Collectors.toList())), 20, (byte) 0);
        serializer.writeBytes(intToByte(runStage.getSteps().stream().map(p->p.getExtionBeginCycle() == null?0:p.getExtionBeginCycle()).collect(Collectors.toList())), 20, (byte) 0);
        serializer.writeBytes(intToByte(runStage.getSteps().stream().map(p->p.isScan() ? 1: 0).collect(Collectors.toList())), 20, (byte) 0);

        // Forward and reverse control temperatures are each scaled to tenths, with a missing value
        // taken as 0, and only their difference is sent; reverse 1.2 and forward 0.5 give 12 - 5 =
        // 7.
        short[] in = doubleToShort(runStage.getSteps().stream().map(p->p.getTempCtlF() == null ? 0:p.getTempCtlF()*10).collect(Collectors.toList()));
        short[] out = doubleToShort(runStage.getSteps().stream().map(p->p.getTempCtlR() == null ? 0:p.getTempCtlR() *10 ).collect(Collectors.toList()));

        for (int i = 0; i < 20; i ++){
            if (i < in.length){
                serializer.writeInt8((short)(out[i] - in[i]));
            }else {
                serializer.writeBytes(new byte[]{0,0}, 2, (byte) 0);
            }
        }
        return createPacket(serializer.getSerializedData());
    }

    public RunStage01 getRunStage() {
        return runStage;
    }

    public void setRunStage(RunStage01 runStage) {
        this.runStage = runStage;
    }

    public boolean isFastMode() {
        return isFastMode;
    }

    public void setFastMode(boolean fastMode) {
        isFastMode = fastMode;
    }

    public boolean isTubeMode() {
        return isTubeMode;
    }

    public void setTubeMode(boolean tubeMode) {
        isTubeMode = tubeMode;
    }

    public short getPreTemp() {
        return preTemp;
    }

    public void setPreTemp(short preTemp) {
        this.preTemp = preTemp;
    }

    /**
     * Copies a boxed list into an array in list order, keeping the low 8 bits of each value; a
     * null element throws NullPointerException on unboxing.
     */
    public byte[] intToByte(List<Integer> intList){
        byte[] result = new byte[intList.size()];
        for(int i=0; i< intList.size(); i ++){
            result[i] = intList.get(i).byteValue();
        }
        return result;
    }

    public byte[] byteToByte(List<Byte> intList){
        byte[] result = new byte[intList.size()];
        for(int i=0; i< intList.size(); i ++){
            result[i] = intList.get(i);
        }
        return result;
    }

    public short[] ToShort(List<Short> intList){
        short[] result = new short[intList.size()];
        for(int i=0; i< intList.size(); i ++){
            result[i] = intList.get(i);
        }
        return result;
    }
    public int[] integerToInt(List<Integer> intList){
        int[] result = new int[intList.size()];
        for(int i=0; i< intList.size(); i ++){
            result[i] = intList.get(i);
        }
        return result;
    }

    /**
     * Double.byteValue truncates to an int and then keeps the low 8 bits, so 25.6 scaled by 10
     * becomes 256, which is sent as 0.
     */
    public byte[] doubleToByte(List<Double> doubleList){
        byte[] result = new byte[doubleList.size()];
        for(int i=0; i< doubleList.size(); i ++){
            result[i] = doubleList.get(i).byteValue();
        }
        return result;
    }

    public short[] doubleToShort(List<Double> doubleList){
        short[] result = new short[doubleList.size()];
        for(int i=0; i< doubleList.size(); i ++){
            result[i] = doubleList.get(i).shortValue();
        }
        return result;
    }

    /**
     * Returns boxed Short values, the form WriteUInt16s takes for the target-temperature block.
     */
    public Short[] doubleToShorts(List<Double> doubleList){
        Short[] result = new Short[doubleList.size()];
        for(int i=0; i< doubleList.size(); i ++){
            result[i] = doubleList.get(i).shortValue();
        }
        return result;
    }
}
