/*
 * Expands a run program into a flat list of timed units. Stages of type 1 and 2 repeat their steps
 * for every cycle. Type 3 runs its steps once and splits melt steps into increments of the stage's
 * step temperature, and type 4 adds one unit with an endless hold. Each unit starts at the
 * previous unit's target temperature, beginning at Default.startTemp. tempMemory keeps the last
 * target for each stage/step key, which lets extension steps move cycle by cycle.
 * getTotalRunSeconds then sums hold, ramp, temperature-settle and scan-overrun time over the list.
 */
package com.zalmelix.module_app.algorithms;

import com.zalmelix.module_app.viewModel.experiment.common.RunProgram;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_app.viewModel.experiment.common.RunStep;
import com.zalmelix.module_app.viewModel.experiment.common.RunUnitInfo;
import com.zalmelix.module_common.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RunUnitExtender {
    public static List<RunUnitInfo> extend(RunProgram program) {
        List<RunUnitInfo> ans = new ArrayList<RunUnitInfo>();

        // Last target temperature per stage/step key, read back in later cycles of the same step.
        Map<Integer, Double> tempMemory = new HashMap<Integer, Double>();
        RunUnitInfo preUnit = null;

        //初始温度
        RunUnitInfo start = new RunUnitInfo();
        // A placeholder unit that carries only the initial temperature, so the first real unit has
        // a start temperature.
        start.setTargetTemp(Default.startTemp);
        preUnit = start;

        for (short stageIdx = 0; stageIdx < program.getStages().size(); stageIdx++) {
            RunStage stage = program.getStages().get(stageIdx);

            if (stage.getStageType() == 1 || stage.getStageType() == 2) {
                for (short cycle= 0; cycle < stage.getCycleCount(); cycle++) {
                    for (short stepIdx = 0; stepIdx < stage.getSteps().size(); stepIdx++) {
                        RunStep step = stage.getSteps().get(stepIdx);

                        RunUnitInfo unit = new RunUnitInfo();
                        unit.setStage(stageIdx);
                        unit.setCycle(cycle);
                        unit.setStep(stepIdx);

                        unit.setStartTemp(preUnit.getTargetTemp());
                        unit.setHoldingSeconds(step.getHoldingSeconds());
                        unit.setScan(step.isScan());

                        // Stage shifted 8 bits plus step; stage 2, step 1 gives 513, and keys stay
                        // distinct while the step index is below 256.
                        int key = (unit.getStage() << 8) + unit.getStep();

                        boolean hasExtension = false;
                        // An extension applies only with a positive extension target, a positive
                        // begin cycle and a non-null step temperature.
                        if (step.getExtionTargetTemp() != null 
                            && step.getExtionTargetTemp() > 0 
                            && step.getExtionBeginCycle() != null 
                            && step.getExtionBeginCycle() > 0 
                            && step.getStepTemp() != null) {
                            hasExtension = true;
                        }

                        // 0 signals that the step has no earlier cycle.
                        calcUnitTempAndRampTime(unit, step, tempMemory.containsKey(key) ? tempMemory.get(key) : 0, hasExtension);

                        tempMemory.put(key, unit.getTargetTemp());
                        ans.add(unit);
                        preUnit = unit;
                    }
                }
            } else if (stage.getStageType() == 3) {
                for (short stepIdx = 0; stepIdx < stage.getSteps().size(); stepIdx++) {
                    RunStep step = stage.getSteps().get(stepIdx);
                    RunUnitInfo unit = new RunUnitInfo();
                    unit.setStage(stageIdx);
                    unit.setCycle((byte) 0);
                    unit.setStep(stepIdx);

                    unit.setStartTemp(preUnit.getTargetTemp());
                    unit.setHoldingSeconds(step.getHoldingSeconds());
                    unit.setScan(step.isScan());

                    int key = (unit.getStage() << 8) + unit.getStep();

                    // A step is split only when it is a dissociation step and the stage has
                    // step-temperature stats enabled; other steps become one unit.
                    if (step.isDissociation() && stage.isStepTempStat()) {
                        //熔解步骤按步进温度拆分为多个单元
                        double beginTemp = preUnit == null ? Default.startTemp : preUnit.getTargetTemp();
                        // Number of increments, rounded up when the remainder is over 0.01 °C.
                        // From 60 to 95 in 0.5 steps gives 70 + 1 = 71. In 0.3 steps it gives
                        // 117.67, cut to 117, and the remainder 0.67 × 0.3 = 0.2 raises it to 118.
                        double stepCount = Math.abs(step.getTargetTemp() - beginTemp) / step.getStepTemp() + 1.0;
                        int count = (int) stepCount;
                        if (step.getStepTemp() * (stepCount - count) > 0.01) {
                            count++;
                        }

                        RunStep meltStep;
                        try {
                            meltStep = step.clone();
                        } catch (Exception e) {
                            LogUtils.error(e.getMessage());
                            meltStep = null;
                        }
                        meltStep.setTargetTemp(beginTemp);

                        double curTemp = beginTemp;
                        // Each increment clones the previous unit, stores the increment index as
                        // its cycle, and uses the stage's step holding time.
                        for (short meltIdx = 0; meltIdx < count; meltIdx++) {
                            try {
                                unit = unit.clone();
                            } catch (Exception e) {
                                LogUtils.error(e.getMessage());
                            }
                            unit.setHoldingSeconds(stage.getStepHoldingSeconds());
                            unit.setStartTemp(curTemp);
                            unit.setCycle(meltIdx);
                            unit.setMelting(true);

                            // Moves one step toward the step target and clamps there, so 60 → 95
                            // gives 60→60.5, 60.5→61, and so on, and the final units stay at 95.
                            if (step.getTargetTemp() > beginTemp) {
                                meltStep.setTargetTemp(step.getStepTemp() + meltStep.getTargetTemp());
                                if (meltStep.getTargetTemp() > step.getTargetTemp()) {
                                    meltStep.setTargetTemp(step.getTargetTemp());
                                }
                            } else {
                                meltStep.setTargetTemp(meltStep.getTargetTemp() - step.getStepTemp());
                                if (meltStep.getTargetTemp() < step.getTargetTemp()) {
                                    meltStep.setTargetTemp(step.getTargetTemp());
                                }
                            }

                            // curTemp is passed only as lastTemp, which is ignored without an
                            // extension.
                            calcUnitTempAndRampTime(unit, meltStep, curTemp, false);
                            ans.add(unit);
                            curTemp = meltStep.getTargetTemp();
                        }
                    } else {
                        calcUnitTempAndRampTime(unit, step, tempMemory.containsKey(key) ? tempMemory.get(key) : 0, false);
                        ans.add(unit);
                    }

                    // For a split melt step, the next unit starts from the last increment's
                    // target.
                    preUnit = unit;
                    tempMemory.put(key, preUnit.getTargetTemp());
                }
            } else if (stage.getStageType() == 4) {
                // Only the first step is used; its hold of Integer.MAX_VALUE and the infinite flag
                // keep it out of the total time.
                RunStep step = stage.getSteps().get(0);
                RunUnitInfo unit = new RunUnitInfo();
                unit.setStage(stageIdx);
                unit.setCycle((byte) 0);
                unit.setStep(0);

                unit.setStartTemp(preUnit.getTargetTemp());
                unit.setHoldingSeconds(Integer.MAX_VALUE);
                unit.setScan(false);
                unit.setInfinite(true);

                calcUnitTempAndRampTime(unit, step, 0, false);
                ans.add(unit);
            }
        }

        return ans;
    }

    /**
     * Sets the target and ramp timing of the unit. With an extension, the target stays at the base
     * target (or the remembered value) through cycle extionBeginCycle. After that it moves by
     * stepTemp per cycle and is clamped at the extension target. For base 60, begin 5, step 0.5
     * and extension 62, cycle 8 gives 61.5, cycle 9 gives 62, and later cycles stay at 62 because
     * lastTemp equals the extension target.
     */
    private static void calcUnitTempAndRampTime(RunUnitInfo unit, RunStep step, double lastTemp, boolean hasExtension) {
        double targetTemp = step.getTargetTemp();
        if (hasExtension) {
            int cycle = unit.getCycle();
            if (cycle <= step.getExtionBeginCycle() || lastTemp == step.getExtionTargetTemp()) {
                if (!(lastTemp > 0)) {
                    lastTemp = targetTemp;
                }
            } else {
                targetTemp = step.getTargetTemp() + (cycle - step.getExtionBeginCycle()) * step.getStepTemp();
                // The direction is taken from whether the extension target is above or below the
                // last temperature.
                if (step.getExtionTargetTemp() > lastTemp) {
                    if (targetTemp > step.getExtionTargetTemp())
                        lastTemp = step.getExtionTargetTemp();
                    else
                        lastTemp = targetTemp;
                } else {
                    if (targetTemp < step.getExtionTargetTemp())
                        lastTemp = step.getExtionTargetTemp();
                    else
                        lastTemp = targetTemp;
                }
            }

            targetTemp = lastTemp;
        }

        unit.setTargetTemp(targetTemp);
        unit.setRampRate(getRealTempRampRate(step.getRampRate()));
        // Ramp time is delta / rate plus a 3 s settle, and the stored rate is then recomputed as
        // delta / that time. For 33 °C at 3.3 °C/s this gives 10 + 3 = 13 s and an effective rate
        // of about 2.54 °C/s.
        double delta = Math.abs(unit.getStartTemp() - unit.getTargetTemp());
        //升降温等待时间为3秒
        unit.setRampSeconds(delta / unit.getRampRate() + 3.0);
        //用于进一步细化
        unit.setRampRate(delta / unit.getRampSeconds());
    }

    /**
     * A rate of 0 means the maximum of 6, and higher rates are clamped to 6. Rates below 3 pass
     * through unchanged, while for higher rates only 30% of the part above 3 is kept, so 6 becomes
     * 3 + 0.3 = 3.3.
     */
    private static double getRealTempRampRate(double rampRate){
        double minRate = 3.0;

        if(rampRate == 0)
        {
            rampRate = Default.maxRampRate;
        } else {
            if(rampRate > Default.maxRampRate){
                rampRate = Default.maxRampRate;
            }
        }

        if(rampRate < minRate)
            return rampRate;
        else {
            if(rampRate> minRate)
            {
                rampRate = rampRate - minRate;
                double add = rampRate* 0.3 / minRate;

                rampRate = minRate + add;
            }
            return rampRate;
        }
    }

    /**
     * 获取总时长（秒）
     */
    public static int getTotalRunSeconds(List<RunUnitInfo> units, int validChannels, RunUnitInfo preUnit,boolean needOverTemp) {
        // preUnit is the unit before the first one and is read only when needOverTemp is set and
        // the unit is not melting. The sum is truncated to whole seconds.
        double ans = 0;

        for (RunUnitInfo unit : units) {
            if (unit.isInfinite()) {
                continue;
            }

            ans += unit.getHoldingSeconds() + unit.getRampSeconds();
            // A non-melting unit adds overTempSeconds when its target differs from the previous
            // target by 0.5 °C or more.
            if (!unit.isMelting() && needOverTemp && Math.abs(preUnit.getTargetTemp() - unit.getTargetTemp()) >= 0.5) {
                ans += Default.overTempSeconds;
            }


            // Scanning needs validChannels × 5.5 s; only the part beyond the hold time plus
            // overTempSeconds is added. Four channels need 22 s, so a 10 s hold adds 22 − 20 = 2
            // s.
            if (unit.isScan()) {
                //扫描时间超出保持时间的部分计入总时长
                double temp= validChannels * Default.oneChannelScanSeconds;
                if (unit.getHoldingSeconds()+Default.overTempSeconds < temp) {
                    ans += temp-(unit.getHoldingSeconds()+Default.overTempSeconds);
                }
            }

            preUnit = unit;
        }

        return (int)ans;
    }

    /**
     * Mutable static defaults shared by every caller; changing one affects all later expansions
     * and totals.
     */
    public static class Default{
        //默认初始温度
        public static byte startTemp = 25;
        //最大升降温速度
        public static double maxRampRate = 6;
        //温度不一致等待时间
        public static byte overTempSeconds = 10;

        /**
         * Seconds needed to scan one channel.
         */
        public static double oneChannelScanSeconds = 5.5;
    }
}
