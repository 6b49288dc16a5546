/*
 * Runs the settings page navigation. onCheckChanged maps each radio button id to an inner view,
 * navigates there through NavigatorController and calls initSource on that page's ViewModel from
 * VmProvider. The checked id lives in SettingModel for binding, while _checkSubViewId remembers
 * the last sub-view actually opened, so setDefaultSubView can reopen it. The DrySet and DbBackup
 * pages require permission 16 and the log page requires permission 8; without it an alert is shown
 * and the checked id is put back. A 5-second press on the logger view, armed by bindLoggerView,
 * opens the log page and, after a fixed password and a yes/no confirmation, clears the logs.
 */
package com.zalmelix.module_app.viewModel.setting;

import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.enums.PermissionInDef;
import com.zalmelix.module_app.enums.ViewConstants;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.navigator.NavigatorController;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.setting.about.AboutViewModel;
import com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsViewModel;
import com.zalmelix.module_app.viewModel.setting.backup.BackupViewModel;
import com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel;
import com.zalmelix.module_app.viewModel.setting.language.LanguageViewModel;
import com.zalmelix.module_app.viewModel.setting.log.LogViewModel;
import com.zalmelix.module_app.viewModel.setting.user.UserViewModel;

import java.util.Objects;

public class SettingViewModel extends ViewModel {

    private static final String TAG = "SettingViewModel";
    /**
     * Delay in milliseconds that a press must be held on the logger view before onLoggerLongClick
     * runs.
     */
    private final long LONG_CLICK_DURATION = 5000;
    private final MutableLiveData<SettingModel> liveModel;
    private final Handler longClickHandle;
    /**
     * Id of the last sub-view navigated to; 0 means none yet, which makes setDefaultSubView pick
     * the language page.
     */
    private int _checkSubViewId = 0;

    public SettingViewModel() {
        liveModel = new MutableLiveData<>();
        longClickHandle = new Handler();
        liveModel.setValue(new SettingModel());
    }

    public SettingModel getLiveModel() {
        return this.liveModel.getValue();
    }

