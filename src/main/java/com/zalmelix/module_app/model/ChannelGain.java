package com.zalmelix.module_app.model;

/**
 * The Channel gain.
 */
public class ChannelGain {
    /**
     * The gainCount constructor allocates zeroed intensities, while the other keeps the given
     * array by reference. maxGain stays 0 until it is set.
     */
    private byte channel;
    private double[] intensities;
    private byte maxGain;

    /**
     * Constructor.
     */
    public ChannelGain(byte channel, byte gainCount) {
        this.channel = channel;
        this.intensities = new double[gainCount];
    }

    /**
     * Constructor.
     */
    public ChannelGain(byte channel, double[] intensities) {
        this.channel = channel;
        this.intensities = intensities;
    }

    /**
     * Gets the channel.
     *
     * @return the channel
     */
    public byte getChannel() {
        return channel;
    }

    /**
     * Sets the channel.
     *
     * @param channel the channel
     */
    public void setChannel(byte channel) {
        this.channel = channel;
    }

    /**
     * Gets the max gain.
     *
     * @return the max gain
     */
    public byte getMaxGain() {
        return maxGain;
    }

    /**
     * Sets the max gain.
     *
     * @param maxGain the max gain
     */
    public void setMaxGain(byte maxGain) {
        this.maxGain = maxGain;
    }
}
