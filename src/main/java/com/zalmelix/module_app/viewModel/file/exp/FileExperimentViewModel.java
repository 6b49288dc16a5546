/*
 * Drives the screen for experiment files by wrapping a single FileExperimentModel in LiveData,
 * attaching file and breadcrumb adapters to the bound tables, and turning clicks and menu actions
 * into directory moves and file operations. The expected order is onLoad, then bindFileTable and
 * bindBreadTable, then initAdapter; initSource reloads only after onShow. Clicking a folder row
 * pushes a crumb and lists that folder, and clicking a crumb returns to its path. Rename, delete
 * and open first check permission 2, and every action works on the rows whose selection flag is
 * set.
 */
package com.zalmelix.module_app.viewModel.file.exp;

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

public class FileExperimentViewModel extends ViewModel {


    private MutableLiveData<FileExperimentModel> liveModel = new MutableLiveData<>();

    /**
     * Weak references let a table be garbage collected once its screen is gone, even though this
     * view model lives on.
     */
    WeakReference<CustomBreadTable> customBreadTableRef;
    WeakReference<CustomFileTable> customFileTableRef;

    /**
     * Both adapters are created in initAdapter and kept across rebinds; they stay null until it
     * has run, and the listeners below and initSource call through them.
     */
    CustomBreadTableAdapter mCustomBreadTableAdapter;
    CustomFileListAdapter mCustomFileListAdapter;

    /**
     * Makes the model's onLoad run only once per instance, so a later onLoad keeps the current
     * folder and the crumb trail.
     */
    boolean loaded = false;

    /**
     * Gates initSource; onShow sets it and this class never clears it.
     */
    boolean isShow = false;

    public FileExperimentViewModel() {
        liveModel.setValue(new FileExperimentModel());
    }

    public FileExperimentModel getLiveModel() {
        return liveModel.getValue();
    }

    public void onLoad() {
        if (loaded)
            return;
        liveModel.getValue().onLoad();

        loaded = true;
    }

    public void onShow() {
        isShow = true;
    }

    /**
     * Reloads the current directory, not the root, so the user stays in the folder they are
     * viewing.
     */
    public void initSource() {
        if (isShow) {
            liveModel.getValue().initSource();
            mCustomFileListAdapter.notifyDataSetChanged();
        }
    }


    public FileExperimentViewModel bindBreadTable(CustomBreadTable o) {
        // Always holds the most recently bound table, so a recreated screen gets its adapter.
        customBreadTableRef = new WeakReference<>(o);
        return this;
    }

    public FileExperimentViewModel bindFileTable(CustomFileTable o) {
        customFileTableRef =new WeakReference<>(o);
        return this;
    }

    CustomFileListAdapter.ItemClickListener onItemClick = (view, model) -> {
        // Only folder rows react to a plain click; rows are selected through a long click.
        if (model.getIsDir()) {
            Bread bread = liveModel.getValue().addBread(model.getName());
            // A null crumb means its path is already in the trail, and nothing changes. Otherwise
            // addBread has already moved the current directory and cleared select-all before the
            // list is reloaded for the new path.
            if (bread != null) {
                mCustomBreadTableAdapter.add(bread);

                liveModel.getValue().freshFileList(bread.getPath());
                mCustomFileListAdapter.notifyDataSetChanged();
            }
        }
    };

    CustomFileListAdapter.ItemLongClickListener onItemLongClick = (view, model) -> {
        // A long click toggles the selection of a single row.
        model.setItemSelected(!model.isItemSelected());
    };

    CustomBreadTableAdapter.ItemClickListener onBreadClick = (view, bread) -> {
        // A click on the crumb for the current directory is ignored. Any other crumb goes through
        // removeAfter with the clicked view, then becomes the current directory, and its path is
        // listed again.
        if(liveModel.getValue().canGoBread(bread)){
            mCustomBreadTableAdapter.removeAfter(view);
            liveModel.getValue().setCurrentDir(bread.getPath());
            liveModel.getValue().freshFileList(bread.getPath());
            mCustomFileListAdapter.notifyDataSetChanged();
        }
    };

