/*
 * Runs analysis on an Experiment through the algorithm that AlgorithmManager chooses for an
 * AnalysisReason. The public entry points prepare settings and then go through Analyze to
 * _analyze: autoAnalyze always installs a fresh default setting, analyze creates one only when
 * missing and fills melt defaults, and the SNP entry point uses the existing setting as is.
 * _analyze first rejects an imported standard curve whose sampling cycle count differs from the
 * number of curves in the used stages, showing an alert and throwing. Failures reach the callers
 * differently: analyze logs them while ExcuteForSnpSettingChanged discards them.
 */
package com.zalmelix.module_app.manager.service;

import com.zalmelix.module_app.algorithms.AlgorithmManager;
import com.zalmelix.module_app.enums.AnalysisReason;
import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.manager.helper.AnalysisHelper;
import com.zalmelix.module_app.model.CtAnalysisAlgInfo;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_common.utils.ListUtils;
import com.zalmelix.module_common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DefaultAnalysisService implements IAnalysisService {
    /**
     * 功能描述：自动分析
     */
    public void autoAnalyze(Experiment experiment) {
        // Any existing setting is replaced; analyze then adds melt defaults because the new
        // setting is not null.
        experiment.getAnalysis().setSetting(AnalysisHelper.createDefaultAnalysisSetting(experiment));
        analyze(experiment);
    }

    /**
     * 功能描述：执行分析
     */
    public void ExcuteForSnpSettingChanged(Experiment experiment) {
        try {
            // No default setting is created here, so the experiment must already have one; any
            // exception, including the imported curve mismatch, is dropped without logging.
            Analyze(experiment, AnalysisReason.SnpSettingChanged);
        } catch (Exception ex) {

        }
    }

    /**
     * 功能描述：执行分析
     */
    public void analyze(Experiment experiment) {
        if (experiment.getAnalysis().getSetting() == null) {
            experiment.getAnalysis().setSetting(AnalysisHelper.createDefaultAnalysisSetting(experiment));
        }

        // Melt assay settings are filled in only when melt data exists and the list is empty or
        // missing, so settings already present are kept.
        if (experiment.hasMeltResult() && ListUtils.isEmptyList(experiment.getAnalysis().getSetting().getMeltSetting().getAssaySettings())) {
            AnalysisHelper.initializeDefaultMeltAnalysisSetting(experiment.getAnalysis().getSetting().getMeltSetting(), experiment);
        }

        try {
            // Reason None picks the algorithm used for a plain analysis.
            Analyze(experiment, AnalysisReason.None);
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.error(ex.getMessage());
        }
    }

    private static void Analyze(Experiment experiment, AnalysisReason analysisReason) throws Exception {
        _analyze(experiment, analysisReason);
    }

    /**
     * 功能描述：执行分析
     */
    private static void _analyze(Experiment experiment, AnalysisReason analysisReason) throws Exception {
        // The check applies only to experiments whose type is not 3, that have quantitative
        // results and use an imported standard curve with at least one assay.
        if ((experiment.getExperimentProperty().getExperimentType() != 3) && experiment.hasQuanResult()
                && experiment.getAnalysis().getSetting().getStdCurveSetting().isUsedImportedSetting()
                && experiment.getAnalysis().getSetting().getStdCurveSetting().getImportedSetting().getImportedAssays().size() > 0) {
            int[] usedStages = experiment.getAnalysis().getSetting().getCtSetting().getUsedStages();
            // Counts raw-data entries whose stage is one of the Ct setting's used stages;
            // usedStages {1, 2} with entry stages 0, 1, 1, 2 gives 3.
            int curveCount = (int) experiment.getRawData().stream().filter(o -> useList(usedStages, o.getStageIndex())).count();

            // On a mismatch the alert is shown and the throw ends the run before raw data is
            // cloned or the algorithm starts.
            if (curveCount != experiment.getAnalysis().getSetting().getStdCurveSetting().getImportedSetting().getSamplingCycleCount()) {
                MsgBoxUtils.showAlert(0, I18nHelper.getMessage("CannotAnalyzeBecauseOfImportedStdCurveNotSameSampleCount"), model -> {
                });
                throw new Exception(I18nHelper.getMessage("CannotAnalyzeBecauseOfImportedStdCurveNotSameSampleCount"));
            }
        }

        // Raw data is cloned before the algorithm runs and put back afterwards, so the
        // algorithm's changes to it are not kept. If execute throws, the restore still runs and
        // the needAnalyzeAgain reset is skipped.
        List<RawFlrData> flrDatas = new ArrayList<RawFlrData>();
        for (RawFlrData o : experiment.getRawData()) {
            flrDatas.add(o.clone());
        }

        try {
            // The algorithm is chosen from the analysis reason, so the SNP entry point and analyze
            // can run different algorithms.
            AlgorithmManager.getAnalysis().getAlgorithm(analysisReason).execute(experiment);

            experiment.getAnalysis().setNeedAnalyzeAgain(false);
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.error(ex.getMessage());
        } finally {
            experiment.setRawData(flrDatas);
        }

        // After the run an imported curve that is not in use is cleared from the setting.
        if ((experiment.getExperimentProperty().getExperimentType() != 3) && experiment.hasQuanResult()
                && !experiment.getAnalysis().getSetting().getStdCurveSetting().isUsedImportedSetting()) {
            experiment.getAnalysis().getSetting().getStdCurveSetting().clearImportedSetting();
        }
    }

    /**
     * Linear scan of usedStages; an empty array always gives false.
     */
    public static boolean useList(int[] usedStages, int stageIndex) {
        for (int i : usedStages) {
            if (i == stageIndex) {
                return true;
            }
        }
        return false;
    }

    /**
     * The experiment argument is not used, and any exception yields null, so callers must handle a
     * null list.
     */
    public List<CtAnalysisAlgInfo> getCtAlgorithmInfos(Experiment experiment) {
        try {
            return AlgorithmManager.getAnalysis().getCtAlgorithmInfos();
        } catch (Exception ex) {
        }
        return null;
    }

}
