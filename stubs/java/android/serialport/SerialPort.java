// Stand-in for android.serialport.SerialPort (a native serial port library not served here),
// written from the app's calls. A device path leads to an endpoint registered for it in this
// process (a simulated instrument, a stand-in PC); the two sides talk over blocking byte queues.
package android.serialport;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SerialPort {

    /** The device side of a port: called on every open with the far ends of the two queues. */
    public interface Endpoint {
        void connect(InputStream fromApp, OutputStream toApp);
    }

    static final Map<String, Endpoint> ENDPOINTS = new TreeMap<>();

    public static synchronized void register(String path, Endpoint endpoint) {
        ENDPOINTS.put(path, endpoint);
    }

    public static synchronized void unregister(String path) {
        ENDPOINTS.remove(path);
    }

    private final Pipe in = new Pipe();
    private final Pipe out = new Pipe();

    private SerialPort() {
    }

    /**
     * The baud rate is ignored here, as are the data bits, stop bits and parity set below. The
     * library's builder applies them when it opens the device.
     */
    public static Builder newBuilder(File device, int baudrate) {
        return new Builder(device);
    }

    public InputStream getInputStream() {
        return in.input;
    }

    public OutputStream getOutputStream() {
        return out.output;
    }

    /**
     * Only marks both directions closed, so pending reads return -1 once the queue is drained and
     * later writes throw. The library's close releases the device's file descriptor.
     */
    public void close() {
        in.closed = true;
        out.closed = true;
    }

    public static class Builder {
        private final File device;

        Builder(File device) {
            this.device = device;
        }

        public Builder dataBits(int dataBits) {
            return this;
        }

        public Builder stopBits(int stopBits) {
            return this;
        }

        public Builder parity(int parity) {
            return this;
        }

        /** Fails as opening a missing device does when nothing is registered for the path. */
        public SerialPort build() throws IOException {
            Endpoint endpoint;
            synchronized (SerialPort.class) {
                endpoint = ENDPOINTS.get(device.getPath());
            }
            if (endpoint == null) {
                throw new IOException(device.getPath() + ": No such file or directory");
            }
            SerialPort port = new SerialPort();
            endpoint.connect(port.out.input, port.in.output);
            return port;
        }
    }

    /** One direction of the line: bytes written to output are read, in order, from input. */
    static final class Pipe {
        private final LinkedBlockingQueue<Byte> bytes = new LinkedBlockingQueue<>();
        volatile boolean closed;

        final InputStream input = new InputStream() {
            @Override
            public int read() throws IOException {
                try {
                    Byte b;
                    while ((b = bytes.poll(20, TimeUnit.MILLISECONDS)) == null) {
                        if (closed) {
                            return -1;
                        }
                    }
                    return b & 0xFF;
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }

            @Override
            public int read(byte[] buffer, int off, int len) throws IOException {
                if (len == 0) {
                    return 0;
                }
                int first = read();
                if (first < 0) {
                    return -1;
                }
                buffer[off] = (byte) first;
                int n = 1;
                Byte b;
                while (n < len && (b = bytes.poll()) != null) {
                    buffer[off + n++] = b;
                }
                return n;
            }

            /**
             * Waits up to 5 ms for a byte when none is there, so the app's read loop, which polls
             * this without pausing, does not keep a core busy.
             */
            @Override
            public int available() throws IOException {
                if (closed) {
                    throw new IOException("closed");
                }
                if (bytes.isEmpty()) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return bytes.size();
            }

            @Override
            public void close() {
                closed = true;
            }
        };

        final OutputStream output = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                if (closed) {
                    throw new IOException("closed");
                }
                bytes.add((byte) b);
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
