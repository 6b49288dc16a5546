/*
 * Process-wide single holder of the open experiment, its file path, run context, run log id and
 * running flag. Unsaved changes are found by hashing the experiment's JSON with SHA-256, after
 * hashFilter drops selected properties, and comparing that with the hash stored when the
 * experiment was opened, created, set or marked saved. Creating an experiment or changing the
 * running state pushes the experiment or flag to the project, program and sample view models
 * through VmProvider. An experiment must be set before hasChanged, makeSaved or a stop through
 * setRunning is called, since each reads it.
 */
package com.zalmelix.module_app.viewModel;

import android.util.Log;

import com.alibaba.fastjson.serializer.PropertyFilter;
import com.zalmelix.module_app.config.analysis.CurveSettingConfig;
import com.zalmelix.module_app.manager.experiment.ExperimentEditor;
import com.zalmelix.module_app.manager.experiment.ExperimentRunContext;
import com.zalmelix.module_app.manager.instrument.Instrument;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.model.AnalysisData;
import com.zalmelix.module_app.model.AnalysisResult;
import com.zalmelix.module_app.model.ExperReportInfo;
import com.zalmelix.module_app.utils.EncryptHelper;
import com.zalmelix.module_app.utils.JsonUtils;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel;
import com.zalmelix.module_app.viewModel.experiment.program.ProgramViewModel;
import com.zalmelix.module_app.viewModel.experiment.project.ProjectViewModel;
import com.zalmelix.module_app.viewModel.experiment.sample.SampleViewModel;
import com.zalmelix.module_common.utils.LogUtils;

public class PrcDocument {
    private static final String TAG = "PrcDocument";
    private static PrcDocument _instance;
    private Experiment experiment = null;
    private ExperimentRunContext context = null;
    private String filePath;
    private CurveSettingConfig curveSettingConfig = new CurveSettingConfig();
    private int runLogId = -1;
    private boolean isRunning = false;

    private String experimentHash = "";

    public CurveSettingConfig getCurveSettingConfig() {
        return curveSettingConfig;
    }

    /**
     * Returns true to keep a property: Experiment.rawData, every property of AnalysisData and
     * AnalysisResult objects, and the items and meltItems of ExperReportInfo are left out, so
     * changes confined to them never count as edits.
     */
    private static final PropertyFilter hashFilter = (object, name, value) -> {
        if (object instanceof Experiment && "rawData".equals(name)) {
            return false;
        }
        if (object instanceof AnalysisData || object instanceof AnalysisResult) {
            return false;
        }
        if (object instanceof ExperReportInfo) {
            return !"items".equals(name) && !"meltItems".equals(name);
        }
        return true;
    };

    /**
     * Recomputes the hash on each call, so the cost grows with the serialized size of the
     * experiment.
     */
    public boolean hasChanged() {
        String hash = calcHash(experiment);
        boolean f = !hash.equals(experimentHash);
        Log.i(TAG, String.format("检查实验是否被更改: %s -> %s", experiment.getExperimentProperty().getExperimentName(), f));
        return f;
    }

    public void makeSaved() {
        Log.i(TAG, "标记实验文件已保存");
        updateExperimentHash();
    }

    private void updateExperimentHash() {
        this.experimentHash = calcHash(experiment);

        Log.i(TAG, String.format("更新实验文件: %s -> %s", experiment.getExperimentProperty().getExperimentName(), experimentHash));
    }

    private String calcHash(Experiment experiment) {
        return EncryptHelper.sha256(JsonUtils.toJsonString(experiment, hashFilter));
    }

    public void openExperiment(Experiment exp) {
        this.experiment = exp;
        updateExperimentHash();
    }

    /**
     * Clears filePath so the new experiment has no file yet; the hash is taken after the view
     * models are loaded, so whatever state the experiment has at that point counts as unmodified.
     */
    public void createExperiment(int experimentType) {
        filePath = null;
        this.experiment = ExperimentEditor.createExperiment(experimentType);
        onExperimentChange();
        updateExperimentHash();

        //添加创建实验的日志
        OperatorLogManager.getInstance().addPcrCreateLog(experiment.getExperimentProperty().getExperimentName());
    }

    public void onExperimentChange() {
        onProjectInfoChange();
        onProgramChange();
        onSampleChange();
        VmProvider.get(ExperimentAnalysisViewModel.class).getLiveModel().initVisible();
    }

    /**
     * The catch also covers a null returned by VmProvider.get when no live activity is registered,
     * so a project failure does not stop onExperimentChange from loading program and sample.
     */
    public void onProjectInfoChange() {
        try {
            VmProvider.get(ProjectViewModel.class).initSource(experiment);

        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
    }

    public void onProgramChange() {
        VmProvider.get(ProgramViewModel.class).initSource(experiment);
    }

    public void onSampleChange() {
        VmProvider.get(SampleViewModel.class).initSource(experiment);
    }

    /**
     * After a stop with results, the project is marked finished and the program keeps its running
     * state: running false with results gives project finished true and program running true,
     * while samples get false. Otherwise each view model receives the running flag as passed.
     */
    public void onRunningChange(boolean running) {
        VmProvider.get(ProjectViewModel.class).onRunningChange(running);
        if (!running && experiment.hasResult()) {
            VmProvider.get(ProjectViewModel.class).onFinishedChange(true);
        } else {
            VmProvider.get(ProjectViewModel.class).onFinishedChange(running);
        }

        if (!running && experiment.hasResult()) {
            VmProvider.get(ProgramViewModel.class).onRunningChange(true);
        } else {
            VmProvider.get(ProgramViewModel.class).onRunningChange(running);
        }
        VmProvider.get(SampleViewModel.class).onRunningChange(running);
    }

    private PrcDocument() {
    }

    public Experiment getExperiment() {
        return experiment;
    }

    /**
     * Like openExperiment, this rehashes but does not reload the view models, unlike
     * createExperiment.
     */
    public void setExperiment(Experiment experiment) {
        this.experiment = experiment;
        updateExperimentHash();
    }

    public static PrcDocument getInstance() {
        if (_instance == null) {
            synchronized (PrcDocument.class) {
                if (_instance == null) {
                    _instance = new PrcDocument();
                }
            }
        }
        return _instance;
    }

    /**
     * Built lazily from the experiment that is current at the first call and a new Instrument. It
     * is not rebuilt when the experiment changes unless setContext replaces it, and
     * setContext(null) forces a rebuild on the next call.
     */
    public ExperimentRunContext getContext() {
        if (context == null) {
            context = new ExperimentRunContext(experiment, new Instrument());
        }
        return context;
    }

    public void setContext(ExperimentRunContext context) {
        this.context = context;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getRunLogId() {
        return runLogId;
    }

    public void setRunLogId(int logId) {
        this.runLogId = logId;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean running) {
        this.isRunning = running;
        onRunningChange(running);
    }
}
