/*
 * Uploads a firmware image from a USB file to the instrument over a dedicated serial connection
 * and reports progress to a MyProcessAsyncTask. upgrade is the entry point: it resets state, opens
 * its own SerialConnection on portName, runs sendUpgradeFile and closes the connection once
 * sending has started, whatever the outcome. sendUpgradeFile first does a handshake announcing the
 * file length. It then streams the file in numbered 512-byte packets that the device must echo and
 * finally compares an XOR checksum. The result is left in the error and isUpgradeSuccess fields,
 * the static isRunning flag shows that an upgrade is in progress, and abortUpgrade may be called
 * from another thread.
 */
package com.zalmelix.module_app.manager.service.upgrade;

import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.fs.UsbFileInputStream;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.protocol.HardUpdateProtocol;
import com.zalmelix.module_app.protocol.HardUpdateVerifyProtocol;
import com.zalmelix.module_app.protocol.SendUpdateDataProtocol;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MyProcessAsyncTask;
import com.zalmelix.module_common.communication.InstrumentAddress;
import com.zalmelix.module_common.communication.connect.SerialConnection;

import java.io.InputStream;

public class FirmwareUpgradeService {
    /**
     * 开始升级
     */
    public void upgrade(){
        // Clears the previous run's error, progress and handshake retry counter so one instance
        // can run again.
        error=null;
        setProgress(0);
        setFinished(false);
        _conCount=0;
        isRunning=true;
        try {
            connect();
            try{
                sendUpgradeFile();
            }finally {
                disConnect();
                isRunning=false;
            }
        } catch (Exception e) {
            error=e;
            isRunning = false;
        }
        // Progress ends at 100 whether the run succeeded, failed or was aborted; isUpgradeSuccess
        // and error tell these cases apart.
        setProgress(100);
        isRunning=false;
    }

    public void abortUpgrade(){
        // Only sets a volatile flag; the send loop checks it before each byte and returns early,
        // leaving isUpgradeSuccess unset.
        _isRequestStop = true;
    }

    private void connect(){
        // The main device connection is closed first so this service can open its own serial
        // connection, and it is not reopened here.
        if(InstrumentManager.Instance().getMDeviceIns().isConnected()){
            InstrumentManager.Instance().getMDeviceIns().close();
        }
        conn = new SerialConnection(1);
        conn.open(InstrumentAddress.CreateSerialAddress(portName));
    }

    public void sendUpgradeFile() throws Exception {
        boolean isConnected = false;
        SendUpdateDataProtocol sendUpdateDataProtocol = conn.createProtocol(SendUpdateDataProtocol.class);
        HardUpdateVerifyProtocol hardUpdateVerifyProtocol = conn.createProtocol(HardUpdateVerifyProtocol.class);
        byte[] fileData;
        byte verfiy = 0;
        try {
            _totalFileLength = (int) binFile.getLength();
            task.setTotalCount(_totalFileLength);
            // Handshake: sends the total length as four big-endian bytes up to five times, one
            // second apart, until the device answers 1; if it never does, the instrument is
            // rejected.
            while (_conCount < 5) {
                HardUpdateProtocol hardUpdateProtocol = conn.createProtocol(HardUpdateProtocol.class);
                hardUpdateProtocol.fileLength = intToBytes(_totalFileLength);
                hardUpdateProtocol.execute();
                if (hardUpdateProtocol.callbackResult == 1) {
                    isConnected = true;
                    break;
                }
                _conCount++;
                Thread.sleep(1000);
            }
            if (!isConnected) {
                throw new Exception(I18nHelper.getMessage("FirmwareUpgrade.InvalidInstrument"));
            }
            int packetNo = 1;
            int readFileCount = 0;
            int i = 0;
            int readByte = 0;
            fileData = new byte[512];
            InputStream inputStream = new UsbFileInputStream(binFile);
            try {
                while (true) {
                    if (_isRequestStop) {
                        return;
                    }
                    // Reads one byte at a time and stops once one more byte than the file length
                    // has been requested, so exactly _totalFileLength bytes are used.
                    readByte = inputStream.read();
                    readFileCount++;
                    if(readFileCount > _totalFileLength){
                        break;
                    }
                    fileData[i] = (byte) readByte;
                    i++;
                    // The running XOR of every byte sent forms the one-byte checksum checked in
                    // the verify step.
                    verfiy ^= (byte) readByte;
                    // A full buffer goes out as packet packetNo, numbered from 1, and the device
                    // must echo that same number or the upgrade fails.
                    if (i == 512) {
                        sendUpdateDataProtocol.packetNo = intToBytes(packetNo);
                        sendUpdateDataProtocol.fileContent = fileData;
                        sendUpdateDataProtocol.execute();
                        int backPackNo = bigEndianToInt(sendUpdateDataProtocol.packetNoCallBack);
                        if (backPackNo != packetNo) {
                            throw new Exception(I18nHelper.getMessage("FirmwareUpgrade.InvalidInstrument"));
                        }
                        packetNo++;
                        // A fresh zeroed array per packet means a short final packet is
                        // zero-padded; for example, a 1300-byte file goes out as full packets 1
                        // and 2 and a packet 3 holding 276 data bytes.
                        fileData = new byte[512];
                        i = 0;
                        task.setProcessCount(_sendFileLength);
                        setProgress(task.calculateProcess());
                    }
                    _sendFileLength++;
                }
            } catch (Exception ex) {
                //读取或发送出错时终止升级
                throw ex;
            }
            //最后一包
            if (i != 0) {
                task.setProcessCount(task.getProcessCount() + i);
                setProgress(task.calculateProcess());
                sendUpdateDataProtocol.packetNo = intToBytes(packetNo);
                sendUpdateDataProtocol.fileContent = fileData;
                sendUpdateDataProtocol.execute();
                int backPackNo = bigEndianToInt(sendUpdateDataProtocol.packetNoCallBack);
                if (backPackNo != packetNo) {
                    throw new Exception(I18nHelper.getMessage("FirmwareUpgrade.InvalidInstrument"));
                }
            }
            // The device replies with its own checksum, which must equal the XOR computed while
            // sending.
            hardUpdateVerifyProtocol.sum = verfiy;
            hardUpdateVerifyProtocol.execute();
            boolean verifyResult = hardUpdateVerifyProtocol.sumCallback == hardUpdateVerifyProtocol.sum;
            if (!verifyResult) {
                throw new Exception(I18nHelper.getMessage("FirmwareUpgrade.InvalidInstrument"));
            }
        } catch (Exception ex) {
            // Every failure, including a packet-number or checksum mismatch, is rethrown with the
            // same localized message, and the original cause is not kept.
            throw new Exception(I18nHelper.getMessage("FirmwareUpgrade.InvalidInstrument"));
        }
        setProgress(100);
        setUpgradeSuccess(true);
    }

