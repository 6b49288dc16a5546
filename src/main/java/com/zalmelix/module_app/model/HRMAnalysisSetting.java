/*
 * Holds analysis-wide options for an HRM run: a reference well index, a multi-peak flag, a stage
 * index and one HRMAssayAnalysisSetting per assay. The constructor fills in defaults. clone builds
 * an independent copy, so editing the copy's assay list or its elements leaves the source
 * untouched.
 */
package com.zalmelix.module_app.model;

import java.util.ArrayList;
import java.util.List;

public class HRMAnalysisSetting {
    private short referenceWellIndex;
    private boolean multiPeakEnabled;
    private short hrmUsedStageIndex;
    private List<HRMAssayAnalysisSetting> hrmAssaySettings;

    public HRMAnalysisSetting() {
        setReferenceWellIndex((short) 0);
        setMultiPeakEnabled(true);
        // The stage index starts at -1, while the reference well index starts at 0.
        setHrmUsedStageIndex((short) -1);
        setHrmAssaySettings(new ArrayList<>());
    }

    public short getReferenceWellIndex() {
        return referenceWellIndex;
    }

    public void setReferenceWellIndex(short referenceWellIndex) {
        this.referenceWellIndex = referenceWellIndex;
    }

    public boolean isMultiPeakEnabled() {
        return multiPeakEnabled;
    }

    public void setMultiPeakEnabled(boolean multiPeakEnabled) {
        this.multiPeakEnabled = multiPeakEnabled;
    }

    public short getHrmUsedStageIndex() {
        return hrmUsedStageIndex;
    }

    public void setHrmUsedStageIndex(short hrmUsedStageIndex) {
        this.hrmUsedStageIndex = hrmUsedStageIndex;
    }

    public List<HRMAssayAnalysisSetting> getHrmAssaySettings() {
        return hrmAssaySettings;
    }

    public void setHrmAssaySettings(List<HRMAssayAnalysisSetting> hrmAssaySettings) {
        this.hrmAssaySettings = hrmAssaySettings;
    }

    @Override
    public HRMAnalysisSetting clone() {
        HRMAnalysisSetting hrmAnalysisSetting = new HRMAnalysisSetting();
        hrmAnalysisSetting.setMultiPeakEnabled(multiPeakEnabled);
        hrmAnalysisSetting.setHrmUsedStageIndex(hrmUsedStageIndex);
        hrmAnalysisSetting.setReferenceWellIndex(referenceWellIndex);

        List<HRMAssayAnalysisSetting> result = new ArrayList<>();
        for (HRMAssayAnalysisSetting hrmAssayAnalysisSetting : hrmAssaySettings) {
            // Each element is copied through HRMAssayAnalysisSetting.clone, which also clones its
            // attached Assay.
            result.add(hrmAssayAnalysisSetting.clone());
        }

        hrmAnalysisSetting.setHrmAssaySettings(result);
        return hrmAnalysisSetting;
    }
}
