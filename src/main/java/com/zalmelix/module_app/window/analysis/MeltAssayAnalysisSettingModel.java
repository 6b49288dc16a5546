/*
 * Edit model for one melt assay's peak-calling parameters: minimum Tm, peak width limits,
 * temperature limits, peak spacing, peak close factor and a used flag. The constructor keeps the
 * original and a clone. Each text getter formats a clone value with String.valueOf, and each text
 * setter parses with Double.valueOf, writes the clone and notifies bindings, ignoring text that
 * fails to parse. isChanged compares through areEqual, and acceptChange copies the edited fields
 * back into the original. MeltSettingModel creates one per assay, sets its index, drives its used
 * flag and can reset its values through the text setters.
 */
package com.zalmelix.module_app.window.analysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.model.MeltAssayAnalysisSetting;
import com.zalmelix.module_common.utils.LogUtils;

public class MeltAssayAnalysisSettingModel extends BaseObservable {

    private String displayName;
    private int index;
    private double minTm;
    private String minTmText;
    private double maxWidth;
    private String maxWidthText;
    private double minWidth;
    private String minWidthText;
    private double minTem;
    private String minTemText;
    private double maxTem;
    private String maxTemText;
    private double peakSpace;
    private String peakSpaceText;
    private double peakCloseFactor;
    private String peakCloseFactorText;
    private boolean used;

    /**
     * Original assay setting; in this class only acceptChange writes to it.
     */
    private MeltAssayAnalysisSetting setting;
    /**
     * Working copy that the text getters read from and the text and used setters write to.
     */
    private MeltAssayAnalysisSetting editSetting;

