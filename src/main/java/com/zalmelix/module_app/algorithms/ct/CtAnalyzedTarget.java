/*
 * Holds the analysis state of one assay: its wells, a Ct setting, intensity series keyed by well
 * index, s-curve fitting results and standard curve result and setting. CtAnalyzeAlgorithmContext
 * creates and fills it when an assay becomes current and later copies its contents into the
 * experiment; StandardCurveCalcAlg writes the fit into its standard curve result. The channel
 * index and detector always follow the assay.
 */
package com.zalmelix.module_app.algorithms.ct;

import com.zalmelix.module_app.model.AnalyzedWell;
import com.zalmelix.module_app.model.CtAssayAnalysisSetting;
import com.zalmelix.module_app.model.StandardCurveResult;
import com.zalmelix.module_app.model.StandardCurveSetting;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CtAnalyzedTarget {
    private Map<AnalyzedWell, Alg01.SCurveFittingResult> sCurveResults;

    public Map<AnalyzedWell, Alg01.SCurveFittingResult> getsCurveResults() {
        return sCurveResults;
    }

    public void setsCurveResults(Map<AnalyzedWell, Alg01.SCurveFittingResult> sCurveResults) {
        this.sCurveResults = sCurveResults;
    }

    private Assay assay;
    private byte channelIndex;

    private List<AnalyzedWell> wells;
    private CtAssayAnalysisSetting ctSetting;
    /**
     * Keys are well indices. Imported curve wells use indices at or above the plate's well count.
     */
    private Map<Integer, Double[]> quanIntensities;

    private String algorithmName;

    public String getAlgorithmName() {
        return algorithmName;
    }

    public void setAlgorithmName(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    public Assay getAssay() {
        return assay;
    }

    public void setAssay(Assay assay) {
        this.assay = assay;
    }

    /**
     * Each call overwrites the field with the assay's channel index, so a value given to
     * setChannelIndex lasts only until the next get.
     */
    public byte getChannelIndex() {
        this.channelIndex = assay.getChannelIndex();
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

    public Map<Integer, Double[]> getQuanIntensities() {
        return quanIntensities;
    }

    public void setQuanIntensities(Map<Integer, Double[]> quanIntensities) {
        this.quanIntensities = quanIntensities;
    }

    public StandardCurveResult getStdCurveResult() {
        return stdCurveResult;
    }

    public void setStdCurveResult(StandardCurveResult stdCurveResult) {
        this.stdCurveResult = stdCurveResult;
    }

    public StandardCurveSetting getStdCurveSetting() {
        return stdCurveSetting;
    }

    public void setStdCurveSetting(StandardCurveSetting stdCurveSetting) {
        this.stdCurveSetting = stdCurveSetting;
    }

    /**
     * Like getChannelIndex, this replaces the stored detector with the assay's detector whenever
     * an assay is set. Only with no assay is null returned.
     */
    public Detector getDetector() {
        if(assay == null)
            return null;

        detector = assay.getDetector();
        return detector;
    }

    public void setDetector(Detector detector) {
        this.detector = detector;
    }

    private Detector detector;

    private StandardCurveResult stdCurveResult;
    private StandardCurveSetting stdCurveSetting;

    /**
     * The Ct setting and the s-curve map start null; the context supplies them after construction.
     * The standard curve result is new for each target, built from its assay.
     */
    public CtAnalyzedTarget(Assay assay, String algorithmName, StandardCurveSetting stdCurveSetting)
    {
        this.assay = assay;
        this.algorithmName = algorithmName;

        this.quanIntensities = new HashMap<>();
        this.wells = new ArrayList<>();

        this.stdCurveResult = new StandardCurveResult(assay);
        this.stdCurveSetting = stdCurveSetting;
    }
}
