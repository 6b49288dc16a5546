// Stand-in for the 16-well real-time PCR instrument on /dev/ttyS6 (a device, not rebuilt here): a
// plain simulation that answers the app's packets and runs the program it was sent on a fast
// clock, sending run-time info, fluorescence readings computed from that program, and the run end.
package stubs.device;

import android.serialport.SerialPort;

import com.zalmelix.module_app.enums.RunMode;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketDeserializer;
import com.zalmelix.module_common.communication.packet.PacketSerializer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;

/**
 * Answers most app packets with a reply of the same command, keeping lid, gain, channel and
 * segment settings from earlier packets. 'r' starts a daemon thread that runs the stored segments
 * in index order. Each simulated second sleeps secondMillis and sends 't', scan steps send one 'l'
 * per sampled channel, and 'd' ends the run. 's' and fault stop a run by raising generation.
 */
public class SimulatedInstrument extends SerialDevice {
    public static final String PATH = "/dev/ttyS6";
    public static final String SERIAL_NO = "SIM160000001";
    public static final String FIRMWARE = "V1.02.00";
    private static final byte VERSION = 4;
    private static final byte CHANNELS = 5;
    private static final byte PLATE_16 = 2;
    private static final int WELLS = 16;
    private static final byte[] ACK = {0x30, 0x30};

    /** Real milliseconds per simulated second. */
    public volatile int secondMillis = 5;

    private boolean hotLidInControl = true;
    private int hotLidTemp = 105;
    private int hotLidClosedTemp = 30;
    private byte[] gains = {7, 7, 7, 7, 7, 7, 7, 7};
    private volatile List<Integer> channels = new ArrayList<>();
    private int coverTemp = 105;
    private boolean coverEnabled = true;
    private final TreeMap<Integer, Segment> segments = new TreeMap<>();

    private volatile Thread runThread;
    /** Raised by every stop; a run goes on only while it is the one it started with. */
    private volatile int generation;
    private volatile int runGeneration;
    private volatile boolean skipStage;
    private volatile Segment current;
    private volatile int currentCycle;
    private double blockTemp = 25;
    private double lidTemp = 25;
    private long runSeconds;
    private long remainingSeconds;

    private int upgradeLength;
    private ByteArrayOutputStream upgradeImage = new ByteArrayOutputStream();
    /** The last firmware image whose check sum the app confirmed. */
    public volatile byte[] firmwareImage;

    /** One run segment as the app sends it in an 'f' packet. */
    static final class Segment {
        int mode;
        volatile int cycles;
        double[] temps;
        double[] rates;
        int[] holds;
        boolean[] scans;
        double[] stepTemps;
        double preTemp;
    }

    public static SimulatedInstrument register() {
        SimulatedInstrument instrument = new SimulatedInstrument();
        SerialPort.register(PATH, instrument);
        return instrument;
    }

    public boolean isRunning() {
        return runThread != null && runGeneration == generation;
    }

    /** Reports a hardware fault ('o'); the run stops as the device would. */
    public void fault(int code) {
        generation++;
        send(new Packet('o', new byte[]{(byte) code}));
    }