    public FileExperimentViewModel initAdapter(Context context) {
        // Adapters are created only once and attached to the bound tables on every call.
        // bindFileTable and bindBreadTable must have run first, because their references are
        // dereferenced here.
        if(mCustomFileListAdapter == null){
            mCustomFileListAdapter = new CustomFileListAdapter(context, R.layout.custom_file_row, liveModel.getValue().tableDataList,BR.tableRowItem);
            mCustomFileListAdapter.setItemClickListener(onItemClick);
            mCustomFileListAdapter.setOnItemLongClickListener(onItemLongClick);
        }
        customFileTableRef.get().setAdapter(mCustomFileListAdapter);

        if(mCustomBreadTableAdapter == null){
            mCustomBreadTableAdapter = new CustomBreadTableAdapter(context, R.layout.custom_bread_item, BR.vm, liveModel.getValue().breadList);
            mCustomBreadTableAdapter.setItemClickListener(onBreadClick);
        }
        customBreadTableRef.get().setAdapter(mCustomBreadTableAdapter);
        return this;
    }


    /**
     * Every row is set to the opposite of the select-all flag: with the flag false all rows become
     * selected, and with it true all are cleared. The flag itself is not written here.
     */
    public void setAllSelected() {
        FileExperimentModel model = getLiveModel();
        boolean currentSelectAll = getLiveModel().isSelectedAll();
        for (FileModel m : model.tableDataList) {
            m.setItemSelected(!currentSelectAll);
        }
    }


    public void createFolder() {
        // The input is trimmed and a blank name is ignored. An existing path gives a toast. A new
        // folder is appended through addData as a row with index 0 instead of a full reload.
        MsgBoxUtils.showProps(R.string.folderNew, R.string.empty, R.string.fileName, "", null, dlg -> {
            String name = StringUtils.trimSpaces(dlg.getDlgInput());
            if (!StringUtils.isEmpty(name)) {
                String newName = FileUtils.combine(liveModel.getValue().getCurrentDir(), name);
                boolean isExist = FileUtils.existFile(newName);
                if (!isExist) {
                    File d = FileUtils.createDir(newName);
                    if (d != null) {
                        FileModel singleRow = liveModel.getValue().convertToFileModel(d, 0);
                        mCustomFileListAdapter.addData(singleRow);
                    }
                } else {
                    Toast.makeText(AppUtils.getContext(), "已存在", Toast.LENGTH_SHORT).show();
                }
            }
        }, "");
    }

