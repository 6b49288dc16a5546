/*
 * Snapshot of live instrument state: run position, target and cover temperatures, six sensor
 * readings, cover state, time counters, cycle count and an auto-gain flag. updateFrom copies most
 * fields from another snapshot, so one long-lived instance can be refreshed in place. getRealTemp
 * picks one sensor reading by realTempSensor. That index is set at construction or through its
 * setter, and updateFrom leaves it unchanged.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

public class RuntimeInfo {
    private int runStage;
    private int runStep;
    private int runCycle;
    private double targetTemp;
    /* 实时6个温度 */
    private double coverTemp;
    private double leftTemp;
    private double middleTemp;
    private double rightTemp;
    private double temp4;
    private double temp5;
    private double temp6;
    /**
     * Acts as a cache that every getRealTemp call overwrites, so a value given to setRealTemp is
     * replaced on the next read.
     */
    private double realTemp;
    /**
     * Chooses the reported sensor: 0 is left, 1 middle, 2 right, 3 temp4, and any other value
     * falls back to left. It is 0 after the no-arg constructor.
     */
    private int realTempSensor;
    private byte coverState;

    public int getRunStage() {
        return runStage;
    }

    public void setRunStage(int runStage) {
        this.runStage = runStage;
    }

    public int getRunStep() {
        return runStep;
    }

    public void setRunStep(int runStep) {
        this.runStep = runStep;
    }

    public int getRunCycle() {
        return runCycle;
    }

    public void setRunCycle(int runCycle) {
        this.runCycle = runCycle;
    }

    public double getTargetTemp() {
        return targetTemp;
    }

    public void setTargetTemp(double targetTemp) {
        this.targetTemp = targetTemp;
    }

    public double getCoverTemp() {
        return coverTemp;
    }

    public void setCoverTemp(double coverTemp) {
        this.coverTemp = coverTemp;
    }

    public RuntimeInfo(int realTempSensor) {
        this.realTempSensor = realTempSensor;
    }

    public RuntimeInfo() {
    }

    /**
     * realTemp, realTempSensor and isAutoGaining are not copied, so this instance keeps its sensor
     * choice and gain flag across refreshes. other must be non-null.
     */
    public void updateFrom(RuntimeInfo other) {
        this.runStage = other.runStage;
        this.runStep = other.runStep;
        this.runCycle = other.runCycle;
        this.targetTemp = other.targetTemp;
        this.coverTemp = other.coverTemp;
        this.leftTemp = other.leftTemp;
        this.middleTemp = other.middleTemp;
        this.rightTemp = other.rightTemp;
        this.coverState = other.coverState;
        this.runSeconds = other.runSeconds;
        this.leaveRunSeconds = other.leaveRunSeconds;
        this.runStepLeaveSeconds = other.runStepLeaveSeconds;
        this.remainingTime = other.remainingTime;
        this.cycleCount = other.cycleCount;
        this.temp4 = other.temp4;
        this.temp5 = other.temp5;
        this.temp6 = other.temp6;
    }

    public int getRealTempSensor() {
        return realTempSensor;
    }

    public void setRealTempSensor(int realTempSensor) {
        this.realTempSensor = realTempSensor;
    }

    public double getRealTemp() {
        // With realTempSensor 3 and temp4 at 95.1, this returns 95.1. With 5 or -1 it takes the
        // default branch and returns leftTemp. temp5 and temp6 are never selected.
        switch (realTempSensor) {
            case 0:
                this.realTemp = leftTemp;
                break;
            case 1:
                this.realTemp = middleTemp;
                break;
            case 2:
                this.realTemp = rightTemp;
                break;
            case 3:
                this.realTemp = temp4;
                break;
            default:
                this.realTemp = leftTemp;
                break;
        }

        return realTemp;
    }

    public void setRealTemp(double realTemp) {
        this.realTemp = realTemp;
    }

    public double getLeftTemp() {
        return leftTemp;
    }

    public void setLeftTemp(double leftTemp) {
        this.leftTemp = leftTemp;
    }

    public double getMiddleTemp() {
        return middleTemp;
    }

    public void setMiddleTemp(double middleTemp) {
        this.middleTemp = middleTemp;
    }

    public double getRightTemp() {
        return rightTemp;
    }

    public void setRightTemp(double rightTemp) {
        this.rightTemp = rightTemp;
    }

    public byte getCoverState() {
        return coverState;
    }

    public void setCoverState(byte coverState) {
        this.coverState = coverState;
    }

    public int getRunSeconds() {
        return runSeconds;
    }

    public void setRunSeconds(int runSeconds) {
        this.runSeconds = runSeconds;
    }

    public int getLeaveRunSeconds() {
        return leaveRunSeconds;
    }

    public void setLeaveRunSeconds(int leaveRunSeconds) {
        this.leaveRunSeconds = leaveRunSeconds;
    }

    public int getRunStepLeaveSeconds() {
        return runStepLeaveSeconds;
    }

    public void setRunStepLeaveSeconds(int runStepLeaveSeconds) {
        this.runStepLeaveSeconds = runStepLeaveSeconds;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    /**
     * These counters, with cycleCount, are all copied by updateFrom and have no checks on their
     * values.
     */
    private int runSeconds;

    private int leaveRunSeconds;

    private int runStepLeaveSeconds;

    private int remainingTime;

    private int cycleCount;

    /**
     * This flag is not copied by updateFrom, so it keeps whatever was last set on this instance.
     */
    private boolean isAutoGaining;

    public int getCycleCount() {
        return cycleCount;
    }

    public void setCycleCount(int cycleCount) {
        this.cycleCount = cycleCount;
    }

    public boolean isAutoGaining() {
        return isAutoGaining;
    }

    public void setAutoGaining(boolean autoGaining) {
        isAutoGaining = autoGaining;
    }

    public double getTemp4() {
        return temp4;
    }

    public void setTemp4(double temp4) {
        this.temp4 = temp4;
    }

    public double getTemp5() {
        return temp5;
    }

    public void setTemp5(double temp5) {
        this.temp5 = temp5;
    }

    public double getTemp6() {
        return temp6;
    }

    public void setTemp6(double temp6) {
        this.temp6 = temp6;
    }
}
