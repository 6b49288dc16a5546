/*
 * Holds the result for a single well and channel: the fitted curve, the Ct value and the
 * concentration, all plain fields set through setters with no checks or derived values.
 */
package com.zalmelix.module_app.model;

public class CtWcResult {

    /**
     * The index and the channel are 0 until set, which is also a usable index value.
     */
    private short wellIndex;

    public short getWellIndex() {
        return wellIndex;
    }

    public void setWellIndex(short wellIndex) {
        this.wellIndex = wellIndex;
    }

    private byte channelIndex;

    public byte getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(byte channelIndex) {
        this.channelIndex = channelIndex;
    }

    private FittedCurve fittedCurve;

    public FittedCurve getFittedCurve() {
        return fittedCurve;
    }

    public void setFittedCurve(FittedCurve fittedCurve) {
        this.fittedCurve = fittedCurve;
    }

    private double ct;

    public double getCt() {
        return ct;
    }

    public void setCt(double ct) {
        this.ct = ct;
    }

    private double concentration;

    public double getConcentration() {
        return concentration;
    }

    public void setConcentration(double concentration) {
        this.concentration = concentration;
    }
}
