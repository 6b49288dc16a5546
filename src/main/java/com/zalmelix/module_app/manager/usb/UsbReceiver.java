/*
 * Listens for USB attach and detach broadcasts, keeps only mass-storage devices by the class of
 * interface 0, and turns them into add and remove callbacks. On attach it rescans with libaums
 * and, for the first device found, either calls the add listener directly or asks the system for
 * permission. The permission answer arrives through the inner receiver, which then calls the add
 * listener with the first device from the last scan. init and getMassStorageDevices let a caller
 * scan and read the result without waiting for a broadcast.
 */
package com.zalmelix.module_app.manager.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.util.Log;

import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.zalmelix.module_common.utils.AppUtils;

public class UsbReceiver extends BroadcastReceiver {
    android.hardware.usb.UsbManager usbManager = (android.hardware.usb.UsbManager) AppUtils.getContext().getSystemService(Context.USB_SERVICE);
    /**
     * Result of the latest scan by init or doChange; null until one of them runs.
     */
    UsbMassStorageDevice[] massStorageDevices;
    private OnAddUsbListener addUsbListener;
    private OnRemoveUsbListener removeUsbListener;
    UsbPermissionReceiver mUsbPermissionReceiver = new UsbPermissionReceiver();
    String ACTION_DEVICE_PERMISSION = "com.android.usb.USB_PERMISSION";
    /**
     * The explicit package keeps the broadcast inside this app, and FLAG_MUTABLE lets the system
     * fill in EXTRA_DEVICE and EXTRA_PERMISSION_GRANTED.
     */
    PendingIntent mPermissionIntent = PendingIntent.getBroadcast(AppUtils.getContext(), 0, new Intent(ACTION_DEVICE_PERMISSION).setPackage(AppUtils.getContext().getPackageName()), PendingIntent.FLAG_MUTABLE);
    IntentFilter permissionFilter = new IntentFilter(ACTION_DEVICE_PERMISSION);

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only broadcasts whose device has mass storage as its first interface class go further;
        // all others return at once.
        UsbDevice usbDevice = intent.getParcelableExtra(android.hardware.usb.UsbManager.EXTRA_DEVICE);

        // 判断是否是U盘
        if (UsbConstants.USB_CLASS_MASS_STORAGE != usbDevice.getInterface(0).getInterfaceClass()) {
            return;
        }

        if (android.hardware.usb.UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            doChange();
        } else if (android.hardware.usb.UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            if (removeUsbListener != null){
                removeUsbListener.onRemoveUsb();
            }
        }
    }

    public void init(){
        massStorageDevices = UsbMassStorageDevice.getMassStorageDevices(AppUtils.getContext());
    }
    public UsbMassStorageDevice[] getMassStorageDevices(){
        return massStorageDevices;
    }
    /**
     * Rescans instead of using the broadcast's device, and acts only on the first result.
     */
    private void doChange(){
        massStorageDevices = UsbMassStorageDevice.getMassStorageDevices(AppUtils.getContext());
        if (massStorageDevices.length == 0){
            return;
        }

        if (massStorageDevices.length > 0){
            UsbMassStorageDevice device = massStorageDevices[0];
            UsbDevice usbDevice = device.getUsbDevice();

            if(!usbManager.hasPermission(usbDevice)) {
                requestPermission(usbDevice);
            } else {
                if (addUsbListener != null){
                    addUsbListener.onAddUsb(device);
                }
            }
        }
    }

    /**
     * Registers the permission receiver on the application context on every call, as not exported
     * on API 33 and later. The system's answer comes back as ACTION_DEVICE_PERMISSION through
     * mPermissionIntent.
     */
    public void requestPermission(UsbDevice usbDevice){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppUtils.getContext().registerReceiver(mUsbPermissionReceiver, permissionFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            AppUtils.getContext().registerReceiver(mUsbPermissionReceiver, permissionFilter);
        }
        usbManager.requestPermission(usbDevice, mPermissionIntent);
    }

    private class UsbPermissionReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_DEVICE_PERMISSION.equals(action)) {
                synchronized (this) {
                    UsbDevice usbDevice = intent.getParcelableExtra(android.hardware.usb.UsbManager.EXTRA_DEVICE);
                    if (intent.getBooleanExtra(android.hardware.usb.UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (usbDevice != null) {
                            Log.e("usb", "usb EXTRA_PERMISSION_GRANTED");
                            // Uses the first device of the last scan, not the device carried by
                            // the intent; a denial only logs.
                            if (addUsbListener != null && massStorageDevices.length > 0){
                                addUsbListener.onAddUsb(massStorageDevices[0]);
                            }
                        }
                    } else {
                        Log.e("usb", "usb EXTRA_PERMISSION_GRANTED null!!!");
                    }
                }
            }
        }
    }
    public interface OnAddUsbListener{
        public void onAddUsb(UsbMassStorageDevice usbDevice);
    }
    public interface OnRemoveUsbListener{
        public void onRemoveUsb();
    }

    /**
     * Each setter holds a single listener, so a second call replaces the first.
     */
    public void setAddUsbListener(OnAddUsbListener listener){
        this.addUsbListener = listener;
    }
    public void setRemoveUsbListener(OnRemoveUsbListener listener){
        this.removeUsbListener = listener;
    }
}
