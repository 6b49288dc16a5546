/*
 * Connects a FileTemplateModel kept in LiveData to two custom tables, a breadcrumb bar and a file
 * list, through adapters built over the model's own lists. The screen binds both tables, then
 * calls initAdapter, then onLoad, which loads only once per view model, while onShow enables the
 * refresh done by initSource. Clicking a directory row pushes a crumb and reloads the list, and
 * clicking a crumb trims the trail back to it. The file actions (new folder, rename, delete, open,
 * copy, paste) work on the selected rows, open dialogs, and change the disk first and then the
 * rows and the adapter.
 */
package com.zalmelix.module_app.viewModel.file.template;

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

public class FileTemplateViewModel extends ViewModel {
  CustomBreadTableAdapter mCustomBreadTableAdapter;
  CustomFileListAdapter mCustomFileListAdapter;

  WeakReference<CustomBreadTable> customBreadTableRef;
  WeakReference<CustomFileTable> customFileTableRef;

  /**
   * loaded makes onLoad run the model load once; isShow stays false until onShow, and initSource
   * does nothing before then.
   */
  boolean loaded = false;
  boolean isShow = false;
  private MutableLiveData<FileTemplateModel> liveModel = new MutableLiveData<>();
  public FileTemplateViewModel() {
    liveModel.setValue(new FileTemplateModel());
  }

  public FileTemplateModel getLiveModel() {
    return liveModel.getValue();
  }

  public void onLoad() {
    if(loaded) return;
    liveModel.getValue().onLoad();
    loaded = true;
  }

  public void onShow() {
    isShow = true;
  }

  public void initSource() {
    if(isShow) {
      liveModel.getValue().initSource();
      // The list adapter must already exist, so initAdapter has to run before the first refresh
      // after onShow.
      mCustomFileListAdapter.notifyDataSetChanged();
    }
  }

  public FileTemplateViewModel bindBreadTable(CustomBreadTable table) {
    // A different table replaces the one held, so a re-created screen gets its adapter.
    if(customBreadTableRef == null || customBreadTableRef.get() != table) {
      customBreadTableRef = new WeakReference<>(table);
    }
    return this;
  }

  public FileTemplateViewModel bindFileTable(CustomFileTable table) {
    // Same replacement rule as the bread table: a new table instance is wrapped again and the same
    // instance is kept.
    if(customFileTableRef == null || customFileTableRef.get() != table) {
      customFileTableRef = new WeakReference<>(table);
    }
    return this;
  }

  /**
   * Both tables must be bound before this call. The adapters are built once over the model's own
   * lists, so changes to the model show after a notify, and are attached to the bound tables on
   * every call.
   */
  public FileTemplateViewModel initAdapter(Context context) {
    // Adapters are created once; later calls only attach the existing adapters to the tables that
    // are bound at that time.
    if(mCustomFileListAdapter == null) {
      mCustomFileListAdapter = new CustomFileListAdapter<FileModel>(context, R.layout.custom_file_row, liveModel.getValue().tableDataList, BR.tableRowItem);
      mCustomFileListAdapter.setItemClickListener(onItemClick);
      mCustomFileListAdapter.setOnItemLongClickListener(onItemLongClick);
    }
    customFileTableRef.get().setAdapter(mCustomFileListAdapter);
    if(mCustomBreadTableAdapter == null) {
      mCustomBreadTableAdapter = new CustomBreadTableAdapter(context, R.layout.custom_bread_item, BR.vm, liveModel.getValue().breadList);
      mCustomBreadTableAdapter.setItemClickListener(onBreadClick);
    }
    customBreadTableRef.get().setAdapter(mCustomBreadTableAdapter);
    return this;
  }

  // List 点击事件
  CustomFileListAdapter.ItemClickListener onItemClick = (position, item) -> {
    // Only directory rows navigate; a click on a file row is ignored. A null crumb means that path
    // is already in the trail, so nothing changes.
    if(item.getIsDir()) {
      Bread newBread = liveModel.getValue().addBread(item.getName());
      if(newBread != null) {
        mCustomBreadTableAdapter.add(newBread);
        // freshFileList refills the shared list in place, and the notify makes the table redraw
        // it.
        liveModel.getValue().freshFileList(newBread.getPath());
        mCustomFileListAdapter.notifyDataSetChanged();
      }
    }

  };


  CustomFileListAdapter.ItemLongClickListener onItemLongClick = (position, item) -> {
    // A long press toggles the row's selection, which is how rows get chosen for rename, delete,
    // open and copy.
    item.setItemSelected(!item.isItemSelected());
  };

