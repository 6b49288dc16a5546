/*
 * Wraps an Assay, its AqReportAssayItem and a SampleReportItem for a report row. The test item
 * label is fixed at construction, while the print flag, detected value text and conclusion name
 * are read from the wrapped item on each call, so changes to that item show through without
 * rebuilding the model.
 */
package com.zalmelix.module_app.model;

import com.zalmelix.module_app.enums.AqResultConclusionInDef;
import com.zalmelix.module_app.manager.helper.ConcentrationHelper;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_common.utils.StringUtils;

import java.text.DecimalFormat;

public class AqReportAssayModel {
    private Assay assay;
    private SampleReportItem sampleReport;
    private AqReportAssayItem assayReport;

    private String testItem;
    private String detectResult;
    private String conclusion;

    private boolean isPrinted;

    /**
     * The assay and its dye must be non-null. The label is the dye name, with the assay name added
     * in brackets when it is not empty: a dye named D1 with assay A1 gives D1(A1).
     */
    public AqReportAssayModel(Assay assay, AqReportAssayItem assayReport, SampleReportItem sampleReport) {
        this.assay = assay;
        this.assayReport = assayReport;
        this.sampleReport = sampleReport;

        this.testItem = assay.getDye().getName();

        if (!StringUtils.isEmpty(assay.getName())) {
            this.testItem = String.format("%s(%s)", this.testItem, assay.getName());
        }
    }

    public Assay getAssay() {
        return assay;
    }

    public void setAssay(Assay assay) {
        this.assay = assay;
    }

    public AqReportAssayItem getAssayReport() {
        return assayReport;
    }

    public void setAssayReport(AqReportAssayItem assayReport) {
        this.assayReport = assayReport;
    }

    public SampleReportItem getSampleReport() {
        return sampleReport;
    }

    public void setSampleReport(SampleReportItem sampleReport) {
        this.sampleReport = sampleReport;
    }

    public boolean isPrinted() {
        return assayReport.isPrinted();
    }

    public void setPrinted(boolean printed) {
        // Writes to the item only when the flag actually changes.
        if (assayReport.isPrinted() == printed) {
            return;
        }

        assayReport.setPrinted(printed);
    }

    public String getTestItem() {
        return testItem;
    }

    public void setTestItem(String testItem) {
        this.testItem = testItem;
    }

    public String getDetectResult() {
        // A value of exactly 0 yields null instead of text. CT values use one optional decimal, so
        // 23.46 becomes 23.5 and 23.0 becomes 23. Other values are formatted by
        // ConcentrationHelper.format.
        String resultString = null;

        if (assayReport.getDetectResult() == 0)
            return resultString;

        if (assayReport.isJudgeByCt()) {
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            resultString = decimalFormat.format(assayReport.getDetectResult());
        } else {
            resultString = ConcentrationHelper.format(assayReport.getDetectResult());
        }

        return resultString;
    }

    public void setDetectResult(String detectResult) {
        this.detectResult = detectResult;
    }

    public String getConclusion() {
        String conclusionName = AqResultConclusionInDef.getLocalName(assayReport.getConclusion());

        return conclusionName;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }
}
