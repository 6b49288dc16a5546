/*
 * Holds one dye's coefficient data: a name, per-channel gains, an intensity array and a
 * channel-by-temperature grid of melt intensities. The grid's temperature axis is offset by
 * startTemp. getMeltIntensity and setMeltIntensity turn an absolute temperature into a column
 * index, so startTemp and the grid must be set together before either is called.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

public class DyeCoe {
    private byte startTemp;
    private double[] intensities;
    private double[][] meltIntensities;
    private String dyeName;
    private byte[] gains;

    public DyeCoe() {
        this((byte) 30, 61);
    }

    public DyeCoe(byte startTemp, int length) {
    }

    public String getDyeName() {
        return this.dyeName;
    }

    public void setDyeName(String value) {
        this.dyeName = value;
    }

    public byte[] getGains() {
        return this.gains;
    }

    public void setGains(byte[] value) {
        this.gains = value;
    }

    public double[] getIntensities() {
        return this.intensities;
    }

    public void setIntensities(double[] value) {
        this.intensities = value;
    }

    public byte getStartTemp() {
        return this.startTemp;
    }

    public void setStartTemp(byte value) {
        this.startTemp = value;
    }

    public double[][] getMeltIntensities() {
        return this.meltIntensities;
    }

    public void setMeltIntensities(double[][] value) {
        this.meltIntensities = value;
    }

    /**
     * The column is temp minus startTemp; with startTemp 30, temp 45 reads column 15. A temp below
     * startTemp gives a negative index and throws ArrayIndexOutOfBoundsException, as does a
     * channel outside the grid.
     */
    public double getMeltIntensity(int channel, int temp) {
        return this.meltIntensities[channel][temp - this.startTemp];
    }

    public void setMeltIntensity(int channel, int temp, double intensity) {
        this.meltIntensities[channel][temp - this.startTemp] = intensity;
    }
}
