/*
 * Builds one-byte 'o' packets, parses each into an InstrumentFaltType through PacketParser, and
 * checks both the code-to-type mapping and InstrumentFaltHelper.isFatal for a few codes.
 */
package com.zalmelix.module_app.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalmelix.module_app.enums.InstrumentFaltType;
import com.zalmelix.module_app.manager.helper.InstrumentFaltHelper;
import com.zalmelix.module_common.communication.packet.Packet;

import org.junit.Test;

/** An 'o' packet's code names the fault; only the fatal ones stop a run. */
public class InstrumentFaltTest {
    private static InstrumentFaltType falt(int code) {
        // The int is narrowed to one byte, so only codes 0 to 255 round-trip, and the packet
        // carries no other bytes.
        return PacketParser.parseInstrumentFalt(new Packet('o', new byte[]{(byte) code}));
    }

    @Test
    public void faultCodesAndWhichStopTheRun() {
        assertEquals(InstrumentFaltType.None, falt(0));
        assertEquals(InstrumentFaltType.D_EvirmentTempSensor, falt(4));
        assertEquals(InstrumentFaltType.G_ModuleNotLocked, falt(9));
        assertTrue(InstrumentFaltHelper.isFatal(falt(1)));
        assertTrue(InstrumentFaltHelper.isFatal(falt(6)));
        assertFalse(InstrumentFaltHelper.isFatal(falt(2)));   // cover open
        // Code 0 maps to None, which must not count as fatal.
        assertFalse(InstrumentFaltHelper.isFatal(falt(0)));
    }
}
