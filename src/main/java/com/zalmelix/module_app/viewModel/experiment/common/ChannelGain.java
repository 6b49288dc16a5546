/*
 * Records, for one channel, its maximum gain and an array of intensity readings.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

public class ChannelGain {
    private byte maxGain;
    private byte channel;
    private double[] intensities;

    /**
     * Leaves intensities null.
     */
    public ChannelGain(){}
    public ChannelGain(byte channel, int length){
        this.channel = channel;
        // Allocates zero-filled intensities; a length of 4, for example, gives {0,0,0,0}.
        this.intensities = new double[length];
    }
    public ChannelGain(byte channel, double[] intensities){
        this.channel = channel;
        // Keeps the caller's array by reference, so later changes made by the caller show through
        // here.
        this.intensities = intensities;
    }
    public byte getChannel() {
        return channel;
    }

    public void setChannel(byte channel) {
        this.channel = channel;
    }

    public byte getMaxGain() {
        return maxGain;
    }

    public void setMaxGain(byte maxGain) {
        this.maxGain = maxGain;
    }

    public double[] getIntensities() {
        return intensities;
    }

    public void setIntensities(double[] intensities) {
        this.intensities = intensities;
    }
}