    private void disConnect(){
        conn.close();
    }

    private volatile boolean _isRequestStop=false;
    private int _conCount;
    /**
     * Counts the bytes read so far and is passed to the task as its process count after each full
     * packet.
     */
    private int _sendFileLength;
    private int _totalFileLength;

    private int progress;
    private boolean isFinished;
    private boolean isUpgradeSuccess;
    private Exception error;
    private MyProcessAsyncTask task;
    public int getProgress() {
        return progress;
    }
    public void setProgress(int progress) {
        this.progress = progress;
        if(task!=null)
            task.publishProcessInt(progress);
    }
    public boolean isFinished() {
        return isFinished;
    }
    public void setFinished(boolean finished) {
        this.isFinished = finished;
    }
    public boolean isUpgradeSuccess() {
        return isUpgradeSuccess;
    }
    public void setUpgradeSuccess(boolean upgradeSuccess) {
        this.isUpgradeSuccess = upgradeSuccess;
    }
    public Exception getError() {
        return error;
    }
    public void setError(Exception error) {
        this.error = error;
    }
    private SerialConnection conn;
    private final String portName;
    private final UsbFile binFile;
    /**
     * Static, so it is shared by all instances; upgrade sets it true at the start and false when
     * it finishes.
     */
    public static volatile boolean isRunning;

    public FirmwareUpgradeService(String portName, UsbFile binFile, MyProcessAsyncTask task) {
        this.portName = portName;
        this.binFile = binFile;
        this.task = task;
    }

    /**
     * Combines the first four bytes, most significant first, into an int, so 0x00,0x00,0x03,0xE8
     * gives 1000; the array must hold at least four bytes.
     */
    public static int bigEndianToInt(byte[] value) {
        return (Byte.toUnsignedInt(value[3])) + (Byte.toUnsignedInt(value[2]) << 8) +
                (Byte.toUnsignedInt(value[1]) << 16) + (Byte.toUnsignedInt(value[0]) << 24);
    }
    /**
     * Inverse of bigEndianToInt, used for the file length and the packet numbers: 1000 becomes
     * 0x00,0x00,0x03,0xE8, most significant byte first.
     */
    public byte[] intToBytes(int value) {
        byte[] result = new byte[4];
        result[0] = (byte) ((value >> 24) & 0xFF);
        result[1] = (byte) ((value >> 16) & 0xFF);
        result[2] = (byte) ((value >> 8) & 0xFF);
        result[3] = (byte) (value & 0xFF);

        return result;
    }
}
