/*
 * Keeps one Experiment in a final field set by the constructor; with no getter, code outside this
 * class cannot read it back.
 */
package com.zalmelix.module_app.algorithms.hrm;

import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

/**
 * The experiment one HRM analysis works on. The HRM steps are handed the experiment directly, so
 * nothing reads the context back.
 */
public class HRMAnalyzeAlgorithmContext {
    private final Experiment experiment;

    public HRMAnalyzeAlgorithmContext(Experiment experiment) {
        this.experiment = experiment;
    }
}
