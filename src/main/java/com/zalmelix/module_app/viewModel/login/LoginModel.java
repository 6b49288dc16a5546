/*
 * Holds the login form's user name, password, remember flag and a drop list as observable
 * properties, each setter notifying its own binding id. The CQU flag is read once from resources
 * when the model is built and is final, so a later resource or language change does not update an
 * existing model.
 */
package com.zalmelix.module_app.viewModel.login;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.viewModel.DropItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Login form state, shared by the login view and the screen-saver unlock dialog. CQU is the OEM
 * variant named by the OemValue string, which shows its own start background.
 */
public class LoginModel extends BaseObservable {
    private String userName;
    private String passWord;
    private boolean remember;
    private List<DropItem> dropItems = new ArrayList<>();
    /**
     * Comparing from the constant side gives false rather than throwing if the message is null.
     */
    private final boolean CQU = "CQU".equals(I18nHelper.getMessage(R.string.OemValue));

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
        notifyPropertyChanged(BR.passWord);
    }

    @Bindable
    public boolean isRemember() {
        return remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
        notifyPropertyChanged(BR.remember);
    }

    @Bindable
    public List<DropItem> getDropItems() {
        return dropItems;
    }

    /**
     * Notifies only when the list is replaced; changing the old list in place notifies nothing.
     */
    public void setDropItems(List<DropItem> dropItems) {
        this.dropItems = dropItems;
        notifyPropertyChanged(BR.dropItems);
    }

    @Bindable
    public boolean isCQU() {
        return CQU;
    }
}
