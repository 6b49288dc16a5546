/*
 * Holds the state behind a browser for experiment files: the rows of the directory being viewed, a
 * breadcrumb trail that starts at the experiment root, the current directory and a select-all
 * flag. onLoad must run before the other calls, because it puts the root crumb in place and sets
 * the current directory that canGoBread, addBread and createBread read. freshFileList rebuilds the
 * rows from the files of the experiment type found under a path. Each row it builds gets a
 * selection callback that runs checkAllSelect, so the select-all flag follows the rows.
 */
package com.zalmelix.module_app.viewModel.file.exp;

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

public class FileExperimentModel extends BaseObservable {

    /**
     * freshFileList clears and refills this one instance rather than reassigning it, and the view
     * model hands this instance to the file-list adapter.
     */
    List<FileModel> tableDataList = new ArrayList<>();

    /**
     * initBread puts the root crumb first; addBread only builds and returns a crumb, so any later
     * entries depend on the caller.
     */
    List<Bread> breadList = new ArrayList<>();

    private boolean selectedAll;
    private String currentDir;
    private String rootDir = ConfigPath.getExperimentDir();

    public void onLoad() {
        initBread();
        freshFileList(rootDir);
    }

    public void initBread() {
        breadList.clear();
        Bread root = new Bread();
        root.setDisplayName("Experiment");
        root.setPath(rootDir);
        root.setIsRoot(true);

        breadList.add(root);

        setCurrentDir(rootDir);
    }

    /**
     * Returns false when the crumb already points at the current directory, so clicking it causes
     * no reload.
     */
    public boolean canGoBread(Bread bread) {
        return !currentDir.equals(bread.getPath());
    }

    public Bread addBread(String dirName) {
        if (!canAddBread(dirName))
            return null;
        Bread b = createBread(dirName);

        setCurrentDir(b.getPath());
        setSelectedAll(false); //默认取消全选
        return b;
    }

    /**
     * True only when no crumb already has the combined path; opening a folder whose path is
     * already in the trail is refused.
     */
    private boolean canAddBread(String dirName) {
        String path = FileUtils.combine(currentDir, dirName);
        long sameCount = breadList.stream().filter(f -> f.getPath().equals(path)).count();
        return sameCount <= 0;
    }

    public Bread createBread(String dirName) {
        Bread b = new Bread();
        b.setIsRoot(false);
        b.setPath(FileUtils.combine(currentDir, dirName));
        b.setDisplayName(dirName);
        return b;
    }

    public String getCurrentDir() {
        return currentDir;
    }

    public void setCurrentDir(String currentDir) {
        this.currentDir = currentDir;
    }


    public FileModel convertToFileModel(File file, int index) {
        FileModel m = new FileModel();
        m.setItemSelected(false);
        m.setIndex(String.valueOf(index));
        m.setName(file.getName());
        m.setPath(file.getAbsolutePath());
        m.setCreateTime(DateUtils.timeToSqlDateStr(file.lastModified()));
        if (file.isFile()) {
            m.setSize(FileUtils.fmFileLength(file.length()));
        } else {
            m.setIsDir(true);
        }
        m.setOnItemSelected(item-> checkAllSelect());
        return m;
    }

    void freshFileList(String rootPath) {

        List<File> list = FileUtils.getAllFiles(rootPath, FileType.Experiment.getValue());

        tableDataList.clear();
        if (list != null) {
            // The index advances only after a file, so folders share a number with the next entry:
            // a folder, a file and a file are numbered 1, 1 and 2.
            int rowIndex = 1;
            for (File file : list) {
                FileModel m = convertToFileModel(file, rowIndex);
                if(file.isFile()){
                    rowIndex++;
                }
                tableDataList.add(m);
            }
        }
    }

    public void initSource() {
        freshFileList(currentDir);
    }

    /**
     * An empty list counts zero and gives false; with three rows, three selected gives true and
     * two gives false.
     */
    public void checkAllSelect(){
        long count = tableDataList.stream().filter(item -> item.isItemSelected()).count();
        if(count == 0){
            setSelectedAll(false);
        }else{
            setSelectedAll(count == tableDataList.size());
        }
    }

    @Bindable
    public boolean isSelectedAll() {
        return selectedAll;
    }

    public void setSelectedAll(boolean selectedAll) {
        this.selectedAll = selectedAll;
        notifyPropertyChanged(222);
    }
}
