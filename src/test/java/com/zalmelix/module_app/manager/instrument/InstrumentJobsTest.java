/*
 * Each test starts the app logged in as admin, with SimulatedInstrument and the StandInPc peer
 * answering on their serial paths. It connects InstrumentManager to the instrument and waits until
 * the instrument's feature has been read. The test subscribes to EventBus for every event and
 * keeps them in events; the integers there mark stages the tests wait on, and 2 is awaited at the
 * end of every run. await polls a condition between idles of the main looper and short sleeps.
 * tearDown closes both links and unregisters both ports, so the next test registers them afresh.
 */
package com.zalmelix.module_app.manager.instrument;

import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.login;
import static com.zalmelix.module_app.UserAppStart.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.serialport.SerialPort;

import com.github.mjdev.libaums.fs.UsbFile;
import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.MainView;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.UserAppStart;
import com.zalmelix.module_app.accessor.table.AppUserTable;
import com.zalmelix.module_app.enums.ExperimentStopReason;
import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.manager.experiment.ExperimentEditor;
import com.zalmelix.module_app.manager.helper.ExperimentFileHelper;
import com.zalmelix.module_app.manager.helper.PcrRunHelper;
import com.zalmelix.module_app.manager.service.upgrade.FirmwareUpgradeService;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.model.CtWcResult;
import com.zalmelix.module_app.protocol.SetControlHotLidProtocol;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.JsonUtils;
import com.zalmelix.module_app.utils.MyProcessAsyncTask;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.PlateType;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_common.communication.InstrumentAddress;
import com.zalmelix.module_common.config.ConfigPath;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.device.SimulatedInstrument;
import stubs.device.StandInPc;

/**
 * Runs, the hot lid and firmware upgrade, and PC remote control through the app's instrument
 * link, against the simulated instrument on /dev/ttyS6 and the stand-in PC on /dev/ttyS5.
 */
@RunWith(AppTestRunner.class)
public class InstrumentJobsTest {
    /**
     * Thirty cycles keep a run short while leaving room for Cts between 5 and 30.
     */
    private static final int CYCLES = 30;
    private SimulatedInstrument sim;
    private StandInPc pc;
    private Instrument instrument;
    private MainActivity activity;
    /**
     * The list is synchronized because EventBus's default mode calls onEvent on the posting
     * thread, which need not be the test thread.
     */
    private final List<Object> events = Collections.synchronizedList(new ArrayList<>());

    /**
     * Subscribing to Object receives every event EventBus posts, since event inheritance is on by
     * default.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        // Both serial endpoints are registered before the app starts, so its connections find
        // them.
        sim = SimulatedInstrument.register();
        pc = StandInPc.register();
        activity = UserAppStart.start();
        login("admin", "123456");
        // Registration comes after the login, so events posted during start and login are not in
        // the list.
        EventBus.getDefault().register(this);
        InstrumentManager.Instance().init();
        instrument = InstrumentManager.Instance().getMDeviceIns();
        InstrumentManager.Instance().autoConnect();
        // A feature read back from the device marks the connection as complete.
        await(() -> instrument.getInstFeature() != null);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        instrument.close();
        InstrumentManager.Instance().getPCDeviceIns().close();
        SerialPort.unregister(SimulatedInstrument.PATH);
        SerialPort.unregister(StandInPc.PATH);
    }

    /** Waits while the main thread handles what was posted to it, as the app's main looper does. */
    private static void await(BooleanSupplier condition) {
        // The limit is thirty seconds; the assertion inside the loop fails the test as soon as it
        // is exceeded.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            idle();
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The short sleep lets other threads make progress between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle makes sure work posted as the condition became true has run before the test
        // checks results.
        idle();
    }

    /** A new experiment's program made short: a 10 s hold, then CYCLES cycles of 95 °C and 60 °C. */
    private static Experiment shortExperiment() {
        // Stage 0 is the hold and stage 1 the PCR stage with two steps, which are set to 3 s and 5
        // s.
        Experiment experiment = ExperimentEditor.createExperiment(1);
        RunStage hold = experiment.getRunProgram().getStages().get(0);
        hold.getSteps().get(0).setHoldingSeconds(10);
        RunStage pcr = experiment.getRunProgram().getStages().get(1);
        pcr.setCycleCount(CYCLES);
        pcr.getSteps().get(0).setHoldingSeconds(3);
        pcr.getSteps().get(1).setHoldingSeconds(5);
        return experiment;
    }

    /**
     * The number of stage-1 records is what the tests compare with the program's cycle count.
     */
    private long pcrCycles(Experiment experiment) {
        return experiment.getRawData().stream().filter(r -> r.getStageIndex() == 1).count();
    }

    @Test
    public void connectsAndReadsTheSerialNumber() {
        assertEquals(SimulatedInstrument.SERIAL_NO, instrument.getSerialNo());
        assertEquals(SimulatedInstrument.FIRMWARE, instrument.getFirmwareVersion());
        assertSame(PlateType.Pt16, instrument.plateType());
        assertEquals(5, instrument.getInstFeature().getmChannelCount());
        assertEquals(100, instrument.readPMTInfo().get(0).getSensitivity(), 1e-9);

        // Connecting to a path with neither endpoint on it fails, and afterwards the instrument
        // reports itself disconnected.
        assertFalse(instrument.connect(InstrumentAddress.CreateSerialAddress("/dev/ttyS1")));
        assertFalse(instrument.isConnected());
    }