    @Override
    protected synchronized void onPacket(Packet packet) {
        byte[] body = packet.getBody();
        PacketDeserializer ds = new PacketDeserializer(body);
        PacketSerializer ps = new PacketSerializer();
        switch (packet.getCommand()) {
            case 'g':
                ps.writeBytes(new byte[]{VERSION, 0, 0, CHANNELS, PLATE_16, (byte) ((1 << CHANNELS) - 1)});
                ps.writeString(FIRMWARE, 8);
                break;
            case 'n':
                ps.writeString(SERIAL_NO, 12);
                break;
            case 'R':
                ps.writeByte((byte) (hotLidInControl ? 1 : 0));
                ps.writeUInt16((short) hotLidTemp);
                ps.writeUInt16((short) hotLidClosedTemp);
                break;
            case 'O':
                hotLidInControl = ds.readByte() == 1;
                hotLidTemp = ds.readInt();
                hotLidClosedTemp = ds.readInt();
                ps.writeBytes(ACK);
                break;
            case 'y':
                ps.writeString("PMT00001", 8);
                ps.writeByte((byte) 0);
                ps.writeUInt16((short) 10000);
                break;
            case 's':
                generation++;
                segments.clear();
                ps.writeBytes(ACK);
                break;
            case 'i':
            case 'b':
                System.arraycopy(body, 0, gains, 0, 8);
                if (packet.getCommand() == 'i') {
                    List<Integer> sampled = new ArrayList<>();
                    // The sampled channels come from the low four bits of body bytes 25 and 26.
                    // For example, 0x03 and 0x01 make mask 0x13, so channels 0, 1 and 4 are
                    // sampled.
                    int mask = (body[25] & 0x0F) | (body[26] & 0x0F) << 4;
                    for (int ch = 0; ch < 8; ch++) {
                        if ((mask & 1 << ch) != 0) {
                            sampled.add(ch);
                        }
                    }
                    channels = sampled;
                }
                ps.writeBytes(ACK);
                break;
            case 'w':
                coverTemp = ds.readInt();
                coverEnabled = ds.readByte() == 1;
                ps.writeBytes(ACK);
                break;
            case 'f':
                int index = ds.readUnsignedInt();
                segments.put(index, parseSegment(ds));
                ps.writeBytes(ACK);
                break;
            case 'r':
                if (!isRunning()) {
                    List<Segment> program = new ArrayList<>(segments.values());
                    int run = generation;
                    runGeneration = run;
                    // isRunning compares generations, so after a stop a new run may start while
                    // the old thread still sleeps. The program list is copied first.
                    runThread = new Thread(() -> run(program, run), "SimulatedInstrument-run");
                    runThread.setDaemon(true);
                    runThread.start();
                }
                ps.writeByte((byte) 1);
                break;
            case 'p':
                long minutes = runSeconds / 60;
                ps.writeUInt16((short) (minutes / 1440));
                ps.writeByte((byte) (minutes / 60 % 24));
                ps.writeByte((byte) (minutes % 60));
                break;
            case 'z':
                Segment segment = current;
                if (segment != null) {
                    // A cycle count never drops below the cycle in progress: at cycle 30 of 30, a
                    // decrease keeps 30.
                    segment.cycles = Math.max(currentCycle, segment.cycles + (body[1] == 1 ? 1 : -1));
                }
                ps.writeBytes(ACK);
                break;
            case 'j':
                skipStage = true;
                ps.writeBytes(ACK);
                break;
            case 'M':
            case 'k':
            case 'e':
                ps.writeBytes(ACK);
                break;
            case 'L':
                upgradeLength = ds.readInt() << 16 | ds.readInt();
                upgradeImage = new ByteArrayOutputStream();
                ps.writeByte((byte) 1);
                break;
            case 'J':
                // Each block's data follows a 4-byte block number. At most 512 bytes are kept, and
                // no more than the bytes still missing from the announced length.
                upgradeImage.write(body, 4, Math.max(0, Math.min(512, upgradeLength - upgradeImage.size())));
                ps.writeBytes(new byte[]{body[0], body[1], body[2], body[3]});
                break;
            case 'I':
                byte sum = 0;
                for (byte b : upgradeImage.toByteArray()) {
                    sum ^= b;
                }
                if (sum == body[0] && upgradeImage.size() == upgradeLength) {
                    firmwareImage = upgradeImage.toByteArray();
                }
                ps.writeByte(sum);
                break;
            default:
                // the app's acks of 't', 'l', 'd' and 'o'
                return;
        }
        send(new Packet(packet.getCommand(), ps.getSerializedData()));
    }

