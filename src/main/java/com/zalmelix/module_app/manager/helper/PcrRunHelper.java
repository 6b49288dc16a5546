/*
 * Starts PCR runs for the experiment held by the PrcDocument singleton, either on the instrument
 * directly or through a PC-started path, and reports progress through integer EventBus posts. Each
 * start replaces the RunExperimentController and puts its run context into the document, then the
 * work moves to a background thread. The local path connects if needed, logs the run, validates it
 * and runs; the PC path skips connection and validation. Before running, the shared
 * runWorkerCompleted callback is attached to the context, so completion goes through
 * auto-analysis, optional sample reports and an event 2 post. Failures set a runFail message, post
 * event 2, add an alarm log and clear the controller's handlers.
 */
package com.zalmelix.module_app.manager.helper;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.enums.PrepareRunResult;
import com.zalmelix.module_app.enums.StartRunCheckResult;
import com.zalmelix.module_app.manager.experiment.ExperimentEditor;
import com.zalmelix.module_app.manager.experiment.RunExperimentController;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.manager.service.ServiceHelper;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class PcrRunHelper {

    /**
     * Completion callback shared by both run paths. Auto-analysis runs only for a normal
     * experiment that now has results. Sample reports are prepared for experiment types 1 and 3,
     * and an exception there is only logged, so the event 2 post below still happens.
     */
    RunWorkerCompleted runWorkerCompleted = () -> {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        boolean hasResult = experiment.hasResult();
        if (experiment.isNormalExperiment() && hasResult) {
            ServiceHelper.getAnalysisService().autoAnalyze(experiment);
        }

        // 指定实验类型运行完毕后准备样本报告
        if (experiment.getExperimentProperty().getExperimentType() == 3 ||
                experiment.getExperimentProperty().getExperimentType() == 1) {
            try {
                ExperimentEditor.prepareSampleReports(experiment);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.error(e.getMessage());
            }

        }

        EventBus.getDefault().post(2);
    };

    /**
     * Replaced by each start call; getRunExperimentController creates one lazily only if no run
     * has been started yet.
     */
    private RunExperimentController runExperimentController;

    public RunExperimentController getRunExperimentController(){
        if(runExperimentController == null)
            runExperimentController = new RunExperimentController(PrcDocument.getInstance().getExperiment());
        return runExperimentController;
    }

    public void startRun(){
        // The controller and document context are swapped in before the busy check, so they are
        // replaced even when the start is refused.
        runExperimentController = new RunExperimentController(PrcDocument.getInstance().getExperiment());
        PrcDocument.getInstance().setContext(runExperimentController.runExperimentContext);
        PrcDocument.getInstance().getExperiment().setFromPc(false);

        // A busy instrument shows an alert and stops here; no thread is started and no event is
        // posted.
        if(InstrumentManager.Instance().getMDeviceIns().isBusy()){
            MsgBoxUtils.showAlert(0, getStartRunCheckErrorMsg(StartRunCheckResult.InstrumentIsBusy), (model) -> {});
            return;
        }

        connect();


    }

    public void startPcRun(){
        runExperimentController = new RunExperimentController(PrcDocument.getInstance().getExperiment());
        PrcDocument.getInstance().setContext(runExperimentController.runExperimentContext);

        // Unlike startRun, this path neither checks for a busy instrument nor connects first, and
        // fromPc is left unchanged.
        new Thread(()->{
            try{
                doPcRun();
            }catch (Exception e){
                LogUtils.error("运行失败...");
                PrcDocument.getInstance().getExperiment().getRunInfo().setMessage(I18nHelper.getMessage("runFail"));
                EventBus.getDefault().post(2);
                OperatorLogManager.getInstance().addAlarmLog("Instrument connection failed");
                runExperimentController.clearHandler();
            }
        }).start();
    }



    private void connect(){
        // When not connected, the waiting box covers the blocking connect call; it is closed on
        // success, on failure and on exception alike.
        if(!runExperimentController.isConnected()){
            WaitingBoxUtils.showWaiting();
            new Thread(()->{
                try{
                    boolean isConnect = runExperimentController.connect();
                    WaitingBoxUtils.closeWaiting();
                    if(isConnect) {
                        doRun();
                    }else{
                        OperatorLogManager.getInstance().addAlarmLog("Instrument connection failed");
                        // A failed connect posts only event 4, not the event 2 that the exception
                        // paths post.
                        EventBus.getDefault().post(4); //NoRunning
                    }
                }catch (Exception e){
                    LogUtils.error("运行失败...");
                    PrcDocument.getInstance().getExperiment().getRunInfo().setMessage(I18nHelper.getMessage("runFail"));
                    EventBus.getDefault().post(2);
                    OperatorLogManager.getInstance().addAlarmLog("experiment operation run failed");
                    runExperimentController.clearHandler();
                    WaitingBoxUtils.closeWaiting();
                }
            }).start();
        }else{
            // Already connected: run on a background thread without the waiting box; an exception
            // here posts both 2 and 4.
            new Thread(()->{
                try{
                    doRun();
                }catch (Exception e){
                    PrcDocument.getInstance().getExperiment().getRunInfo().setMessage(I18nHelper.getMessage("runFail"));
                    OperatorLogManager.getInstance().addAlarmLog("experiment operation run failed");
                    EventBus.getDefault().post(2);
                    EventBus.getDefault().post(4);
                    LogUtils.error("运行失败...");
                    runExperimentController.clearHandler();
                }
            }).start();
        }
    }

    /**
     * Runs on a worker thread; any exception, including a NumberFormatException from a non-numeric
     * ExperID, propagates to the catch in connect.
     */
    private void doRun() {

        // 记录运行日志
        int runLogId = OperatorLogManager.getInstance().addPcrRunLog(PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentName());
        PrcDocument.getInstance().setRunLogId(runLogId);

        new ExperimentEditor();
        // Validation against the connected instrument; its result is checked only after the
        // ExperID step below.
        PrepareRunResult result = ExperimentEditor.prepareRunAndValidate(PrcDocument.getInstance().getExperiment(),runExperimentController.runExperimentContext.instrument);

        // 实验编号自增
        if(PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperID() != null){
            // ExperID is incremented even when validation fails and the run is refused, e.g. "41"
            // becomes "42"; a non-numeric value throws.
            PrcDocument.getInstance().getExperiment().getExperimentProperty().setExperID(String.valueOf(Integer.valueOf(PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperID()) + 1));
        }

        if(!result.isCanRun()) {
            // A Toast must be shown on the main thread, so it is posted to the main looper; only
            // the first validation message is shown and logged.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AppUtils.getLContext(), result.getMessages()[0], Toast.LENGTH_SHORT).show());
            OperatorLogManager.getInstance().addAlarmLog(result.getMessages()[0]);
            return;
        }
        EventBus.getDefault().post(1); // Running

        // The callback must be attached before run() so the context holds it when the run
        // finishes.
        runExperimentController.runExperimentContext.setRunWorkerCompleted(runWorkerCompleted);

        runExperimentController.run();
    }

    /**
     * Same as doRun but without instrument validation, so a PC-started run posts event 1 and
     * proceeds unless an exception is thrown.
     */
    private void doPcRun() {
        // 记录运行日志
        int runLogId = OperatorLogManager.getInstance().addPcrRunLog(PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentName());
        PrcDocument.getInstance().setRunLogId(runLogId);

        // 实验编号自增
        if(PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperID() != null){
            PrcDocument.getInstance().getExperiment().getExperimentProperty().setExperID(String.valueOf(Integer.valueOf(PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperID()) + 1));
        }

        EventBus.getDefault().post(1); // Running

        runExperimentController.runExperimentContext.setRunWorkerCompleted(runWorkerCompleted);

        runExperimentController.pcRun();
    }

    /**
     * Only an existing result blocks a start; every other case yields Success.
     */
    public static StartRunCheckResult checkIsRunEnable(){
        if(PrcDocument.getInstance().getExperiment().hasResult()){
            return StartRunCheckResult.HasResult;
        }
        return StartRunCheckResult.Success;
    }
    /**
     * Maps each listed check result to its localized reason and wraps it in the can-not-run
     * template; any other value, such as Success, puts an empty string in the template.
     */
    public static String getStartRunCheckErrorMsg(StartRunCheckResult checkResult){
        String msg =
                checkResult == StartRunCheckResult.DiagnosisVersion ? AppUtils.getLContext().getString(R.string.RunSettingControlStartRunCheckResultDiagnosisVersion) :
                        checkResult == StartRunCheckResult.HasResult ? AppUtils.getLContext().getString(R.string.RunSettingControlStartRunCheckResultHasResult) :
                                checkResult == StartRunCheckResult.RunRequired ? AppUtils.getLContext().getString(R.string.RunSettingControlStartRunCheckResultRunRequired) :
                                        checkResult == StartRunCheckResult.NotConnectUpper ? AppUtils.getLContext().getString(R.string.RunSettingControlStartRunCheckResultNotConnectUpper) :
                                                checkResult == StartRunCheckResult.NotLogin ? AppUtils.getLContext().getString(R.string.RunSettingControlStartRunCheckResultNotLogin) :
                                                        checkResult == StartRunCheckResult.NotConnectInstrument ? AppUtils.getLContext().getString(R.string.RunSettingControlStartRunCheckResultNotConnectInstrument) :
                                                                checkResult == StartRunCheckResult.NoRunPermission ? AppUtils.getLContext().getString(R.string.RunSettingControlStartRunCheckResultNoRunPermission) :
                                                                        checkResult == StartRunCheckResult.InstrumentIsBusy ? AppUtils.getLContext().getString(R.string.RunSettingControlStartRunCheckResultInstrumentIsBusy) :
                                                                                checkResult == StartRunCheckResult.CanNotConnectUpper ? AppUtils.getLContext().getString(R.string.RunSettingControlStartRunCheckResultCanNotConnectUpper) :
                                                                                        checkResult == StartRunCheckResult.CanNotAutoLogin ? AppUtils.getLContext().getString(R.string.RunSettingControlStartRunCheckResultCanNotAutoLogin) :
                                                                                                checkResult == StartRunCheckResult.CanNotConnectSuitableInstrument ? AppUtils.getLContext().getString(R.string.RunSettingControlStartRunCheckResultCanNotConnectSuitableInstrument) : "";
        return String.format(AppUtils.getLContext().getString(R.string.RunSettingControlCanNotRun), msg);
    }

}
