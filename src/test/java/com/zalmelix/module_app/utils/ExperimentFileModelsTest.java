/*
 * Saves one experiment to a temporary file with JsonUtils and reads it back, checking that each
 * kind of nested model keeps its values. The models are samples with colours, run information with
 * temperatures, report print settings, the quantification algorithm, melt peaks and SNP data.
 * Doubles are the exception: the file keeps two decimals, so 84.27 returns as it was while 1.23456
 * returns as 1.23, and writing must leave the arrays of the experiment in memory unrounded.
 */
package com.zalmelix.module_app.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zalmelix.module_app.contants.ExperimentPurpose;
import com.zalmelix.module_app.enums.RqAnalysisAlgorithm;
import com.zalmelix.module_app.model.AnalysisSetting;
import com.zalmelix.module_app.model.MeltAssayResult;
import com.zalmelix.module_app.model.MeltPeakInfo;
import com.zalmelix.module_app.model.MeltWcResult;
import com.zalmelix.module_app.model.ExperReportInfo;
import com.zalmelix.module_app.model.SnpWdResult;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.PlateType;
import com.zalmelix.module_app.viewModel.experiment.common.ReportPrintSetting;
import com.zalmelix.module_app.viewModel.experiment.common.RunTemp;
import com.zalmelix.module_app.viewModel.experiment.common.Sample;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import com.zalmelix.module_app.AppTestRunner;
import org.robolectric.annotation.Config;

/** What a save puts in the experiment file (JsonUtils, fastjson) comes back on open. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class ExperimentFileModelsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void samplesRunInfoReportAndResultsSurviveTheFile() throws Exception {
        Experiment exp = new Experiment(1, 5, PlateType.Pt16);
        exp.getExperimentProperty().setPurPose(ExperimentPurpose.Normal);
        Sample sample = new Sample();
        sample.setSampleId("S1");
        sample.setSampleName("serum");
        // The top bit is set, so the value is negative as an int and must come back unchanged.
        sample.getRenderSetting().setBackColor(0xFF00AA00);
        exp.getSamples().add(sample);
        exp.getRunInfo().setSerialNo("BF16-0001");
        exp.getRunInfo().setStartTime("2024-05-06 07:08:09");
        RunTemp temp = new RunTemp();
        // A short value, which must read back as 950.
        temp.setRealTemp((short) 950);
        temp.setSeconds(12);
        exp.getRunInfo().getTemps().add(temp);
        ReportPrintSetting report = new ReportPrintSetting();
        report.setHospitalName("General");
        report.setPcrCurveDiscrimination("style");
        exp.getReport().setSetting(report);
        // A fresh AnalysisSetting is set before its quantification setting is changed, so the
        // getter below has something to return.
        exp.getAnalysis().setSetting(new AnalysisSetting());
        exp.getAnalysis().getSetting().getRqSetting().setAlgorithm(RqAnalysisAlgorithm.StandardCurve);
        MeltAssayResult melt = new MeltAssayResult("HBV", (byte) 0);
        MeltWcResult well = new MeltWcResult((byte) 0, (short) 3);
        MeltPeakInfo peak = new MeltPeakInfo();
        // This already has two decimals, so the file's rounding leaves it as it is, and the read
        // can use a tight tolerance.
        peak.setTemp(84.27);
        peak.setDerivative(0.5);
        well.setPeaks(new MeltPeakInfo[]{peak});
        melt.getWcResults().add(well);
        exp.getAnalysis().getResult().getMeltResult().getAssayResults().add(melt);
        SnpWdResult snp = new SnpWdResult("SNP", 2);
        // Five decimals, to show the rounding on read: 1.23456 comes back as 1.23 and 7.0 stays
        // 7.0.
        snp.setData(new double[]{1.23456, 7.0});
        exp.getAnalysis().getResult().getSnpResult().getWdResults().add(snp);

        String path = folder.getRoot() + "/run.exp";
        // writeJsonToFile returns 1 on success.
        assertEquals(1, JsonUtils.writeJsonToFile(exp, path));
        // the file holds two decimals, the experiment in memory keeps its values
        assertEquals(1.23456, snp.getData()[0], 0);
        // toObject returns Object, hence the cast.
        Experiment read = (Experiment) JsonUtils.toObject(path, Experiment.class);

        Sample s = read.getSamples().get(0);
        assertEquals("serum", s.getSampleName());
        assertEquals(0xFF00AA00, s.getRenderSetting().getBackColor());
        assertEquals("BF16-0001", read.getRunInfo().getSerialNo());
        assertEquals("2024-05-06 07:08:09", read.getRunInfo().getStartTime());
        assertEquals(950, read.getRunInfo().getTemps().get(0).getRealTemp());
        ExperReportInfo readReport = read.getReport();
        assertEquals("General", readReport.getSetting().getHospitalName());
        assertEquals("style", readReport.getSetting().getPcrCurveDiscrimination());
        assertEquals(RqAnalysisAlgorithm.StandardCurve, read.getAnalysis().getSetting().getRqSetting().getAlgorithm());
        MeltPeakInfo readPeak = read.getAnalysis().getResult().getMeltResult().getAssayResults().get(0).getWcResults().get(0).getPeaks()[0];
        assertEquals(84.27, readPeak.getTemp(), 1e-9);
        assertEquals(1.23, read.getAnalysis().getResult().getSnpResult().getWdResults().get(0).getData()[0], 1e-9);
    }
}
