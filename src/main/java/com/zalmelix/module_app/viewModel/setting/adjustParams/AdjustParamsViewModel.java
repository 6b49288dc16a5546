/*
 * Drives the calibration-parameter settings screen. It imports one chosen config file from a USB
 * stick into the device's config folder and then offers an app restart. It also exports the files
 * behind the ticked table rows to a folder picked on the stick. Expected order: the constructor
 * creates the model, onLoad registers the USB handlers once, the bind methods store the views,
 * initAdapter attaches adapters over the model's lists, and initSource fills the table. The picked
 * import file, the export target and the open picker dialog are shared between the USB handlers
 * and the import and export flows.
 */
package com.zalmelix.module_app.viewModel.setting.adjustParams;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.partition.Partition;
import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.manager.file.FileManager;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.manager.service.ServiceHelper;
import com.zalmelix.module_app.manager.service.instrument.InstrumentCalibrationConfigService;
import com.zalmelix.module_app.manager.usb.UsbManager;
import com.zalmelix.module_app.manager.usb.UsbReceiver;
import com.zalmelix.module_app.utils.FileDialogHelper;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

public class AdjustParamsViewModel extends ViewModel {

    /**
     * The model is set only in the constructor, so getLiveModel returns the same non-null instance
     * for the life of this ViewModel.
     */
    private MutableLiveData<AdjustParamsModel> liveModel = new MutableLiveData<>();
    public AdjustParamsModel getLiveModel()
    {
        return liveModel.getValue();
    }

    private InstrumentCalibrationConfigService service;

    /**
     * This flag makes onLoad's body run once per ViewModel instance, so reopening the screen does
     * not register duplicate USB handlers.
     */
    boolean load = false;
    public void onLoad()
    {
        if(load) return;

        getLiveModel().onLoad();
        service = ServiceHelper.getInstrumentCalibrationConfigService();
        liveModel.getValue().onLoad();

        // On USB insert, the typed path and both chosen files are cleared, since they refer to
        // whichever stick was present when they were picked.
        UsbReceiver.OnAddUsbListener onAddUsbListener = device ->{
            liveModel.getValue().setImportPath("");
            selectedUsbFile = null;
            exportFile = null;
        };

        UsbReceiver.OnRemoveUsbListener onRemoveUsbListener = ()->{
            liveModel.getValue().setImportPath("");
            selectedUsbFile = null;
            exportFile = null;
            // Removal also closes the import picker opened by select, but only while it is still
            // attached. The export picker is not kept in _usbDialog, so it is left open.
            if(_usbDialog != null && _usbDialog.isAdded())
            {
                _usbDialog.dismiss();
            }
        };
        UsbManager.getInstance().registerAddHandler(onAddUsbListener);
        UsbManager.getInstance().registerRemoveHandler(onRemoveUsbListener);
        load = true;
    }
    /**
     * This flag is set once and never reset. initSource notifies the table adapter only after
     * onShow has run.
     */
    boolean isShow = false;
    public void onShow()
    {
        if(!isShow)
        {
            isShow = true;
        }
    }
    public AdjustParamsViewModel()
    {
        liveModel.setValue(new AdjustParamsModel());
    }

    /**
     * Resets the calibration drop key to 15 and rebuilds the table from the device config. The
     * notify step needs mCustomCaliParamsAdapter, so onShow must not precede initAdapter.
     */
    public void initSource()
    {
        getLiveModel().getCaliDropItem().setKey(15);
        getLiveModel().initCaliParamsSource();
        if(isShow)
        {
            mCustomCaliParamsAdapter.notifyDataSetChanged();
        }

    }

