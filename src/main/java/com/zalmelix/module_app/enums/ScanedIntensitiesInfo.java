/*
 * Holds a step index with its processed and raw intensity matrices, and can be copied.
 */
package com.zalmelix.module_app.enums;

public class ScanedIntensitiesInfo implements Cloneable {
    private int stepIndex;
    private double[][] intensities;
    private double[][] rawIntensities;

    public int getStepIndex() {
        return stepIndex;
    }

    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    public double[][] getIntensities() {
        return intensities;
    }

    public void setIntensities(double[][] intensities) {
        this.intensities = intensities;
    }

    public double[][] getRawIntensities() {
        return rawIntensities;
    }

    public void setRawIntensities(double[][] rawIntensities) {
        this.rawIntensities = rawIntensities;
    }

    /**
     * Object.clone copies the field values only, so the copy and the original refer to the same
     * intensities and rawIntensities arrays.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
