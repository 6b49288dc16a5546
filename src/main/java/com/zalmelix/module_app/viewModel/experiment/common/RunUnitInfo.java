/*
 * Describes one unit of a run by its stage, step and cycle position, with start and target
 * temperatures, hold time, ramp rate, ramp duration, and scan, melting and infinite flags. Nothing
 * here computes a value: callers set fields and read them back.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

public class RunUnitInfo implements Cloneable{
    private int stage;
    private int step;
    private int cycle;
    private boolean isScan;
    /**
     * 开始温度
     */
    private double startTemp;
    /**
     * 目标温度
     */
    private double targetTemp;
    /**
     * 保温秒数
     */
    private int holdingSeconds;
    /**
     * 速度
     */
    private double rampRate;

    /**
     * Stored on its own. Setting rampRate or the temperatures does not update it, and setting it
     * does not change them.
     */
    private double rampSeconds;

    private boolean isMelting;

    private boolean isInfinite;

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public boolean isScan() {
        return isScan;
    }

    public void setScan(boolean scan) {
        isScan = scan;
    }

    public double getStartTemp() {
        return startTemp;
    }

    public void setStartTemp(double startTemp) {
        this.startTemp = startTemp;
    }

    public double getTargetTemp() {
        return targetTemp;
    }

    public void setTargetTemp(double targetTemp) {
        this.targetTemp = targetTemp;
    }

    public int getHoldingSeconds() {
        return holdingSeconds;
    }

    public void setHoldingSeconds(int holdingSeconds) {
        this.holdingSeconds = holdingSeconds;
    }

    public double getRampRate() {
        return rampRate;
    }

    public void setRampRate(double rampRate) {
        this.rampRate = rampRate;
    }

    public double getRampSeconds() {
        return rampSeconds;
    }

    public void setRampSeconds(double rampSeconds) {
        this.rampSeconds = rampSeconds;
    }

    public boolean isMelting() {
        return isMelting;
    }

    public void setMelting(boolean melting) {
        isMelting = melting;
    }

    public boolean isInfinite() {
        return isInfinite;
    }

    public void setInfinite(boolean infinite) {
        isInfinite = infinite;
    }

    @Override
    public RunUnitInfo clone() throws CloneNotSupportedException {
        // The field-by-field copy from Object.clone is complete here, because every field is a
        // primitive.
        RunUnitInfo clone = (RunUnitInfo) super.clone();
        return clone;
    }
}
