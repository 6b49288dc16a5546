/*
 * Stores one well's HRM output for a detector and channel: aligned, difference and temperature
 * arrays plus an integer genotype, all set by callers without checks.
 */
package com.zalmelix.module_app.model;

public class HRMWcResult {
    private short wellIndex;
    private String detectorName;
    private byte channelIndex;
    private double[] alignedData;
    private double[] differenceData;
    private double[] tempData;
    private int genotype;

    /**
     * Leaves every field at its Java default, including a null detector name and genotype 0.
     */
    public HRMWcResult() {
    }

    /**
     * Sets only the identifying fields; the three arrays stay null until their setters run.
     */
    public HRMWcResult(short wellIndex, String detectorName, byte channelIndex) {
        this.wellIndex = wellIndex;
        this.detectorName = detectorName;
        this.channelIndex = channelIndex;
    }

    public short getWellIndex() {
        return wellIndex;
    }

    public void setWellIndex(short wellIndex) {
        this.wellIndex = wellIndex;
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
     * The getters and setters hand over the array reference itself, so writing into a returned
     * array changes this result.
     */
    public double[] getAlignedData() {
        return alignedData;
    }

    public void setAlignedData(double[] alignedData) {
        this.alignedData = alignedData;
    }

    public double[] getDifferenceData() {
        return differenceData;
    }

    public void setDifferenceData(double[] differenceData) {
        this.differenceData = differenceData;
    }

    public double[] getTempData() {
        return tempData;
    }

    public void setTempData(double[] tempData) {
        this.tempData = tempData;
    }

    public int getGenotype() {
        return genotype;
    }

    public void setGenotype(int genotype) {
        this.genotype = genotype;
    }
}
