/*
 * Top-level holder for the negative settings screen, pairing the Ct setting model with the melt
 * setting model and keeping a changed flag plus the current menu type. Only menuType is
 * observable; its setter notifies data binding.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;

public class NegativeSettingModel extends BaseObservable {

    private NegativeCtSettingModel negativeCtSettingModel;
    private NegativeMeltSettingModel negativeMeltSettingModel;


    /**
     * Plain flag set by callers; it is not derived from the child models' isChanged.
     */
    private boolean settingChanged;

    /**
     * Observable through getMenuType; setMenuType notifies BR.menuType so bound views refresh.
     */
    private int menuType;

    public NegativeCtSettingModel getNegativeCtSettingModel() {
        return negativeCtSettingModel;
    }

    public void setNegativeCtSettingModel(NegativeCtSettingModel negativeCtSettingModel) {
        this.negativeCtSettingModel = negativeCtSettingModel;
    }

    public NegativeMeltSettingModel getNegativeMeltSettingModel() {
        return negativeMeltSettingModel;
    }

    public void setNegativeMeltSettingModel(NegativeMeltSettingModel negativeMeltSettingModel) {
        this.negativeMeltSettingModel = negativeMeltSettingModel;
    }

    public boolean isSettingChanged() {
        return settingChanged;
    }

    public void setSettingChanged(boolean settingChanged) {
        this.settingChanged = settingChanged;
    }
    @Bindable
    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
        this.notifyPropertyChanged(BR.menuType);
    }
}
