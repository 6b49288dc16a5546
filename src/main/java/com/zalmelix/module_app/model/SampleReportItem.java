/*
 * Builds one report entry for a sample by pairing an experiment report row with its experiment and
 * the matching sample. For experiment type 1, or any experiment with melt results, it also builds
 * a list of assay models. Each model pairs an assay item from the row with the detector assay on
 * the same channel, and on the same tube when the item names one. For other experiments,
 * aqTestItems stays null.
 */
package com.zalmelix.module_app.model;

import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Sample;

import java.util.ArrayList;
import java.util.List;

public class SampleReportItem {
    private Experiment exper;

    private Sample Sample;

    private ExperReportItem report;

    private List<AqReportAssayModel> aqTestItems;

    public SampleReportItem(Experiment experiment, ExperReportItem experReportItem) {
        // Experiment, report and sample are set before the assay models are built, so they are
        // already in place when this object is passed to each model.
        this.setExper(experiment);
        this.setReport(experReportItem);

        // Takes the first sample whose id equals the row's sample id, or null when none matches.
        this.setSample(experiment.getSamples().stream().filter(p -> p.getSampleId().equals(experReportItem.getSampleId())).findFirst().orElse(null));

        if (experiment.getExperimentProperty().getExperimentType() == 1 || experiment.hasMeltResult()) {
            List<AqReportAssayModel> assays = new ArrayList<>();
            // The detector is matched by name. When none matches, every model below gets a null
            // assay.
            Detector detector = experiment.getDetectors().stream().filter(p -> p.getName().equals(experReportItem.getDetectorName())).findFirst().orElse(null);

            for (AqReportAssayItem assayItem : experReportItem.getAqAssays()) {
                // An item without a tube name matches the first assay with the same channel index.
                // An item with a tube name must also match the tube. When nothing matches, a model
                // is still added, with a null assay.
                if (assayItem.getTubeName() == null) {
                    Assay detectorAssay = detector != null ? detector.getAssayList().stream().filter(p -> p.getChannelIndex() == assayItem.getChannelIndex()).findFirst().orElse(null) : null;
                    assays.add(new AqReportAssayModel(detectorAssay, assayItem, this));
                } else {
                    Assay detectorAssay = detector != null ? detector.getAssayList().stream().filter(p -> p.getChannelIndex() == assayItem.getChannelIndex() && p.getTubeName().equals(assayItem.getTubeName())).findFirst().orElse(null) : null;
                    assays.add(new AqReportAssayModel(detectorAssay, assayItem, this));
                }
            }
            this.setAqTestItems(assays);
        }
    }

    public com.zalmelix.module_app.viewModel.experiment.common.Experiment getExper() {
        return exper;
    }

    public void setExper(com.zalmelix.module_app.viewModel.experiment.common.Experiment exper) {
        this.exper = exper;
    }

    public com.zalmelix.module_app.model.ExperReportItem getReport() {
        return report;
    }

    public void setReport(com.zalmelix.module_app.model.ExperReportItem report) {
        this.report = report;
    }

    public com.zalmelix.module_app.viewModel.experiment.common.Sample getSample() {
        return Sample;
    }

    public void setSample(com.zalmelix.module_app.viewModel.experiment.common.Sample sample) {
        Sample = sample;
    }

    public List<AqReportAssayModel> getAqTestItems() {
        return aqTestItems;
    }

    public void setAqTestItems(List<AqReportAssayModel> aqTestItems) {
        this.aqTestItems = aqTestItems;
    }
}
