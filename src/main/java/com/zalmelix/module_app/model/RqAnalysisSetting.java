/*
 * Relative-quantification settings: the algorithm, the detectors used as endogenous controls, the
 * reference sample, a standard-deviation count and a confidence level. The default constructor
 * selects DeltaDeltaCt with one standard deviation and leaves the confidence level at 0.
 * isEndogenousControl looks a detector name up in the control array, and clone copies that array
 * into a new one.
 */
package com.zalmelix.module_app.model;

import com.zalmelix.module_app.enums.RqAnalysisAlgorithm;

public class RqAnalysisSetting {
    private RqAnalysisAlgorithm algorithm;
    private String[] endogenousControlDetectors;
    private String referenceSampleId;
    private byte standardDeviations;
    private double confidenceLevel;

    public RqAnalysisSetting() {
        this.setAlgorithm(RqAnalysisAlgorithm.DeltaDeltaCt);
        this.setStandardDeviations((byte)1);
    }

    /**
     * A null control array gives false instead of reaching the loop.
     */
    public boolean isEndogenousControl(String detectorName) {
        return getEndogenousControlDetectors() != null && useLoop(getEndogenousControlDetectors(), detectorName);
    }

    public RqAnalysisAlgorithm getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(RqAnalysisAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    public String getReferenceSampleId() {
        return referenceSampleId;
    }

    public void setReferenceSampleId(String referenceSampleId) {
        this.referenceSampleId = referenceSampleId;
    }

    public String[] getEndogenousControlDetectors() {
        return endogenousControlDetectors;
    }

    public void setEndogenousControlDetectors(String[] endogenousControlDetectors) {
        this.endogenousControlDetectors = endogenousControlDetectors;
    }

    public double getConfidenceLevel() {
        return confidenceLevel;
    }

    public void setConfidenceLevel(double confidenceLevel) {
        this.confidenceLevel = confidenceLevel;
    }

    public byte getStandardDeviations() {
        return standardDeviations;
    }

    public void setStandardDeviations(byte standardDeviations) {
        this.standardDeviations = standardDeviations;
    }

    /**
     * Scans the array and returns true at the first element equal to the target; an empty array
     * gives false. Elements must be non-null, because equals is called on each one.
     */
    public static boolean useLoop(String[] arr, String targetValue) {
        for (String s : arr) {
            if (s.equals(targetValue))
                return true;
        }
        return false;
    }

    /**
     * The new instance first gets the constructor defaults, which are then overwritten. The
     * detector array is copied element by element, so editing the clone's array leaves this one
     * unchanged. A null array stays null in the copy.
     */
    @Override
    public RqAnalysisSetting clone() {
        RqAnalysisSetting setting = new RqAnalysisSetting();

        setting.setAlgorithm(this.algorithm);
        setting.setConfidenceLevel(this.confidenceLevel);

        if (this.endogenousControlDetectors != null) {
            String[] detectors = new String[this.endogenousControlDetectors.length];
            for (int i = 0; i < this.endogenousControlDetectors.length; i++) {
                detectors[i] = this.endogenousControlDetectors[i];
            }
            setting.setEndogenousControlDetectors(detectors);
        }

        setting.setStandardDeviations(this.standardDeviations);

        setting.setReferenceSampleId(this.referenceSampleId);

        return setting;
    }
}
