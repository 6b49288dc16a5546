/*
 * Backs the new-user form as an observable model. The name and password fields notify bound views
 * on every set. The permission mask has no setter and changes only through clickPermission, which
 * flips the given bits and then notifies.
 */
package com.zalmelix.module_app.viewModel.setting.user;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;

/**
 * New-user form: name, password twice and the PermissionInDef bit mask of the new user.
 */
public class UserAddModel extends BaseObservable {
    private String userName;
    private String pwd;
    private String confirmPwd;
    /**
     * Bit mask that starts at 0. clickPermission is the only way to change it.
     */
    private int permission;

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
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
    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
        notifyPropertyChanged(BR.confirmPwd);
    }

    @Bindable
    public int getPermission() {
        return permission;
    }

    /**
     * Toggles the given bits, as UserRowItem.clickPermission does for a listed user.
     */
    public void clickPermission(int permissionPerm) {
        // The bits are cleared only when every one of them is already set; subtracting is then the
        // same as clearing them, e.g. 0b0101 with 0b0100 gives 0b0001. If only some are set, OR
        // sets them all, e.g. 0b0001 with 0b0110 gives 0b0111.
        if ((permission & permissionPerm) == permissionPerm) {
            permission -= permissionPerm;
        } else {
            permission = permission | permissionPerm;
        }
        notifyPropertyChanged(BR.permission);
    }
}