    UsbFile selectedUsbFile = null;
    UsbFile exportFile = null;
    DialogFragment _usbDialog = null;
    /**
     * Opens a picker on the stick for the import file. It refuses while a program is running or no
     * USB device is known. The second callback stores the picked file and shows its name. The
     * dialog is kept so that USB removal can dismiss it.
     */
    public void select()
    {
        //判断是否正在测试

        if(PrcDocument.getInstance().isRunning())
        {
            MsgBoxUtils.showAlert(0,I18nHelper.getMessage("ProgramRunning"),model -> {
            });
            return;
        }
        UsbMassStorageDevice usbDevice = UsbManager.getInstance().getUsbDevice();
        if (usbDevice == null){
            MsgBoxUtils.showAlert(0,I18nHelper.getMessage("InsertUsb"),model -> {
            });
            return;
        }
        List<Partition> partitions = usbDevice.getPartitions();
        // Only the first partition is browsed. A stick with no partitions only logs an error and
        // shows nothing to the user.
        if (partitions != null && partitions.size() > 0) {
            _usbDialog= FileDialogHelper.showUsbFileDialog(partitions.get(0).getFileSystem().getRootDirectory(), model -> {

            }, model -> {
                if(model.getSelectedItem() != null)
                {
                    selectedUsbFile = model.getSelectedItem().getUsbFile();
                    getLiveModel().setImportPath(selectedUsbFile.getName());
                }
            },0);

        } else {
            LogUtils.error("无法识别USB分区");
        }
    }

