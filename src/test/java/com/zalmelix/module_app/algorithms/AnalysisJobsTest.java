/*
 * Builds finished experiments whose raw fluorescence is computed from logistic amplification
 * curves and a sigmoid melt. It runs the app's Ct, relative quantity and melt algorithms on them
 * and checks the results against values known from how the curves were made. run sets up
 * detectors, assays, plate tasks, raw records and analysis settings. task reaches back into the
 * plate so a test can set a well's type and concentration before it executes. Each test builds its
 * own experiment, so nothing is shared between tests.
 */
package com.zalmelix.module_app.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.algorithms.ct.CtAnalysisAlgorithm;
import com.zalmelix.module_app.algorithms.melt.MeltAnalysisAlgorithm;
import com.zalmelix.module_app.algorithms.relative.RelativeAnalysisAlgorithm;
import com.zalmelix.module_app.contants.AppConfig;
import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.manager.helper.AnalysisSettingHelper;
import com.zalmelix.module_app.model.AnalysisSetting;
import com.zalmelix.module_app.model.CtAssayAnalysisSetting;
import com.zalmelix.module_app.model.CtWcResult;
import com.zalmelix.module_app.model.MeltWcResult;
import com.zalmelix.module_app.model.RqSdResult;
import com.zalmelix.module_app.model.StandardCurveResult;
import com.zalmelix.module_app.utils.DyeHelper;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.AssayTask;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.DetectorTask;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_common.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The app's analysis algorithms, with the native stand-in, on runs made of known curves. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class AnalysisJobsTest {
    private static final int CYCLES = 40;
    /**
     * Log2 of 10 is about 3.32: a tenfold dilution delays the curve by that many cycles when every
     * cycle doubles the target.
     */
    public static final double LOG2_10 = Math.log(10) / Math.log(2);

    /**
     * Raw intensities are indexed [channel][well]; the processed intensities start as an all-zero
     * 8 by 16 array.
     */
    private static RawFlrData record(int stage, int index, double[][] intensities) {
        RawFlrData data = new RawFlrData();
        data.setStageIndex((byte) stage);
        data.setCycleIndex(index);
        data.setRawIntensities(intensities);
        data.setIntensities(new double[8][16]);
        return data;
    }

    /**
     * A finished run with one assay per detector name (channels 1, 2, ..) in the first mid.length
     * wells: hold, 40 cycles, and with tm > 0 a melt from 60 to 96 °C melting at tm.
     * mid[well][channel] is the cycle where an amplification is half way, 0 for a flat curve.
     * Its run info keeps the program, as a run's end leaves it.
     */
    public static Experiment run(int type, String[] detectors, double[][] mid, double tm) throws CloneNotSupportedException {
        AppUtils.init(RuntimeEnvironment.getApplication());
        Experiment e = new Experiment(type, 5, AppConfig.Plate);
        e.getRunProgram().getStages().add(new RunStage(2));
        RunStage cycling = new RunStage(1);
        cycling.setCycleCount(CYCLES);
        e.getRunProgram().getStages().add(cycling);
        List<Assay> assays = new ArrayList<>();
        for (String name : detectors) {
            Detector detector = new Detector(name);
            Assay assay = new Assay(detector);
            assay.setName(name);
            // Channels are numbered by position: the first name gets channel 1, the second channel
            // 2.
            int channel = assays.size() + 1;
            // Each assay gets a clone of the first known dye on its channel; get() throws if no
            // known dye uses that channel.
            assay.setDye(DyeHelper.getKnownDyes().stream().filter(d -> d.getChannel() == channel).findFirst().get().clone());
            detector.getAssayList().add(assay);
            e.getDetectors().add(detector);
            assays.add(assay);
        }
        for (int w = 0; w < mid.length; w++) {
            // Every well gets one task per assay in detector order, so task(e, well, i) finds the
            // i-th detector; type 1 stays unless a test changes it, as the dilution test does to 2
            // for standards.
            for (Assay assay : assays) {
                DetectorTask task = new DetectorTask();
                task.setDetector(assay.getDetector());
                task.getAssayTasks().add(new AssayTask(assay, 1, 0));
                e.getPlate().getWells().get(w).getTasks().add(task);
            }
        }
        List<RawFlrData> raw = new ArrayList<>();
        for (int c = 0; c < CYCLES; c++) {
            double[][] f = new double[8][16];
            for (int w = 0; w < mid.length; w++) {
                for (int ch = 0; ch < assays.size(); ch++) {
                    // The rise uses cycle number c + 1, so with mid 20 it is 2500 at cycle 20,
                    // about 62 at cycle 13 and about 4966 at cycle 28; a mid of 0 leaves only the
                    // baseline.
                    double rise = mid[w][ch] > 0 ? 5000 / (1 + Math.exp(-(c + 1 - mid[w][ch]) / 1.6)) : 0;
                    // A baseline of 1000 carries a ripple of ±4 that differs per cycle and per
                    // well; wells beyond mid.length and unused channels stay 0.
                    f[ch][w] = 1000 + 4 * Math.sin(7.3 * (c + 1) + w) + rise;
                }
            }
            raw.add(record(1, c, f));
        }
        if (tm > 0) {
            e.getRunProgram().getStages().add(new RunStage(3));
            for (int i = 0; i < 120; i++) {
                // 120 steps of 0.3 °C run from 60 to 95.7 °C.
                double t = 60 + 0.3 * i;
                double[][] f = new double[8][16];
                for (double[] channel : f) {
                    // The signal falls 10 per °C and drops a further 2000 in a sigmoid of width
                    // 0.6 centred on tm, where the negative derivative peaks; every channel of all
                    // 16 wells gets the same value.
                    Arrays.fill(channel, 3000 - 10 * (t - 60) + 2000 / (1 + Math.exp((t - tm) / 0.6)));
                }
                RawFlrData data = record(2, i, f);
                data.setChannelTemp(new double[]{t, t, t, t, t, t, t, t});
                raw.add(data);
            }
        }
        e.setRawData(raw);
        e.setRunState(2);
        e.getExperimentProperty().setPurPose("");
        e.getRunInfo().setProgram(e.getRunProgram().clone());
        AnalysisSetting setting = new AnalysisSetting();
        e.getAnalysis().setSetting(setting);
        setting.getCtSetting().setAlgorithmName("MaxSecondDerivative");
        // Stage index 1 is the cycling stage, as record stamps on the cycle data; the melt setting
        // below uses stage index 2, which the melt records carry.
        setting.getCtSetting().setUsedStages(new int[]{1});
        // Per-assay Ct settings are prepared from the experiment after its detectors exist; the
        // melt settings are the defaults, one per assay.
        AnalysisSettingHelper.prepareCtAssaySettings(setting.getCtSetting().getAssaySettings(), e);
        setting.getMeltSetting().setUsedStageIndex((short) 2);
        setting.getMeltSetting().setAssaySettings(assays.stream()
                .map(AnalysisSettingHelper::createDefaultMeltAssayAnalysisSetting).collect(Collectors.toList()));
        return e;
    }

    public static AssayTask task(Experiment e, int well, int detector) {
        return e.getPlate().getWells().get(well).getTasks().get(detector).getAssayTasks().get(0);
    }

    @Test
    public void dilutionSeriesGivesCtsAndAStandardCurveOfFullEfficiency() throws Exception {
        double[][] mid = new double[6][1];
        for (int w = 0; w < 5; w++) mid[w][0] = 18 + w * LOG2_10;  // 10^6 .. 10^2 copies; well 5 stays flat
        for (String algorithm : new String[]{"MaxSecondDerivative", "Linreg"}) {
            Experiment e = run(1, new String[]{"Gene"}, mid, 0);
            e.getAnalysis().getSetting().getCtSetting().setAlgorithmName(algorithm);
            for (int w = 0; w < 5; w++) {
                // Type 2 and a known concentration, 10^6 down to 10^2, make each of the five wells
                // a standard for the curve.
                task(e, w, 0).setAssayTaskType(2);
                task(e, w, 0).setKnownConcentration(Math.pow(10, 6 - w));
            }
            new CtAnalysisAlgorithm().execute(e);
            List<CtWcResult> wells = e.getAnalysis().getResult().getWcResults();
            for (int w = 0; w < 5; w++) {
                // Both algorithms must place the Ct within the eight cycles before the midpoint,
                // on the curve's early rise.
                assertTrue(algorithm, wells.get(w).getCt() > mid[w][0] - 8 && wells.get(w).getCt() < mid[w][0]);
            }
            assertEquals("a flat curve has no Ct", 0, wells.get(5).getCt(), 0);
            StandardCurveResult curve = e.getAnalysis().getResult().getStandardResults().get(0);
            // Ct plotted against log10 concentration falls 3.32 per decade; at that slope
            // 10^(1/3.32) is 2, so each cycle doubles the target and the efficiency is 100 %.
            assertEquals(-LOG2_10, curve.getSlop(), 0.05);
            assertEquals(100, curve.getEfficiency(), 3);
        }
    }

    @Test
    public void aManualThresholdIsKeptAndGivesTheCt() throws Exception {
        Experiment e = run(1, new String[]{"Gene"}, new double[][]{{20}}, 0);
        CtAssayAnalysisSetting gene = e.getAnalysis().getSetting().getCtSetting().getAssaySettings().get(0);
        gene.setAutomaticThreshold(false);
        gene.setThreshold(2500);  // half the rise: the Ct is where the curve is half way
        new CtAnalysisAlgorithm().execute(e);
        assertEquals(2500, gene.getThreshold(), 0);
        assertEquals(20, e.getAnalysis().getResult().getWcResults().get(0).getCt(), 0.5);
    }

    @Test
    public void relativeQuantityIsTwoToTheMinusDeltaDeltaCt() throws Exception {
        // In the calibrator, Gene 20 minus Ref 18 gives a delta Ct of 2; in the sample, 23 - 18
        // gives 5; the difference is 3, and 2^-3 gives the expected 0.125.
        double[][] mid = {{20, 18}, {20, 18}, {20, 18}, {23, 18}, {23, 18}, {23, 18}};
        Experiment e = run(2, new String[]{"Gene", "Ref"}, mid, 0);
        // Wells 0 to 2 are the calibrator and wells 3 to 5 the sample, three replicates each.
        for (int w = 0; w < 6; w++) e.getPlate().getWells().get(w).setSampleId(w < 3 ? "Calibrator" : "Sample");
        e.getAnalysis().getSetting().getRqSetting().setReferenceSampleId("Calibrator");
        e.getAnalysis().getSetting().getRqSetting().setEndogenousControlDetectors(new String[]{"Ref"});
        new CtAnalysisAlgorithm().execute(e);
        new RelativeAnalysisAlgorithm().execute(e);
        RqSdResult sample = e.getAnalysis().getResult().getRqResult().getSdResults().stream()
                .filter(r -> r.getSampleId().equals("Sample")).findFirst().get();
        assertEquals(3, sample.getDeltaDeltaCt(), 0.05);
        assertEquals(0.125, sample.getAvg(), 0.005);
        assertTrue(sample.getMin() <= sample.getAvg() && sample.getAvg() <= sample.getMax());
    }

    @Test
    public void meltPeakIsFoundAtItsTm() throws Exception {
        // Two amplified wells are given a melt at 82.5 °C; only well 0's peaks are checked, to
        // within one 0.3 °C step.
        Experiment e = run(2, new String[]{"Gene"}, new double[][]{{20}, {20}}, 82.5);
        new MeltAnalysisAlgorithm().execute(e);
        MeltWcResult well = e.getAnalysis().getResult().getMeltResult().getAssayResults().get(0).getWcResults().get(0);
        assertEquals(1, well.getPeaks().length);
        assertEquals(82.5, well.getPeaks()[0].getTemp(), 0.3);
    }
}
