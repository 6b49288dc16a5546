/*
 * Dispatches one detector's genotyping by data kind: kind 1 goes to the fluorescence algorithm,
 * kind 2 is called here from Ct values, and any other kind leaves the results untouched. The Ct
 * path takes lower cutoffs from the stored thresholds, writing defaults when both are zero, and
 * upper fill-in values from the cycle counts. It then places each well in a quadrant of channel-0
 * Ct against channel-1 Ct.
 */
package com.zalmelix.module_app.algorithms.snp;

import android.graphics.Point;

import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

public class SnpAnalysisDetectorAlg {
    public void execute(SnpAnalysisTarget analysisTarget, Experiment exper){
        if (analysisTarget.getSnpSetting().getDataKind() == 2)
        {
            executeByCt(analysisTarget, exper);
        }
        else if (analysisTarget.getSnpSetting().getDataKind() == 1)
        {
            FluorescenceSnpAnalysisAlg fluorescenceAlg = new FluorescenceSnpAnalysisAlg();
            fluorescenceAlg.execute(analysisTarget);
        }
    }

    private void executeByCt(SnpAnalysisTarget analysisTarget, Experiment exper) {
        // Largest channel-1 Ct over this detector's wells, truncated to int. It stays 0 when no
        // well has a positive value.
        Integer maxY = 0;
        for (var snpWdResult : analysisTarget.getSnpResult().getWdResults()) {
            if (snpWdResult.getData()[1] > maxY) {
                maxY = (int)snpWdResult.getData()[1];
            }
        }

        int cycleNum = 0;
        // cycleNum ends as the largest cycle count among stages of type 1, or 0 if there is none.
        for (var stage : exper.getRunInfo().getProgram().getStages()) {
            if (stage.getCycleCount() > cycleNum && stage.getStageType() == 1) {
                cycleNum = stage.getCycleCount();
            }
        }

        // Thresholds come from the first entry of the detector settings list, whichever detector
        // this target is.
        double xScale = exper.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).getxCtThreshold();
        double yScale = exper.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).getyCtThreshold();

        int xMinVal = 0;
        int yMinVal = 0;
        int xMaxVal = 0;
        int yMaxVal = 0;
        // Both thresholds at zero means unset. Defaults are written back and then read below like
        // set ones. E.g. a 40-cycle stage stores thresholds of 37.
        if (xScale == 0 && yScale == 0) {
            if (cycleNum <= 35) {
                xMinVal = 32;
                exper.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).setxCtThreshold(32);
                exper.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).setyCtThreshold(32);
            } else {
                exper.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).setxCtThreshold(cycleNum - 3);
                exper.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).setyCtThreshold(cycleNum - 3);

                xMinVal = exper.getRuntimeInfo().getCycleCount() - 3;
            }
        }
        {
            xMinVal = (int)exper.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).getxCtThreshold();
            yMinVal = (int)exper.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).getyCtThreshold();

            // Upper values stand in for a missing Ct. Runs of at most 32 cycles use 33, with y
            // using maxY + 1 when maxY exceeds 32. Longer runs use cycleNum + 1, e.g. 41 for a
            // 40-cycle stage.
            if (exper.getRuntimeInfo().getCycleCount() <= 32) {
                xMaxVal = 33;
                yMaxVal = maxY > 32 ? maxY + 1 : xMaxVal;
            } else {
                xMaxVal = cycleNum + 1;
                yMaxVal = cycleNum < 0 ? maxY + 1 : xMaxVal;
            }
        }

        foreach:
        for (var snpWdResult : analysisTarget.getSnpResult().getWdResults()) {
            // Manual calls are skipped only when the setting keeps them, so their genotype
            // survives the re-run.
            if (analysisTarget.getSnpSetting().isKeepManualCalls() && snpWdResult.isManual()) {
                continue foreach;  // 不更改人工呼叫
            }

            int x = (int)snpWdResult.getData()[0];
            int y = (int)snpWdResult.getData()[1];

            // Ct 为 0 (无扩增) 的通道用最大值代替
            Point newAnalyData = new Point();
            // E.g. with 40 cycles, a well with Ct (25, 0) becomes (25, 41).
            if (x == 0 && y == 0) {
                newAnalyData.set(xMaxVal, yMaxVal);
            } else if (x == 0 && y != 0) {
                newAnalyData.set(xMaxVal, y);
            } else if (x != 0 && y == 0) {
                newAnalyData.set(x, yMaxVal);
            }
            else {
                newAnalyData.set(x, y);
            }

            // The checks are separate ifs, so the last match wins. With thresholds 37, (25, 41)
            // gives 1, (30, 30) gives 3 and (41, 41) gives 4, while (30, 37) meets both 3 and 1
            // and ends as 1. A point such as (37, 40) matches none and keeps whatever genotype it
            // already had.
            if ((newAnalyData.x > xMinVal) && (newAnalyData.y > yMinVal)) {
                snpWdResult.setGenotype(4);  // 4, 无效孔位
            }

            if ((newAnalyData.x <= xMinVal) && (newAnalyData.y <= yMinVal)) {
                snpWdResult.setGenotype(3);  // 3, ab, gold
            }

            if ((newAnalyData.x < xMinVal) && (newAnalyData.y >= yMinVal)) {
                snpWdResult.setGenotype(1);  // 1, aa, blue
            }
            if ((newAnalyData.x >= xMinVal) && (newAnalyData.y < yMinVal)) {
                snpWdResult.setGenotype(2);  // 2, bb
            }
        }
    }
}