    @Test
    public void runsATwoStageProgramToItsEndWithCurvesAndCtSaved() throws Exception {
        // every well emptied: the run is refused with the plate message and nothing is sent
        Experiment empty = shortExperiment();
        empty.getPlate().getWells().forEach(w -> w.getTasks().clear());
        PrcDocument.getInstance().setExperiment(empty);
        new PcrRunHelper().startRun();
        String refusal = activity.getString(R.string.Setup_PleaseSetPlate);
        await(() -> refusal.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sim.isRunning());
        // Event 2 never appearing shows that the refused run did not go on to end.
        assertFalse(events.contains(2));

        Experiment experiment = shortExperiment();
        PrcDocument.getInstance().setExperiment(experiment);
        PcrRunHelper helper = new PcrRunHelper();
        helper.startRun();
        // The test waits for event 2, then reads the stop reason from the controller's run
        // context.
        await(() -> events.contains(2));

        assertEquals(ExperimentStopReason.Completed, helper.getRunExperimentController().runExperimentContext.getStopReason());
        assertEquals(CYCLES, pcrCycles(experiment));
        RawFlrData first = experiment.getRawData().get(0);
        RawFlrData last = experiment.getRawData().get(CYCLES - 1);
        // Channel 0 of well 0 must rise more than threefold from the first cycle to the last.
        assertTrue(last.getIntensities()[0][0] > 3 * first.getIntensities()[0][0]);
        // well 4 has no target on channel 1 and stays flat
        assertEquals(first.getIntensities()[0][4], last.getIntensities()[0][4], 0.2 * first.getIntensities()[0][4]);

        // The experiment is saved under its name in the experiment folder and opened again, so the
        // Cts and raw data checked come from the file.
        String path = FileUtils.getExperimentPath(ConfigPath.getExperimentDir(), experiment.getExperimentProperty().getExperimentName());
        JsonUtils.writeJsonToFile(experiment, path);
        Experiment saved = ExperimentFileHelper.openExperiment(path);
        List<CtWcResult> cts = saved.getAnalysis().getResult().getWcResults();
        CtWcResult well0 = ct(cts, 0), well4 = ct(cts, 4), well7 = ct(cts, 7);
        // Well 0 must cross before well 7, both inside the run, and well 4 must have no Ct in that
        // range.
        assertTrue(well0.getCt() > 5 && well0.getCt() < well7.getCt() && well7.getCt() < CYCLES);
        assertFalse(well4.getCt() > 0 && well4.getCt() < CYCLES);
        assertEquals(CYCLES, pcrCycles(saved));
    }

    private static CtWcResult ct(List<CtWcResult> results, int well) {
        // Only channel 0 is searched; get() throws if the well has no result for it.
        return results.stream().filter(r -> r.getChannelIndex() == 0 && r.getWellIndex() == well).findFirst().get();
    }

    @Test
    public void stopsARunMidway() {
        Experiment experiment = shortExperiment();
        // long enough that the run cannot end on its own before the stop, even on a busy machine
        int cycles = 200;
        experiment.getRunProgram().getStages().get(1).setCycleCount(cycles);
        PrcDocument.getInstance().setExperiment(experiment);
        PcrRunHelper helper = new PcrRunHelper();
        helper.startRun();
        // Waiting for three cycles makes the stop land in the PCR stage, after data has started to
        // arrive.
        await(() -> pcrCycles(experiment) >= 3);
        helper.getRunExperimentController().stop();
        await(() -> events.contains(2));

        assertEquals(ExperimentStopReason.UserStop, helper.getRunExperimentController().runExperimentContext.getStopReason());
        assertFalse(sim.isRunning());
        assertTrue(pcrCycles(experiment) < cycles);
    }

    @Test
    public void setsTheHotLidAndUpgradesTheFirmware() throws Exception {
        SetControlHotLidProtocol hotLid = instrument.createProtocol(SetControlHotLidProtocol.class);
        hotLid.setInControl(false);
        hotLid.setHotLidTemp(98);
        // Control is off, the lid is at 98 and the closed temperature at 40; reading the state
        // back shows that the instrument kept all three.
        hotLid.setHotLidClosedTemp(40);
        hotLid.execute();
        instrument.readControlHotLid();
        assertFalse(instrument.isHotLidInControl());
        assertEquals(98, instrument.getHotLidTemp());
        assertEquals(40, instrument.getHotLidClosedTemp());

        byte[] image = new byte[1300];
        for (int i = 0; i < image.length; i++) {
            // The cast keeps the low eight bits of 31i + 7, giving 7, 38, 69 and so on; because
            // the bytes vary, a shifted or truncated copy would not match.
            image[i] = (byte) (i * 31 + 7);
        }
        FirmwareUpgradeService upgrade = new FirmwareUpgradeService(SimulatedInstrument.PATH, usbFile(image),
                new MyProcessAsyncTask(RuntimeEnvironment.getApplication(), null, null, ""));
        upgrade.upgrade();
        assertNull(upgrade.getError());
        assertTrue(upgrade.isUpgradeSuccess());
        assertArrayEquals(image, sim.firmwareImage);
        // The upgrade leaves the link closed, and a fresh connect to the same path succeeds.
        assertFalse(instrument.isConnected());
        assertTrue(instrument.connect(InstrumentAddress.CreateSerialAddress(SimulatedInstrument.PATH)));
    }

