/*
 * Contract for opening, reading, writing and closing a serial port with given line settings.
 */
package com.zalmelix.module_common.communication.serial;

public interface ISerialPort {
    boolean open(String path);


    boolean open(String path, int baudRate, int dataBits, int stopBits, int parity, boolean iSread);

    void close();

    void read();

    boolean write(byte[] value);

    boolean isOpen();
}
