/*
 * Holds gain calibration as a gain type, eight per-channel gain bytes, eight auto-gain target
 * intensities and optional well indexes for auto gain.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

public class CaliGain {
    private int gainType = 1;
    /**
     * Eight gains default to 7; the constructor writes 7 into every slot again.
     */
    private byte[] gains = {7,7, 7,7, 7,7, 7,7};
    private double[] autoGainTargetIntensities;
    private short[] autoGainWellIndexes;

    public CaliGain(){
        for (int i = 0; i < gains.length; i++) {
            gains[i] = 7;
        }
        // Eight targets starting at 0.0; the well indexes stay null until they are set.
        this.autoGainTargetIntensities = new double[8];
    }

    public int getGainType() {
        return gainType;
    }

    public void setGainType(int gainType) {
        this.gainType = gainType;
    }

    public byte[] getGains() {
        return gains;
    }

    public void setGains(byte[] gains) {
        this.gains = gains;
    }

    public double[] getAutoGainTargetIntensities() {
        return autoGainTargetIntensities;
    }

    public void setAutoGainTargetIntensities(double[] autoGainTargetIntensities) {
        // A null array is ignored and the previous targets are kept, whereas setGains accepts
        // null.
        if(autoGainTargetIntensities!=null) {
            this.autoGainTargetIntensities = autoGainTargetIntensities;
        }
    }

    public short[] getAutoGainWellIndexes() {
        return autoGainWellIndexes;
    }

    public void setAutoGainWellIndexes(short[] autoGainWellIndexes) {
        this.autoGainWellIndexes = autoGainWellIndexes;
    }
}
