/*
 * Subtracts the reference well's aligned curve from the aligned curve of each well in the same HRM
 * assay result, giving a difference curve per well.
 */
package com.zalmelix.module_app.algorithms.hrm;

import com.zalmelix.module_app.model.HRMAssayResult;
import com.zalmelix.module_app.model.HRMWcResult;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.util.List;
import java.util.stream.Collectors;

public class HRMDifferenceAlgorithm {

    public void calculateDifferenceData(Experiment experiment) {
        short referenceWellIndex = experiment.getAnalysis().getSetting().getHrmSetting().getReferenceWellIndex();

        for (HRMAssayResult result : experiment.getAnalysis().getResult().getHrmResult().getAssayResults()) {

            // 用Stream找到參考孔的ALignedData
            List<double[]> referenceHrmWcResult = result.getHrmWcResults().stream()
                .filter(wellResult -> wellResult.getWellIndex() == referenceWellIndex)
                .map(HRMWcResult::getAlignedData)
                .collect(Collectors.toList());

            for (HRMWcResult hrmWcResult : result.getHrmWcResults()) {
                // The array starts at zero and the loop stops one short of the end, so the last
                // entry stays 0. Without a reference well in this assay, the difference equals the
                // aligned curve itself.
                hrmWcResult.setDifferenceData(new double[hrmWcResult.getAlignedData().length]);
                for (int i = 0; i < hrmWcResult.getAlignedData().length - 1; i++) {
                    if (referenceHrmWcResult.size() > 0) {
                        hrmWcResult.getDifferenceData()[i] = hrmWcResult.getAlignedData()[i] - referenceHrmWcResult.get(0)[i];
                    } else {
                        hrmWcResult.getDifferenceData()[i] = hrmWcResult.getAlignedData()[i] - 0;
                    }

                }
            }
        }
    }
}