  /// Bread 点击事件
  CustomBreadTableAdapter.ItemClickListener onBreadClick = (position, item) -> {
    // A click on the current directory's crumb is ignored.
    if(liveModel.getValue().canGoBread(item)) {
      // Crumbs after the clicked one are removed first, then the current directory is moved back
      // before the list is reloaded from that path.
      mCustomBreadTableAdapter.removeAfter(position);
      liveModel.getValue().setCurrentDir(item.getPath());
      liveModel.getValue().freshFileList(item.getPath());
      mCustomFileListAdapter.notifyDataSetChanged();
    }
  };

  public void setAllSelected() {
    FileTemplateModel model = getLiveModel();
    // The flag is read once before the loop. If every row is selected, all are cleared; otherwise
    // all are selected, so with 3 rows and 2 selected all 3 end up selected.
    boolean selectedAll = getLiveModel().isSelectedAll();
    for (FileModel f : model.tableDataList) {
      f.setItemSelected(!selectedAll);
    }
  }

  public void createFolder() {
    MsgBoxUtils.showProps(R.string.folderNew, R.string.empty, R.string.fileName, "",
        null, model -> {
          String inputName = model.getDlgInput();
          // Empty input closes the dialog without creating anything.
          if(!StringUtils.isEmpty(inputName))
          {
            String dirName = FileUtils.combine(liveModel.getValue().getCurrentDir(), inputName);
            // An existing name only shows a toast, and no directory is created.
            if( FileUtils.existFile(dirName))
            {
              Toast.makeText(AppUtils.getContext(), "已存在", Toast.LENGTH_SHORT).show();
            }else {
              File d = FileUtils.createDir(dirName);
              if (d != null) {
                FileModel f = liveModel.getValue().convertToFileModel(d, 0);
                // The new row is added through the adapter and not rebuilt from disk.
                mCustomFileListAdapter.addData(f);
              }
            }
          }
        }, "");
  }

  public void reName() {

    // reName, delete and open check the same permission id and show a localized alert when it is
    // missing.
    int permission = 2;
    if (!UserAccessorManager.getInstance().hasPermission(permission)) {
      String title = PermissionInDef.getLocalName(permission);
      MsgBoxUtils.showAlert(0, String.format(I18nHelper.getMessage(R.string.Permission_Error_NoPermission), title), model -> {});
      return;
    }
    // fm ends as the last selected row in list order, and nSelect counts how many rows are
    // selected.
    int nSelect = 0;
    FileModel fm = null;
    for (FileModel f : getLiveModel().tableDataList) {
      if (f.isItemSelected()) {
        fm = f;
        nSelect++;
      }
    }

    // Exactly one selected row is needed to rename.
    if (nSelect == 0 || nSelect > 1) {
      Toast.makeText(AppUtils.getContext(), "仅选择一个文件", Toast.LENGTH_SHORT).show();
    } else {
      FileModel finalFm = fm;
      MsgBoxUtils.showProps(R.string.fileRename, R.string.empty, R.string.fileName, fm.getName(), null, (model) -> {
        String inputName = model.getDlgInput();
        if(!StringUtils.isEmpty(inputName)) {
          // Both paths are built from the current directory and the row's name.
          String oldPath = FileUtils.combine(liveModel.getValue().getCurrentDir(), finalFm.getName());
          String newPath = FileUtils.combine(liveModel.getValue().getCurrentDir(), inputName);
          File n = new File(newPath);
          if (n.exists()) {
            Toast.makeText(AppUtils.getContext(), "已存在", Toast.LENGTH_SHORT).show();
          } else {
            File file = new File(oldPath);
            try {
              // renameTo returning false shows an error toast; on success the row's name and path
              // are updated in place, without reloading the list.
              if (file.renameTo(n)) {
                finalFm.setName(inputName);
                finalFm.setPath(newPath);
              } else {
                Toast.makeText(AppUtils.getContext(), "错误", Toast.LENGTH_SHORT).show();
              }
            } catch (Exception e) {
              Toast.makeText(AppUtils.getContext(), "错误", Toast.LENGTH_SHORT).show();
            }
          }
        }
      }, "");
    }
  }

