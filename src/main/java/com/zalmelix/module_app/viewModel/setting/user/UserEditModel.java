/*
 * Holds the change-password form as an observable model. The four password fields notify bound
 * views through their BR ids on each set. userId is a plain value with no binding.
 */
package com.zalmelix.module_app.viewModel.setting.user;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;

/**
 * Change-password form. pwd is the user's current password, which oldPwd must match; newPwd and
 * confirmPwd must agree.
 */
public class UserEditModel extends BaseObservable {
    private int userId;
    private String pwd;
    private String oldPwd;
    private String newPwd;
    private String confirmPwd;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(BR.pwd);
    }

    @Bindable
    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
        notifyPropertyChanged(BR.oldPwd);
    }

    @Bindable
    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
        notifyPropertyChanged(BR.newPwd);
    }

    @Bindable
    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
        notifyPropertyChanged(BR.confirmPwd);
    }
}
