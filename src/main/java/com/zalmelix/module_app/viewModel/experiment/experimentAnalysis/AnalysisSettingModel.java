/*
 * Observable settings bundle for analysis screens: a menu type, four setting sub-models, a changed
 * flag and four show flags. Views bind to the @Bindable getters. Only the setters for menu type
 * and the show flags call notifyPropertyChanged, so only those changes refresh bound views at
 * once. Replacing a sub-model or toggling settingChanged stores the value silently, and anything
 * reading those must re-read it itself.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.window.analysis.CtAnalysisSettingModel;
import com.zalmelix.module_app.window.analysis.MeltSettingModel;
import com.zalmelix.module_app.window.analysis.SnpSettingModel;
import com.zalmelix.module_app.window.analysis.StandardSettingModel;

public class AnalysisSettingModel extends BaseObservable {
    private int menuType;

    private CtAnalysisSettingModel ctAnalysisSettingModel;
    private StandardSettingModel standardSettingModel;
    private SnpSettingModel snpSettingModel;
    private MeltSettingModel meltSettingModel;

    /**
     * Plain flag with no notification and nothing in this class sets or clears it; callers own
     * both, so a stale true stays until someone resets it.
     */
    private boolean settingChanged;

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
        // The integer is the binding id of this property; it must match the generated id, or
        // observers would refresh the wrong binding or none.
        this.notifyPropertyChanged(161);
    }

    public CtAnalysisSettingModel getCtAnalysisSettingModel() {
        return ctAnalysisSettingModel;
    }

    public void setCtAnalysisSettingModel(CtAnalysisSettingModel ctAnalysisSettingModel) {
        // No notification here, so a view bound through this object keeps the old sub-model until
        // something else triggers a rebind.
        this.ctAnalysisSettingModel = ctAnalysisSettingModel;
    }

    public StandardSettingModel getStandardSettingModel() {
        return standardSettingModel;
    }

    public void setStandardSettingModel(StandardSettingModel standardSettingModel) {
        this.standardSettingModel = standardSettingModel;
    }

    public SnpSettingModel getSnpSettingModel() {
        return snpSettingModel;
    }

    public void setSnpSettingModel(SnpSettingModel snpSettingModel) {
        this.snpSettingModel = snpSettingModel;
    }

    public MeltSettingModel getMeltSettingModel() {
        return meltSettingModel;
    }

    public void setMeltSettingModel(MeltSettingModel meltSettingModel) {
        this.meltSettingModel = meltSettingModel;
    }

    /**
     * Ct分析设置 是否展示
     */
    private boolean showCtSetting;
    /**
     * 标准曲线设置 是否展示
     */
    private boolean showStdSetting;
    /**
     * 熔解分析设置 是否展示
     */
    private boolean showMeltSetting;
    /**
     * SNP分析设置 是否展示
     */
    private boolean showSnpSetting;

    @Bindable
    public boolean getShowCtSetting() {
        return showCtSetting;
    }

    public void setShowCtSetting(boolean showCtSetting) {
        this.showCtSetting = showCtSetting;
        // Each show setter passes its own distinct id (236, 240, 237, 239); copying a setter
        // without changing the id would notify the wrong flag.
        this.notifyPropertyChanged(236);
    }

    @Bindable
    public boolean getShowStdSetting() {
        return showStdSetting;
    }

    public void setShowStdSetting(boolean showStdSetting) {
        this.showStdSetting = showStdSetting;
        this.notifyPropertyChanged(240);
    }

    @Bindable
    public boolean getShowMeltSetting() {
        return showMeltSetting;
    }

    public void setShowMeltSetting(boolean showMeltSetting) {
        this.showMeltSetting = showMeltSetting;
        this.notifyPropertyChanged(237);
    }

    @Bindable
    public boolean getShowSnpSetting() {
        return showSnpSetting;
    }

    public void setShowSnpSetting(boolean showSnpSetting) {
        this.showSnpSetting = showSnpSetting;
        // The stored value is set before notifying, so observers that read getShowSnpSetting in
        // the callback see the new flag.
        this.notifyPropertyChanged(239);
    }
}