  public void delete() {
    int permission = 2;
    if (!UserAccessorManager.getInstance().hasPermission(permission)) {
      String title = PermissionInDef.getLocalName(permission);
      MsgBoxUtils.showAlert(0, String.format(I18nHelper.getMessage(R.string.Permission_Error_NoPermission), title), model -> {});
      return;
    }
    // This is the model's own list, so removing from it changes what the adapter shows.
    List<FileModel> fileModels = getLiveModel().tableDataList;
    List<FileModel> selected = new ArrayList<>();
    for (var f : fileModels) {
      if (f.isItemSelected()) {
        selected.add(f);
      }
    }
    if (selected.isEmpty()) {
      Toast.makeText(AppUtils.getContext(), "至少选择一个文件", Toast.LENGTH_SHORT).show();
      return;
    }
    // Nothing is deleted unless the user confirms; the selection is captured before the dialog
    // opens.
    MsgBoxUtils.showConfirmOrCancel(R.string.infoTitle, R.string.fileDelMsg, null, model -> {
      try {
        for (var f : selected) {
          String p = FileUtils.combine(liveModel.getValue().getCurrentDir(), f.getName());
          FileUtils.deleteFile(new File(p));
        }
        // Deleted rows are dropped, then initSource re-reads the directory if the screen has been
        // shown.
        fileModels.removeIf(item -> selected.contains(item));
        initSource();
        mCustomFileListAdapter.notifyDataSetChanged();
      } catch (Exception e) {

      }
    }, "");
  }

  public void open() {
    int permission = 2;
    if (!UserAccessorManager.getInstance().hasPermission(permission)) {
      String title = PermissionInDef.getLocalName(permission);
      MsgBoxUtils.showAlert(0, String.format(I18nHelper.getMessage(R.string.Permission_Error_NoPermission), title), model -> {});
      return;
    }

    // No experiment is opened while the document reports it is running.
    if(PrcDocument.getInstance().isRunning()) {
      MsgBoxUtils.showAlert(0,  I18nHelper.getMessage("ProgramRunning"), model -> {});
      return;
    }

    String path = "";
    // If several rows are selected, the last one in list order is the one opened.
    for (FileModel f : getLiveModel().tableDataList) {
      if (f.isItemSelected()) {
        path = f.getPath();
      }
    }
    File f = new File(path);
    // Only an existing regular file is opened; a directory or an unmatched path shows the
    // selection toast.
    if (f.exists() && !f.isDirectory()) {
      String finalPath = path;
      // The background task returns a code: 1 when the experiment was opened, -2 when its open
      // flag is 1, and 2 when openExperiment returned null.
      WaitingBoxUtils.waiting(() -> {
        Experiment experiment = ExperimentFileHelper.openExperiment(finalPath);
        if(experiment != null) {
          if(experiment.getOpenFlag() == 1) {
            return -2;
          }

          PrcDocument.getInstance().openExperiment(experiment);
          PrcDocument.getInstance().setFilePath(finalPath);
          return 1;
        }
        return 2;
      }, returnValue -> {
        // 处理任务完成后的逻辑
        if(returnValue == 1) {
          // On success the document is notified, the app navigates to the experiment view and that
          // view is reset to its default sub view.
          PrcDocument.getInstance().onExperimentChange();
          NavigatorController.getInstance().Navigate(ViewConstants.BUSINESS_EXPERIMENT_VIEW);
          VmProvider.get(ExperimentViewModel.class).setDefaultSubView();
        } else if(returnValue == -2) {
          Toast.makeText(AppUtils.getLContext(), AppUtils.getLContext().getString(R.string.CanNotOpenExperiment), Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(AppUtils.getContext(), "the file is damaged", Toast.LENGTH_SHORT).show();
        }
      });
    } else {
      Toast.makeText(AppUtils.getContext(), "至少选择一个文件", Toast.LENGTH_SHORT).show();
    }
  }

  public void copy() {
    List<FileModel> selected = new ArrayList<>();
    // Selected rows are gathered in list order.
    liveModel.getValue().tableDataList.stream().forEach(a -> {
      if (a.isItemSelected()) {
        selected.add(a);
      }
    });
    // The selected rows and the current directory go to FileManager.copy under the "local" tag;
    // pastTo below is the matching step.
    FileManager.copy(getLiveModel().getCurrentDir(), null, selected, "local");
  }

  public void pastTo() {
    // Pastes into the current directory as template files, and the callback reloads the rows and
    // redraws the list.
    FileManager.pastTo("local", liveModel.getValue().getCurrentDir(), FileType.Template, null, () -> {
      initSource();
      mCustomFileListAdapter.notifyDataSetChanged();
    });
  }
}
