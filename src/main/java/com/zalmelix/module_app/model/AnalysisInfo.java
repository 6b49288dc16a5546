/*
 * Holds the inputs and outputs of one analysis: amplification and melt intensity data, the
 * analysis and QC settings, the result, and a flag asking for another analysis run. The CT data,
 * melt data and result getters create empty objects on first read, so callers can fill them
 * without null checks. The setting and QC setting getters return whatever was last set, which is
 * null until then.
 */
package com.zalmelix.module_app.model;

public class AnalysisInfo {
    private AnalysisData ctData;
    private AnalysisData meltData;
    private AnalysisSetting setting = null;
    private AnalysisResult result = null;
    private QcSetting qcSetting;
    private boolean isNeedAnalyzeAgain;

    public AnalysisInfo() {
    }

    public AnalysisData getCtData() {
        if (ctData == null) {
            ctData = new AnalysisData();
        }
        return ctData;
    }

    public void setCtData(AnalysisData ctData) {
        this.ctData = ctData;
    }

    public AnalysisData getMeltData() {
        if (meltData == null) {
            meltData = new AnalysisData();
        }
        return meltData;
    }

    public void setMeltData(AnalysisData meltData) {
        this.meltData = meltData;
    }

    public AnalysisSetting getSetting() {
        return setting;
    }

    public void setSetting(AnalysisSetting setting) {
        this.setting = setting;
    }

    public AnalysisResult getResult() {
        if (result == null) {
            this.result = new AnalysisResult();
        }
        return result;
    }

    public void setResult(AnalysisResult result) {
        this.result = result;
    }

    public QcSetting getQcSetting() {
        return qcSetting;
    }

    public void setQcSetting(QcSetting qcSetting) {
        this.qcSetting = qcSetting;
    }

    /**
     * False until set, since a boolean field starts as false.
     */
    public boolean isNeedAnalyzeAgain() {
        return isNeedAnalyzeAgain;
    }

    public void setNeedAnalyzeAgain(boolean needAnalyzeAgain) {
        isNeedAnalyzeAgain = needAnalyzeAgain;
    }


}
