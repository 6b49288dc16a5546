/*
 * Backs the cure file page. It wraps a FileCureModel and binds it to a file table and a breadcrumb
 * table through adapters that share the model's lists. Folder clicks and crumb clicks move the
 * current directory and refill the list. Create, rename, delete and paste change files under the
 * current directory, and open loads a file as an experiment and switches to the experiment view.
 * Rename, delete and open first require permission 2 and name it in an alert when the user lacks
 * it. The tables must be bound before initAdapter, and initSource reloads only once onShow has
 * been called.
 */
package com.zalmelix.module_app.viewModel.file.cure;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomBreadTable;
import com.zalmelix.module_app.custom.CustomBreadTableAdapter;
import com.zalmelix.module_app.custom.CustomFileListAdapter;
import com.zalmelix.module_app.custom.CustomFileTable;
import com.zalmelix.module_app.enums.PermissionInDef;
import com.zalmelix.module_app.enums.ViewConstants;
import com.zalmelix.module_app.manager.file.FileManager;
import com.zalmelix.module_app.manager.helper.ExperimentFileHelper;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.navigator.NavigatorController;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.custom.Bread;
import com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.file.FileModel;
import com.zalmelix.module_common.enums.FileType;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FileCureViewModel extends ViewModel {

    private MutableLiveData<FileCureModel> liveModel = new MutableLiveData<>();

    public FileCureViewModel() {
        liveModel.setValue(new FileCureModel());
    }

    public FileCureModel getLiveModel() {
        return liveModel.getValue();
    }
    boolean loaded = false;
    /**
     * Guarded by loaded, so the trail is reset to the root and the root is listed only once. Later
     * visits to the page keep the folder the user was in.
     */
    public void onLoad() {
        if (loaded)
            return;
        liveModel.getValue().onLoad();
        loaded = true;
    }
    boolean isShow = false;

    public void onShow() {
        isShow = true;
    }

    public void initSource() {
        // Before onShow has run, the reload is skipped. Once the page is shown the adapter must
        // exist, since it is notified right after the reload.
        if (isShow) {
            liveModel.getValue().initSource();
            mCustomFileListAdapter.notifyDataSetChanged();
        }
    }

    WeakReference<CustomBreadTable> customBreadTableRef;
    /**
     * A different table replaces the one held before. The weak reference keeps the view from
     * being held by the view model.
     */
    public FileCureViewModel bindBreadTable(CustomBreadTable customBreadTable) {
        if (customBreadTableRef == null || customBreadTableRef.get() != customBreadTable) {
            customBreadTableRef = new WeakReference<>(customBreadTable);
        }
        return this;
    }

    WeakReference<CustomFileTable> customFileTableRef;
    /**
     * Follows the same rule as bindBreadTable: the reference is replaced only when a different
     * table is passed.
     */
    public FileCureViewModel bindFileTable(CustomFileTable customFileTable) {
        if (customFileTableRef == null || customFileTableRef.get() != customFileTable) {
            customFileTableRef = new WeakReference<>(customFileTable);
        }
        return this;
    }

    CustomFileListAdapter mCustomFileListAdapter;
    CustomBreadTableAdapter mCustomBreadTableAdapter;
    /**
     * Both bind methods must run first, since their weak references are read here without a null
     * check. The adapters are built once and given the model's own tableDataList and breadList, so
     * later in-place refills only need notifyDataSetChanged. Each call reattaches the adapters to
     * the tables currently bound.
     */
    public FileCureViewModel initAdapter(Context context) {
        if (this.mCustomFileListAdapter == null) {
            this.mCustomFileListAdapter = new CustomFileListAdapter<FileModel>(context, R.layout.custom_file_row, liveModel.getValue().tableDataList, BR.tableRowItem);
            this.mCustomFileListAdapter.setItemClickListener(onItemClick);
            this.mCustomFileListAdapter.setOnItemLongClickListener(onItemLongClick);
        }
        this.customFileTableRef.get().setAdapter(this.mCustomFileListAdapter);

        if (this.mCustomBreadTableAdapter == null) {
            this.mCustomBreadTableAdapter = new CustomBreadTableAdapter(context, R.layout.custom_bread_item, BR.vm, liveModel.getValue().breadList);
            this.mCustomBreadTableAdapter.setItemClickListener(onBreadClick);
        }
        this.customBreadTableRef.get().setAdapter(mCustomBreadTableAdapter);
        return this;
    }

    /**
     * Only directory rows react. addBread has already moved the current directory, so the crumb is
     * handed to the bread adapter and the list is refilled from the crumb's path. A null crumb,
     * returned when that folder already has a crumb, leaves everything as it is.
     */
    CustomFileListAdapter.ItemClickListener onItemClick = (pos, item) -> {
        if (item.getIsDir()) {

            Bread bread = liveModel.getValue().addBread(item.getName());
            if (bread != null) {
                mCustomBreadTableAdapter.add(bread);
                // 刷新文件列表
                liveModel.getValue().freshFileList(bread.getPath());
                mCustomFileListAdapter.notifyDataSetChanged();
            }

        }
    };

    CustomFileListAdapter.ItemLongClickListener onItemLongClick = (pos, item) -> {
        // A long press toggles selection, which also recolours the row and rechecks select-all
        // through the row's listener.
        item.setItemSelected(!item.isItemSelected());
    };

    /**
     * Does nothing for the crumb of the folder already shown. Otherwise the bread adapter removes
     * past the clicked position, and that crumb's folder becomes the current directory and is
     * listed.
     */
    CustomBreadTableAdapter.ItemClickListener onBreadClick = (pos, bread) -> {
        if (liveModel.getValue().canGoBread(bread)) {
            mCustomBreadTableAdapter.removeAfter(pos);
            // 设置当前目录（用于当前目录的文件创建，删除等）
            liveModel.getValue().setCurrentDir(bread.getPath());
            // 刷新文件列表
            liveModel.getValue().freshFileList(bread.getPath());
            mCustomFileListAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Reads the flag once before the loop: if all rows were selected, every row is cleared;
     * otherwise every row is selected. Each change runs checkAllSelect through the row listener,
     * so the flag ends false or true to match. With no rows, nothing changes.
     */
    public void setAllSelected() {
        FileCureModel model = getLiveModel();
        boolean isSelectedAll = getLiveModel().isSelectedAll();
        for (FileModel fileModel : model.tableDataList) {
            fileModel.setItemSelected(!isSelectedAll);
        }
    }

    public void createFolder() {
        // An empty name does nothing, and a name already present in the current directory shows a
        // toast. The new folder row is added with index 0 through the adapter rather than by
        // re-reading the folder.
        MsgBoxUtils.showProps(R.string.folderNew, R.string.empty, R.string.fileName, "", null, model -> {
            String folderNm = model.getDlgInput();
            if (!StringUtils.isEmpty(folderNm)) {
                String curPrePath = liveModel.getValue().getCurrentDir();
                String path = FileUtils.combine(curPrePath, folderNm);
                if (FileUtils.existFile(path)) {
                    // 同名文件夹已存在
                    Toast.makeText(AppUtils.getContext(), "已存在", Toast.LENGTH_SHORT).show();
                    return;
                }

                File newFolder = FileUtils.createDir(path);
                if (newFolder != null) {
                    FileModel fileModel = liveModel.getValue().convertToFileModel(newFolder, 0);
                    mCustomFileListAdapter.addData(fileModel);
                }
            }
        }, "");
    }

    public void reName() {
        if (!UserAccessorManager.getInstance().hasPermission(2)) {
            String sPermissionName = PermissionInDef.getLocalName(2);
            MsgBoxUtils.showAlert(0, String.format(I18nHelper.getMessage(R.string.Permission_Error_NoPermission), sPermissionName), alertModel -> {});
            return;
        }

        FileModel selectes = null;
        int cnt = 0;
        for (FileModel fileModel : this.getLiveModel().tableDataList) {
            if (fileModel.isItemSelected()) {
                cnt ++;
                selectes = fileModel;
            }
        }
        // Exactly one selected row is required; none or several show the same toast.
        if (cnt == 0 || cnt > 1) {
            Toast.makeText(AppUtils.getContext(), "仅选择一个文件", Toast.LENGTH_SHORT).show();
            return;
        }

        FileModel finalSelectes = selectes;
        MsgBoxUtils.showProps(R.string.fileRename, R.string.empty, R.string.fileName, selectes.getName(), null, model -> {
            String newFileNm = model.getDlgInput();
            if (!StringUtils.isEmpty(newFileNm)) {
                String curPrePath = liveModel.getValue().getCurrentDir();
                // Both paths come from the current directory plus the row name.
                String oldPath = FileUtils.combine(curPrePath, finalSelectes.getName());
                String newPath = FileUtils.combine(curPrePath, newFileNm);

                File newFile = new File(newPath);

                // 判断文件名是否已存在. 存在提示
                if (newFile.exists()) {
                    Toast.makeText(AppUtils.getContext(), "已存在", Toast.LENGTH_SHORT).show();
                    return;
                }

                File oldFile = new File(oldPath);
                try {
                    // renameTo reports failure by returning false, so both that and a thrown
                    // exception end with an error toast and leave the row unchanged. On success
                    // only the row's name and path are updated, and the list is not reloaded.
                    if (!oldFile.renameTo(newFile)) {
                        Toast.makeText(AppUtils.getContext(), "错误", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    finalSelectes.setName(newFileNm);
                    finalSelectes.setPath(newPath);
                } catch (Exception e) {
                    Toast.makeText(AppUtils.getContext(), "错误", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

        }, "");
    }

    public void delete() {
        if (!UserAccessorManager.getInstance().hasPermission(2)) {
            String sPermissionName = PermissionInDef.getLocalName(2);
            MsgBoxUtils.showAlert(0, String.format(I18nHelper.getMessage(R.string.Permission_Error_NoPermission), sPermissionName), alertModel -> {});
            return;
        }

        // listTable is the model's own list object, so removing rows from it changes what the
        // adapter shows.
        List<FileModel> listTable = getLiveModel().tableDataList;
        List<FileModel> collect = new ArrayList<>();
        for (FileModel fileModel : listTable) {
            if (fileModel.isItemSelected()) {
                collect.add(fileModel);
            }
        }

        if (collect.size() == 0) {
            Toast.makeText(AppUtils.getContext(), "至少选择一个文件", Toast.LENGTH_SHORT).show();
            return;
        }

        // Files are deleted only after the user confirms. The rows are then removed, initSource
        // refills the list from disk if the page has been shown, and the adapter is notified in
        // either case.
        MsgBoxUtils.showConfirmOrCancel(R.string.infoTitle, R.string.fileDelMsg, null, model -> {
            try {
                for (FileModel fileModel : collect) {
                    String pathTargetFile = FileUtils.combine(liveModel.getValue().getCurrentDir(), fileModel.getName());
                    FileUtils.deleteFile(new File(pathTargetFile));
                }
                listTable.removeIf(e -> collect.contains(e));
                initSource();
                mCustomFileListAdapter.notifyDataSetChanged();
            }
            catch (Exception ex) {

            }

        }, "");
    }

    public void open() {
        if (!UserAccessorManager.getInstance().hasPermission(2)) {
            String sPermissionName = PermissionInDef.getLocalName(2);
            MsgBoxUtils.showAlert(0, String.format(I18nHelper.getMessage(R.string.Permission_Error_NoPermission), sPermissionName), alertModel -> {});
            return;
        }

        if (PrcDocument.getInstance().isRunning()) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("ProgramRunning"), alertModel -> {});
            return;
        }

        String path = "";
        // The loop keeps overwriting path, so with several rows selected the last selected row in
        // list order is opened.
        for (FileModel fileModel : this.getLiveModel().tableDataList) {
            if (fileModel.isItemSelected()) {
                path = fileModel.getPath();
            }
        }

        File file = new File(path);
        if (!file.exists() || file.isDirectory()) {
            Toast.makeText(AppUtils.getContext(), "至少选择一个文件", Toast.LENGTH_SHORT).show();
            return;
        }

        String finalPath = path;
        // The first callback returns a code that the second one handles. The code is 1 when the
        // experiment was loaded into the document, -2 when the file's open flag is 1, and 2 when
        // reading gave no experiment; 2 falls to the damaged-file toast.
        WaitingBoxUtils.waiting(() -> {
            Experiment experiment = ExperimentFileHelper.openExperiment(finalPath);
            if (experiment != null)
            {
                if (experiment.getOpenFlag() == 1)
                {
                    return -2;
                }
                else
                {
                        PrcDocument.getInstance().openExperiment(experiment);
                        PrcDocument.getInstance().setFilePath(finalPath);
                        return 1;
                    }
                }
                else
                {
                    return 2;
                }

        }, (result) -> {
            if (result == 1) {
                // On success the document is told of the change before the view switches, and then
                // the experiment view model picks its default tab.
                PrcDocument.getInstance().onExperimentChange();
                // 切换到实验界面
                NavigatorController.getInstance().Navigate(ViewConstants.BUSINESS_EXPERIMENT_VIEW);
                VmProvider.get(ExperimentViewModel.class).setDefaultSubView();
            } else if (result == -2) {
                Toast.makeText(AppUtils.getLContext(), AppUtils.getLContext().getString(R.string.CanNotOpenExperiment), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(AppUtils.getContext(), "the file is damaged", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void copy() {
        // Hands the selected rows and the current directory to FileManager with the string
        // "local". An empty selection is passed on as well.
        FileCureViewModel _self = this;
        List<FileModel> selectes = new ArrayList<>();
        liveModel.getValue().tableDataList.stream().forEach(item -> {
            if (item.isItemSelected()) {
                selectes.add(item);
            }
        });
        FileManager.copy(_self.getLiveModel().getCurrentDir(), null, selectes, "local");
    }

    public void pastTo() {
        FileCureViewModel _self = this;
        // Once the paste callback runs, the list is re-read, which happens only if the page has
        // been shown, and then the adapter is notified.
        FileManager.pastTo("local", _self.liveModel.getValue().getCurrentDir(), FileType.StandardCure, null, () -> {
            _self.initSource();
            mCustomFileListAdapter.notifyDataSetChanged();
        });
    }
}
