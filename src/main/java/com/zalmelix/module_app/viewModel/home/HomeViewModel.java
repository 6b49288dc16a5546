/*
 * Turns home-screen actions into navigation. Each open method prepares the shared experiment held
 * by the PrcDocument singleton when needed, navigates to a view through NavigatorController, then
 * fetches that view's view model from VmProvider and picks its sub view, always navigating before
 * the lookup. The constructor registers the instance on the default EventBus, so onMessageEvent
 * receives posted objects on the main thread, and code 6 chains onExperimentChange, the run view
 * and a run start. Opening from a file runs under a waiting box, which reports the outcome as an
 * integer result code.
 */
package com.zalmelix.module_app.viewModel.home;

import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.enums.PermissionInDef;
import com.zalmelix.module_app.enums.ViewConstants;
import com.zalmelix.module_app.manager.experiment.ExperimentEditor;
import com.zalmelix.module_app.manager.helper.ExperimentFileHelper;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.navigator.NavigatorController;
import com.zalmelix.module_app.utils.FileDialogHelper;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.FileDialogModel;
import com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel;
import com.zalmelix.module_app.viewModel.file.FileManagerViewModel;
import com.zalmelix.module_app.viewModel.login.UpperLoginMessage;
import com.zalmelix.module_app.viewModel.setting.SettingViewModel;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeViewModel extends ViewModel {
    public HomeViewModel() {
        EventBus.getDefault().register(this);
    }

    public void openExperimentView() {
        UserAccessorManager manager = UserAccessorManager.getInstance();
        // Without permission 2 the user sees an alert built from the localized no-permission
        // template and the local name of permission 2. The method then returns before any document
        // change or navigation.
        if (!manager.hasPermission(2)) {
            String msg = String.format(
                    I18nHelper.getMessage("Permission.Error.NoPermission"),
                    PermissionInDef.getLocalName(2));

            // The alert callback is empty, so closing the box takes no further action.
            MsgBoxUtils.showAlert(0, msg, result -> {
            });

            return;
        }

        Experiment experiment = PrcDocument.getInstance().getExperiment();
        // createExperiment(1) runs only when the document holds no experiment, so an experiment
        // that already exists is kept.
        if (experiment == null) {
            PrcDocument.getInstance().createExperiment(1);
        }
        // The experiment view is navigated to first, and only then is its view model fetched and
        // set to the default sub view.
        NavigatorController.getInstance().Navigate(ViewConstants.BUSINESS_EXPERIMENT_VIEW);
        ExperimentViewModel viewModel = VmProvider.get(ExperimentViewModel.class);
        viewModel.setDefaultSubView();
    }

    public void openExperimentRunView() {
        UserAccessorManager userAccessorManager = UserAccessorManager.getInstance();
        // Uses the same permission check and experiment creation as openExperimentView; only the
        // last step differs, selecting the run sub view with goRunSubView.
        if (!userAccessorManager.hasPermission(2)) {
            String msg = String.format(
                    I18nHelper.getMessage("Permission.Error.NoPermission"),
                    PermissionInDef.getLocalName(2));

            MsgBoxUtils.showAlert(0, msg, result -> {
            });

            return;
        }

        Experiment experiment = PrcDocument.getInstance().getExperiment();
        if (experiment == null) {
            PrcDocument.getInstance().createExperiment(1);
        }
        NavigatorController.getInstance().Navigate(ViewConstants.BUSINESS_EXPERIMENT_VIEW);
        ExperimentViewModel experimentViewModel = VmProvider.get(ExperimentViewModel.class);
        experimentViewModel.goRunSubView();
    }

    public void openExperiment() {
        // Unlike openExperimentView, this creates an experiment unconditionally and checks no
        // permission.
        PrcDocument.getInstance().createExperiment(1);
        NavigatorController.getInstance().Navigate(ViewConstants.BUSINESS_EXPERIMENT_VIEW);
        ExperimentViewModel viewModel = VmProvider.get(ExperimentViewModel.class);
        viewModel.setDefaultSubView();
    }

    public void openSetting() {
        NavigatorController.getInstance().Navigate(ViewConstants.BUSINESS_SETTING_VIEW);
        SettingViewModel viewModel = VmProvider.get(SettingViewModel.class);
        viewModel.setDefaultSubView();
    }

    public void openFile() {
        NavigatorController.getInstance().Navigate(ViewConstants.BUSINESS_FILE_VIEW);
        FileManagerViewModel viewModel = VmProvider.get(FileManagerViewModel.class);
        viewModel.setDefaultSubView();
    }

    /**
     * Lets the user pick a file and loads it as the current experiment. templateType 2 browses the
     * experiment directory and any other value browses the template directory: openExperiment(1)
     * lists templates, while openExperiment(2) lists saved experiments.
     */
    public void openExperiment(int templateType) {
        String dirPath = ConfigPath.getTemplateDir();
        if (templateType == 2) {
            dirPath = ConfigPath.getExperimentDir();
        }
        FileDialogHelper.showFileDialog(dirPath, null, (FileDialogModel result) -> {
            // Closing the dialog without a selection leaves everything unchanged.
            if (result.getSelectedItem() != null) {
                // The first lambda loads the file and returns a code: 2 when ExperimentFileHelper
                // yields null, -2 when the loaded data has open flag 1, and 1 once the data
                // becomes the document's experiment. The second lambda receives that code.
                WaitingBoxUtils.waiting(() -> {
                    Experiment expData = ExperimentFileHelper
                            .openExperiment(result.getSelectedItem().getPath());
                    if (expData == null) {
                        return 2; // 错误
                    } else if (expData.getOpenFlag() == 1) {
                        return -2; // 当前已经打开
                    } else {
                        // Each loaded experiment gets a fresh name from ExperimentEditor, and the
                        // operation log records that new name rather than the file's.
                        expData.getExperimentProperty()
                                .setExperimentName(ExperimentEditor.createExperimentName());
                        // 在操作日志中新增记录
                        OperatorLogManager.getInstance()
                                .addPcrCreateLog(expData.getExperimentProperty().getExperimentName());
                        // For template types 1 and 2 the data is cleared and the melt result,
                        // CtData and HRM result are set to null, so the opened experiment starts
                        // without analysis output; other types keep them.
                        if (templateType == 2
                                || templateType == 1) {
                            expData.clear();
                            // 清除熔解结果，CtData，HRM结果
                            expData.getAnalysis().getResult().setMeltResult(null);
                            expData.getAnalysis().setCtData(null);
                            expData.getAnalysis().getResult().setHrmResult(null);
                        }
                        if (expData != null) {
                            PrcDocument.getInstance().openExperiment(expData);
                            // This runs after openExperiment, so the document ends up holding no
                            // file path whatever that call stored.
                            PrcDocument.getInstance().setFilePath(null);
                            return 1;
                        } else {
                            return 2;
                        }

                    }
                }, resultCode -> {
                    if (resultCode == 1) {
                        // On code 1, onExperimentChange is called before navigating, and the
                        // experiment view then shows its default sub view.
                        PrcDocument.getInstance().onExperimentChange();
                        NavigatorController.getInstance().Navigate(ViewConstants.BUSINESS_EXPERIMENT_VIEW);
                        ExperimentViewModel experimentViewModel = VmProvider.get(ExperimentViewModel.class);
                        experimentViewModel.setDefaultSubView();
                    } else if (resultCode == -2) {

                        // Code -2 shows the localized CanNotOpenExperiment text. The only other
                        // code the loader returns is 2, which shows a fixed English damaged-file
                        // message.
                        Toast.makeText(
                                AppUtils.getLContext(),
                                AppUtils.getLContext().getString(
                                        R.string.CanNotOpenExperiment),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(
                                AppUtils.getContext(),
                                "the file is damaged",
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, 0);
    }

    /**
     * Receives every object posted to the default bus, on the main thread. UpperLoginMessage is
     * ignored; every other message is cast to an int code, and only 6 acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object message) {
        if (message instanceof UpperLoginMessage) {
            return;
        }
        int value = (int) message;

        // 6 requests opening the run view and starting a run
        if (value == 6) {
            // For code 6, onExperimentChange is called and the run view is opened under the same
            // permission check as openExperimentRunView. startPcRun is called afterwards even when
            // that check stops the navigation.
            PrcDocument.getInstance().onExperimentChange();
            openExperimentRunView();
            ExperimentOperationViewModel operationViewModel = VmProvider
                    .get(ExperimentOperationViewModel.class);
            operationViewModel.startPcRun();
        }
    }

}
