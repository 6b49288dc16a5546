/*
 * Observable settings-page state holding the resource id of the checked navigation radio button;
 * each set notifies BR.settingRdCheckedId so the bound radio group follows the change.
 */
package com.zalmelix.module_app.viewModel.setting;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;

public class SettingModel extends BaseObservable {

    private int settingRdCheckedId;

    @Bindable
    public int getSettingRdCheckedId() {
        return settingRdCheckedId;
    }

    public void setSettingRdCheckedId(int value) {
        this.settingRdCheckedId = value;
        notifyPropertyChanged(BR.settingRdCheckedId);
    }
}
