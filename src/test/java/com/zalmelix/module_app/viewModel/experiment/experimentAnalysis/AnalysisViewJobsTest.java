/*
 * Builds finished runs in memory with synthetic sigmoid amplification and melt readings, saves
 * each as an .exp file, opens it through the file menu's dialog and presses the analysis tab's
 * button. It then checks charts, the well table and an Excel export read back from a simulated USB
 * stick. Four run types are covered: absolute quantity with a standard curve, relative quantity
 * with melt peaks, HRM and SNP genotypes. AsyncTask work runs inline and each step is followed by
 * idle(). Results are always read from PrcDocument, which holds the copy loaded from the file, not
 * the object built here.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.login;
import static com.zalmelix.module_app.UserAppStart.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.UsbStick;
import com.zalmelix.module_app.UserAppStart;
import com.zalmelix.module_app.contants.ColorTables;
import com.zalmelix.module_app.custom.CustomFileDialog;
import com.zalmelix.module_app.custom.CustomGridTable;
import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.manager.experiment.ExperimentEditor;
import com.zalmelix.module_app.manager.helper.AnalysisHelper;
import com.zalmelix.module_app.model.CtWcResult;
import com.zalmelix.module_app.model.SnpWdResult;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.JsonUtils;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.FileDialogViewModel;
import com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel;
import com.zalmelix.module_app.viewModel.home.HomeViewModel;
import com.zalmelix.module_app.viewModel.main.MainViewModel;
import com.zalmelix.module_common.config.ConfigPath;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Analysis through the analysis tab: a finished run is opened from its file, tab 5 shows it and its
 * analysis button runs UIAnalysisHelper -> DefaultAnalysisService -> AnalysisAlgorithmController.
 */
@RunWith(AppTestRunner.class)
public class AnalysisViewJobsTest {
    /**
     * log2(10), about 3.32: the cycles perfect doubling needs for a tenfold change, used to space
     * dilution midpoints and as the expected slope.
     */
    private static final double LOG2_10 = Math.log(10) / Math.log(2);
    private MainActivity activity;

    @Before
    public void setUp() {
        // AsyncTask work then runs on the calling thread, inside the test's own idle() calls.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = UserAppStart.start();
        login("admin", "123456");
        VmProvider.get(HomeViewModel.class).openExperimentView();
        idle();
    }

