/*
 * Keeps one app-wide holder of the first USB mass-storage device and passes attach and detach
 * events on to registered handlers. The constructor registers a UsbReceiver on the activity for
 * attach and detach broadcasts and wires its listeners to the add and remove lambdas. It then
 * calls initUsb to pick up a device already plugged in. When a device arrives with permission, add
 * initializes it, runs checkPwdFile and then calls every add handler, while remove clears the
 * device and calls every remove handler. checkPwdFile offers to reset the root password from a
 * file found on the first partition.
 */
package com.zalmelix.module_app.manager.usb;

import android.content.Context;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.github.mjdev.libaums.fs.FileSystem;
import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.fs.UsbFileInputStream;
import com.github.mjdev.libaums.fs.UsbFileOutputStream;
import com.github.mjdev.libaums.partition.Partition;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.config.ConfigHelper;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.utils.EncryptHelper;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_common.enums.FileType;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.ListUtils;
import com.zalmelix.module_common.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class UsbManager {
    android.hardware.usb.UsbManager usbManager = (android.hardware.usb.UsbManager) AppUtils.getContext().getSystemService(Context.USB_SERVICE);
    /**
     * Handlers are only appended, never removed here, so registering the same handler twice makes
     * it run twice per event.
     */
    List<UsbReceiver.OnAddUsbListener> _addHandles = new ArrayList<>();
    List<UsbReceiver.OnRemoveUsbListener> _removeHandles = new ArrayList<>();
    /**
     * Volatile so the unlocked null check in init sees a fully built instance.
     */
    private static volatile UsbManager _instance;
    /**
     * Held weakly so the singleton does not keep a destroyed activity alive; init replaces it when
     * the old one is gone, and close unregisters through it.
     */
    private static WeakReference<AppCompatActivity> _context;
    /**
     * One receiver object shared by every activity; init registers this same object again on a new
     * activity.
     */
    private static UsbReceiver usbReceiver;
    /**
     * Null means no usable device: nothing attached, permission still pending, init failed, or the
     * device was removed.
     */
    UsbMassStorageDevice usbDevice = null;

    public void registerAddHandler(UsbReceiver.OnAddUsbListener handler){
        _addHandles.add(handler);
    }
    public void registerRemoveHandler(UsbReceiver.OnRemoveUsbListener handler){
        _removeHandles.add(handler);
    }
    /**
     * Only the first device of the scan is used. Without permission it only requests it; the grant
     * later reaches the add lambda through the receiver, and that lambda does the init, the
     * password check and the handler calls. With permission already held, it initializes the
     * device here but calls neither checkPwdFile nor the add handlers.
     */
    public void initUsb(){
        // Cleared first so an empty scan or a failed init leaves no stale device behind.
        usbDevice = null;
        usbReceiver.init();
        UsbMassStorageDevice[] massStorageDevices = usbReceiver.getMassStorageDevices();

        if (massStorageDevices.length == 0)
            return;

        usbDevice = massStorageDevices[0];
        if (!usbManager.hasPermission(usbDevice.getUsbDevice())){
            usbReceiver.requestPermission(usbDevice.getUsbDevice());
        } else {
            try {
                usbDevice.init();
            }catch (Exception e){
                LogUtils.error("初始化usb失败: " + e.getMessage());
                usbDevice = null;
            }
        }
    }
    /**
     * Runs on attach when permission is already held, or after a grant. The device is stored
     * before init so handlers see it through getUsbDevice; if init, the check or any handler
     * throws, the device is cleared again and the remaining handlers are skipped.
     */
    UsbReceiver.OnAddUsbListener add = usbDevice -> {
        this.usbDevice = usbDevice;
        try {
            usbDevice.init();

            checkPwdFile(this.usbDevice);

            _addHandles.stream().forEach(x->{
                x.onAddUsb(usbDevice);
            });
        }catch (Exception e){
            LogUtils.error("初始化usb失败: " + e.getMessage());
            this.usbDevice = null;
        }
    };
    UsbReceiver.OnRemoveUsbListener remove = ()->{
        usbDevice = null;
        _removeHandles.stream().forEach(x->{
            x.onRemoveUsb();
        });
    };

    /**
     * Skipped while a user is logged in. Reads the first file with the password extension found
     * under the root of the first partition and splits it into lines. If no line equals
     * ConfigHelper.initUUID(), it asks the user whether to reset the root password from the first
     * line.
     */
    public void checkPwdFile(UsbMassStorageDevice usbDevice){
        if (UserAccessorManager.getInstance().IsLogin())
            return;

        try{
            List<Partition> partitions = usbDevice.getPartitions();
            if (partitions != null && partitions.size() > 0){
                // Setup the file system
                FileSystem currentFs = partitions.get(0).getFileSystem();
                List<UsbFile> pwdFiles = FileUtils.getAllUsbFiles(currentFs.getRootDirectory(), FileType.PwdExt.getValue());
                if (!ListUtils.isEmptyList(pwdFiles)){
                    UsbFile pwdFile = pwdFiles.get(0);
                    // Sized to the file length the file system reports; the loop below fills it in
                    // reads of up to 1024 bytes.
                    ByteBuffer chunkBuffer = ByteBuffer.allocateDirect((int) pwdFile.getLength());
                    try{
                        UsbFileInputStream usbStream = new UsbFileInputStream(pwdFile);

                        int offset = 0;
                        byte[] bytes = new byte[1024];
                        // read returns the byte count or -1 at the end, so only the filled part of
                        // bytes is copied.
                        while ((offset = usbStream.read(bytes))!=-1){
                            chunkBuffer.put(bytes, 0 ,offset);
                        }
                        // Switches the buffer from writing to reading, from position 0 up to the
                        // last byte written.
                        chunkBuffer.flip();
                        List<String> contents = new ArrayList<>();
                        StringBuilder sb = new StringBuilder();
                        while (chunkBuffer.hasRemaining()) {
                            char c = (char) chunkBuffer.get(); // 读取一个字符
                            // Carriage returns are dropped so CRLF and LF endings split the same
                            // way; the bytes a, \r, \n, b give the lines "a" and "b".
                            if (c == '\r'){
                                continue;
                            }
                            if (c == '\n') { // 如果是换行符
                                contents.add(sb.toString()); // 存储当前行
                                sb.setLength(0); // 清空StringBuilder以便存储下一行
                            } else {
                                sb.append(c); // 将字符添加到StringBuilder中
                            }
                        }
                        // Keeps a last line that has no trailing newline.
                        if (sb.length() > 0) {
                            contents.add(sb.toString());
                        }

                        if (contents.size() > 0){
                            // A line equal to initUUID marks the file as already used, so the
                            // method returns at once and shows no dialog.
                            if (contents.contains(ConfigHelper.initUUID())){
                                return;
                            }

                            String content = contents.get(0);
                            // Only the first line is decrypted; its result is used later, in the
                            // confirm callback.
                            String decrypt = EncryptHelper.aseDecrypt(content);

                            // The first callback is the cancel branch and does nothing; the second
                            // runs on confirm.
                            MsgBoxUtils.showYesOrNo(R.string.infoTitle, R.string.ResetRootPwd, (rtn)->{
                                //取消

                            }, (rtn)->{
                                try{
                                    // Opened with append set to true, so the marker line is
                                    // written after the existing content.
                                    UsbFileOutputStream usbFileOutputStream = new UsbFileOutputStream(
                                            pwdFile,
                                            true
                                    );
                                    // The decrypted text is split on single spaces and the second
                                    // token becomes the password; for "a b" the new password is
                                    // "b". With fewer than two tokens this throws, and the error
                                    // is logged below.
                                    String newPwd = decrypt.split(" ")[1];
                                    UserAccessorManager.getInstance().changeRootPwd(newPwd);

                                    // After the change, the initUUID value is appended as a new
                                    // line so the next check finds it and skips the dialog.
                                    newPwd = ConfigHelper.initUUID();

                                    usbFileOutputStream.write((newPwd + "\r\n").getBytes(StandardCharsets.UTF_8));
                                    usbFileOutputStream.flush();
                                    usbFileOutputStream.close();
                                }catch (Exception e){
                                    LogUtils.error("解密失败");
                                }
                            }, "");
                        }

                        // Reached whether or not the dialog was shown; the write above happens
                        // later, on confirm, through its own stream.
                        usbStream.close();
                        chunkBuffer.clear();
                        contents.clear();
                        return;

                    }catch (Exception e){
                        LogUtils.error("解密失败");
                    }
                }

            }
        }catch (Exception e){
            // Catches failures in reading partitions or the file system.
            LogUtils.error("无法识别USB分区");
        }

    }

    /**
     * initUsb runs last, after the listeners are wired and the receiver is registered, so a device
     * found there can go through the normal grant path.
     */
    private UsbManager(AppCompatActivity context){
        _context = new WeakReference<>(context);

        usbReceiver = new UsbReceiver();
        usbReceiver.setAddUsbListener(add);
        usbReceiver.setRemoveUsbListener(remove);
        IntentFilter usbFilter = new IntentFilter();
        usbFilter.addAction(android.hardware.usb.UsbManager.ACTION_USB_DEVICE_ATTACHED);
        usbFilter.addAction(android.hardware.usb.UsbManager.ACTION_USB_DEVICE_DETACHED);
        context.registerReceiver(usbReceiver, usbFilter);
        initUsb();
    }

    /**
     * The first call builds the instance under the lock, with a second null check inside it. Later
     * calls ignore their argument unless the stored activity was collected or destroyed; in that
     * case the same receiver is registered on the new activity.
     */
    public static UsbManager init(AppCompatActivity activity){

        if (_instance == null){
            synchronized (WaitingBoxUtils.class){
                if (_instance == null){
                    _instance = new UsbManager(activity);
                }
            }
        } else {
            AppCompatActivity old = _context.get();
            if (old == null || old.isDestroyed()) {
                _context = new WeakReference<>(activity);
                IntentFilter usbFilter = new IntentFilter();
                usbFilter.addAction(android.hardware.usb.UsbManager.ACTION_USB_DEVICE_ATTACHED);
                usbFilter.addAction(android.hardware.usb.UsbManager.ACTION_USB_DEVICE_DETACHED);
                activity.registerReceiver(usbReceiver, usbFilter);
            }
        }
        return _instance;
    }
    /**
     * Returns null until init has been called.
     */
    public static UsbManager getInstance(){
        return _instance;
    }
    public UsbMassStorageDevice getUsbDevice() {
        return usbDevice;
    }

    /**
     * Unregisters from the activity currently held in _context.
     */
    public void close(){
        _context.get().unregisterReceiver(usbReceiver);
    }
}
