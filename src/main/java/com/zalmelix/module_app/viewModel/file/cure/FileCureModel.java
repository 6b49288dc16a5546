/*
 * Keeps the state of a folder browser rooted at the cure directory: the breadcrumb trail, the
 * current directory, the rows of the folder being shown and a select-all flag. onLoad resets the
 * trail to the root and lists it. addBread and setCurrentDir move the current directory, and
 * freshFileList refills tableDataList in place from a path. Each row built here reports selection
 * changes back through checkAllSelect, which keeps selectedAll true only while every row is
 * selected.
 */
package com.zalmelix.module_app.viewModel.file.cure;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.viewModel.custom.Bread;
import com.zalmelix.module_app.viewModel.file.FileModel;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.enums.FileType;
import com.zalmelix.module_common.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class FileCureModel extends BaseObservable {

    /**
     * Cleared and refilled in place rather than replaced, so any holder of this list object sees
     * the new rows.
     */
    List<FileModel> tableDataList = new ArrayList<>();
    List<Bread> breadList = new ArrayList<>();
    private String rootDir;
    public FileCureModel() {
        this.rootDir = ConfigPath.getCureDir();
    }
    private String currentDir;

    public void onLoad() {
        this.initBread();
        this.freshFileList(this.rootDir);
    }

    public void initBread() {
        this.breadList.clear();
        Bread bread = new Bread();
        bread.setDisplayName("Cure");
        bread.setPath(this.rootDir);
        bread.setIsRoot(true);
        this.breadList.add(bread);
        this.setCurrentDir(this.rootDir);
    }

    public boolean canGoBread(Bread bread) {
        // Returns false for the crumb of the folder already shown, so clicking that crumb does
        // nothing.
        return !currentDir.equals(bread.getPath());
    }

    /**
     * Returns null when a crumb for that folder path is already in breadList. The new crumb is not
     * added to breadList here, so the caller has to add it. The current directory moves to the
     * crumb's path and select-all is cleared.
     */
    public Bread addBread(String folderName) {
        if (!this.canAddBread(folderName))
            return null;
        // 增加BreadCrumb
        Bread bread = createBread(folderName);
        this.setCurrentDir(bread.getPath());
        this.setSelectedAll(false);
        return bread;
    }

    // 检查是否能增加文件夹BreadCrumb
    private boolean canAddBread(String folderName) {
        String path = FileUtils.combine(this.currentDir, folderName);

        Predicate<Bread> fnFilter = (bread) -> bread.getPath().equals(path);
        return this.breadList.stream().filter(fnFilter).count() <= 0l;
    }

    public Bread createBread(String folderName) {
        Bread bread = new Bread();
        bread.setIsRoot(false);
        bread.setPath(FileUtils.combine(this.currentDir, folderName));
        bread.setDisplayName(folderName);
        return bread;
    }
    public String getCurrentDir() {
        return this.currentDir;
    }
    public void setCurrentDir(String currentDir) {
        this.currentDir = currentDir;
    }

    @Bindable
    public boolean isSelectedAll() {
        return selectedAll;
    }
    public void setSelectedAll(boolean selectedAll) {
        this.selectedAll = selectedAll;
        notifyPropertyChanged(222);
    }
    private boolean selectedAll;

    /**
     * File转FileModel
     * @param file 源
     * @param index 文件序号 0--->文件夹
     * @return 转化后数据
     */
    public FileModel convertToFileModel(File file, int index) {
        FileModel fileModel = new FileModel();
        // Selection is cleared before the listener is set, so building a row does not call
        // checkAllSelect on a half-filled list.
        fileModel.setItemSelected(false);
        fileModel.setIndex(String.valueOf(index));
        fileModel.setName(file.getName());
        fileModel.setPath(file.getAbsolutePath());
        fileModel.setCreateTime(DateUtils.timeToSqlDateStr(file.lastModified()));
        if (file.isFile())
            fileModel.setSize(FileUtils.fmFileLength(file.length()));
        else
            fileModel.setIsDir(true);
        fileModel.setOnItemSelected(item -> {
            checkAllSelect();
        });

        return fileModel;
    }

    void freshFileList(String path) {
        // Directory rows reuse the current number and only files advance it. For entries dir,
        // file, dir, file the indexes are 1, 1, 2, 2.
        List<File> fileLst = FileUtils.getAllFiles(path, FileType.StandardCure.getValue());
        tableDataList.clear();
        if (fileLst != null) {
            int index = 1;
            for (File file : fileLst) {
                FileModel fileModel = convertToFileModel(file, index);
                if (file.isFile())
                    index++;
                tableDataList.add(fileModel);
            }
        }
    }

    public void initSource() {
        freshFileList(this.currentDir);
    }

    public void checkAllSelect() {
        long selectCount = tableDataList.stream()
                .filter(item -> item.isItemSelected())
                .count();
        // On an empty list the count is 0 and equals the size, so selectedAll becomes true.
        setSelectedAll(selectCount == tableDataList.size());
    }
}
