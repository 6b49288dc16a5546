/*
 * Stores calibration background intensities in an array indexed as [well][channel][gain], with the
 * three counts kept beside it. The sized constructor allocates the array filled with zeros. The
 * no-argument constructor leaves the array null, so the indexed accessors throw until
 * setIntensities supplies one. The count setters do not resize the array.
 */
package com.zalmelix.module_app.model;

public class CaliBackground {
    private byte channelCount;
    private byte gainCount;
    private int wellCount;

    private double[][][] intensities;

    public CaliBackground() {

    }

    public CaliBackground(int wellCount, byte channelCount, byte gainCount) {
        this.wellCount = wellCount;
        this.channelCount = channelCount;
        this.gainCount = gainCount;

        this.intensities = initalize(wellCount, channelCount, gainCount);
    }

    public int getWellCount() {
        return wellCount;
    }

    public void setWellCount(int wellCount) {
        this.wellCount = wellCount;
    }


    public byte getChannelCount() {
        return channelCount;
    }

    public void setChannelCount(byte channelCount) {
        this.channelCount = channelCount;
    }

    public byte getGainCount() {
        return gainCount;
    }

    public void setGainCount(byte gainCount) {
        this.gainCount = gainCount;
    }

    public double[][][] getIntensities() {
        return intensities;
    }

    public void setIntensities(double[][][] intensities) {
        this.intensities = intensities;
    }

    /**
     * Indices are zero-based and must lie inside the sizes the array was built with, otherwise an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public double getIntensity(int wellIndex, int channel, int gain) {
        return intensities[wellIndex][channel][gain];
    }

    /**
     * Returns the stored inner array itself, so writes into it change this object.
     */
    public double[] getIntensities(int wellIndex, int channel) {
        return intensities[wellIndex][channel];
    }

    public void setIntensity(int wellIndex, int channel, int gain, double cycle) {
        intensities[wellIndex][channel][gain] = cycle;
    }


    /**
     * Gives each well its own zeroed channel-by-gain block: 2 wells, 3 channels and 4 gains give
     * two separate 3-by-4 blocks.
     */
    private double[][][] initalize(int axis1, int axis2, int axis3) {
        double[][][] result = new double[axis1][][];
        for (int i = 0; i < axis1; i++) {
            result[i] = initalize(axis2, axis3);
        }

        return result;
    }

    public static double[][] initalize(int axis1, int axis2) {
        double[][] result = new double[axis1][];
        for (int i = 0; i < axis1; i++) {
            result[i] = new double[axis2];
        }

        return result;
    }
}