    public void importFile()
    {
        //判断是否正在测试
        if(PrcDocument.getInstance().isRunning())
        {
            MsgBoxUtils.showAlert(0,I18nHelper.getMessage("ProgramRunning"),model -> {
            });
            return;
        }

        if(selectedUsbFile == null)
        {
            MsgBoxUtils.showAlert(0,I18nHelper.getMessage("ChooseFile"),model -> {
            });
            return;
        }

        // Only file names listed in ConfigPath.AdjustImportArrays are imported. Any other name
        // returns here with no message.
        if(!ConfigPath.AdjustImportArrays.contains(selectedUsbFile.getName()))
        {
            return;
        }

        // The serial number picks the per-device config folder, so the import needs a connected
        // instrument.
        String sn = InstrumentManager.Instance().getMDeviceIns().getSerialNo();

        if (StringUtils.isEmpty(sn)){
            Toast.makeText(AppUtils.getLContext(),"需要连接仪器",Toast.LENGTH_SHORT).show();
            return;
        }

        DialogViewModel userDialogViewModel = VmProvider.get(DialogViewModel.class);
        // This runs as waiting work. A file named ConfigPath.DyeSetting is copied to
        // getConfigPath()/DyeSetting, and any other allowed name goes to
        // getConfigSerialPath(sn)/name, overwriting an existing file. The work returns 1 whatever
        // the copy does, so the result step always runs.
        WaitingBoxUtils.waiting(()->{
            String filename = selectedUsbFile.getName();
            AtomicBoolean cancelFlag = new AtomicBoolean(false);
            String basePath = ConfigPath.getConfigSerialPath(sn);
            if (filename.equals(ConfigPath.DyeSetting)){
                basePath = ConfigPath.getConfigPath();
            }
            String destination = FileUtils.combine(basePath, selectedUsbFile.getName());

            FileManager.copyUsbFileToFileOverwriting(selectedUsbFile, destination, cancelFlag.get(), userDialogViewModel);
            return 1;
        },result -> {

            // On confirm, the app's launch activity is started with NEW_TASK and CLEAR_TOP, then
            // the current process is killed and exits, so the app comes back as a fresh process.
            MsgBoxUtils.showConfirmOrCancel(R.string.infoTitle, R.string.ConfirmRestart, null, model -> {
                //重启
                Context context = AppUtils.getContext();
                PackageManager packageManager = context.getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }, "");

            // This refreshes the table from the config and clears the picked file and its shown
            // path. Another import then needs a new pick through select.
            initSource();
            selectedUsbFile = null;
            liveModel.getValue().setImportPath("");
            mCustomCaliParamsAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Exports in this order: check for a serial number, then a USB device, then a non-empty table.
     * It then collects the type keys of ticked rows whose result is neither the
     * Calibration_NotMeasured nor the Calibration_NotExist text.
     */
    public void exportFile()
    {
        String sn = InstrumentManager.Instance().getMDeviceIns().getSerialNo();

        if (StringUtils.isEmpty(sn)){
            Toast.makeText(AppUtils.getLContext(),"需要连接仪器",Toast.LENGTH_SHORT).show();
            return;
        }

        UsbMassStorageDevice usbDevice = UsbManager.getInstance().getUsbDevice();
        if (usbDevice == null){
            MsgBoxUtils.showAlert(0,I18nHelper.getMessage("InsertUsb"),model -> {
            });
            return;
        }

        if(liveModel.getValue().caliParams.size() == 0)
        {
            MsgBoxUtils.showAlert(0,I18nHelper.getMessage(R.string.NoAdjustParamsFile),model -> {
            });
            return;
        }

        List<Integer> list = liveModel.getValue().caliParams.stream()
                .filter(adjustParamsItem
                        -> adjustParamsItem.isItemSelected()
                        && !Objects.equals(AppUtils.getLContext().getString(R.string.Calibration_NotMeasured), adjustParamsItem.getResult())
                        && !Objects.equals(AppUtils.getLContext().getString(R.string.Calibration_NotExist), adjustParamsItem.getResult())

                )
                .map(adjustParamsItem -> adjustParamsItem.getType()).collect(Collectors.toList());
        // The list is empty when no eligible row is ticked; rows with either of those two results
        // are excluded even when ticked.
        if(list == null || list.size() == 0)
        {
            MsgBoxUtils.showAlert(0,I18nHelper.getMessage(R.string.SelectAdjustParamsFile),model -> {
            });
            return;
        }

        DialogViewModel userDialogViewModel = VmProvider.get(DialogViewModel.class);

        List<Partition> partitions = usbDevice.getPartitions();
        if (partitions != null && partitions.size() > 0) {
            // The item picked here becomes exportFile. It is passed as the USB target to
            // copyFileToUsbOverwriting together with each file name.
            FileDialogHelper.showUsbFileDialog(partitions.get(0).getFileSystem().getRootDirectory(), model -> {

            }, model -> {
                if(model.getSelectedItem() != null)
                {
                    exportFile = model.getSelectedItem().getUsbFile();

                    WaitingBoxUtils.waiting(()->{
                        // Each type key maps to one source file. Keys 0x04 and 0x08 both map to
                        // Intercross, so ticking both copies it twice. Key 0x10 switches to the
                        // shared config folder for DyeSetting. Example: list [0x01, 0x10] copies
                        // getConfigSerialPath(sn)/Baseline, then getConfigPath()/DyeSetting.
                        for (Integer i: list) {
                            // basePath is reset on every pass, so the folder switch for 0x10 does
                            // not carry over to later keys.
                            String basePath = ConfigPath.getConfigSerialPath(sn);

                            String filename = "";
                            if (i == 0x01){
                                filename = ConfigPath.Baseline;
                            }
                            if (i == 0x02){
                                filename = ConfigPath.Refergain;
                            }
                            if (i == 0x04 || i == 0x08){
                                filename = ConfigPath.Intercross;
                            }
                            if(i == 0x12)
                            {
                                filename = "basegain.ini";
                            }
                            if(i == 0x14)
                            {
                                filename = ConfigPath.WellDiffAdjust;
                            }
                            if(i == 0x10)
                            {
                                basePath =  ConfigPath.getConfigPath();
                                filename =  ConfigPath.DyeSetting;
                            }

                            String source = FileUtils.combine(basePath, filename);
                            AtomicBoolean cancelFlag = new AtomicBoolean(false);

                            // A key with no mapping returns -1 at once. Files copied for earlier
                            // keys stay on the stick, later keys are not copied, and the result
                            // step shows the not-exist toast.
                            if (StringUtils.isEmpty(filename)){
                                return -1;
                            }

                            FileManager.copyFileToUsbOverwriting(source,exportFile, filename, cancelFlag.get(), userDialogViewModel);
                        }
                        return 1;
                    },result -> {
                        // exportFile is cleared only on success; after a -1 result it keeps the
                        // last target.
                        if(result == 1)
                        {
                            MsgBoxUtils.showAlert(0,I18nHelper.getMessage(R.string.ExportSuccess),model3 -> {
                            });
                            exportFile = null;
                        }
                        else
                        {
                            Toast.makeText(AppUtils.getLContext(),"文件不存在",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            },1);

        } else {
            LogUtils.error("无法识别USB分区");
        }
    }


    /**
     * The views and context are held weakly, so they can be collected after the screen closes
     * while this ViewModel lives on. The adapters themselves are held strongly.
     */
    CustomListAdapter<DropItem> mCustomExportDropsAdapter;
    CustomListAdapter<DropItem> mCustomCaliDropsAdapter;
    CustomListAdapter<AdjustParamsItem> mCustomCaliParamsAdapter;
    WeakReference<CustomDrop> exportDropRef;
    WeakReference<CustomDrop> caliDropRef;
    WeakReference<ListView> caliLvRef;
    WeakReference<Context> adapterContextRef;

    /**
     * Binds when the given view differs from the one held. A repeated call with the same view is
     * ignored, and the listener is attached once per view.
     */
    public AdjustParamsViewModel bindExportDrop(CustomDrop exportDrop) {

        if(exportDropRef == null || exportDropRef.get() != exportDrop)
        {
            exportDropRef = new WeakReference<>(exportDrop);
            exportDrop.setmOnItemSelect(mOnExportDropItemSelect);
        }
        return this;
    }

    /**
     * Like bindExportDrop, this attaches the listener only for a new view. It also selects index 0
     * on that view.
     */
    public AdjustParamsViewModel bindCaliDrop(CustomDrop caliDrop) {

        if(caliDropRef == null || caliDropRef.get() != caliDrop)
        {
            caliDropRef = new WeakReference<>(caliDrop);
            caliDrop.setmOnItemSelect(mOnCaliDropItemSelect);
            caliDrop.setSelectItemIndex(0);
        }
        return this;
    }

    /**
     * This only records the list view; its adapter is set in initAdapter.
     */
    public AdjustParamsViewModel bindLv(ListView caliLv)
    {
        if(caliLvRef == null || caliLvRef.get() != caliLv)
        {
            caliLvRef = new WeakReference<>(caliLv);
        }
        return this;
    }

    /**
     * Call this after bindExportDrop, bindCaliDrop and bindLv, because it dereferences their weak
     * references. Each adapter is created once per context, directly on the model's lists.
     */
    public AdjustParamsViewModel initAdapter(Context context)
    {
        // newContext is computed before the reference is replaced. A different context rebuilds
        // all three adapters; the same context rebuilds only those not yet created.
        boolean newContext = adapterContextRef == null || adapterContextRef.get() != context;
        adapterContextRef = new WeakReference<>(context);
        if(newContext || mCustomExportDropsAdapter == null)
        {
            mCustomExportDropsAdapter = new CustomListAdapter<>(context
                    , R.layout.custom_drop_item, getLiveModel().exportParamsDrops, BR.dropItem);
            exportDropRef.get().setmCustomDropsAdapter(mCustomExportDropsAdapter);
        }

        if(newContext || mCustomCaliDropsAdapter == null)
        {
            mCustomCaliDropsAdapter = new CustomListAdapter<>(context
                    , R.layout.custom_drop_item, getLiveModel().caliParamsDrops, BR.dropItem);
            caliDropRef.get().setmCustomDropsAdapter(mCustomCaliDropsAdapter);
        }

        if(newContext || mCustomCaliParamsAdapter == null)
        {
            mCustomCaliParamsAdapter = new CustomListAdapter<>(context
                    , R.layout.custom_cali_params_item, getLiveModel().caliParams, 167);
            caliLvRef.get().setAdapter(mCustomCaliParamsAdapter);
        }
        return this;
    }

    CustomListAdapter.OnItemSelect mOnExportDropItemSelect = target -> {
        DropItem item = (DropItem) target;
        getLiveModel().setExportDropItem(item);
    };

    /**
     * This stores the chosen item, then rebuilds the whole table from the device config;
     * initCaliParamsSource does not read the chosen item. It needs initAdapter to have run,
     * because it notifies mCustomCaliParamsAdapter.
     */
    CustomListAdapter.OnItemSelect mOnCaliDropItemSelect = target -> {

        DropItem item = (DropItem) target;
        getLiveModel().setCaliDropItem(item);
        getLiveModel().initCaliParamsSource();
        mCustomCaliParamsAdapter.notifyDataSetChanged();


    };


}