    /** Layout of SendRunStageProtocol: a header, then 20 slots per field. */
    private static Segment parseSegment(PacketDeserializer ds) {
        Segment s = new Segment();
        s.cycles = ds.readUnsignedInt();
        int steps = ds.readUnsignedInt();
        s.mode = ds.readUnsignedInt();
        boolean melting = s.mode == RunMode.Melting.getCode();
        s.temps = new double[steps];
        s.rates = new double[steps];
        s.holds = new int[steps];
        s.scans = new boolean[steps];
        s.stepTemps = new double[steps];
        for (int i = 0; i < 20; i++) {
            int t = ds.readInt();
            if (i < steps) {
                s.temps[i] = t / 10.0;
            }
        }
        ds.seek(ds.getOffset() + 20);
        int ratesAt = ds.getOffset();
        ds.seek(ratesAt + 20);
        for (int i = 0; i < 20; i++) {
            int h = ds.readUnsignedInt(), m = ds.readUnsignedInt(), sec = ds.readUnsignedInt();
            if (i < steps) {
                s.holds[i] = h * 3600 + m * 60 + sec;
            }
        }
        s.preTemp = ds.readInt16() / 10.0;
        ds.seek(ds.getOffset() + 19 * 3 + 20 * 3);
        for (int i = 0; i < 20; i++) {
            int t = ds.readUnsignedInt();
            if (i < steps) {
                s.stepTemps[i] = t / 10.0;
            }
        }
        ds.seek(ds.getOffset() + 20);
        int scansAt = ds.getOffset();
        // Scan flags come after the rates, yet each rate's divisor depends on its flag, so rates
        // are read last by seeking back. A raw 5 gives 0.05 on a melt scan step and 0.5 otherwise.
        for (int i = 0; i < steps; i++) {
            ds.seek(scansAt + i);
            s.scans[i] = ds.readByte() == 1;
            ds.seek(ratesAt + i);
            s.rates[i] = ds.readUnsignedInt() / (melting && s.scans[i] ? 100.0 : 10.0);
        }
        return s;
    }

    private static final class Stopped extends RuntimeException {
    }

    private void run(List<Segment> program, int run) {
        try {
            remainingSeconds = estimate(program);
            double firstTarget = program.isEmpty() || program.get(0).temps.length == 0 ? blockTemp : program.get(0).temps[0];
            while (coverEnabled && lidTemp < coverTemp) {
                lidTemp = Math.min(coverTemp, lidTemp + 10);
                tick(run, 0, 0, 1, 0, firstTarget, program.isEmpty() ? 1 : program.get(0).cycles);
            }
            for (int si = 0; si < program.size(); si++) {
                Segment s = program.get(si);
                current = s;
                skipStage = false;
                if (s.mode == RunMode.Melting.getCode()) {
                    melt(run, si, s);
                    continue;
                }
                for (int cycle = 1; cycle <= s.cycles && !skipStage; cycle++) {
                    currentCycle = cycle;
                    for (int k = 0; k < s.temps.length && !skipStage; k++) {
                        rampTo(run, si, k, cycle, s, s.temps[k], s.rates[k], s.holds[k]);
                        boolean infinite = s.mode == RunMode.Infinite.getCode();
                        for (int left = s.holds[k]; (infinite || left > 0) && !skipStage; left--) {
                            tick(run, si, k, cycle, Math.max(left, 0), s.temps[k], s.cycles);
                        }
                        if (s.scans[k]) {
                            for (int ch : channels) {
                                sendFluorescence(si, cycle, ch, pcrReading(s.cycles, cycle, ch));
                            }
                        }
                    }
                }
            }
            send(new Packet('d', ACK));
        } catch (Stopped ignored) {
        } finally {
            synchronized (this) {
                // Only the thread still recorded as the run clears it, so a stopped run that ends
                // late leaves a newer run alone.
                if (runThread == Thread.currentThread()) {
                    current = null;
                    runThread = null;
                }
            }
        }
    }

    /** A melt segment scans from the previous stage's temperature up to its target. */
    private void melt(int run, int si, Segment s) {
        double step = s.stepTemps[0] > 0 ? s.stepTemps[0] : 0.5;
        rampTo(run, si, 0, 1, s, s.preTemp, 6, s.holds[0]);
        int point = 1;
        for (double t = s.preTemp; t <= s.temps[0] + 1e-6 && !skipStage; t += step, point++) {
            blockTemp = t;
            for (int left = s.holds[0]; left > 0; left--) {
                tick(run, si, 0, 1, left, s.temps[0], s.cycles);
            }
            for (int ch : channels) {
                sendFluorescence(si, point, ch, meltReading(t, ch));
            }
        }
    }

    private void rampTo(int run, int si, int k, int cycle, Segment s, double target, double rate, int hold) {
        double perSecond = rate > 0 ? rate : 1;
        while (Math.abs(blockTemp - target) > 1e-6) {
            double diff = target - blockTemp;
            blockTemp += Math.signum(diff) * Math.min(Math.abs(diff), perSecond);
            tick(run, si, k, cycle, hold, target, s.cycles);
        }
    }

