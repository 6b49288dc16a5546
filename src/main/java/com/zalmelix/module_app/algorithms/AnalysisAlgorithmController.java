/*
 * Runs analysis on an experiment by dispatching on the AnalysisReason fixed at construction. The
 * two SNP reasons rerun SnpAnalysisAlgorithm with the matching SnpAnalysisReason. A melt threshold
 * change recounts melt peaks and, for experiment type 4, reruns HRM. A pre/post melt region change
 * only recomputes HRM difference data. Any other reason runs the full pipeline in executeNormal:
 * the named Ct algorithm, then the type-specific relative or SNP step, then melt analysis with SNP
 * melt or HRM follow-ups. Exceptions are caught and logged only on the full-pipeline path; the
 * other branches let them propagate to the caller.
 */
package com.zalmelix.module_app.algorithms;

import com.zalmelix.module_app.algorithms.hrm.HRMAnalysisAlgorithm;
import com.zalmelix.module_app.algorithms.hrm.HRMDifferenceAlgorithm;
import com.zalmelix.module_app.algorithms.melt.MeltAnalysisAlgorithm;
import com.zalmelix.module_app.algorithms.melt.MeltPeakCountAlgorithm;
import com.zalmelix.module_app.algorithms.relative.RelativeAnalysisAlgorithm;
import com.zalmelix.module_app.algorithms.snp.SnpAnalysisAlgorithm;
import com.zalmelix.module_app.algorithms.snp.SnpMeltAnalysisAlgorithm;
import com.zalmelix.module_app.enums.AnalysisReason;
import com.zalmelix.module_app.enums.SnpAnalysisReason;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_common.utils.LogUtils;

public class AnalysisAlgorithmController implements IAnalysisAlgorithm {

    private AnalysisReason reason;

    public AnalysisAlgorithmController(AnalysisReason reason) {
        this.reason = reason;
    }

    @Override
    public void execute(Experiment experiment) {
        // Reasons are enum constants, so identity comparison selects the branch.
        if(this.getReason() == AnalysisReason.SnpCycleChanged){
            SnpAnalysisAlgorithm snpAnalysisAlgorithm = new SnpAnalysisAlgorithm();
            snpAnalysisAlgorithm.setAnalysisReason(SnpAnalysisReason.CycleChanged);
            snpAnalysisAlgorithm.execute(experiment);
        }
        else if(this.getReason() == AnalysisReason.SnpSettingChanged){
            SnpAnalysisAlgorithm snpAnalysisAlgorithm = new SnpAnalysisAlgorithm();
            snpAnalysisAlgorithm.setAnalysisReason(SnpAnalysisReason.SnpSettingChanged);
            snpAnalysisAlgorithm.execute(experiment);
        }
        else if(this.getReason() == AnalysisReason.MeltThresholdChanged){
            MeltPeakCountAlgorithm meltPeakCountAlgorithm = new MeltPeakCountAlgorithm();
            meltPeakCountAlgorithm.execute(experiment);
            // This matches the type 4 HRM step at the end of executeNormal, so HRM results are
            // refreshed after the peak count changes.
            if(experiment.getExperimentProperty().getExperimentType() == 4){
                HRMAnalysisAlgorithm hrmAnalysisAlgorithm = new HRMAnalysisAlgorithm();
                hrmAnalysisAlgorithm.execute(experiment);
            }
        }
        else if (this.getReason() == AnalysisReason.PrePostMeltRegionChanged){
            HRMDifferenceAlgorithm differenceAlgorithm = new HRMDifferenceAlgorithm();
            differenceAlgorithm.calculateDifferenceData(experiment);
        }
        else{
            try {
                // Any failure is written to the error log and to the operator alarm log, including
                // an unknown Ct algorithm name or a failed manager cast. The exception does not
                // reach the caller.
                executeNormal(experiment);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.error(e.getMessage());
                OperatorLogManager.getInstance().addAlarmLog(e.getMessage());
            }
        }
    }

    private void executeNormal(Experiment experiment) throws Exception {
        // The quantification part and the melt part are checked independently, so an experiment
        // holding both result kinds runs both.
        if (experiment.hasQuanResult()) {

            // The cast assumes the shared manager implements the extended interface; a
            // ClassCastException here is caught in execute.
            IAnalysisAlgorithmManagerEx analysisAlgorithmManager = (IAnalysisAlgorithmManagerEx) AlgorithmManager.getAnalysis();
            // The name comes from the experiment's Ct setting, and every lookup returns a freshly
            // built algorithm.
            IAnalysisAlgorithm analysisAlgorithm = analysisAlgorithmManager.getCtAlgorithm
                    (experiment.getAnalysis().getSetting().getCtSetting().getAlgorithmName());
            if (analysisAlgorithm != null) {
                analysisAlgorithm.execute(experiment);
            } else {
                // Throwing here also skips the type-specific steps and the whole melt part for
                // this run.
                throw new Exception(String.format("Not found ct algorithm(name=%s).",
                        experiment.getAnalysis().getSetting().getCtSetting().getAlgorithmName()));
            }

            // Type-specific follow-ups run only after a Ct algorithm has executed successfully.
            if(experiment.getExperimentProperty().getExperimentType() == 2){
                RelativeAnalysisAlgorithm relativeAnalysisAlgorithm = new RelativeAnalysisAlgorithm();
                relativeAnalysisAlgorithm.execute(experiment);
            }
            else if(experiment.getExperimentProperty().getExperimentType() == 3){
                SnpAnalysisAlgorithm snpAnalysisAlgorithm = new SnpAnalysisAlgorithm();
                snpAnalysisAlgorithm.execute(experiment);
            }
        }
        if (experiment.hasMeltResult()) {
            MeltAnalysisAlgorithm meltAnalysisAlgorithm = new MeltAnalysisAlgorithm();
            // Melt analysis runs before the SNP melt and HRM steps on every run with a melt
            // result.
            meltAnalysisAlgorithm.execute(experiment);
            if(experiment.getExperimentProperty().getExperimentType() == 3){
                SnpMeltAnalysisAlgorithm snpMeltAnalysisAlgorithm = new SnpMeltAnalysisAlgorithm();
                snpMeltAnalysisAlgorithm.execute(experiment);
            }
            if(experiment.getExperimentProperty().getExperimentType() == 4){
                HRMAnalysisAlgorithm hrmAnalysisAlgorithm = new HRMAnalysisAlgorithm();
                hrmAnalysisAlgorithm.execute(experiment);
            }
        }
    }

    public AnalysisReason getReason() {
        return reason;
    }

}
