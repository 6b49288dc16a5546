/*
 * Holds one UserAddModel in a LiveData and passes the confirm, cancel and close actions, each with
 * that model, to one registered OnClickButton listener. setOnClickButton must be called before any
 * action runs, because the three action methods call the listener without a null check.
 */
package com.zalmelix.module_app.viewModel.setting.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class UserAddViewModel extends ViewModel {

    /**
     * Action codes sent as the listener's first argument, so one callback can tell the three
     * buttons apart.
     */
    public static final int TypeConfirm = 1;
    public static final int TypeCancel = 2;
    public static final int TypeClose = 3;
    private MutableLiveData<UserAddModel> liveModel;

    private OnClickButton onClickButton;

    public UserAddViewModel() {
        liveModel = new MutableLiveData<>();
        liveModel.setValue(new UserAddModel());
    }

    public void initSource() {

    }

    public UserAddModel getLiveModel() {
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
