/*
 * Post-processes published melt results. calculateAutoPeakThreshold optionally gives each assay
 * result a peak threshold. execute then counts the peaks in each well that reach that threshold,
 * so thresholds must be final before execute runs.
 */
package com.zalmelix.module_app.algorithms.melt;

import com.zalmelix.module_app.model.MeltAssayResult;
import com.zalmelix.module_app.model.MeltWcResult;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.util.stream.Collectors;

public class MeltPeakCountAlgorithm{

    public MeltPeakCountAlgorithm(){
    }

    /**
     * The setting is matched by detector name and channel index. When that setting is used and has
     * a positive minTm, minTm becomes the threshold. Otherwise the threshold is 20% of the largest
     * first-peak derivative among the wells. For example, first peaks of 0.5, 1.2 and 0.8 give
     * 0.24, and when no well has a peak the threshold is 0.
     */
    public void calculateAutoPeakThreshold(Experiment currentExperiment) {
        for (var assayResult : currentExperiment.getAnalysis().getResult().getMeltResult().getAssayResults()) {
            var assaySetting = currentExperiment.getAnalysis().getSetting().getMeltSetting().getAssaySettings().stream().filter(x -> x.getDetectorName().equals(assayResult.getDetectorName()) && x.getChannelIndex() == assayResult.getChannelIndex()).findFirst().orElse(null);
            if (assaySetting != null && assaySetting.isUsed() && assaySetting.getMinTm() > 0) {
                assayResult.setPeakThreshold(assaySetting.getMinTm());
            } else {
                var peakInfos = assayResult.getWcResults().stream().filter(x -> x.getPeaks() != null && x.getPeaks().length > 0).map(x -> x.getPeaks()[0]).collect(Collectors.toList());
                var peakList = assayResult.getWcResults().stream().filter(x -> x.getPeaks() != null && x.getPeaks().length > 0).map(x -> x.getPeaks()).collect(Collectors.toList());

                if (peakInfos.size() > 0) {
                    // Only each well's first peak counts toward the maximum. The orElse fallback
                    // cannot be reached here, because the list is not empty.
                    double maxPeak = peakInfos.stream().mapToDouble(x -> x.getDerivative()).max().orElse(Double.MIN_VALUE);
                    assayResult.setPeakThreshold(maxPeak * 0.2);
                } else {
                    assayResult.setPeakThreshold(0);
                }
            }
        }
    }

    /**
     * Counts the peaks of each well whose derivative reaches the assay peak threshold, cast to
     * byte. Peaks must be non-null, as the per-well analysis always sets them.
     */
    public void execute(Experiment currentExperiment) {
        for (MeltAssayResult assayResult : currentExperiment.getAnalysis().getResult().getMeltResult().getAssayResults()) {
            for (MeltWcResult wcResult : assayResult.getWcResults()) {
                int validCount = 0;
                for (var peak : wcResult.getPeaks()) {
                    // The comparison is inclusive, so a peak exactly at the threshold counts, and
                    // with a threshold of 0 every non-negative derivative counts.
                    if (peak.getDerivative() >= assayResult.getPeakThreshold()) {
                        validCount++;
                    }
                }
                // The byte cast wraps any count above 127.
                wcResult.setValidPeakCount((byte) validCount);
            }
        }
    }


}
