/*
 * Holds a standard-curve fit for one assay: how many standards were valid, slope, intercept, error
 * and correlation. It also stores the detector name, channel index and assay name that identify
 * the assay. Efficiency is derived from the slope on each call.
 */
package com.zalmelix.module_app.model;

import com.zalmelix.module_app.viewModel.experiment.common.Assay;

public class StandardCurveResult {
    private short numberOfValidStandard;
    private double slop;
    private double intercept;
    private double error;
    private double correlation;
    private double efficiency;


    private String detectorName;
    private byte channelIndex;
    private String assayName;

    public StandardCurveResult(){
    }

    /**
     * Copies only the assay's identity; the fit values stay at zero until set. The assay and its
     * detector must not be null.
     */
    public StandardCurveResult(Assay assay){
        this.detectorName = assay.getDetector().getName();
        this.channelIndex = assay.getChannelIndex();
        this.assayName = assay.getName();
    }

    public short getNumberOfValidStandard() {
        return numberOfValidStandard;
    }

    public void setNumberOfValidStandard(short numberOfValidStandard) {
        this.numberOfValidStandard = numberOfValidStandard;
    }

    public double getSlop() {
        return slop;
    }

    public void setSlop(double slop) {
        this.slop = slop;
    }

    public double getIntercept() {
        return intercept;
    }

    public void setIntercept(double intercept) {
        this.intercept = intercept;
    }

    public double getError() {
        return error;
    }

    public void setError(double error) {
        this.error = error;
    }

    public double getCorrelation() {
        return correlation;
    }

    public void setCorrelation(double correlation) {
        this.correlation = correlation;
    }

    public String getDetectorName() {
        return detectorName;
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
    }

    public byte getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(byte channelIndex) {
        this.channelIndex = channelIndex;
    }

    public String getAssayName() {
        return assayName;
    }

    public void setAssayName(String assayName) {
        this.assayName = assayName;
    }

    public double getEfficiency() {
        // A slope of zero or above yields 0 efficiency and avoids dividing by zero.
        if (this.slop >= 0) {
            return 0;
        }
        // Efficiency in percent is (10^(-1/slope) - 1) * 100; slope -3.3219 gives 10^0.30103 = 2,
        // so 100, and slope -3.5 gives 10^0.2857 = 1.931, so about 93.1.
        return (Math.pow(10, -1 / this.slop) - 1) * 100;
    }
}
