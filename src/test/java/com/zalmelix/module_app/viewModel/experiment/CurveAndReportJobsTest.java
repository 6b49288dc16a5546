/*
 * Starts the app through ExperimentAppStart, fabricates analysed runs of a five-well tenfold
 * dilution series, and drives three jobs through view models and dialogs. The jobs are saving a
 * standard curve from the file menu into the curve directory, importing that curve in the analysis
 * settings window so unknown wells get concentrations, and opening the report tab and changing its
 * print settings. The curve directory is emptied before each test, so no file from an earlier one
 * can be listed or picked. PrcDocument's single instance holds the open experiment the views act
 * on, and finishedRun replaces it.
 */
package com.zalmelix.module_app.viewModel.experiment;

import static com.zalmelix.module_app.ExperimentAppStart.menu;
import static com.zalmelix.module_app.ExperimentAppStart.pick;
import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.shown;
import static com.zalmelix.module_app.algorithms.AnalysisJobsTest.LOG2_10;
import static com.zalmelix.module_app.algorithms.AnalysisJobsTest.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.ExperimentAppStart;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.MainView;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomFileDialog;
import com.zalmelix.module_app.custom.CustomReportGrid;
import com.zalmelix.module_app.algorithms.AnalysisJobsTest;
import com.zalmelix.module_app.manager.helper.ExperimentFileHelper;
import com.zalmelix.module_app.manager.service.UIServiceDataProvider;
import com.zalmelix.module_app.model.CtWcResult;
import com.zalmelix.module_app.utils.JsonUtils;
import com.zalmelix.module_app.view.experiment.ReportView;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Sample;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingViewModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel;
import com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingViewModel;
import com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel;
import com.zalmelix.module_app.viewModel.home.HomeViewModel;
import com.zalmelix.module_app.viewModel.main.MainViewModel;
import com.zalmelix.module_app.window.AnalysisSettingWindow;
import com.zalmelix.module_app.window.ReportPrintSettingWindow;
import com.zalmelix.module_common.config.ConfigPath;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

