/*
 * Serial-port implementation of IConnection. Received bytes flow from SerialPortImp through
 * receiveHandler into a DataReceiver, which decodes and caches packets. send encodes and writes,
 * keeping at least 100 ms between writes. sendThenWaitReply claims a single reply slot, sends,
 * then polls the receiver's cache for a packet with the same command. While the slot is held, send
 * from other threads waits unless its command matches, so only one request-reply exchange is in
 * flight at a time.
 */
package com.zalmelix.module_common.communication.connect;

import com.zalmelix.module_common.communication.IConnection;
import com.zalmelix.module_common.communication.IProtocol;
import com.zalmelix.module_common.communication.InstrumentAddress;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketEncoder;
import com.zalmelix.module_common.communication.packet.PacketHandler;
import com.zalmelix.module_common.communication.serial.ISerialPort;
import com.zalmelix.module_common.communication.serial.SerialHelper;
import com.zalmelix.module_common.communication.serial.SerialPortImp;
import com.zalmelix.module_common.utils.DateUtils;
import com.zalmelix.module_common.utils.LogUtils;

import java.util.Date;
import java.util.List;

/**
 * 串口通讯
 */
public class SerialConnection implements IConnection {

    /**
     * Packet whose reply is awaited; null when no exchange is in progress.
     */
    private volatile Packet _needReplySendingPacket = null;
    private Date lastSendPacketTime;
    // 间隔毫秒数
    private int intervalMillSecondsBetweenSend = 100;
    // 1: Android, 2: PC
    private int type = 1;

    private String typeName = "-Android";
    private DataReceiver dataReceiver;
    private PacketEncoder encoder;
    private boolean isOpened = false;

    private ISerialPort serialPort;

    public SerialConnection(int type) {

        this.type = type;

        dataReceiver = new DataReceiver(this, type);

        encoder = new PacketEncoder();

        // receiveHandler is a field initializer, so it is already set when the port is created
        // here.
        serialPort = new SerialPortImp(receiveHandler);

        this.typeName = this.type == 2 ? "-PC" : typeName;
    }

    @Override
    public void addPacketHandlers(PacketHandler handler) {

        if (dataReceiver != null) {
            dataReceiver.addPacketHandlers(handler);
        }
    }

    @Override
    public void addPcPacketHandlers(PacketHandler handler) {

        if (dataReceiver != null) {
            dataReceiver.addPcPacketHandlers(handler);
        }
    }

    @Override
    public void removePacketHandlers(PacketHandler handler) {

        if (dataReceiver != null) {
            dataReceiver.removePacketHandlers(handler);
        }
    }

    @Override
    public long getReceivedPacketCount() {
        return dataReceiver.getReceivedByteCount();
    }

    @Override
    public List<Packet> getCachePackets() {
        return dataReceiver.getKeepOnlinePackets();
    }

    @Override
    public void open(InstrumentAddress addr) {
        // Reading only starts when the port reports a successful open; otherwise isOpen stays
        // false.
        isOpened = serialPort.open(addr.getAddress());
        if (isOpened) {
            startRead();
        }
    }

    private void startRead() {
        serialPort.read();
    }

    @Override
    public boolean isOpen() {
        return isOpened;
    }

    @Override
    public void close() {
        serialPort.close();
        isOpened = false;
        // Cached packets and decoder state are dropped, so a reopen starts empty.
        dataReceiver.clear();

    }

