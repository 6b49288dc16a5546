// Stand-in for android.serialport.SerialPortFinder (a native serial port library not served here):
// the devices are the paths that have an endpoint registered with the SerialPort stand-in.
package android.serialport;

public class SerialPortFinder {

    /**
     * Lists the registered endpoint paths; the library instead scans the system's tty drivers.
     */
    public String[] getAllDevicesPath() {
        synchronized (SerialPort.class) {
            return SerialPort.ENDPOINTS.keySet().toArray(new String[0]);
        }
    }
}
