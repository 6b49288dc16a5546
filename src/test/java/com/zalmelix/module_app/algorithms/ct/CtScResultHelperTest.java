/*
 * Runs CtScResultHelper.calculate on a 16-well plate with one FAM assay. The plate holds two
 * standards at concentration 100 with Cts 20 and 22, sample S1 in two wells of which one has Ct 0,
 * and S2, whose well never gets a result. The expected summaries are one for the standards, keyed
 * by their concentration, and one for S1 built from its single real Ct.
 */
package com.zalmelix.module_app.algorithms.ct;

import static org.junit.Assert.assertEquals;

import com.zalmelix.module_app.model.AnalysisSetting;
import com.zalmelix.module_app.model.CtScResult;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.AssayTask;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.DetectorTask;
import com.zalmelix.module_app.viewModel.experiment.common.Dye;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.PlateType;
import com.zalmelix.module_app.viewModel.experiment.common.Well;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

/** Replicate summaries pair each well with its own result, then group standards and samples. */
public class CtScResultHelperTest {

    @Test
    public void wellsArePairedWithTheirResultsAndGrouped() throws Exception {
        Experiment exp = new Experiment(1, 5, PlateType.Pt16);
        exp.getAnalysis().setSetting(new AnalysisSetting());
        Detector detector = new Detector("HBV");
        Assay assay = new Assay(new Dye("FAM", 1, false));
        assay.setDetector(detector);
        assay.setName("HBV");
        detector.getAssayList().add(assay);

        task(exp, assay, 0, 2, 100, null, 20);
        task(exp, assay, 1, 2, 100, null, 22);
        task(exp, assay, 2, 1, 0, "S1", 25);
        task(exp, assay, 3, 1, 0, "S1", 0);      // no Ct: paired, but left out of the statistics
        task(exp, assay, 4, 1, 0, "S2", null);   // no result for this well: no summary for S2

        CtScResultHelper.calculate(exp, assay);

        List<CtScResult> results = exp.getAnalysis().getResult().getScResults();
        assertEquals(2, results.size());
        CtScResult std = results.stream().filter(r -> r.getTaskType() == 2).findFirst().get();
        // "%.2e" turns 100.0 into 1.00e+02, which becomes the standard group's sample id.
        assertEquals(String.format("%.2e", 100.0), std.getSampleId());
        assertEquals(2, std.getWellCount());
        assertEquals(21, std.getCtMean(), 1e-9);
        // This is the sample standard deviation: deviations of -1 and +1 from the mean 21 square
        // to a sum of 2, divided by n - 1 = 1, giving sqrt(2).
        assertEquals(Math.sqrt(2), std.getCtSD(), 1e-9);
        List<CtScResult> samples = results.stream().filter(r -> r.getTaskType() == 1).collect(Collectors.toList());
        // With S2 left without a summary, the only sample result is S1's.
        assertEquals("S1", samples.get(0).getSampleId());
        assertEquals(1, samples.get(0).getWellCount());
        assertEquals(25, samples.get(0).getCtMean(), 1e-9);
    }

    /**
     * Sets the well's sample id and adds one detector task holding one assay task; only a non-null
     * ct is written, into the result for this well and the assay's channel.
     */
    private static void task(Experiment exp, Assay assay, int wellIndex, int type, double concentration, String sampleId, Integer ct) {
        Well well = exp.getPlate().getWells().get(wellIndex);
        well.setSampleId(sampleId);
        DetectorTask detectorTask = new DetectorTask();
        detectorTask.setDetector(assay.getDetector());
        detectorTask.getAssayTasks().add(new AssayTask(assay, type, concentration));
        well.getTasks().add(detectorTask);
        if (ct != null) {
            exp.getAnalysis().getResult().getWcResult(wellIndex, assay.getChannelIndex()).setCt(ct);
        }
    }
}
