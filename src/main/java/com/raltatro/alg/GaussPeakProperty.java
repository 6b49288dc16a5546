/*
 * Serializable bean of peak-detection limits, passed unchanged to the native create and
 * coefficient-filter calls in MultiGaussFitting. It offers plain getters and setters with no
 * validation, and every field is 0.0 until set.
 */
package com.raltatro.alg;

import java.io.Serializable;

public class GaussPeakProperty implements Serializable {

    private double minPeakHeight; // min peak height
    private double maxPeakWidth; // max peak width
    private double minPeakWidth; // min peak width
    private double minDistanceBetweenPeak; // min distance between peaks
    /**
     * Nothing here checks ranges, so a minimum peak width larger than the maximum peak width is
     * stored unchanged.
     */
    private double peakQuality; // peak quality

    public double getMinPeakHeight() {
        return minPeakHeight;
    }

    public void setMinPeakHeight(double minPeakHeight) {
        this.minPeakHeight = minPeakHeight;
    }

    public double getMaxPeakWidth() {
        return maxPeakWidth;
    }

    public void setMaxPeakWidth(double maxPeakWidth) {
        this.maxPeakWidth = maxPeakWidth;
    }

    public double getMinPeakWidth() {
        return minPeakWidth;
    }

    public void setMinPeakWidth(double minPeakWidth) {
        this.minPeakWidth = minPeakWidth;
    }

    public double getMinDistanceBetweenPeak() {
        return minDistanceBetweenPeak;
    }

    public void setMinDistanceBetweenPeak(double minDistanceBetweenPeak) {
        this.minDistanceBetweenPeak = minDistanceBetweenPeak;
    }

    public double getPeakQuality() {
        return peakQuality;
    }

    public void setPeakQuality(double peakQuality) {
        this.peakQuality = peakQuality;
    }
}
