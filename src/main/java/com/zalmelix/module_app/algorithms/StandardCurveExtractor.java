/*
 * Builds a list of imported standard-curve assays from an experiment. It runs the Ct analysis
 * without accepting its results, then makes one assay record for each analyzed target. Each record
 * gets a curve item for every standard well that has a Ct, a known concentration and a matching
 * baseline setting. A curve item carries the well's known concentration, its calibrated
 * intensities from the analysis context (raised to at least 0.01) and its baseline range. When the
 * experiment has no quantification result the method returns null rather than an empty list.
 */
package com.zalmelix.module_app.algorithms;

import com.zalmelix.module_app.algorithms.ct.CtAnalysisAlgorithm;
import com.zalmelix.module_app.algorithms.ct.CtAnalyzeAlgorithmContext;
import com.zalmelix.module_app.algorithms.ct.CtAnalyzedTarget;
import com.zalmelix.module_app.model.AnalyzedWell;
import com.zalmelix.module_app.model.ImportedStdCurveAssay;
import com.zalmelix.module_app.model.ImportedStdCurveItem;
import com.zalmelix.module_app.model.WellBaselineSetting;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class StandardCurveExtractor {
    public List<ImportedStdCurveAssay> extract(Experiment exper){
        if (!exper.hasQuanResult()) return null;
        CtAnalysisAlgorithm algorithm = new CtAnalysisAlgorithm();
        // executeReturnContext does not call acceptAnalyzedResult, so Ct values and intensities
        // are read from the returned context. The Linreg path of that call also writes the
        // automatic baseline ranges into the targets' Ct settings, and those ranges are read
        // below.
        CtAnalyzeAlgorithmContext context = algorithm.executeReturnContext(exper);
        List<CtAnalyzedTarget> analyzedTargets = context.getAllAnalyzedTargets();

        // get assay by tg
        List<ImportedStdCurveAssay> assays = new ArrayList<>();
        // Ids follow target order and start at 1, because the counter is incremented before its
        // first use. Being a short, the counter wraps to negative after 32767 targets.
        short assayId = 0;
        // save each assay.
        for (CtAnalyzedTarget target : analyzedTargets) {
            // Init and append assay.
            ImportedStdCurveAssay assay = new ImportedStdCurveAssay();
            assayId++;
            assayId = (short)assayId;
            assay.setAssayId(assayId);
            assay.setDetectorName(target.getDetector().getName());
            assay.setDyeName(target.getAssay().getDyeName());
            assay.setAssayName(target.getAssay().getName());
            assays.add(assay);
            target.getStdCurveResult();

            // only valid and has std concentration wells.
            int channelIndex = target.getChannelIndex();
            // Keeps wells with task type 2 whose Ct and known concentration are both positive. The
            // analysis stores 0 for a NaN Ct, so wells without a Ct drop out here.
            List<AnalyzedWell> wells = target.getWells().stream().filter(w->w.getCt() > 0 && w.getTaskType() == 2 && w.getKnownConcentration() > 0).collect(Collectors.toList());
            for(AnalyzedWell well : wells){
                // The baseline setting is matched by plate well index, not by list position. A
                // well with no matching setting is skipped and adds no curve.
                Optional<WellBaselineSetting> optSetting = target.getCtSetting().getWellSettings().stream().filter(wc->wc.getWellIndex() == well.getWellIndex()).findFirst();
                if(optSetting.isPresent()){
                    WellBaselineSetting setting = optSetting.get();
                    ImportedStdCurveItem curveItem = new ImportedStdCurveItem();
                    curveItem.setConcentration(well.getKnownConcentration());
                    List<Double> intensities = context.getCalibratedIntensities(channelIndex, well.getWellIndex());
                    // Values under 0.01 are raised to 0.01, so -0.3 and 0.004 both become 0.01.
                    // This is the same floor the Ct step applies to its own curves.
                    curveItem.setIntensities(intensities.stream().map(s->s < 0.01 ? 0.01 : s).toArray(Double[]::new));
                    // The setting values are narrowed to short here, so any value outside the
                    // short range would wrap.
                    curveItem.setBaselineStart((short)setting.getBaselineStart());
                    curveItem.setBaselineEnd((short)setting.getBaselineEnd());
                    assay.getCurves().add(curveItem);
                }
            }
        }

        return assays;
    }
}
