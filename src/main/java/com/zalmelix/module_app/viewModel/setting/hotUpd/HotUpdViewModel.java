/*
 * Drives a settings page with two jobs: editing the instrument's hot-lid settings, and upgrading
 * either the instrument firmware or the UI application from a USB stick. onLoad registers USB
 * insert and remove listeners once; both listeners discard any chosen upgrade files. initSource
 * copies the instrument's cached values into the model. save sends them through
 * SetControlHotLidProtocol inside a waiting box and writes them back to the instrument cache only
 * on success. select opens a USB file browser and keeps the chosen UsbFile. upgrade then either
 * streams that file over a serial port or copies the APK locally and launches the package
 * installer.
 */
package com.zalmelix.module_app.viewModel.setting.hotUpd;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.partition.Partition;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.config.ConfigHelper;
import com.zalmelix.module_app.enums.PermissionInDef;
import com.zalmelix.module_app.manager.file.FileManager;
import com.zalmelix.module_app.manager.instrument.Instrument;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.manager.service.upgrade.FirmwareUpgradeService;
import com.zalmelix.module_app.manager.usb.UsbManager;
import com.zalmelix.module_app.manager.usb.UsbReceiver;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.protocol.SetControlHotLidProtocol;
import com.zalmelix.module_app.utils.FileDialogHelper;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.KeypadUtils;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.MyProcessAsyncTask;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.io.File;
import java.util.List;

public class HotUpdViewModel extends ViewModel {
    private static final String TAG = "HotUpd";
    /**
     * Holds one HotUpdModel created in the constructor, so getLiveModel returns the same instance
     * for the life of this view model.
     */
    private final MutableLiveData<HotUpdModel> liveModel = new MutableLiveData<>();
    /**
     * Guards onLoad so the USB listeners are registered only once per instance, however often the
     * page loads.
     */
    boolean load = false;
    /**
     * The actual USB files used by the upgrade methods. The model only keeps their names for
     * display, so the two must be set and cleared together.
     */
    UsbFile filmUpgradeFile = null;
    UsbFile operatorUpgradeFile = null;
    /**
     * Kept so the removal listener can close a file browser that is still open on the device that
     * was removed.
     */
    DialogFragment _usbDialog = null;
    /**
     * A newly attached device invalidates any earlier selection, because those UsbFile objects
     * belong to another file system.
     */
    UsbReceiver.OnAddUsbListener onAddUsbListener = (usbDevice) -> {
        this.getLiveModel().setFilmUpgradePath("");
        this.getLiveModel().setOperatorUpgradePath("");
        this.filmUpgradeFile = null;
        this.operatorUpgradeFile = null;
    };
    UsbReceiver.OnRemoveUsbListener onRemoveUsbListener = () -> {
        this.getLiveModel().setFilmUpgradePath("");
        this.getLiveModel().setOperatorUpgradePath("");
        this.filmUpgradeFile = null;
        this.operatorUpgradeFile = null;
        // isAdded avoids calling dismiss on a dialog that has already been closed or was never
        // shown.
        if (this._usbDialog != null && this._usbDialog.isAdded()) {
            this._usbDialog.dismiss();
        }
    };

    public HotUpdViewModel() {
        this.liveModel.setValue(new HotUpdModel());
    }

    public HotUpdModel getLiveModel() {
        return this.liveModel.getValue();
    }

    public void onLoad() {
        if (this.load) {
            return;
        }

        UsbManager.getInstance().registerAddHandler(this.onAddUsbListener);
        UsbManager.getInstance().registerRemoveHandler(this.onRemoveUsbListener);
        this.load = true;
    }

    /**
     * Values go through the model's setters, so an out-of-range cached value is clamped on
     * display. For example, a cached hot-lid temperature of 120 shows as "110".
     */
    public void initSource() {
        Instrument instrument = InstrumentManager.Instance().getMDeviceIns();
        this.getLiveModel().setInControl(instrument.isHotLidInControl());
        this.getLiveModel().setHotLidTemp(String.valueOf(instrument.getHotLidTemp()));
        this.getLiveModel().setHotLidClosedTemp(String.valueOf(instrument.getHotLidClosedTemp()));
    }

    /**
     * Only flips the model. Nothing reaches the instrument until save is called.
     */
    public void clickCoverHot() {
        this.getLiveModel().setInControl(!this.getLiveModel().isInControl());
    }

    public void clickHotSet() {
        this.getLiveModel().setItemType(0);
    }

