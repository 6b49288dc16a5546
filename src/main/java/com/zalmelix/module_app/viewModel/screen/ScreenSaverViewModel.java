/*
 * Drives the screen-saver login dialog. initSource takes the LoginViewModel from VmProvider and
 * shares its LoginModel, so the dialog edits the same user name, remember flag and password state.
 * login checks the entered fields and asks UserAccessorManager to authenticate; on success it
 * records the session and reports TypeConfirm through the registered OnClickButton. confirm,
 * cancel and close only report their type code with the current ScreenSaverModel. initSource must
 * run before dropItemSelect, clearPwd or login, since loginViewModel is null until then, and
 * setOnClickButton must run before any method that reports a button.
 */
package com.zalmelix.module_app.viewModel.screen;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.enums.LoginResult;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.login.LoginModel;
import com.zalmelix.module_app.viewModel.login.LoginViewModel;
import com.zalmelix.module_app.viewModel.main.MainViewModel;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.StringUtils;

public class ScreenSaverViewModel extends ViewModel {
    public static final int TypeConfirm = 1;
    public static final int TypeCancel = 2;
    public static final int TypeClose = 3;

    private MutableLiveData<ScreenSaverModel> liveModel = new MutableLiveData<>();

    private LoginViewModel loginViewModel = null;

    public ScreenSaverViewModel() {
        liveModel.setValue(new ScreenSaverModel());
    }

    public ScreenSaverModel getLiveModel() {
        return liveModel.getValue();
    }

    /**
     * Receives the type code (TypeConfirm, TypeCancel or TypeClose) and the ScreenSaverModel; the
     * field is a raw type, so any T is accepted.
     */
    private OnClickButton onClickButton;

    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    public void initSource() {
        loginViewModel = VmProvider.get(LoginViewModel.class);

        // The dialog then holds the LoginModel that LoginViewModel returns, so user name and
        // remember come from it; the password is cleared, to be typed again.
        liveModel.getValue().setLoginModel(this.loginViewModel.getLiveModel());
        clearPwd();
    }


    public void dropItemSelect(DropItem item) {
        loginViewModel.dropItemSelect(item);
    }

    public void clearPwd() {
        loginViewModel.clearPwd();
    }

    public void login() {
        LoginModel model = getLiveModel().getLoginModel();
        String userName = model.getUserName();
        String password = model.getPassWord();

        // An empty user name or password stops the attempt with a toast before any authentication
        // call; the user name is checked first.
        if (StringUtils.isEmpty(userName)) {
            Toast.makeText(AppUtils.getContext(), "无效的用户名", Toast.LENGTH_SHORT).show();
            return;
        }

        if (StringUtils.isEmpty(password)) {
            Toast.makeText(AppUtils.getContext(), "无效的密码", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only LoginResult.Success continues; every other result shows the same wrong-credentials
        // toast.
        LoginResult result = UserAccessorManager.getInstance().login(userName, password, model.isRemember());
        if (result != LoginResult.Success) {
            Toast.makeText(AppUtils.getContext(), "用户名或密码错误", Toast.LENGTH_SHORT).show();
            return;
        }

        // On success the main screen's user name is updated and a login log is written before the
        // callback runs, and the access monitor is reset last, after the dialog has been told to
        // confirm.
        VmProvider.get(MainViewModel.class).setUserName(userName);
        OperatorLogManager.getInstance().addLoginLog(userName);
        Toast.makeText(AppUtils.getContext(), "登录成功", Toast.LENGTH_SHORT).show();
        onClickButton.onClickButton(TypeConfirm,liveModel.getValue());

        UserAccessorManager.getInstance().resetMonitor();
    }

    public void confirm() {
        onClickButton.onClickButton(TypeConfirm,liveModel.getValue());
    }

    public void cancel() {
        onClickButton.onClickButton(TypeCancel,liveModel.getValue());
    }

    public void close(){
        onClickButton.onClickButton(TypeClose,liveModel.getValue());
    }


    public interface OnClickButton<T> {
        void onClickButton(int type, T data);
    }

}
