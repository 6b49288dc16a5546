/*
 * Runs SNP genotyping for every used detector like SnpAnalysisAlgorithm, but without moving the
 * analysis cycle. It does the manual-call carry-over inline in acceptResult, then replaces the
 * experiment's stored per-well results with the new ones in detector order.
 */
package com.zalmelix.module_app.algorithms.snp;

import com.zalmelix.module_app.algorithms.IAnalysisAlgorithm;
import com.zalmelix.module_app.model.SnpWdResult;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.util.ArrayList;
import java.util.List;

public class SnpMeltAnalysisAlgorithm implements IAnalysisAlgorithm {
    public void execute(Experiment exper){
        SnpAnalysisDetectorAlg detectorAlg = new SnpAnalysisDetectorAlg();

        List<SnpAnalysisTarget> targets = new ArrayList<>();
        for (Detector detector : exper.getUsedDetectors()) {
            SnpAnalysisTarget analysisTarget = new SnpAnalysisTarget(exper, detector);
            detectorAlg.execute(analysisTarget, exper);
            targets.add(analysisTarget);
        }

        acceptResult(exper, targets);
    }

    private void acceptResult(Experiment exper, List<SnpAnalysisTarget> targets) {
        // Read before the clear below, since the manual calls to keep are looked up in it.
        List<SnpWdResult> oldResults = exper.getAnalysis().getResult().getSnpResult().getWdResults();

        for (var analysisTarget : targets) {
            // Targets whose setting doesn't keep manual calls take only the new automatic calls.
            if (!analysisTarget.getSnpSetting().isKeepManualCalls()) continue;

            var curSnpResults = analysisTarget.getSnpResult().getWdResults();
            for (var snpWdResult : curSnpResults) {
                // Matched on detector name and well index, first hit only.
                var data = oldResults.stream().filter(it -> {
                    return it.getDetectorName().equals(snpWdResult.getDetectorName()) && it.getWellIndex() == snpWdResult.getWellIndex();
                }).findFirst().orElse(null);
                if (data != null && data.isManual()) {
                    snpWdResult.setManual(true);
                    snpWdResult.setGenotype(data.getGenotype());
                }
            }
        }

        List<SnpWdResult> wdResults = exper.getAnalysis().getResult().getSnpResult().getWdResults();
        // Cleared and refilled in place, so old entries are dropped unless their manual call was
        // copied above.
        wdResults.clear();
        for (var analysisTarget : targets) {
            for (var result : analysisTarget.getSnpResult().getWdResults()) {
                wdResults.add(result);
            }
        }
    }
}
