/*
 * Sends a baseline table to the instrument: baselines is flattened into 208 unsigned 16-bit
 * values, and the reply is checked against a length of 2. Set baselines before the command runs.
 * It needs at least 8 rows of at least 26 entries, or the indexing in createRequestPacket throws.
 */
package com.zalmelix.module_app.protocol;

import com.zalmelix.module_common.communication.BaseProtocol;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketSerializer;

public class SendBaselineProtocol extends BaseProtocol{

    /// 8行26列
    public short[][] baselines;

    public SendBaselineProtocol() {
        this(ProtocolTypes.SendBaseline);
    }

    public SendBaselineProtocol(ProtocolTypes protocol) {
        super(protocol);
    }

    @Override
    protected void validateInput() {
        short[][] multiArray = this.baselines;
        if (multiArray.length == 26)
        {
            int max = multiArray[0].length;

        }
    }


    @Override
    protected void executeLogic() {
        Packet sendPacket = createRequestPacket();
        Packet receivePacket = conn.sendThenWaitReply(sendPacket, 3);
        validatePacket(receivePacket, 2);

    }

    private Packet createRequestPacket() {
        PacketSerializer ps = new PacketSerializer();
        // Values go out location-major: all 8 channels of location 0, then all 8 of location 1,
        // and so on. So baselines[c][l] lands at position l * 8 + c.
        for(int locationIndex = 0; locationIndex < 26; locationIndex++)
        {
            for(int channel = 0; channel < 8; channel++)
            {
                ps.writeUInt16(this.baselines[channel][locationIndex]);
            }
        }

        return createPacket(ps.getSerializedData());
    }

    public short[][] getBaselines() {
        return baselines;
    }

    public void setBaselines(short[][] baselines) {
        this.baselines = baselines;
    }

}
