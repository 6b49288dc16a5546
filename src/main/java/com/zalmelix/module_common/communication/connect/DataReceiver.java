/*
 * Turns raw bytes from the port into packets and routes them. write feeds the PacketDecoder, which
 * calls back handReceivedPacket for each complete packet. That callback logs the packet and caches
 * it in a short window. It also counts it and passes it to the general handlers, then to the
 * auto-reply step when the type is Android, then to the PC handlers. SerialConnection reads
 * replies out of the cache through readReceivedPacket and uses the packet count to notice fresh
 * traffic.
 */
package com.zalmelix.module_common.communication.connect;

import com.zalmelix.module_common.communication.IConnection;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.OnPacketReceived;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketDecoder;
import com.zalmelix.module_common.communication.packet.PacketHandler;
import com.zalmelix.module_common.communication.serial.SerialHelper;
import com.zalmelix.module_common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class DataReceiver implements OnPacketReceived {

    private IConnection connection;
    // 1: Android, 2: PC
    private int type = 1;

    private String typeName = "-Android";

    /**
     * Copy-on-write lists let handlers be added or removed while handReceivedPacket is iterating
     * them.
     */
    private List<PacketHandler> packetHandlers = new CopyOnWriteArrayList<PacketHandler>();
    private List<PacketHandler> pcPacketHandlers = new CopyOnWriteArrayList<PacketHandler>();

    private List<Packet> keepOnlinePackets = new ArrayList<Packet>();

    /**
     * Counts packets, not bytes, despite the getter's name.
     */
    private long receivedPacketCount = 0;

    /**
     * One cached pool shared by every receiver, so auto-replies run off the decoding thread.
     */
    private static ExecutorService executorService = Executors.newCachedThreadPool();
    /**
     * Answers device-initiated packets: runtime packets get no reply, a fluorescence packet is
     * echoed with its third body byte, a fault gets body 0x30 and a dry/run-end gets 0x30 0x30.
     */
    PacketHandler autoReplyHandler = (packet) -> {
        Packet newPacket = null;
        if (packet.getCommand() == ProtocolTypes.ReceivedRuntime.getType()) {

        } else if (packet.getCommand() == ProtocolTypes.ReceivedFluorescence.getType()) {
            // A fluorescence body needs at least three bytes here, or indexing fails.
            newPacket = new Packet(packet.getCommand(), new byte[]{packet.getBody()[2]});
        } else if (packet.getCommand() == ProtocolTypes.ReceivedFalt.getType()) {
            newPacket = new Packet(packet.getCommand(), new byte[]{0x30});
        } else if (packet.getCommand() == ProtocolTypes.ReceivedDryOrRunEnd.getType()) {
            newPacket = new Packet(packet.getCommand(), new byte[]{0x30, 0x30});
        }

        if (newPacket != null) {
            final Packet sendPacket = newPacket;
            // send can sleep while another thread awaits a reply and during pacing, so it runs on
            // the pool to keep this callback from blocking.
            executorService.submit(() -> {
                connection.send(sendPacket);
            });
        }
    };

    private List<Packet> _receivedPackets = new ArrayList<Packet>();

    private PacketDecoder packetDecoder;

    public DataReceiver(IConnection conn, int type) {
        packetDecoder = new PacketDecoder();
        packetDecoder.setOnPacketReceived(this);
        this.connection = conn;
        this.type = type;

        this.typeName = this.type == 2 ? "-PC" : typeName;

    }

    /***
     * 接收到的包数
     * @return
     */
    public long getReceivedByteCount() {
        return receivedPacketCount;
    }

    public void write(byte[] buff) {
        packetDecoder.write(buff);
    }

    public void addPacketHandlers(PacketHandler handler) {
        packetHandlers.add(handler);
    }

    public void addPcPacketHandlers(PacketHandler handler) {
        // Unlike the general list, a PC handler already present is not added again.
        if (!pcPacketHandlers.contains(handler)) {
            pcPacketHandlers.add(handler);
        }
    }

    public void removePacketHandlers(PacketHandler handler) {
        packetHandlers.remove(handler);
    }

    @Override
    public void handReceivedPacket(Packet packet) {
        //实验信息
        if (packet.getCommand() != ProtocolTypes.Connect.getType()) {
            LogUtils.debugger(Thread.currentThread().getName() + " 接收" + this.typeName + " command:" + packet.getCommand() + " " + SerialHelper.byteArrayToHexStr(packet.getBody()));
        }

        //如果_receivedPackets里的包与当前包相隔超过10，则移出
        _receivedPackets
                .removeIf(p -> p.getId() < packet.getId() - 10);

        // Trim just above, with a current id of 25: ids below 15 are dropped, leaving ids 15 to 25
        // before this packet is appended.
        _receivedPackets.add(packet);

        addKeepOnlinePackets(packet);

        receivedPacketCount++;

        // General handlers always run before the auto-reply and the PC handlers.
        for (PacketHandler packetHandler : this.packetHandlers) {
            packetHandler.handler(packet);
        }

        if (autoReplyHandler != null) {
            if (type == 1) {
                autoReplyHandler.handler(packet);
            }
        }

        for (PacketHandler packetHandler : this.pcPacketHandlers) {
            packetHandler.handler(packet);
        }

    }

    /**
     * A Connect packet is kept when the list already holds a Connect or a ReadSerialNo packet,
     * once for each condition met. A ReadControlHotLid packet is kept only after a ReadSerialNo
     * packet. Nothing is ever added to an empty list here.
     */
    private void addKeepOnlinePackets(Packet packet) {
        if (packet.getCommand() == ProtocolTypes.Connect.getType()
                && keepOnlinePackets.stream().filter(x -> x.getCommand() == ProtocolTypes.Connect.getType()).count() > 0) {
            keepOnlinePackets.add(packet);
        }
        if (packet.getCommand() == ProtocolTypes.Connect.getType()
                && keepOnlinePackets.stream().filter(x -> x.getCommand() == ProtocolTypes.ReadSerialNo.getType()).count() > 0) {
            keepOnlinePackets.add(packet);
        }
        if (packet.getCommand() == ProtocolTypes.ReadControlHotLid.getType()
                && keepOnlinePackets.stream().filter(x -> x.getCommand() == ProtocolTypes.ReadSerialNo.getType()).count() > 0) {
            keepOnlinePackets.add(packet);
        }

    }

    public List<Packet> readReceivedPackets(Predicate<? super Packet> predicate, boolean isDebug) {

        // Matches are copied first; outside debug mode they are then removed from the cache, so
        // each is read only once.
        List<Packet> res = _receivedPackets.stream().filter(predicate).collect(Collectors.toList());
        if (!isDebug) {
            _receivedPackets.removeIf(p -> res.contains(p));
        }

        return res;
    }

    public void removePackets(Packet packet) {
        // Drops every cached packet with this command, so a later wait cannot pick up a stale
        // reply.
        _receivedPackets.removeIf(p -> p.getCommand() == packet.getCommand());
    }

    /**
     * Matches by command char only and takes the oldest cached hit, removing it from the cache;
     * returns null when none is cached.
     */
    public Packet readReceivedPacket(Packet packet) {
        Packet res = null;

        for (Packet p : _receivedPackets) {

            if (p.getCommand() == packet.getCommand()) {
                res = p;
                break;
            }
        }

        _receivedPackets.remove(res);

        return res;
    }

    /**
     * 恢复
     */
    public void clear() {
        // Decoder state is reset as well, so a partial frame from before close cannot merge with
        // new bytes.
        packetDecoder.clear();


        synchronized (_receivedPackets) {
            _receivedPackets.clear();
            keepOnlinePackets.clear();
        }


    }

    public List<Packet> getKeepOnlinePackets() {
        return keepOnlinePackets;
    }
}
