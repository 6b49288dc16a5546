/*
 * Plain data holder for one fluorescence reading: stage, step, channel, cycle, temperature, gain
 * and related values, plus a two-dimensional int array. Every field has a matching getter and
 * setter, and none of them checks its input.
 */
package com.zalmelix.module_app.enums;

public class FluorescenceInfo {
    /**
     * Stage, channel and gain are bytes, so they hold only -128 to 127; callers must cast larger
     * ints, and a value such as 200 wraps to -56.
     */
    private byte stage;
    private int step;
    private byte channel;
    private int cycle;
    private double temp;
    private byte gain;
    private int k;
    private int gears;
    /**
     * setFlrs stores the array reference as given, and getFlrs returns that same reference, so
     * changes made through either one are seen by the holder.
     */
    private int[][] flrs;

    private double channelTemp;

    public byte getStage() {
        return stage;
    }

    public void setStage(byte stage) {
        this.stage = stage;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public byte getChannel() {
        return channel;
    }

    public void setChannel(byte channel) {
        this.channel = channel;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public double getTemp() {
        return temp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public byte getGain() {
        return gain;
    }

    public void setGain(byte gain) {
        this.gain = gain;
    }

    public int[][] getFlrs() {
        return flrs;
    }

    public void setFlrs(int[][] flrs) {
        this.flrs = flrs;
    }

    public int getK() {
        return k;
    }

    public void setK(int k) {
        this.k = k;
    }

    public int getGears() {
        return gears;
    }

    public void setGears(int gears) {
        this.gears = gears;
    }

    public double getChannelTemp() {
        return channelTemp;
    }

    public void setChannelTemp(double channelTemp) {
        this.channelTemp = channelTemp;
    }
}
