/*
 * Runs the HRM analysis for an experiment on top of existing melt results. Each HRM assay setting
 * first gets its melt region, detected automatically when the setting is used or only
 * range-checked otherwise; this must come first because alignment reads the region. The HRM assay
 * results are then rebuilt from the melt assay results, one per melt assay and one aligned curve
 * per well-channel result. Difference curves and genotypes are derived from those aligned curves
 * last.
 */
package com.zalmelix.module_app.algorithms.hrm;

import com.zalmelix.module_app.model.HRMAssayAnalysisSetting;
import com.zalmelix.module_app.model.HRMAssayResult;
import com.zalmelix.module_app.model.HRMWcResult;
import com.zalmelix.module_app.model.MeltAssayResult;
import com.zalmelix.module_app.model.MeltWcResult;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_common.utils.LogUtils;

import java.util.List;

public class HRMAnalysisAlgorithm {
    public void execute(Experiment experiment) {
        new HRMAnalyzeAlgorithmContext(experiment);
        LogUtils.debugger("HRM Melt Analysis start.");

        for (HRMAssayAnalysisSetting hrmAssayAnalysisSetting : experiment.getAnalysis().getSetting().getHrmSetting().getHrmAssaySettings()) {
            if (hrmAssayAnalysisSetting.isUsed()) {
                HRMMeltRegionAnalysisAlgorithm.meltRegionAnalysis(hrmAssayAnalysisSetting, experiment);
            } else {
                HRMMeltRegionAnalysisAlgorithm.checkRegion(hrmAssayAnalysisSetting, experiment);
            }
        }

        List<MeltAssayResult> meltAssayResults = experiment.getAnalysis().getResult().getMeltResult().getAssayResults();
        List<HRMAssayResult> hrmAssayResults = experiment.getAnalysis().getResult().getHrmResult().getAssayResults();
        // Results are cleared and re-added in the melt results' order, so index i in both lists
        // refers to the same assay, which the get(i) below relies on.
        hrmAssayResults.clear();

        for (int i = 0; i < meltAssayResults.size(); i++) {
            hrmAssayResults.add(
                    new HRMAssayResult(
                            meltAssayResults.get(i).getDetectorName(),
                            meltAssayResults.get(i).getChannelIndex(),
                            meltAssayResults.get(i).getPeakThreshold()
                    )
            );

            for (int j = 0; j < meltAssayResults.get(i).getWcResults().size(); j++) {
                // A failure on one well, including a failed cast, is logged and that well is left
                // out, so the remaining wells are still aligned.
                try {
                    HRMWcResult hrmWcResult = new HRMAlignedAlgorithm().calculateAlignedData(
                            (MeltWcResult) meltAssayResults.get(i).getWcResults().get(j),
                            experiment
                    );
                    hrmAssayResults.get(i).getHrmWcResults().add(hrmWcResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.error(e.getMessage());
                }
            }
        }

        // Both later steps read the aligned curves of other wells, such as the reference wells, so
        // they run only after the alignment loops finish.
        new HRMDifferenceAlgorithm().calculateDifferenceData(experiment);
        new HRMGeneTypeResultAlgotithm().calculateGeneTypeResult(experiment);
        LogUtils.debugger("HRM Melt Analysis end.");
    }


}
