/*
 * Contract for running analysis on an Experiment and listing the Ct algorithms on offer;
 * DefaultAnalysisService implements it.
 */
package com.zalmelix.module_app.manager.service;

import com.zalmelix.module_app.model.CtAnalysisAlgInfo;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.util.List;

public interface IAnalysisService {
    /**
     * 功能描述：自动分析
     */
    void autoAnalyze(Experiment experiment);

    /**
     * 功能描述：执行分析
     */
    void ExcuteForSnpSettingChanged(Experiment experiment);

    /**
     * 功能描述：执行分析
     */
    void analyze(Experiment experiment);

    List<CtAnalysisAlgInfo> getCtAlgorithmInfos(Experiment experiment);
}
