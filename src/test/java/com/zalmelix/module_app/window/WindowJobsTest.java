/*
 * Runs experiment windows end to end inside the app. setUp starts the app, logs in, builds a
 * finished run, opens it and shows the experiment view. Each test switches tabs, opens a window
 * through its caller's view model, edits the window's fragment-scoped view model and confirms,
 * then reads the experiment, the document or the saved configuration to see what the confirm
 * applied. Queued UI work runs through idle(), and background work through await, which polls with
 * a time limit. Other tests re-create the activity with windows open, print a PDF preview, judge
 * melt peaks in the report and run data recovery.
 */
package com.zalmelix.module_app.window;

import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.PrintActivity;
import com.zalmelix.module_app.UserAppStart;
import com.zalmelix.module_app.algorithms.AnalysisJobsTest;
import com.zalmelix.module_app.config.ReportConfigHelper;
import com.zalmelix.module_app.custom.CustomProcessDialog;
import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.manager.experiment.ExperimentEditor;
import com.zalmelix.module_app.manager.helper.AnalysisHelper;
import com.zalmelix.module_app.manager.service.ServiceHelper;
import com.zalmelix.module_app.manager.service.UIServiceDataProvider;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.model.AqReportAssayItem;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_app.utils.WindowUtils;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel;
import com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Sample;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingViewModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.CurveSettingViewModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltAssayModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltEditViewModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel;
import com.zalmelix.module_app.viewModel.experiment.report.PreviewPrintViewModel;
import com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingViewModel;
import com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel;
import com.zalmelix.module_app.viewModel.home.HomeViewModel;
import com.zalmelix.module_app.viewModel.main.MainViewModel;
import com.zalmelix.module_app.viewModel.setting.backup.BackupViewModel;
import com.zalmelix.module_app.viewModel.setting.backup.RecoveryViewModel;
import com.zalmelix.module_app.viewModel.setting.user.UserEditViewModel;
import com.zalmelix.module_common.config.ConfigPath;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.function.BooleanSupplier;

/**
 * Each window opens from its place in the app on its view model, and
 * its confirm applies what was set. The experiment is a finished run of four wells of one assay.
 */
@RunWith(AppTestRunner.class)
public class WindowJobsTest {
    private MainActivity activity;
    private Experiment experiment;

    /**
     * A new experiment as its run ends: its first assay rises in wells 0-3 (samples S0-S3) half way
     * at cycles 20, 22, 24, 26; everything else stays flat. Analysed as the run's end does.
     */
    private static Experiment finishedRun() throws Exception {
        Experiment e = ExperimentEditor.createExperiment(1);
        // Wells 0-3 are tied to samples S0-S3, so the report has four samples.
        for (int w = 0; w < 4; w++) {
            Sample sample = new Sample();
            sample.setSampleId("S" + w);
            e.getSamples().add(sample);
            e.getPlate().getWells().get(w).setSampleId("S" + w);
        }
        List<RawFlrData> raw = new ArrayList<>();
        // 40 cycles of raw data for 8 channels by 16 wells, all in stage 1.
        for (int c = 0; c < 40; c++) {
            double[][] f = new double[8][16];
            for (int ch = 0; ch < 8; ch++) {
                for (int w = 0; w < 16; w++) {
                    // Only channel 0, wells 0-3 rise: a logistic step of 5000 whose midpoint is
                    // where c + 1 = 20 + 2w. For example, well 1 at c = 21 gets 5000 / (1 + e^0) =
                    // 2500. The sine adds at most ±4 of noise to the 1000 baseline.
                    double rise = ch == 0 && w < 4 ? 5000 / (1 + Math.exp(-(c + 1 - 20 - 2 * w) / 1.6)) : 0;
                    f[ch][w] = 1000 + 4 * Math.sin(7.3 * c + w + ch) + rise;
                }
            }
            RawFlrData data = new RawFlrData();
            data.setStageIndex((byte) 1);
            data.setCycleIndex(c);
            data.setRawIntensities(f);
            // Processed intensities start as zero arrays of the same shape.
            data.setIntensities(new double[8][16]);
            raw.add(data);
        }
        e.setRawData(raw);
        e.setRunState(2);
        // The program is cloned, so the run info holds its own copy.
        e.getRunInfo().setProgram(e.getRunProgram().clone());
        e.getAnalysis().setSetting(AnalysisHelper.createDefaultAnalysisSetting(e));
        ServiceHelper.getAnalysisService().autoAnalyze(e);
        return e;
    }

