/*
 * A mutable working record for one assay during melt analysis. MeltAnalyzeAlgorithmContext fills
 * in its wells, melt setting and calibrated melt records. MeltAnalysisAlgorithmForTarget then
 * reads them and appends per-well results to its MeltAssayResult.
 */
package com.zalmelix.module_app.algorithms.melt;

import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.model.AnalyzedWell;
import com.zalmelix.module_app.model.CtAssayAnalysisSetting;
import com.zalmelix.module_app.model.MeltAnalysisSetting;
import com.zalmelix.module_app.model.MeltAssayResult;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;

import java.util.ArrayList;
import java.util.List;

public class MeltAnalyzedTarget {
    private Assay assay;
    private List<AnalyzedWell> wells;
    /**
     * The detector is refreshed from the assay on every read, so a value set through setDetector
     * lasts only until the next getDetector call.
     */
    private Detector detector;
    /**
     * The channel index is overwritten from the assay on every read, so setChannelIndex has no
     * lasting effect.
     */
    private byte channelIndex;
    private MeltAnalysisSetting meltSetting;
    private RawFlrData[] meltData;
    private MeltAssayResult meltResult;
    private CtAssayAnalysisSetting ctSetting;
    /**
     * Together with the assay, this integer selects the MeltAssayAnalysisSetting during per-well
     * analysis.
     */
    private int experimentType;
    /**
     * The wells list starts empty. The melt setting, melt data and result stay null until the
     * context and the analysis set them.
     */
    public MeltAnalyzedTarget(Assay assay, int experimentType) {
        this.assay = assay;
        this.wells = new ArrayList<>();
        this.experimentType = experimentType;
    }
    public Assay getAssay() {
        return assay;
    }

    public void setAssay(Assay assay) {
        this.assay = assay;
    }

    /**
     * Returns null for a missing assay.
     */
    public Detector getDetector() {
        if (assay == null) {
            return null;
        } else {
            this.detector = assay.getDetector();
            return detector;
        }
    }

    public void setDetector(Detector detector) {
        this.detector = detector;
    }

    /**
     * Unlike getDetector, this dereferences the assay without a null check.
     */
    public byte getChannelIndex() {
        this.channelIndex = this.assay.getChannelIndex();
        return channelIndex;
    }

    public void setChannelIndex(byte channelIndex) {
        this.channelIndex = channelIndex;
    }

    public List<AnalyzedWell> getWells() {
        return wells;
    }

    public void setWells(List<AnalyzedWell> wells) {
        this.wells = wells;
    }



    public CtAssayAnalysisSetting getCtSetting() {
        return ctSetting;
    }

    public void setCtSetting(CtAssayAnalysisSetting ctSetting) {
        this.ctSetting = ctSetting;
    }

    public int getExperimentType() {
        return experimentType;
    }

    public void setExperimentType(int experimentType) {
        this.experimentType = experimentType;
    }

    public MeltAnalysisSetting getMeltSetting() {
        return meltSetting;
    }

    public void setMeltSetting(MeltAnalysisSetting meltSetting) {
        this.meltSetting = meltSetting;
    }

    public RawFlrData[] getMeltData() {
        return meltData;
    }

    public void setMeltData(RawFlrData[] meltData) {
        this.meltData = meltData;
    }

    /**
     * This is null until analyzeCurrentTarget attaches a result, and the context skips publishing
     * a target whose result is still null.
     */
    public MeltAssayResult getMeltResult() {
        return meltResult;
    }

    public void setMeltResult(MeltAssayResult meltResult) {
        this.meltResult = meltResult;
    }
}
