/*
 * Builds and holds the per-assay Ct analysis state for one experiment, then writes it back into
 * the experiment. Call calibrateFlrData first: setCurrentTarget(Assay) and
 * getCalibratedIntensities read the calibrated cycle list it stores, and each entry is indexed as
 * [channel][well]. setCurrentTarget(Assay) creates a CtAnalyzedTarget, keeps it in
 * analyzedTargets, and fills it with the plate wells that use the assay, a Ct setting, per-well
 * intensity series and any imported standard curve wells. acceptAnalyzedResult replaces the
 * experiment's Ct settings, intensities and results with what every kept target holds, and has
 * CtScResultHelper build group statistics. One sCurveResults map instance is cleared and handed to
 * each new current target.
 */
package com.zalmelix.module_app.algorithms.ct;

import com.zalmelix.module_app.algorithms.CalibrationAlg;
import com.zalmelix.module_app.enums.CalibrationDataType;
import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.model.AnalysisResult;
import com.zalmelix.module_app.model.AnalyzedWell;
import com.zalmelix.module_app.model.CtAssayAnalysisSetting;
import com.zalmelix.module_app.model.CtWcResult;
import com.zalmelix.module_app.model.ImportedStdCurveItem;
import com.zalmelix.module_app.model.ImportedStdCurveSetting;
import com.zalmelix.module_app.model.ImportedStdCurveUsedAssay;
import com.zalmelix.module_app.model.WellBaselineSetting;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Calibration;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_common.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CtAnalyzeAlgorithmContext {
    Map<AnalyzedWell, Alg01.SCurveFittingResult> sCurveResults = new HashMap<>();
    public Experiment exper;
    public Calibration calibration;
    private CtAnalyzedTarget _currentTarget;
    private List<CtAnalyzedTarget> analyzedTargets;
    private List<RawFlrData> calibratedData;
    public String detectorName;
    public CtAnalyzedTarget currentTarget;

    public CtAnalyzedTarget getCurrentTarget() {
        return currentTarget;
    }

    public void setCurrentTarget(CtAnalyzedTarget currentTarget) {
        this.currentTarget = currentTarget;
    }

    public Experiment getExper() {
        return exper;
    }

    public void setExper(Experiment exper) {
        this.exper = exper;
    }

    public Calibration getCalibration() {
        return calibration;
    }

    public void setCalibration(Calibration calibration) {
        this.calibration = calibration;
    }

    public Map<AnalyzedWell, Alg01.SCurveFittingResult> getsCurveResults() {
        return sCurveResults;
    }

    public void setsCurveResults(Map<AnalyzedWell, Alg01.SCurveFittingResult> sCurveResults) {
        this.sCurveResults = sCurveResults;
    }

    /**
     * The stored detectorName is returned only while no current target is set. Once a target
     * exists, the name always comes from that target's assay detector.
     */
    public String getDetectorName() {
        if(getCurrentTarget() != null)
        {
            return getCurrentTarget().getAssay().getDetector().getName();
        }

        return detectorName;
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
    }

    public CtAnalyzeAlgorithmContext(Experiment exper)
     {
        this.exper = exper;
        analyzedTargets = new ArrayList<CtAnalyzedTarget>();
    }

    /**
     * Recomputes calibrated data of the Quan type from the experiment on every call and replaces
     * the previous list. Nothing here reads the force argument.
     */
    public void calibrateFlrData(boolean force)
    {
        calibratedData = new CalibrationAlg().calibrate(this.exper, CalibrationDataType.Quan);
    }

    public void setCurrentTarget(Assay assay) throws Exception
    {
        // Targets are matched by assay identity (==), not equals. Choosing an assay again drops
        // its old target and builds a fresh one.
        CtAnalyzedTarget target = analyzedTargets.stream().filter(x-> assay == x.getAssay()).findFirst().orElse(null);
        if(target != null)
        {
            analyzedTargets.remove(target);
        }

        // The algorithm name and standard curve setting are read from the experiment's analysis
        // settings at the moment of this call.
        this.setCurrentTarget(new CtAnalyzedTarget(assay, exper.getAnalysis().getSetting().getCtSetting().getAlgorithmName(), exper.getAnalysis().getSetting().getStdCurveSetting()));
        // The target is added to analyzedTargets before preparation. If prepareTargetAnalysisData
        // throws, the partly filled target stays in the list.
        analyzedTargets.add(this.getCurrentTarget());

        prepareTargetAnalysisData();
        // The map is the same instance given to earlier targets. Clearing it here also empties
        // what those targets see through getsCurveResults.
        sCurveResults.clear();
        getCurrentTarget().setsCurveResults(sCurveResults);
    }

    private void prepareTargetAnalysisData() throws Exception {
        Assay assay = getCurrentTarget().getAssay();

        // getChannelIndex re-reads the index from the assay, so this value matches the assay's
        // current channel.
        byte channelIdx = getCurrentTarget().getChannelIndex();
        // Keeps a plate well if any of its tasks lists this exact assay object.
        List<Well> wells = getExper().getPlate().getWells().stream().filter(w ->
                w.getTasks().stream().anyMatch(t-> t.getAssays().stream().anyMatch(a -> a == assay))).collect(Collectors.toList());

        for(Well well : wells)
        {
            getCurrentTarget().getWells().add(new AnalyzedWell(well, assay));
        }

        if (getExper().hasQuanResult()) {
            CtAssayAnalysisSetting ctAssaySetting = CtAssayAnalysisSetting.find(getExper().getAnalysis().getSetting().getCtSetting().getAssaySettings(), assay, getExper().getExperimentProperty().getExperimentType());

            try {
                // The target stores a clone of the found setting. If cloning throws, the error is
                // only logged and a new target's Ct setting stays null.
                getCurrentTarget().setCtSetting(ctAssaySetting.clone());
            } catch (Exception e) {
                LogUtils.error("prepareTargetAnalysisData.clone.error" + e.getMessage());
            }

            for (AnalyzedWell well : getCurrentTarget().getWells()) {
                // Builds one Double per calibrated cycle, taken from that cycle's
                // [channelIdx][wellIndex] entry. For example, 40 calibrated cycles give a
                // 40-element series, keyed by the well's index.
                getCurrentTarget().getQuanIntensities().put(well.getWellIndex(), toDouble(calibratedData.stream().mapToDouble(x -> x.getIntensities()[channelIdx][well.getWellIndex()]).toArray()));
            }
        }

        // Imported standard curves are added as extra wells after the plate's own wells
        if(getExper().getAnalysis().getSetting().getStdCurveSetting().isUsedImportedSetting())
        {
            // Extra wells are numbered after the plate. With 96 plate wells and an extra-well
            // index of 3, the imported curve well gets index 99, cast to short.
            int wellCount = getExper().getWellCount();
            ImportedStdCurveSetting importedSetting = getExper().getAnalysis().getSetting().getStdCurveSetting().getImportedSetting();
            // The lookup uses the current target's detector name, since getDetectorName prefers it
            // over the stored field.
            ImportedStdCurveUsedAssay usedAssay = ImportedStdCurveUsedAssay.find(importedSetting.getUsedAssays(), this.getDetectorName(), channelIdx);
            if(usedAssay != null)
            {
                // Only an imported assay id of 0 or more adds wells.
                if(usedAssay.getImportedAssayId() >= 0)
                {
                    for(ImportedStdCurveItem item: getExper().getAnalysis().getSetting().getStdCurveSetting().getImportedSetting().getImportedAssay(usedAssay).getCurves())
                    {
                        AnalyzedWell well = new AnalyzedWell((short) (wellCount + importedSetting.getExWellIndex(usedAssay, item)), 2, item.getConcentration());

                        getCurrentTarget().getWells().add(well);

                        // Imported wells get a manual baseline, with the start and end taken from
                        // the curve item rather than from the detector setting.
                        WellBaselineSetting baselineSetting = new WellBaselineSetting();
                        baselineSetting.setWellIndex(well.getWellIndex());
                        baselineSetting.setUseDetectorSetting(false);
                        baselineSetting.setAutomaticBaseline(false);
                        baselineSetting.setBaselineStart(item.getBaselineStart());
                        baselineSetting.setBaselineEnd(item.getBaselineEnd());

                        getCurrentTarget().getCtSetting().getWellSettings().add(baselineSetting);
                        // The intensities of these wells come from the imported item itself, not
                        // from calibratedData.
                        getCurrentTarget().getQuanIntensities().put(well.getWellIndex(),item.getIntensities());
                    }
                }
            }
        }
    }

    /**
     * Clears the experiment's Ct settings, intensities and results, then writes back every target.
     * An exception in one target stops the remaining targets, is logged and is thrown on, so the
     * caller learns that the experiment holds only what was written before it.
     */
    public void acceptAnalyzedResult()
    {
        // Clearing before writing means a second call rebuilds the experiment's Ct data instead of
        // appending duplicates.
        getExper().getAnalysis().getSetting().getCtSetting().getAssaySettings().clear();
        getExper().getAnalysis().getCtData().getIntensities().clear();
        getExper().getAnalysis().getResult().clearCtResult();

        try {
            for(CtAnalyzedTarget target: analyzedTargets)
            {
                acceptAnalyzedResult(target);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            LogUtils.error(ex.getMessage());
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Copies one target into the experiment, and only when the experiment has a quan result. It
     * adds per-well results, intensities, the Ct setting and the standard curve result, then the
     * group statistics.
     */
    private void acceptAnalyzedResult(CtAnalyzedTarget target) throws Exception {
        Experiment exp = getExper();
        String detectorName = target.getAssay().getDetector().getName();
        Detector detector = exp.getDetectors().stream().filter(d -> detectorName.equals(d.getName())).findFirst().orElse(null);

        int wellCount = exp.getWellCount();
        byte cidx = target.getChannelIndex();

        AnalysisResult result = exp.getAnalysis().getResult();

        if(exp.hasQuanResult()) {
            for(AnalyzedWell well: target.getWells())
            {
                CtWcResult ctWcResult = new CtWcResult();
                ctWcResult.setWellIndex((short)well.getWellIndex());
                ctWcResult.setChannelIndex(target.getChannelIndex());
                ctWcResult.setFittedCurve(well.getFittedCurve());
                ctWcResult.setCt(well.getCt());
                ctWcResult.setConcentration(well.getConcentration());

                // Plate wells, whose index is below the well count, go to the per-well results.
                // Imported curve wells go to the extra per-well results that CtScResultHelper
                // reads.
                if(ctWcResult.getWellIndex() < wellCount) {
                    result.getWcResults().add(ctWcResult);
                }
                else {
                    result.getExWcResults().add(ctWcResult);
                }
            }

            for(int idx: target.getQuanIntensities().keySet())
            {
                // Every stored series is written, including those at extra-well indices of the
                // well count or above.
                exp.getAnalysis().getCtData().setIntensities(cidx,idx, target.getQuanIntensities().get(idx) );
            }

            // The matches are collected first and removed afterwards, which avoids modifying the
            // list while streaming it. This strips the extra-well baselines from the target's own
            // setting before it joins the experiment, so a later call no longer finds them.
            List<WellBaselineSetting> expSettings = target.getCtSetting().getWellSettings().stream().filter(ws -> ws.getWellIndex() >= wellCount).collect(Collectors.toList());
            for(WellBaselineSetting setting: expSettings)
            {
                target.getCtSetting().getWellSettings().remove(setting);
            }

            exp.getAnalysis().getSetting().getCtSetting().getAssaySettings().add(target.getCtSetting());

            // For experiment type 3 no standard curve result is added.
            if(exp.getExperimentProperty().getExperimentType() != 3) {
                exp.getAnalysis().getResult().getStandardResults().add(target.getStdCurveResult());
            }

            // Must run after the per-well results above, because the helper reads them back from
            // the experiment to build this assay's group results.
            CtScResultHelper.calculate(exp, target.getAssay());
        }
    }

    /**
     * Boxes each primitive into a Double array of the same length; an empty input gives an empty
     * array.
     */
    public Double[] toDouble(double[] d)
    {
        Double[] r = new Double[d.length];

        for(int i = 0; i < d.length; i++)
        {
            r[i] = d[i];
        }

        return r;
    }

    /**
     * Returns the live list, so changes by the caller affect later calls to acceptAnalyzedResult.
     */
    public List<CtAnalyzedTarget> getAllAnalyzedTargets()
    {
        return analyzedTargets;
    }

    /**
     * Returns one value per calibrated cycle for channel ch and well wi, in cycle order.
     * calibrateFlrData must have run first.
     */
    public List<Double> getCalibratedIntensities(int ch, int wi)
    {
        List<Double> r = new ArrayList<>();
        for(int i = 0; i < calibratedData.size(); i++)
        {
            r.add(calibratedData.get(i).getIntensities()[ch][wi]);
        }
        return r;
    };
}
