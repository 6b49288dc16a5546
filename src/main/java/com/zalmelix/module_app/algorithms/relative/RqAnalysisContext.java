/*
 * Extends the analysis context with an experiment's RQ settings, well results and result object.
 * It reads them once at construction, after checking that the experiment qualifies for relative
 * quantification.
 */
package com.zalmelix.module_app.algorithms.relative;

import com.zalmelix.module_app.model.CtWcResult;
import com.zalmelix.module_app.model.RqAnalysisSetting;
import com.zalmelix.module_app.model.RqResult;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_common.utils.LogUtils;

import java.util.List;

public class RqAnalysisContext extends AnalysisContext {
    private List<Well> wells;
    private RqAnalysisSetting rqSetting;
    private List<CtWcResult> wcResults;
    private RqResult rqResult;

    public RqAnalysisContext(Experiment exper){
        // The wells are read before the check, so the experiment's plate must exist even for
        // experiments that are then rejected.
        super(exper.getPlate().getWells());

        // Validate experiment type and RQ settings; failures are logged and rejected
        try {
            // Accepted experiments have type 2, quantification results, and a non-null analysis,
            // setting and RQ setting; anything else is logged and rethrown as
            // IllegalArgumentException.
            if (exper.getExperimentProperty().getExperimentType() != 2 || !exper.hasQuanResult() || exper.getAnalysis() == null
                    || exper.getAnalysis().getSetting() == null
                    || exper.getAnalysis().getSetting().getRqSetting() == null) {
                throw new Exception("Invalid experiment.");
            }
        }catch (Exception ex){
            ex.printStackTrace();
            LogUtils.error(ex.getMessage());
            throw new IllegalArgumentException(ex.getMessage(), ex);
        }

        this.rqSetting = exper.getAnalysis().getSetting().getRqSetting();
        this.wcResults = exper.getAnalysis().getResult().getWcResults();
        // This keeps whatever object the analysis result returns; RelativeAnalysisAlgorithm clears
        // and refills that object, so the new results appear there.
        this.rqResult = exper.getAnalysis().getResult().getRqResult();
    }

    public RqAnalysisSetting getRqSetting() {
        return rqSetting;
    }

    public void setRqSetting(RqAnalysisSetting rqSetting) {
        this.rqSetting = rqSetting;
    }

    public List<CtWcResult> getWcResults() {
        return wcResults;
    }

    public void setWcResults(List<CtWcResult> wcResults) {
        this.wcResults = wcResults;
    }

    public RqResult getRqResult() {
        return rqResult;
    }

    public void setRqResult(RqResult rqResult) {
        this.rqResult = rqResult;
    }
}
