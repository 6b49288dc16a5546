/*
 * Edit model for one assay's Ct settings: threshold, automatic threshold and baseline flags, and
 * baseline start and end. The constructor rounds the original's threshold in place and then clones
 * it. Bound getters read the clone, and the text setters parse user input into it and ignore text
 * that does not parse. hasChanged compares the original with the clone through areEqual. save
 * copies the edited fields into the original and into each of its well baseline settings.
 * CtAnalysisSettingModel builds one per assay and calls hasChanged and save.
 */
package com.zalmelix.module_app.window.analysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.model.CtAssayAnalysisSetting;
import com.zalmelix.module_app.model.WellBaselineSetting;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

public class DetectorCtAnalysisSettingModel extends BaseObservable {
    private int index;
    private String channelName;
    private String dyeName;
    private String detectorName;
    private String displayName;
    private byte channelIndex;
    private boolean automaticThreshold;
    private double threshold;
    private String thresholdText;
    private boolean automaticBaseline;
    private int baselineStart;
    private String baselineStartText;
    private int baselineEnd;
    private String baselineEndText;

    private Experiment experiment;
    /**
     * Original assay setting; in this class only save and the constructor's rounding write to it.
     */
    private CtAssayAnalysisSetting setting;
    /**
     * Working copy that every bound getter and setter in this class reads from or writes to.
     */
    private CtAssayAnalysisSetting editSetting;

    public DetectorCtAnalysisSettingModel(Experiment experiment, CtAssayAnalysisSetting setting) {
        this.experiment = experiment;

        // Math.round turns 1234.6 into 1235 and 1234.5 into 1235. Both the original and the clone
        // start with the whole-number threshold, so the rounding never shows up as an edit in
        // hasChanged.
        try {
            // Round the threshold before taking the editable copy
            setting.setThreshold(Math.round(setting.getThreshold()));
            this.setting = setting;
            editSetting = setting.clone();
        } catch (Exception e) {
        }
    }

    /**
     * One-based position assigned by CtAnalysisSettingModel.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Set by CtAnalysisSettingModel to "F" followed by the one-based channel index.
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDetectorName() {
        return detectorName;
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Read from the clone; CtAnalysisSettingModel calls this right after construction to build the
     * channel label.
     */
    public byte getChannelIndex() {
        return editSetting.getChannelIndex();
    }

    public void setChannelIndex(byte channelIndex) {
        this.channelIndex = channelIndex;
    }

    @Bindable
    public boolean isAutomaticThreshold() {
        automaticThreshold = editSetting.isAutomaticThreshold();
        return automaticThreshold;
    }

    /**
     * Writes the clone, then notifies bound views so they re-read isAutomaticThreshold.
     */
    public void setAutomaticThreshold(boolean automaticThreshold) {
        this.automaticThreshold = automaticThreshold;
        this.editSetting.setAutomaticThreshold(automaticThreshold);
        notifyPropertyChanged(18);
    }

    @Bindable
    public double getThreshold() {
        return this.editSetting.getThreshold();
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    /**
     * Formats the clone's threshold with String.valueOf, so 1235 shows as "1235.0".
     */
    @Bindable
    public String getThresholdText() {
        return String.valueOf(this.editSetting.getThreshold());
    }

    /**
     * Double.valueOf throws on null, empty or non-numeric text. The exception is caught and the
     * method returns without touching the clone or notifying, so the last valid value stays.
     * "12.5" sets 12.5 and notifies, while "12,5" is ignored.
     */
    public void setThresholdText(String thresholdText) {
        Double value = null;
        try {
            value = Double.valueOf(thresholdText);
        } catch (Exception e) {
        }

        if (value == null) {
            return;
        }

        this.thresholdText = thresholdText;
        this.editSetting.setThreshold(value);
        notifyPropertyChanged(275);
    }

    /**
     * Toggles from the clone's flag, the same value bound views read through isAutomaticBaseline.
     */
    public void clickAutoBaseLine() {
        this.setAutomaticBaseline(!editSetting.isAutomaticBaseline());
    }

    /**
     * Toggles from the clone's flag, so each click flips the value bound views show.
     */
    public void clickThreshold() {
        this.setAutomaticThreshold(!editSetting.isAutomaticThreshold());
    }

    @Bindable
    public boolean isAutomaticBaseline() {
        automaticBaseline = editSetting.isAutomaticBaseline();
        return automaticBaseline;
    }

    /**
     * Writes the clone, then notifies bound views so they re-read isAutomaticBaseline.
     */
    public void setAutomaticBaseline(boolean automaticBaseline) {
        this.automaticBaseline = automaticBaseline;
        this.editSetting.setAutomaticBaseline(automaticBaseline);
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getBaselineStartText() {
        return String.valueOf(this.editSetting.getBaselineStart());
    }

    /**
     * Uses the same parse-or-ignore rule with Integer.valueOf, so decimal text such as "5.0"
     * throws and leaves the baseline start unchanged.
     */
    public void setBaselineStartText(String baselineStartText) {
        Integer value = null;
        try {
            value = Integer.valueOf(baselineStartText);
        } catch (Exception e) {
        }

        if (value == null) {
            return;
        }
        this.baselineStartText = baselineStartText;
        editSetting.setBaselineStart(value);
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getBaselineEndText() {
        return String.valueOf(this.editSetting.getBaselineEnd());
    }

    /**
     * Uses the same rule as setBaselineStartText. Start and end are stored independently, with no
     * comparison between them.
     */
    public void setBaselineEndText(String baselineEndText) {
        Integer value = null;
        try {
            value = Integer.valueOf(baselineEndText);
        } catch (Exception e) {
        }

        if (value == null) {
            return;
        }
        this.baselineEndText = baselineEndText;
        editSetting.setBaselineEnd(value);
        notifyPropertyChanged(20);
    }

    public int getBaselineStart() {
        return baselineStart;
    }

    public void setBaselineStart(int baselineStart) {
        this.baselineStart = baselineStart;
    }

    public int getBaselineEnd() {
        return baselineEnd;
    }

    public void setBaselineEnd(int baselineEnd) {
        this.baselineEnd = baselineEnd;
    }

    /**
     * Follows the clone's assay to its dye and returns that dye's name.
     */
    public String getDyeName() {
        return editSetting.getAssay().getDye().getName();
    }

    public void setDyeName(String dyeName) {
        this.dyeName = dyeName;
    }

    /**
     * Delegates the comparison to the model's areEqual, so which fields count as an edit depends
     * on that method.
     */
    public boolean hasChanged() {
        return !this.setting.areEqual(this.editSetting);
    }

    /**
     * Copies threshold, both automatic flags and the baseline range from the clone into the
     * original. The channel index and assay are not copied.
     */
    public void save() {
        this.setting.setThreshold(this.editSetting.getThreshold());
        this.setting.setAutomaticBaseline(this.editSetting.isAutomaticBaseline());
        this.setting.setAutomaticThreshold(this.editSetting.isAutomaticThreshold());
        this.setting.setBaselineStart(this.editSetting.getBaselineStart());
        this.setting.setBaselineEnd(this.editSetting.getBaselineEnd());

        // Every well baseline setting of the original gets the assay-level baseline flag, start
        // and end, so saving replaces any per-well baseline values with the assay's.
        for (WellBaselineSetting wellBaselineSetting : this.setting.getWellSettings()) {
            wellBaselineSetting.setAutomaticBaseline(this.editSetting.isAutomaticBaseline());
            wellBaselineSetting.setBaselineStart(this.editSetting.getBaselineStart());
            wellBaselineSetting.setBaselineEnd(this.editSetting.getBaselineEnd());
        }
    }
}
