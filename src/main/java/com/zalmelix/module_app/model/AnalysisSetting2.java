/*
 * Holds a default negative-judgement setting and a list of per-assay CT settings. Neither field is
 * created on read, so both getters return null until the setters are called.
 */
package com.zalmelix.module_app.model;

import java.util.List;

public class AnalysisSetting2 {
    private NegativeJudgementSetting defaultNegativeJudgementSetting;
    private List<CtAssayAnalysisSetting> assaySettings;

    public NegativeJudgementSetting getDefaultNegativeJudgementSetting() {
        return defaultNegativeJudgementSetting;
    }

    public void setDefaultNegativeJudgementSetting(NegativeJudgementSetting defaultNegativeJudgementSetting) {
        this.defaultNegativeJudgementSetting = defaultNegativeJudgementSetting;
    }

    public List<CtAssayAnalysisSetting> getAssaySettings() {
        return assaySettings;
    }

    public void setAssaySettings(List<CtAssayAnalysisSetting> assaySettings) {
        this.assaySettings = assaySettings;
    }
}
