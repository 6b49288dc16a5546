/*
 * Static helpers shared by the serial code. They hold one scheduled pool of eight threads and a
 * finder that lists serial device paths, and they format bytes as hex text.
 */
package com.zalmelix.module_common.communication.serial;

import android.serialport.SerialPortFinder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class SerialHelper {

    private static ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(8);
    private static SerialPortFinder mSerialPortFinder = new SerialPortFinder();

    public static String[] getAllDevicesPath() {
        return mSerialPortFinder.getAllDevicesPath();
    }

    public static ScheduledExecutorService getScheduledExecutor() {
       return scheduledExecutor;
    }

    public static String byteArrayToHexStr(byte[] byteArray) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : byteArray) {
            // Masking with 0xFF turns a negative byte into 0 to 255, so -1 gives "ff" and not
            // "ffffffff". A single digit gets a leading zero, so 10 becomes "0a".
            String hex = Integer.toHexString(b  & 0xFF);
            if(hex.length() == 1) {
                hex = "0" + hex;
            }
            stringBuilder.append(hex).append(" ");
        }
        // The text is upper-cased and the last space trimmed, so {1, -1} gives "01 FF".
        return stringBuilder.toString().toUpperCase().trim();
    }

}
