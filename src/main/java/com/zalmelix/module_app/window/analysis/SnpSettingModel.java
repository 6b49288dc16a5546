/*
 * Groups one SnpDetectorAnalysisSettingModel per detector setting of the original SNP analysis
 * setting. isChanged returns true at the first detector model with changes, and false when none
 * has changed or the list is empty. acceptChange saves every detector model into its own original.
 */
package com.zalmelix.module_app.window.analysis;

import androidx.databinding.BaseObservable;

import com.zalmelix.module_app.model.SnpAnalysisSetting;
import com.zalmelix.module_app.model.SnpDetectorAnalysisSetting;

import java.util.ArrayList;
import java.util.List;

public class SnpSettingModel extends BaseObservable {

    private SnpAnalysisSetting setting;
    private SnpAnalysisSetting editSetting;
    private List<SnpDetectorAnalysisSettingModel> settingModels;

    public SnpSettingModel(SnpAnalysisSetting setting) {
        this.setting = setting;
        editSetting = setting.clone();

        settingModels = new ArrayList<>();
        // Models wrap the original's detector settings, so each save writes back into this
        // setting's own objects.
        for (SnpDetectorAnalysisSetting detectorAnalysisSetting : setting.getDetectorSettings()) {
            SnpDetectorAnalysisSettingModel model = new SnpDetectorAnalysisSettingModel(detectorAnalysisSetting);
            settingModels.add(model);
        }
    }
    public List<SnpDetectorAnalysisSettingModel> getSettingModels() {
        return settingModels;
    }

    public boolean isChanged() {
        for (SnpDetectorAnalysisSettingModel model : this.settingModels) {
            if (model.hasChanged()) {
                return true;
            }
        }

        return false;
    }

    public void acceptChange() {
        for (SnpDetectorAnalysisSettingModel model : this.settingModels) {
            model.save();
        }
    }
}
