/*
 * Holds one channel's fluorescence readings of one cycle, with the stage, cycle and temperatures
 * they belong to.
 */
package com.zalmelix.module_app.enums;

/**
 * One channel's readings of one cycle: 11 readings per well, well after well.
 */
public class RunChannelFlr {
    private byte stage;
    private int cycle;
    private byte channel;
    private double temp;
    private double channelTemp;
    /**
     * Reading r of well w sits at index w * 11 + r, so the array holds 11 times the well count;
     * for example, the first reading of the third well (w = 2) is at index 22.
     */
    private double[] flrs;

    public byte getStage() {
        return stage;
    }

    public void setStage(byte stage) {
        this.stage = stage;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public byte getChannel() {
        return channel;
    }

    public void setChannel(byte channel) {
        this.channel = channel;
    }

    public double getTemp() {
        return temp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public double getChannelTemp() {
        return channelTemp;
    }

    public void setChannelTemp(double channelTemp) {
        this.channelTemp = channelTemp;
    }

    public double[] getFlrs() {
        return flrs;
    }

    public void setFlrs(double[] flrs) {
        this.flrs = flrs;
    }
}
