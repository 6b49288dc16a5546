/*
 * Holds the state of one experiment run on an instrument. Construction clears the previous run and
 * result, copies the run program into the run info and expands it into per-stage, step and cycle
 * run units. setRunState(1) starts a run, and any other state ends it and fires the completion
 * callback. Each synchronizeRuntimeInfo call takes one device sample. During cover heating it
 * tracks only cover and target temperatures; after that it estimates the remaining run time from
 * the run units, and in both phases it appends to the temperature curve.
 */
package com.zalmelix.module_app.manager.experiment;

import com.zalmelix.module_app.algorithms.RunUnitExtender;
import com.zalmelix.module_app.enums.ExperimentStopReason;
import com.zalmelix.module_app.enums.InstrumentFaltType;
import com.zalmelix.module_app.manager.helper.RunWorkerCompleted;
import com.zalmelix.module_app.manager.instrument.Instrument;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage01;
import com.zalmelix.module_app.viewModel.experiment.common.RunStep;
import com.zalmelix.module_app.viewModel.experiment.common.RunTemp;
import com.zalmelix.module_app.viewModel.experiment.common.RunUnitInfo;
import com.zalmelix.module_app.viewModel.experiment.common.RuntimeInfo;
import com.zalmelix.module_common.utils.DateUtils;
import com.zalmelix.module_common.utils.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExperimentRunContext {
    /**
     * Completion callback, fired from setRunState for every state other than 1; it may be null.
     */
    RunWorkerCompleted runWorkerCompleted;
    /// <summary>
    /// 当前运行中的实验
    /// </summary>
    private Experiment experiment;
    private InstrumentFaltType falt;
    /// <summary>
    /// 当前是否运行中。完成后值设为否。
    /// </summary>
    private boolean isRunning;
    /// <summary>
    /// 盖子温控中（启动程序中）
    /// </summary>
    private boolean isCoverTempControling;
    /// <summary>
    /// 运行秒数
    /// </summary>
    private int runSeconds = 0;
    /**
     * Counts every synchronizeRuntimeInfo call, including the cover-heating phase, and is the time
     * axis of the recorded temperature curve; runSeconds counts only calls made after cover
     * control ends.
     */
    private int totalRunSeconds = 0;
    private ExperimentStopReason stopReason;
    /// <summary>
    /// 温度PCR循环数缓存，用于计算循环剩余时间。
    /// </summary>
    private int cycleCount = 40;
    /// <summary>
    /// 上次剩余时间预测的秒数
    /// </summary>
    private int lastLeaveRunSeconds = 0;
    /**
     * Cache of how many run units remain and their summed duration; the sum is recomputed only
     * when the remaining count changes.
     */
    private int lastLeaveUnits = 0;
    private int lastLeaveUnitSeconds = 0;
    private ExperimentRunController controller;
    /**
     * The program expanded into one entry per stage, step and cycle; it is rebuilt when the device
     * reports a different cycle count.
     */
    private List<RunUnitInfo> runUnits;
    private List<RunStage01> runStage01s;
    /// <summary>
    /// 使用运行的仪器
    /// </summary>
    public Instrument instrument;

    /**
     * Leaves the experiment and instrument null, so both must be set before setRunState or
     * synchronizeRuntimeInfo is called.
     */
    public ExperimentRunContext(){

    }
    //region Construct
    public ExperimentRunContext(Experiment experiment, Instrument instrument) {
        this.experiment = experiment;
        this.experiment.clearRunAndResult();
        try {
            // If cloning fails, the error is only logged and the run info keeps whatever program
            // it already had, and that program is what gets expanded below.
            this.experiment.getRunInfo().setProgram(this.experiment.getRunProgram().clone());
        } catch (Exception e) {
            LogUtils.error("ExperimentRunContext-error" + e.getMessage());
        }

        this.instrument = instrument;
        this.falt = InstrumentFaltType.None;
        this.runUnits = RunUnitExtender.extend(this.experiment.getRunInfo().getProgram());
        this.runStage01s=RunStage01.getRunStage01s(experiment);
    }
    //endregion
    public List<RunStage01> getRunStage01s() {
        return runStage01s;
    }

    public void setRunStage01s(List<RunStage01> runStage01s) {
        this.runStage01s = runStage01s;
    }
    public boolean isRunning() {
        // Recomputed from the experiment's run state on each call, so a value given to setRunning
        // is overwritten on the next read.
        isRunning = experiment.getRunState() == 1;
        return isRunning;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    public boolean isCoverTempControling() {
        return isCoverTempControling;
    }

    public void setCoverTempControling(boolean coverTempControling) {
        isCoverTempControling = coverTempControling;
    }

    public Experiment getExperiment() {
        return experiment;
    }

    public void setExperiment(Experiment experiment) {
        this.experiment = experiment;
    }

    public Instrument getInstrument() {
        return instrument;
    }
    public void setInstrument(Instrument instrument) {
        this.instrument = instrument;
    }

    public ExperimentStopReason getStopReason() {
        return stopReason;
    }

    public void setStopReason(ExperimentStopReason stopReason) {
        this.stopReason = stopReason;
    }

    public InstrumentFaltType getFalt() {
        return falt;
    }

    public void setFalt(InstrumentFaltType falt) {
        this.falt = falt;
    }

    public ExperimentRunController getController() {
        return controller;
    }
    public void setController(ExperimentRunController controller) {
        this.controller = controller;
    }

    //region Methods

    /// <summary>
    /// 设置实验运行状态。
    /// </summary>
    public void setRunState(int runState) {
        experiment.setRunState(runState);
        // State 1 starts a run: it stamps the instrument serial and start time, copies the program
        // and the passive reference dye name again, and decides whether cover heating is needed.
        if(runState== 1) {
            this.experiment.getRunInfo().setSerialNo(this.instrument.getSerialNo());
            this.experiment.getRunInfo().setStartTime(DateUtils.toSqlDateStr(new Date()));
            try {
                this.experiment.getRunInfo().setProgram(this.experiment.getRunProgram().clone());
            } catch (Exception e) {
                LogUtils.error("setRunState-setProgram" + e.getMessage());
            }
            this.experiment.getCalibration().setPassiveReferenceDyeName(this.experiment.getExperimentProperty().getPassiveReferenceDyeName());
             isCoverTempControling = experiment.getRunInfo().getProgram().isCoverEnabled() ;

             //-- 如果启动时热盖温度已经为程序的温度，则略过热盖温度控制。
            if (experiment.getRuntimeInfo().getTargetTemp() != 0
                && Math.abs(experiment.getRuntimeInfo().getCoverTemp()-experiment.getRunInfo().getProgram().getCoverTemp())<=5)
            {
                isCoverTempControling = false;
            }

            // The counters restart so the temperature time axis and the remaining-time cap begin
            // fresh; 0 disables the cap until the first estimate.
            runSeconds = 0;
            totalRunSeconds = 0;
            lastLeaveRunSeconds = 0;
        }
        else {
            // Any other state ends the run: it stamps the end time, zeroes the remaining time and
            // then notifies the callback.
            this.experiment.getRunInfo().setEndTime(DateUtils.toSqlDateStr(new Date()));
            this.experiment.getRuntimeInfo().setLeaveRunSeconds(0);
            isCoverTempControling = false;
            if(runWorkerCompleted!=null) {
                runWorkerCompleted.runCompleted();
            }
        }
    }
    public void setRunWorkerCompleted(RunWorkerCompleted runWorkerCompleted){
        this.runWorkerCompleted=runWorkerCompleted;
    }

    /// <summary>
    /// 同步实验运行时间信息
    /// </summary>
    /// <param name="rawRuntimeInfo">运行期间信息</param>
    public RunUnitInfo synchronizeRuntimeInfo(RuntimeInfo rawRuntimeInfo) {
        totalRunSeconds++;
        RunUnitInfo currentUnit=null;
        // During cover control, runSeconds does not advance, updateRuntime is skipped and null is
        // returned.
        if (isCoverTempControling) {
            //-- 如果热盖温度与程序温度相差不超过5度，则结束热盖温度控制。
            if (rawRuntimeInfo.getTargetTemp() != 0
                && Math.abs(rawRuntimeInfo.getCoverTemp() - experiment.getRunInfo().getProgram().getCoverTemp()) <= 5) {
                // Control ends on this sample, but the sample is not passed to updateRuntime; the
                // next call will be.
                isCoverTempControling = false;
            } else {
                //-- 更新最后热盖温度和目标温度
                experiment.getRuntimeInfo().setCoverTemp(rawRuntimeInfo.getCoverTemp());
                experiment.getRuntimeInfo().setCoverState(rawRuntimeInfo.getCoverState());
                experiment.getRuntimeInfo().setTargetTemp(rawRuntimeInfo.getTargetTemp());
            }
        } else {
            // The pre-increment gives the first sample after cover control a runSeconds of 1.
            rawRuntimeInfo.setRunSeconds(++ runSeconds);
            currentUnit=updateRuntime(rawRuntimeInfo);
        }
        //--记录温度信息
        updateTemp(rawRuntimeInfo);

        return currentUnit;
    }
    /// <summary>
    /// 更新运行期间信息
    /// </summary>
    /// <param name="rawRuntimeInfo"></param>
    private RunUnitInfo updateRuntime(RuntimeInfo rawRuntimeInfo) {
        // The raw stage and step values are used directly as list indexes, so values out of range
        // throw IndexOutOfBoundsException.
        RunStage stage = experiment.getRunInfo().getProgram().getStages().get(rawRuntimeInfo.getRunStage());
        RunStep step = stage.getSteps().get(rawRuntimeInfo.getRunStep());
        //-- 循环数发生变更时，重新扩展程序单元并计算剩余时间
        if (cycleCount != rawRuntimeInfo.getCycleCount()) {
            stage.setCycleCount(rawRuntimeInfo.getCycleCount())
            ;
            cycleCount = rawRuntimeInfo.getCycleCount();
            runUnits = RunUnitExtender.extend(experiment.getRunInfo().getProgram());
            lastLeaveRunSeconds = 0;
        }
        RunUnitInfo toCompareUnit=null;
        //-- 第一个单元时，为实验开始前的温度调整预估时间。
        if (rawRuntimeInfo.getRunStage() == 0 && rawRuntimeInfo.getRunStep() == 0 && rawRuntimeInfo.getRunCycle() ==0) {
            toCompareUnit = runUnits.get(0);
            double diffTemp= Math.abs(rawRuntimeInfo.getRealTemp() - toCompareUnit.getTargetTemp());
            if (diffTemp > 1) {//-- 实验开始时温度差大于1度时，增加预制冷时间。
                //-- 检查预降温时间是否大于机器自检完的秒数。
                int beforeRunSeconds=(int)Math.round(toCompareUnit.getHoldingSeconds()+RunUnitExtender.Default.overTempSeconds+ diffTemp /  toCompareUnit.getRampRate());
                if(rawRuntimeInfo.getRunStepLeaveSeconds() < beforeRunSeconds ) {
                    rawRuntimeInfo.setRunStepLeaveSeconds(beforeRunSeconds);
                }
            }
        }

        //-- 本步数完成时间预测
        int cycle=rawRuntimeInfo.getRunCycle();
        // For a dissociation step, the device's cycle index is replaced by the cycle of a unit
        // matched on target temperature.
        if (step.isDissociation()) {

            //-- 对RunUnits进行重构
            List<RunUnitInfo> tmpUnits = new ArrayList<>();
            boolean isStart = true;
            for (RunUnitInfo unit : runUnits) {
                // Once the first unit at or past (current stage, current step − 1) is found, every
                // later unit in list order is kept; if none qualifies, get(0) below throws.
                if (!isStart || unit.getStage() >= rawRuntimeInfo.getRunStage() &&
                    (unit.getStage() > rawRuntimeInfo.getRunStage() || unit.getStep() >= rawRuntimeInfo.getRunStep()-1)) {
                    tmpUnits.add(unit);
                    isStart = false;
                }
            }
            //-- 找到第一个目标温度与当前目标温度温度差小于0.0001度的项
            toCompareUnit = tmpUnits.stream().filter(x -> Math.abs(x.getTargetTemp() - rawRuntimeInfo.getTargetTemp()) < 1e-4).findFirst().orElse(null);
            if (toCompareUnit == null) {
                //-- 找不到只能采用第1项作为参考。
                toCompareUnit = tmpUnits.get(0);
            }
            cycle=toCompareUnit.getCycle();

        }
        // Applies to every non-dissociation sample except the very first unit. It adds the
        // unfinished part of the ramp: start 60, target 95, rampSeconds 10, rate 3.5 and real 70
        // give 10 − 10/3.5 ≈ 7.14, rounded to 7 extra seconds.
        if ((rawRuntimeInfo.getRunStage() > 0 || rawRuntimeInfo.getRunStep() > 0 || cycle > 0) && !step.isDissociation() ) {
            final  int inCycle=cycle;
            toCompareUnit=   runUnits.stream().filter(x -> x.getStage()==rawRuntimeInfo.getRunStage() && x.getStep()==rawRuntimeInfo.getRunStep()&&x.getCycle()==inCycle).findFirst().orElse(null);
            if(toCompareUnit!=null) {
                if (toCompareUnit.getStartTemp() < toCompareUnit.getTargetTemp() && rawRuntimeInfo.getRealTemp() < toCompareUnit.getTargetTemp()) {
                    //-- 循环第2步骤及以上，在升温过程中加上升温剩余时间
                    rawRuntimeInfo.setRunStepLeaveSeconds(rawRuntimeInfo.getRunStepLeaveSeconds() + (int) Math.round(toCompareUnit.getRampSeconds() - (rawRuntimeInfo.getRealTemp() - toCompareUnit.getStartTemp()) / toCompareUnit.getRampRate()));
                } else if (toCompareUnit.getStartTemp() > toCompareUnit.getTargetTemp() && rawRuntimeInfo.getRealTemp() > toCompareUnit.getTargetTemp()) {
                    //-- 循环第2步骤及以上，在降温过程中加上降温剩余时间
                    rawRuntimeInfo.setRunStepLeaveSeconds(rawRuntimeInfo.getRunStepLeaveSeconds() + (int) Math.round(toCompareUnit.getRampSeconds() - (toCompareUnit.getStartTemp() - rawRuntimeInfo.getRealTemp()) / toCompareUnit.getRampRate()));
                }
            }else{
                // The sample is still processed with a null reference unit, which is passed to
                // getTotalRunSeconds and returned.
                LogUtils.error("Cannot find current unit : runtime=" + rawRuntimeInfo.toString());
            }
        }
        // Stage type 4 reports 0 remaining seconds and leaves the unit-sum cache untouched.
        if (stage.getStageType() == 4) { //-- 不是采集温度时才去预估剩余时间
            rawRuntimeInfo.setLeaveRunSeconds(0);
        } else {
            //-- 剩余的RunUnits
            List<RunUnitInfo> tmpUnits = new ArrayList<>();
            boolean isStart = true;
            for (RunUnitInfo unit : runUnits) {
                // Keeps units strictly after the current position. With stage 1, cycle 2, step 1,
                // that is stage 1 cycle 2 steps above 1, stage 1 cycles above 2, and all later
                // stages.
                if (!isStart || unit.getStage() >= rawRuntimeInfo.getRunStage() &&
                    (unit.getStage() > rawRuntimeInfo.getRunStage() || unit.getCycle() > cycle ||
                        unit.getCycle()==cycle && unit.getStep() >rawRuntimeInfo.getRunStep()) ) {
                    tmpUnits.add(unit);
                    isStart = false;
                }
            }
           // Within one step the remaining set keeps its size, so the sum stays fixed and only the
           // device's step estimate changes the total.
           if (lastLeaveUnits == 0 || tmpUnits.size() != lastLeaveUnits) {
               lastLeaveUnits = tmpUnits.size();
               lastLeaveUnitSeconds = RunUnitExtender.getTotalRunSeconds(tmpUnits, experiment.getSamplingChannels().length, toCompareUnit, experiment.getRunProgram().isTubeMode());
            }
            //-- 预估结束时间 = 汇总步骤间运行时间+当前步骤剩余运行时间。
            rawRuntimeInfo.setLeaveRunSeconds(lastLeaveUnitSeconds + rawRuntimeInfo.getRunStepLeaveSeconds());

            // The estimate is capped so it never rises above the last positive estimate: last 600
            // and new 605 reports 600, while new 590 is reported and stored.
            if (lastLeaveUnits!=0) {
                //-- 与上次预估的秒数比较，如果大于，则使用上次预估的秒数。
                if (lastLeaveRunSeconds > 0 && lastLeaveRunSeconds < rawRuntimeInfo.getLeaveRunSeconds()) {
                    LogUtils.debugger(String.format("calculate leave run seconds(%1$s) < last leave run seconds(%2$s). ", rawRuntimeInfo.getLeaveRunSeconds(), lastLeaveRunSeconds));
                    rawRuntimeInfo.setLeaveRunSeconds(lastLeaveRunSeconds);
                } else {
                    lastLeaveRunSeconds = rawRuntimeInfo.getLeaveRunSeconds();
                }
            } else {
                // With no units left, the remaining time is just the current step's remaining
                // seconds.
                rawRuntimeInfo.setLeaveRunSeconds(rawRuntimeInfo.getRunStepLeaveSeconds());
            }
        }

        // A zero target from the device is replaced by the last known target before the sample is
        // copied into the experiment.
        if(rawRuntimeInfo.getTargetTemp()==0) {
            rawRuntimeInfo.setTargetTemp(experiment.getRuntimeInfo().getTargetTemp());
        }
        experiment.getRuntimeInfo().updateFrom(rawRuntimeInfo);
        return toCompareUnit;
    }

    /// <summary>
    /// 记录实验运行温度曲线数据
    /// </summary>
    /// <param name="rawRuntimeInfo"></param>
    private void updateTemp(RuntimeInfo rawRuntimeInfo) {

        // Temperatures are stored as shorts in tenths of a degree; 95.37 becomes 953 because the
        // cast drops the fraction.
        RunTemp runTemp = new RunTemp();
        runTemp.setSeconds(totalRunSeconds);
        runTemp.setCoverTemp((short)(rawRuntimeInfo.getCoverTemp()*10));
        runTemp.setTargetTemp((short)(rawRuntimeInfo.getTargetTemp()*10));
        runTemp.setRealTemp( (short)(rawRuntimeInfo.getRealTemp()*10));

        // Reducing to the second argument yields the list's last element, or null when the list is
        // empty.
        RunTemp last= experiment.getRunInfo().getTemps().stream().reduce((first, snd) -> snd).orElse(null);
        //-- 判断与先前温度数据是否晶一致
        if(last!=null ) {
            // A second sample in the same second overwrites the last point instead of adding one.
            if (runTemp.getSeconds() == last.getSeconds()) {
                last.setCoverTemp(runTemp.getCoverTemp());
                last.setRealTemp(runTemp.getRealTemp());
                last.setTargetTemp(runTemp.getTargetTemp());
                runTemp=null;
            } else if (experiment.getRunInfo().getTemps().size() > 1 &&
                last.getCoverTemp() == runTemp.getCoverTemp() &&
                last.getTargetTemp() == runTemp.getTargetTemp() &&
                last.getRealTemp() == runTemp.getRealTemp()) {
                RunTemp nextLast= experiment.getRunInfo().getTemps().get(experiment.getRunInfo().getTemps().size()-2);
                if(nextLast.getCoverTemp() == runTemp.getCoverTemp() &&
                    nextLast.getTargetTemp() == runTemp.getTargetTemp() &&
                    nextLast.getRealTemp() == runTemp.getRealTemp()){
                    last.setSeconds( runTemp.getSeconds());
                    runTemp=null;
                }
            }
        }
        if(runTemp!=null) {
            experiment.getRunInfo().getTemps().add(runTemp);
        }
    }
    //endregion
}
