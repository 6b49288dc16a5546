/*
 * Top-level edit model for melt analysis. It keeps the original and a clone, the stage index, the
 * derivative method key and an advanced-fitting flag, plus one MeltAssayAnalysisSettingModel per
 * assay setting of the original. The fitting flag mirrors the used flag of the clone's first assay
 * setting. isChanged compares that flag, the stage index, the derivative key and each assay model
 * against the original. acceptChange pushes the fitting flag into every assay model, lets each
 * copy its values into its own original, then writes the stage index and derivative key.
 */
package com.zalmelix.module_app.window.analysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.model.MeltAnalysisSetting;
import com.zalmelix.module_app.model.MeltAssayAnalysisSetting;

import java.util.ArrayList;
import java.util.List;

public class MeltSettingModel extends BaseObservable {
    private MeltAnalysisSetting setting;
    private MeltAnalysisSetting editSetting;

    private int usedStageIndex;
    private int derivativeKey;
    private boolean useAdvancedFitting;

    /**
     * Built from the original's assay settings, so each model wraps the object its acceptChange
     * writes into.
     */
    private List<MeltAssayAnalysisSettingModel> settingModels;

    public MeltSettingModel(MeltAnalysisSetting setting) {
        this.setting = setting;
        editSetting = setting.clone();

        // Both cached fields start from the original; the getters later refresh them from the
        // clone.
        usedStageIndex = setting.getUsedStageIndex();
        derivativeKey = setting.getDerivativeMethodKey();

        // Only the first assay setting's used flag seeds the fitting flag; a null or empty list
        // leaves it false.
        if (editSetting.getAssaySettings() != null) {
            if (editSetting.getAssaySettings().size() > 0) {
                useAdvancedFitting = editSetting.getAssaySettings().get(0).isUsed();
            }
        }

        settingModels = new ArrayList<>();
        // Indexes are one-based, so three assays get 1, 2 and 3.
        int index = 1;
        if (setting.getAssaySettings() != null) {
            for (MeltAssayAnalysisSetting assaySetting : setting.getAssaySettings()) {
                MeltAssayAnalysisSettingModel model = new MeltAssayAnalysisSettingModel(assaySetting);
                model.setIndex(index);
                settingModels.add(model);
                index++;
            }
        }
    }

    /**
     * Toggles from the cached flag, which setUseAdvancedFitting keeps in step with the clone.
     */
    public void clickFitting() {
        this.setUseAdvancedFitting(!useAdvancedFitting);
    }

    /**
     * The defaults go through the text setters, so each is parsed and notified like user input:
     * "2" becomes a maximum width of 2.0, and the temperature and Tm limits become -1.0.
     */
    public void defaultSetting() {
        this.setUseAdvancedFitting(false);
        for (MeltAssayAnalysisSettingModel model : this.settingModels) {
            model.setUsed(false);
            model.setMaxTemText("-1.0");
            model.setMinTemText("-1.0");
            model.setMaxWidthText("2");
            model.setMinWidthText("0.5");
            model.setMinTmText("-1.0");
            model.setPeakSpaceText("3");
            model.setPeakCloseFactorText("0.97");
        }
    }

    public int getUsedStageIndex() {
        usedStageIndex = editSetting.getUsedStageIndex();
        return usedStageIndex;
    }

    public void setUsedStageIndex(int usedStageIndex) {
        // The cast to short wraps values outside -32768 to 32767, so 40000 becomes -25536.
        editSetting.setUsedStageIndex((short)usedStageIndex);
        this.usedStageIndex = usedStageIndex;
    }

    public int getDerivativeKey() {
        derivativeKey = editSetting.getDerivativeMethodKey();
        return derivativeKey;
    }

    public void setDerivativeKey(int derivativeKey) {
        // The same short cast applies here, so a key above 32767 wraps to a negative value.
        editSetting.setDerivativeMethodKey((short)derivativeKey);
        this.derivativeKey = derivativeKey;
    }

    @Bindable
    public boolean getUseAdvancedFitting() {
        return useAdvancedFitting;
    }

    /**
     * Writes only the clone's first assay setting; with a null or empty list, only the cached flag
     * and the notification change.
     */
    public void setUseAdvancedFitting(boolean useAdvancedFitting) {
        if (editSetting.getAssaySettings() != null) {
            if (editSetting.getAssaySettings().size() > 0) {
                editSetting.getAssaySettings().get(0).setUsed(useAdvancedFitting);
            }
        }

        this.useAdvancedFitting = useAdvancedFitting;
        notifyPropertyChanged(283);
    }

    public List<MeltAssayAnalysisSettingModel> getSettingModels() {
        return settingModels;
    }

    /**
     * Checks run in order and return true at the first difference. If all checks match, including
     * each assay model, the result is false.
     */
    public boolean isChanged() {
        if (editSetting.getAssaySettings() != null) {
            if (editSetting.getAssaySettings().size() > 0) {
                if (setting.getAssaySettings().get(0).isUsed() != editSetting.getAssaySettings().get(0).isUsed()) {
                    return true;
                }
            }
        }

        if (editSetting.getUsedStageIndex() != setting.getUsedStageIndex()) {
            return true;
        }

        if (editSetting.getDerivativeMethodKey() != setting.getDerivativeMethodKey()) {
            return true;
        }

        for (MeltAssayAnalysisSettingModel model : this.settingModels) {
            if (model.isChanged()) {
                return true;
            }
        }

        return false;
    }

    public void acceptChange() {
        // The fitting flag is applied to every assay model, not only the first, before each one
        // copies its values into its original.
        boolean useForAllAssays = this.useAdvancedFitting;

        for (MeltAssayAnalysisSettingModel model : this.settingModels) {
            model.setUsed(useForAllAssays);
            model.acceptChange();
        }

        // Takes the stage index and derivative key from the cached fields, which the getters
        // refresh from the clone and the setters set directly.
        setting.setUsedStageIndex((short)this.usedStageIndex);
        setting.setDerivativeMethodKey((short)this.derivativeKey);
    }
}
