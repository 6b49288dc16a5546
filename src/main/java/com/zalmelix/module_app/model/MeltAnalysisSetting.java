/*
 * Holds melt-curve analysis options: a multi-peak flag, a stage index, a derivative method key and
 * one MeltAssayAnalysisSetting per assay. clone returns a copy whose assay list holds clones of
 * the source's elements.
 */
package com.zalmelix.module_app.model;

import java.util.ArrayList;
import java.util.List;

public class MeltAnalysisSetting {
    private boolean multiPeakEnabled;
    private short usedStageIndex;
    private short derivativeMethodKey;
    /**
     * This field is public, so callers can replace it or set it to null without going through the
     * setter.
     */
    public List<MeltAssayAnalysisSetting> assaySettings;

    /**
     * Fields are set directly and then again through the setters with the same values. The
     * resulting defaults are multi-peak on, stage -1, key 1 and an empty list.
     */
    public MeltAnalysisSetting() {
        usedStageIndex = -1;
        derivativeMethodKey = 1;
        assaySettings = new ArrayList<>();

        setMultiPeakEnabled(true);
        setUsedStageIndex((short) -1);
        setDerivativeMethodKey((short) 1);
    }

    public boolean isMultiPeakEnabled() {
        return multiPeakEnabled;
    }

    public void setMultiPeakEnabled(boolean multiPeakEnabled) {
        this.multiPeakEnabled = multiPeakEnabled;
    }

    public short getUsedStageIndex() {
        return usedStageIndex;
    }

    public void setUsedStageIndex(short usedStageIndex) {
        this.usedStageIndex = usedStageIndex;
    }

    public List<MeltAssayAnalysisSetting> getAssaySettings() {
        return assaySettings;
    }

    public void setAssaySettings(List<MeltAssayAnalysisSetting> assaySettings) {
        this.assaySettings = assaySettings;
    }

    @Override
    public MeltAnalysisSetting clone() {
        MeltAnalysisSetting setting = new MeltAnalysisSetting();
        setting.setMultiPeakEnabled(multiPeakEnabled);
        setting.setUsedStageIndex(usedStageIndex);
        setting.setDerivativeMethodKey(derivativeMethodKey);

        // If the source list is null, the copy keeps the empty list its constructor created.
        if(assaySettings != null) {
            List<MeltAssayAnalysisSetting> result = new ArrayList<>();
            for (MeltAssayAnalysisSetting assaySetting : assaySettings) {
                result.add(assaySetting.clone());
            }

            setting.setAssaySettings(result);
        }

        return setting;
    }

    public short getDerivativeMethodKey() {
        return derivativeMethodKey;
    }

    public void setDerivativeMethodKey(short derivativeMethodKey) {
        this.derivativeMethodKey = derivativeMethodKey;
    }
}
