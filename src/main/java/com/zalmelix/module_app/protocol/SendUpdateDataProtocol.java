/*
 * Sends one chunk of an update file together with its four-byte packet number, then stores the
 * four bytes that come back in the reply body. createRequestPacket writes packetNo and fileContent
 * with counts of 4 and 512 and a zero fill value. executeLogic reads the reply through a
 * PacketDeserializer. packetNo and fileContent must be set before each call, and each exchange
 * that reaches the read replaces packetNoCallBack.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketDeserializer;
import com.zalmelix.module_common.communication.packet.PacketSerializer;

public class SendUpdateDataProtocol extends BaseProtocol {
    /**
     * Holds the four bytes read from the last reply, and stays null until executeLogic has read
     * one.
     */
    public byte[] packetNoCallBack;
    public byte[] fileContent;
    public byte[] packetNo;

    public SendUpdateDataProtocol(){
        this(ProtocolTypes.HardUpdateJ);
    }
    public SendUpdateDataProtocol(ProtocolTypes protocolType){
        super(protocolType);
    }
    @Override
    protected void validateInput() {
        if (this.fileContent.length >=1){
            int n = this.fileContent.length == 512?512:this.fileContent.length;
        }
    }

    @Override
    protected void executeLogic() {
        Packet requestPacket = createRequestPacket();
        Packet responsePacket = conn.sendThenWaitReply(requestPacket, 3);
        validatePacket(responsePacket, 4);

        // The bytes are read one at a time in reply order, so nos[0] is the first byte of the
        // body.
        var deserializer = new PacketDeserializer(responsePacket.getBody());
        byte[] nos = new byte[4];
        for (int i =0; i < 4; i++){
            nos[i] = deserializer.readByte();
        }
        this.packetNoCallBack = nos;
    }

    private Packet createRequestPacket() {
        PacketSerializer serializer = new PacketSerializer();
        serializer.writeBytes(packetNo,4,(byte) 0);
        serializer.writeBytes(fileContent,512,(byte) 0);
        return createPacket(serializer.getSerializedData());
    }

    public byte[] getPacketNoCallBack() {
        return packetNoCallBack;
    }

    public void setPacketNoCallBack(byte[] packetNoCallBack) {
        this.packetNoCallBack = packetNoCallBack;
    }

    public byte[] getFileContent() {
        return fileContent;
    }

    public void setFileContent(byte[] fileContent) {
        this.fileContent = fileContent;
    }

    public byte[] getPacketNo() {
        return packetNo;
    }

    public void setPacketNo(byte[] packetNo) {
        this.packetNo = packetNo;
    }
}
