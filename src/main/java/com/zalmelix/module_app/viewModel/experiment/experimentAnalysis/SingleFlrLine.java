/*
 * Holds one curve point: channel, cycle position, intensity, and a flrHorIndex that only its
 * setter fills. The three-argument constructor copies a single reading out of one cycle's
 * intensity matrix.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import com.zalmelix.module_app.enums.RawFlrData;

/**
 * One point of a well's fluorescence curve in one channel: its position on the cycle axis and
 * its intensity.
 */
public class SingleFlrLine {
    private int channelIndex;
    private double cycleIndex;
    private double intensity;
    /**
     * Both constructors leave it 0; only setFlrHorIndex changes it.
     */
    private int flrHorIndex;

    /**
     * Leaves every field 0, for code that fills a point through the setters.
     */
    public SingleFlrLine() {
    }

    /**
     * The point of well w in channel ch of one cycle's readings.
     */
    public SingleFlrLine(RawFlrData flrData, int ch, int w) {
        this.channelIndex = ch;
        this.cycleIndex = flrData.getCycleIndex();
        // The matrix is indexed channel first, then well; a ch or w outside its bounds throws
        // ArrayIndexOutOfBoundsException.
        this.intensity = flrData.getIntensities()[ch][w];
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public double getCycleIndex() {
        return cycleIndex;
    }

    public void setCycleIndex(double cycleIndex) {
        this.cycleIndex = cycleIndex;
    }

    public double getIntensity() {
        return intensity;
    }

    public void setIntensity(double intensity) {
        this.intensity = intensity;
    }

    public int getFlrHorIndex() {
        return flrHorIndex;
    }

    public void setFlrHorIndex(int flrHorIndex) {
        this.flrHorIndex = flrHorIndex;
    }
}
