/*
 * Static pass-throughs that let UI code list the Ct algorithm infos and run analysis for an
 * experiment, each call using a fresh analysis service from ServiceHelper.
 */
package com.zalmelix.module_app.manager.service;

import com.zalmelix.module_app.model.CtAnalysisAlgInfo;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.util.List;

public class UIServiceDataProvider {
    public static List<CtAnalysisAlgInfo> getAlgorithmInfos(Experiment experiment) {
        return ServiceHelper.getAnalysisService().getCtAlgorithmInfos(experiment);
    }

    public static void analyze(Experiment experiment) {
        ServiceHelper.getAnalysisService().analyze(experiment);
    }
}
