/*
 * Bindable row holding the text values of one printed report line together with its report type.
 * The setters only store values and raise no change notification, so a bound view reflects them
 * only if they are set before binding or the row is rebound.
 */
package com.zalmelix.module_app.viewModel.experiment.report;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ReportPrintRowItem extends BaseObservable {
    private String detect;
    private int reportType;
    private String detectResult;
    private String unit;
    private String referenceValue;
    private String conclusion;

    @Bindable
    public String getDetect() {
        return detect;
    }

    /**
     * Like every setter in this class, this one skips notifyPropertyChanged, so later changes do
     * not refresh a bound view.
     */
    public void setDetect(String detect) {
        this.detect = detect;
    }

    @Bindable
    public String getDetectResult() {
        return detectResult;
    }

    public void setDetectResult(String detectResult) {
        this.detectResult = detectResult;
    }

    @Bindable
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Bindable
    public String getReferenceValue() {
        return referenceValue;
    }

    public void setReferenceValue(String referenceValue) {
        this.referenceValue = referenceValue;
    }

    @Bindable
    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    @Bindable
    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }
}
