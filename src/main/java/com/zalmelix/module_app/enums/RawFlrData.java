/*
 * Holds one set of scan readings: stage and cycle indexes, a temperature, raw and processed
 * intensity matrices, per-step scan results, calibration flags and per-channel temperatures.
 * Accessors hand out and store the arrays and the list themselves, so callers share them; clone is
 * the way to get an independent copy.
 */
package com.zalmelix.module_app.enums;

import java.util.ArrayList;
import java.util.List;

public class RawFlrData implements Cloneable {
    private byte stageIndex;
    private double[][] rawIntensities;
    private double[][] intensities;
    private int cycleIndex;
    private double temp;
    private List<ScanedIntensitiesInfo> allStepIntensities;
    private boolean[] isCalibrated;
    private double[] channelTemp;

    public byte getStageIndex() {
        return stageIndex;
    }

    public void setStageIndex(byte stageIndex) {
        this.stageIndex = stageIndex;
    }

    public int getCycleIndex() {
        return cycleIndex;
    }

    public void setCycleIndex(int cycleIndex) {
        this.cycleIndex = cycleIndex;
    }

    public double getTemp() {
        return temp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public double[][] getRawIntensities() {
        return rawIntensities;
    }

    public void setRawIntensities(double[][] rawIntensities) {
        this.rawIntensities = rawIntensities;
    }

    public double[][] getIntensities() {
        return intensities;
    }

    public void setIntensities(double[][] intensities) {
        this.intensities = intensities;
    }

    public List<ScanedIntensitiesInfo> getAllStepIntensities() {
        return allStepIntensities;
    }

    public void setAllStepIntensities(List<ScanedIntensitiesInfo> allStepIntensities) {
        this.allStepIntensities = allStepIntensities;
    }

    public boolean[] getIsCalibrated() {
        return isCalibrated;
    }

    public void setIsCalibrated(boolean[] isCalibrated) {
        this.isCalibrated = isCalibrated;
    }

    public double[] getChannelTemp() {
        return channelTemp;
    }

    public void setChannelTemp(double[] channelTemp) {
        this.channelTemp = channelTemp;
    }

    /**
     * Throws NullPointerException if channelTemp was never set, and ArrayIndexOutOfBoundsException
     * for an index outside its length.
     */
    public double getChannelTemp(int channelIndex) {
        return channelTemp[channelIndex];
    }

    @Override
    public RawFlrData clone() throws CloneNotSupportedException {
        // super.clone copies stageIndex, cycleIndex and temp by value and copies every reference
        // field as is. The steps below replace each non-null reference with a fresh copy, and null
        // fields stay null.
        RawFlrData clone = (RawFlrData) super.clone();

        // 深度复制二维数组
        if (rawIntensities != null) {
            clone.setRawIntensities(clone2DArray(rawIntensities));
        }

        if (intensities != null) {
            clone.setIntensities(clone2DArray(intensities));
        }

        // 复制布尔数组
        if (isCalibrated != null) {
            clone.setIsCalibrated(cloneBooleanArray(isCalibrated));
        }

        // 复制浮点数组
        if (channelTemp != null) {
            clone.setChannelTemp(cloneArray(channelTemp));
        }

        // 深度复制List，其中的每个ScanedIntensitiesInfo对象也需要克隆
        if (allStepIntensities != null) {
            // Each entry is cloned through ScanedIntensitiesInfo.clone, which copies only
            // references, so the entries' own intensity arrays are still shared with the original.
            List<ScanedIntensitiesInfo> clonedStepIntensities = new ArrayList<>();
            // A null element in the list throws NullPointerException when clone is called on it.
            for (ScanedIntensitiesInfo info : allStepIntensities) {
                clonedStepIntensities.add((ScanedIntensitiesInfo) info.clone());
            }
            clone.setAllStepIntensities(clonedStepIntensities);
        }

        return clone;
    }

    /**
     * Copies the outer array and every row and keeps jagged lengths, so rows of length 2 and 3
     * stay 2 and 3; a null row throws NullPointerException.
     */
    private double[][] clone2DArray(double[][] source) {
        double[][] temp = new double[source.length][];
        for (int index = 0; index < source.length; index++) {
            temp[index] = source[index].clone();
        }
        return temp;
    }

    /**
     * Element-by-element copy of a flat array, giving the same result as source.clone().
     */
    private double[] cloneArray(double[] source) {
        double[] temp = new double[source.length];
        for (int index = 0; index < source.length; index++) {
            temp[index] = source[index];
        }
        return temp;
    }

    private boolean[] cloneBooleanArray(boolean[] source) {
        boolean[] temp = new boolean[source.length];
        for (int index = 0; index < source.length; index++) {
            temp[index] = source[index];
        }
        return temp;
    }
}
