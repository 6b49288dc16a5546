/*
 * Carries the header and data of a printed report. Bindable strings hold the hospital, report and
 * sample names, sample ID, date, tester and checker. Plain fields hold a row list, a report type,
 * genotype, project and a list of FlrGraphModel items. Values are filled through setters and read
 * back by the layout's bindings, and no method here derives or checks any value.
 */
package com.zalmelix.module_app.window.report;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.FlrGraphModel;
import com.zalmelix.module_app.viewModel.experiment.report.ReportPrintRowItem;

import java.util.List;

public class PrintReportModel extends BaseObservable {
    private String hospitalName;
    private String reportName;
    private String sampleName;
    private String sampleId;
    private String reportDate;
    private String tester;
    private String checker;
    /**
     * This field has no access modifier, unlike the others, so classes in this package can read or
     * replace the row list directly.
     */
    List<ReportPrintRowItem> models;

    @Bindable
    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    @Bindable
    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    @Bindable
    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    @Bindable
    public String getSampleName() {
        return sampleName;
    }

    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
    }

    @Bindable
    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    @Bindable
    public String getTester() {
        return tester;
    }

    public void setTester(String tester) {
        this.tester = tester;
    }

    @Bindable
    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public List<ReportPrintRowItem> getModels() {
        return models;
    }

    /**
     * Keeps the given list itself, so later changes the caller makes to that list show up here.
     */
    public void setModels(List<ReportPrintRowItem> models) {
        this.models = models;
    }

    private int reportType;

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    private String genotype;

    public String getGenotype() {
        return genotype;
    }

    public void setGenotype(String genotype) {
        this.genotype = genotype;
    }

    private String project;

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    private List<FlrGraphModel> flrGraphModel;

    public List<FlrGraphModel> getFlrGraphModel() {
        return flrGraphModel;
    }

    public void setFlrGraphModel(List<FlrGraphModel> flrGraphModel) {
        this.flrGraphModel = flrGraphModel;
    }
}
