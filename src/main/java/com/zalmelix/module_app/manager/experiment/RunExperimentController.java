/*
 * Wraps one ExperimentRunController, created by the current instrument for a given experiment, and
 * forwards run, stop, cycle, remaining-time and stage-skip requests to it unchanged. run and pcRun
 * block until the controller's run ends. Connection and busy checks query the context's instrument
 * and store the answer in public fields. connect tries serial ports until one connects.
 */
package com.zalmelix.module_app.manager.experiment;

import com.zalmelix.module_app.enums.ExperimentStopReason;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_common.communication.InstrumentAddress;
import com.zalmelix.module_common.communication.serial.SerialHelper;
import com.zalmelix.module_common.utils.LogUtils;

/**
 * 运行控制器，代表一次运行
 */
public class RunExperimentController {
    /**
     * 用于实际处理实验运行过程的类
     */
    public ExperimentRunController expService;
    /**
     * 仪器是否连接
     */
    public boolean isConnected = false;
    /**
     * 仪器是否忙碌
     */
    public boolean isBusy = false;
    /**
     * 上下文，
     * 整个运行控制器唯一的数据来源。
     */
    public ExperimentRunContext runExperimentContext;

    /**
     * 通过当前仪器创建实验运行控制器
     */
    public RunExperimentController(Experiment experiment) {
        // The instrument decides which controller is built. The context is taken from that
        // controller, so both share one ExperimentRunContext.
        this.expService = InstrumentManager.Instance().getMDeviceIns().createController(experiment);
        this.runExperimentContext = this.expService.getContext();
    }

    /**
     * 启动实验
     */
    public void run() {
        //启动实验
        expService.run();
    }

    /**
     * PC实验运行
     */
    public void pcRun() {
        expService.pcRun();
    }

    /**
     * 停止实验
     */
    public void stop() {
        // Only requests a stop. The controller's wait loop completes it later, so this returns
        // before the run has ended.
        expService.stop(ExperimentStopReason.UserStop, true);
    }

    /**
     * 减少循环
     */
    public void minusCycle() {
        expService.minusCycle();
    }

    /**
     * 增加循环
     */
    public void plusCycle() {
        expService.plusCycle();
    }

    /**
     * 发送运行剩余时间
     */
    public void sendRemTime() {
        expService.sendRemTime();
    }

    /**
     * 跳过当前的运行阶段
     */
    public void skipCurrentRunStage() {
        expService.skipCurrentRunStage();
    }

    /**
     * 检查仪器是否连接
     */
    public boolean isConnected() {
        // Refreshed on every call, so reading the public field directly gives the last checked
        // value.
        this.isConnected = runExperimentContext.instrument.checkConnected();
        return isConnected;
    }

    /**
     * 检查仪器是否忙碌
     */
    public boolean isBusy() {
        this.isBusy = runExperimentContext.instrument.isBusy();
        return isBusy;
    }

    /**
     * 清除运行实验的消息处理器
     */
    public void clearHandler() {
        expService.removeReceivedPacketHandler();
    }

    /**
     * 重新连接仪器，依次尝试所有串口
     */
    public boolean connect() {
        // Ports are tried in the order SerialHelper returns them, and the first successful connect
        // returns true. Any exception logs and stops the search. An empty or exhausted list
        // returns false.
        String[] portNames = SerialHelper.getAllDevicesPath();
        for (String portName : portNames) {
            try {
                InstrumentAddress address = InstrumentAddress.CreateSerialAddress(portName);
                if (runExperimentContext.instrument.connect(address)) {
                    return true;
                }
            } catch (Exception e) {
                LogUtils.error("已取消自动连接");
                break;
            }
        }
        return false;
    }


}
