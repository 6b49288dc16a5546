/*
 * Flattens a program's stages into an ordered list of run segments, and maps positions in that
 * list back to program stage and step indices. getRunStage01s walks each RunStage once. A stage
 * whose type is not 3 becomes one segment that shares the stage's step list. A type-3 stage is cut
 * at each dissociation step into PCR runs and single-step melting segments. Each segment records
 * its position in the flat list, the program stage it came from and the step offset where it
 * begins, and convertStageAndStepIndex uses these values to undo the split; all three indices are
 * held as bytes.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import com.zalmelix.module_app.enums.RunMode;

import java.util.ArrayList;
import java.util.List;

public class RunStage01 {
    /**
     * Program stage this segment was cut from; getCycleCount reads through it.
     */
    private RunStage runStage;
    /**
     * Position of runStage within the program's stage list.
     */
    private byte runStageIndex;
    /**
     * Offset of this segment's first step within runStage's steps: step k of the segment is step
     * beginStepIndex + k of the program stage.
     */
    private byte beginStepIndex;
    private int cycleCount;
    private List<RunStep> steps;
    private RunMode runMode;
    /**
     * Position of this segment in the flat list built by getRunStage01s.
     */
    private byte stageIndex;

    /**
     * Instances are created only inside this class.
     */
    private RunStage01() {
    }

    private RunStage01(RunStage stage, byte runStageIndex, byte beginStepIndex, RunMode runMode, byte stageIndex) {
        this.runStage = stage;
        this.runStageIndex = runStageIndex;
        this.beginStepIndex = beginStepIndex;
        this.runMode = RunMode.Pcr;
        this.stageIndex = stageIndex;
    }

    /**
     * Example: a type-3 stage at flat position k with steps [A, D1, B, D2, C], where D1 and D2 are
     * dissociation steps, yields five segments. k: PCR [A] from step 0. k+1: melting [D1 copy]
     * from step 1. k+2: PCR [D1 without scan, B] from step 1. k+3: melting [D2 copy] from step 3.
     * k+4: PCR [D2 without scan, C] from step 3.
     */
    public static List<RunStage01> getRunStage01s(Experiment experiment) {
        List<RunStage01> list = new ArrayList<RunStage01>();
        for (RunStage stage : experiment.getRunInfo().getProgram().getStages()) {
            RunStage01 runStage01 = new RunStage01();
            list.add(runStage01);
            runStage01.setRunStage(stage);
            runStage01.setRunStageIndex(
                    (byte) experiment.getRunInfo().getProgram().getStages().indexOf(stage)
            );
            runStage01.setBeginStepIndex((byte) 0);
            // Experiment-wide modes are tested first, in this order, and apply to every stage.
            // Only when none applies is the mode taken from stageType: 1 or 2 gives Pcr, 3
            // Melting, 4 Infinite, anything else Unknown. For a type-3 stage, the first segment
            // keeps this mode unless it becomes a PCR run below.
            if (experiment.isBaselineMeasurement()) {
                runStage01.setRunMode(RunMode.BackgroundMeasurement);
            } else if (experiment.isWellCalMeasurement()) {
                runStage01.setRunMode(RunMode.WellCalMeasurement);
            } else if (experiment.isCrosstalkCorrectionParameterMeasurement()) {
                runStage01.setRunMode(RunMode.Pcr);
            } else if (experiment.isCrosstalkGainParameterMeasurement()) {
                runStage01.setRunMode(RunMode.CrasstalkGainMeasurement);
            } else if (experiment.isProportionMeasurement()) {
                runStage01.setRunMode(RunMode.ProportionMeasurement);
            } else if (stage.getStageType() == 1 || stage.getStageType() == 2) {
                runStage01.setRunMode(RunMode.Pcr);
            } else if (stage.getStageType() == 3) {
                runStage01.setRunMode(RunMode.Melting);
            } else if (stage.getStageType() == 4) {
                runStage01.setRunMode(RunMode.Infinite);
            } else {
                runStage01.setRunMode(RunMode.Unknown);
            }

            // Set the StageIndex according to the number of elements in the list
            runStage01.setStageIndex((byte) (list.size() - 1));

            // Here a stage that is not type 3 ends with one segment that shares the program
            // stage's step list itself, so changes to either list show in both.
            if (stage.getStageType() != 3) {
                runStage01.setSteps(stage.getSteps());
                continue;
            }

            // beginIndex marks the first step not yet placed in a segment; after each dissociation
            // step is handled, it moves to that step.
            int i = 0;
            int beginIndex = i;

            // 熔解阶段按熔解步骤拆分成多个RunStage01
            for (i = 0; i < stage.getSteps().size(); i = (byte) (i + 1)) {
                // A dissociation step at i closes the pending PCR run [beginIndex, i) and opens a
                // melting segment of its own.
                if (stage.getSteps().get(i).isDissociation()) {
                    RunStage01 runStage01Melt = new RunStage01();

                    // 熔解步骤之前还有步骤时，才添加熔解阶段
                    if (i > beginIndex) {
                        // 生成熔解步骤之前的阶段
                        if (runStage01.getSteps() != null) {
                            // At the first cut the stage's first segment still has null steps and
                            // is reused for the PCR run. At later cuts that segment already holds
                            // steps, so a new segment is appended to the end of the list.
                            RunStage01 runStage01Prev = runStage01;
                            runStage01 = new RunStage01();
                            runStage01.setRunStage(runStage01Prev.getRunStage());
                            runStage01.setRunStageIndex(runStage01Prev.getRunStageIndex());
                            runStage01.setStageIndex((byte) list.size());
                            runStage01.setBeginStepIndex((byte) beginIndex);
                            list.add(runStage01);
                        }

                        // Steps that are not dissociation steps are added as the same objects the
                        // program stage holds, not as copies.
                        runStage01.setSteps(new ArrayList<RunStep>());
                        // As in the trailing segment, an earlier dissociation step is cloned with
                        // scanning turned off.
                        for (; beginIndex < i; beginIndex = (byte) (beginIndex + 1)) {
                            RunStep step = stage.getSteps().get(beginIndex);
                            if (step.isDissociation()) {
                                try {
                                    step = step.clone();
                                } catch (Exception e) {
                                }
                                step.setScan(false);
                            }
                            runStage01.getSteps().add(step);
                        }
                        runStage01.setRunMode(
                                RunMode.Pcr
                        );

                        // 生成熔解阶段
                        runStage01Melt.setRunStage(runStage01.getRunStage());
                        // The melting segment is appended right after the PCR run it follows and
                        // begins at step i.
                        runStage01Melt.setRunStageIndex(runStage01.getRunStageIndex());
                        runStage01Melt.setStageIndex((byte) list.size());
                        runStage01Melt.setBeginStepIndex((byte) i);
                        runStage01Melt.setRunMode(RunMode.Melting);

                        list.add(runStage01Melt);
                    } else {
                        // Reached only when the stage's first step is a dissociation step, since
                        // every later cut has i above beginIndex. In that case the first segment
                        // itself becomes the melting segment, starting at step 0.
                        runStage01Melt = runStage01;
                    }

                    RunStep meltRunStep;
                    try {
                        // The melting segment holds a clone, so the extension temperature and
                        // holding time set next leave the program's own step unchanged.
                        meltRunStep = stage.getSteps().get(i).clone();
                    } catch (Exception e) {
                        meltRunStep = null;
                    }

                    // The melting segment is last in the list, so the entry before it supplies the
                    // target temperature of its own last step. For [A, D1, ...], the copy of D1
                    // gets A's target temperature. When the list holds one entry, as when the
                    // first program stage is type 3 and starts with a dissociation step, 25.0 is
                    // used.
                    if (list.size() >= 2) {
                        meltRunStep.setExtionTargetTemp(list.get(list.size() - 2).getSteps().get(list.get(list.size() - 2).getSteps().size() - 1).getTargetTemp());
                    } else {
                        meltRunStep.setExtionTargetTemp(25.0);
                    }

                    // Holding time comes from the stage-level stepHoldingSeconds and replaces the
                    // step's own value in the copy.
                    meltRunStep.setHoldingSeconds(stage.getStepHoldingSeconds());
                    runStage01Melt.setSteps(new ArrayList<RunStep>());
                    runStage01Melt.getSteps().add(meltRunStep);

                    // The dissociation step itself is carried into the next PCR run, which is why
                    // those runs copy it with scanning off.
                    beginIndex = i;
                }
            }

            // 生成从最后一个熔解步骤开始的剩余阶段
            RunStage01 runStage01Pcr = new RunStage01();
            // After the loop i equals the step count, so this trailing segment takes every step
            // from the last dissociation step to the end. If the stage has no dissociation step,
            // beginIndex is still 0, every step lands here, and the stage's first segment keeps
            // null steps.
            runStage01Pcr.setRunStage(runStage01.getRunStage());
            runStage01Pcr.setRunStageIndex(runStage01.getRunStageIndex());
            runStage01Pcr.setStageIndex((byte) list.size());
            runStage01Pcr.setBeginStepIndex((byte) beginIndex);
            runStage01Pcr.setRunMode(
                    RunMode.Pcr
            );

            runStage01Pcr.setSteps(new ArrayList<RunStep>());
            for (; beginIndex < i; beginIndex = (byte) (beginIndex + 1)) {
                RunStep step;
                try {
                    // Unlike the earlier runs, every step of this trailing run is cloned, not only
                    // the dissociation steps.
                    step = stage.getSteps().get(beginIndex).clone();
                } catch (Exception e) {
                    step = null;
                }
                if (step.isDissociation()) {
                    step.setScan(false);
                }

                runStage01Pcr.getSteps().add(step);
            }
            list.add(runStage01Pcr);
        }

        return list;
    }

    /**
     * Scans the list in order for the segment whose stageIndex equals the given stageIndex. It
     * returns that segment's program stage index, with stepIndex + beginStepIndex as the program
     * step. If a larger stageIndex is met first, both results are -1; if the list ends without a
     * match, both stay 0. With the five-segment example and k = 0, flat stage 4, step 1 maps to
     * program step 1 + 3 = 4, which is C.
     */
    public static RunStage01.IndexInfo convertStageAndStepIndex(List<RunStage01> list, byte stageIndex, byte stepIndex) {
        RunStage01.IndexInfo result = new RunStage01.IndexInfo();
        byte stepInStage = 0, programStageIndex = 0;

        for (RunStage01 runStage01 : list) {
            if (runStage01.getStageIndex() > stageIndex) {
                stepInStage = -1;
                programStageIndex = -1;
                break;
            }
            if (runStage01.getStageIndex() == stageIndex) {
                programStageIndex = runStage01.getRunStageIndex();
                stepInStage = (byte) (stepIndex + runStage01.getBeginStepIndex());
                break;
            }
        }

        result.setStageIndex(programStageIndex);
        result.setStepIndex(stepInStage);

        return result;
    }

    public RunStage getRunStage() {
        return runStage;
    }

    public void setRunStage(RunStage runStage) {
        this.runStage = runStage;
    }

    public byte getRunStageIndex() {
        return runStageIndex;
    }

    public void setRunStageIndex(byte runStageIndex) {
        this.runStageIndex = runStageIndex;
    }

    public byte getBeginStepIndex() {
        return beginStepIndex;
    }

    public void setBeginStepIndex(byte beginStepIndex) {
        this.beginStepIndex = beginStepIndex;
    }

    /**
     * Reads the referenced program stage's cycle count, so every segment cut from one stage
     * reports that stage's count; runStage must be set.
     */
    public int getCycleCount() {

        return runStage.getCycleCount();
    }

    public void setCycleCount(int cycleCount) {
        this.cycleCount = cycleCount;
    }

    public RunMode getRunMode() {
        return runMode;
    }

    public void setRunMode(RunMode runMode) {
        this.runMode = runMode;
    }

    public byte getStageIndex() {
        return stageIndex;
    }

    public void setStageIndex(byte stageIndex) {
        this.stageIndex = stageIndex;
    }

    public List<RunStep> getSteps() {
        return steps;
    }

    public void setSteps(List<RunStep> steps) {
        this.steps = steps;
    }

    /**
     * Result pair returned by convertStageAndStepIndex: a program stage index and a step index
     * within that stage.
     */
    public static class IndexInfo {
        private byte stageIndex;
        private byte stepIndex;

        public byte getStageIndex() {
            return stageIndex;
        }

        public void setStageIndex(byte stageIndex) {
            this.stageIndex = stageIndex;
        }

        public byte getStepIndex() {
            return stepIndex;
        }

        public void setStepIndex(byte stepIndex) {
            this.stepIndex = stepIndex;
        }
    }
}