    public MeltAssayAnalysisSettingModel(MeltAssayAnalysisSetting setting) {
        try {
            this.setting = setting;
            // A failure in clone is caught and its message is logged through LogUtils.error.
            editSetting = setting.clone();
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
    }

    @Bindable
    public String getDisplayName() {
        // Builds "assay name - dye name" from the clone, so assay "Assay1" with dye "Dye1" shows
        // as "Assay1 - Dye1".
        displayName = String.format("%s - %s", editSetting.getAssay().getName(), editSetting.getAssay().getDye().getName());
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getIndex() {
        return index;
    }

    /**
     * One-based position assigned by MeltSettingModel.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Bindable
    public String getMinTmText() {
        // The cached text is overwritten from the clone, so text typed as "2" reads back as "2.0".
        minTmText = String.valueOf(editSetting.getMinTm());
        return minTmText;
    }

    /**
     * Double.valueOf throws on null, empty or non-numeric text. The exception is caught and the
     * method returns without writing or notifying, so the last valid value stays. "-1.0" is
     * accepted as -1.0, while "abc" is ignored.
     */
    public void setMinTmText(String minTmText) {
        Double value = null;
        try {
            value = Double.valueOf(minTmText);
        } catch (Exception e) {
        }

        if (value == null) {
            return;
        }

        this.minTmText = minTmText;
        editSetting.setMinTm(value);
        notifyPropertyChanged(164);
    }

    @Bindable
    public String getMaxWidthText() {
        maxWidthText = String.valueOf(editSetting.getMaxWidth());
        return maxWidthText;
    }

    /**
     * Uses the same parse-or-ignore rule as setMinTmText; defaultSetting's "2" becomes a maximum
     * width of 2.0.
     */
    public void setMaxWidthText(String maxWidthText) {
        Double value = null;
        try {
            value = Double.valueOf(maxWidthText);
        } catch (Exception e) {
        }

        if (value == null) {
            return;
        }

        this.maxWidthText = maxWidthText;
        editSetting.setMaxWidth(value);
        notifyPropertyChanged(154);
    }

    @Bindable
    public String getMinWidthText() {
        minWidthText = String.valueOf(editSetting.getMinWidth());
        return minWidthText;
    }

    /**
     * Uses the same parse-or-ignore rule; defaultSetting's "0.5" becomes a minimum width of 0.5.
     */
    public void setMinWidthText(String minWidthText) {
        Double value = null;
        try {
            value = Double.valueOf(minWidthText);
        } catch (Exception e) {
        }

        if (value == null) {
            return;
        }

        this.minWidthText = minWidthText;
        editSetting.setMinWidth(value);
        notifyPropertyChanged(165);
    }

    @Bindable
    public String getMinTemText() {
        minTemText = String.valueOf(editSetting.getMinTem());
        return minTemText;
    }

    /**
     * Uses the same parse-or-ignore rule; a negative value such as "-1.0" is stored as typed, with
     * no range check.
     */
    public void setMinTemText(String minTemText) {
        Double value = null;
        try {
            value = Double.valueOf(minTemText);
        } catch (Exception e) {
        }

        if (value == null) {
            return;
        }

        this.minTemText = minTemText;
        editSetting.setMinTem(value);
        notifyPropertyChanged(163);
    }

    @Bindable
    public String getMaxTemText() {
        maxTemText = String.valueOf(editSetting.getMaxTem());
        return maxTemText;
    }

    /**
     * Uses the same parse-or-ignore rule. The minimum and maximum temperature are stored
     * independently, with no comparison between them.
     */
    public void setMaxTemText(String maxTemText) {
        Double value = null;
        try {
            value = Double.valueOf(maxTemText);
        } catch (Exception e) {
        }

        if (value == null) {
            return;
        }

        this.maxTemText = maxTemText;
        editSetting.setMaxTem(value);
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getPeakSpaceText() {
        peakSpaceText = String.valueOf(editSetting.getPeakSpace());
        return peakSpaceText;
    }

    /**
     * Uses the same parse-or-ignore rule; defaultSetting's "3" becomes a peak spacing of 3.0.
     */
    public void setPeakSpaceText(String peakSpaceText) {
        Double value = null;
        try {
            value = Double.valueOf(peakSpaceText);
        } catch (Exception e) {
        }

        if (value == null) {
            return;
        }

        this.peakSpaceText = peakSpaceText;
        editSetting.setPeakSpace(value);
        notifyPropertyChanged(176);
    }

    @Bindable
    public String getPeakCloseFactorText() {
        peakCloseFactorText = String.valueOf(editSetting.getPeakCloseFactor());
        return peakCloseFactorText;
    }

    /**
     * Uses the same parse-or-ignore rule; defaultSetting's "0.97" becomes a close factor of 0.97.
     */
    public void setPeakCloseFactorText(String peakCloseFactorText) {
        Double value = null;
        try {
            value = Double.valueOf(peakCloseFactorText);
        } catch (Exception e) {
        }

        if (value == null) {
            return;
        }

        this.peakCloseFactorText = peakCloseFactorText;
        editSetting.setPeakCloseFactor(value);
        notifyPropertyChanged(175);
    }

    public boolean isUsed() {
        return used;
    }

    /**
     * Writes the clone's used flag without notifying. MeltSettingModel calls this for every assay
     * right before acceptChange.
     */
    public void setUsed(boolean used) {
        this.used = used;
        this.editSetting.setUsed(used);
    }

    public double getMinTm() {
        return minTm;
    }

    public void setMinTm(double minTm) {
        this.minTm = minTm;
    }

    public double getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(double maxWidth) {
        this.maxWidth = maxWidth;
    }

    public double getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(double minWidth) {
        this.minWidth = minWidth;
    }

    public double getMinTem() {
        return minTem;
    }

    public void setMinTem(double minTem) {
        this.minTem = minTem;
    }

    public double getMaxTem() {
        return maxTem;
    }

    public void setMaxTem(double maxTem) {
        this.maxTem = maxTem;
    }

    public double getPeakSpace() {
        return peakSpace;
    }

    public void setPeakSpace(double peakSpace) {
        this.peakSpace = peakSpace;
    }

    public double getPeakCloseFactor() {
        return peakCloseFactor;
    }

    public void setPeakCloseFactor(double peakCloseFactor) {
        this.peakCloseFactor = peakCloseFactor;
    }

    /**
     * Delegates the comparison to the model's areEqual, so which fields count as an edit depends
     * on that method.
     */
    public boolean isChanged() {
        return !setting.areEqual(editSetting);
    }

    /**
     * Copies the used flag and all seven numeric parameters from the clone into the original. The
     * clone is not replaced afterwards.
     */
    public void acceptChange() {
        this.setting.setUsed(this.editSetting.isUsed());
        this.setting.setMinTm(editSetting.getMinTm());
        this.setting.setMaxWidth(editSetting.getMaxWidth());
        this.setting.setMinWidth(editSetting.getMinWidth());
        this.setting.setPeakCloseFactor(editSetting.getPeakCloseFactor());
        this.setting.setPeakSpace(editSetting.getPeakSpace());
        this.setting.setMinTem(editSetting.getMinTem());
        this.setting.setMaxTem(editSetting.getMaxTem());
    }
}
