package com.raltatro.alg;

import java.io.Serializable;

public class RqSetting implements Serializable {

    private int alg ;	    // 0: 标准曲线法 1：delta-delta ct 法
    private int tubeKind ;	// 1：单样本单管 2：多标板多管 3：多样本多管
    private int errBarKind; // 0-不显示; 1:1S; 2:2S; 3:2.5S; 4:95%confidence level
    private int confidenceLevel ; // 0-t score; 1-Z score
    private int standardDeviations;

    /**
     * The defaults are the delta-delta Ct method, one sample per tube, error bars of 1 S, t score,
     * and standardDeviations 1. tubeKind codes start at 1, while the other codes start at 0. The
     * setters store any int without a range check.
     */
    public RqSetting() {
        alg = 1;      // 0: 标准曲线法 1：delta-delta ct 法
        tubeKind = 1;  // 1：单样本单管 2：多标板多管 3：多样本多管
        errBarKind = 1; // 0-不显示; 1:1S; 2:2S; 3:2.5S; 4:95%confidence level
        confidenceLevel = 0; // 0-t score; 1-Z score
        standardDeviations = 1;
    }

    public int getAlg() {
        return alg;
    }

    public void setAlg(int alg) {
        this.alg = alg;
    }

    public int getTubeKind() {
        return tubeKind;
    }

    public void setTubeKind(int tubeKind) {
        this.tubeKind = tubeKind;
    }

    public int getErrBarKind() {
        return errBarKind;
    }

    public void setErrBarKind(int errBarKind) {
        this.errBarKind = errBarKind;
    }

    public int getConfidenceLevel() {
        return confidenceLevel;
    }

    public void setConfidenceLevel(int confidenceLevel) {
        this.confidenceLevel = confidenceLevel;
    }

    public int getStandardDeviations() {
        return standardDeviations;
    }

    public void setStandardDeviations(int standardDeviations) {
        this.standardDeviations = standardDeviations;
    }
}
