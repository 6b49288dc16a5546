/*
 * Opens the analysis settings and negative-judgement windows and runs analysis off the UI thread.
 * With results, confirming the settings window reanalyzes, using a copy of the prior setting to
 * roll back on failure. Without results, only the no-result settings are prepared, and the
 * caller's callback runs on confirmation.
 */
package com.zalmelix.module_app.manager.helper;

import com.zalmelix.module_app.manager.service.ServiceHelper;
import com.zalmelix.module_app.manager.service.UIServiceDataProvider;
import com.zalmelix.module_app.model.AnalysisSetting;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_app.utils.WindowUtils;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.custom.CallBack;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_common.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class UIAnalysisHelper {
    public static void showAnalysisSettings(PrcDocument prcDocument, CallBack back) {
        // 无运行结果时显示无结果的分析设置
        if (!prcDocument.getExperiment().hasResult()) {
            showAnalysisSettingsForNoResult(prcDocument, back);
            return;
        }
        AnalysisHelper.prepareAnalysisSetting(prcDocument.getExperiment());

        // The copy is taken before the window opens so analyze can restore the pre-edit setting if
        // analysis throws.
        AnalysisSetting clone = prcDocument.getExperiment().getAnalysis().getSetting().clone();

        WindowUtils.showAnalysisSettingWindow((isOK, model) -> {
            // 1 means the window was confirmed; the callback runs before reanalysis starts.
            if (isOK == 1) {
                if (back != null) {
                    back.run();
                }
                if (prcDocument.getExperiment().hasResult())
                    analyze(prcDocument, clone,false);
            }
        });
    }

    public static void showAnalysisSettingsForNoResult(PrcDocument prcDocument, CallBack back) {
        // With no detectors the window is not opened and the callback never runs.
        if (prcDocument.getExperiment().getDetectors().stream().count() == 0) {
            LogUtils.error("设置孔板");
            return;
        }

        AnalysisHelper.prepareAnalysisSettingForNoResult(prcDocument.getExperiment());

        WindowUtils.showAnalysisSettingWindow((isOK, model) -> {
            if (isOK == 1 && back != null) {
                back.run();
            }
        });
    }

    public static void analyze(PrcDocument prcDocument, AnalysisSetting originSetting, boolean snpSettingChanged) {
        WaitingBoxUtils.showWaiting();
        new Thread(() -> {
            try {
                // Uses the singleton document here and in the rollback, while the analysis itself
                // uses the passed prcDocument.
                boolean hasData = PrcDocument.getInstance().getExperiment().getPlate().getWells().stream().anyMatch(k -> k.getTasks().size() > 0);
                // If no well has tasks, nothing is analyzed and no event is posted.
                if (!hasData) {
                    WaitingBoxUtils.closeWaiting();
                    return;
                }

                // 1.初始化分析项和分析设置
                AnalysisHelper.prepareAnalysisSetting(prcDocument.getExperiment());
                // 2.调用分析
                if (snpSettingChanged)
                    ServiceHelper.getAnalysisService().ExcuteForSnpSettingChanged(prcDocument.getExperiment());
                else
                    UIServiceDataProvider.analyze(prcDocument.getExperiment());
                // 3.通知界面更新
                EventBus.getDefault().post(3);
                WaitingBoxUtils.closeWaiting();
            } catch (Exception e) {
                // 分析失败时恢复原分析设置
                if (originSetting != null) {
                    // Rolls back to the copy taken before editing; no event 3 is posted on
                    // failure.
                    PrcDocument.getInstance().getExperiment().getAnalysis().setSetting(originSetting);
                }
                LogUtils.error("分析失败...");
                WaitingBoxUtils.closeWaiting();
            }
        }).start();
    }

    public static void showNegativeWindow(PrcDocument prcDocument) {
        Experiment experiment = prcDocument.getExperiment();

        // The default is filled only when unset, so an existing setting is kept.
        if (experiment.getAnalysisSetting2().getDefaultNegativeJudgementSetting() == null) {
            experiment.getAnalysisSetting2().setDefaultNegativeJudgementSetting(NegativeJudgementHelper.getDefaultSetting());
        }
        // The window's result is ignored.
        WindowUtils.showNegativeSettingWindow((isOK, model) -> {});
    }
}
