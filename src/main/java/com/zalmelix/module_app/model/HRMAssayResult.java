/*
 * Groups the per-well HRM results for one detector and channel together with the peak threshold
 * used for them.
 */
package com.zalmelix.module_app.model;

import java.util.ArrayList;
import java.util.List;

public class HRMAssayResult {
    private String detectorName;
    private byte channelIndex;
    private List<HRMWcResult> hrmWcResults;
    private double peakThreshold;

    public HRMAssayResult() {
    }

    /**
     * Leaves the well result list null; getHrmWcResults creates it on first access.
     */
    public HRMAssayResult(String detectorName, byte channelIndex, double peakThreshold) {
        this.detectorName = detectorName;
        this.channelIndex = channelIndex;
        this.peakThreshold = peakThreshold;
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

    /**
     * Creates the list lazily, so callers can add to the returned list directly even after the
     * no-arg constructor or setHrmWcResults(null).
     */
    public List<HRMWcResult> getHrmWcResults() {
        if (hrmWcResults == null) {
            hrmWcResults = new ArrayList<>();
        }
        return hrmWcResults;
    }

    public void setHrmWcResults(List<HRMWcResult> hrmWcResults) {
        this.hrmWcResults = hrmWcResults;
    }

    public double getPeakThreshold() {
        return peakThreshold;
    }

    public void setPeakThreshold(double peakThreshold) {
        this.peakThreshold = peakThreshold;
    }
}