    public void reName() {
        // A missing permission 2 shows an alert with the permission's local name and stops.
        if(!UserAccessorManager.getInstance().hasPermission(2)){
            MsgBoxUtils.showAlert(0, String.format(I18nHelper.getMessage(R.string.Permission_Error_NoPermission), PermissionInDef.getLocalName(2)), e->{});
            return;
        }

        // Counts the selected rows and keeps the last one; the dialog opens only when exactly one
        // is selected.
        FileModel item = null;
        int sum = 0;
        for (FileModel m : getLiveModel().tableDataList) {
            if (m.isItemSelected()) {
                item = m;
                sum++;
            }
        }

        if (sum == 0 || sum > 1) {
            Toast.makeText(AppUtils.getContext(), "仅选择一个文件", Toast.LENGTH_SHORT).show();
            return;
        }

        FileModel file = item;
        MsgBoxUtils.showProps(R.string.fileRename, R.string.empty, R.string.fileName, item.getName(), null, dlg -> {
            String newName = StringUtils.trimSpaces(dlg.getDlgInput());
            if (!StringUtils.isEmpty(newName)) {
                // Both paths are built from the current directory and the row name, not from the
                // row's stored path. Only when renameTo succeeds are the row's name and path
                // updated in place, so a failed rename leaves the row as it was.
                String oldNamePath = FileUtils.combine(liveModel.getValue().getCurrentDir(), file.getName());
                String newNamePath = FileUtils.combine(liveModel.getValue().getCurrentDir(), newName);
                File newFile = new File(newNamePath);
                if (newFile.exists()) {
                    Toast.makeText(AppUtils.getContext(), "已存在", Toast.LENGTH_SHORT).show();
                } else {
                    File oldFile = new File(oldNamePath);
                    try {
                        if (!oldFile.renameTo(newFile)) {
                            Toast.makeText(AppUtils.getContext(), "错误", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        file.setName(newName);
                        file.setPath(newNamePath);
                    } catch (Exception e) {
                        Toast.makeText(AppUtils.getContext(), "错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, "");
    }

    public void delete() {
        if(!UserAccessorManager.getInstance().hasPermission(2)){
            MsgBoxUtils.showAlert(0, String.format(I18nHelper.getMessage(R.string.Permission_Error_NoPermission), PermissionInDef.getLocalName(2)), e->{});
            return;
        }

        // The rows to delete are collected before the confirm dialog opens, so changes to the
        // selection while it is open have no effect.
        List<FileModel> list = getLiveModel().tableDataList;
        List<FileModel> removes = new ArrayList<>();
        for (FileModel m : list) {
            if (m.isItemSelected()) {
                removes.add(m);
            }
        }

        if (removes.isEmpty()) {
            Toast.makeText(AppUtils.getContext(), "至少选择一个文件", Toast.LENGTH_SHORT).show();
            return;
        }

        MsgBoxUtils.showConfirmOrCancel(R.string.infoTitle, R.string.fileDelMsg, null, e -> {
            try {
                for (FileModel m : removes) {
                    String path = FileUtils.combine(liveModel.getValue().getCurrentDir(), m.getName());
                    FileUtils.deleteFile(new File(path));
                }
                // The deleted rows leave the shared list first. initSource then relists the folder
                // from disk only if onShow has run, and the adapter is refreshed in either case.
                list.removeIf(f-> removes.contains(f));
                initSource();
                mCustomFileListAdapter.notifyDataSetChanged();
            } catch (Exception exception) {
            }
        }, "");
    }


    public void open() {
        if(!UserAccessorManager.getInstance().hasPermission(2)){
            MsgBoxUtils.showAlert(0, String.format(I18nHelper.getMessage(R.string.Permission_Error_NoPermission), PermissionInDef.getLocalName(2)), e->{});
            return;
        }

        if(PrcDocument.getInstance().isRunning()){
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("ProgramRunning"), e->{});
            return;
        }

        // When several rows are selected, the last one in list order wins; a folder falls through
        // to the toast in the else branch.
        String path = "";
        for (FileModel m : getLiveModel().tableDataList) {
            if (m.isItemSelected()) {
                path = m.getPath();
            }
        }

        File f = new File(path);
        if (f.exists() && !f.isDirectory()) {
            String finalPath = path;
            // The background task returns a code: 2 when openExperiment gives null, -2 when the
            // experiment's open flag is 1, and 1 after the document holds the experiment and its
            // path. The callback navigates on 1, shows the cannot-open message on -2, and
            // otherwise reports the file as damaged.
            WaitingBoxUtils.waiting(()->{
                Experiment  exp = ExperimentFileHelper.openExperiment(finalPath);
                if(exp != null){
                    if(exp.getOpenFlag() == 1){
                        return -2;
                    }else{
                        PrcDocument.getInstance().openExperiment(exp);
                        PrcDocument.getInstance().setFilePath(finalPath);
                        return 1;
                    }
                }
                return 2;
            },s->{
                if(s == 1){
                    PrcDocument.getInstance().onExperimentChange();
                    NavigatorController.getInstance().Navigate(ViewConstants.BUSINESS_EXPERIMENT_VIEW);
                    VmProvider.get(ExperimentViewModel.class).setDefaultSubView();
                }else if(s == -2){
                    Toast.makeText(AppUtils.getLContext(), AppUtils.getLContext().getString(R.string.CanNotOpenExperiment), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(AppUtils.getContext(), "the file is damaged", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(AppUtils.getContext(), "至少选择一个文件", Toast.LENGTH_SHORT).show();
        }
    }

    public void copy() {
        // Passes the selected rows and the current directory to FileManager.copy under the "local"
        // key, the same key that pastTo uses.
        List<FileModel> list = new ArrayList<>();
        liveModel.getValue().tableDataList.stream().forEach(f -> {
            if (f.isItemSelected()) {
                list.add(f);
            }
        });
        FileManager.copy(getLiveModel().getCurrentDir(), null, list, "local");
    }

    public void pastTo() {
        // Pastes into the current directory as experiment files; the completion callback relists
        // the folder and refreshes the adapter.
        FileManager.pastTo("local", liveModel.getValue().getCurrentDir(), FileType.Experiment, null, () -> {
            initSource();
            mCustomFileListAdapter.notifyDataSetChanged();
        });
    }
}