    public void clickSoftUpdate() {

        HotUpdModel model = getLiveModel();
        //检查权限
        if(!UserAccessorManager.getInstance().hasPermission(16)) {
            // Permission 16 gates the upgrade panel; its localized name is inserted into the error
            // text.
            String permName =  PermissionInDef.getLocalName(16);
            MsgBoxUtils.showAlert(0,
                    String.format(I18nHelper.getMessage("Permission.Error.NoPermission"),permName),
                    alert->{});

            //触发数据绑定刷新
            model.setItemType(1);
            model.setItemType(0);
            return;
        }

        model.setItemType(1);
    }

    public void save() {
        Instrument instrument = InstrumentManager.Instance().getMDeviceIns();
        if (!instrument.isConnected()) {
            Toast.makeText(AppUtils.getContext(), "仪器未连接", Toast.LENGTH_SHORT).show();
            return;
        } else {
            final boolean inControl = this.getLiveModel().isInControl();
            String hotLidTemp = this.getLiveModel().getHotLidTemp();
            String hotLidClosedTemp = this.getLiveModel().getHotLidClosedTemp();
            // The model text is always an integer string once a setter has run, so parseInt
            // receives clamped values. When there is no text, 0 is sent.
            final int finalHotLidTemp = !StringUtils.isEmpty(hotLidTemp) ? Integer.parseInt(hotLidTemp) : 0;
            final int finalHotLidClosedTemp = !StringUtils.isEmpty(hotLidClosedTemp) ? Integer.parseInt(hotLidClosedTemp) : 0;
            // The first lambda's return code is passed to the second as result. Any exception from
            // creating or executing the protocol becomes -1.
            WaitingBoxUtils.waiting(() -> {
                try {
                    SetControlHotLidProtocol protocol = instrument.createProtocol(SetControlHotLidProtocol.class);
                    protocol.setInControl(this.getLiveModel().isInControl());
                    protocol.setHotLidTemp(finalHotLidTemp);
                    protocol.setHotLidClosedTemp(finalHotLidClosedTemp);
                    protocol.execute();
                } catch (Exception e) {
                    return -1;
                }
                return 1;
            }, (result) -> {
                // The instrument cache is updated only after the device accepted the command, so a
                // later initSource shows what the instrument actually holds.
                if (result == 1) {
                    instrument.setHotLidInControl(inControl);
                    instrument.setHotLidTemp(finalHotLidTemp);
                    instrument.setHotLidClosedTemp(finalHotLidClosedTemp);
                    MsgBoxUtils.showAlert(0, I18nHelper.getMessage("SuccessfulSetting"),
                            (model) -> {
                            });
                } else {
                    MsgBoxUtils.showAlert(0, I18nHelper.getMessage("FailSetting"),
                            (model) -> {
                            });
                }
            });
        }
    }

