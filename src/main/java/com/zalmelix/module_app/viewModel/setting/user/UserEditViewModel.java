/*
 * Holds one UserEditModel in a LiveData, lets the caller put the user id and password into it, and
 * passes confirm, cancel or close with that model to one OnClickButton listener. The listener must
 * be set before any action runs, since it is called without a null check.
 */
package com.zalmelix.module_app.viewModel.setting.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class UserEditViewModel extends ViewModel {

    public static final int TypeConfirm = 1;
    public static final int TypeCancel = 2;
    public static final int TypeClose = 3;
    private MutableLiveData<UserEditModel> liveModel;

    private OnClickButton onClickButton;

    public UserEditViewModel() {
        liveModel = new MutableLiveData<>();
        liveModel.setValue(new UserEditModel());
    }

    /**
     * Writes into the model already held instead of replacing it, so a model taken earlier from
     * getLiveModel sees the new id and password.
     */
    public void loadUser(int userId, String pwd) {
        liveModel.getValue().setUserId(userId);
        liveModel.getValue().setPwd(pwd);
    }

    public UserEditModel getLiveModel() {
        return liveModel.getValue();
    }

    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    public void confirm() {
        onClickButton.onClickButton(TypeConfirm, liveModel.getValue());
    }

    public void cancel() {
        onClickButton.onClickButton(TypeCancel, liveModel.getValue());
    }

    public void close() {
        onClickButton.onClickButton(TypeClose, liveModel.getValue());
    }

    public interface OnClickButton<T> {
        void onClickButton(int type, T liveModel);
    }

}