    /**
     * 发送数据
     *
     * @param packet
     */
    @Override
    public void send(Packet packet) {

        try {
            // Polls every 10 ms until no reply is awaited or the awaited packet has this command,
            // which lets sendThenWaitReply's own sends through.
            while (true) {
                Packet sendingPacket = _needReplySendingPacket;
                if (sendingPacket == null || sendingPacket.getCommand() == packet.getCommand()) {
                    break;
                }
                Thread.sleep(10);
            }

            // Holds the monitor across pacing and writing, so concurrent sends are serialized and
            // spaced.
            synchronized (this) {
                if (lastSendPacketTime == null) {
                    lastSendPacketTime = DateUtils.currentTime();
                } else {
                    // Sleeps in 50 ms steps until 100 ms have passed since the last write; the
                    // first send of the connection does not wait.
                    while (DateUtils.addMillSeconds(
                            lastSendPacketTime,
                            this.intervalMillSecondsBetweenSend).compareTo(DateUtils.currentTime()) > 0) {

                        // 防止设备时间变更，导致计时错误
                        if (lastSendPacketTime.compareTo(DateUtils.currentTime()) > 0) {
                            lastSendPacketTime = DateUtils.currentTime();
                        }
                        Thread.sleep(50);
                    }
                }

                byte[] buff = encoder.encode(packet);
                if (packet.getCommand() != ProtocolTypes.Connect.getType()) {
                    LogUtils.debugger(Thread.currentThread().getName() + " 发送" + this.typeName + " command:" + packet.getCommand() + " " + SerialHelper.byteArrayToHexStr(buff));
                }
                serialPort.write(buff);
                // Taken after the write, so the gap is measured from the end of the previous
                // write.
                lastSendPacketTime = DateUtils.currentTime();
            }

        } catch (Exception e) {
            // Interruption or write failures are logged and swallowed; the caller gets no signal.
            LogUtils.error(e.getMessage());
        }
    }


    /**
     * 发送数据并等待回复
     *
     * @param packet    发送的包
     * @param sendTimes 发送次数
     *
     * @return 回复的包
     */
    @Override
    public Packet sendThenWaitReply(Packet packet, int sendTimes) {

        try {
            while (true) {
                synchronized (this) {
                    // Claiming the slot under the monitor keeps two callers from both seeing it
                    // empty.
                    if (_needReplySendingPacket == null) {
                        _needReplySendingPacket = packet;
                        break;
                    }
                }
                Thread.sleep(10);
            }
            // Clears earlier packets with this command so an old packet is not taken as the reply.
            dataReceiver.removePackets(packet);
            // Zero or negative counts still send once.
            if (sendTimes < 1) {
                sendTimes = 1;
            }
            while (sendTimes-- > 0) {
                send(packet);
                long receivedPacketCount = dataReceiver.getReceivedByteCount();
                // Each attempt waits up to 6000 ms in 10 ms polls, about 600 checks.
                for (int i = 6000; i > 0; i -= 10) {
                    Thread.sleep(10);
                    Packet p = dataReceiver.readReceivedPacket(packet);
                    if (p != null) {
                        return p;
                    }
                    // Any newly received packet restarts the window: i is set to 6010, and the
                    // loop step brings it back to 6000. With three attempts and silence, null
                    // comes back after roughly 18 s.
                    if (receivedPacketCount != dataReceiver.getReceivedByteCount()) {
                        receivedPacketCount = dataReceiver.getReceivedByteCount();
                        // 收到新数据时重新开始等待（抵消本轮的递减）
                        i = 6000 + 10;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        } finally {
            // Always frees the slot, on reply, timeout or exception, so blocked senders can
            // proceed.
            _needReplySendingPacket = null;
        }
        return null;
    }

    @Override
    public void reset() {

    }

    /**
     * 根据协议类反射生成协议实例
     *
     * @param protocolClass 协议类
     * @param <T>           协议类型
     *
     * @return 协议实例
     */
    @Override
    public <T extends IProtocol> T createProtocol(Class<T> protocolClass) {
        T protocol = null;
        try {
            // Needs an accessible no-argument constructor; on failure the trace is printed and
            // null is returned.
            protocol = protocolClass.newInstance();
            protocol.setConnection(this);
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return protocol;
    }

    private final SerialPortImp.OnReceiveData receiveHandler = new SerialPortImp.OnReceiveData() {
        @Override
        public void onReceiveData(byte[] bytes, long time) {
            // Raw chunks may hold partial or multiple packets; the decoder reassembles them.
            dataReceiver.write(bytes);
        }
    };

}
