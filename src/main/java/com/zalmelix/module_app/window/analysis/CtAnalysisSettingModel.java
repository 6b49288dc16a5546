/*
 * Wraps a Ct analysis setting for an edit dialog, keeping the original and editing a clone made in
 * the constructor, so bound getters read from the clone and setters write to it while the original
 * stays as it was. One DetectorCtAnalysisSettingModel is built per assay setting, and each keeps
 * its own original and clone. hasChanged compares the clone with the original field by field and
 * then asks each detector model. acceptChange copies the edited fields back and has every detector
 * model save, so until it runs, edits live only in the clones.
 */
package com.zalmelix.module_app.window.analysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.model.CtAnalysisSetting;
import com.zalmelix.module_app.model.CtAssayAnalysisSetting;
import com.zalmelix.module_app.utils.ArrayHelper;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CtAnalysisSettingModel extends BaseObservable {

    /**
     * Original setting; in this class only acceptChange writes to it.
     */
    private CtAnalysisSetting setting;
    /**
     * Working copy; the scalar getters read from it and their setters write to it.
     */
    private CtAnalysisSetting editSetting;

    /**
     * Cached values that each getter overwrites from editSetting before returning, so editSetting
     * holds the current value.
     */
    private boolean isSCurveFittingEnabled;
    private int[] usedStages;
    private int usedStep;
    private String algorithmName;
    private Experiment experiment;

    /**
     * Detector edits go to each detector model's own clone, not through editSetting.
     */
    private List<DetectorCtAnalysisSettingModel> detectorCtSettings = new ArrayList<>();

    public CtAnalysisSettingModel(Experiment experiment, CtAnalysisSetting setting) {
        this.experiment = experiment;
        this.setting = setting;
        // The clone is taken before any edit so hasChanged has an unchanged baseline to compare
        // with.
        editSetting = setting.clone();

        detectorCtSettings.clear();
        int index = 1;
        // Iterates the original's assay settings, so each detector model wraps the object its save
        // writes into; three assays get indexes 1, 2 and 3.
        for (CtAssayAnalysisSetting assaySetting : this.setting.getAssaySettings()) {
            DetectorCtAnalysisSettingModel model = new DetectorCtAnalysisSettingModel(experiment, assaySetting);
            model.setIndex(index);
            // The label is one-based and comes from the detector model's clone, so the model must
            // exist first: channel index 0 gives "F1" and 2 gives "F3".
            model.setChannelName(String.format("F%d", model.getChannelIndex() + 1));
            detectorCtSettings.add(model);
            index++;
        }
    }

    /**
     * Same result as hasChanged.
     */
    public boolean isChanged() {
        return this.hasChanged();
    }

    public int[] getUsedStages() {
        usedStages = editSetting.getUsedStages();
        return usedStages;
    }

    public void setUsedStages(int[] usedStages) {
        this.usedStages = usedStages;
        editSetting.setUsedStages(usedStages);
    }

    @Bindable
    public int getUsedStep() {
        usedStep = editSetting.getUsedStep();
        return usedStep;
    }

    /**
     * Writes the clone first, then notifies bound views, which read the new value back through
     * getUsedStep.
     */
    public void setUsedStep(int usedStep) {
        this.usedStep = usedStep;
        editSetting.setUsedStep(usedStep);
        notifyPropertyChanged(284);
    }

    @Bindable
    public String getAlgorithmName() {
        algorithmName = editSetting.getAlgorithmName();
        return algorithmName;
    }

    public void setAlgorithmName(String algorithmName) {
        this.algorithmName = algorithmName;
        editSetting.setAlgorithmName(algorithmName);
        notifyPropertyChanged(2);
    }

    @Bindable
    public boolean getSCurveFittingEnabled() {
        isSCurveFittingEnabled = editSetting.isSCurveFittingEnabled();
        return isSCurveFittingEnabled;
    }

    /**
     * Writes the clone without a change notification, so bound views pick up the value on their
     * next read.
     */
    public void setSCurveFittingEnabled(boolean SCurveFittingEnabled) {
        isSCurveFittingEnabled = SCurveFittingEnabled;
        editSetting.setSCurveFittingEnabled(isSCurveFittingEnabled);
    }

    public List<DetectorCtAnalysisSettingModel> getDetectorCtSettings() {
        return detectorCtSettings;
    }

    public void setDetectorCtSettings(List<DetectorCtAnalysisSettingModel> detectorCtSettings) {
        this.detectorCtSettings = detectorCtSettings;
    }

    /**
     * The non-short-circuit | evaluates all four comparisons. Objects.equals treats two null names
     * as equal, and ArrayHelper.areEqual compares the stage arrays. If these match, the first
     * detector model with changes makes the result true. With equal fields and no detectors the
     * result is false.
     */
    public boolean hasChanged() {
        if (!Objects.equals(setting.getAlgorithmName(), editSetting.getAlgorithmName()) |
                setting.getUsedStep() != editSetting.getUsedStep() |
                !ArrayHelper.areEqual(setting.getUsedStages(), editSetting.getUsedStages()) |
                setting.isSCurveFittingEnabled() != editSetting.isSCurveFittingEnabled()) {
            return true;
        }

        for (DetectorCtAnalysisSettingModel model : this.detectorCtSettings) {
            if (model.hasChanged()) {
                return true;
            }
        }

        return false;
    }

    /**
     * The four top-level fields are copied first, then each detector model saves. The clone is
     * kept as it is, so a later hasChanged compares equal values.
     */
    public void acceptChange() {
        setting.setAlgorithmName(editSetting.getAlgorithmName());
        setting.setUsedStages(editSetting.getUsedStages());
        setting.setUsedStep(editSetting.getUsedStep());
        setting.setSCurveFittingEnabled(editSetting.isSCurveFittingEnabled());

        for (DetectorCtAnalysisSettingModel model : this.detectorCtSettings) {
            model.save();
        }
    }

}
