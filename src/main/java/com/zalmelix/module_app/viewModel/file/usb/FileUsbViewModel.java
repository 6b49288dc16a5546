/*
 * Drives the USB file screen by wrapping one FileUsbModel and linking it to a breadcrumb table and
 * a file table. The expected setup order is bindBreadTable and bindFileTable, then initAdapter,
 * then onLoad. initAdapter dereferences both table references, and the USB and click listeners
 * call both adapters. Clicks on rows and crumbs change the model's current directory and trail,
 * then refresh the adapters. The toolbar actions (create, rename, delete, copy, paste) act on the
 * selected rows and on the model's current UsbFile.
 */
package com.zalmelix.module_app.viewModel.file.usb;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.mjdev.libaums.fs.UsbFile;
import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomBreadTable;
import com.zalmelix.module_app.custom.CustomBreadTableAdapter;
import com.zalmelix.module_app.custom.CustomFileListAdapter;
import com.zalmelix.module_app.custom.CustomFileTable;
import com.zalmelix.module_app.enums.PermissionInDef;
import com.zalmelix.module_app.manager.file.FileManager;
import com.zalmelix.module_app.manager.usb.UsbManager;
import com.zalmelix.module_app.manager.usb.UsbReceiver;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.viewModel.custom.Bread;
import com.zalmelix.module_app.viewModel.file.FileModel;
import com.zalmelix.module_common.enums.FileType;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FileUsbViewModel extends ViewModel {

    /**
     * A new FileUsbModel is set in the constructor and never replaced, so getValue is non-null in
     * the code here.
     */
    private MutableLiveData<FileUsbModel> liveModel = new MutableLiveData<>();

    /**
     * Weak references let the views be collected while this view model lives on.
     */
    WeakReference<CustomBreadTable> customBreadTableRef;
    WeakReference<CustomFileTable> customFileTableRef;

    // Adapters
    CustomFileListAdapter mCustomFileListAdapter;
    CustomBreadTableAdapter mCustomBreadTableAdapter;

    //USB
    UsbReceiver.OnAddUsbListener onAddUsbListener = usbDevice -> {
        liveModel.getValue().onLoad();
        mCustomBreadTableAdapter.notifyDataSetChanged();
        mCustomFileListAdapter.notifyDataSetChanged();
    };

    UsbReceiver.OnRemoveUsbListener onRemoveUsbListener = () -> {
        liveModel.getValue().onLoad();
        mCustomBreadTableAdapter.notifyDataSetChanged();
        mCustomFileListAdapter.notifyDataSetChanged();
    };

    boolean loaded = false;
    boolean isShow = false;

    // Event
    CustomFileListAdapter.ItemClickListener onItemClick = (i, model) -> {
        if (model.getIsDir()) {
            Bread bread = liveModel.getValue().addBread(model.getName(), model.getUsbFile());
            if (bread != null) {
                mCustomBreadTableAdapter.add(bread);
                // The crumb is added to the adapter, not to the model's breadList directly.
                liveModel.getValue().freshUsbFileList(bread.getUsbPath());
                mCustomFileListAdapter.notifyDataSetChanged();
            }
        }
    };

    CustomFileListAdapter.ItemLongClickListener onItemLongClick = (i, model) -> {
        // A long press toggles the row's selection.
        boolean selected = model.isItemSelected();
        model.setItemSelected(!selected);
    };

    CustomBreadTableAdapter.ItemClickListener onBreadClick = (i, model) -> {

        // The current crumb is skipped; for any other crumb the adapter's removeAfter gets its
        // index before the model is repointed and relisted.
        if (liveModel.getValue().canGoBread(model)) {
            mCustomBreadTableAdapter.removeAfter(i);

            liveModel.getValue().setCurrentDir(model.getPath());
            liveModel.getValue().setCurrentUsb(model.getUsbPath());
            liveModel.getValue().freshUsbFileList(model.getUsbPath());
            mCustomFileListAdapter.notifyDataSetChanged();
        }
    };

    public FileUsbViewModel() {
        liveModel.setValue(new FileUsbModel());
    }

    public FileUsbModel getLiveModel() {
        return liveModel.getValue();
    }

    public void onLoad() {
        // Runs at most once, but only counts as done once a device was present. A call made with
        // no device can be retried later.
        if (loaded) return;
        if (UsbManager.getInstance().getUsbDevice() == null) {
            return;
        }
        liveModel.getValue().onLoad();

        // Listeners are registered only after the first successful load.
        UsbManager.getInstance().registerAddHandler(onAddUsbListener);
        UsbManager.getInstance().registerRemoveHandler(onRemoveUsbListener);
        loaded = true;
    }

    public void onShow() {
        isShow = true;
    }

    public void initSource() {
        // The list is only refreshed after onShow; nothing shown here sets isShow back to false.
        if (isShow) {
            liveModel.getValue().initSource();
            mCustomFileListAdapter.notifyDataSetChanged();
        }
    }

    public FileUsbViewModel bindBreadTable(CustomBreadTable customBreadTable) {
        // A table is rebound when none is held or a different one is passed.
        if (customBreadTableRef == null || customBreadTableRef.get() != customBreadTable) {
            customBreadTableRef = new WeakReference<>(customBreadTable);
        }
        return this;
    }

    public FileUsbViewModel bindFileTable(CustomFileTable customFileTable) {
        if (customFileTableRef == null || customFileTableRef.get() != customFileTable) {
            customFileTableRef = new WeakReference<>(customFileTable);
        }
        return this;
    }

    public FileUsbViewModel initAdapter(Context context) {
        // Adapters
        if (mCustomFileListAdapter == null) {
            // The adapter is built once, from the model's tableDataList itself, and is reattached
            // to the current table on every call.
            mCustomFileListAdapter = new CustomFileListAdapter<>(context, R.layout.custom_file_row, liveModel.getValue().tableDataList, BR.tableRowItem);
            mCustomFileListAdapter.setItemClickListener(onItemClick);
            mCustomFileListAdapter.setOnItemLongClickListener(onItemLongClick);
        }
        // Throws if bindFileTable was not called first; the same holds for the bread table below.
        customFileTableRef.get().setAdapter(mCustomFileListAdapter);
        if (mCustomBreadTableAdapter == null) {
            mCustomBreadTableAdapter = new CustomBreadTableAdapter(context, R.layout.custom_bread_item, BR.vm, liveModel.getValue().breadList);
            mCustomBreadTableAdapter.setItemClickListener(onBreadClick);
        }
        customBreadTableRef.get().setAdapter(mCustomBreadTableAdapter);
        return this;
    }

    public void setAllSelected() {
        FileUsbModel model = getLiveModel();
        // Every row is set to the opposite of the current flag: all are cleared when select-all is
        // on, and all are set otherwise.
        boolean selected = getLiveModel().isSelectedAll();
        for (FileModel data : model.tableDataList) {
            data.setItemSelected(!selected);
        }
    }

    public void createFolder() {
        // An empty name does nothing. Otherwise the folder is created in the current USB directory
        // and a row with index 0 is appended through the adapter.
        MsgBoxUtils.showProps(R.string.folderNew, R.string.empty, R.string.fileName, "", null, (x)-> {
            String fileName = x.getDlgInput();
            if (!StringUtils.isEmpty(fileName)) {
                //创建文件夹
                UsbFile newFolder = FileUtils.createFolder(liveModel.getValue().getCurrentUsb(), fileName);
                // A null result from createFolder is the only failure check here, and it shows a
                // toast.
                if (newFolder == null) {
                    Toast.makeText(AppUtils.getContext(), "创建USB文件失败", Toast.LENGTH_SHORT).show();
                } else {
                    FileModel fileModel = liveModel.getValue().convertToFileModel(newFolder, 0);
                    mCustomFileListAdapter.addData(fileModel);
                }
            }
        }, "");
    }

    public void reName() {
        List<FileModel> models = getLiveModel().tableDataList;
        FileModel choseModel = null;
        int count = 0;
        for (FileModel model : models) {
            if (model.isItemSelected()) {
                choseModel = model;
                count++;
            }
        }
        // Exactly one row must be selected; zero or several rows show the same toast.
        if (count == 0 || count > 1) {
            Toast.makeText(AppUtils.getContext(), "仅选择一个文件", Toast.LENGTH_SHORT).show();
        } else {
            FileModel finalModel = choseModel;
            MsgBoxUtils.showProps(R.string.fileRename, R.string.empty, R.string.fileName, choseModel.getName(), null, (x)-> {
                String fileName = x.getDlgInput();
                if (!StringUtils.isEmpty(fileName)) {
                    // The name is checked against the current USB directory before the rename.
                    boolean res = FileUtils.existFile(liveModel.getValue().getCurrentUsb(), fileName);
                    if (res) {
                        Toast.makeText(AppUtils.getContext(), "已存在", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            // The device is renamed first, so a throw leaves the row's displayed
                            // name unchanged.
                            finalModel.getUsbFile().setName(fileName);
                            finalModel.setName(fileName);
                        } catch (Exception e) {
                            LogUtils.error("重命名失败");
                        }
                    }
                }
            }, "");
        }
    }

    public void delete() {
        List<FileModel> models = getLiveModel().tableDataList;
        // The selection is taken before the dialog opens; rows selected later are not included.
        List<FileModel> filterModels = new ArrayList<>();
        for (FileModel model : models) {
            if (model.isItemSelected()) {
                filterModels.add(model);
            }
        }
        if (filterModels.size() == 0) {
            Toast.makeText(AppUtils.getContext(), "至少选择一个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        MsgBoxUtils.showConfirmOrCancel(R.string.infoTitle, R.string.fileDelMsg, null, (x)-> {
            List<FileModel> deleted = new ArrayList<>();
            try {
                // Deletes one by one, recording each success so a failure part-way can be
                // reconciled.
                for (FileModel item : filterModels) {
                    item.getUsbFile().delete();
                    deleted.add(item);
                }
                models.removeIf(model -> filterModels.contains(model));
                mCustomFileListAdapter.notifyDataSetChanged();
            } catch (Exception ex) {
                // After an exception, only rows whose file was actually deleted leave the list, so
                // files still on the device stay visible.
                models.removeIf(model -> deleted.contains(model));
                mCustomFileListAdapter.notifyDataSetChanged();
                LogUtils.error("删除失败");
                Toast.makeText(AppUtils.getContext(), "删除失败", Toast.LENGTH_SHORT).show();
            }
        }, "");
    }

    public void open() {
        Toast.makeText(AppUtils.getLContext(), AppUtils.getLContext().getString(R.string.OpenUsbFileInLocal), Toast.LENGTH_SHORT).show();
    }

    public void copy() {

        List<FileModel> modelList = new ArrayList<>();
        // Collects the selected rows in table order.
        liveModel.getValue().tableDataList.stream().forEach(x -> {
            if (x.isItemSelected()) {
                modelList.add(x);
            }
        });

        // The current path and UsbFile are passed with the source tag "usb", the same tag pastTo
        // uses.
        FileManager.copy(getLiveModel().getCurrentDir(), liveModel.getValue().getCurrentUsb(), modelList, "usb");
    }

    public void pastTo() {
        // Without permission 4, an alert with the permission's localized name is shown and nothing
        // is pasted.
        if(!UserAccessorManager.getInstance().hasPermission(4)){
            String permissionName = PermissionInDef.getLocalName(4);
            MsgBoxUtils.showAlert(0,  String.format(I18nHelper.getMessage("Permission.Error.NoPermission"),permissionName), (x)->{});
            return;
        }

        // When pasting finishes, the callback relists the current directory through initSource,
        // which acts only once onShow has run.
        FileManager.pastTo("usb", liveModel.getValue().getCurrentDir(), FileType.All, liveModel.getValue().getCurrentUsb(), ()-> {
            initSource();
            mCustomFileListAdapter.notifyDataSetChanged();
        });
    }

}
