/*
 * Drives one instrument experiment run from setup to end. run, or pcRun for runs started on a PC,
 * resets the per-run flags, registers packetHandler on the current instrument, sends or adjusts
 * the setup, then blocks in waitRunEnd, which polls every 100 ms. The received-packet handlers
 * write into the shared ExperimentRunContext: they merge runtime info and count it, set
 * _runCompleted or a stop reason, and pass fluorescence on to _flrProcessor. The wait ends on
 * completion, a user stop, a fatal fault, a lost connection, runtime silence or too many handler
 * errors. Afterwards the handler is removed, a localized message is recorded when the run did not
 * complete, post-run processing runs and the run state goes from 1 to 2.
 */
package com.zalmelix.module_app.manager.experiment;

import com.zalmelix.module_app.config.ReportConfigHelper;
import com.zalmelix.module_app.contants.AppConsts;
import com.zalmelix.module_app.enums.ExperimentStopReason;
import com.zalmelix.module_app.enums.FluorescenceInfo;
import com.zalmelix.module_app.enums.InstrumentFaltType;
import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.enums.RunMode;
import com.zalmelix.module_app.manager.helper.BuzzerAlarmSettingHelper;
import com.zalmelix.module_app.manager.helper.InstrumentFaltHelper;
import com.zalmelix.module_app.manager.instrument.Instrument;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.manager.service.ReceivedFluorescenceService;
import com.zalmelix.module_app.protocol.PacketParser;
import com.zalmelix.module_app.protocol.PlusAndMinusCycleProtocol;
import com.zalmelix.module_app.protocol.SendLightProtocol;
import com.zalmelix.module_app.protocol.SendRunStageProtocol;
import com.zalmelix.module_app.protocol.SetAlarmModeProtocol;
import com.zalmelix.module_app.protocol.SetCoverTempOrTubeVolumeProtocol;
import com.zalmelix.module_app.protocol.SetRemainingTimeProtocol;
import com.zalmelix.module_app.protocol.SkipCurrentRunStageProtocol;
import com.zalmelix.module_app.protocol.StartRunProtocol;
import com.zalmelix.module_app.protocol.StopRunProtocol;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.JsonUtils;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.BuzzerAlarmSetting;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunProgram;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage01;
import com.zalmelix.module_app.viewModel.experiment.common.RunUnitInfo;
import com.zalmelix.module_app.viewModel.experiment.common.RuntimeInfo;
import com.zalmelix.module_common.communication.ProtocolTypes;
import com.zalmelix.module_common.communication.packet.Packet;
import com.zalmelix.module_common.communication.packet.PacketHandler;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.LogUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ExperimentRunController {
    /// <summary>
    /// 已接收到的运行实时信息的数量。
    /// 这个数量用于一些需要根据不同的实时信息执行功能的流程。
    /// </summary>
    private int _receivedRuntimeCount = 0;
    /// <summary>
    /// 用于标识实验是否正常运行结束。
    /// </summary>
    private boolean _runCompleted = false;
    /// <summary>
    /// 是否由于用户请求，而主动停止该实验。
    /// 在有些仪器型号上，由于用户请求停止实验本质上仍为运行结束。
    /// </summary>
    private boolean _userRequestStop = false;
    /// <summary>
    /// 是否忽略设备返回的荧光强度实时信息。
    /// </summary>
    private boolean _ignoreReceivedFlrIntensity = false;
    /// <summary>
    /// 处理数据包时发生未捕获异常的数量。
    /// 超过10次时，就认为实验中断。
    /// </summary>
    private int _unknownErrorCount = 0;
    /**
     * Holds the string resource id looked up from the stop reason name in run and pcRun; for
     * example, stop reason Communication is looked up as the resource named
     * Setup.StopReasonCommunication.
     */
    private int id = 0;
    /**
     * 实验运行上下文
     */
    private ExperimentRunContext context;
    /**
     * Stays registered on the instrument for the whole run. Each command type is tested by its own
     * if. Fluorescence packets are skipped once _ignoreReceivedFlrIntensity is set after a user
     * stop. An exception from any handler is logged and counted, and waitRunEnd aborts once more
     * than 10 have been counted.
     */
    PacketHandler packetHandler = (packet) -> {
        try {
            // 运行实时信息
            if (packet.getCommand() == ProtocolTypes.ReceivedRuntime.getType()) {
                this.handleRuntimeInfo(packet);
            }
            // 荧光强度
            if (!_ignoreReceivedFlrIntensity && packet.getCommand() == ProtocolTypes.ReceivedFluorescence.getType()) {
                this.handleFluorescence(packet);
            }
            // 干燥&运行结束
            if (packet.getCommand() == ProtocolTypes.ReceivedDryOrRunEnd.getType()) {
                this.handleDryOrRunEnd(packet);
            }
            // 设备故障
            if (packet.getCommand() == ProtocolTypes.ReceivedFalt.getType()) {
                this.handleInstrumentFalt(packet);
            }
            // 开始运行
            if (packet.getCommand() == ProtocolTypes.StartRun.getType()) {
                this.handleStartRun(packet);
            }
        } catch (Exception e) {
            _unknownErrorCount++;
            e.printStackTrace();
            LogUtils.error("packetHandler_error:" + e.getMessage());
        }
    };
    /**
     * Added only by handleStartRun for experiments started from a PC, and removed at the end of
     * pcRun. A StopRun packet from the instrument sets _userRequestStop, which waitRunEnd handles
     * the same way as a local stop request.
     */
    PacketHandler stopRunPacketHandler = (packet) -> {
        try {
            if (packet.getCommand() == ProtocolTypes.StopRun.getType()) {
                this._userRequestStop = true;
            }
        } catch (Exception e) {
            _unknownErrorCount++;
            e.printStackTrace();
            LogUtils.error("packetHandler_error:" + e.getMessage());
        }
    };
    /**
     * Shared run state (experiment, instrument, run stages, stop reason, fault and run state). The
     * packet handlers and waitRunEnd communicate through it and through the flags above.
     */
    private ExperimentRunContext _context;
    /**
     * 荧光强度处理器
     */
    private ReceivedFluorescenceService _flrProcessor;

    public ExperimentRunController() {
    }

    /**
     * run, pcRun and the handlers need both _context and _flrProcessor, and only this constructor
     * sets them.
     */
    public ExperimentRunController(ExperimentRunContext context) {
        _context = context;
        _flrProcessor = new ReceivedFluorescenceService(context);
    }

    /**
     * Blocks the caller until the run ends. The flags are reset first so the same controller can
     * run again. The handler is added before startRun, so packets that arrive during setup are
     * already dispatched.
     */
    public void run() {
        //清理
        _context.setRunState(1);
        this._ignoreReceivedFlrIntensity = false;
        this._unknownErrorCount = 0;
        this._userRequestStop = false;
        this._runCompleted = false;
        this._receivedRuntimeCount = 0;
        this._context.setStopReason(ExperimentStopReason.Unknown);
        //添加接收包处理器
        addReceivedPacketHandler();
        _context.getExperiment().setRunFlrIntensityVersion(0);
        //开始运行
        startRun();
        //等待运行结束（命令通信失败/运行完成/用户请求停止）
        try {
            waitRunEnd();
        } catch (Exception e) {
            LogUtils.error("Stop run because of exception:" + e.getMessage());
            OperatorLogManager.getInstance().addAlarmLog("Stop run because of exception:" + e.getMessage());
            // Even when waitRunEnd throws, a stop command is still attempted. Its own failure is
            // swallowed so the message, cleanup and post-run steps below still happen.
            try {
                this._context.instrument.createProtocol(StopRunProtocol.class).execute();
            } catch (Exception ex) {
            }
        }
        // Any reason other than Completed is turned into a resource name, for example UserStop
        // becomes Setup.StopReasonUserStop. Its text becomes the run message and an alarm log
        // entry. A failed lookup is only logged, and the run still finishes.
        if (_context.getStopReason() != ExperimentStopReason.Completed) {
            try {
                this.id = AppUtils.getLContext().getResources().getIdentifier(String.format("Setup.StopReason%1$s", _context.getStopReason().toString()), "string", AppUtils.getContext().getPackageName());
                _context.getExperiment().getRunInfo().setMessage(AppUtils.getLContext().getString(this.id));
                OperatorLogManager.getInstance().addAlarmLog(AppUtils.getLContext().getString(this.id));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.error(e.getMessage());
            }
        }
        // Removing the handler first stops further packets from reaching the handlers while
        // processAfterRunEnd works on the data.
        removeReceivedPacketHandler();
        //实验结束后数据处理
        processAfterRunEnd();
        //实验结束
        _context.setRunState(2);
        LogUtils.debugger(String.format("Experiment stop.(StopReason=%1$s)", _context.getStopReason().toString()));
    }

    /**
     * PC实验运行控制
     */
    public void pcRun() {
        //清理
        _context.setRunState(1);
        // Same sequence as run, with three differences: setup only adjusts gains locally through
        // startPcRun, no stop command is sent when waitRunEnd throws, and stopRunPacketHandler is
        // removed as well.
        this._ignoreReceivedFlrIntensity = false;
        this._unknownErrorCount = 0;
        this._userRequestStop = false;
        this._runCompleted = false;
        this._receivedRuntimeCount = 0;
        this._context.setStopReason(ExperimentStopReason.Unknown);
        //添加接收包处理器
        addReceivedPacketHandler();
        _context.getExperiment().setRunFlrIntensityVersion(0);
        //开始运行
        startPcRun();
        //等待运行结束（命令通信失败/运行完成/用户请求停止）
        try {
            waitRunEnd();
        } catch (Exception e) {
            LogUtils.error("Stop run because of exception:" + e.getMessage());
            OperatorLogManager.getInstance().addAlarmLog("Stop run because of exception:" + e.getMessage());
        }

        if (_context.getStopReason() != ExperimentStopReason.Completed) {
            try {
                this.id = AppUtils.getLContext().getResources().getIdentifier(String.format("Setup.StopReason%1$s", _context.getStopReason().toString()), "string", AppUtils.getContext().getPackageName());
                _context.getExperiment().getRunInfo().setMessage(AppUtils.getLContext().getString(this.id));
                OperatorLogManager.getInstance().addAlarmLog(AppUtils.getLContext().getString(this.id));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.error(e.getMessage());
            }
        }
        removeReceivedPacketHandler();
        // handleStartRun may have added stopRunPacketHandler during this run, so it is removed
        // together with packetHandler.
        InstrumentManager.Instance().getMDeviceIns().removeHandlePacketHandlers(stopRunPacketHandler);
        //实验结束后数据处理
        processAfterRunEnd();
        //实验结束
        _context.setRunState(2);
        LogUtils.debugger(String.format("Experiment stop.(StopReason=%1$s)", this._context.getStopReason().toString()));
    }

    /**
     * Called by run and pcRun before any command is sent. RunExperimentController.clearHandler
     * reaches the matching remove.
     */
    public void addReceivedPacketHandler() {
        InstrumentManager.Instance().getMDeviceIns().addHandlePacketHandlers(packetHandler);
    }

    public void removeReceivedPacketHandler() {
        InstrumentManager.Instance().getMDeviceIns().removeHandlePacketHandlers(packetHandler);
    }

    /**
     * 在实验运行结束后的处理步骤。
     */
    private void processAfterRunEnd() {
        // On a completed run, calibration-type measurements need no extra step here. Other
        // experiments get their report settings loaded with keys 1 and 3. A load failure is logged
        // as an alarm and does not change the stop reason.
        if (_context.getStopReason() == ExperimentStopReason.Completed) {
            //如果是荧光校准
            if (_context.getExperiment().isBaselineMeasurement() || _context.getExperiment().isCrosstalkCorrectionParameterMeasurement() || _context.getExperiment().isCrosstalkGainParameterMeasurement() || _context.getExperiment().isReferenceGainMeasurement() || _context.getExperiment().isProportionMeasurement() || _context.getExperiment().isWellCalMeasurement()) {
                //暂时啥也不干
            }
            //如果是普通实验
            else {
                Experiment experiment = _context.getExperiment();
                try {
                    experiment.getReport().setSetting(ReportConfigHelper.LoadSetting(1));
                    experiment.getReport().setMeltSetting(ReportConfigHelper.LoadSetting(3));
                } catch (Exception e) {
                    LogUtils.error("Failed to set setting of report, error:" + e.getMessage());
                    OperatorLogManager.getInstance().addAlarmLog("Failed to set setting of report");
                }
            }
        }
        else {
            // For any other stop reason the final cycle may be partial. If the last channel of the
            // current cycle never arrived, _flrProcessor fills in that cycle's missing
            // intensities.
            if (!_flrProcessor.isReceivedCurrentCycleLastChannelIntensity()) {
                //当前循环没有收到最后一个通道的荧光强度数据，补齐最后一个循环的强度。
                _flrProcessor.patchLastCycleIntensities();
            }
        }
    }

    /**
     * 从PC开始运行
     */
    private void handleStartRun(Packet packet) {
        // Runs when the instrument reports a StartRun packet. Only experiments marked as from a PC
        // add stopRunPacketHandler, so a later StopRun packet ends this run.
        if (_context.getExperiment().isFromPc()) {
            InstrumentManager.Instance().getMDeviceIns().addHandlePacketHandlers(stopRunPacketHandler);
        }
    }

    /**
     * The loop keeps waiting while the run has not completed and no handler has moved the stop
     * reason away from Unknown. A break (user stop or error limit) leads to the stop command
     * below. A lost connection or runtime silence returns directly. A completed run finally gets
     * stop reason Completed.
     */
    private void waitRunEnd() {
        long START_RUNTIME_INFO_RECEIVE_TIMEOUT = 30000;
        long dfRUNTIME_INFO_RECEIVE_TIMEOUT = START_RUNTIME_INFO_RECEIVE_TIMEOUT;

        long nextTime = System.currentTimeMillis() + dfRUNTIME_INFO_RECEIVE_TIMEOUT;
        int runtimeInfoReceiveTimeoutEclipsed = 0;
        long lastRuntimeCount = _receivedRuntimeCount;
        int receivedRuntimeCount;
        //如果实验没有运行结束，一直循环等待。
        while (!_runCompleted && _context.getStopReason() == ExperimentStopReason.Unknown) {
            //如果是用户请求结束实验。如果最后一个通道的数据（当前通道的数据）已经接收到，那么结束实验等待。
            if (_userRequestStop && _flrProcessor.isReceivedCurrentCycleLastChannelIntensity()) {
                LogUtils.debugger("User stop experiment.last channel intensity is received.");
                _ignoreReceivedFlrIntensity = true;
                this._context.setStopReason(ExperimentStopReason.UserStop);
                break;
            }
            //如果仪器无法通信，跳出实验运行等待。
            if (!_context.instrument.checkConnected()) {
                this._context.setStopReason(ExperimentStopReason.Communication);
                return;
            }
            //超时计时
            try {
                Thread.sleep(100);
            } catch (Exception ex) {
            }

            // Silence is counted in polling steps. Each 100 ms step without a new runtime packet
            // adds 100, and any new packet resets the count to 0. For example, 301 quiet steps
            // give 30100, which exceeds the 30000 limit.
            receivedRuntimeCount = _receivedRuntimeCount;
            if (lastRuntimeCount != receivedRuntimeCount) {
                lastRuntimeCount = receivedRuntimeCount;
                runtimeInfoReceiveTimeoutEclipsed = 0;
            }
            else {
                runtimeInfoReceiveTimeoutEclipsed += 100;
            }
            //如果由于接收运行信息超时所跳出当前循环。
            if (runtimeInfoReceiveTimeoutEclipsed > START_RUNTIME_INFO_RECEIVE_TIMEOUT) {
                LogUtils.error("Stop run because of disconnect from instrument.");
                OperatorLogManager.getInstance().addAlarmLog("Stop run because of disconnect from instrument.");
                return;
            }
            //无法继续捕获处理数据。
            if (_unknownErrorCount > 10) {
                LogUtils.error("Stop run because of too many unhandled exception.");
                OperatorLogManager.getInstance().addAlarmLog("Stop run because of too many unhandled exception.");
                _context.setStopReason(ExperimentStopReason.Unknown);
                break;
            }
            if (nextTime < System.currentTimeMillis()) {
                nextTime = System.currentTimeMillis() + dfRUNTIME_INFO_RECEIVE_TIMEOUT;
            }
        }
        // An incomplete run on a connected instrument is told to stop; a send failure is only
        // logged. A run ended by _runCompleted, including the infinite-unit case, gets no stop
        // command.
        if (!_runCompleted && _context.instrument.checkConnected()) {
            //停止运行，并等待其运行结束。
            try {
                this._context.instrument.createProtocol(StopRunProtocol.class).execute();
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtils.error(ex.getMessage());
            }
        }
        // _runCompleted overrides a stop reason a handler set earlier. For example, a fault
        // followed by the run-end packet before this check still yields Completed.
        if (_runCompleted) {
            _context.setStopReason(ExperimentStopReason.Completed);
        }
        //如果不是因为实验正常运行结束而跳出循环，直接结束。后续交给用户处理。
    }

    /**
     * 向仪器发送实验运行所必要的参数。
     */
    private int startRun() {
        // Sends the setup in a fixed order: stop any current run, read PMT info, send gain and
        // reference, alarm mode, cover temperature and tube volume, one command per run stage,
        // then start and read the run minutes. The experiment comes from PrcDocument, not from
        // _context. The method always returns 1, and a throwing command propagates out of run.
        Instrument device = InstrumentManager.Instance().getMDeviceIns();
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        RunProgram program = experiment.getRunInfo().getProgram();
        //停止运行
        device.createProtocol(StopRunProtocol.class).execute();
        //读取PMT信息
        device.readPMTInfo();
        //发送增益、参考
        SendLightProtocol sendLightProtocol = device.createProtocol(SendLightProtocol.class);
        sendLightProtocol.plateType = device.plateType();
        sendLightProtocol.gainSetting = experiment.getGainSetting();
        sendLightProtocol.experiment = experiment;
        // Reference gain measurements send real gain type 1; every other experiment sends 2.
        if (experiment.isReferenceGainMeasurement()) {
            sendLightProtocol.realGainType = 1;
        }
        else {
            sendLightProtocol.realGainType = 2;
            //如果使用自动Gain并且当前实验是分区选点，Gain设置和标准设置一样
            if (experiment.canUseAutoGain()) {
                if (experiment.getCalibration().getGain().getGainType() == 1) {
                    for (int i = 0; i < experiment.getCalibration().getGain().getGains().length; i++) {
                        experiment.getCalibration().getGain().getGains()[i] = AppConsts.DefaultGain();
                    }
                }
            }
        }
        sendLightProtocol.execute();
        //发送报警模式
        //如果设置未加载，从文件中读取。
        SetAlarmModeProtocol setAlarmModeProtocol = device.createProtocol(SetAlarmModeProtocol.class);
        // The buzzer setting is read through BuzzerAlarmSettingHelper on every start. The alarm
        // seconds are narrowed to a byte for the protocol field.
        BuzzerAlarmSetting setting = BuzzerAlarmSettingHelper.readAlarmSetting();
        setAlarmModeProtocol.isAlarmEnabled = setting.isAlarmEnabled();
        setAlarmModeProtocol.alarmSeconds = (byte) setting.getAlarmSeconds();
        setAlarmModeProtocol.execute();
        //发送热盖温度和管体积
        SetCoverTempOrTubeVolumeProtocol setCoverTempOrTubeVolumeProtocol = device.createProtocol(SetCoverTempOrTubeVolumeProtocol.class);
        setCoverTempOrTubeVolumeProtocol.isCoverEnabled = program.isCoverEnabled();
        setCoverTempOrTubeVolumeProtocol.coverTemp = program.getCoverTemp();
        setCoverTempOrTubeVolumeProtocol.tubeVolume = program.getTubeVolume();
        setCoverTempOrTubeVolumeProtocol.runMode = program.getRunMode();
        setCoverTempOrTubeVolumeProtocol.execute();
        //发送运行实验
        SendRunStageProtocol sendRunStageProtocol = device.createProtocol(SendRunStageProtocol.class);
        RunStage01 preStage = null;
        // Stages come from the context in order, and one protocol object is reused for all of
        // them. preStage remembers the stage just sent so that a melting stage can carry its
        // starting temperature.
        for (RunStage01 stage : _context.getRunStage01s()) {
            //发送溶解阶段的前一阶段温度。
            if (stage.getRunMode() == RunMode.Melting) {
                // Uses the previous stage's last step target temperature, multiplied by 10 and
                // cast to short. The value is not reset between stages.
                sendRunStageProtocol.preTemp = (short) (preStage.getSteps().get(preStage.getSteps().size() - 1).getTargetTemp() * 10);
            }
            sendRunStageProtocol.runStage = stage;
            //快速或普通控温
            sendRunStageProtocol.isFastMode = program.isFastControl();
            sendRunStageProtocol.execute();
            preStage = stage;
        }
        //开始运行
        StartRunProtocol startRunProtocol = device.createProtocol(StartRunProtocol.class);
        sendRunStageProtocol.isTubeMode = program.isTubeMode();
        startRunProtocol.execute();
        //运行时间
        device.readRunMinutes();
        return 1;
    }

    /**
     * The instrument is not configured from here. Only the local gain array is reset, under the
     * same auto gain rule as startRun, and 1 is always returned.
     */
    private int startPcRun() {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        //如果使用自动Gain并且当前实验是分区选点，Gain设置改为默认值。
        if (!experiment.isReferenceGainMeasurement()) {
            if (experiment.canUseAutoGain()) {
                if (experiment.getCalibration().getGain().getGainType() == 1) {
                    for (int i = 0; i < experiment.getCalibration().getGain().getGains().length; i++) {
                        experiment.getCalibration().getGain().getGains()[i] = AppConsts.DefaultGain();
                    }
                }
            }
        }
        return 1;
    }

    /**
     * 增加循环。
     */
    public void plusCycle() {
        // The increment is sent only while the device reports a connection; otherwise the request
        // is dropped without notice.
        Instrument device = InstrumentManager.Instance().getMDeviceIns();
        if (!device.checkConnected()) {
            return;
        }

        _context.getExperiment().getRuntimeInfo().getRunStage();
        PlusAndMinusCycleProtocol protocol = device.createProtocol(PlusAndMinusCycleProtocol.class);
        protocol.isPlusCycle = true;
        protocol.execute();
    }

    /**
     * Mirror of plusCycle with isPlusCycle set to false. A disconnected device also drops the
     * request.
     */
    public void minusCycle() {
        Instrument device = InstrumentManager.Instance().getMDeviceIns();
        if (!device.checkConnected()) {
            return;
        }
        _context.getExperiment().getRuntimeInfo().getRunStage();
        PlusAndMinusCycleProtocol protocol = device.createProtocol(PlusAndMinusCycleProtocol.class);
        protocol.isPlusCycle = false;
        protocol.execute();
    }


    public void skipCurrentRunStage() {
        if (!_context.isRunning()) {
            return;
        }
        // The runtime stage index is compared with the last program stage index; for example, with
        // 3 stages, stage 2 is last. Skipping the last stage becomes a user stop instead of a skip
        // command. No action is taken unless the context reports a run in progress.
        boolean isLastStage = _context.getExperiment().getRuntimeInfo().getRunStage() == _context.getExperiment().getRunInfo().getProgram().getStages().size() - 1;
        if (isLastStage) {
            stop(ExperimentStopReason.UserStop, true);
        }
        else {
            this._context.instrument.createProtocol(SkipCurrentRunStageProtocol.class).execute();
        }
    }

    /**
     * Sends the runtime info's remaining seconds to the instrument. Does nothing when no run is in
     * progress.
     */
    public void sendRemTime() {
        if (!_context.isRunning()) {
            return;
        }
        SetRemainingTimeProtocol protocol = this._context.instrument.createProtocol(SetRemainingTimeProtocol.class);
        protocol.setRemainingTime(_context.getExperiment().getRuntimeInfo().getLeaveRunSeconds());
        protocol.execute();
    }

    /**
     * Only raises _userRequestStop. waitRunEnd stops the run once the current cycle's last channel
     * has arrived, so this returns before the run has actually stopped.
     */
    public void stop(ExperimentStopReason reason, boolean setState) {
        //停止实验运行。
        LogUtils.debugger("User request stop experiment.");
        this._userRequestStop = true;
    }

    /**
     * handle received packet.
     */

    private void handleRuntimeInfo(Packet packet) {
        // Parsing depends on the instrument's feature set, and the real temperature sensor is then
        // forced to 0.
        RuntimeInfo receivedRuntimeInfo = PacketParser.parseRuntimeInfo(packet, InstrumentManager.Instance().getMDeviceIns().getInstFeature());
        receivedRuntimeInfo.setRealTempSensor(0);

        // The device reports stage and step as bytes in its own numbering.
        // convertStageAndStepIndex maps them onto the context's run stages before the info is
        // merged into the context.
        byte receivedStepIndex = (byte) receivedRuntimeInfo.getRunStep();
        byte receivedStageIndex = (byte) receivedRuntimeInfo.getRunStage();

        // 收到实时信息
        RunStage01.IndexInfo stageAndStepIndex = RunStage01.convertStageAndStepIndex(_context.getRunStage01s(), receivedStageIndex, receivedStepIndex);
        receivedRuntimeInfo.setRunStage(stageAndStepIndex.getStageIndex());
        receivedRuntimeInfo.setRunStep(stageAndStepIndex.getStepIndex());
        // The returned unit may be null. The counter increment resets waitRunEnd's silence count,
        // and posting 0 on the default EventBus notifies its subscribers.
        RunUnitInfo unitInfo = _context.synchronizeRuntimeInfo(receivedRuntimeInfo);
        _receivedRuntimeCount++;
        EventBus.getDefault().post(0);

        // 如果实验参数中设置运行时间为无穷，在收集过数据后就认为结束。
        // 在设置为无穷的实验中，一般情况下只在运行到的阶段中设置一个单位的循环或者保持。
        if (unitInfo != null && unitInfo.isInfinite() && _context.getExperiment().hasResult()) {
            _runCompleted = true;
        }
    }

    private void handleDryOrRunEnd(Packet packet) {
        // Only the character '0' from the parsed payload marks the run as completed; any other
        // value leaves the wait running.
        if (PacketParser.parseDryOrRunEnd(packet) == '0') {
            _runCompleted = true;
        }
    }

    /**
     * Every fault is stored in the context. Only faults that InstrumentFaltHelper reports as fatal
     * set stop reason InstrumentFalt, which ends waitRunEnd's loop.
     */
    private void handleInstrumentFalt(Packet packet) {
        InstrumentFaltType faltInfo = PacketParser.parseInstrumentFalt(packet);
        _context.setFalt(faltInfo);
        if (InstrumentFaltHelper.isFatal(faltInfo)) {
            _context.setStopReason(ExperimentStopReason.InstrumentFalt);
        }
    }

    private void handleFluorescence(Packet packet) {
        // Only the stage index is taken from the packet. The step passed in is 0 and is replaced
        // by the step from the conversion result.
        FluorescenceInfo fluorescenceInfo = PacketParser.parseFluorescence(packet, _context.instrument.getInstFeature());
        // 初始化Stage和Step
        byte analyzeStageIndex = fluorescenceInfo.getStage();
        RunStage01.IndexInfo stageAndStepIndex = RunStage01.convertStageAndStepIndex(_context.getRunStage01s(), analyzeStageIndex, (byte) 0);
        fluorescenceInfo.setStage(stageAndStepIndex.getStageIndex());
        fluorescenceInfo.setStep(stageAndStepIndex.getStepIndex());

        // 根据该阶段已接收的原始数据计算循环，温度变化时循环加一
        RunStage runStage = _context.getExperiment().getRunInfo().getProgram().getStages().get(stageAndStepIndex.getStageIndex());
        // For stage type 3, the cycle follows this stage's latest raw point. The same temperature
        // keeps that point's cycle, and a different temperature adds one; for example, cycle 4 at
        // another temperature gives 5. With no earlier point for the stage, the parsed cycle is
        // kept.
        if (runStage.getStageType() == 3) {
            RawFlrData previousFlrData = null;
            // The whole raw data list is scanned and the last match is kept, so the work grows
            // with the data collected.
            for (RawFlrData flrData : _context.getExperiment().getRawData()) {
                if (flrData.getStageIndex() == stageAndStepIndex.getStageIndex()) {
                    previousFlrData = flrData;
                }
            }
            if (previousFlrData != null) {
                fluorescenceInfo.setCycle(previousFlrData.getCycleIndex());
                if (previousFlrData.getTemp() != fluorescenceInfo.getTemp()) {
                    fluorescenceInfo.setCycle(fluorescenceInfo.getCycle() + 1);
                }
            }
        }

        // 只处理有效通道的数据
        if (fluorescenceInfo.getChannel() < _context.getExperiment().getValidChannelCount()) {
            _flrProcessor.process(fluorescenceInfo);
        }
    }

    /**
     * Returns the context given to the constructor, which is the one RunExperimentController keeps
     * as its data source.
     */
    public ExperimentRunContext getContext() {
        return this._context;
    }

    /**
     * Writes the experiment as JSON into the auto experiment directory under its experiment name,
     * deleting an existing file there first, then marks the current PrcDocument as saved.
     */
    private void autoSaveExperiment(Experiment exp) {
        LogUtils.debugger("AutoSaveExperiment");
        //保存到Auto文件夹，已存在时覆盖。
        String fullPath = FileUtils.getExperimentPath(ConfigPath.getAutoExperimentDir(), exp.getExperimentProperty().getExperimentName());
        if (FileUtils.existFile(fullPath)) {
            FileUtils.deleteFile(new File(fullPath));
        }
        JsonUtils.writeJsonToFile(exp, fullPath);
        PrcDocument.getInstance().makeSaved();
    }
}
