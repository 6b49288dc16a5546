/*
 * Drives the running app through its own view models to check every job that reads or writes a USB
 * stick: Excel and PDF export, copying files both ways between the stick and the experiment
 * folder, calibration import and export, backup and restore, firmware and APK pick-up, and the
 * reset file read when a stick comes in. Each test plugs in a stick seeded with named files and
 * walks the screens with login, openSetting and an idle after each step. It answers the app's file
 * dialogs through UsbStick, then compares what ended up on the stick with the local files. setUp
 * starts the app afresh with background jobs run inline, and tearDown unplugs the stick and drains
 * what that leaves queued.
 */
package com.zalmelix.module_app.manager.usb;

import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.login;
import static com.zalmelix.module_app.UserAppStart.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.UsbStick;
import com.zalmelix.module_app.UserAppStart;
import com.zalmelix.module_app.algorithms.AnalysisJobsTest;
import com.zalmelix.module_app.accessor.table.AppUserTable;
import com.zalmelix.module_app.config.ConfigHelper;
import com.zalmelix.module_app.databinding.FragmentSampleViewBinding;
import com.zalmelix.module_app.enums.AssayTaskTypeInDef;
import com.zalmelix.module_app.enums.UserTypeInDef;
import com.zalmelix.module_app.manager.helper.PcrRunHelper;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.manager.service.UIServiceDataProvider;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.view.experiment.SampleView;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisViewJobsTest;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.report.PreviewPrintViewModel;
import com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel;
import com.zalmelix.module_app.viewModel.experiment.sample.SampleViewModel;
import com.zalmelix.module_app.viewModel.file.FileManagerViewModel;
import com.zalmelix.module_app.viewModel.file.exp.FileExperimentViewModel;
import com.zalmelix.module_app.viewModel.file.usb.FileUsbViewModel;
import com.zalmelix.module_app.viewModel.home.HomeViewModel;
import com.zalmelix.module_app.viewModel.main.MainViewModel;
import com.zalmelix.module_app.viewModel.setting.SettingViewModel;
import com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsItem;
import com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsViewModel;
import com.zalmelix.module_app.viewModel.setting.backup.BackupViewModel;
import com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel;
import com.zalmelix.module_app.window.PreviewPrintWindow;
import com.zalmelix.module_app.window.ShadowPdfDocument;
import com.zalmelix.module_common.config.ConfigPath;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.device.SimulatedInstrument;

/**
 * Report, Excel, file, calibration, backup and upgrade work on a USB stick (the stand-in: a FAT32
 * image through libaums).
 * Needs the app as it runs (MainActivity, its views, windows, bindings and routes).
 */
@RunWith(AppTestRunner.class)
public class UsbJobsTest {
    /**
     * Serial number that connected() gives the instrument; it also names the per-serial config
     * folder, which the calibration test reads back through getConfigSerialPath(SN).
     */
    private static final String SN = "BF16TEST0001";
    private MainActivity activity;

    @Before
    public void setUp() {
        // the app's background jobs run at once, their results on the next idle
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The returned activity is what UsbStick.pick, UsbStick.saveAs and shown() are given, so
        // dialogs and views are found in the live app.
        activity = UserAppStart.start();
    }

    @After
    public void tearDown() {
        // Runs after every test; the idle that follows processes whatever work the removal queued,
        // before the next test starts the app again.
        UsbMassStorageDevice.unplug(RuntimeEnvironment.getApplication());
        idle();
    }

    /**
     * Settings are opened as the seeded admin, then a tab is chosen by its view id; the idle after
     * each step lets the navigation finish before the caller fetches that tab's view model from
     * VmProvider.
     */
    private static void openSetting(int tab) {
        login("admin", "123456");
        VmProvider.get(HomeViewModel.class).openSetting();
        idle();
        VmProvider.get(SettingViewModel.class).onCheckChanged(null, tab);
        idle();
    }

    // as connecting to the instrument leaves it
    private static void connected() {
        // Only the serial number and its config folder are set, with no device link; the
        // calibration import writes into that serial's folder, as the path in its assertion shows.
        InstrumentManager.Instance().getMDeviceIns().setSerialNo(SN);
        ConfigPath.initSerialFolder(SN);
    }

