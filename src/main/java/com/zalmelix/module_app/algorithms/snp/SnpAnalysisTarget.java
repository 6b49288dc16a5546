/*
 * Holds one detector's setting and a fresh list of per-well results for a SNP run. The constructor
 * maps the detector's first two assays to 0-based dye channels. For each plate well with a task on
 * this detector, it builds a result whose data pair is either both fluorescence readings at the
 * setting's cycle index (kind 1) or both Ct values (kind 2). keepManualCallsWhenNeed then copies
 * manual genotypes from the experiment's stored results, so it must run before that list is
 * replaced.
 */
package com.zalmelix.module_app.algorithms.snp;

import com.zalmelix.module_app.model.SnpDetectorAnalysisSetting;
import com.zalmelix.module_app.model.SnpResult;
import com.zalmelix.module_app.model.SnpWdResult;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.util.List;

public class SnpAnalysisTarget {
    private Experiment exper;
    private Detector detector;
    private SnpDetectorAnalysisSetting snpSetting;
    private SnpResult snpResult;

    public  SnpAnalysisTarget(Experiment exper, Detector detector) {
        this.exper = exper;
        this.detector = detector;
        this.snpSetting = exper.getAnalysis().getSetting().getSnpSetting().FindSetting(detector.getName());
        this.snpResult = new SnpResult();

        // The detector needs at least two assays: the first feeds data[0] and the second feeds
        // data[1]. Dye channels are 1-based, hence the minus one.
        int dyeIndex0 = ((Assay) detector.getAssayList().get(0)).getDye().getChannel() - 1;
        int dyeIndex1 = ((Assay) detector.getAssayList().get(1)).getDye().getChannel() - 1;
        // Read once here, so later changes to the setting's cycle index don't affect this target's
        // data.
        int cycleIndex = this.snpSetting.getCycleIndex();

        for (var well : this.exper.getPlate().getWells())
        {
            var task = well.getTasks();
            // Wells are matched to the detector by reference, and wells without such a task get no
            // result.
            if (task.stream().noneMatch(it -> it.getDetector() == detector)) continue;

            SnpWdResult wdResult = new SnpWdResult(detector.getName(), well.getWellIndex());
            // For any data kind other than 1 or 2, the result is added with no data set.
            if (this.getSnpSetting().getDataKind() == 1)   // 1 fluor, 2 ct
            {
                double data0 = this.exper.getAnalysis().getCtData().getIntensities(dyeIndex0, well.getWellIndex())[cycleIndex];
                // The clamp runs before the NaN check, and NaN < 1 is false. So NaN skips the
                // clamp and ends as 0, while small or negative readings become 1.
                if (data0 < 1) data0 = 1;
                double data1 = this.exper.getAnalysis().getCtData().getIntensities(dyeIndex1, well.getWellIndex())[cycleIndex];
                if (data1 < 1) data1 = 1;
                if (Double.isNaN(data0)) data0 = 0;
                if (Double.isNaN(data1)) data1 = 0;

                wdResult.setData(new double[] {data0, data1});
            }
            else if (this.getSnpSetting().getDataKind() == 2)  // 1 fluor, 2 ct
            {
                double data0 = this.exper.getAnalysis().getResult().getWcResult(well.getWellIndex(), dyeIndex0).getCt();
                double data1 = this.exper.getAnalysis().getResult().getWcResult(well.getWellIndex(), dyeIndex1).getCt();
                // A NaN Ct becomes 0, which executeByCt then treats as no amplification.
                if (Double.isNaN(data0)) data0 = 0;
                if (Double.isNaN(data1)) data1 = 0;

                wdResult.setData(new double[] {data0, data1});
            }

            this.snpResult.getWdResults().add(wdResult);
        }
    }

    public void keepManualCallsWhenNeed(){
        if (!snpSetting.isKeepManualCalls()) return;

        var exp = this.getExper();
        List<SnpWdResult> oldResults = exp.getAnalysis().getResult().getSnpResult().getWdResults();

        var curSnpResults = this.getSnpResult().getWdResults();
        for (var snpWdResult : curSnpResults) {
            // Takes the first old result with the same detector name and well index, found by a
            // linear search per well.
            var data = oldResults.stream().filter(it -> {
                return it.getDetectorName().equals(snpWdResult.getDetectorName()) && it.getWellIndex() == snpWdResult.getWellIndex();
            }).findFirst().orElse(null);
            // Only manual old calls are copied; the new calls replace automatic ones.
            if (data != null && data.isManual()) {
                snpWdResult.setManual(true);
                snpWdResult.setGenotype(data.getGenotype());
            }
        }
    }

    public Experiment getExper() {
        return exper;
    }

    public void setExper(Experiment exper) {
        this.exper = exper;
    }

    public Detector getDetector() {
        return detector;
    }

    public void setDetector(Detector detector) {
        this.detector = detector;
    }

    public SnpDetectorAnalysisSetting getSnpSetting() {
        return snpSetting;
    }

    public void setSnpSetting(SnpDetectorAnalysisSetting snpSetting) {
        this.snpSetting = snpSetting;
    }

    public SnpResult getSnpResult() {
        return snpResult;
    }

    public void setSnpResult(SnpResult snpResult) {
        this.snpResult = snpResult;
    }
}