    @Before
    public void setUp() throws Exception {
        activity = UserAppStart.start();
        login("admin", "123456");
        experiment = finishedRun();
        PrcDocument.getInstance().openExperiment(experiment);
        // openExperimentView shows the opened run, and idle lets the view appear before a test
        // starts.
        VmProvider.get(HomeViewModel.class).openExperimentView();
        idle();
    }

    private void tab(int viewId) {
        // The group argument is null, so only the checked id picks the tab; these tests use 5
        // before analysis windows and 6 before report windows.
        VmProvider.get(ExperimentViewModel.class).onCheckChanged(null, viewId);
        idle();
    }

    /** The view model of the shown window of the given class. */
    private <T extends ViewModel> T shownVm(Class<? extends Fragment> window, Class<T> vm) {
        Fragment f = UserAppStart.shown(activity, window);
        assertNotNull(window.getSimpleName(), f);
        // For a window that gets its view model with ViewModelProvider on itself, as
        // ReportPrintSettingWindow does, this returns the same instance, so edits reach the shown
        // window.
        return new ViewModelProvider(f).get(vm);
    }

    /** Lets the main looper and the app's background work run until done holds (10 s at most). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before any wait. 200 rounds of idle and a 50 ms sleep bound the
        // wait at about 10 s, after which the assertion fails.
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 200 && !ok; i++) {
            idle();
            Thread.sleep(50);
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }

    private double ct(int well) {
        // The Ct of the given well in the result list of the first detector's first assay.
        return experiment.getCtWcResults(experiment.getDetectors().get(0).getAssayList().get(0)).get(well).getCt();
    }

    @Test
    public void analysisSettingsReanalyse() throws Exception {
        tab(5);
        double before = ct(0);
        VmProvider.get(ExperimentAnalysisViewModel.class).analysisSetting();
        idle();
        AnalysisSettingViewModel vm = shownVm(AnalysisSettingWindow.class, AnalysisSettingViewModel.class);
        vm.getLiveModel().getCtAnalysisSettingModel().getDetectorCtSettings().get(0).setAutomaticThreshold(false);
        // A fixed threshold of 4000, well up the 5000 rise, makes well 0 cross later, so its Ct
        // must grow by more than one cycle. await is needed because the re-analysis is not
        // finished when confirm returns.
        vm.getLiveModel().getCtAnalysisSettingModel().getDetectorCtSettings().get(0).setThresholdText("4000");
        vm.confirm();
        await(() -> ct(0) > before + 1);
        assertEquals(4000, experiment.getAnalysis().getSetting().getCtSetting().getAssaySettings().get(0).getThreshold(), 0);
    }

    @Test
    public void curveSettingsAreKept() {
        tab(5);
        VmProvider.get(ExperimentAnalysisViewModel.class).curveSetting();
        idle();
        CurveSettingViewModel vm = shownVm(CurveSettingWindow.class, CurveSettingViewModel.class);
        boolean threshold = vm.getLiveModel().isShowThreshold();
        // checkThreshold toggles the flag, so the saved value must be the opposite of the one
        // read. The window must be closed after confirm.
        vm.checkThreshold();
        vm.getLiveModel().setGraphIntensity(1);
        vm.confirm();
        idle();
        assertEquals(!threshold, PrcDocument.getInstance().getCurveSettingConfig().isShowThreshold());
        assertEquals(1, PrcDocument.getInstance().getCurveSettingConfig().getGraphIntensity());
        assertEquals(null, UserAppStart.shown(activity, CurveSettingWindow.class));
    }

    @Test
    public void negativeJudgementIsApplied() {
        tab(5);
        VmProvider.get(ExperimentAnalysisViewModel.class).negativeSetting();
        idle();
        NegativeSettingViewModel vm = shownVm(NegativeSettingWindow.class, NegativeSettingViewModel.class);
        // Judgement 2 with a reference of 25; the report item checked below shows that this judges
        // by Ct.
        vm.getLiveModel().getNegativeCtSettingModel().setDefaultJudgement(2);
        vm.getLiveModel().getNegativeCtSettingModel().setDefaultReferenceCtTxt("25");

        // View 2 is the melt page, where the first assay must be selected before the edit window
        // opens.
        vm.switchView(2);
        NegativeMeltAssayModel melt = vm.getLiveModel().getNegativeMeltSettingModel().getSettingModels().get(0);
        melt.setItemSelected(true);
        vm.showMeltEdit();
        idle();
        NegativeMeltEditViewModel edit = shownVm(NegativeMeltEditWindow.class, NegativeMeltEditViewModel.class);
        edit.getLiveModel().setQualityTemp1("60");
        edit.getLiveModel().setQualityTemp2("90");
        // add creates the alias row edited next. The assay stores "low,high" for quality and
        // "alias-low,high" for positive ranges.
        edit.add();
        edit.getLiveModel().getMeltAliasModelList().get(0).setMeltAlias("A");
        edit.getLiveModel().getMeltAliasModelList().get(0).setPositiveTemp1("80");
        edit.getLiveModel().getMeltAliasModelList().get(0).setPositiveTemp2("85");
        edit.confirm();
        idle();
        vm.confirm();
        idle();

        Assay assay = experiment.getDetectors().get(0).getAssayList().get(0);
        assertEquals("60,90", assay.getQualityTemp());
        assertEquals("A-80,85", assay.getPositiveTemp());
        // The report items are read after the report tab is shown.
        tab(6);
        AqReportAssayItem item = experiment.getReport().getItems().get(0).getAqAssays().get(0);
        assertTrue(item.isJudgeByCt());
        assertEquals(25, item.getReferenceValue(), 0);
    }

    @Test
    public void reportPrintSettingsAreKept() {
        tab(6);
        VmProvider.get(ReportViewModel.class).reportSetting();
        idle();
        ReportPrintSettingViewModel vm = shownVm(ReportPrintSettingWindow.class, ReportPrintSettingViewModel.class);
        vm.getLiveModel().setHospitalName("North Lab");
        vm.getLiveModel().setTester("Ann");
        // Confirm writes into the experiment's own report setting.
        vm.confirm();
        idle();
        assertEquals("North Lab", experiment.getReport().getSetting().getHospitalName());
        assertEquals("Ann", experiment.getReport().getSetting().getTester());

        // a default saved over an earlier one replaces it
        for (String hospital : new String[]{"East Lab", "West Lab"}) {
            VmProvider.get(ReportViewModel.class).reportSetting();
            idle();
            ReportPrintSettingViewModel again = shownVm(ReportPrintSettingWindow.class, ReportPrintSettingViewModel.class);
            again.getLiveModel().setHospitalName(hospital);
            // saveDefault stores under the report type, which is read below as the key; the second
            // save must replace the first.
            again.saveDefault();
            idle();
        }
        int type = VmProvider.get(ReportViewModel.class).getLiveModel().getReportType();
        assertEquals("West Lab", ReportConfigHelper.LoadSetting(type).getHospitalName());
    }

    @Test
    public void windowsOpenWhenTheActivityIsRecreatedComeBackWithTheirArguments() throws Exception {
        tab(6);
        // Three things are open before re-creation: this window, the user edit window opened by
        // chgPsw, and a progress dialog whose task blocks on the semaphore.
        VmProvider.get(ReportViewModel.class).reportSetting();
        VmProvider.get(MainViewModel.class).chgPsw();
        Semaphore copying = new Semaphore(0);
        int[] finished = {0};
        WaitingBoxUtils.processWaiting(task -> {
            copying.acquireUninterruptibly();
            return 1;
        }, result -> finished[0] = result, "Copying");
        idle();
        int type = VmProvider.get(ReportViewModel.class).getLiveModel().getReportType();
        activity.recreate();
        idle();
        // recreate replaces the activity, so the new one is fetched before looking up windows.
        activity = (MainActivity) WindowUtils.getActivity();
        // The type comes back from the arguments the window wrote in its constructor.
        assertEquals(type, shownVm(ReportPrintSettingWindow.class, ReportPrintSettingViewModel.class).getReportType());
        assertEquals(UserAccessorManager.getInstance().getLoginUser().id, shownVm(UserEditWindow.class, UserEditViewModel.class).getLiveModel().getUserId());
        assertNotNull(UserAppStart.shown(activity, CustomProcessDialog.class));
        // Releasing lets the task return 1. Its result callback then runs, and the progress dialog
        // must close.
        copying.release();
        await(() -> finished[0] == 1);
        assertEquals(null, UserAppStart.shown(activity, CustomProcessDialog.class));
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void printPreviewHandsAPdfToPrintActivity() throws Exception {
        // Judged by Ct: a concentration reference is printed with the pattern "0.00E+00", which
        // Android's DecimalFormat reads and the JVM's rejects.
        experiment.getAnalysisSetting2().getDefaultNegativeJudgementSetting().setJudgement(2);
        tab(6);
        // View 1 with all four samples selected; four preview pages are awaited.
        VmProvider.get(ReportViewModel.class).switchView(1);
        VmProvider.get(ReportViewModel.class).selectAll();
        VmProvider.get(ReportViewModel.class).printPreview();
        idle();
        PreviewPrintViewModel vm = shownVm(PreviewPrintWindow.class, PreviewPrintViewModel.class);
        await(() -> vm.getLiveModel().getModelList().size() == 4);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) ;
        vm.print(null);
        Intent[] started = new Intent[1];
        await(() -> (started[0] = app.getNextStartedActivity()) != null);
        assertEquals(PrintActivity.class.getName(), started[0].getComponent().getClassName());
        // The PDF is read from the file behind the fileUri extra. "/Count 4" is the page count in
        // the PDF's page tree.
        String pdf = new String(Files.readAllBytes(new File(((Uri) started[0].getParcelableExtra("fileUri")).getPath()).toPath()));
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("/Count 4"));
    }

    @Test
    public void meltReportJudgesPeaksByTheSavedPositiveRange() throws Exception {
        // one sample, two assays whose melt peaks stand at 78.4 °C
        Experiment melt = AnalysisJobsTest.run(2, new String[]{"Gene", "Ref"}, new double[][]{{20, 20}}, 78.4);
        Sample sample = new Sample();
        sample.setSampleId("S0");
        melt.getSamples().add(sample);
        melt.getPlate().getWells().get(0).setSampleId("S0");
        // as the negative judgement window saves them: "alias-low,high" parts joined by ";"
        melt.getDetectors().get(0).getAssayList().get(0).setPositiveTemp("A-60,65;B-77,80");
        melt.getDetectors().get(1).getAssayList().get(0).setPositiveTemp("A-85,88");
        // Analysed again after the ranges are set, before the report reads them.
        UIServiceDataProvider.analyze(melt);
        PrcDocument.getInstance().openExperiment(melt);
        tab(6);
        ReportViewModel report = VmProvider.get(ReportViewModel.class);
        // View 3 with everything selected gives one page per target, two here.
        report.switchView(3);
        report.selectAll();
        report.printPreview();
        idle();
        PreviewPrintViewModel vm = shownVm(PreviewPrintWindow.class, PreviewPrintViewModel.class);
        await(() -> vm.getLiveModel().getModelList().size() == 2); // a page per target
        List<String> conclusions = new ArrayList<>();
        vm.getLiveModel().getModelList().forEach(page -> page.getModels().forEach(row -> conclusions.add(row.getConclusion())));
        // Gene's peak at 78.4 lies in B's 77-80, so it is positive. Ref's only range, 85-88,
        // misses it, so it is negative, in that order.
        assertEquals(List.of(I18nHelper.getMessage("Report_Melt_Positive"), I18nHelper.getMessage("Report_Melt_Negative")), conclusions);
    }

    @Test
    public void recoveryAsksForItsPasswordAndClearsTheDataFolders() throws Exception {
        File experiments = new File(ConfigPath.getExperimentDir());
        experiments.mkdirs();
        // A file in the experiment folder, so its removal shows that recovery cleared the folder.
        Files.write(new File(experiments, "old.json").toPath(), "{}".getBytes());
        VmProvider.get(BackupViewModel.class).openRecoveryWindow();
        idle();
        DialogConfirmViewModel password = VmProvider.get(DialogConfirmViewModel.class);
        password.getLiveModel().setDlgInput("wrong");
        // A wrong password opens no recovery window.
        password.confirm();
        idle();
        assertEquals(null, UserAppStart.shown(activity, RecoveryWindow.class));

        VmProvider.get(BackupViewModel.class).openRecoveryWindow();
        idle();
        // The same password view model, now given the recovery password, lets the window open.
        password.getLiveModel().setDlgInput("<recovery-password>");
        password.confirm();
        idle();
        RecoveryViewModel vm = shownVm(RecoveryWindow.class, RecoveryViewModel.class);
        vm.confirm();
        // Recovery runs in the background, and the window closing marks its end. After that the
        // experiment, curve and template folders must be gone.
        await(() -> UserAppStart.shown(activity, RecoveryWindow.class) == null);
        assertFalse(experiments.exists());
        assertFalse(new File(ConfigPath.getCureDir()).exists());
        assertFalse(new File(ConfigPath.getTemplateDir()).exists());
    }
}