    /**
     * type 0 picks a firmware file and type 1 picks a UI package. Browsing needs an attached
     * device and no program running. Only the root of the first partition is opened.
     */
    public void select(final int type) {
        UsbMassStorageDevice device = UsbManager.getInstance().getUsbDevice();
        if (device == null) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("InsertUsb"),
                    (alert) -> {
                    });
        } else if (!PrcDocument.getInstance().isRunning() && !PrcDocument.getInstance().isRunning()) {
            List<Partition> partitions = device.getPartitions();
            if (!partitions.isEmpty()) {
                UsbFile usbFile = partitions.get(0).getFileSystem().getRootDirectory();
                this._usbDialog = FileDialogHelper.showUsbFileDialog(usbFile, (model) -> {
                }, (model) -> {
                    if (model.getSelectedItem() != null) {
                        String name;
                        if (type == 0) {
                            name = model.getSelectedItem().getUsbFile().getName();
                            // A firmware file is accepted only if its name ends in ".bin" and
                            // contains the required marker. Otherwise an alert is shown and the
                            // previous selection is kept.
                            if (!name.endsWith(".bin") || !name.contains("16pcrMain_Android")) {
                                MsgBoxUtils.showAlert(0,
                                        I18nHelper.getMessage("ChooseTrueFile") + "(16pcrMain_Android***.bin)",
                                        (alert) -> {
                                        });
                                return;
                            }

                            this.filmUpgradeFile = model.getSelectedItem().getUsbFile();
                            this.getLiveModel().setFilmUpgradePath(this.filmUpgradeFile.getName());
                        }

                        // UI packages are not checked by name here. installApkFile checks the
                        // package name after the copy.
                        if (type == 1) {
                            this.operatorUpgradeFile = model.getSelectedItem().getUsbFile();
                            this.getLiveModel().setOperatorUpgradePath(this.operatorUpgradeFile.getName());
                        }

                    }
                }, 0);
            } else {
                LogUtils.error("无法识别USB分区");
            }

        } else {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("ProgramRunning"),
                    (alert) -> {
                    });
        }
    }

    // type 0: 下位机固件, type 1: UI程序
    public void upgrade(final int type) {
        // Any other type value does nothing. Each upgrade path also does nothing when no file has
        // been chosen.
        if (type == 0) {
            this.upgradeFilm();
        }

        if (type == 1) {
            this.upgradeOperator();
        }

    }

    private void upgradeFilm() {
        if (this.filmUpgradeFile != null) {
            // Fixed serial device path, so the empty check always passes.
            String rs232Port = "/dev/ttyS6";
            if (!StringUtils.isEmpty(rs232Port)) {
                WaitingBoxUtils.processWaiting((task) -> {
                    // The service receives the task so it can report progress. A non-null getError
                    // after upgrade maps to result 2 and the failure alert.
                    FirmwareUpgradeService upgradeService = new FirmwareUpgradeService(rs232Port, this.filmUpgradeFile, (MyProcessAsyncTask) task);
                    upgradeService.upgrade();
                    return upgradeService.getError() != null ? 2 : 1;
                }, (result) -> {
                    if (result == 1) {
                        MsgBoxUtils.showAlert(0,
                                I18nHelper.getMessage(R.string.UpgradeSuccess),
                                (alert) -> {
                                });
                    } else {
                        MsgBoxUtils.showAlert(0,
                                I18nHelper.getMessage(R.string.UpgradeFailed),
                                (alert) -> {
                                });
                    }

                }, I18nHelper.getMessage(R.string.FirmwareUpgrade));
            }
        }
    }

    private void upgradeOperator() {
        if (this.operatorUpgradeFile != null) {
            Log.i("HotUpd", "升级UI程序: " + this.operatorUpgradeFile.getAbsolutePath());
            // The APK is copied into the ConfigHelper.install directory under its original name,
            // because the installer is given a local file rather than the USB file.
            final String destFile = FileUtils.combine(ConfigHelper.install, this.operatorUpgradeFile.getName());
            WaitingBoxUtils.processWaiting((task) -> {
                MyProcessAsyncTask _task = (MyProcessAsyncTask) task;
                FileManager.copyUsbFileToFileWithProgress(this.operatorUpgradeFile, destFile, _task);
                // The copy step always reports 1, so the completion callback always tries to
                // install the copied file.
                return 1;
            }, (result) -> {
                boolean ok = installApkFile(AppUtils.getLContext(), destFile);
                if(!ok) {
                    return;
                }

                // The selection is cleared only after the installer was launched. A rejected
                // package stays selected.
                this.operatorUpgradeFile = null;
                this.getLiveModel().setOperatorUpgradePath("");
            }, I18nHelper.getMessage(R.string.SoftwareUpgrade));
        }
    }

    /**
     * Reads the package name from the archive and launches the installer only when it matches the
     * expected package. The file is exposed through a FileProvider content URI with read
     * permission granted. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the installer.
     * A true return means the installer was started, not that installation finished.
     */
    public static boolean installApkFile(Context context,String filePath) {
        // 校验包名是否一致
        PackageInfo packageInfo = AppUtils.getContext().getPackageManager()
                .getPackageArchiveInfo(filePath, 0);
        if(packageInfo != null && packageInfo.packageName.equals("com.zalmelix.bf16")) {

            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_ACTIVITY_NEW_TASK);

            // 获取FileProvider URI
            Uri apkUri = FileProvider.getUriForFile(
                    context,
                    "com.zalmelix.module_app.fileprovider16",
                    new File(filePath));

            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");

            context.startActivity(installIntent);
            return true;
        } else {
            // Reached both when the archive cannot be parsed (null info) and when the package name
            // differs. A warning alert is shown and false is returned.
            Log.w(TAG, "所选升级文件与当前应用不是同一个APP。");
            MsgBoxUtils.showAlert(2, I18nHelper.getMessage(R.string.InvalidApk),null);
        }

        return false;
    }

    public void onNumberClick(View view) {
        // Clicks on views that are not an EditText are ignored. Otherwise the keypad opens with
        // the field's current text and writes the entered value back into that same field.
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            KeypadUtils.showKeypad(editText, editText.getText().toString(), 0, null,
                    (model) -> ((EditText) view).setText(model.getInputValue()));
        }
    }
}
