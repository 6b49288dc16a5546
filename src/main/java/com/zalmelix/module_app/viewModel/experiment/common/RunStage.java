/*
 * Represents one stage of a run program: a type code, a cycle count and an ordered list of RunStep
 * objects, some of which are scan steps. Scan counts are computed from the steps on each call
 * rather than stored. clone copies the steps and points each copy back at the new stage.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class RunStage implements Cloneable {
    private int stageType;
    private int cycleCount;
    private List<RunStep> steps;
    private int stepHoldingSeconds;
    private boolean stepTempStat;
    /**
     * Excluded from fastjson output; getScanCount computes its value from steps instead of reading
     * this field.
     */
    @JSONField(serialize = false)
    private int scanCount;

    /**
     * Both constructors default to one cycle, stepTempStat true and an empty step list; this one
     * leaves stageType at 0.
     */
    public RunStage() {
        this.stepTempStat = true;
        this.cycleCount = 1;
        this.steps = new ArrayList<>();
    }

    public RunStage(int stageType) {
        this.stepTempStat = true;
        this.steps = new ArrayList<>();
        this.stageType = stageType;
        this.cycleCount = 1;
    }

    public boolean isStepTempStat() {
        return stepTempStat;
    }

    public void setStepTempStat(boolean stepTempStat) {
        this.stepTempStat = stepTempStat;
    }

    /**
     * Counts the steps whose isScan is true; an empty step list gives 0.
     */
    public int getScanCount() {
        int count = 0;
        for (RunStep step : steps) {
            if (step.isScan()) {
                count++;
            }
        }

        return count;
    }

    // The scan count is always derived from the steps
    public void setScanCount(int scanCount) {
    }

    /**
     * Returns how many scan steps occur from step 0 through stepIndex inclusive: for steps [scan,
     * no scan, scan], index 2 gives 2 and index 1 gives 1. stepIndex must be below the step count,
     * or get throws IndexOutOfBoundsException. Excluded from fastjson output.
     */
    @JSONField(serialize=false)
    public int getScanIndex(int stepIndex) {
        int index = 0;
        for (int i = 0; i <= stepIndex; i++) {
            if (steps.get(i).isScan()) {
                index++;
            }
        }

        return index;
    }

    public List<RunStep> getSteps() {
        return steps;
    }

    public void setSteps(List<RunStep> steps) {
        this.steps = steps;
    }

    public int getStageType() {
        return stageType;
    }

    public void setStageType(int stageType) {
        this.stageType = stageType;
    }

    public int getCycleCount() {
        return cycleCount;
    }

    public void setCycleCount(int cycleCount) {
        this.cycleCount = cycleCount;
    }

    public int getStepHoldingSeconds() {
        return stepHoldingSeconds;
    }

    public void setStepHoldingSeconds(int stepHoldingSeconds) {
        this.stepHoldingSeconds = stepHoldingSeconds;
    }

    @Override
    public RunStage clone() throws CloneNotSupportedException {
        RunStage copy = (RunStage) super.clone();
        List<RunStep> stepsCopy = new ArrayList<>();
        for (RunStep step : getSteps()) {
            RunStep stepCopy = step.clone();
            // The cloned step must point at the copy, not at the source stage, so that access
            // through the step's stage reaches the right stage.
            stepCopy.setStage(copy);
            stepsCopy.add(stepCopy);
        }
        copy.setSteps(stepsCopy);
        return copy;
    }
}