    /** One simulated second: the clock moves on and the run-time info ('t') goes out. */
    private void tick(int run, int si, int step, int cycle, int stepLeft, double target, int cycles) {
        try {
            Thread.sleep(secondMillis);
        } catch (InterruptedException e) {
            throw new Stopped();
        }
        // A stop raises generation, so an older run throws Stopped here on its next simulated
        // second.
        if (run != generation) {
            throw new Stopped();
        }
        runSeconds++;
        remainingSeconds = Math.max(0, remainingSeconds - 1);
        PacketSerializer ps = new PacketSerializer();
        ps.writeUInt16((short) Math.round(blockTemp * 10));
        ps.writeUInt16((short) Math.round(lidTemp));
        ps.writeByte((byte) si);
        ps.writeByte((byte) step);
        ps.writeByte((byte) cycle);
        writeTime(ps, stepLeft);
        ps.writeUInt16((short) Math.round(target * 10));
        ps.writeByte((byte) (coverEnabled ? 1 : 0));
        ps.writeByte((byte) cycles);
        writeTime(ps, remainingSeconds);
        send(new Packet('t', ps.getSerializedData()));
    }

    private static void writeTime(PacketSerializer ps, long seconds) {
        long s = Math.min(seconds, 255 * 3600L);
        ps.writeByte((byte) (s / 3600));
        ps.writeByte((byte) (s % 3600 / 60));
        ps.writeByte((byte) (s % 60));
    }

    private static long estimate(List<Segment> program) {
        long seconds = 0;
        double temp = 25;
        for (Segment s : program) {
            for (int k = 0; k < s.temps.length; k++) {
                // For example, 40 cycles of a 10 s hold at 95 after 25 at rate 2 add 40 × (10 +
                // 35) = 1800 s. A rate under 0.1 counts as 0.1.
                seconds += (long) s.cycles * (s.holds[k] + (long) (Math.abs(s.temps[k] - temp) / Math.max(s.rates[k], 0.1)));
                temp = s.temps[k];
            }
        }
        return seconds;
    }

    /**
     * A sigmoid per well and channel over the segment's cycles: the midpoint moves with the well,
     * and every fifth well/channel pair has no target and stays flat.
     */
    private double[] pcrReading(int cycles, int cycle, int ch) {
        double[] wells = new double[WELLS];
        for (int w = 0; w < WELLS; w++) {
            double base = (1500 + 37 * w + 211 * ch) * (1 + 0.001 * cycle);
            double amp = (w + ch) % 5 == 4 ? 0 : 12000.0 * gains[ch] / 7;
            double mid = cycles * 0.45 + (w % 8) * cycles * 0.04 + ch * 0.3;
            wells[w] = base + amp / (1 + Math.exp(-(cycle - mid) / 1.5));
        }
        return wells;
    }

    /** Products melt off around a Tm that moves with the well; no-target wells only drift. */
    private double[] meltReading(double temp, int ch) {
        double[] wells = new double[WELLS];
        for (int w = 0; w < WELLS; w++) {
            double base = (1500 + 37 * w + 211 * ch) * (1 - 0.002 * (temp - 60));
            double amp = (w + ch) % 5 == 4 ? 0 : 9000.0 * gains[ch] / 7;
            double tm = 78 + (w % 4) * 2 + ch * 0.5;
            wells[w] = base + amp / (1 + Math.exp((temp - tm) / 0.9));
        }
        return wells;
    }

    /** 'l': stage, cycle, channel, temperature, 11 readings per well, gain, gears and K. */
    private void sendFluorescence(int si, int cycle, int ch, double[] wells) {
        Random noise = new Random(si * 100003L + cycle * 1009L + ch);
        PacketSerializer ps = new PacketSerializer();
        ps.writeByte((byte) si);
        ps.writeByte((byte) cycle);
        ps.writeByte((byte) ch);
        ps.writeUInt16((short) Math.round(blockTemp * 10));
        for (double value : wells) {
            for (int r = 0; r < 11; r++) {
                long reading = Math.round(value + noise.nextGaussian() * 6);
                ps.writeUInt16((short) Math.max(0, Math.min(65535, reading)));
            }
        }
        ps.writeByte(gains[ch]);
        ps.writeByte((byte) 1);
        ps.writeByte((byte) 1);
        send(new Packet('l', ps.getSerializedData()));
    }
}
