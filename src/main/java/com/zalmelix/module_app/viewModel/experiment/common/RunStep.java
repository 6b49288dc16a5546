/*
 * Holds one step of a temperature run: target temperature, hold seconds, ramp rate, scan and
 * selection flags, five per-step gradient temperatures, and per-cycle temperature and time change
 * parameters. The ramp limits and the melt-scan answer from getIsMeltScanStep are worked out from
 * the owning RunStage's type and the scan flag, not read from stored fields. This means a stage
 * must be attached before those getters run. Gradient slots use 127 to mean empty: getLadderTemp
 * turns that back into null, and setLadderTemp rounds to one decimal. Cloning gives the copy its
 * own gradient array.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RunStep implements Cloneable{
    //region 通用参数
    /**
     * 梯度温度和梯度温上下浮动
     */
    private Double gradTemp;
    /**
     * 梯度温度
     */
    private Double ladderSet;
    /**
     * 梯度的温度
     */
    private double[] ladderTemps;
    private boolean isScan;
    private boolean isSelected;
    //endregion

    //region 步骤的基准属性
    /**
     * 梯度温度
     */
    private Double stepTemp;
    //endregion

    //region 扩增阶段属性
    /**
     * 变温参数：温变值
     */
    private Double tempChange;
    /**
     * 变温参数：时间变化值
     */
    private Double timeChange;
    /**
     * 变温参数：温度增加表（表数）
     */
    private Double tempCtlF;
    /**
     * 变温参数：温度减少表（表数）
     */

    private Double tempCtlR;
    /**
     * 变温参数：温度变温周期数
     */

    private byte tempNp;
    /**
     * 变温参数：时间变温周期数
     */

    private byte timeNp;
    //endregion

    //region 步骤与标准步骤的不同之处
    /**
     * 开始温度
     */
    private Double extionTargetTemp;
    /**
     * 开始循环
     */
    private Integer extionBeginCycle;
    //endregion

    /**
     * 温度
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

    private boolean isDissociation;

    /**
     * Sentinel for an empty gradient slot. It widens to 127.0 in the double array, so a gradient
     * temperature of exactly 127.0 also reads back as null.
     */
    private static final byte NULL_LADDER_TEMP = 127;

    private boolean isMeltScanStep;

    /**
     * Computed from the stage type and isScan, not from the isMeltScanStep field. It returns false
     * only for a scanning step in a type-3 stage and true otherwise. Calling it with a null stage
     * throws NullPointerException.
     */
    public boolean getIsMeltScanStep() {
        return !(this.stage.getStageType() == 3 && this.isScan);
    }

    public void setMeltScanStep(boolean isMeltScanStep) {
        this.isMeltScanStep = isMeltScanStep;
    }

    /**
     * Ramp-rate ceiling is 0.2 for a scanning step in a type-3 stage and 5.0 for any other step.
     * The public maxRate field written by setMaxRate is not consulted.
     */
    public double getMaxRate(){
        if(this.stage.getStageType() == 3 && this.isScan){
            return 0.2;
        }
        else{
            return 5.0D;
        }
    } ;
    public void setMaxRate(double maxRate) {this.maxRate = maxRate;};
    /**
     * Ramp-rate floor is 0.02 for a scanning step in a type-3 stage and 0.1 otherwise. The minRate
     * field is ignored here.
     */
    public double getMinRate(){
        if(this.stage.getStageType() == 3 && this.isScan){
            return 0.02;
        }
        else {
            return 0.1D;
        }
    } ;
    public void setMinRate(double minRate) {this.minRate = minRate;};
    public double maxRate,minRate;

    private RunStage stage;

    /**
     * Starts every gradient slot empty. The stage constructor below leaves ladderTemps null, and
     * getLadderTemp fills it lazily on first use.
     */
    public RunStep() {
        ladderTemps = new double[]{NULL_LADDER_TEMP, NULL_LADDER_TEMP, NULL_LADDER_TEMP, NULL_LADDER_TEMP, NULL_LADDER_TEMP};
    }

    public RunStep(RunStage stage) {
        this.stage = stage;
    }

    /**
     * index must be 0 to 4 or the array access throws. An empty slot comes back as null, and any
     * other slot as its boxed value.
     */
    public Double getLadderTemp(int index) {
        if (ladderTemps == null) {
            ladderTemps = new double[]{NULL_LADDER_TEMP, NULL_LADDER_TEMP, NULL_LADDER_TEMP, NULL_LADDER_TEMP, NULL_LADDER_TEMP};
        }
        Double value = ladderTemps[index];
        if (value == NULL_LADDER_TEMP) return null;
        return value;
    }

    /**
     * 设置梯度温度
     *
     * @param index
     * @param value
     * @return 是否有修改
     */
    public boolean setLadderTemp(int index, Double value) {
        // Both sides map null to the sentinel, so clearing an already empty slot, or writing the
        // stored value again, returns false without touching the array.
        Double oldValue = getLadderTemp(index) == null ? NULL_LADDER_TEMP : getLadderTemp(index);
        Double newValue = value == null ? NULL_LADDER_TEMP : value;
        // The comparison is exact and done before rounding. With 60.0 stored, writing 60.04 passes
        // this check, then rounds to 60.0 and still returns true.
        if (oldValue.equals(newValue)) return false;
        // Locale.ROOT keeps '.' as the decimal separator, so parseDouble can read the text
        // whatever the default locale is. The pattern "0.#" keeps at most one decimal: 62.37
        // becomes "62.4" and 60.0 becomes "60".
        DecimalFormat df = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
        newValue = Double.parseDouble(df.format(newValue));
        ladderTemps[index] = newValue;
        return true;
    }

    public static byte getNullLadderTemp() {
        return NULL_LADDER_TEMP;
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


    public boolean isScan() {
        return isScan;
    }

    public void setScan(boolean scan) {
        isScan = scan;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Double getExtionTargetTemp() {
        return extionTargetTemp;
    }

    public void setExtionTargetTemp(Double extionTargetTemp) {
        this.extionTargetTemp = extionTargetTemp;
    }

    public Integer getExtionBeginCycle() {
        return extionBeginCycle;
    }

    public void setExtionBeginCycle(Integer extionBeginCycle) {
        this.extionBeginCycle = extionBeginCycle;
    }

    public Double getGradTemp() {
        return gradTemp;
    }

    public void setGradTemp(Double gradTemp) {
        this.gradTemp = gradTemp;
    }

    public Double getLadderSet() {
        return ladderSet;
    }

    public void setLadderSet(Double ladderSet) {
        this.ladderSet = ladderSet;
    }

    public Double getStepTemp() {
        return stepTemp;
    }

    public void setStepTemp(Double stepTemp) {
        this.stepTemp = stepTemp;
    }

    public double[] getLadderTemps() {
        return ladderTemps;
    }

    public void setLadderTemps(double[] ladderTemps) {
        this.ladderTemps = ladderTemps;
    }

    public Double getTempChange() {
        return tempChange;
    }

    public void setTempChange(Double tempChange) {
        this.tempChange = tempChange;
    }

    public Double getTimeChange() {
        return timeChange;
    }

    public void setTimeChange(Double timeChange) {
        this.timeChange = timeChange;
    }

    public Double getTempCtlF() {
        return tempCtlF;
    }

    public void setTempCtlF(Double tempCtlF) {
        this.tempCtlF = tempCtlF;
    }

    public Double getTempCtlR() {
        return tempCtlR;
    }

    public void setTempCtlR(Double tempCtlR) {
        this.tempCtlR = tempCtlR;
    }

    public byte getTempNp() {
        return tempNp;
    }

    public void setTempNp(byte tempNp) {
        this.tempNp = tempNp;
    }

    public byte getTimeNp() {
        return timeNp;
    }

    public void setTimeNp(byte timeNp) {
        this.timeNp = timeNp;
    }

    public boolean isDissociation() {
        return isDissociation;
    }

    public void setDissociation(boolean dissociation) {
        isDissociation = dissociation;
    }

    public RunStage getStage() {
        return stage;
    }

    public void setStage(RunStage stage) {
        this.stage = stage;
    }

    /**
     * Returns the stored flag set by setMeltScanStep, which can differ from the computed
     * getIsMeltScanStep.
     */
    public boolean isMeltScanStep() {
        return isMeltScanStep;
    }

    public boolean isContinueScan;
    public boolean isContinueScan() {
        return isContinueScan;
    }

    public void setContinueScan(boolean continueScan) {
        isContinueScan = continueScan;
    }

    @Override
    public RunStep clone() throws CloneNotSupportedException {
        // The field copy is shallow, so the copy shares the same RunStage. Only ladderTemps is
        // given its own array, so gradient edits on one object do not reach the other.
        RunStep clone = (RunStep) super.clone();
        if (ladderTemps != null) {
            clone.ladderTemps = ladderTemps.clone();
        }
        return clone;
    }
}
