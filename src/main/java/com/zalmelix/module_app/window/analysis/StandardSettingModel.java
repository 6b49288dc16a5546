/*
 * Keeps a standard curve setting beside a working object taken from its clone(), and edits the
 * imported-setting switch on the working object while data binding shows it. isChanged reports
 * true after an import click or when areEqual finds the two differ, and acceptChange then writes
 * the switch back to the held setting.
 */
package com.zalmelix.module_app.window.analysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.model.StandardCurveSetting;
import com.zalmelix.module_common.BR;

/**
 * 标准曲线对象
 */
public class StandardSettingModel extends BaseObservable {

    private StandardCurveSetting setting;//标准曲线
    private StandardCurveSetting editSetting;

    public StandardSettingModel(StandardCurveSetting standardCurveSetting) {
        this.setting = standardCurveSetting;
        editSetting = standardCurveSetting.clone();
    }

    private String fileName;
    private String experimentName;
    /**
     * Sets isImport even when the checked state matches the original, so isChanged stays true
     * after any import click.
     */
    public void clickImport(boolean isChecked) {
        setUsedImportedSetting(isChecked);
        isImport = true;
    }

    @Bindable
    public boolean getIsUsedImportedSetting() {
        // Re-reads editSetting on each call, so the bound view shows the working value.
        isUsedImportedSetting = editSetting.isUsedImportedSetting();
        return isUsedImportedSetting;
    }

    public void setUsedImportedSetting(boolean usedImportedSetting) {
        isUsedImportedSetting = usedImportedSetting;
        editSetting.setUsedImportedSetting(usedImportedSetting);
        notifyPropertyChanged(BR.isUsedImportedSetting);
    }

    private boolean isUsedImportedSetting;

    public boolean  isImport() {
        return isImport;
    }

    public void setImport(boolean anImport) {
        isImport = anImport;
    }

    private boolean isImport;

    public boolean isChanged() {
        if (isImport) return true;
        return hasChanged();
    }

    public boolean hasChanged() {
        return !setting.areEqual(editSetting);
    }

    /**
     * Copies back only the imported-setting flag from the working object.
     */
    public void acceptChange() {
        setting.setUsedImportedSetting(editSetting.isUsedImportedSetting());
    }

    @Bindable
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String value) {
        fileName = value;
        notifyPropertyChanged(BR.fileName);
    }



}
