/*
 * Builds a FAT32 disk image with mkfs.vfat and hands it to UsbMassStorageDevice.plugIn. It then
 * writes the requested files onto the image through libaums and idles the main looper, so the app
 * first sees a stick that already holds them. Reading goes through root(), which mounts the first
 * device's first partition afresh on every call, so read and text see what the app wrote rather
 * than an earlier tree. pick and saveAs drive the app's USB file dialog and its name dialog
 * through their view models, and both need that dialog to be on show already.
 */
package com.zalmelix.module_app;

import static com.zalmelix.module_app.UserAppStart.idle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.fs.UsbFileInputStream;
import com.github.mjdev.libaums.fs.UsbFileOutputStream;
import com.zalmelix.module_app.custom.CustomUsbFileDialog;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.custom.TreeNode;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel3;
import com.zalmelix.module_app.viewModel.dialog.FileDialogUsbViewModel;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * For the USB jobs' tests: a blank FAT32 stick (an image made by dosfstools' mkfs.vfat) with the
 * given files on it, plugged in through the stick stand-in; the file dialog's pick; and reading
 * back what the app left on the stick through a fresh mount.
 */
public class UsbStick {
    /** Plugs in a new stick holding the given files: path, content, path, content... */
    public static void plugIn(String... files) throws Exception {
        File image = File.createTempFile("stick", ".img");
        // createTempFile leaves an empty file behind, so it is deleted to let mkfs.vfat -C create
        // the image itself; deleteOnExit removes that image when the JVM ends.
        image.delete();
        image.deleteOnExit();
        // The block count is in KiB, so the image is 64 MiB; a non-zero exit turns mkfs's stderr
        // into the IOException.
        Process mkfs = new ProcessBuilder("mkfs.vfat", "-F", "32", "-C", image.getPath(), "65536").start();
        if (mkfs.waitFor() != 0) {
            throw new IOException(new String(mkfs.getErrorStream().readAllBytes()));
        }
        // the attach broadcast waits in the main looper until the files are on the stick
        UsbMassStorageDevice.plugIn(RuntimeEnvironment.getApplication(), image);
        UsbFile root = root();
        for (int i = 0; i < files.length; i += 2) {
            UsbFile dir = root;
            // A path such as "logs/a/run.txt" walks "logs" and then "a", reusing a directory that
            // search finds or creating it, and creates "run.txt" in the last one; an odd number of
            // arguments fails at files[i + 1].
            String[] parts = files[i].split("/");
            for (int p = 0; p < parts.length - 1; p++) {
                UsbFile sub = dir.search(parts[p]);
                dir = sub != null ? sub : dir.createDirectory(parts[p]);
            }
            try (UsbFileOutputStream out = new UsbFileOutputStream(dir.createFile(parts[parts.length - 1]))) {
                out.write(files[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        idle();
    }

    /** The file at path as it is on the stick now, or null. */
    public static byte[] read(String path) throws IOException {
        UsbFile file = root().search(path);
        if (file == null) {
            return null;
        }
        byte[] bytes = new byte[(int) file.getLength()];
        try (UsbFileInputStream in = new UsbFileInputStream(file)) {
            int n = 0;
            // read may return fewer bytes than asked for, so the loop continues at offset n until
            // the whole length is filled.
            while (n < bytes.length) {
                n += in.read(bytes, n, bytes.length - n);
            }
        }
        return bytes;
    }

    public static String text(String path) throws IOException {
        byte[] bytes = read(path);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /** In the USB file dialog on show, picks the entry at path (null: the root it starts on) and confirms. */
    public static void pick(FragmentActivity activity, String path) {
        CustomUsbFileDialog dialog = (CustomUsbFileDialog) activity.getSupportFragmentManager().findFragmentByTag("fileDlg");
        FileDialogUsbViewModel vm = new ViewModelProvider(dialog).get(FileDialogUsbViewModel.class);
        if (path != null) {
            // Absolute paths start at the root with "/", so "logs/a.txt" matches "/logs/a.txt";
            // get() throws when no node has that path.
            TreeNode node = vm.getAllNodes().stream()
                    .filter(n -> n.getUsbFile().getAbsolutePath().equals("/" + path)).findFirst().get();
            vm.setSelectedItem(node);
        }
        vm.confirm();
        idle();
    }

    /** In the USB save dialog on show, picks the stick's root and saves there under name. */
    public static void saveAs(FragmentActivity activity, String name) {
        pick(activity, null);
        DialogViewModel3 dialog = VmProvider.get(DialogViewModel3.class);
        dialog.getLiveModel().setDlgInput(name);
        dialog.confirm();
        idle();
    }

    private static UsbFile root() throws IOException {
        UsbMassStorageDevice device = UsbMassStorageDevice.getMassStorageDevices(RuntimeEnvironment.getApplication())[0];
        device.init();
        return device.getPartitions().get(0).getFileSystem().getRootDirectory();
    }
}
