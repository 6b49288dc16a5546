/*
 * Holds the browsing state for the template folder: a breadcrumb trail that starts at the template
 * root and a list of rows for the entries of the current directory. onLoad resets the trail to the
 * root crumb and fills the rows from the root. addBread builds a child path, refuses it if that
 * path is already in the trail, and moves currentDir there. freshFileList clears and refills the
 * same list object each time, and each row calls checkAllSelect when its selection changes, which
 * keeps selectedAll in step and notifies bindings.
 */
package com.zalmelix.module_app.viewModel.file.template;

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

public class FileTemplateModel extends BaseObservable {
    /**
     * The view model hands this exact list to its file list adapter, so it is only cleared and
     * refilled, never reassigned.
     */
    List<FileModel> tableDataList = new ArrayList<FileModel>();
    List<Bread> breadList = new ArrayList<Bread>();
    private String currentDir;
    private String rootDir = ConfigPath.getTemplateDir();
    private boolean selectedAll;

    public FileTemplateModel() {}

  public void onLoad() {
    initBread();
    freshFileList(rootDir);
  }

    public void initBread() {
        breadList.clear();
        Bread root = new Bread();
        root.setDisplayName("Template");
        root.setPath(rootDir);
        root.setIsRoot(true);
        breadList.add(root);
        setCurrentDir(rootDir);
    }

    public boolean canGoBread(Bread bread) {
        // True only when the crumb points somewhere other than the current directory, so a click
        // on the current crumb does nothing.
        if (!currentDir.equals(bread.getPath())) {
            return true;
        }
        return false;
    }

    public Bread addBread(String diName) {
        // Returns null when the combined path is already in the trail; callers must check for null
        // before using the result.
        if (!canAddBread(diName)) return null;
        Bread bread = createBread(diName);
        setCurrentDir(bread.getPath());
        // Entering a directory starts with the select-all flag off.
        setSelectedAll(false);
        return bread;
    }

    private boolean canAddBread(String diName) {
        String newPath = FileUtils.combine(currentDir, diName);

        // A path already present in breadList counts as a duplicate and blocks the new crumb.
        long count = breadList.stream().filter(a -> a.getPath().equals(newPath)).count();
        return (count > 0) ? false : true;
    }

    public Bread createBread(String diName) {
        Bread bread = new Bread();
        bread.setIsRoot(false);
        bread.setPath(FileUtils.combine(currentDir, diName));
        bread.setDisplayName(diName);
        return bread;
    }

    public String getCurrentDir() {
        return currentDir;
    }

    public void setCurrentDir(String currentDir) {
        this.currentDir = currentDir;
    }

    public FileModel convertToFileModel(File d, int i) {
        FileModel f = new FileModel();
        f.setItemSelected(false);
        f.setIndex(String.valueOf(i));
        f.setName(d.getName());
        f.setPath(d.getAbsolutePath());
        f.setCreateTime(DateUtils.timeToSqlDateStr(d.lastModified()));
        // Files get a formatted size; directories get no size and are flagged as directories
        // instead.
        if (d.isFile())
            f.setSize(FileUtils.fmFileLength(d.length()));
        else f.setIsDir(true);
        // Every row reports selection changes back here so selectedAll is recomputed over the
        // whole list.
        f.setOnItemSelected(a -> checkAllSelect());
        return f;
    }

    void freshFileList(String dir) {
        List<File> all = FileUtils.getAllFiles(dir, FileType.Template.getValue());
        tableDataList.clear();
        // A null result from getAllFiles leaves the list empty.
        if (all != null) {
            // nFile advances only after a file, so a directory shares the number of the file after
            // it: [dirA, f1, dirB, f2] gets 1, 1, 2, 2.
            int nFile = 1;
            for (File d : all) {
                FileModel f = convertToFileModel(d, nFile);
                if (d.isFile()) nFile++;
                tableDataList.add(f);
            }
        }
    }

    public void initSource() {
        freshFileList(currentDir);
    }

    public void checkAllSelect() {
        // On an empty list the count 0 equals the size 0, so selectedAll becomes true.
        setSelectedAll(tableDataList.stream().filter(a -> a.isItemSelected()).count() == tableDataList.size());
    }

    @Bindable
    public boolean isSelectedAll() {
        return selectedAll;
    }

    public void setSelectedAll(boolean selectedAll) {
        this.selectedAll = selectedAll;
        // data-binding property id of selectedAll
        notifyPropertyChanged(222);
    }
}
