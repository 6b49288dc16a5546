// Stand-in for the PC program on the panel's PC link, /dev/ttyS5 (another program, not here): it
// sends the link's commands (an experiment file as commands 1-3, a login with the user list as
// command 4) and instrument commands that the panel relays, built with the app's own protocol
// classes, and keeps what comes back.
package stubs.device;

import android.serialport.SerialPort;

import com.zalmelix.module_app.accessor.table.AppUserTable;
import com.zalmelix.module_app.enums.RunMode;
import com.zalmelix.module_app.protocol.SendLightProtocol;
import com.zalmelix.module_app.protocol.SendRunStageProtocol;
import com.zalmelix.module_app.protocol.SetCoverTempOrTubeVolumeProtocol;
import com.zalmelix.module_app.protocol.StartRunProtocol;
import com.zalmelix.module_app.protocol.StopRunProtocol;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunProgram;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage01;
import com.zalmelix.module_common.communication.IConnection;
import com.zalmelix.module_common.communication.IProtocol;
import com.zalmelix.module_common.communication.InstrumentAddress;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketHandler;
import com.zalmelix.module_common.communication.packet.PacketSerializer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Queues each packet the panel sends. await takes the oldest packet of a command, and
 * sendThenWaitReply sends, then waits up to 6 s per try. As an IConnection it lets the app's
 * protocol classes run here: createProtocol binds them to this link, and startRun sends stop,
 * light, cover, each stage, then start. Open, close, handler and reset calls do nothing.
 */
public class StandInPc extends SerialDevice implements IConnection {
    public static final String PATH = "/dev/ttyS5";
    private final List<Packet> received = new ArrayList<>();
    private long receivedCount;

    public static StandInPc register() {
        StandInPc pc = new StandInPc();
        SerialPort.register(PATH, pc);
        return pc;
    }

    @Override
    protected void onPacket(Packet packet) {
        synchronized (received) {
            received.add(packet);
            receivedCount++;
            received.notifyAll();
        }
    }

    /** Takes the oldest packet with this command, waiting up to timeoutMs; null if none came. */
    public Packet await(char command, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (received) {
            while (true) {
                for (Packet p : received) {
                    if (p.getCommand() == command) {
                        received.remove(p);
                        return p;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                try {
                    received.wait(left);
                } catch (InterruptedException e) {
                    return null;
                }
            }
        }
    }

    /** Commands 1-3: the length, the file in numbered 512-byte blocks, then its XOR check. */
    public boolean sendExperiment(byte[] file) {
        Packet reply = sendThenWaitReply(new Packet('1', int32(file.length)), 1);
        if (reply == null || reply.getBody()[0] != 1) {
            return false;
        }
        byte check = 0;
        // Blocks are numbered from 1: a 1100-byte file goes as 512, 512 and 76 bytes. Each reply
        // must echo the block number, and the check XORs every byte.
        for (int number = 1; (number - 1) * 512 < file.length; number++) {
            int from = (number - 1) * 512;
            int length = Math.min(512, file.length - from);
            PacketSerializer ps = new PacketSerializer();
            ps.writeBytes(int32(number));
            ps.writeBytes(int32(length));
            for (int i = from; i < from + length; i++) {
                ps.writeByte(file[i]);
                check ^= file[i];
            }
            reply = sendThenWaitReply(new Packet('2', ps.getSerializedData()), 1);
            if (reply == null || !java.util.Arrays.equals(reply.getBody(), int32(number))) {
                return false;
            }
        }
        reply = sendThenWaitReply(new Packet('3', new byte[]{check}), 1);
        return reply != null && reply.getBody()[0] == check;
    }

    /** Command 4: logs userName in on the panel and hands over the PC's users; returns the panel's list. */
    public Packet login(String userName, List<AppUserTable> users) {
        PacketSerializer ps = new PacketSerializer();
        ps.writeBytes(userName.getBytes(StandardCharsets.UTF_8), 20, (byte) 0);
        ps.writeByte((byte) 1);
        ps.writeByte((byte) 3);
        ps.writeByte((byte) users.size());
        users.forEach(u -> ps.writeBytes(u.getUserName().getBytes(StandardCharsets.UTF_8), 20, (byte) 0));
        users.forEach(u -> ps.writeString(u.getPassword(), 20));
        users.forEach(u -> ps.writeByte((byte) u.getIsDisabled()));
        users.forEach(u -> ps.writeByte((byte) u.getIsRemembered()));
        users.forEach(u -> ps.writeByte((byte) u.getUserType()));
        users.forEach(u -> ps.writeString(u.getPermission(), 2));
        return sendThenWaitReply(new Packet('4', ps.getSerializedData()), 1);
    }

    /** Starts the experiment's program on the instrument through the panel's relay. */
    public void startRun(Experiment experiment) throws CloneNotSupportedException {
        RunProgram program = experiment.getRunProgram();
        experiment.getRunInfo().setProgram(program.clone());
        createProtocol(StopRunProtocol.class).execute();
        SendLightProtocol light = createProtocol(SendLightProtocol.class);
        light.experiment = experiment;
        light.gainSetting = experiment.getGainSetting();
        light.execute();
        SetCoverTempOrTubeVolumeProtocol cover = createProtocol(SetCoverTempOrTubeVolumeProtocol.class);
        cover.isCoverEnabled = program.isCoverEnabled();
        cover.coverTemp = program.getCoverTemp();
        cover.tubeVolume = program.getTubeVolume();
        cover.runMode = program.getRunMode();
        cover.execute();
        SendRunStageProtocol stages = createProtocol(SendRunStageProtocol.class);
        RunStage01 previous = null;
        for (RunStage01 stage : RunStage01.getRunStage01s(experiment)) {
            if (stage.getRunMode() == RunMode.Melting) {
                // A melt stage takes its pre-temperature in tenths from the last step of the stage
                // before it, so 95.0 gives 950.
                stages.preTemp = (short) (previous.getSteps().get(previous.getSteps().size() - 1).getTargetTemp() * 10);
            }
            stages.runStage = stage;
            stages.execute();
            previous = stage;
        }
        createProtocol(StartRunProtocol.class).execute();
    }

    private static byte[] int32(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    @Override
    public Packet sendThenWaitReply(Packet packet, int sendTimes) {
        for (int i = 0; i < Math.max(sendTimes, 1); i++) {
            send(packet);
            Packet reply = await(packet.getCommand(), 6000);
            if (reply != null) {
                return reply;
            }
        }
        return null;
    }

    @Override
    public <T extends IProtocol> T createProtocol(Class<T> protocolClass) {
        try {
            T protocol = protocolClass.getDeclaredConstructor().newInstance();
            protocol.setConnection(this);
            return protocol;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public long getReceivedPacketCount() {
        synchronized (received) {
            return receivedCount;
        }
    }

    @Override
    public boolean isOpen() {
        return isLinked();
    }

    @Override
    public void open(InstrumentAddress addr) {
    }

    @Override
    public void close() {
    }

    @Override
    public void addPacketHandlers(PacketHandler handler) {
    }

    @Override
    public void addPcPacketHandlers(PacketHandler handler) {
    }

    @Override
    public void removePacketHandlers(PacketHandler handler) {
    }

    @Override
    public void reset() {
    }

    @Override
    public List<Packet> getCachePackets() {
        return new ArrayList<>();
    }
}
