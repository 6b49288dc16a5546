/*
 * Stores a dye's per-channel gains and melt intensities for eight channels; melt values are
 * indexed by temperature, counted from startTemp.
 */
package com.zalmelix.module_app.model;

public class DyeCoe {

    /**
     * The default range starts at 30 with 61 slots, so temperatures 30 to 90 map to indexes 0 to
     * 60.
     */
    public DyeCoe() {
        this((byte) 30, 61);
    }

    public DyeCoe(byte temperature, int count) {
        for (int i = 0; i < 8; i++) {
            this.meltIntensities[i] = new double[count];
        }
        startTemp = temperature;
    }

    /**
     * A temperature outside startTemp to startTemp+count-1, or a channel outside 0 to 7, throws
     * ArrayIndexOutOfBoundsException. setStartTemp shifts every mapping without moving the stored
     * data.
     */
    public double getMeltIntensity(int channel, int temperature) {
        return meltIntensities[channel][temperature - startTemp];
    }

    public void setMeltIntensity(int channel, int temperature, double intensity) {
        meltIntensities[channel][temperature - startTemp] = intensity;
    }

    private String dyeName;

    public String getDyeName() {
        return dyeName;
    }

    public void setDyeName(String dyeName) {
        this.dyeName = dyeName;
    }


    private byte[] gains = new byte[8];

    public byte[] getGains() {
        return gains;
    }

    public void setGains(byte[] gains) {
        this.gains = gains;
    }

    private byte startTemp;

    public byte getStartTemp() {
        return startTemp;
    }

    public void setStartTemp(byte startTemp) {
        this.startTemp = startTemp;
    }

    private double[] intensities = new double[8];

    private double[][] meltIntensities = new double[8][];

}
