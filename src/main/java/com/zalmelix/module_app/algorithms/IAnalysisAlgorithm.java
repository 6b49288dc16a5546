/*
 * Contract for an analysis step that runs on an experiment.
 */
package com.zalmelix.module_app.algorithms;

import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

public interface IAnalysisAlgorithm {
    void execute(Experiment exper);
}