    /**
     * A new experiment of the given type with its first assays on the first mid.length wells, as
     * a run leaves it: readings per scanned cycle (mid[well][assay] is the cycle where a curve is
     * half way up, 0 for a flat one), melt readings from 60 to 96 °C melting at tm[well], and the
     * default analysis setting that the run's end makes.
     */
    private static Experiment finishedRun(int type, int assays, double[][] mid, double[] tm) {
        Experiment e = ExperimentEditor.createExperiment(type);
        // Keeps only the first `assays` targets: extra detectors are removed when there are
        // several, otherwise the extra assays of the single detector.
        if (e.getDetectors().size() > 1) {
            e.getDetectors().subList(assays, e.getDetectors().size()).clear();
        } else {
            List<?> list = e.getDetectors().get(0).getAssayList();
            list.subList(assays, list.size()).clear();
        }
        ExperimentEditor.initPlate(e);
        for (Well well : e.getPlate().getWells()) {
            // Wells from index mid.length on lose their tasks, so only the first wells are
            // analysed.
            if (well.getWellIndex() >= mid.length) well.getTasks().clear();
        }
        List<RawFlrData> raw = new ArrayList<>();
        List<RunStage> stages = e.getRunProgram().getStages();
        for (int s = 0; s < stages.size(); s++) {
            // Type 1 stages get one reading per cycle, type 3 stages get 120 melt points from 60
            // to 95.7 °C in 0.3 °C steps, and other stages get none.
            int points = stages.get(s).getStageType() == 1 ? stages.get(s).getCycleCount() : stages.get(s).getStageType() == 3 ? 120 : 0;
            for (int i = 0; i < points; i++) {
                double t = 60 + 0.3 * i;
                // 8 channels by 16 wells; only the first `assays` channels of the first mid.length
                // wells are filled, and the rest stay 0.
                double[][] f = new double[8][16];
                for (int w = 0; w < mid.length; w++) {
                    for (int ch = 0; ch < assays; ch++) {
                        // Cycle readings are a 1000 baseline with a small sine ripple plus, when
                        // mid is above 0, a 5000 rise centred on cycle mid, so mid 20 adds 2500 at
                        // cycle 20. Melt readings slope down 10 per degree and lose a 2000 step
                        // around tm, which puts the peak of the negative derivative at tm.
                        f[ch][w] = stages.get(s).getStageType() == 1
                                ? 1000 + 4 * Math.sin(7.3 * (i + 1) + w) + (mid[w][ch] > 0 ? 5000 / (1 + Math.exp(-(i + 1 - mid[w][ch]) / 1.6)) : 0)
                                : 3000 - 10 * (t - 60) + 2000 / (1 + Math.exp((t - tm[w]) / 0.6));
                    }
                }
                RawFlrData data = new RawFlrData();
                data.setStageIndex((byte) s);
                data.setCycleIndex(i);
                data.setTemp(t);
                data.setChannelTemp(new double[]{t, t, t, t, t, t, t, t});
                data.setRawIntensities(f);
                // Raw and corrected intensities share one array, so analysis sees the readings
                // unchanged.
                data.setIntensities(f);
                raw.add(data);
            }
        }
        e.setRawData(raw);
        try {
            // The run info gets its own copy of the program; the checked clone exception is turned
            // into a test failure.
            e.getRunInfo().setProgram(e.getRunProgram().clone());
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
        e.setRunState(2);
        // The default setting is made after trimming, so it covers only the kept targets and
        // wells.
        e.getAnalysis().setSetting(AnalysisHelper.createDefaultAnalysisSetting(e));
        return e;
    }

    /** Saves the run, opens it through the file menu and shows tab 5. */
    private ExperimentAnalysisViewModel openInAnalysisTab(Experiment e, String name) {
        // The file goes into the experiment directory as name.exp, the text the open dialog lists
        // it by.
        JsonUtils.writeJsonToFile(e, new File(ConfigPath.getExperimentDir(), name + ".exp").getPath());
        VmProvider.get(MainViewModel.class).doMenu(0);
        idle();
        FileDialogViewModel files = new ViewModelProvider(shown(activity, CustomFileDialog.class)).get(FileDialogViewModel.class);
        files.getAllNodes().stream().filter(n -> n.getContentText().equals(name + ".exp")).forEach(files::setSelectedItem);
        files.confirm();
        idle();
        VmProvider.get(ExperimentViewModel.class).onCheckChanged(null, 5);
        idle();
        return VmProvider.get(ExperimentAnalysisViewModel.class);
    }

    /** Presses the analysis button and waits until its worker has closed the waiting box. */
    private static void analyse(ExperimentAnalysisViewModel vm) throws InterruptedException {
        vm.analysis();
        // The latest dialog is the waiting box analysis() just opened; the loop idles every 20 ms
        // while it shows and fails once 30 seconds pass.
        for (long end = System.currentTimeMillis() + 30000; ShadowDialog.getLatestDialog().isShowing(); Thread.sleep(20)) {
            assertTrue("analysis timed out", System.currentTimeMillis() < end);
            idle();
        }
    }

    private static CtWcResult ct(int well) {
        // Only channel 0 results are matched, so in a two-target run this is the first target's
        // result; get() throws when the well has none.
        return PrcDocument.getInstance().getExperiment().getAnalysis().getResult().getWcResults().stream()
                .filter(r -> r.getWellIndex() == well && r.getChannelIndex() == 0).findFirst().get();
    }

    private static WellTableRowModel row(ExperimentAnalysisViewModel vm, int well) {
        return vm.getLiveModel().wellTable.stream().filter(r -> r.getWellIndex() == well).findFirst().get();
    }

    @Test
    public void ctAndStandardCurve() throws Exception {
        // Wells 0 to 4 are the dilution, well 5 is an unknown rising at 20, well 6 rises at 26,
        // and well 7 keeps mid 0, a flat curve.
        double[][] mid = new double[8][1];
        for (int w = 0; w < 5; w++) mid[w][0] = 18 + w * LOG2_10;
        mid[5][0] = 20;
        mid[6][0] = 26;
        Experiment run = finishedRun(1, 1, mid, null);
        for (int w = 0; w < 5; w++) {
            run.getPlate().getWells().get(w).getTasks().get(0).getAssayTasks().get(0).setAssayTaskType(2);
            run.getPlate().getWells().get(w).getTasks().get(0).getAssayTasks().get(0).setKnownConcentration(Math.pow(10, 6 - w));
        }
        ExperimentAnalysisViewModel vm = openInAnalysisTab(run, "absolute");
        analyse(vm);

        LineChart amp = activity.findViewById(R.id.lineChart);
        assertEquals(8, amp.getData().getDataSets().stream().filter(ILineDataSet::isVisible).count());
        // the table is narrowed to the chosen target's wells
        assertEquals(8, activity.<CustomGridTable>findViewById(R.id.well_table).getAdapter().getCount());
        WellTableRowModel unknown = row(vm, 5);
        assertEquals(ct(5).getCt(), Double.parseDouble(unknown.getCtValue()), 0.01);
        assertTrue(ct(5).getCt() > 12 && ct(5).getCt() < 20);
        // Well 5 rises 2 cycles after the 10^6 standard at 18, so its concentration is 10^(6 -
        // 2/3.32), about 10^5.4.
        assertEquals(6 - 2 / LOG2_10, Math.log10(ct(5).getConcentration()), 0.1);
        // A flat curve gets Ct 0 in the result and no text in the table.
        assertEquals(0, ct(7).getCt(), 0);
        assertNull(row(vm, 7).getCtValue());

        activity.findViewById(R.id.standard).performClick();
        idle();
        List<ILineDataSet> line = activity.<LineChart>findViewById(R.id.standardLineChart).getData().getDataSets();
        assertEquals(1, line.size());
        Entry a = line.get(0).getEntryForIndex(0), b = line.get(0).getEntryForIndex(1);
        // Slope between the line's first two points: each tenfold step costs log2(10) cycles, so
        // Ct falls about 3.32 per tenfold rise in concentration.
        assertEquals(-LOG2_10, (b.getY() - a.getY()) / (b.getX() - a.getX()), 0.1);
        assertEquals(-LOG2_10, Double.parseDouble(vm.getLiveModel().getSlopOne()), 0.1);
        // A slope of -3.32 is 100 % efficiency by 10^(-1/slope) - 1, since 10^(1/3.32) is 2.
        assertEquals(100, Double.parseDouble(vm.getLiveModel().getEfficiencyOne()), 5);
        long standards = activity.<ScatterChart>findViewById(R.id.standardScatterChart).getData().getDataSets().stream()
                .filter(p -> p.getScatterShapeSize() == 8f).count();
        assertEquals(5, standards);
    }

    /** Exports the open experiment to a stick through the tab's Excel button and reads it back. */
    private XSSFWorkbook exported(ExperimentAnalysisViewModel vm) throws Exception {
        // The stick is plugged in before export so it can be chosen; saveAs names the file in the
        // save dialog, and the stick's bytes are parsed as a workbook.
        UsbStick.plugIn();
        vm.exportExcel();
        idle();
        UsbStick.saveAs(activity, "results");
        return new XSSFWorkbook(new ByteArrayInputStream(UsbStick.read("results.xlsx")));
    }

    /** The cells of the sheet's rows, as text, whose first cell is key. */
    public static List<List<String>> rows(XSSFWorkbook book, int sheetName, String key) {
        List<List<String>> rows = new ArrayList<>();
        DataFormatter text = new DataFormatter();
        // The sheet is found by the localized text of the string resource, so sheet names follow
        // the current language.
        for (Row row : book.getSheet(I18nHelper.getMessage(sheetName))) {
            List<String> cells = new ArrayList<>();
            row.forEach(c -> cells.add(text.formatCellValue(c)));
            // Matching is exact on the first cell's formatted text, and every matching row is kept
            // in sheet order.
            if (cells.get(0).equals(key)) rows.add(cells);
        }
        return rows;
    }

    @Test
    public void relativeQuantityAndMeltPeaks() throws Exception {
        // Channel 0 is the gene and channel 1 the reference: the reference rises at 18 everywhere,
        // the gene at 20 in the three calibrator wells and at 23 in the sample wells.
        double[][] mid = {{20, 18}, {20, 18}, {20, 18}, {23, 18}, {23, 18}, {23, 18}};
        double[] tm = {82.5, 82.5, 82.5, 86, 86, 86};
        Experiment run = finishedRun(2, 2, mid, tm);
        run.getDetectors().get(1).setEndogenousControl(true);
        run.getExperimentProperty().getProperties().put("ReferenceSampleId", "Calibrator");
        for (int w = 0; w < 6; w++) run.getPlate().getWells().get(w).setSampleId(w < 3 ? "Calibrator" : "Sample");
        // The default setting is rebuilt after the control, reference sample and sample ids
        // change, replacing the one finishedRun made before them.
        run.getAnalysis().setSetting(AnalysisHelper.createDefaultAnalysisSetting(run));
        String gene = run.getDetectors().get(0).getName();
        ExperimentAnalysisViewModel vm = openInAnalysisTab(run, "relative");
        analyse(vm);

        activity.findViewById(R.id.meltingCurve).performClick();
        idle();
        assertEquals(82.5, Double.parseDouble(row(vm, 0).getAnalysisTableTmDerItemList().get(0).getTm()), 0.3);
        assertEquals(86, Double.parseDouble(row(vm, 3).getAnalysisTableTmDerItemList().get(0).getTm()), 0.3);
        List<ILineDataSet> derivatives = activity.<LineChart>findViewById(R.id.meltingDerLineChart).getData().getDataSets();
        // Twelve curves: six wells times two channels.
        assertEquals(12, derivatives.size());

        try (XSSFWorkbook book = exported(vm)) {
            List<String> sample = rows(book, R.string.ExperExportItems_RelativeResult, "Sample").get(0);
            assertEquals(gene, sample.get(1));
            // The gene is 3 cycles later in the sample than in the calibrator while the reference
            // is unchanged, so ΔΔCt is 3 and the quantity is 2^-3 = 0.125.
            assertEquals(3, Double.parseDouble(sample.get(5)), 0.05);
            assertEquals(0.125, Double.parseDouble(sample.get(6)), 0.01);
            List<String> melt = rows(book, R.string.ExperExportItems_MeltResult, PrcDocument.getInstance().getExperiment().getPlate().getWells().get(3).getName()).get(0);
            assertEquals("1", melt.get(5));
            assertEquals(86, Double.parseDouble(melt.get(6)), 0.3);
        }
    }

    @Test
    public void hrmCurvesInTheExport() throws Exception {
        // All wells amplify alike; wells 0 to 2 melt at 82.5 °C and wells 3 to 5 at 84 °C, which
        // the difference curves must tell apart.
        double[][] mid = {{20}, {20}, {20}, {20}, {20}, {20}};
        double[] tm = {82.5, 82.5, 82.5, 84, 84, 84};
        ExperimentAnalysisViewModel vm = openInAnalysisTab(finishedRun(4, 1, mid, tm), "hrm");
        analyse(vm);

        try (XSSFWorkbook book = exported(vm)) {
            List<Well> wells = PrcDocument.getInstance().getExperiment().getPlate().getWells();
            for (int w = 0; w < 6; w++) {
                List<List<String>> aligned = rows(book, R.string.ExperExportItems_HRMAligned, wells.get(w).getName());
                List<List<String>> difference = rows(book, R.string.ExperExportItems_HRMDifference, wells.get(w).getName());
                assertTrue(aligned.size() > 10);
                assertEquals(aligned.size(), difference.size());
                // Column 2 of the aligned sheet falls across the melt, so its first row must
                // exceed its last.
                double first = Double.parseDouble(aligned.get(0).get(2)), last = Double.parseDouble(aligned.get(aligned.size() - 1).get(2));
                assertTrue(first + " > " + last, first > last);
                // the aligned window ends at the post-melt stop, not at the end of the melt
                assertTrue(Double.parseDouble(aligned.get(aligned.size() - 1).get(1)) < 90);
                double most = difference.stream().mapToDouble(r -> Math.abs(Double.parseDouble(r.get(2)))).max().getAsDouble();
                // well 0 is the reference: its curve differs from itself nowhere, a 84 °C one does
                assertTrue(w + ": " + most, w < 3 ? most < 0.05 * first : most > 0.1 * first);
            }
        }
    }

    @Test
    public void snpGenotypesOnTheScatterChart() throws Exception {
        // allele 1 only, allele 2 only, both, neither
        double[][] mid = {{20, 0}, {21, 0}, {0, 20}, {0, 21}, {20, 20}, {21, 21}, {0, 0}};
        Experiment run = finishedRun(3, 2, mid, null);
        // With the cycle count at 40, the genotype chart's limit lines and the flat-curve points
        // are checked against 37.
        run.getRuntimeInfo().setCycleCount(40);
        ExperimentAnalysisViewModel vm = openInAnalysisTab(run, "snp");
        analyse(vm);

        activity.findViewById(R.id.snp).performClick();
        idle();
        ScatterChart chart = activity.findViewById(R.id.homozygousScatterChart);
        assertEquals(37, chart.getXAxis().getLimitLines().get(0).getLimit(), 0);
        assertEquals(37, chart.getAxisLeft().getLimitLines().get(0).getLimit(), 0);
        List<IScatterDataSet> points = chart.getData().getDataSets();
        assertEquals(7, points.size());
        // 1 and 2 for a single allele, 3 for both, 4 for neither; the same numbers index
        // GenotypeColors.
        int[] genotypes = {1, 1, 2, 2, 3, 3, 4};
        for (int w = 0; w < 7; w++) {
            int well = w;
            SnpWdResult result = PrcDocument.getInstance().getExperiment().getAnalysis().getResult().getSnpResult().getWdResults()
                    .stream().filter(r -> r.getWellIndex() == well).findFirst().get();
            assertEquals("well " + w, genotypes[w], result.getGenotype());
            // a curve that never rises is drawn past the last cycle
            Entry point = points.get(w).getEntryForIndex(0);
            assertEquals(mid[w][0] > 0, point.getX() < 37);
            assertEquals(mid[w][1] > 0, point.getY() < 37);
            assertEquals(ColorTables.GenotypeColors[genotypes[w]], points.get(w).getColor());
        }
    }
}
