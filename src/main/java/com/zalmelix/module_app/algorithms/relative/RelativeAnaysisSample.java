package com.zalmelix.module_app.algorithms.relative;

import java.util.List;

/**
 * One sample's data, grouped per assay. At most one sample, the reference, is built with
 * isStandardComparison true, and execute takes the first flagged one as the SD reference.
 */
public class RelativeAnaysisSample {
    private String sampleId;
    private List<RelativeAssayData> datas;
    private boolean isStandardComparison;

    public RelativeAnaysisSample() {
    }

    public RelativeAnaysisSample(String sampleId, List<RelativeAssayData> datas, boolean isStandardComparison){
        this.sampleId = sampleId;
        this.datas = datas;
        this.isStandardComparison = isStandardComparison;
    }

    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    public boolean isStandardComparison() {
        return isStandardComparison;
    }

    public void setStandardComparison(boolean standardComparison) {
        isStandardComparison = standardComparison;
    }

    public List<RelativeAssayData> getDatas() {
        return datas;
    }

    public void setDatas(List<RelativeAssayData> datas) {
        this.datas = datas;
    }
}
