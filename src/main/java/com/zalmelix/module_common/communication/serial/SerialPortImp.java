/*
 * Wraps an Android serial port. open builds the port from a device path and line settings, keeps
 * its input and output streams, and sets the read flag. read then starts a thread that polls the
 * input stream and hands each chunk to the OnReceiveData callback given at construction. write
 * sends bytes straight to the output stream. close clears the read flag so the polling loop ends,
 * then closes the streams and the port. The read flag and the buffer are shared between the
 * caller's thread and the reading thread.
 */
package com.zalmelix.module_common.communication.serial;

import android.serialport.SerialPort;

import com.zalmelix.module_common.utils.LogUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPortImp implements ISerialPort {

    private final static String TAG = SerialPortImp.class.getSimpleName();
    private SerialPort mSerialPort;
    private InputStream mInputStream;
    private BufferedInputStream mBuffInputStream;
    private OutputStream mOutputStream;
    private OnReceiveData onReceiveData;
    private volatile boolean canRead;
    private Thread readThread;
    /**
     * Milliseconds the read loop sleeps after each chunk it reads.
     */
    private static int readDataDelay = 1;

    private String devicePath = "";
    private boolean isOpened = false;//标识串口是否已经打开
    /**
     * 2048 + 192 = 2240 bytes, so a single read returns at most 2240 bytes.
     */
    private final int serialPortCacheDataSize = 1024 * 2     +  192;
    byte[] receiveBuffer = new byte[serialPortCacheDataSize] ;

    public SerialPortImp(OnReceiveData onReceiveData) {
        this.onReceiveData = onReceiveData;
    }

    @Override
    public boolean open(String path) {
        // Defaults are 19200 baud, 8 data bits, 1 stop bit, parity 0, with reading enabled.
        return open(path, 19200, 8, 1, 0, true);
    }

    @Override
    public boolean isOpen() {
        return isOpened;
    }

    @Override
    public boolean open(String path, int baudRate, int dataBits, int stopBits, int parity, boolean iSread) {
        boolean isSuccess = false;
        try {
            // Reopening first closes the current port and streams, and that clears canRead, which
            // stops a running read loop.
            if (mSerialPort != null) {
                close();
            }
            mSerialPort = SerialPort.newBuilder(new File(path), baudRate).dataBits(dataBits).stopBits(stopBits).parity(parity).build();
            mInputStream = mSerialPort.getInputStream();
            mBuffInputStream = new BufferedInputStream(mInputStream);

            mOutputStream = mSerialPort.getOutputStream();
            devicePath = path;
            // canRead must be true before read() is called, or the new read thread leaves its loop
            // at once.
            canRead = iSread;
            isSuccess = true;
            isOpened = true;
        } catch (Exception ex) {

        } finally {
            // Any exception while building the port is swallowed, so the caller only sees false.
            return isSuccess;
        }
    }

    @Override
    public void close() {
        // Clearing canRead first lets the read thread leave its loop at its next check.
        canRead = false;
        isOpened = false;
        try {
            if (mInputStream != null) {
                mInputStream.close();
            }
        } catch (Exception ex) {
            LogUtils.error(TAG, "串口输入流对象关闭异常：" + ex.toString());
        }
        try {
            if (mOutputStream != null) {
                mOutputStream.close();
            }
        } catch (Exception ex) {
            LogUtils.error(TAG, "串口输出流对象关闭异常：" + ex.toString());
        }
        try {
            if (mSerialPort != null) {
                mSerialPort.close();
            }
            mSerialPort = null;
        } catch (Exception ex) {
            LogUtils.error(TAG, "串口对象关闭异常：" + ex.toString());
        }
    }

    @Override
    public void read() {
        // Each call starts a new thread, which runs only while canRead stays true.
        readThread = new Thread(new ReadRunnable());
        readThread.start();
    }

    @Override
    public boolean write(byte[] sendData) {
        if (mOutputStream == null) {
            return false;
        }
        try {
            mOutputStream.write(sendData);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public interface OnReceiveData {
        void onReceiveData(byte[] buffer, long size);
    }

    public class ReadRunnable implements Runnable {
        @Override
        public void run() {
            while (canRead) {
                if (Thread.currentThread().isInterrupted()) {
                    break;
                }
                try {
                    // When no bytes are waiting, the loop skips the read and the sleep and goes
                    // straight back to its canRead and interrupt checks.
                    if (mInputStream.available() == 0) {
                        continue;
                    }

                    int size = mInputStream.read(receiveBuffer);
                    if (size < 0) {
                        continue;
                    }
                    // Only the bytes read are copied, so the callback gets an array of exactly
                    // size bytes, and receiveBuffer is free for the next read.
                    byte[] receivedSplitBytes = new byte[size];
                    System.arraycopy(receiveBuffer, 0, receivedSplitBytes, 0, size);

                    if (size > 0 && onReceiveData != null) {
                        onReceiveData.onReceiveData(receivedSplitBytes, size);
                    }
                    Thread.sleep(readDataDelay);
                } catch (Exception ex) {
                    // The exception is logged, and the loop goes on while canRead is still true.
                    LogUtils.error(TAG, "读取串口数据线程异常退出->" + ex.toString());
                }
            }
        }
    }
}
