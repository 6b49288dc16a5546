/*
 * Runs SNP genotyping for every used detector of an experiment and replaces the experiment's
 * stored per-well SNP results. Each detector gets a target built from its setting, which
 * SnpAnalysisDetectorAlg then analyses. Manual calls are carried over only after all detectors
 * finish, and then the stored list is cleared and refilled in detector order.
 */
package com.zalmelix.module_app.algorithms.snp;

import com.zalmelix.module_app.algorithms.IAnalysisAlgorithm;
import com.zalmelix.module_app.enums.SnpAnalysisReason;
import com.zalmelix.module_app.model.SnpDetectorAnalysisSetting;
import com.zalmelix.module_app.model.SnpWdResult;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.util.ArrayList;
import java.util.List;

public class SnpAnalysisAlgorithm implements IAnalysisAlgorithm {

    /**
     * Set by the caller before execute. Only CycleChanged changes behaviour, by keeping the cycle
     * index the user chose.
     */
    public SnpAnalysisReason analysisReason = SnpAnalysisReason.None;

    public void execute(Experiment exper) {
        SnpAnalysisDetectorAlg detectorAlg = new SnpAnalysisDetectorAlg();
        List<SnpAnalysisTarget> targets = new ArrayList<>();

        for (Detector detector : exper.getUsedDetectors()) {
            SnpDetectorAnalysisSetting snpDetectorAnalysisSetting =
                    exper.getAnalysis().getSetting().getSnpSetting().FindSetting(detector.getName());

            // 修改分析循环，每次运行都更新最后一个循环
            if (snpDetectorAnalysisSetting.getDataKind() == 1) {
                // Runs before the target is built because its constructor reads the cycle index;
                // e.g. 40 cycles give index 39.
                if (this.analysisReason != SnpAnalysisReason.CycleChanged) {
                    snpDetectorAnalysisSetting.setCycleIndex(exper.getAnalysis().getCtData().getCycleCount()-1);
                }
            }

            SnpAnalysisTarget analysisTarget = new SnpAnalysisTarget(exper, detector);
            detectorAlg.execute(analysisTarget, exper);
            targets.add(analysisTarget);
        }
        acceptResult(exper, targets);
    }

    private void acceptResult(Experiment exper, List<SnpAnalysisTarget> targets) {
        for (var analysisTarget : targets) {
            // Must precede the clear below, since the carry-over looks up manual calls in the
            // stored list.
            analysisTarget.keepManualCallsWhenNeed();
        }

        List<SnpWdResult> wdResults = exper.getAnalysis().getResult().getSnpResult().getWdResults();
        wdResults.clear();
        for (var analysisTarget : targets) {
            for (var result : analysisTarget.getSnpResult().getWdResults()) {
                wdResults.add(result);
            }
        }
    }

    public SnpAnalysisReason getAnalysisReason() {
        return analysisReason;
    }

    public void setAnalysisReason(SnpAnalysisReason analysisReason) {
        this.analysisReason = analysisReason;
    }
}
