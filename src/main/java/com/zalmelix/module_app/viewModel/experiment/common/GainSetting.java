/*
 * Carries gain parameters as a mutable bean: eight PMT voltage gain values, six further tuning
 * numbers and one preset method. Every field starts at Java's default of zero until setDefaultGain
 * or the setters fill it.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

public class GainSetting {

    /**
     * The only fractional setting; every other field is an int.
     */
    private double gainZoom;

    /**
     * Stored as an int rather than a boolean; setDefaultGain resets it to 0.
     */
    private int crosstalkFlag;

    private int addGainValuePer3Cycle;

    private int crosstalkStartCycleGain;

    private int baselineStartCycleGain;

    private int maxGainNum;

    /**
     * The eight PMT voltage gains have no preset. setDefaultGain leaves them untouched, so they
     * keep zero or whatever a setter stored.
     */
    private int pmtVoltageGain1;

    private int pmtVoltageGain2;

    private int pmtVoltageGain3;

    private int pmtVoltageGain4;

    private int pmtVoltageGain5;

    private int pmtVoltageGain6;

    private int pmtVoltageGain7;

    private int pmtVoltageGain8;

    /**
     * Overwrites the six settings that are not PMT voltage gains with fixed presets and leaves the
     * PMT gains as they are. Calling it after values have been loaded replaces those six loaded
     * values.
     */
    public void setDefaultGain() {
        this.gainZoom = 1.21;
        this.crosstalkFlag = 0;
        this.addGainValuePer3Cycle = 2;
        this.crosstalkStartCycleGain = 46;
        this.baselineStartCycleGain = 30;
        this.maxGainNum = 35;
    }

    public double getGainZoom() {
        return gainZoom;
    }

    public void setGainZoom(double gainZoom) {
        this.gainZoom = gainZoom;
    }

    public int getCrosstalkFlag() {
        return crosstalkFlag;
    }

    public void setCrosstalkFlag(int crosstalkFlag) {
        this.crosstalkFlag = crosstalkFlag;
    }

    public int getAddGainValuePer3Cycle() {
        return addGainValuePer3Cycle;
    }

    public void setAddGainValuePer3Cycle(int addGainValuePer3Cycle) {
        this.addGainValuePer3Cycle = addGainValuePer3Cycle;
    }

    public int getCrosstalkStartCycleGain() {
        return crosstalkStartCycleGain;
    }

    public void setCrosstalkStartCycleGain(int crosstalkStartCycleGain) {
        this.crosstalkStartCycleGain = crosstalkStartCycleGain;
    }

    public int getBaselineStartCycleGain() {
        return baselineStartCycleGain;
    }

    public void setBaselineStartCycleGain(int baselineStartCycleGain) {
        this.baselineStartCycleGain = baselineStartCycleGain;
    }

    public int getMaxGainNum() {
        return maxGainNum;
    }

    public void setMaxGainNum(int maxGainNum) {
        this.maxGainNum = maxGainNum;
    }

    public int getPmtVoltageGain1() {
        return pmtVoltageGain1;
    }

    public void setPmtVoltageGain1(int pmtVoltageGain1) {
        this.pmtVoltageGain1 = pmtVoltageGain1;
    }

    public int getPmtVoltageGain2() {
        return pmtVoltageGain2;
    }

    public void setPmtVoltageGain2(int pmtVoltageGain2) {
        this.pmtVoltageGain2 = pmtVoltageGain2;
    }

    public int getPmtVoltageGain3() {
        return pmtVoltageGain3;
    }

    public void setPmtVoltageGain3(int pmtVoltageGain3) {
        this.pmtVoltageGain3 = pmtVoltageGain3;
    }

    public int getPmtVoltageGain4() {
        return pmtVoltageGain4;
    }

    public void setPmtVoltageGain4(int pmtVoltageGain4) {
        this.pmtVoltageGain4 = pmtVoltageGain4;
    }

    public int getPmtVoltageGain5() {
        return pmtVoltageGain5;
    }

    public void setPmtVoltageGain5(int pmtVoltageGain5) {
        this.pmtVoltageGain5 = pmtVoltageGain5;
    }

    public int getPmtVoltageGain6() {
        return pmtVoltageGain6;
    }

    public void setPmtVoltageGain6(int pmtVoltageGain6) {
        this.pmtVoltageGain6 = pmtVoltageGain6;
    }

    public int getPmtVoltageGain7() {
        return pmtVoltageGain7;
    }

    public void setPmtVoltageGain7(int pmtVoltageGain7) {
        this.pmtVoltageGain7 = pmtVoltageGain7;
    }

    public int getPmtVoltageGain8() {
        return pmtVoltageGain8;
    }

    public void setPmtVoltageGain8(int pmtVoltageGain8) {
        this.pmtVoltageGain8 = pmtVoltageGain8;
    }
}
