/*
 * Drives the login screen. It loads all users through UserAccessorManager into userTableList and
 * turns those with a non-zero userType into drop-down items on the shared LoginModel. Choosing an
 * item fills in the name, password and remember flag. login() validates the typed credentials, may
 * open a password-change window instead, and on success records the user, logs the event and
 * navigates to the business view. autoLogin() reads config properties to log a stored user in
 * without input, and EventBus messages can push credentials in from outside.
 */
package com.zalmelix.module_app.viewModel.login;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.MainApplication;
import com.zalmelix.module_app.accessor.table.AppUserTable;
import com.zalmelix.module_app.config.ConfigHelper;
import com.zalmelix.module_app.custom.CustomDropEditText;
import com.zalmelix.module_app.enums.IsRemember;
import com.zalmelix.module_app.enums.ViewConstants;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.navigator.NavigatorController;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.WindowUtils;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.main.MainViewModel;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.DateUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginViewModel extends ViewModel {
    /**
     * Holds one LoginModel for the life of the view model; getLiveModel() returns that same
     * instance, so changes made through it are seen by every caller.
     */
    private final MutableLiveData<LoginModel> liveModel = new MutableLiveData<>();

    public LoginViewModel() {
        liveModel.setValue(new LoginModel());
        // Registering here lets onMessageEvent receive posted events from construction onward.
        EventBus.getDefault().register(this);
    }

    public LoginModel getLiveModel() {
        return liveModel.getValue();
    }

    public void asyncUsers() {
        setUserTableList(UserAccessorManager.getInstance().queryAll());
    }

    /**
     * Reads the cached list, so asyncUsers() must run first to reflect the stored users; users
     * with userType 0 are left out, and each item carries the id as text plus the user name.
     */
    public void updateUserDrops() {
        getLiveModel().setDropItems(getUserTableList().stream()
                .filter(item -> item.userType != 0)
                .map(item -> new DropItem(String.valueOf(item.id), item.userName))
                .collect(Collectors.toList()));
    }

    /**
     * Held weakly so the view model does not keep the widget alive after its view goes away.
     */
    WeakReference<CustomDropEditText> dropEditTextRf;

    public LoginViewModel bindDrops(CustomDropEditText dropEditTextRf) {
        // The reference is replaced only when none is held, the old widget has been collected, or
        // a different widget is passed.
        if (this.dropEditTextRf == null || this.dropEditTextRf.get() != dropEditTextRf) {
            this.dropEditTextRf = new WeakReference<>(dropEditTextRf);
        }
        return this;
    }

    /**
     * bindDrops() must have been called before this, because the widget is read from
     * dropEditTextRf.
     */
    public void resetUserDrops() {
        asyncUsers();
        updateUserDrops();
        dropEditTextRf.get().setDropItems(getLiveModel().getDropItems());
    }

    public void initUserDrops() {
        asyncUsers();
        updateUserDrops();
    }

    public void dropItemSelect(DropItem dropItem) {
        LoginModel model = getLiveModel();
        // The item's label is compared with each user's id as text, and the first match is used.
        // The password is filled in only when the user's stored flag equals the Remember code;
        // otherwise it is cleared.
        if (!userTableList.isEmpty()) {
            AppUserTable loginUser = userTableList.stream().filter(i -> String.valueOf(i.id).equals(dropItem.getLabel())).findFirst().get();
            model.setUserName(loginUser.userName);
            model.setRemember(loginUser.isRemembered == IsRemember.Remember.getCode());
            if (model.isRemember()) {
                model.setPassWord(loginUser.password);
            }
            else {
                model.setPassWord("");
            }
        }
    }

    public void clearPwd() {
        getLiveModel().setPassWord("");
    }

    public void autoLogin() {
        Properties prop = ConfigHelper.AppProperties();

        String isEnabled = (String)prop.get("IsEnabled");
        String logUserId = (String)prop.get("LogUserId");
        String effectiveTime = (String)prop.get("EffectiveTime");

        // A missing LogUserId becomes 0, which the check below treats as no stored user; for
        // example, IsEnabled "true" with LogUserId "7" goes on to look up user 7.
        int userId = Integer.parseInt(logUserId == null ? "0" : logUserId);

        if ((isEnabled != null && Boolean.parseBoolean(isEnabled)) && userId != 0) {
            Date effective = DateUtils.toSqlDate(effectiveTime);
            Date now = new Date();
            // Once the current time is past the effective time, auto-login is skipped.
            if (now.compareTo(effective) > 0) {
                return;
            }

            // Searches only the cached list, so asyncUsers() or initUserDrops() must have filled
            // it first or no user is found.
            AppUserTable putLoginUser = getUserTableList().stream().filter(i -> i.id == userId).findFirst().orElse(null);
            if (putLoginUser == null) {
                return;
            }
            if(putLoginUser != null && putLoginUser.isDisabled == 1)
            {
                MsgBoxUtils.showAlert(0, I18nHelper.getMessage("UserDisabled"), model -> {});
                return;
            }
            LoginModel model = getLiveModel();
            model.setUserName(putLoginUser.userName);

            model.setPassWord(putLoginUser.password);
            model.setRemember(putLoginUser.isRemembered == IsRemember.Remember.getCode());

            // The config is updated with this user before login() runs.
            ConfigHelper.updateLoginInfo(putLoginUser);

            login();
        }
    }

    public void login() {
        LoginModel model = getLiveModel();

        String userName = model.getUserName();
        String password = model.getPassWord();

        if (StringUtils.isEmpty(userName)) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("InvalidUser"), alert -> {});
            return;
        }

        if (StringUtils.isEmpty(password)) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("InvalidPassword"), alert -> {});
            return;
        }

        // -1: wrong credentials, > 0: id of a user whose password must be changed
        int userId = UserAccessorManager.getInstance().showAlarm(userName, password);

        if(userId == -1)
        {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("UserOrPasswordIncorrect"), alert -> {});
            return;
        }

        // A positive id means the password must be changed, so the edit window opens instead of
        // logging in. Its callback stores the current time as the last alarm time and clears the
        // password, so the user has to enter the new one.
        if (userId > 0) {
            WindowUtils.showUserEditWindow(userId, password, (id, data) -> {
                ConfigHelper.updateLastPwdAlarmTime(DateUtils.toSqlDateStr(DateUtils.currentTime()));
                model.setPassWord("");
            });
            return;
        }

        // Reached only when showAlarm returns neither -1 nor a positive id.
        com.zalmelix.module_app.enums.LoginResult result = UserAccessorManager.getInstance().login(userName, password, model.isRemember());
        if (result == com.zalmelix.module_app.enums.LoginResult.Success) {
            // Reloads the cached users after a successful login.
            asyncUsers();
            VmProvider.get(MainViewModel.class).setUserName(userName);
            OperatorLogManager.getInstance().addLoginLog(userName);

            Toast.makeText(AppUtils.getContext(), "登录成功", Toast.LENGTH_SHORT).show();
            NavigatorController.getInstance().Navigate(ViewConstants.BUSINESS_VIEW);
        }
        else if (result == com.zalmelix.module_app.enums.LoginResult.Disabled) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("UserDisabled"), alert -> {});
        }
        else {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("UserOrPasswordIncorrect"), alert -> {});
        }
    }

    public void logout() {
        // Requires a logged-in user, since the result of getLoginUser() is dereferenced.
        OperatorLogManager.getInstance().addLogoutLog(UserAccessorManager.getInstance().getLoginUser().userName);

        LoginModel model = getLiveModel();
        // Clearing the password and remember flag keeps the next visitor from seeing the previous
        // credentials.
        model.setPassWord("");
        model.setRemember(false);
    }

    private static int ROOT_INDEX = 1;

    /**
     * Cache of all users; setUserTableList replaces it as a whole rather than updating it in
     * place.
     */
    List<AppUserTable> userTableList = new ArrayList<>();
    public List<AppUserTable> getUserTableList() {
        return userTableList;
    }

    public void setUserTableList(List<AppUserTable> userTableList) {
        this.userTableList = userTableList;
    }

    public void shutdown() {
        MainApplication.shutdown();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object e) {
        // Only an UpperLoginMessage of type 5 is acted on. Its credentials overwrite the model,
        // and login() runs only when nobody is logged in yet, so a message during a session only
        // changes the form fields.
        if (e instanceof UpperLoginMessage) {
            UpperLoginMessage cmd = (UpperLoginMessage)e;
            if (5 == cmd.getMessageType()) {
                liveModel.getValue().setUserName(cmd.getUserName());
                liveModel.getValue().setPassWord(cmd.getPassword());
                if (!UserAccessorManager.getInstance().IsLogin()) {
                    login();
                }
            }
        }
    }
}
