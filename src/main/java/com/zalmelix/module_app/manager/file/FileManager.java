/*
 * Implements a copy-and-paste clipboard for files moving between local storage and a USB
 * mass-storage device read through libaums. copy records the selected items, keyed by their source
 * kind, in a static map. pastTo later runs a MyAsyncTask that walks that map and sends each item
 * to one of four recursive copy helpers, chosen by source and destination kind. The helpers share
 * the static allReplace answer, asking the user through a dialog when a destination file already
 * exists and blocking until the user answers. init must run first, because pastTo takes its
 * activity from the weak reference that init stores.
 */
package com.zalmelix.module_app.manager.file;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.fs.UsbFileInputStream;
import com.github.mjdev.libaums.fs.UsbFileOutputStream;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.enums.DialogResult;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.MyAsyncTask;
import com.zalmelix.module_app.utils.MyProcessAsyncTask;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel;
import com.zalmelix.module_app.viewModel.file.FileModel;
import com.zalmelix.module_common.enums.FileType;
import com.zalmelix.module_common.utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class FileManager {
    /**
     * Used as the lock object in copy and pastTo. Being a string literal, it is the same interned
     * instance every time.
     */
    private static final String CopyKey = "Copy";
    /**
     * Key in needCopyMaps and value of currentFileType for the local-storage side; pastTo compares
     * against it with equals.
     */
    public static final String FileTypeLocal = "local";
    public static final String FileTypeUsb = "usb";

    /**
     * Busy flags that make copy and pastTo return at once while the other, or a paste, is running.
     * isPasting stays true from the start of a paste until its completion callback.
     */
    private static boolean isCopying = false;
    private static boolean isPasting = false;

    /**
     * Local directory the selection came from. pastTo compares it with the local destination to
     * decide whether pasted names need a copy name.
     */
    public static String  srcDir;
    /**
     * USB directory recorded along with the selection when copy is called.
     */
    public static UsbFile usbDir;
    /**
     * Clipboard contents, keyed by FileTypeLocal or FileTypeUsb. copy clears it before adding, so
     * it holds at most one entry. pastTo never empties it, so the same selection can be pasted
     * more than once.
     */
    private static Map<String, List<FileModel>> needCopyMaps = new ArrayMap<>();
    /**
     * Text passed to the FileUtils name generators when the source and destination directory are
     * the same.
     */
    private static String CopyName = AppUtils.getString(R.string.copyName);
    /**
     * Weakly held, so the manager does not keep a finished activity alive. init replaces it when
     * the old activity is gone or destroyed.
     */
    private static WeakReference<AppCompatActivity> _context;
    private static volatile FileManager _instance;

    /**
     * Replaces the clipboard with a new list. Each item in that list is a new FileModel filled by
     * its copy method from the caller's item, so later edits to the caller's list do not change
     * what will be pasted. The call is ignored while a paste is in progress.
     */
    public static void copy(String path, UsbFile dir, List<FileModel> fileList, String fileType) {
        if (isPasting) return;
        if (isCopying) return;
        synchronized (CopyKey) {
            isCopying = true;
            srcDir = path;
            usbDir = dir;
            needCopyMaps.clear();
            List<FileModel> items = new ArrayList<>();
            for (FileModel item : fileList)
            {
                FileModel temp = new FileModel();
                temp.copy(item);
                items.add(temp);
            }
            needCopyMaps.put(fileType, items);
            isCopying = false;
        }
    }

    public interface OnPasted {
        void pasted();
    }

    /**
     * Plain string equality, so "a/b" and "a/b/" count as different directories. src must not be
     * null.
     */
    public static boolean isIsSameDir(String src, String dest) {
        return src.equals(dest);
    }

    /**
     * Shared answer for the whole paste. null means ask for each existing file, true means replace
     * every file, and false means keep every file. A dialog answer of All or AllNo sets it, and
     * the paste's completion callback resets it to null.
     */
    private static Boolean allReplace = null;

    /**
     * currentFileType is the kind of the destination. dFile is the local destination path and
     * dUsbFile the USB destination directory; only the one matching currentFileType is used.
     * fileType filters what is copied from USB to local.
     */
    public static void pastTo(String currentFileType, String dFile, FileType fileType, UsbFile dUsbFile, OnPasted callback) {
        if (isPasting) return;
        synchronized (CopyKey) {
            isPasting = true;
            // Fetched once here and handed to every helper, which fill its live model with the
            // dialog text before asking the user.
            DialogViewModel dialogModel = VmProvider.get(DialogViewModel.class);
            // _context must already be set by init, or this dereference fails before the task is
            // created.
            MyAsyncTask task = new MyAsyncTask(_context.get(),
                    () -> {
                        for (Map.Entry<String, List<FileModel>> entry : needCopyMaps.entrySet()) {
                            String fileType2 = entry.getKey();
                            for (FileModel file : entry.getValue()) {
                                if (fileType2.equals(FileTypeLocal)) {
                                    if (currentFileType.equals(FileTypeLocal)) {
                                        String srcName = file.getName();
                                        String destName = file.getName();
                                        // Pasting into the directory the selection came from would
                                        // overwrite the source, so a new name is generated. For
                                        // example, a.txt copied within /data/x gets whatever name
                                        // generatorFileName builds from a.txt and CopyName.
                                        if (isIsSameDir(srcDir, dFile)) {
                                            destName = FileUtils.generatorFileName(dFile, srcName, CopyName);
                                        }
                                        String destPath = FileUtils.combine(dFile, destName);
                                        // allReplace is read at this moment and passed in as
                                        // isReplace. After a reset it is null, so the helper
                                        // decides through the dialog.
                                        copyFile(file.getPath(), destPath, allReplace, dialogModel);
                                    }
                                    if (currentFileType.equals(FileTypeUsb)) {
                                        String fileName = file.getName();
                                        // Local-to-USB paste keeps the original name. There is no
                                        // same-directory rename on this path.
                                        copyFileToUsb(file.getPath(), dUsbFile, fileName, allReplace, dialogModel);
                                    }
                                }
                                if (fileType2.equals(FileTypeUsb)) {
                                    if (currentFileType.equals(FileTypeUsb)) {
                                        UsbFile srcUsbFile = file.getUsbFile();
                                        String srcName = srcUsbFile.getName();
                                        // Same-directory check for USB-to-USB paste, done through
                                        // FileUtils because UsbFile objects have no path string to
                                        // compare.
                                        if (FileUtils.isSameDir(dUsbFile, srcUsbFile)) {
                                            srcName = FileUtils.generatorUsbFileName(dUsbFile, srcUsbFile, CopyName);
                                        }
                                        copyUsbFileToUsb(file.getUsbFile(), dUsbFile, srcName, allReplace, dialogModel);
                                    }
                                    if (currentFileType.equals(FileTypeLocal)) {
                                        UsbFile usbFile = file.getUsbFile();
                                        // USB-to-local paste copies only regular files whose name
                                        // ends with fileType's value. Directories and other file
                                        // types in the selection are skipped.
                                        if (!usbFile.isDirectory()) {
                                            if (usbFile.getName().endsWith(fileType.getValue())) {
                                                String fileName = usbFile.getName();
                                                String fileName1 = FileUtils.combine(dFile, fileName);
                                                copyUsbFileToFile(file.getUsbFile(), fileName1, allReplace, dialogModel);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The result value is not read by the completion handler below.
                        return 1;
                    },
                    result -> {
                        // Runs once after all items are processed. It clears isPasting before
                        // notifying the caller, so the callback may start another paste.
                        // allReplace is reset last, so the next paste asks again.
                        isPasting = false;
                        if (callback != null) {
                            callback.pasted();
                        }
                        allReplace = null;
                    });
            // The CopyKey lock is held only while the task is set up and started. Later pastes are
            // kept out by isPasting, not by the lock.
            task.execute(new Void[0]);
        }
    }

    /**
     * Copies a USB file or folder tree to local path dest. It returns false for an empty dest or a
     * failed stream copy. It returns true for a copied file, a kept file, or a directory.
     */
    public static boolean copyUsbFileToFile(UsbFile src, String dest, Boolean isReplace, DialogViewModel dialogModel) {
        if (TextUtils.isEmpty(dest)) return false;
        boolean isFile = !src.isDirectory();
        File f = new File(dest);
        String fName = f.getName();
        boolean isExist = f.exists();
        // isExist was read before any mkdir, so it still describes the state before this call.
        boolean isDirectory = src.isDirectory();
        if (isDirectory) {
            // A missing local folder is created and filled recursively. An existing folder is left
            // as is, and its USB children are not visited.
            if (!isExist) {
                try {
                    f.mkdir();
                    UsbFile[] usbFiles = src.listFiles();
                    for (int i = 0; i < usbFiles.length; i++) {
                        UsbFile temp = usbFiles[i];
                        copyUsbFileToFile(temp, FileUtils.combine(dest, temp.getName()), isReplace, dialogModel);
                    }
                } catch (Exception e) {
                    Log.e("FileUtils->", "创建USB文件夹失败");
                }
            }
        }
        if (isExist) {
            if (isFile) {
                // The dialog is shown only when no All or AllNo answer has been given yet. Once
                // allReplace is set, a null isReplace takes its value. An isReplace passed in as
                // non-null is kept.
                if (allReplace == null) {
                    AtomicBoolean ab = new AtomicBoolean(false);
                    AtomicReference<Boolean> atomicBoolean = new AtomicReference<>(false);
                    dialogModel.getLiveModel().setDlgTitle("提示");
                    dialogModel.getLiveModel().setDlgContent(String.format("%S已存在,是否替换？", fName));
                    dialogModel.getLiveModel().setShowAll(true);
                    // The first handler only releases the wait and leaves the answer at false, so
                    // the file is kept. In the second handler, All and Ok replace the file, and No
                    // and AllNo keep it. All and AllNo also fix allReplace for the rest of the
                    // paste. Any other result keeps the file.
                    MsgBoxUtils.showYesOrNoAll(R.string.infoTitle, R.string.needReplaceFile,
                            dlg -> {
                                ab.set(true);
                            },
                            dlg -> {
                                if (dlg.getDialogResult() == DialogResult.All) {
                                    allReplace = true;
                                    atomicBoolean.set(true);
                                    ab.set(true);
                                    return;
                                }
                                if (dlg.getDialogResult() == DialogResult.Ok) {
                                    atomicBoolean.set(true);
                                    ab.set(true);
                                    return;
                                }
                                if (dlg.getDialogResult() == DialogResult.No) {
                                    atomicBoolean.set(false);
                                    ab.set(true);
                                    return;
                                }
                                if (dlg.getDialogResult() == DialogResult.AllNo) {
                                    atomicBoolean.set(false);
                                    allReplace = false;
                                    ab.set(true);
                                    return;
                                }
                                ab.set(true);
                            },
                            "");
                    // block the worker thread until the user answers the dialog
                    while (!ab.get()) {
                        try {
                            Thread.sleep(1000);
                        } catch (Exception ie) {

                        }
                        ;
                    }
                    // The wait loop polls once per second, so the answer is picked up within about
                    // a second of the user responding.
                    isReplace = atomicBoolean.get();
                } else if (isReplace == null) {
                    isReplace = allReplace;
                }
                // A kept file counts as success, so callers see true.
                if (!isReplace) return true;
                FileUtils.deleteFile(f);
            }
        }
        if (isDirectory) return true;
        try {
            InputStream in = new UsbFileInputStream(src);
            OutputStream out = new FileOutputStream(f);
            // Copies in 1024-byte chunks. For example, a 2500-byte file is written as chunks of
            // 1024, 1024 and 452, after which read returns -1 and the loop ends.
            byte[] bytes = new byte[1024];
            int c;
            while ((c = in.read(bytes)) > 0) {
                out.write(bytes, 0, c);
            }
            in.close();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same tree copy as copyUsbFileToFile, but an existing local file is always deleted and
     * rewritten with no dialog. isReplace and dialogModel are only passed down the recursion.
     */
    public static boolean copyUsbFileToFileOverwriting(UsbFile src, String dest, Boolean isReplace, DialogViewModel dialogModel) {
        if (TextUtils.isEmpty(dest)) return false;
        boolean isFile = !src.isDirectory();
        File f = new File(dest);
        String fName = f.getName();
        boolean isExist = f.exists();
        boolean isDirectory = src.isDirectory();
        if (isDirectory) {
            // As in copyUsbFileToFile, only a folder that did not exist yet is created and filled.
            // An existing local folder gets none of the USB children.
            if (!isExist) {
                try {
                    f.mkdir();
                    UsbFile[] usbFiles = src.listFiles();
                    for (int i = 0; i < usbFiles.length; i++) {
                        UsbFile temp = usbFiles[i];
                        copyUsbFileToFileOverwriting(temp, FileUtils.combine(dest, temp.getName()), isReplace, dialogModel);
                    }
                } catch (Exception e) {
                    Log.e("FileUtils->", "创建USB文件夹失败");
                }
            }
        }
        if (isExist) {
            if (isFile) {
                FileUtils.deleteFile(f);
            }
        }
        if (isDirectory) return true;
        try {
            InputStream in = new UsbFileInputStream(src);
            OutputStream out = new FileOutputStream(f);
            byte[] bytes = new byte[1024];
            int c;
            while ((c = in.read(bytes)) > 0) {
                out.write(bytes, 0, c);
            }
            in.close();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Single-file USB-to-local copy that reports byte progress through task. A directory source
     * returns false. An existing destination is deleted without asking.
     */
    public static boolean copyUsbFileToFileWithProgress(UsbFile src, String dest, MyProcessAsyncTask task) {
        if (TextUtils.isEmpty(dest)) return false;
        boolean isFile = !src.isDirectory();
        File f = new File(dest);
        String fName = f.getName();
        boolean isExist = f.exists();
        boolean isDirectory = src.isDirectory();
        if (!isFile) {
            return false;
        }
        if (isExist) {
            if (isFile) {
                FileUtils.deleteFile(f);
            }
        }
        if (isDirectory) return true;
        try {
            InputStream in = new UsbFileInputStream(src);
            OutputStream out = new FileOutputStream(f);
            // The total is set from the file length, but the processed count is added to rather
            // than reset. The caller decides where counting starts.
            task.setTotalCount(src.getLength());
            byte[] bytes = new byte[1024];
            int c;
            while ((c = in.read(bytes)) > 0) {
                out.write(bytes, 0, c);
                // Each chunk adds its byte count before a progress value is published. For
                // example, a 3000-byte file starting from zero publishes after 1024, 2048 and 3000
                // bytes.
                task.setProcessCount(task.getProcessCount() + c);
                task.publishProcessInt(task.calculateProcess());
            }
            in.close();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * usbFile is the source and srcUsbFile is the USB directory the copy goes into, under the
     * given name. The existing entry is found by name with FileUtils.findUsbFileByName.
     */
    public static boolean copyUsbFileToUsb(UsbFile usbFile, UsbFile srcUsbFile, String name, Boolean isReplace, DialogViewModel dialogModel) {
        boolean isFile = !usbFile.isDirectory();
        UsbFile f = FileUtils.findUsbFileByName(srcUsbFile, name);
        boolean isExist = f != null;
        boolean isDirectory = usbFile.isDirectory();
        // Unlike the local-destination helpers, an existing USB folder is merged: its children are
        // copied into it whether or not it already existed. Children keep their own names; only
        // the top item uses the generated name.
        if (isDirectory) {
            try {
                if (!isExist) {
                    f = srcUsbFile.createDirectory(name);
                }
                UsbFile[] usbFiles = usbFile.listFiles();
                for (int i = 0; i < usbFiles.length; i++) {
                    UsbFile temp = usbFiles[i];
                    copyUsbFileToUsb(temp, f, temp.getName(), isReplace, dialogModel);
                }
            } catch (Exception e) {
                Log.e("FileUtils->", "创建USB文件夹失败");
            }
        } else {
            // A missing target file is created empty first, so the stream below has an entry to
            // write into.
            if (!isExist) {
                try {
                    f = srcUsbFile.createFile(name);
                } catch (Exception e) {
                    Log.e("FileUtils->", "创建USB文件失败");
                }
            }
        }
        if (isExist) {
            if (isFile) {
                // Same dialog rules as copyUsbFileToFile. All or Ok replace the file, No or AllNo
                // keep it, and All or AllNo also fix allReplace for the rest of the paste.
                if (allReplace == null) {
                    AtomicBoolean ab = new AtomicBoolean(false);
                    AtomicReference<Boolean> atomicBoolean = new AtomicReference<>(false);
                    dialogModel.getLiveModel().setDlgTitle("提示");
                    dialogModel.getLiveModel().setDlgContent(String.format("%S已存在,是否替换？", name));
                    dialogModel.getLiveModel().setShowAll(true);
                    MsgBoxUtils.showYesOrNoAll(R.string.infoTitle, R.string.needReplaceFile,
                            dlg -> {
                                ab.set(true);
                            },
                            dlg -> {
                                if (dlg.getDialogResult() == DialogResult.All) {
                                    allReplace = true;
                                    atomicBoolean.set(true);
                                    ab.set(true);
                                    return;
                                }
                                if (dlg.getDialogResult() == DialogResult.Ok) {
                                    atomicBoolean.set(true);
                                    ab.set(true);
                                    return;
                                }
                                if (dlg.getDialogResult() == DialogResult.No) {
                                    atomicBoolean.set(false);
                                    ab.set(true);
                                    return;
                                }
                                if (dlg.getDialogResult() == DialogResult.AllNo) {
                                    atomicBoolean.set(false);
                                    allReplace = false;
                                    ab.set(true);
                                    return;
                                }
                                ab.set(true);
                            },
                            "");
                    // block the worker thread until the user answers the dialog
                    while (!ab.get()) {
                        try {
                            Thread.sleep(1000);
                        } catch (Exception ie) {

                        }
                        ;
                    }
                    isReplace = atomicBoolean.get();
                } else if (isReplace == null) {
                    isReplace = allReplace;
                }
                if (!isReplace) return true;
                // The existing entry is deleted and created again empty, so the new content does
                // not mix with the old bytes.
                FileUtils.deleteUsbFile(f);
                try {
                    f = srcUsbFile.createFile(name);
                } catch (Exception e) {

                }
            }
        }
        // Folders were handled by the recursion above. Only file contents are streamed from here
        // on.
        if (isDirectory) return true;
        try {
            InputStream in = new UsbFileInputStream(usbFile);
            OutputStream out = new UsbFileOutputStream(f);
            byte[] bytes = new byte[1024];
            int c;
            while ((c = in.read(bytes)) > 0) {
                out.write(bytes, 0, c);
            }
            in.close();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies a local file or folder tree into USB directory dUsbFile under name. It returns false
     * when the source path is empty, missing or unreadable, or when the stream copy fails.
     */
    public static boolean copyFileToUsb(String srcFile, UsbFile dUsbFile, String name, Boolean isReplace, DialogViewModel dialogModel) {
        if (TextUtils.isEmpty(srcFile)) return false;
        File srcF = new File(srcFile);
        if (!srcF.exists()) return false;
        if (!srcF.canRead()) return false;
        boolean isFile = srcF.isFile();
        UsbFile f = FileUtils.findUsbFileByName(dUsbFile, name);
        boolean isExist = f != null;
        boolean isDirectory = srcF.isDirectory();
        // An existing USB folder is merged, and each local child is copied into it under its own
        // name.
        if (isDirectory) {
            try {
                if (!isExist) {
                    f = dUsbFile.createDirectory(name);
                }
                File[] files = srcF.listFiles();
                for (int i = 0; i < files.length; i++) {
                    File temp = files[i];
                    copyFileToUsb(temp.getAbsolutePath(), f, temp.getName(), isReplace, dialogModel);
                }
            } catch (Exception e) {
                Log.e("FileUtils->", "创建USB文件夹失败");
            }
        } else {
            if (!isExist) {
                try {
                    f = dUsbFile.createFile(name);
                } catch (Exception e) {
                    Log.e("FileUtils->", "创建USB文件失败");
                }
            }
        }
        if (isExist) {
            if (isFile) {
                // Same prompt rules as the other helpers. Replacing deletes the USB entry and
                // recreates it empty before writing.
                if (allReplace == null) {
                    AtomicBoolean ab = new AtomicBoolean(false);
                    AtomicReference<Boolean> atomicBoolean = new AtomicReference<>(false);
                    dialogModel.getLiveModel().setDlgTitle("提示");
                    dialogModel.getLiveModel().setDlgContent(String.format("%S已存在,是否替换？", name));
                    dialogModel.getLiveModel().setShowAll(true);
                    MsgBoxUtils.showYesOrNoAll(R.string.infoTitle, R.string.needReplaceFile,
                            dlg -> {
                                ab.set(true);
                            },
                            dlg -> {
                                if (dlg.getDialogResult() == DialogResult.All) {
                                    allReplace = true;
                                    atomicBoolean.set(true);
                                    ab.set(true);
                                    return;
                                }
                                if (dlg.getDialogResult() == DialogResult.Ok) {
                                    atomicBoolean.set(true);
                                    ab.set(true);
                                    return;
                                }
                                if (dlg.getDialogResult() == DialogResult.No) {
                                    atomicBoolean.set(false);
                                    ab.set(true);
                                    return;
                                }
                                if (dlg.getDialogResult() == DialogResult.AllNo) {
                                    atomicBoolean.set(false);
                                    allReplace = false;
                                    ab.set(true);
                                    return;
                                }
                                ab.set(true);
                            },
                            "");
                    // block the worker thread until the user answers the dialog
                    while (!ab.get()) {
                        try {
                            Thread.sleep(1000);
                        } catch (Exception ie) {

                        }
                        ;
                    }
                    isReplace = atomicBoolean.get();
                } else if (isReplace == null) {
                    isReplace = allReplace;
                }
                if (!isReplace) return true;
                FileUtils.deleteUsbFile(f);
                try {
                    f = dUsbFile.createFile(name);
                } catch (Exception e) {
                }
            }
        }
        // The copy itself opens a local FileInputStream and writes into the USB entry in 1024-byte
        // chunks.
        if (isDirectory) return true;
        try {
            InputStream in = new FileInputStream(srcF);
            OutputStream out = new UsbFileOutputStream(f);
            byte[] bytes = new byte[1024];
            int c;
            while ((c = in.read(bytes)) > 0) {
                out.write(bytes, 0, c);
            }
            in.close();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same as copyFileToUsb, but an existing USB file is always deleted and recreated with no
     * dialog.
     */
    public static boolean copyFileToUsbOverwriting(String srcFile, UsbFile dUsbFile, String name, Boolean isReplace, DialogViewModel dialogModel) {
        if (TextUtils.isEmpty(srcFile)) return false;
        File srcF = new File(srcFile);
        if (!srcF.exists()) return false;
        if (!srcF.canRead()) return false;
        boolean isFile = srcF.isFile();
        UsbFile f = FileUtils.findUsbFileByName(dUsbFile, name);
        boolean isExist = f != null;
        boolean isDirectory = srcF.isDirectory();
        if (isDirectory) {
            try {
                if (!isExist) {
                    f = dUsbFile.createDirectory(name);
                }
                File[] files = srcF.listFiles();
                for (int i = 0; i < files.length; i++) {
                    File temp = files[i];
                    copyFileToUsbOverwriting(temp.getAbsolutePath(), f, temp.getName(), isReplace, dialogModel);
                }
            } catch (Exception e) {
                Log.e("FileUtils->", "创建USB文件夹失败");
            }
        } else {
            if (!isExist) {
                try {
                    f = dUsbFile.createFile(name);
                } catch (Exception e) {
                    Log.e("FileUtils->", "创建USB文件失败");
                }
            }
        }
        if (isExist) {
            if (isFile) {
                // Deleting and recreating empties the entry before the new content is written.
                FileUtils.deleteUsbFile(f);
                try {
                    f = dUsbFile.createFile(name);
                } catch (Exception e) {
                }
            }
        }
        if (isDirectory) return true;
        try {
            InputStream in = new FileInputStream(srcF);
            OutputStream out = new UsbFileOutputStream(f);
            byte[] bytes = new byte[1024];
            int c;
            while ((c = in.read(bytes)) > 0) {
                out.write(bytes, 0, c);
            }
            in.close();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same overwrite rule as copyFileToUsbOverwriting, with progress reported per file, not per byte.
     */
    public static boolean copyFileToUsbWithProgress(String srcFile, UsbFile dUsbFile, String name, MyProcessAsyncTask task) {
        if (TextUtils.isEmpty(srcFile)) return false;
        File srcF = new File(srcFile);
        if (!srcF.exists()) return false;
        if (!srcF.canRead()) return false;
        boolean isFile = srcF.isFile();
        UsbFile f = FileUtils.findUsbFileByName(dUsbFile, name);
        boolean isExist = f != null;
        boolean isDirectory = srcF.isDirectory();
        if (isDirectory) {
            try {
                if (!isExist) {
                    f = dUsbFile.createDirectory(name);
                }
                File[] files = srcF.listFiles();
                for (int i = 0; i < files.length; i++) {
                    File temp = files[i];
                    copyFileToUsbWithProgress(temp.getAbsolutePath(), f, temp.getName(), task);
                }
            } catch (Exception e) {
                Log.e("FileUtils->", "创建USB文件夹失败");
            }
        } else {
            if (!isExist) {
                try {
                    f = dUsbFile.createFile(name);
                } catch (Exception e) {
                    Log.e("FileUtils->", "创建USB文件失败");
                }
            }
        }
        if (isExist) {
            if (isFile) {
                FileUtils.deleteUsbFile(f);
                try {
                    f = dUsbFile.createFile(name);
                } catch (Exception e) {
                }
            }
        }
        if (isDirectory) return true;
        try {
            InputStream in = new FileInputStream(srcF);
            OutputStream out = new UsbFileOutputStream(f);
            byte[] bytes = new byte[1024];
            int c;
            while ((c = in.read(bytes)) > 0) {
                out.write(bytes, 0, c);

            }
            // The count goes up by one only after a file's bytes are all written, and folders add
            // nothing. If the task's total is the number of regular files, the published value
            // moves once per file.
            task.setProcessCount(task.getProcessCount() + 1);
            task.publishProcessInt(task.calculateProcess());
            in.close();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Counts regular files in the whole tree below file, and folders themselves are not counted.
     * The unit is the same as the one-per-file step of copyFileToUsbWithProgress. For example, a
     * folder holding a.txt, c.txt and sub/b.txt gives 3.
     */
    public static int countFiles(File file) {
        int count = 0;
        File[] files = file.listFiles();
        // listFiles returns null when file is not a directory or cannot be read, and such a branch
        // adds 0.
        if (files == null) {
            return count;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                count += countFiles(f);
            } else {
                count++;
            }
        }
        return count;
    }

    /**
     * Local-to-local copy of a file or folder tree from srcFile to the full destination path
     * dFile. The return rules are the same as copyFileToUsb, and an existing destination file goes
     * through the shared replace dialog.
     */
    public static boolean copyFile(String srcFile, final String dFile, Boolean isReplace, DialogViewModel dialogModel) {
        if (TextUtils.isEmpty(srcFile)) return false;
        if (TextUtils.isEmpty(dFile)) return false;
        File srcF = new File(srcFile);
        if (!srcF.exists()) return false;
        if (!srcF.canRead()) return false;
        File destFile = null;
        destFile = new File(dFile);
        boolean isDirectory = srcF.isDirectory();
        // The destination folder is created if missing, and the children are copied in either way.
        // An existing folder is therefore merged.
        if (isDirectory) {
            if (!destFile.exists()) {
                destFile.mkdir();
            }
            File[] files = srcF.listFiles();
            for (int i = 0; i < files.length; i++) {
                File temp = files[i];
                String fileName = FileUtils.combine(dFile, temp.getName());
                copyFile(temp.getAbsolutePath(), fileName, isReplace, dialogModel);
            }
        }
        // For a folder source, the destination is a directory here, so the prompt is skipped.
        if (destFile.exists()) {
            if (destFile.isFile()) {
                // The prompt shows the destination file's name. String.format with %S prints it in
                // upper case.
                if (allReplace == null) {
                    AtomicBoolean ab = new AtomicBoolean(false);
                    AtomicReference<Boolean> atomicBoolean = new AtomicReference<>(false);
                    dialogModel.getLiveModel().setDlgTitle("提示");
                    dialogModel.getLiveModel().setDlgContent(String.format("%S已存在,是否替换？", destFile.getName()));
                    dialogModel.getLiveModel().setShowAll(true);
                    MsgBoxUtils.showYesOrNoAll(R.string.infoTitle, R.string.needReplaceFile,
                            dlg -> {
                                ab.set(true);
                            },
                            dlg -> {
                                if (dlg.getDialogResult() == DialogResult.All) {
                                    allReplace = true;
                                    atomicBoolean.set(true);
                                    ab.set(true);
                                    return;
                                }
                                if (dlg.getDialogResult() == DialogResult.Ok) {
                                    atomicBoolean.set(true);
                                    ab.set(true);
                                    return;
                                }
                                if (dlg.getDialogResult() == DialogResult.No) {
                                    atomicBoolean.set(false);
                                    ab.set(true);
                                    return;
                                }
                                if (dlg.getDialogResult() == DialogResult.AllNo) {
                                    atomicBoolean.set(false);
                                    allReplace = false;
                                    ab.set(true);
                                    return;
                                }
                                ab.set(true);
                            },
                            "");
                    // block the worker thread until the user answers the dialog
                    while (!ab.get()) {
                        try {
                            Thread.sleep(1000);
                        } catch (Exception ie) {

                        }
                        ;
                    }
                    isReplace = atomicBoolean.get();
                } else if (isReplace == null) {
                    isReplace = allReplace;
                }

                // Keeping the existing file is reported as success.
                if (!isReplace) return true;
                FileUtils.deleteFile(destFile);
            }
        }
        try {
            // Folder copies end here once the recursion is done. Only regular files reach the
            // streams below.
            if (destFile.isDirectory()) return true;
            InputStream in = new FileInputStream(srcF);
            OutputStream out = new FileOutputStream(destFile);
            byte[] bytes = new byte[1024];
            int c;
            while ((c = in.read(bytes)) > 0) {
                out.write(bytes, 0, c);
            }
            in.close();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Private, so the single instance is created only through init.
     */
    private FileManager(AppCompatActivity context) {
        _context = new WeakReference<>(context);
    }

    /**
     * Double-checked creation on the volatile _instance. A later call swaps in the new activity
     * only when the stored one was collected or destroyed. Otherwise the argument is ignored.
     */
    public static FileManager init(AppCompatActivity context) {
        if (_instance == null) {
            synchronized (FileManager.class) {
                if (_instance == null) {
                    _instance = new FileManager(context);
                }
            }
        } else if (_context.get() == null || _context.get().isDestroyed()) {
            _context = new WeakReference<>(context);
        }
        return _instance;
    }


    /**
     * Returns null until init has been called.
     */
    public static FileManager getInstance() {
        return _instance;
    }
}