    /**
     * Reads the whole file as UTF-8 text, the same form UsbStick.text returns, so the two compare
     * directly.
     */
    private static String local(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void exportAnExperimentToExcelOnTheStick() throws Exception {
        UsbStick.plugIn();
        login("admin", "123456");
        // The run comes from AnalysisJobsTest's helper, and analyze computes its results before
        // the experiment is opened, so the quantification sheet has values to export.
        Experiment run = AnalysisJobsTest.run(1, new String[]{"Gene"}, new double[][]{{20}}, 0);
        UIServiceDataProvider.analyze(run);
        PrcDocument.getInstance().openExperiment(run);
        VmProvider.get(HomeViewModel.class).openExperimentView();
        idle();
        VmProvider.get(MainViewModel.class).doMenu(5);
        idle();
        // The menu action is answered by the save dialog that saveAs fills in; the stored name
        // gains the .xlsx extension, as the read below shows.
        UsbStick.saveAs(activity, "run1");

        try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(UsbStick.read("run1.xlsx")))) {
            // the quantification result sheet: each value under its header
            int sheet = R.string.ExperExportItems_QuanResult;
            // rows gets the sheet's string id and a text to find: the localized Well header, then
            // the first well's name; each checked value is taken at its header's column index, so
            // the test does not depend on column order.
            List<String> header = AnalysisViewJobsTest.rows(book, sheet, I18nHelper.getMessage(R.string.Export_Well)).get(0);
            List<String> well = AnalysisViewJobsTest.rows(book, sheet, run.getPlate().getWells().get(0).getName()).get(0);
            assertEquals(AssayTaskTypeInDef.getLocalName(1), well.get(header.indexOf(I18nHelper.getMessage(R.string.Export_Task))));
            assertEquals(run.getDetectors().get(0).getAssayList().get(0).getDyeName(), well.get(header.indexOf(I18nHelper.getMessage(R.string.Export_Dye))));
        }
    }

    @Test
    public void copyFilesBetweenTheStickAndTheExperimentFolder() throws Exception {
        // plugIn takes path and content pairs; usb.exp sits under runs/, so the second copy has to
        // move into that folder first.
        UsbStick.plugIn("runs/usb.exp", "{\"from\":\"usb\"}");
        // Written straight into the experiment folder before the file screen opens, so the listing
        // includes it.
        Files.write(new File(ConfigPath.getExperimentDir(), "local.exp").toPath(), "{\"from\":\"local\"}".getBytes(StandardCharsets.UTF_8));
        login("admin", "123456");
        VmProvider.get(HomeViewModel.class).openFile();
        idle();
        FileExperimentViewModel experiments = VmProvider.get(FileExperimentViewModel.class);
        experiments.setAllSelected();
        // copy only records the selection; nothing is written until pastTo runs on the other tab,
        // reached through onCheckChanged.
        experiments.copy();

        FileManagerViewModel files = VmProvider.get(FileManagerViewModel.class);
        files.onCheckChanged(null, R.id.setting_rd_base_usb);
        idle();
        FileUsbViewModel usb = VmProvider.get(FileUsbViewModel.class);
        usb.pastTo();
        idle();
        assertEquals("{\"from\":\"local\"}", UsbStick.text("local.exp"));

        // search moves the USB view into runs and initSource reloads its listing, so
        // setAllSelected picks usb.exp rather than the root entries such as local.exp and runs.
        usb.getLiveModel().setCurrentUsb(usb.getLiveModel().getCurrentUsb().search("runs"));
        usb.initSource();
        usb.setAllSelected();
        usb.copy();
        files.onCheckChanged(null, R.id.setting_rd_base_exp);
        idle();
        experiments.pastTo();
        idle();
        assertEquals("{\"from\":\"usb\"}", local(ConfigPath.getExperimentDir() + "/usb.exp"));
    }

    @Test
    public void importAndExportCalibrationParameters() throws Exception {
        // Seeds the baseline file at the stick root and an export folder, made to exist by its
        // empty readme, for the export dialog to pick.
        UsbStick.plugIn(ConfigPath.Baseline, "{\"baseline\":1}", "export/readme.txt", "");
        connected();
        openSetting(R.id.has_DrySet);
        AdjustParamsViewModel vm = VmProvider.get(AdjustParamsViewModel.class);
        vm.select();
        idle();
        // select opened the picker; answering it with the baseline file lets importFile copy that
        // file into the serial's config folder.
        UsbStick.pick(activity, ConfigPath.Baseline);
        vm.importFile();
        idle(); // the restart it offers then is left unanswered
        assertEquals("{\"baseline\":1}", local(ConfigPath.getConfigSerialPath(SN) + "/" + ConfigPath.Baseline));

        // Rows come from the list view's adapter, and only rows of type 1 are selected; the
        // assertion below finds the baseline among what is exported.
        Adapter rows = activity.<ListView>findViewById(R.id.caliParams_lv).getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            AdjustParamsItem row = (AdjustParamsItem) rows.getItem(i);
            row.setItemSelected(row.getType() == 1);
        }
        vm.exportFile();
        idle();
        // The export then asks for a target folder, and picking export puts the file at export/
        // followed by the baseline name.
        UsbStick.pick(activity, "export");
        assertEquals("{\"baseline\":1}", UsbStick.text("export/" + ConfigPath.Baseline));
    }

    @Test
    public void backUpToTheStickAndRestore() throws Exception {
        UsbStick.plugIn();
        connected();
        openSetting(R.id.has_DbBackup);
        BackupViewModel vm = VmProvider.get(BackupViewModel.class);
        // Checkboxes 0 and 1 are both ticked, since the checks below expect both the user database
        // and Config/user.properties on the stick.
        vm.clickCk(0);
        vm.clickCk(1);
        vm.backupToUsb();
        idle();
        // A null pick answers the folder dialog with the stick's root, where the database file and
        // the Config folder are found.
        UsbStick.pick(activity, null);
        String properties = ConfigPath.getConfigPath() + "/user.properties";
        assertArrayEquals(Files.readAllBytes(new File(ConfigPath.getUserDbPath()).toPath()), UsbStick.read(ConfigPath.DbAppUserName));
        String backedUp = UsbStick.text("Config/user.properties");
        assertEquals(local(properties), backedUp);

        // A property is changed after the backup so the restore has something to undo; the last
        // check compares with the backed-up text.
        UserAppStart.setProps("logout_time", "30");
        vm.chooseFile();
        idle();
        UsbStick.pick(activity, "Config/user.properties");
        vm.doAutoRecovery();
        idle(); // the restart it offers then is left unanswered
        assertEquals(backedUp, local(properties));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the report's pages are drawn for real
    @Config(shadows = ShadowPdfDocument.class)
    public void reportPdfOnTheStick() throws Exception {
        UsbStick.plugIn();
        // A simulated instrument is registered and connected so that a real run can produce the
        // report's items.
        SimulatedInstrument.register();
        InstrumentManager.Instance().init();
        InstrumentManager.Instance().autoConnect();
        login("admin", "123456");
        VmProvider.get(HomeViewModel.class).openExperimentView();
        idle();
        ExperimentViewModel tabs = VmProvider.get(ExperimentViewModel.class);
        // Tab 3 holds the SampleView that shown() finds below.
        tabs.onCheckChanged(null, 3);
        idle();
        VmProvider.get(SampleViewModel.class).selectAll();
        EditText sampleId = DataBindingUtil.<FragmentSampleViewBinding>getBinding(shown(activity, SampleView.class).getView()).sampleIdTxt;
        sampleId.setText("S1");
        // The focus listener is invoked by hand, as leaving the field would, so whatever the view
        // does on losing focus runs after setText.
        sampleId.getOnFocusChangeListener().onFocusChange(sampleId, false);
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        experiment.getRunProgram().getStages().get(1).setCycleCount(8);
        // judged by Ct: the JVM's DecimalFormat refuses the "0.00E+00" that Android's ICU one
        // takes for the reference concentration
        experiment.getAnalysisSetting2().getDefaultNegativeJudgementSetting().setJudgement(2);
        // The run is started only once the link is up, then awaited until the report has items.
        await(() -> InstrumentManager.Instance().getMDeviceIns().isConnected());
        new PcrRunHelper().startRun();
        await(() -> !experiment.getReport().getItems().isEmpty());

        tabs.onCheckChanged(null, 6);
        idle();
        ReportViewModel report = VmProvider.get(ReportViewModel.class);
        report.selectAll();
        report.export();
        idle();
        // The preview window opened by the export has its own view model store; loadPdf renders
        // the pages, and saveAs then writes report.pdf.
        new ViewModelProvider(shown(activity, PreviewPrintWindow.class)).get(PreviewPrintViewModel.class).loadPdf();
        idle();
        UsbStick.saveAs(activity, "report");
        // The link is closed once the file is saved, so it is shut before any assertion can fail.
        InstrumentManager.Instance().getMDeviceIns().close();

        String pdf = UsbStick.text("report.pdf");
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("/Count 1 ")); // one page: sample S1 with the one detector
        assertTrue(pdf.length() > 10000); // the page holds the report's picture, not a blank one
    }

    /**
     * Polls every 50 ms for up to 60 s, draining the main looper on each turn so results posted
     * there are handled; a condition that turns true on the third poll returns after about 150 ms,
     * and one still false at 60 s fails with "timed out".
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60000; !condition.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
        }
    }

    @Test
    public void findTheFirmwareAndTheApkOnTheStick() throws Exception {
        // An accepted .bin, a .txt of the same pattern that the picker refuses, and an .apk whose
        // content is not an APK.
        UsbStick.plugIn("16pcrMain_Android_V2.bin", "firmware", "16pcrMain_Android_V3.txt", "refused", "bf16.apk", "not an apk");
        SimulatedInstrument sim = SimulatedInstrument.register();
        new File(ConfigHelper.install).mkdirs(); // the device's Download folder
        openSetting(R.id.has_HotUpd);
        HotUpdViewModel vm = VmProvider.get(HotUpdViewModel.class);
        // Slot 0 is the firmware pick and slot 1 the app pick, as the assertions on
        // getFilmUpgradePath and getOperatorUpgradePath show.
        vm.select(0);
        idle();
        UsbStick.pick(activity, "16pcrMain_Android_V2.bin");
        assertEquals("16pcrMain_Android_V2.bin", vm.getLiveModel().getFilmUpgradePath());
        vm.select(0);
        idle();
        UsbStick.pick(activity, "16pcrMain_Android_V3.txt");
        // The refused .txt pick leaves the earlier path in place.
        assertEquals("16pcrMain_Android_V2.bin", vm.getLiveModel().getFilmUpgradePath());
        // the refused pick is not flashed: the accepted file is
        vm.upgrade(0);
        // The simulated instrument keeps the bytes it was sent in firmwareImage; await keeps
        // draining until they arrive.
        await(() -> sim.firmwareImage != null);
        assertEquals("firmware", new String(sim.firmwareImage, StandardCharsets.UTF_8));

        vm.select(1);
        idle();
        UsbStick.pick(activity, "bf16.apk");
        assertEquals("bf16.apk", vm.getLiveModel().getOperatorUpgradePath());
        vm.upgrade(1);
        idle();
        // copied off the stick, then refused as an install: it is not this app's package
        assertEquals("not an apk", local(ConfigHelper.install + "/bf16.apk"));
        assertEquals("bf16.apk", vm.getLiveModel().getOperatorUpgradePath());
    }

    @Test
    public void rootPasswordFileEndsInItsOwnErrorPath() throws Exception {
        // Root's stored password is noted before the stick comes in, so any reset would show as a
        // difference.
        String before = root().password;
        UsbStick.plugIn("reset.pwd", "c2VjcmV0IHJvb3QgcGFzc3dvcmQ=\r\n");

        // read when a stick comes in with no one logged in; the code's AES key is a placeholder,
        // so the line cannot be decrypted: no reset is offered and nothing changes
        assertNotNull(UsbManager.getInstance().getUsbDevice());
        // No fragment tagged confirmDlg means no reset prompt appeared.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("confirmDlg"));
        assertEquals(before, root().password);
        // The file is left on the stick exactly as written, CRLF included.
        assertEquals("c2VjcmV0IHJvb3QgcGFzc3dvcmQ=\r\n", UsbStick.text("reset.pwd"));
    }

    /**
     * Finds the first user whose type is RootUser; get() fails the test if there is none.
     */
    private static AppUserTable root() {
        return UserAccessorManager.getInstance().queryAll().stream()
                .filter(u -> u.userType == UserTypeInDef.RootUser).findFirst().get();
    }
}
