/*
 * Holds the state that is shared while one experiment's melt analysis runs: the experiment, its
 * calibrated melt data, the target being analyzed and every target analyzed so far. The required
 * order is to construct the context, call calibrateFlrData, call setCurrentTarget once per assay
 * (which builds that target's wells and data), and finally call acceptAnalyzedResult to publish
 * results into the experiment.
 */
package com.zalmelix.module_app.algorithms.melt;

import com.zalmelix.module_app.algorithms.CalibrationAlg;
import com.zalmelix.module_app.enums.CalibrationDataType;
import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.model.AnalyzedWell;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Well;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MeltAnalyzeAlgorithmContext {
    private Experiment experiment;
    private String detectorName;
    private MeltAnalyzedTarget currentTarget;
    /**
     * This is null until calibrateFlrData runs, and preparing a target dereferences it.
     */
    private List<RawFlrData> calibratedData;
    /**
     * When it is filled only through setCurrentTarget(Assay), it holds at most one entry per assay
     * instance, in the order each assay was last set.
     */
    private List<MeltAnalyzedTarget> analyzedTargets;

    public MeltAnalyzeAlgorithmContext(Experiment experiment) {
        this.setExperiment(experiment);
        this.setAnalyzedTargets(new ArrayList<>());
    }

    /**
     * Calibrates the whole experiment as melt data and replaces any earlier calibrated list.
     */
    public void calibrateFlrData(boolean isSmooth) {
        CalibrationAlg calibrationAlg = new CalibrationAlg();
        this.setCalibratedData(calibrationAlg.calibrate(this.experiment, CalibrationDataType.Melt));
    }

    public void setCurrentTarget(Assay target) {
        // Assays are matched by reference. If the assays are set in the order A, B, A, the list
        // ends as B, A, because the second A is removed and then appended again.
        MeltAnalyzedTarget analyzedTarget = this.analyzedTargets.stream().filter(x -> x.getAssay() == target).findFirst().orElse(null);
        if (analyzedTarget != null) {
            this.analyzedTargets.remove(analyzedTarget);
        }

        this.setCurrentTarget(new MeltAnalyzedTarget(target, this.getExperiment().getExperimentProperty().getExperimentType()));
        this.getAnalyzedTargets().add(this.getCurrentTarget());
        prepareTargetAnalysisData();
    }

    /**
     * A well is included when any of its tasks lists the current assay by reference, and it is
     * wrapped only once even if several tasks match. Each target receives a new array of the
     * calibrated records, but the records themselves are shared objects.
     */
    private void prepareTargetAnalysisData() {
        Assay currentTarget = this.getCurrentTarget().getAssay();
        this.getCurrentTarget().getChannelIndex();
        List<Well> plateWells = this.experiment.getPlate().getWells().stream().filter(x -> x.getTasks().stream().anyMatch(h -> h.getAssays().stream().anyMatch(t -> t == currentTarget))).collect(Collectors.toList());
        for (Well well : plateWells) {
            this.getCurrentTarget().getWells().add(new AnalyzedWell(well, currentTarget));
        }
        this.getCurrentTarget().setMeltSetting(this.getExperiment().getAnalysis().getSetting().getMeltSetting());

        this.getExperiment().getAnalysis().getSetting().getMeltSetting().getUsedStageIndex();
        this.getCurrentTarget().setMeltData(this.calibratedData.toArray(new RawFlrData[this.calibratedData.size()]));
    }

    /**
     * The experiment's melt result is cleared first so that a repeated run does not duplicate
     * assay results. Results are then added in analyzedTargets order.
     */
    public void acceptAnalyzedResult() {
        this.getExperiment().getAnalysis().getResult().getMeltResult().clear();

        for (MeltAnalyzedTarget analyzedTarget : this.analyzedTargets) {
            acceptAnalyzedResult(analyzedTarget);
        }
    }

    /**
     * A target whose analysis never attached a result is skipped, for example one that was set
     * just before an exception.
     */
    private void acceptAnalyzedResult(MeltAnalyzedTarget analyzedTarget) {
        if (analyzedTarget.getMeltResult() != null) {
            this.getExperiment().getAnalysis().getResult().getMeltResult().getAssayResults().add(analyzedTarget.getMeltResult());
        }
    }




    public Experiment getExperiment() {
        return experiment;
    }

    public void setExperiment(Experiment experiment) {
        this.experiment = experiment;
    }

    /**
     * The current target's detector takes precedence, so the stored name is returned only while no
     * target is set.
     */
    public String getDetectorName() {
        if (this.currentTarget != null) {
            return this.currentTarget.getAssay().getDetector().getName();
        } else {
            return detectorName;
        }
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
    }

    public MeltAnalyzedTarget getCurrentTarget() {
        return currentTarget;
    }

    public void setCurrentTarget(MeltAnalyzedTarget currentTarget) {
        this.currentTarget = currentTarget;
    }

    public List<RawFlrData> getCalibratedData() {
        return calibratedData;
    }

    public void setCalibratedData(List<RawFlrData> calibratedData) {
        this.calibratedData = calibratedData;
    }

    public List<MeltAnalyzedTarget> getAnalyzedTargets() {
        return analyzedTargets;
    }

    public void setAnalyzedTargets(List<MeltAnalyzedTarget> analyzedTargets) {
        this.analyzedTargets = analyzedTargets;
    }
}
