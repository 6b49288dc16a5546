/*
 * Wraps one serial connection to the instrument and caches what the instrument reports about
 * itself. connect() clears cached identity, opens the link through ConnectFactory and sends a
 * connect command. It then reads the serial number and hot-lid settings, points gain config at a
 * per-serial folder, builds the InstrumentFeature and starts a guard thread. The guard thread runs
 * queued guard tasks about every 333 ms and watches the received-packet count; after long silence
 * it resends the connect command, and it closes the link if repeated resends get no reply.
 * isConnected is shared by callers and the guard thread, which exits once close() clears it.
 */
package com.zalmelix.module_app.manager.instrument;

import com.zalmelix.module_app.config.GainSettingConfig;
import com.zalmelix.module_app.manager.experiment.ExperimentRunContext;
import com.zalmelix.module_app.manager.experiment.ExperimentRunController;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.protocol.ConnectProtocol;
import com.zalmelix.module_app.protocol.OpenCoverProtocol;
import com.zalmelix.module_app.protocol.ReadControlHotLidProtocol;
import com.zalmelix.module_app.protocol.ReadPMTInfoProtocol;
import com.zalmelix.module_app.protocol.ReadRunTimeProtocol;
import com.zalmelix.module_app.protocol.ReadSerialNoProtocol;
import com.zalmelix.module_app.protocol.SetChannelGainProtocol;
import com.zalmelix.module_app.protocol.StopRunProtocol;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.PMTInfo;
import com.zalmelix.module_app.viewModel.experiment.common.PlateType;
import com.zalmelix.module_common.communication.ConnectFactory;
import com.zalmelix.module_common.communication.IConnection;
import com.zalmelix.module_common.communication.IProtocol;
import com.zalmelix.module_common.communication.InstrumentAddress;
import com.zalmelix.module_common.communication.connect.SerialConnection;
import com.zalmelix.module_common.communication.packet.PacketHandler;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Instrument {
    private static final String TAG = "Instrument";
    /**
     * Created once in the constructor and reused across every connect/close cycle; connect()
     * reopens it rather than replacing it.
     */
    private IConnection _conn;
    /**
     * Only connect() sets this true; close() clears it, which also ends the guard loop.
     */
    private boolean isConnected = false; //是否已连接
    /**
     * Set true by the constructor and checked by the guard thread before it resends a connect
     * command after a silence.
     */
    private boolean isKeepAlive = false; //是否自动连接

    /**
     * Empty until a connect reply arrives, and reset to empty at the start of each connect().
     */
    private String firmwareVersion = "";
    /**
     * Set by autoConnect(); manualConnect() interrupts it and drops the reference.
     */
    private Thread autoThread;
    /**
     * Recorded before the port-open check, so it holds the last address tried even if that connect
     * failed.
     */
    private InstrumentAddress connectedAddress;

    private String serialNo; //序列号
    private InstrumentFeature instFeature;
    /**
     * Public and also reachable through setDrying(); while true, isBusy() reports busy as long as
     * the instrument is connected.
     */
    public boolean isDrying; //是否干燥中
    private List<PMTInfo> pmt = new ArrayList<>();
    /**
     * Polled by the guard thread; a task is dropped from the list once its run() returns true.
     * startGuardTask() clears the list.
     */
    private final List<MyGuardTask> _guardActions = new ArrayList<>();
    private int hasRunMinutes;
    /**
     * This field and the two below are filled only by readControlHotLid().
     */
    private boolean isHotLidInControl;
    private int hotLidTemp;
    private int hotLidClosedTemp;
    private PlateType plateType;
    /**
     * Replaced by each createController() call and read by isBusy() to tell whether an experiment
     * is running.
     */
    public ExperimentRunContext runContext;

    /**
     * Builds the serial connection but does not open it; nothing reaches the port until connect()
     * is called.
     */
    public Instrument() {
        isKeepAlive = true;
        isConnected = false;
        _conn = new SerialConnection(InstrumentManager.InstrumentType);
    }

    public void addHandlePacketHandlers(PacketHandler packetHandler) {
        _conn.addPacketHandlers(packetHandler);
    }

    public void addHandlePcPacketHandlers(PacketHandler packetHandler) {
        _conn.addPcPacketHandlers(packetHandler);
    }

    public void removeHandlePacketHandlers(PacketHandler packetHandler) {
        _conn.removePacketHandlers(packetHandler);
    }

    /**
     * Connects on a background thread to a fixed serial port, so the caller is not blocked; a
     * failure is only logged.
     */
    public void autoConnect() {
        autoThread = new Thread(() -> {
            String portPath = "/dev/ttyS6";

            if(!StringUtils.isEmpty(portPath)) {
                if (!connect(InstrumentAddress.CreateSerialAddress(portPath))) {
                    LogUtils.error(TAG, "串口无效连接");
                }
            }
        });

        autoThread.start();
    }

    /**
     * Interrupts any pending auto-connect thread and waits 160 ms before connecting synchronously
     * on the calling thread, returning connect()'s result.
     */
    public boolean manualConnect(InstrumentAddress address) {
        LogUtils.debugger(TAG, "手动连接");
        if(autoThread != null) {
            autoThread.interrupt();
            LogUtils.debugger(TAG, "取消自动连接");
            try {
                Thread.sleep(160);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            autoThread = null;
        }

        return connect(address);
    }

    /**
     * Returns true only when the port opened and the connect command got a reply; on any failure
     * the port is closed and false is returned.
     */
    public boolean connect(InstrumentAddress address) {
        // Cached identity from a previous instrument is cleared first, so a failed connect leaves
        // no stale serial number or PMT list behind.
        firmwareVersion = "";
        setSerialNo(null);
        setPmt(null);
        setDrying(false);
        LogUtils.debugger(TAG, "连接仪器: " + address.getAddress());
        ConnectFactory.connect(address, _conn, InstrumentManager.InstrumentType);
        connectedAddress = address;

        try {
            if (!_conn.isOpen()) {
                LogUtils.error(TAG, "打开串口失败");
                OperatorLogManager.getInstance().addAlarmLog("Failed to connect instrument");
                close();
                return false;
            }

            // 发送连接命令，等待返回结果。
            ConnectProtocol cmd = _conn.createProtocol(ConnectProtocol.class);
            cmd.execute();
            if (cmd.isError()) {
                throw new Exception("发送连接命令无响应");
            }
            // 连接成功
            LogUtils.debugger(TAG, "连接成功");
            // Must be set before readSerialNo() and readControlHotLid(), because both return early
            // when checkConnected() fails.
            isConnected = true;
            firmwareVersion = cmd.getFirmwareVersion();
            readSerialNo();
            // A failed hot-lid read is logged and tolerated; the connection still counts as
            // established.
            try {
                readControlHotLid();
            } catch (Exception e) {
                LogUtils.error(TAG, "readControlHotLid failed");
            }

            ConfigPath.initSerialFolder(serialNo);
            // Gain config path is <config path>/<serial number>/basegain.ini, so each instrument
            // keeps its own base gains.
            GainSettingConfig.setGainConfig(FileUtils.combine(FileUtils.combine(ConfigPath.getConfigPath(), serialNo), "basegain.ini"));
            byte channelCount = (byte) cmd.getChannelCount();
            this.setInstFeature(new InstrumentFeature(cmd.getInstrumentVersion(), cmd.getPlateType(), channelCount));
            // Started last, after the instrument is marked connected, because the guard loop runs
            // only while isConnected is true.
            startGuardTask();
            return true;
        } catch (Exception ex) {
            LogUtils.error(TAG, "发送连接命令无响应: " + ex.getMessage());
            close();
        }
        return false;
    }

    /**
     * Only one guard thread runs at a time: if the previous one has not terminated it is kept,
     * though the task list is still cleared.
     */
    public void startGuardTask() {
        _guardActions.clear();

        if(guardTask != null && guardTask.getState() != Thread.State.TERMINATED) {
            LogUtils.error(TAG, "守护线程正在运行...");
            return;
        }

        LogUtils.debugger(TAG, "启动守卫。。。");
        // Single-element arrays let the lambda update counters: curIndex holds the last packet
        // count seen, heartCount[0] counts silent ticks and heartCount[1] counts failed resends.
        long[] curIndex = {0};
        int[] heartCount = {0, 0};
        Instrument instrument = this;
        guardTask = new Thread(()->{
            while (instrument.isConnected) {
                try {
                    this.processGuardAction();
                    Thread.sleep(333);  // 定期检查任务
                    // 状态检查
                    if(!instrument.isConnected) {
                        LogUtils.error(TAG,"仪器已断开连接，退出守卫。");

                        break;
                    }

                    // 统计连续未收到返回信息的次数
                    if(curIndex[0] != instrument._conn.getReceivedPacketCount()) {
                        heartCount[0] = 0;
                        curIndex[0] = instrument._conn.getReceivedPacketCount();
                    } else {
                        heartCount[0]++;
                    }
                    // 约8秒没响应，主动重新发一个连接包
                    if (heartCount[0] > 24 && instrument.isKeepAlive) {
                        if(instrument.isConnected) {
                            try {
                                if (instrument._conn.isOpen()) {
                                    // The connection is reset before the connect command is
                                    // resent.
                                    instrument._conn.reset();
                                    // 发送连接命令，等待返回结果。
                                    ConnectProtocol cmd = instrument._conn.createProtocol(ConnectProtocol.class);
                                    cmd.execute();
                                }
                            } catch (Exception ex) {
                                LogUtils.debugger(TAG, "尝试重新连接仪器失败: " + ex.getMessage());
                            }

                            // If the resend still brought no packet it counts as a failure; the
                            // 6th failure (> 5) closes the link. Each failure restarts the 25-tick
                            // wait, so this takes about 6 × 8.3 s ≈ 50 s of silence.
                            if(curIndex[0] == instrument._conn.getReceivedPacketCount()) {
                                // 仍然没有接收到返回值，继续计数
                                heartCount[1]++;
                                // 超过5次仍然没有收到任何返回值，彻底断开连接。
                                if (heartCount[1] > 5) {
                                    LogUtils.error(TAG, String.format(Locale.getDefault(),
                                            "自动连接失败退出: 已尝试 %d 次。", heartCount[1]));
                                    instrument.close();
                                    break;
                                }
                                heartCount[0] = 0;
                            } else {
                                heartCount[0] = 0;
                                heartCount[1] = 0;
                            }
                        }
                    }
                } catch (Exception ex) {
                    LogUtils.error(TAG, "守卫异常: " + ex.getMessage());
                    if(instrument._conn.isOpen()) {
                        instrument.close();
                    }
                }
            }
            LogUtils.debugger(TAG, "已退出守护线程。。。");
        });
        guardTask.start();
    }

    /**
     * Runs on the guard thread each tick; tasks returning true are removed, and the rest run again
     * on the next tick.
     */
    public void processGuardAction() {
        if(!_guardActions.isEmpty()) {
            try {
                this._guardActions.removeIf(MyGuardTask::run);
            } catch (Exception ex) {
                LogUtils.error(TAG, "处理守护定时任务异常: " + ex.getMessage());
            }

        }
    }

    public void openCover() {
        if(!checkConnected()) {
            return;
        }

        OpenCoverProtocol cmd = _conn.createProtocol(OpenCoverProtocol.class);
        cmd.execute();
    }

    /**
     * Returns "" when offline without touching the cached serial number; otherwise caches and
     * returns the instrument's reply.
     */
    public String readSerialNo() {
        if(!checkConnected()) {
            return "";
        }

        ReadSerialNoProtocol cmd = _conn.createProtocol(ReadSerialNoProtocol.class);
        cmd.execute();
        LogUtils.debugger(TAG, "仪器序列号:" + cmd.serialNo);
        setSerialNo(cmd.serialNo);
        return serialNo;
    }

    public void stopRun() {
        // 发送停止运行命令，等待返回结果。
        StopRunProtocol cmd = _conn.createProtocol(StopRunProtocol.class);
        cmd.execute();
    }

    /**
     * Returns null when offline, leaving the cached list as it was; otherwise the cache is
     * replaced by the protocol's list.
     */
    public List<PMTInfo> readPMTInfo() {
        if(!checkConnected()) {
            return null;
        }

        ReadPMTInfoProtocol cmd = _conn.createProtocol(ReadPMTInfoProtocol.class);
        cmd.execute();
        setPmt(cmd.pmtListInfo);
        return cmd.pmtListInfo;
    }

    /**
     * Returns 0 when offline, leaving hasRunMinutes unchanged.
     */
    public int readRunMinutes() {
        if(!checkConnected()) {
            return 0;
        }

        ReadRunTimeProtocol cmd = _conn.createProtocol(ReadRunTimeProtocol.class);
        cmd.execute();
        hasRunMinutes = cmd.getRunMinutes();

        return hasRunMinutes;
    }

    public void setChannelGain(byte[] gains) {
        if(!checkConnected()) {
            return;
        }

        SetChannelGainProtocol cmd = _conn.createProtocol(SetChannelGainProtocol.class);
        cmd.setGains(gains);
        cmd.execute();
    }

    /**
     * Stores the controlled flag and the two temperatures in fields; the return value is the
     * cached serial number, or "" when offline.
     */
    public String readControlHotLid() {
        if(!checkConnected()) {
            return "";
        }

        ReadControlHotLidProtocol cmd = _conn.createProtocol(ReadControlHotLidProtocol.class);
        cmd.execute();

        isHotLidInControl = cmd.isInControl();
        hotLidTemp = cmd.getHotLidTemp();
        hotLidClosedTemp = cmd.getHotLidClosedTemp();

        LogUtils.debugger(TAG, "受控:" + cmd.isInControl());
        LogUtils.debugger(TAG, "受控温度:" + cmd.getHotLidTemp());
        LogUtils.debugger(TAG, "受控关闭温度:" + cmd.getHotLidClosedTemp());
        return serialNo;
    }

    /**
     * Lets other code send commands over this instrument's connection.
     */
    public <T extends IProtocol> T createProtocol(Class<T> protocolClass) {
        return _conn.createProtocol(protocolClass);
    }

    /**
     * Links the context and controller in both directions and makes the context current, so
     * isBusy() follows this experiment.
     */
    public ExperimentRunController createController(Experiment experiment) {
        ExperimentRunContext context = new ExperimentRunContext(experiment, this);
        ExperimentRunController controller = new ExperimentRunController(context);
        context.setController(controller);
        this.runContext = context;

        return controller;
    }

    /**
     * Requires a successful connect(), since instFeature is only built there.
     */
    public PlateType plateType() {
        return instFeature.getmPlateType();
    }

    /**
     * run() returns true when the task is finished and should be dropped, or false to be run again
     * on the next guard tick.
     */
    public interface MyGuardTask {
        boolean run();
    }

    public InstrumentFeature getInstFeature() {
        return instFeature;
    }

    public void setInstFeature(InstrumentFeature instFeature) {
        this.instFeature = instFeature;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public boolean isDrying() {
        return isDrying;
    }

    public void setDrying(boolean drying) {
        isDrying = drying;
    }

    public List<PMTInfo> getPmt() {
        return pmt;
    }

    public void setPmt(List<PMTInfo> pmt) {
        this.pmt = pmt;
    }

    /**
     * Requires both the flag and an open port; a port closed underneath the flag still counts as
     * offline.
     */
    public boolean checkConnected() {
        if(!isConnected || !_conn.isOpen()) {
            LogUtils.error(TAG, "仪器未联机");
            return false;
        }

        return true;
    }

    /**
     * Clears the flag before closing, so the guard thread leaves its loop at its next check.
     */
    public void close() {
        LogUtils.debugger(TAG, "请求关闭串口");
        isConnected = false;
        _conn.close();
    }

    /**
     * Holds the current guard thread so startGuardTask() can tell whether one is still alive.
     */
    Thread guardTask;
    /**
     * Returns false when disconnected, even if isDrying is set; runContext is copied to a local so
     * it is read only once.
     */
    public boolean isBusy() {
        if(!isConnected) {
            return false;
        }

        if(isDrying) {
            return true;
        }

        ExperimentRunContext runContext = this.runContext;
        if(runContext != null && runContext.isRunning()) { // 实验运行中
            return true;
        }

        return false;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public int getHasRunMinutes() {
        return hasRunMinutes;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public boolean isHotLidInControl() {
        return isHotLidInControl;
    }

    public void setHotLidInControl(boolean hotLidInControl) {
        this.isHotLidInControl = hotLidInControl;
    }

    public int getHotLidTemp() {
        return hotLidTemp;
    }

    public void setHotLidTemp(int hotLidTemp) {
        this.hotLidTemp = hotLidTemp;
    }

    public int getHotLidClosedTemp() {
        return hotLidClosedTemp;
    }

    public void setHotLidClosedTemp(int hotLidClosedTemp) {
        this.hotLidClosedTemp = hotLidClosedTemp;
    }

    public IConnection getConnection() {
        return _conn;
    }
}
