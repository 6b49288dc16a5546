/*
 * Holds the result for one well and one named detector: a data array, a genotype code that the
 * detector constructor starts at 0, and a flag marking a manual result.
 */
package com.zalmelix.module_app.model;

public class SnpWdResult implements Cloneable{
    public SnpWdResult(){}
    public SnpWdResult(String detectorName, int wellIndex){
        this.detectorName = detectorName;
        this.wellIndex = wellIndex;
        this.genotype = 0;
    }
    private int wellIndex;
    private String detectorName;
    private double[] data;
    private boolean isManual;
    private int genotype;

    public int getWellIndex() {
        return wellIndex;
    }

    /**
     * The short argument widens into the int field; a plain int argument picks the overload below
     * instead.
     */
    public void setWellIndex(short wellIndex) {
        this.wellIndex = wellIndex;
    }

    public String getDetectorName() {
        return detectorName;
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
    }

    public double[] getData() {
        return data;
    }

    public void setData(double[] data) {
        this.data = data;
    }

    public boolean isManual() {
        return isManual;
    }

    public void setManual(boolean manual) {
        isManual = manual;
    }

    public void setWellIndex(int wellIndex) {
        this.wellIndex = wellIndex;
    }

    public int getGenotype() {
        return genotype;
    }

    public void setGenotype(int genotype) {
        this.genotype = genotype;
    }

    /**
     * Object.clone copies the fields shallowly, so the copy and the original share the same data
     * array.
     */
    public SnpWdResult clone() throws CloneNotSupportedException{
        return (SnpWdResult) super.clone();
    }
}
