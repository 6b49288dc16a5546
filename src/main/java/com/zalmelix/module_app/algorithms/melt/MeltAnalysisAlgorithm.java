/*
 * Runs the melt-curve analysis for one experiment. A context is built first, and it calibrates the
 * melt fluorescence data. The largest channel temperature value in the last cycle of the used melt
 * stage becomes maxFlu. Each used assay is then analyzed into its own MeltAssayResult, and all
 * results are copied into the experiment. Finally, MeltPeakCountAlgorithm sets an automatic peak
 * threshold when needed and counts the valid peaks in each well.
 */
package com.zalmelix.module_app.algorithms.melt;

import com.zalmelix.module_app.algorithms.IAnalysisAlgorithm;
import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.model.MeltAssayResult;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_common.utils.LogUtils;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class MeltAnalysisAlgorithm implements IAnalysisAlgorithm {
    public MeltAnalysisAlgorithm() {

    }

    /**
     * The order matters: calibration happens inside createAnalyzeAlgorithmContext before any
     * target is set, results are accepted before thresholds are computed, and peaks are counted
     * last because counting reads those thresholds.
     */
    public void execute(Experiment currentExperiment) {
        MeltAnalyzeAlgorithmContext meltAnalyzeAlgorithmContext = createAnalyzeAlgorithmContext(currentExperiment);
        LogUtils.debugger("Melt Analysis start.");

        // maxFlu stays 0 when no raw record belongs to the used melt stage.
        double maxFlu = 0;
        short usedMeltStageIndex = currentExperiment.getAnalysis().getSetting().getMeltSetting().getUsedStageIndex();
        List<RawFlrData> filterStageData = currentExperiment.getRawData().stream().filter(x -> x.getStageIndex() == usedMeltStageIndex).collect(Collectors.toList());
        if (filterStageData != null) {
            // Sorting by cycle index and keeping the last element picks the record with the
            // highest cycle index. For cycles 1, 3, 2 it picks cycle 3, and when cycles tie, the
            // stable sort keeps the later record in the list.
            RawFlrData lastMeltData = filterStageData.stream().sorted(Comparator.comparing(RawFlrData::getCycleIndex)).reduce((first, second) -> second).orElse(null);
            if (lastMeltData != null) {
                maxFlu = findMaxNumber(lastMeltData.getChannelTemp());
            }
        }

        List<Assay> targets = currentExperiment.getPlate().getUsedAssays();
            // One try surrounds the whole loop, so an exception in one assay stops every later
            // assay. Targets handled before the failure still reach acceptAnalyzedResult below.
            try {
                for (Assay target : targets) {
                    executeTarget(meltAnalyzeAlgorithmContext, target, maxFlu);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.error(e.getMessage());
            }

        LogUtils.debugger("Accept melt analyzed result.");
        // Clears the experiment's melt result and adds the result of each target that was
        // analyzed.
        meltAnalyzeAlgorithmContext.acceptAnalyzedResult();
        MeltPeakCountAlgorithm meltPeakCountAlgorithm = new MeltPeakCountAlgorithm();
        // A threshold of -1 on the first assay result requests automatic thresholds, and that one
        // check decides for every assay result.
        if(currentExperiment.getAnalysis().getResult().getMeltResult().getAssayResults().size()>0 &&  currentExperiment.getAnalysis().getResult().getMeltResult().getAssayResults().get(0).getPeakThreshold() == -1){
            meltPeakCountAlgorithm.calculateAutoPeakThreshold(currentExperiment);
        }

        meltPeakCountAlgorithm.execute(currentExperiment);

        LogUtils.debugger("Melt Analysis end.");
    }


    /**
     * Linear scan that keeps the largest value. For {3, 7, 5} it returns 7. An empty array throws
     * ArrayIndexOutOfBoundsException, and a NaN element never replaces the current maximum because
     * the comparison is false.
     */
    public static double findMaxNumber(double[] array) {
        double max = array[0]; // 初始化最大值为数组的第一个元素
        for (int i = 1; i < array.length; i++) {
            if (array[i] > max) {
                max = array[i]; // 更新最大值
            }
        }
        return max; // 返回找到的最大值
    }
    /**
     * The context must hold calibrated data before setCurrentTarget, because preparing a target
     * copies that data.
     */
    protected MeltAnalyzeAlgorithmContext createAnalyzeAlgorithmContext(Experiment currentExperiment) {
        MeltAnalyzeAlgorithmContext meltAnalyzeAlgorithmContext = new MeltAnalyzeAlgorithmContext(currentExperiment);


        boolean isSmooth = false;
        meltAnalyzeAlgorithmContext.calibrateFlrData(isSmooth);

        return meltAnalyzeAlgorithmContext;
    }

    /**
     * setCurrentTarget replaces any earlier working target for the same assay, so analyzing an
     * assay twice keeps only the newer result.
     */
    public void executeTarget(MeltAnalyzeAlgorithmContext analyzeContext, Assay target,double maxFlu) throws Exception {
        analyzeContext.setCurrentTarget(target);
        analyzeCurrentTarget(analyzeContext,maxFlu);
    }

    protected void analyzeCurrentTarget(MeltAnalyzeAlgorithmContext analyzeContext, double maxFlu) throws Exception {
        LogUtils.debugger("MeltAnalysisAlgorithm execute.");
        // The result is keyed by detector name and channel index, which MeltPeakCountAlgorithm
        // later uses to find the matching assay setting. It is attached before the per-well pass
        // because that pass appends to it.
        MeltAssayResult meltAssayResult = new MeltAssayResult(analyzeContext.getCurrentTarget().getAssay().getDetector().getName(), analyzeContext.getCurrentTarget().getChannelIndex());
        analyzeContext.getCurrentTarget().setMeltResult(meltAssayResult);
        MeltAnalysisAlgorithmForTarget meltAnalyzeAlgorithm = new MeltAnalysisAlgorithmForTarget();
        meltAnalyzeAlgorithm.execute(analyzeContext.getCurrentTarget(),maxFlu);
    }
}
