/*
 * Runs relative quantification over an experiment. Detectors marked as endogenous controls form a
 * shared control set, and every other detector becomes one target analyzed on its own. The
 * targets' per-sample results are gathered into the context's result object.
 */
package com.zalmelix.module_app.algorithms.relative;

import com.zalmelix.module_app.algorithms.IAnalysisAlgorithm;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RelativeAnalysisAlgorithm implements IAnalysisAlgorithm {
    @Override
    public void execute(Experiment experiment) {
        // Building the context checks the experiment and throws IllegalArgumentException when it
        // does not qualify, so nothing runs in that case.
        this.execute(new RqAnalysisContext(experiment));
    }

    public void execute(RqAnalysisContext exper){
        RelativeAnalysisTargetAlg alg = new RelativeAnalysisTargetAlg();
        List<RelativeAnalysisTarget> targets = new ArrayList<>();

        // 获取内参基因(Endogenous control)的荧光Detector
        List<Detector> detectors = exper.getUsedDetectors();
        List<Detector> hkgDetectors = detectors.stream()
                .filter(d -> exper.getRqSetting().isEndogenousControl(d.getName()))
                .collect(Collectors.toList());
        // Only the first assay of each detector takes part, for controls and targets alike.
        List<Assay> hkgAssays = hkgDetectors.stream().map(d -> d.getAssayList().get(0)).collect(Collectors.toList());
        List<Detector> goiDetectors = detectors.stream()
                .filter(d -> !hkgDetectors.contains(d))
                .collect(Collectors.toList());

        // Without any control assay no target is built, so AcceptResult only clears the previous
        // result.
        if (hkgAssays.size() > 0) {
            for (Detector goiDetector: goiDetectors) {
                RelativeAnalysisTarget target = new RelativeAnalysisTarget(exper, goiDetector.getAssayList().get(0), hkgAssays);
                try {
                    alg.execute(target);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    LogUtils.error(ex.getMessage());
                }
                targets.add(target);
            }
        }
        AcceptResult(exper, targets);
    }

    private void AcceptResult(RqAnalysisContext exper, List<RelativeAnalysisTarget> targets) {
        exper.getRqResult().clear();
        for (RelativeAnalysisTarget target: targets) {
            exper.getRqResult().getSdResults().addAll(target.rqResult.getSdResults());
        }
    }
}
