/*
 * Holds the curve display options as a plain mutable bean: a plot type code, a graph intensity,
 * and flags for showing the threshold and the raw data. The setters do no range checks and notify
 * no one, so a caller that changes a value must start any redraw itself.
 */
package com.zalmelix.module_app.config.analysis;

public class CurveSettingConfig {
    private int plotType;
    private int graphIntensity = 0;
    private boolean showThreshold;
    private boolean showRawData;

    public int getPlotType() {
        return this.plotType;
    }

    public void setPlotType(int plotType) {
        this.plotType = plotType;
    }

    public int getGraphIntensity() {
        return this.graphIntensity;
    }

    public void setGraphIntensity(int graphIntensity) {
        this.graphIntensity = graphIntensity;
    }

    public boolean isShowThreshold() {
        return this.showThreshold;
    }

    public void setShowThreshold(boolean showThreshold) {
        this.showThreshold = showThreshold;
    }

    public boolean isShowRawData() {
        return this.showRawData;
    }

    public void setShowRawData(boolean showRawData) {
        this.showRawData = showRawData;
    }
}
