/*
 * Edit model for one SNP detector setting. It keeps the original and a clone, shows the detector
 * and tube names, and lets bindings toggle keep-manual-calls and set the data kind on the clone.
 * hasChanged compares through areEqual. save copies the names, the flag, the data kind, both Ct
 * thresholds and the cycle index back into the original. SnpSettingModel builds one per detector
 * and calls hasChanged and save.
 */
package com.zalmelix.module_app.window.analysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.model.SnpDetectorAnalysisSetting;
import com.zalmelix.module_common.utils.LogUtils;

public class SnpDetectorAnalysisSettingModel extends BaseObservable {

    private String displayName;
    private String detectorName;
    private boolean isKeepManualCalls;
    private int dataKind;
    private SnpDetectorAnalysisSetting setting;
    private SnpDetectorAnalysisSetting editSetting;

    public SnpDetectorAnalysisSettingModel(SnpDetectorAnalysisSetting setting) {
        try {
            this.setting = setting;
            editSetting = setting.clone();
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
    }

    /**
     * Toggles from the cached flag, which getIsKeepManualCalls refreshes from the clone and
     * setKeepManualCalls sets.
     */
    public void clickKeep() {
        this.setKeepManualCalls(!isKeepManualCalls);
    }

    @Bindable
    public String getDisplayName() {
        // Built from the clone: detector "D1" in tube "T1" shows as "D1 - T1".
        return String.format("%s - %s", editSetting.getDetectorName(), editSetting.getTubeName());
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }


    @Bindable
    public String getDetectorName() {
        detectorName = editSetting.getDetectorName();
        return detectorName;
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
        notifyPropertyChanged(66);
    }

    @Bindable
    public boolean getIsKeepManualCalls() {
        isKeepManualCalls = editSetting.isKeepManualCalls();
        return isKeepManualCalls;
    }

    /**
     * Writes the clone, then notifies bound views so they re-read getIsKeepManualCalls.
     */
    public void setKeepManualCalls(boolean keepManualCalls) {
        isKeepManualCalls = keepManualCalls;
        this.editSetting.setKeepManualCalls(keepManualCalls);
        notifyPropertyChanged(132);
    }

    @Bindable
    public int getDataKind() {
        dataKind = editSetting.getDataKind();
        return dataKind;
    }

    /**
     * Writes the clone without notifying, so bound views see the value on their next read.
     */
    public void setDataKind(int dataKind) {
        this.dataKind = dataKind;
        this.editSetting.setDataKind(dataKind);
    }

    public boolean hasChanged() {
        return !setting.areEqual(editSetting);
    }

    /**
     * Copies seven fields from the clone into the original. The Ct thresholds and cycle index are
     * copied too, although this model has no setter for them.
     */
    public void save() {
        this.setting.setTubeName(this.editSetting.getTubeName());
        this.setting.setDetectorName(this.editSetting.getDetectorName());
        this.setting.setKeepManualCalls(this.editSetting.isKeepManualCalls());
        this.setting.setDataKind(this.editSetting.getDataKind());
        this.setting.setxCtThreshold(this.editSetting.getxCtThreshold());
        this.setting.setyCtThreshold(this.editSetting.getyCtThreshold());
        this.setting.setCycleIndex(this.editSetting.getCycleIndex());
    }
}