/** Save a standard curve, import it into the analysis settings, the report. */
@RunWith(AppTestRunner.class)
public class CurveAndReportJobsTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = ExperimentAppStart.start();
        // listFiles gives null when the directory is missing, hence the guard.
        File[] curves = new File(ConfigPath.getCureDir()).listFiles();
        if (curves != null) {
            for (File f : curves) f.delete();
        }
    }

    /**
     * A finished run of a dilution series, 10^6 .. 10^2 copies in wells 1-5, the first `standards`
     * of them standards and the others samples, analysed by the app and open in the document.
     */
    private Experiment finishedRun(String name, int standards) throws Exception {
        double[][] mid = new double[5][1];
        // Each tenfold drop in copies moves a curve's midpoint up by log2(10), about 3.32 cycles,
        // so wells 0 to 4 get 18, 21.32, 24.64, 27.97 and 31.29.
        for (int w = 0; w < 5; w++) mid[w][0] = 18 + w * LOG2_10;
        Experiment e = AnalysisJobsTest.run(1, new String[]{"Gene"}, mid, 0);
        e.getExperimentProperty().setExperimentName(name);
        for (int w = 0; w < standards; w++) {
            // Task type 2 with a known concentration makes the well a standard: 10^(6 - w) gives
            // 10^6 for well 0 and 10^2 for well 4.
            task(e, w, 0).setAssayTaskType(2);
            task(e, w, 0).setKnownConcentration(Math.pow(10, 6 - w));
        }
        for (int w = standards; w < 5; w++) {
            // The other wells each get their own sample, linked by id; with three standards these
            // are S3 and S4, which the report test expects.
            Sample sample = new Sample();
            sample.setSampleId("S" + w);
            sample.setSampleName("Sample " + w);
            e.getSamples().add(sample);
            e.getPlate().getWells().get(w).setSampleId(sample.getSampleId());
        }
        // Analysis runs before the run is opened, so the document receives an experiment that
        // already has results.
        UIServiceDataProvider.analyze(e);
        PrcDocument.getInstance().openExperiment(e);
        return e;
    }

    private void openTab(int tab) {
        VmProvider.get(HomeViewModel.class).openExperimentView();
        idle();
        VmProvider.get(ExperimentViewModel.class).onCheckChanged(null, tab);
        idle();
    }

    @Test
    public void saveAStandardCurveFromTheFileMenu() throws Exception {
        MainViewModel main = VmProvider.get(MainViewModel.class);
        finishedRun("One", 1);
        main.openFileMenu(shown(activity, MainView.class).getView());
        // Menu item 4 saves the curve; one standard cannot give a curve, so no file dialog opens.
        menu(4);
        assertNull("one standard makes no curve", shown(activity, CustomFileDialog.class));

        finishedRun("Dilution", 5);
        main.openFileMenu(shown(activity, MainView.class).getView());
        menu(4);
        // Confirming with no file chosen still writes a file, which is then read back under the
        // experiment's name.
        pick(activity, null);
        Experiment saved = ExperimentFileHelper.openExperiment(new File(ConfigPath.getCureDir(), "Dilution.std").getPath());
        assertEquals(5, saved.getAnalysis().getResult().getStandardResults().get(0).getNumberOfValidStandard());
    }

    @Test
    public void importAStandardCurveIntoTheAnalysisSettings() throws Exception {
        // The curve file is written directly, not through the menu, so this test does not depend
        // on the save job.
        JsonUtils.writeJsonToFile(finishedRun("Dilution", 5), new File(ConfigPath.getCureDir(), "Dilution.std").getPath());
        Experiment unknowns = finishedRun("Unknowns", 0);
        openTab(5);
        VmProvider.get(ExperimentAnalysisViewModel.class).analysisSetting();
        idle();
        // The view model is taken from the window fragment itself, so it is the instance scoped to
        // that window rather than one from VmProvider.
        AnalysisSettingViewModel settings = new ViewModelProvider(shown(activity, AnalysisSettingWindow.class)).get(AnalysisSettingViewModel.class);

        settings.importCure();
        idle();
        pick(activity, null);
        assertNull("nothing chosen, nothing imported", settings.getLiveModel().getStandardSettingModel().getFileName());

        settings.importCure();
        idle();
        pick(activity, "Dilution.std");
        assertEquals("Dilution.std", settings.getLiveModel().getStandardSettingModel().getFileName());
        settings.getLiveModel().getStandardSettingModel().clickImport(true);
        settings.confirm();
        // Applying the imported curve completes asynchronously: the loop idles every 50 ms until
        // well 4 has a non-zero concentration or ten seconds pass. On timeout it falls through,
        // and the log10 checks below fail.
        for (long end = System.currentTimeMillis() + 10000; unknowns.getAnalysis().getResult().getWcResults().get(4).getConcentration() == 0
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            idle();
        }
        assertTrue(unknowns.getAnalysis().getSetting().getStdCurveSetting().isUsedImportedSetting());
        List<CtWcResult> wells = unknowns.getAnalysis().getResult().getWcResults();
        for (int w = 0; w < 5; w++) {
            // The unknown wells repeat the dilution's midpoints, so through the imported curve
            // well w must read 10^(6 - w) within 0.1 in log10.
            assertEquals(6 - w, Math.log10(wells.get(w).getConcentration()), 0.1);
        }
    }

    @Test
    public void reportOfAFinishedRunAndItsPrintSettings() throws Exception {
        finishedRun("Dilution", 3);
        openTab(6);
        ReportViewModel report = VmProvider.get(ReportViewModel.class);
        assertEquals(1, report.getLiveModel().getReportType());
        // Only wells with a sample give report rows, and the grid's adapter must hold the same
        // two.
        assertEquals(List.of("S3", "S4"), report.getLiveModel().getReportRowItems().stream().map(r -> r.getSampleId()).collect(Collectors.toList()));
        assertEquals(2, ((CustomReportGrid) shown(activity, ReportView.class).getView().findViewById(R.id.reportlv)).getAdapter().getItemCount());

        report.reportSetting();
        idle();
        ReportPrintSettingViewModel print = new ViewModelProvider(shown(activity, ReportPrintSettingWindow.class)).get(ReportPrintSettingViewModel.class);
        print.getLiveModel().setHospitalName("City Hospital");
        // With false the discrimination becomes "style", as checked after confirm.
        print.onCurveDiscrimination(null, false);
        print.confirm();
        idle();
        assertEquals("City Hospital", PrcDocument.getInstance().getExperiment().getReport().getSetting().getHospitalName());
        assertEquals("style", PrcDocument.getInstance().getExperiment().getReport().getSetting().getPcrCurveDiscrimination());
        assertNull(shown(activity, ReportPrintSettingWindow.class));
    }
}
