/*
 * Encodes packets and checks the frame bytes, then feeds frames to a PacketDecoder whose callback
 * appends every decoded packet to the received list. Each test asserts on that list's size and
 * contents.
 */
package com.zalmelix.module_common.communication.packet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PacketCodecTest {
    /**
     * Filled only through the decoder's callback. JUnit makes a new instance for each test, so the
     * list starts empty in every test.
     */
    private final List<Packet> received = new ArrayList<>();

    private PacketDecoder decoder() {
        PacketDecoder decoder = new PacketDecoder();
        decoder.setOnPacketReceived(received::add);
        return decoder;
    }

    @Test
    public void frameRoundTripsInPiecesWithItsChecksum() {
        byte[] frame = new PacketEncoder().encode(new Packet('A', new byte[]{1, 2}));
        // The asserted layout is two start bytes, a two-byte length, the command, the body, one
        // checksum byte and two end bytes. The length here is 3: the command plus the two body
        // bytes.
        assertArrayEquals(new byte[]{0x7B, 0x7C, 0, 3, 'A', 1, 2, 0x42, 0x7C, 0x7D}, frame);
        assertArrayEquals(frame, new Packet('A', new byte[]{1, 2}).serialize());

        PacketDecoder decoder = decoder();
        decoder.write(new byte[]{0x55});                       // noise before the start marker
        // The first six bytes stop inside the body, so nothing may be delivered until the rest of
        // the frame arrives.
        decoder.write(Arrays.copyOfRange(frame, 0, 6));
        assertEquals(0, received.size());
        decoder.write(Arrays.copyOfRange(frame, 6, frame.length));
        assertEquals(1, received.size());
        assertEquals('A', received.get(0).getCommand());
        assertArrayEquals(new byte[]{1, 2}, received.get(0).getBody());
    }

    @Test
    public void frameWithBadChecksumIsDropped() {
        byte[] frame = new PacketEncoder().encode(new Packet('g', new byte[]{9}));
        // Flips the low bit of the checksum, which is the third byte from the end.
        frame[frame.length - 3] ^= 1;
        PacketDecoder decoder = decoder();
        decoder.write(frame);
        assertEquals(0, received.size());

        decoder.write(new PacketEncoder().encode(new Packet('n', new byte[0])));
        assertEquals(1, received.size());
        assertEquals('n', received.get(0).getCommand());
    }

    @Test
    public void zeroLengthNoiseDoesNotBlockTheNextFrame() {
        PacketDecoder decoder = decoder();
        // A start marker and a zero length with nothing after them must not swallow the frame that
        // follows.
        decoder.write(new byte[]{0x7B, 0x7C, 0, 0});
        decoder.write(new PacketEncoder().encode(new Packet('n', new byte[0])));
        assertEquals(1, received.size());
        assertEquals('n', received.get(0).getCommand());
    }
}
