/*
 * Stand-in for libaums 0.6.0's UsbMassStorageDevice (build/android.sh leaves the AAR's class out):
 * there is no USB host under Robolectric, so the stick is a FAT32 image file (e.g. Debian dosfstools'
 * `mkfs.vfat -F 32 -C stick.img 65536`) mounted through libaums' own FileBlockDeviceDriver,
 * partition table and FAT32 code. plugIn/unplug send the broadcasts a stick sends when it is
 * plugged in or pulled out; a plugged stick counts as one the user has allowed.
 */
package com.github.mjdev.libaums;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.github.mjdev.libaums.driver.BlockDeviceDriver;
import com.github.mjdev.libaums.driver.file.FileBlockDeviceDriver;
import com.github.mjdev.libaums.partition.Partition;
import com.github.mjdev.libaums.partition.PartitionTableEntry;
import com.github.mjdev.libaums.partition.PartitionTableFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UsbMassStorageDevice {
    private static File port; // the image of the stick plugged in, or null
    private final UsbDevice usbDevice;
    private final File image;
    private final List<Partition> partitions = new ArrayList<>();

    private UsbMassStorageDevice(File image) {
        this.image = image;
        this.usbDevice = usbDevice(image);
    }

    /**
     * The context is ignored and at most the plugged image is returned, while libaums lists the
     * UsbManager's devices that have a mass storage interface.
     */
    public static UsbMassStorageDevice[] getMassStorageDevices(Context context) {
        return port == null ? new UsbMassStorageDevice[0] : new UsbMassStorageDevice[]{new UsbMassStorageDevice(port)};
    }

    /**
     * The image is read directly with no permission check, whereas libaums' init throws
     * IllegalStateException when the app lacks permission for the device.
     */
    public void init() throws IOException {
        BlockDeviceDriver blockDevice = new FileBlockDeviceDriver(image);
        blockDevice.init();
        for (PartitionTableEntry entry : PartitionTableFactory.createPartitionTable(blockDevice).getPartitionTableEntries()) {
            Partition partition = Partition.createPartition(entry, blockDevice);
            if (partition != null) {
                partitions.add(partition);
            }
        }
    }

    public List<Partition> getPartitions() {
        return partitions;
    }

    public UsbDevice getUsbDevice() {
        return usbDevice;
    }

    public static void plugIn(Context context, File image) {
        port = image;
        UsbDevice device = usbDevice(image);
        ((UsbManager) context.getSystemService(Context.USB_SERVICE)).grantPermission(device);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
    }

    public static void unplug(Context context) {
        UsbDevice device = usbDevice(port);
        port = null;
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
    }

    // one configuration with one bulk-only SCSI mass storage interface
    private static UsbDevice usbDevice(File image) {
        UsbInterface storage = new UsbInterface(0, 0, null, UsbConstants.USB_CLASS_MASS_STORAGE, 6, 80);
        UsbConfiguration configuration = new UsbConfiguration(1, null, 0x80, 50);
        configuration.setInterfaces(new UsbInterface[]{storage});
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0781, 0x5567, 0, 0, 0, null, image.getName(), "1.00",
                new UsbConfiguration[]{configuration}, image.getName(), false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return image.getName();
                    }
                });
    }
}
