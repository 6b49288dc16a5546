/*
 * Reassembles packets from a byte stream that may arrive split or joined across write calls. write
 * appends bytes to a shared buffer and counts "{|" markers. For each marker it drops bytes until a
 * marker sits at the front, reads the big-endian length, and passes a complete frame to
 * receivedBytesToReceivedPacket. That method checks the XOR checksum, removes the frame from the
 * front and reports a numbered Packet to the listener. write and clear synchronize on the decoder,
 * and the listener runs on the writing thread while that lock is held.
 */
package com.zalmelix.module_common.communication.packet;

import java.util.ArrayList;
import java.util.List;

public class PacketDecoder {
    private OnPacketReceived onPacketReceived;

    /**
     * Pending bytes; frames are consumed only from the front of this list.
     */
    private List<Byte> _receivedBytes;

    private final int _dataLengthByteCount; // 包的封包大小包含几个字节
    /**
     * Length field of the frame at the buffer front, counting the command plus body bytes; 0 means
     * no frame is ready.
     */
    private int _dataLength = 0; // 单位：byte

    /**
     * Id given to each successfully decoded packet, starting at 0 and incremented after each use.
     */
    private int _packetId = 0;

    /**
     * Running total of bytes passed to write; clear does not reset it, only setReceivedByteCount
     * does.
     */
    private long _receivedByteCount = 0;

    public PacketDecoder() {
        this._dataLengthByteCount = 2;

        _receivedBytes = new ArrayList<>();
        _receivedByteCount = 0;
    }

    public void setOnPacketReceived(OnPacketReceived onPacketReceived) {
        this.onPacketReceived = onPacketReceived;
    }

    public void write(byte[] data) {
        synchronized (this) {
            _receivedByteCount += data.length;

            for (int i = 0; i < data.length; i++) {
                _receivedBytes.add(data[i]);
            }

            // st + len(2byte) + cmd(1byte) + chk(1byte) + ed
            final int checkBytesSize = 1;
            final int stBytesSize = 2;
            final int edBytesSize = 2;

            // The marker count limits how many decode attempts this call makes; a partial frame
            // stays buffered until a later write completes it.
            int packetCount = 0;

            // 計算緩衝區中封包開頭 {| ASCII [Hex 7B 7C] 的數量
            for (int idx = 0; idx < this._receivedBytes.size() - edBytesSize; idx++) {
                if ((this._receivedBytes.get(idx) == 0x7B) && (this._receivedBytes.get((idx + 1)) == 0x7C)) {
                    packetCount++;
                }
            }

            // 再來是直接從資料容器中檢查封包格式是否正確
            while (packetCount > 0) {
                if (packetCount >= 1) {
                    this._dataLength = 0;
                    {
                        int idx_packStart = 0;

                        // 遍尋 {| ASCII 以找到開頭
                        while ((this._receivedBytes.size() >= (idx_packStart + 4))) {
                            if ((this._receivedBytes.get((idx_packStart)) != 0x7B) ||
                                    (this._receivedBytes.get((idx_packStart + 1)) != 0x7C)) {
                                this._receivedBytes.remove(idx_packStart);
                            } else {
                                break;
                            }
                        }

                        // 透過下方 offset，找到封包長度的起始位置索引
                        if ((this._receivedBytes.size() >= idx_packStart + 4)) {
                            this._dataLength = 0;
                            this._dataLength =
                                    ( // MSB
                                            Byte.toUnsignedInt(this._receivedBytes.get((idx_packStart + 2))) << 8) |
                                            ( // LSB
                                                    Byte.toUnsignedInt(this._receivedBytes.get((idx_packStart + 3))));
                            // A zero length cannot describe a frame, so one byte is dropped to
                            // force a resync on the next pass.
                            if (this._dataLength == 0) {
                                this._receivedBytes.remove(idx_packStart);
                            }
                        }
                    }
                }

                // A full frame is start(2) + length(2) + dataLength + checksum(1) + end(2). With
                // dataLength 3, at least 10 bytes must be buffered; any bytes after that belong to
                // the next frame.
                if (this._dataLength > 0 && (this._receivedBytes.size() >= stBytesSize + this._dataLengthByteCount + this._dataLength + checkBytesSize + edBytesSize)) {
                    // 成功建構出一個 packet
                    receivedBytesToReceivedPacket();

                    this._dataLength = 0;
                }

                packetCount--;
            }
        }
    }

    private void receivedBytesToReceivedPacket() {
        int stBytesSize = 2;

        // This view starts at the command byte, so buffer.get(dataLength) is the checksum byte
        // right after the body.
        List<Byte> buffer = _receivedBytes.subList(stBytesSize + this._dataLengthByteCount,
                _receivedBytes.size());

        char command = (char) Byte.toUnsignedInt(buffer.get(0));
        byte readCheckSum = (byte) buffer.get(this._dataLength);

        byte body_crc = 0;

        // XOR over the command and the body, matching how Packet.serialize and PacketEncoder build
        // the checksum.
        for (int i = 0; i < this._dataLength; i++) {
            body_crc ^= (byte) buffer.get((i));
        }

        if (body_crc == readCheckSum) {
            // 成功 ... 把 body data 取出來 丟給 OnPacketReceived
            List<Byte> bodyBytes = buffer.subList(1, this._dataLength);
            // The body is copied out before any removal, because removing bytes from the list
            // invalidates the subList views.
            byte[] bodyBytesBuffer = new byte[bodyBytes.size()];

            for (int i = 0; i < bodyBytes.size(); i++) {
                bodyBytesBuffer[i] = (byte) bodyBytes.get(i);
            }

            // remove
            for (int i = 0; i < stBytesSize + this._dataLengthByteCount + this._dataLength + 2 + 1; i++) {
                this._receivedBytes.remove(0);
            }

            this.OnPacketReceived(new Packet(command, bodyBytesBuffer, this._packetId++));

        } else {
            // 收到了封包，但 checksum 校驗錯誤
            int idx = this._receivedBytes.indexOf(0x7D); // |} ASCII [Hex 7C 7D]

            while (idx > 0) {
                if (this._receivedBytes.get((idx - 1)) == 0x7C) {
                    break;
                } else {
                    idx = this._receivedBytes.lastIndexOf(0x7D); // |} ASCII [Hex 7C 7D]
                }
            }

            if (idx > 0) {
                this._receivedBytes.subList(0, idx + 1);
            }

            // On a checksum mismatch the whole buffer is discarded, including any later frames
            // already received.
            this._receivedBytes.clear();

        }
    }

    /**
     * Forwards to the listener if one is set; with no listener set, decoded packets are dropped.
     */
    protected void OnPacketReceived(Packet packet) {
        // Callback
        if (onPacketReceived != null)
            onPacketReceived.handReceivedPacket(packet);
    }

    public long getReceivedByteCount() {
        return _receivedByteCount;
    }

    public void setReceivedByteCount(long _receivedByteCount) {
        this._receivedByteCount = _receivedByteCount;
    }

    /**
     * Drops pending bytes but keeps the received byte count and the packet id counter.
     */
    public void clear() {
        synchronized (this) {
            _receivedBytes.clear();
        }
    }
}
