/*
 * Plain holder that keeps a FlrGraphModel, a VisbSelector and a log-mode flag together as one
 * object. It has no logic: each getter returns what its setter last stored, which is null or false
 * until set.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

public class AnalysisCtPointChartMaker {
    public FlrGraphModel getData() {
        return data;
    }

    public void setData(FlrGraphModel data) {
        this.data = data;
    }

    private FlrGraphModel data;
    private VisbSelector visbSelector;

    public boolean isLogModel() {
        return isLogModel;
    }

    public void setLogModel(boolean logModel) {
        isLogModel = logModel;
    }

    private boolean isLogModel;

    public VisbSelector getVisbSelector() {
        return visbSelector;
    }

    public void setVisbSelector(VisbSelector visbSelector) {
        this.visbSelector = visbSelector;
    }
}
