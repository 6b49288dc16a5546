/*
 * Sends the file length for a hardware update as a four-byte request and stores the single status
 * byte the instrument returns. Set fileLength before the command runs, then read callbackResult.
 * validateInput is overridden with no checks, so fileLength is serialized as given.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketDeserializer;
import com.zalmelix.module_common.communication.packet.PacketSerializer;

public class HardUpdateProtocol extends BaseProtocol {


    public byte[] fileLength;  //4
    public byte callbackResult; //1

    public HardUpdateProtocol() {
        this(ProtocolTypes.HardUpdateL);
    }

    public HardUpdateProtocol(ProtocolTypes protocol) {
        super(protocol);
    }

    @Override
    protected void validateInput() {

    }

    @Override
    protected void executeLogic() {
        Packet sendPacket = createRequestPacket();

        Packet receivePacket = conn.sendThenWaitReply(sendPacket, 5);
        // The reply is checked against a one-byte length, and that byte becomes callbackResult.
        validatePacket(receivePacket, 1);
        PacketDeserializer ds = new PacketDeserializer(receivePacket.getBody());
        this.callbackResult = ds.readByte();
    }

    private Packet createRequestPacket() {
        PacketSerializer ps = new PacketSerializer();
        // The array goes into a fixed 4-byte field, with 0 passed to writeBytes as the fill byte.
        ps.writeBytes(this.fileLength, 4, (byte) 0); //4
        return createPacket(ps.getSerializedData());
    }

    public byte getCallbackResult() {
        return callbackResult;
    }

    public void setCallbackResult(byte callbackResult) {
        this.callbackResult = callbackResult;
    }

    public byte[] getFileLength() {
        return fileLength;
    }

    public void setFileLength(byte[] fileLength) {
        this.fileLength = fileLength;
    }
}