    public void onCheckChanged(View rdBtn, int checkedId) {
        // A repeat of the current sub-view from a real radio button is ignored; a null rdBtn, as
        // sent by setDefaultSubView, skips this check, so the page is navigated to and
        // reinitialised again.
        if (_checkSubViewId == checkedId && rdBtn != null)
            return;
        // Id 0 carries no selection and changes nothing.
        if (checkedId == 0)
            return;

        // Saved so that a denied permission can restore the previous checked id.
        int oldCheckedId = getLiveModel().getSettingRdCheckedId();

        if (checkedId == R.id.has_Language) {
            _checkSubViewId = checkedId;

            getLiveModel().setSettingRdCheckedId(checkedId);
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_SETTING_LANGUAGE_VIEW);
            LanguageViewModel languageViewModel = VmProvider.get(LanguageViewModel.class);
            languageViewModel.initSource();
        } else if (checkedId == R.id.has_User) {
            _checkSubViewId = checkedId;

            getLiveModel().setSettingRdCheckedId(checkedId);
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_SETTING_USER_VIEW);
            UserViewModel userViewModel = VmProvider.get(UserViewModel.class);
            userViewModel.initSource();
        } else if (checkedId == R.id.has_DrySet) {
            // The id is set before the permission check so the button shows as checked, then reset
            // to oldCheckedId on denial; _checkSubViewId is left unchanged, so setDefaultSubView
            // still reopens the previous page.
            getLiveModel().setSettingRdCheckedId(checkedId);
            if (!UserAccessorManager.getInstance().hasPermission(16)) {// 显示无权限弹窗
                String msg = PermissionInDef.getLocalName(16);
                String format = String.format(I18nHelper.getMessage("Permission.Error.NoPermission"), msg);
                MsgBoxUtils.showAlert(0, format, dialogModel -> {
                });
                getLiveModel().setSettingRdCheckedId(oldCheckedId);
                return;
            }

            _checkSubViewId = checkedId;
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_SETTING_ADJUST_PARAMS_VIEW);
            AdjustParamsViewModel adjustParamsViewModel = VmProvider.get(AdjustParamsViewModel.class);
            adjustParamsViewModel.initSource();
        } else if (checkedId == R.id.has_HotUpd) {
            _checkSubViewId = checkedId;

            getLiveModel().setSettingRdCheckedId(checkedId);
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_SETTING_HOT_UPD_VIEW);
            HotUpdViewModel hotUpdViewModel = VmProvider.get(HotUpdViewModel.class);
            hotUpdViewModel.initSource();
        } else if (checkedId == R.id.has_Log) {
            getLiveModel().setSettingRdCheckedId(checkedId);
            // Same pattern as the DrySet branch, but gated on permission 8.
            if (!UserAccessorManager.getInstance().hasPermission(8)) {// 显示无权限弹窗
                String msg = PermissionInDef.getLocalName(8);
                String format = String.format(I18nHelper.getMessage("Permission.Error.NoPermission"), msg);
                MsgBoxUtils.showAlert(0, format, dialogModel -> {
                });
                getLiveModel().setSettingRdCheckedId(oldCheckedId);
                return;
            }

            _checkSubViewId = checkedId;
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_SETTING_LOG_VIEW);
            LogViewModel logViewModel = VmProvider.get(LogViewModel.class);
            logViewModel.initSource();


        } else if (checkedId == R.id.has_About) {
            _checkSubViewId = checkedId;

            getLiveModel().setSettingRdCheckedId(checkedId);
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_SETTING_ABOUT_VIEW);
            AboutViewModel aboutViewModel = VmProvider.get(AboutViewModel.class);
            aboutViewModel.initSource();

        } else if (checkedId == R.id.has_DbBackup) {
            getLiveModel().setSettingRdCheckedId(checkedId);
            // Uses the same permission 16 as the DrySet branch.
            if (!UserAccessorManager.getInstance().hasPermission(16)) {// 显示无权限弹窗
                String msg = PermissionInDef.getLocalName(16);
                String format = String.format(I18nHelper.getMessage("Permission.Error.NoPermission"), msg);
                MsgBoxUtils.showAlert(0, format, dialogModel -> {
                });
                getLiveModel().setSettingRdCheckedId(oldCheckedId);
                return;
            }

            _checkSubViewId = checkedId;
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_SETTING_BACKUP_VIEW);
            BackupViewModel backupViewModel = VmProvider.get(BackupViewModel.class);
            backupViewModel.initSource();
        }
    }

    /**
     * Example: the first call, with _checkSubViewId 0, opens has_Language; if the log page was
     * opened last, it is opened and initialised again.
     */
    public void setDefaultSubView() {
        onCheckChanged(null, _checkSubViewId == 0 ? R.id.has_Language : _checkSubViewId);
    }

    public void bindLoggerView(TextView view) {
        // Without permission 8 no touch listener is attached, so a long press does nothing on this
        // view.
        if (!UserAccessorManager.getInstance().hasPermission(8)) {
            Log.i(TAG, "当前用户没有查看日志权限，不处理长按事件！");
            return;
        }
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Each ACTION_DOWN schedules onLoggerLongClick 5000 ms later; only ACTION_UP
                // cancels it.
                longClickHandle.postDelayed(this::onLoggerLongClick, LONG_CLICK_DURATION);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // A null token removes every pending callback and message on this handler, not
                // just the last one posted.
                longClickHandle.removeCallbacksAndMessages(null);
            }
            // Returning false leaves the touch unconsumed, so the view's own touch handling still
            // runs.
            return false;
        });
    }

    /**
     * Switches the page to the log view if another sub-view is checked, then asks for a password.
     * Only an exact match with the fixed string leads to a yes/no prompt whose confirmation calls
     * cleanLogs; a mismatch shows a password-error alert.
     */
    private void onLoggerLongClick() {

        LogViewModel logViewModel = VmProvider.get(LogViewModel.class);
        if (getLiveModel().getSettingRdCheckedId() != R.id.has_Log) {
            getLiveModel().setSettingRdCheckedId(R.id.has_Log);
            _checkSubViewId = R.id.has_Log;

            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_SETTING_LOG_VIEW);
            logViewModel.initSource();
        }

        MsgBoxUtils.showPasswordProps(R.string.RecoverPassword, R.string.RecoverPasswordError, R.string.RecoverPassword, "", null, passwordDialogModel -> {
            String password = passwordDialogModel.getDlgInput();

            // Objects.equals treats a null input as a mismatch instead of throwing.
            if (!Objects.equals(password, "<RECOVER_PASSWORD>")){
                MsgBoxUtils.showAlert(0, I18nHelper.getMessage(R.string.PasswordError), dialogModel -> {
                });
                return;
            }

            Log.i(TAG, "清理日志");

            MsgBoxUtils.showYesOrNo(R.string.infoTitle, R.string.CleanLogMessage, null, dialogModel -> {
                logViewModel.cleanLogs();
            });
        });
    }
}
