/*
 * Pairs a sample's id and name with its render setting.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

/**
 * A sample of the experiment: wells refer to it by its id; its colour tells it apart in curves.
 */
public class Sample {
    private String sampleId;
    private String sampleName;
    /**
     * Created together with the sample, so getRenderSetting is non-null until setRenderSetting
     * replaces it; a new sample's colour is 0 until set.
     */
    private RenderSetting renderSetting = new RenderSetting();

    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    public String getSampleName() {
        return sampleName;
    }

    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
    }

    public RenderSetting getRenderSetting() {
        return renderSetting;
    }

    public void setRenderSetting(RenderSetting renderSetting) {
        this.renderSetting = renderSetting;
    }
}
