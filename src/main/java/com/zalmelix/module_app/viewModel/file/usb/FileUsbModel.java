/*
 * Tracks the state of a USB file browser: the breadcrumb trail, the current directory as both a
 * path string and a UsbFile, the rows of that directory, and a select-all flag. onLoad picks the
 * root of the connected device, resets the trail to one root crumb and lists the root. Going into
 * a folder takes addBread and then freshUsbFileList on the crumb's UsbFile. Each row built by
 * convertToFileModel carries a callback into checkAllSelect, so selecting a row recomputes
 * selectedAll.
 */
package com.zalmelix.module_app.viewModel.file.usb;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.partition.Partition;
import com.zalmelix.module_app.manager.usb.UsbManager;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.viewModel.custom.Bread;
import com.zalmelix.module_app.viewModel.file.FileModel;
import com.zalmelix.module_common.utils.DateUtils;
import com.zalmelix.module_common.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUsbModel extends BaseObservable {
    /**
     * Package-private so the view model can hand these lists to its adapters and edit rows in
     * place.
     */
    List<FileModel> tableDataList = new ArrayList<>();
    List<Bread> breadList = new ArrayList<>();

    /**
     * Set to an empty string, with rootUsb null, when no device or no partition is found.
     */
    private String rootDir;
    private String currentDir;
    private UsbFile rootUsb;
    private UsbFile currentUsb;
    private boolean selectedAll;

    public void onLoad() {

        if (UsbManager.getInstance().getUsbDevice() == null) {
            rootDir = "";
            rootUsb = null;
        } else {
            List<Partition> partitions = UsbManager.getInstance().getUsbDevice().getPartitions();
            if (partitions != null && partitions.size() > 0) {
                // Only the first partition is browsed; any others are ignored.
                rootUsb = partitions.get(0).getFileSystem().getRootDirectory();
                rootDir = rootUsb.getName();
            } else {
                LogUtils.error("无法识别USB分区");
                rootDir = "";
                rootUsb = null;
            }
        }

        // The trail must be reset before listing, because initBread also points currentDir and
        // currentUsb back at the root.
        initBread();
        freshUsbFileList(rootUsb);
    }

    public void initBread() {
        breadList.clear();
        Bread bread = new Bread();
        bread.setDisplayName("USB");
        bread.setPath(rootDir);
        bread.setUsbPath(rootUsb);
        bread.setIsRoot(true);
        breadList.add(bread);

        setCurrentDir(rootDir);
        setCurrentUsb(rootUsb);
    }

    public boolean canGoBread(Bread bread){
        // Returns false for the crumb of the directory already shown, so clicking it does not
        // reload the list.
        return !currentDir.equals(bread.getPath());
    }

    /**
     * Returns null when the target path is already in the trail; otherwise it moves into the
     * folder and clears select-all.
     */
    public Bread addBread(String dirName, UsbFile usbFile) {
        Bread bread = null;
        if(canAddBread(dirName)){
            bread = createBread(dirName, usbFile);
            setCurrentDir(bread.getPath());
            setCurrentUsb(usbFile);
            setSelectedAll(false);
        }
        return bread;
    }

    private boolean canAddBread(String dirName) {
        String path = FileUtils.combine(currentDir, dirName);
        // A path that matches any crumb blocks the add, so the same folder can't be pushed twice.
        long opFilterCount = breadList.stream().filter(x -> x.getPath().equals(path)).count();
        return  opFilterCount <= 0;
    }

    public Bread createBread(String dirName, UsbFile usbFile) {
        Bread bread = new Bread();
        bread.setIsRoot(false);
        bread.setPath(FileUtils.combine(currentDir, dirName));
        bread.setUsbPath(usbFile);
        bread.setDisplayName(dirName);
        return bread;
    }

    public String getCurrentDir() {
        return currentDir;
    }

    public void setCurrentDir(String currentDir) {
        this.currentDir = currentDir;
    }

    public UsbFile getCurrentUsb() {
        return currentUsb;
    }

    public void setCurrentUsb(UsbFile currentUsb) {
        this.currentUsb = currentUsb;
    }

    /**
     * Only regular files get a size; anything else is flagged as a directory.
     */
    public FileModel convertToFileModel(File file, int index) {
        FileModel fileModel = new FileModel();
        fileModel.setItemSelected(false);
        fileModel.setIndex(String.valueOf(index));
        fileModel.setName(file.getName());
        fileModel.setCreateTime(DateUtils.timeToSqlDateStr(file.lastModified()));
        if (file.isFile()) {
            fileModel.setSize(FileUtils.fmFileLength(file.length()));
        } else {
            fileModel.setIsDir(true);
        }
        fileModel.setOnItemSelected(x-> checkAllSelect());
        return fileModel;
    }

    public FileModel convertToFileModel(UsbFile file, int index) {
        FileModel fileModel = new FileModel();
        fileModel.setItemSelected(false);
        fileModel.setIndex(String.valueOf(index));
        fileModel.setName(file.getName());
        fileModel.setUsbFile(file);
        fileModel.setCreateTime(DateUtils.timeToSqlDateStr(file.lastModified()));
        // Here a row is a directory only if the UsbFile says so, and the UsbFile is kept on the
        // row for later rename, delete and copy.
        if (!file.isDirectory()) {
            fileModel.setSize(FileUtils.fmFileLength(file.getLength()));
        } else {
            fileModel.setIsDir(true);
        }
        fileModel.setOnItemSelected(x-> checkAllSelect());
        return fileModel;
    }

    void freshUsbFileList(UsbFile file) {
        // A null directory, as when no device is present, leaves an empty table.
        if (file == null) {
            tableDataList.clear();
            return;
        }
        List<UsbFile> fileList = FileUtils.getAllUsbFiles(file, "");

        tableDataList.clear();
        int index = 1;
        if (fileList != null) {

            for (UsbFile item : fileList) {
                FileModel dataVo = convertToFileModel(item, index);
                // The counter moves only after a file, so a folder shares the next file's number:
                // for [dirA, f1, dirB, f2] the rows read 1, 1, 2, 2.
                if (!item.isDirectory())
                    index++;
                tableDataList.add(dataVo);
            }
        }
    }

    public void initSource() {
        freshUsbFileList(currentUsb);
    }

    public void checkAllSelect(){
        // On an empty table the count is 0 and equals the size, so selectedAll becomes true.
        long selectCount = tableDataList.stream().filter(x -> x.isItemSelected()).count();
        setSelectedAll(selectCount == tableDataList.size());
    }

    @Bindable
    public boolean isSelectedAll() {
        return selectedAll;
    }

    public void setSelectedAll(boolean selectedAll) {
        this.selectedAll = selectedAll;
        // Raises the data-binding change event so views bound to isSelectedAll refresh.
        notifyPropertyChanged(222);
    }

}
