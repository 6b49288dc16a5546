/*
 * Drives the file manager's tab switching and the visibility of its USB tab. onCheckChanged
 * records the chosen tab id and stores it in the shared FileManagerModel. It then navigates to the
 * matching inner view and asks that tab's view model to reload its list. setDefaultSubView reopens
 * the last chosen tab, or the experiment tab on first use. onLoad sets the USB flag once from the
 * current device, then keeps it in step through the add and remove handlers.
 */
package com.zalmelix.module_app.viewModel.file;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.enums.ViewConstants;
import com.zalmelix.module_app.manager.usb.UsbManager;
import com.zalmelix.module_app.navigator.NavigatorController;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.file.cure.FileCureViewModel;
import com.zalmelix.module_app.viewModel.file.exp.FileExperimentViewModel;
import com.zalmelix.module_app.viewModel.file.template.FileTemplateViewModel;
import com.zalmelix.module_app.viewModel.file.usb.FileUsbViewModel;

public class FileManagerViewModel extends ViewModel {
    private int _checkSubViewId = 0;
    private MutableLiveData<FileManagerModel> liveModel = new MutableLiveData<>();
    public FileManagerViewModel() {
        liveModel.setValue(new FileManagerModel());
    }
    public FileManagerModel getLiveModel() {
        return liveModel.getValue();
    }

    /**
     * A repeat of the current id is ignored only when a view is passed. setDefaultSubView passes
     * null, so the same tab is navigated to and reloaded again. An id of 0 is always ignored.
     */
    public void onCheckChanged(View view, int checkId) {
        if (_checkSubViewId == checkId && view != null)
            return;
        if (checkId == 0)
            return;
        // The id is stored before matching, so an id outside the four tabs is still recorded and
        // later reused by setDefaultSubView.
        _checkSubViewId = checkId;
        if (checkId == R.id.setting_rd_base_exp) {
            getLiveModel().setSettingRdCheckedId(checkId);
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_FILE_EXP_VIEW);
            VmProvider.get(FileExperimentViewModel.class).initSource();
        } else if (checkId == R.id.setting_rd_base_template) {
            getLiveModel().setSettingRdCheckedId(checkId);
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_FILE_TEMPLATE_VIEW);
            VmProvider.get(FileTemplateViewModel.class).initSource();
        } else if (checkId == R.id.setting_rd_base_cure) {
            getLiveModel().setSettingRdCheckedId(checkId);
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_FILE_CURE_VIEW);
            VmProvider.get(FileCureViewModel.class).initSource();
        } else if (checkId == R.id.setting_rd_base_usb) {
            getLiveModel().setSettingRdCheckedId(checkId);
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_FILE_USB_VIEW);
            VmProvider.get(FileUsbViewModel.class).initSource();
        }
    }

    boolean isLoad = false;
    /**
     * The isLoad guard keeps the USB handlers from being registered more than once for this view
     * model.
     */
    public void onLoad() {
        if (isLoad)
            return;
        this.liveModel.getValue().setShowUsb(UsbManager.getInstance().getUsbDevice() != null);
        UsbManager.getInstance().registerAddHandler(device -> {
            this.liveModel.getValue().setShowUsb(true);
        });
        UsbManager.getInstance().registerRemoveHandler(() -> {
            this.liveModel.getValue().setShowUsb(false);
        });
        isLoad = true;
    }

    public void setDefaultSubView() {
        onCheckChanged(null, _checkSubViewId==0?R.id.setting_rd_base_exp:_checkSubViewId);
    }
}
