/*
 * Drives the backup and restore screen. It copies the user database, config folder and log folder
 * from the device to a USB drive, and copies one chosen USB file back onto the device. A
 * BackupModel held in LiveData carries the checkbox and selection state the view binds to, while
 * the chosen UsbFile itself is kept in a field here. chooseFile must run before doAutoRecovery or
 * doMenu, since both return at once while no file is picked, and the USB add and remove listeners
 * clear the pick. Every successful restore ends in a prompt that restarts the app process.
 */
package com.zalmelix.module_app.viewModel.setting.backup;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.mjdev.libaums.fs.FileSystem;
import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.partition.Partition;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.enums.FileRecoveryTypeInDef;
import com.zalmelix.module_app.manager.file.FileManager;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.manager.usb.UsbManager;
import com.zalmelix.module_app.manager.usb.UsbReceiver;
import com.zalmelix.module_app.utils.FileDialogHelper;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.MyProcessAsyncTask;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_app.utils.WindowUtils;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class BackupViewModel extends ViewModel {
    /**
     * Always holds the one BackupModel set in the constructor. getLiveModel and the handlers read
     * it through getValue without null checks.
     */
    private MutableLiveData<BackupModel> liveModel = new MutableLiveData<>();
    public BackupViewModel() {
        liveModel.setValue(new BackupModel());
    }

    public BackupModel getLiveModel() {
        return liveModel.getValue();
    }

    public void initSource() {
    }

    /**
     * Guard for onLoad. It is set only after the USB listeners are registered, so while no USB
     * device is present every call runs the body again, rebuilding the menu and resetting the
     * mode.
     */
    boolean loaded = false;
    public void onLoad() {
        if (loaded) return;
        liveModel.getValue().onLoad();

        createMenu();

        if(UsbManager.getInstance().getUsbDevice() == null){
            return;
        }

        liveModel.getValue().onLoad();

        UsbManager.getInstance().registerAddHandler(onAddUsbListener);
        UsbManager.getInstance().registerRemoveHandler(onRemoveUsbListener);
        loaded = true;
    }

    boolean isShow = false;
    public void onShow() {
        if (isShow) return;
        isShow = true;
    }

    /**
     * A newly attached or detached drive makes the earlier pick invalid. Both the shown name and
     * selectedUsbFile are cleared, so later restores return early until chooseFile runs again.
     */
    UsbReceiver.OnAddUsbListener onAddUsbListener = device -> {
        liveModel.getValue().setSelectedUsbFileName("");
        selectedUsbFile = null;
    };

    UsbReceiver.OnRemoveUsbListener onRemoveUsbListener = () -> {
        liveModel.getValue().setSelectedUsbFileName("");
        selectedUsbFile = null;
    };

    /**
     * Popup built by showPopWindow. closePopWindow dismisses it and resets it to null, calling
     * dismiss without a null check, so closePopWindow must only run while a popup is open.
     */
    private PopupWindow popupWindow = null;
    public List<DropItem> menuDropItems = new ArrayList<>();
    /**
     * Builds one DropItem per entry of FileRecoveryTypeInDef.localMaps, with the key as the item
     * key and the value as both text fields. The list is cleared first so that repeated loads do
     * not duplicate entries.
     */
    private void createMenu() {
        menuDropItems.clear();
        for (Map.Entry<Integer, String> item : FileRecoveryTypeInDef.localMaps.entrySet()) {
            DropItem tmpDI = new DropItem(item.getKey(), item.getValue(), item.getValue());

            tmpDI.setOnItemSelect(onMenuClick);

            menuDropItems.add(tmpDI);
        }
    }

    /**
     * On a menu click, the item key becomes the restore type passed to doMenu, which handles 0 and
     * 1, and then the popup is closed.
     */
    DropItem.OnItemSelect onMenuClick = item -> {
        doMenu(item.getKey());
        closePopWindow();
    };

    /**
     * USB file picked in chooseFile. Null means nothing is picked.
     */
    private UsbFile selectedUsbFile = null;

    /**
     * Restores the picked file to a target chosen by its name, overwrites whatever is there, and
     * then asks to restart.
     */
    public void doAutoRecovery() {
        if (selectedUsbFile == null) {
            return;
        }

        // 仅恢复可导入列表中的文件
        if (!ConfigPath.AdjustImportArrays.contains(selectedUsbFile.getName())
                && !ConfigPath.OtherImportArrays.contains(selectedUsbFile.getName())) {
            return;
        }

        // While PrcDocument reports a program running, restores are refused and an alert is shown
        // instead.
        if (PrcDocument.getInstance().isRunning()) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("ProgramRunning"), model -> {
            });
            return;
        }

        String fileName = selectedUsbFile.getName();
        String filePath;
        // The target depends on the file name. user.properties and the dye setting file go into
        // the config folder under the same name. A file named ConfigPath.DbAppUserName replaces
        // the file at ConfigPath.getUserDbPath(). Any other importable name goes under the
        // serial-specific config folder, which needs a serial number from the connected
        // instrument.
        if (Objects.equals(fileName, "user.properties") || Objects.equals(fileName, ConfigPath.DyeSetting)) {
            filePath = FileUtils.combine(ConfigPath.getConfigPath(), selectedUsbFile.getName());
        } else if (Objects.equals(fileName, ConfigPath.DbAppUserName)) {
            filePath = ConfigPath.getUserDbPath();
        } else {
            String serialNo = InstrumentManager.Instance().getMDeviceIns().getSerialNo();
            // An empty serial number means no instrument is connected, so a toast is shown and
            // nothing is copied.
            if(StringUtils.isEmpty(serialNo)) {
                Toast.makeText(AppUtils.getLContext(), "仪器未连接，无序列号", Toast.LENGTH_SHORT).show();
                return;
            }
            filePath = FileUtils.combine(ConfigPath.getConfigSerialPath(serialNo), selectedUsbFile.getName());
        }

        DialogViewModel model = VmProvider.get(DialogViewModel.class);
        if (filePath == null) {
            return;
        }
        // The copy runs inside WaitingBoxUtils.waiting. The first lambda does the work and returns
        // 1, and the second lambda receives that result and shows the restart confirmation. The
        // delete-source flag is always false, so the USB file is kept.
        WaitingBoxUtils.waiting(() -> {
            AtomicBoolean isDeleteSourceFile = new AtomicBoolean(false);

            FileManager.copyUsbFileToFileOverwriting(
                    selectedUsbFile,
                    filePath,
                    isDeleteSourceFile.get(),
                    model
            );
            return 1;
        }, r -> {
            MsgBoxUtils.showConfirmOrCancel(
                    R.string.infoTitle,
                    R.string.ConfirmRestart,
                    null,
                    model2 -> {
                        // 代码重启应用程序
                        Context context = AppUtils.getContext();
                        // Restart: the launch intent for this package is started as a new task
                        // that clears the top, then the current process is killed so the app
                        // starts fresh and reloads the restored files.
                        Intent i = context.getPackageManager()
                                .getLaunchIntentForPackage( context.getPackageName() );
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                        Process.killProcess(Process.myPid());
                        System.exit(0);;
                    },
                    "");
        });
    }

    /**
     * Restores the picked file according to the menu type. Type 0 copies it over the user database
     * path, type 1 copies it under its own name into the serial-specific config folder, and other
     * values do nothing. Unlike doAutoRecovery, it does not check the file name against the import
     * lists, and it uses copyUsbFileToFile rather than the overwriting variant.
     */
    public void doMenu(int type) {
        if (selectedUsbFile == null) {
            return;
        }

        if (PrcDocument.getInstance().isRunning()) {
            // alert 程序运行中，无法恢复
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("ProgramRunning"), model -> {
            });
            return;
        }

        if (type == 0) {
            DialogViewModel model = VmProvider.get(DialogViewModel.class);
            WaitingBoxUtils.waiting(() -> {
                AtomicBoolean isDeleteSourceFile = new AtomicBoolean(false);

                String filePath = ConfigPath.getUserDbPath();
                FileManager.copyUsbFileToFile(
                        selectedUsbFile,
                        filePath,
                        isDeleteSourceFile.get(),
                        model
                );
                return 1;
            }, r -> {
                MsgBoxUtils.showConfirmOrCancel(
                        R.string.infoTitle,
                        R.string.ConfirmRestart,
                        null,
                        model2 -> {
                            // 代码重启应用程序
                            Context context = AppUtils.getContext();
                            Intent i = context.getPackageManager()
                                    .getLaunchIntentForPackage( context.getPackageName() );
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                            Process.killProcess(Process.myPid());
                            System.exit(0);;
                        },
                        "");
            });
        }

        if (type == 1) {
            DialogViewModel model = VmProvider.get(DialogViewModel.class);
            // The serial number is read before the waiting box opens, so a missing instrument is
            // reported without starting the copy.
            String serialNo = InstrumentManager.Instance().getMDeviceIns().getSerialNo();
            if(StringUtils.isEmpty(serialNo)) {
                Toast.makeText(AppUtils.getLContext(), "仪器未连接，无序列号", Toast.LENGTH_SHORT).show();
                return;
            }
            WaitingBoxUtils.waiting(() -> {
                AtomicBoolean isDeleteSourceFile = new AtomicBoolean(false);

                String filePath = ConfigPath.getConfigSerialPath(serialNo);
                filePath = FileUtils.combine(filePath, selectedUsbFile.getName());
                FileManager.copyUsbFileToFile(
                        selectedUsbFile,
                        filePath,
                        isDeleteSourceFile.get(),
                        model
                );
                return 1;
            }, r -> {
                MsgBoxUtils.showConfirmOrCancel(
                        R.string.infoTitle,
                        R.string.ConfirmRestart,
                        null,
                        model2 -> {
                            // 代码重启应用程序
                            Context context = AppUtils.getContext();
                            Intent i = context.getPackageManager()
                                    .getLaunchIntentForPackage( context.getPackageName() );
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                            Process.killProcess(Process.myPid());
                            System.exit(0);;
                        },
                        "");
            });
        }
    }

    private void closePopWindow() {
        popupWindow.dismiss();
        popupWindow = null;
    }

    /**
     * Toggles one backup checkbox by index: 0 is the user database, 1 machine settings, 2 logs.
     * Any other index changes nothing.
     */
    public void clickCk(int i) {
        if (i == 0) liveModel.getValue().setUserDbChecked(!getLiveModel().getUserDbChecked());
        if (i == 1) liveModel.getValue().setMachineSettingChecked(!getLiveModel().getMachineSettingChecked());
        if (i == 2) liveModel.getValue().setLogChecked(!getLiveModel().getLogChecked());
    }

    /**
     * Backs up the ticked categories to a folder picked on the USB drive. It needs an attached
     * device and at least one ticked box, uses only the first partition, and runs the copies in a
     * progress task once the folder dialog confirms.
     */
    public void backupToUsb() {
        if (UsbManager.getInstance().getUsbDevice() == null) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("InsertUsb"), model -> {
            });
            return;
        }

        if(!liveModel.getValue().getLogChecked() &&
                !liveModel.getValue().getMachineSettingChecked() &&
                !liveModel.getValue().getUserDbChecked()) {
            Toast.makeText(AppUtils.getContext(), "请至少选择一项备份", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only partitions.get(0) is used. With no partitions, an error is logged and no dialog is
        // shown.
        List<Partition> partitions  = UsbManager.getInstance().getUsbDevice().getPartitions();
        if (partitions != null && partitions.size() > 0) {
            Partition partition = partitions.get(0);
            FileSystem fileSystem = partition.getFileSystem();

            UsbFile rootDirectory = fileSystem.getRootDirectory();
            FileDialogHelper.showUsbFileDialog(
                    rootDirectory,
                    model2 -> {

                    },
                    model -> {
                        WaitingBoxUtils.processWaiting(task -> {
                            UsbFile targetPath = rootDirectory;

                            MyProcessAsyncTask myProcessAsyncTask = (MyProcessAsyncTask)task;

                            int totalCount = 0;
                            // The progress total counts 1 for the database when it is ticked, plus
                            // the file counts of the config folder and the log folder when those
                            // are ticked. For example, with the database and logs ticked and 12
                            // files under the log path, the total is 13.
                            int totalUserDb = getLiveModel().getUserDbChecked() ? 1 : 0;
                            boolean isMachineSetting = getLiveModel().getMachineSettingChecked();
                            boolean isLog = getLiveModel().getLogChecked();
                            if (isMachineSetting) {
                                totalUserDb +=  FileManager.countFiles(new File(ConfigPath.getConfigPath()));
                            }
                            if (isLog) {
                                totalUserDb +=  FileManager.countFiles(new File(ConfigPath.getLogPath()));
                            }
                            totalCount = totalUserDb;

                            myProcessAsyncTask.setTotalCount(totalCount);

                            // With no item selected in the dialog, the backup goes to the drive's
                            // root directory.
                            if (model.getSelectedItem() != null) {
                                targetPath = model.getSelectedItem().getUsbFile();
                            }

                            // 复制db
                            if (getLiveModel().getUserDbChecked()) {
                                // Each category is copied into its own named folder under the
                                // target: the user database name, Config, and Logs.
                                String folderName = ConfigPath.DbAppUserName;
                                FileManager.copyFileToUsbWithProgress(
                                        ConfigPath.getUserDbPath(),
                                        targetPath,
                                        folderName,
                                        myProcessAsyncTask
                                );
                            }

                            // 复制Config
                            if (getLiveModel().getMachineSettingChecked()) {
                                String configFolderName = "Config";
                                FileManager.copyFileToUsbWithProgress(
                                        ConfigPath.getConfigPath(),
                                        targetPath,
                                        configFolderName,
                                        myProcessAsyncTask
                                );
                            }

                            // 复制Logs
                            if (getLiveModel().getLogChecked()) {
                                String logsFolderName = "Logs";
                                FileManager.copyFileToUsbWithProgress(
                                        ConfigPath.getLogPath(),
                                        targetPath,
                                        logsFolderName,
                                        myProcessAsyncTask
                                );
                            }
                            return 1;
                        }, (result) -> {
                            // A task result of 1 shows the export-success alert. Any other result
                            // shows the export-failed alert.
                            if (result == 1)
                                MsgBoxUtils.showAlert(0, I18nHelper.getMessage(R.string.ExportSuccess), model2 -> {
                                });
                            else
                                MsgBoxUtils.showAlert(0, I18nHelper.getMessage(R.string.ExportFailed), model2 -> {
                                });
                        }, I18nHelper.getMessage(R.string.Backup_btn_toUsb));
                    },
                    1);

        } else LogUtils.error("无法识别USB分区");
    }

    /**
     * Lets the user pick a file on the first partition of the USB drive. If a selection is
     * confirmed, it becomes selectedUsbFile and its name is shown; without a selection, the
     * earlier pick stays. This dialog gets mode 0, while backupToUsb passes 1.
     */
    public void chooseFile() {
        if (UsbManager.getInstance().getUsbDevice() == null) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("InsertUsb"), model -> {
            });
            return;
        }

        List<Partition> partitions  = UsbManager.getInstance().getUsbDevice().getPartitions();
        if (partitions != null && partitions.size() > 0) {
            Partition partition = partitions.get(0);
            FileSystem fileSystem = partition.getFileSystem();

            UsbFile rootDirectory = fileSystem.getRootDirectory();
            FileDialogHelper.showUsbFileDialog(
                    rootDirectory,
                    model2 -> {

                    },
                    model -> {
                        if (model.getSelectedItem() != null) {
                            selectedUsbFile = model.getSelectedItem().getUsbFile();
                            liveModel.getValue().setSelectedUsbFileName(selectedUsbFile.getName());
                        }
                    },
                    0);
        } else LogUtils.error("无法识别USB分区");
    }

    /**
     * The two buttons set the mode in BackupModel: 0 here and 1 in clickFactory.
     */
    public void clickRecovery() {
        getLiveModel().setUserSetType(0);
    }

    public void clickFactory() {
        getLiveModel().setUserSetType(1);
    }

    /**
     * Asks for a password, and input that differs from the fixed value gets an error alert. With a
     * match and no program running, the recovery window opens. Its callback shows a restart alert
     * whose confirmation relaunches the app the same way as the restore paths.
     */
    public void openRecoveryWindow() {
        MsgBoxUtils.showPasswordProps(
                R.string.RecoverPassword,
                R.string.empty,
                R.string.RecoverPassword,
                "",
                null,
                model -> {
            if (!Objects.equals(model.getDlgInput(), "<recovery-password>")) {
                MsgBoxUtils.showAlert(
                        0,
                        I18nHelper.getMessage(R.string.RecoverPasswordError),
                        null);
            }
            else {
                if (PrcDocument.getInstance().isRunning()) {
                    MsgBoxUtils.showAlert(0, I18nHelper.getMessage(R.string.ProgramRunning), null);
                    return;
                }

                WindowUtils.showRecoveryWindow((type, recModel) -> {
                    MsgBoxUtils.showAlert(
                            0,
                            I18nHelper.getMessage(R.string.ConfirmRestart),
                            model2 -> {
                                Context context = AppUtils.getContext();
                                Intent i = context.getPackageManager()
                                        .getLaunchIntentForPackage( context.getPackageName() );
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                                Process.killProcess(Process.myPid());
                                System.exit(0);;
                            });
                });

            }
        });
    }

    /**
     * Opens the restore menu above the given view. Any open popup is closed first, the menu list
     * fills a popup as wide as the view, and the popup is placed at the view's on-screen left
     * edge, 122 pixels above its top. Being outside-touchable and focusable lets it dismiss on a
     * touch outside.
     */
    public void showPopWindow(View v) {
        if(popupWindow != null) {
            closePopWindow();
        }

        LayoutInflater inflater = (LayoutInflater) v.getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        View popWindow = inflater.inflate(R.layout.custom_menu_drop_lv, null, false);
        ListView lv = popWindow.findViewById(R.id.menu_listView);
        CustomListAdapter adapter = new CustomListAdapter(v.getContext(), R.layout.custom_edit_text_drop_item, menuDropItems, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lv.setAdapter(adapter);

        int width = v.getMeasuredWidth();

        popupWindow = new PopupWindow(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(v.getResources().getDrawable(R.drawable.custom_pop_background));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(popWindow);

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, location[0], location[1] - 122);
    }
}
