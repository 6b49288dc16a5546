// Stand-in support: the device end of a stand-in serial line (android.serialport stand-in). It
// frames and reads packets with the app's own Packet/PacketDecoder classes. Every open of the
// path adds a link; like a shared line, what the device sends goes to every open link.
package stubs.device;

import android.serialport.SerialPort;

import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SerialDevice implements SerialPort.Endpoint {
    private final List<OutputStream> links = new CopyOnWriteArrayList<>();

    /** Called on the link's reader thread for each checksum-valid packet. */
    protected abstract void onPacket(Packet packet);

    @Override
    public void connect(InputStream fromApp, OutputStream toApp) {
        links.add(toApp);
        PacketDecoder decoder = new PacketDecoder();
        decoder.setOnPacketReceived(this::onPacket);
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[1024];
            try {
                int n;
                while ((n = fromApp.read(buffer)) >= 0) {
                    byte[] chunk = new byte[n];
                    System.arraycopy(buffer, 0, chunk, 0, n);
                    try {
                        decoder.write(chunk);
                    } catch (RuntimeException malformed) {
                        // a packet the device cannot read is dropped, as a device ignores it
                    }
                }
            } catch (IOException ignored) {
            }
            links.remove(toApp);
        }, getClass().getSimpleName() + "-reader");
        reader.setDaemon(true);
        reader.start();
    }

    public synchronized void send(Packet packet) {
        byte[] frame = packet.serialize();
        for (OutputStream link : links) {
            try {
                link.write(frame);
            } catch (IOException e) {
                links.remove(link);
            }
        }
    }

    public boolean isLinked() {
        return !links.isEmpty();
    }
}