    @Test
    public void aFirmwareFileThatFailsToReadIsNotFlashed() throws Exception {
        UsbFile shortRead = usbFile(new byte[700]);
        // getLength reports 1300 while the data holds only 700 bytes, so a read past byte 700
        // throws inside buffer.put and the upgrade must end with an error.
        UsbFile file = (UsbFile) Proxy.newProxyInstance(UsbFile.class.getClassLoader(), new Class[]{UsbFile.class},
                (proxy, method, args) -> method.getName().equals("getLength") ? 1300L : method.invoke(shortRead, args));
        FirmwareUpgradeService upgrade = new FirmwareUpgradeService(SimulatedInstrument.PATH, file,
                new MyProcessAsyncTask(RuntimeEnvironment.getApplication(), null, null, ""));
        upgrade.upgrade();
        assertNotNull(upgrade.getError());
        assertFalse(upgrade.isUpgradeSuccess());
    }

    /** A file on the USB stick as the upgrade reads it: its length and its bytes. */
    private static UsbFile usbFile(byte[] data) {
        // Only getLength and read(offset, buffer) carry data; read fills the buffer's remaining
        // space from data at offset, and every other method returns false if it returns boolean,
        // else null.
        return (UsbFile) Proxy.newProxyInstance(UsbFile.class.getClassLoader(), new Class[]{UsbFile.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getLength":
                    return (long) data.length;
                case "read":
                    ByteBuffer buffer = (ByteBuffer) args[1];
                    // args[0] is a boxed Long, unboxed and then narrowed to an int index; an
                    // offset plus remaining that runs past the data's length throws.
                    buffer.put(data, (int) (long) args[0], buffer.remaining());
                    return null;
                default:
                    return method.getReturnType() == boolean.class ? false : null;
            }
        });
    }

    @Test
    public void anExperimentFileFromThePcStartsARun() throws Exception {
        // The PC link is started separately from the instrument link, and it is ready once pc
        // reports itself linked.
        InstrumentManager.Instance().autoPcConnect();
        await(pc::isLinked);
        // the PC link passes about ten packets a second: one channel, eight quick cycles
        Experiment sent = shortExperiment();
        // subList(1, 5).clear() drops assays 1 to 4 of the first detector and keeps only the
        // first; the plate is then rebuilt with initPlate.
        sent.getDetectors().get(0).getAssayList().subList(1, 5).clear();
        ExperimentEditor.initPlate(sent);
        sent.getRunProgram().getStages().get(1).setCycleCount(8);
        // Every step gets a 1 s hold and a ramp rate of 12, so the whole run fits the link's pace.
        sent.getRunProgram().getStages().forEach(stage -> stage.getSteps().forEach(step -> {
            step.setHoldingSeconds(1);
            step.setRampRate(12);
        }));
        // The experiment reaches the PC as the bytes of its JSON file.
        File file = File.createTempFile("experiment", ".json");
        JsonUtils.writeJsonToFile(sent, file.getPath());
        assertTrue(pc.sendExperiment(Files.readAllBytes(file.toPath())));
        // the app saves the file, and event 6 has HomeViewModel start the PC run
        await(() -> events.contains(1) && PrcDocument.getInstance().getFilePath() != null);

        Experiment running = PrcDocument.getInstance().getExperiment();
        assertTrue(running.isFromPc());
        assertTrue(new File(PrcDocument.getInstance().getFilePath()).exists());
        pc.startRun(sent);
        await(() -> events.contains(2));
        // Once event 2 arrives, the document no longer counts as running, and all 8 cycles have
        // been read.
        assertFalse(PrcDocument.getInstance().isRunning());
        assertEquals(8, pcrCycles(running));
        assertNotNull(pc.await('d', 2000));
    }

    @Test
    public void thePcLogsAUserIn() {
        // The admin session from setUp is ended first, so only the PC can log someone in.
        UserAccessorManager.getInstance().logout();
        InstrumentManager.Instance().autoPcConnect();
        await(pc::isLinked);
        // The user list sent with the login holds just this one record.
        AppUserTable user = new AppUserTable();
        user.userName = "pcuser";
        user.password = "pw1";
        user.userType = 2;
        user.permission = "15";
        assertNotNull(pc.login("pcuser", Collections.singletonList(user)));
        // the login view logs in the user the PC names, with the password it sent
        await(UserAccessorManager.getInstance()::IsLogin);

        assertEquals("pcuser", UserAccessorManager.getInstance().getLoginUser().userName);
        // MainView being visible shows that the app moved on past the login view.
        assertTrue(shown(activity, MainView.class).isVisible());
    }
}
