/*
 * One relative-quantification entry for a sample and detector pair. It holds the delta Ct mean and
 * standard deviation, the delta-delta Ct, the normalized quantity mean and deviation, and a flag
 * marking the standard comparison. It also holds max, min and average values, which hasRqResult
 * treats as present unless all three are zero.
 */
package com.zalmelix.module_app.model;

public class RqSdResult {
    private String sampleId;
    private String detectorName;
    private double deltaCtMean;
    private double deltaCtSD;
    private double deltaDeltaCt;
    private double normalizedQuantityMean;
    private double normalizedQuantityStdDev;
    private boolean isStandardComparison;

    private double max;
    private double min;
    private double avg;

    public RqSdResult() {
    }

    /**
     * Starts with the flag false and every numeric value at 0, so hasRqResult reports no result
     * until max, min or avg is set.
     */
    public RqSdResult(String sampleId, String detectorName) {
        this.sampleId = sampleId;
        this.detectorName = detectorName;
        this.isStandardComparison = false;
    }

    /**
     * Uses exact zero checks. With avg 0, min 0 and max 0 the result is false; if any one is
     * nonzero, say max 1.2 with the others 0, the result is true.
     */
    public boolean hasRqResult(){
        if (getAvg() == 0 && getMin() == 0 && getMax() == 0) {
            return false;
        } else {
            return true;
        }
    }

    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    public String getDetectorName() {
        return detectorName;
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
    }

    public double getDeltaCtMean() {
        return deltaCtMean;
    }

    public void setDeltaCtMean(double deltaCtMean) {
        this.deltaCtMean = deltaCtMean;
    }

    public double getDeltaCtSD() {
        return deltaCtSD;
    }

    public void setDeltaCtSD(double deltaCtSD) {
        this.deltaCtSD = deltaCtSD;
    }

    public double getDeltaDeltaCt() {
        return deltaDeltaCt;
    }

    public void setDeltaDeltaCt(double deltaDeltaCt) {
        this.deltaDeltaCt = deltaDeltaCt;
    }

    public double getNormalizedQuantityMean() {
        return normalizedQuantityMean;
    }

    public void setNormalizedQuantityMean(double normalizedQuantityMean) {
        this.normalizedQuantityMean = normalizedQuantityMean;
    }

    public double getNormalizedQuantityStdDev() {
        return normalizedQuantityStdDev;
    }

    public void setNormalizedQuantityStdDev(double normalizedQuantityStdDev) {
        this.normalizedQuantityStdDev = normalizedQuantityStdDev;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getAvg() {
        return avg;
    }

    public void setAvg(double avg) {
        this.avg = avg;
    }

    public boolean isStandardComparison() {
        return isStandardComparison;
    }

    /**
     * The setter name drops the "is" prefix of the field.
     */
    public void setStandardComparison(boolean standardComparison) {
        isStandardComparison = standardComparison;
    }
}
