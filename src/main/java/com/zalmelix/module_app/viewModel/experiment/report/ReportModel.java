/*
 * Builds the rows of a report table for an experiment and exposes to data binding which report
 * sections are visible. initSource fetches report samples through SampleReportEditor, clears the
 * three row lists, sets the visibility flags from the document experiment's type and result state,
 * then fills the absolute, SNP or melt rows according to reportType. reportType must therefore be
 * set before initSource runs. The visibility getters recheck the document experiment's type on
 * every call, so a stored flag of true can still read as false.
 */
package com.zalmelix.module_app.viewModel.experiment.report;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.config.ReportConfigHelper;
import com.zalmelix.module_app.contants.AppConfig;
import com.zalmelix.module_app.enums.SnpGenotypeInDef;
import com.zalmelix.module_app.manager.service.SampleReportEditor;
import com.zalmelix.module_app.model.AqReportAssayModel;
import com.zalmelix.module_app.model.SampleReportItem;
import com.zalmelix.module_app.model.SnpWdResult;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportModel extends BaseObservable {

    /**
     * Selects which list initSource fills: 1 gives absolute rows, 2 SNP rows and 3 melt rows; any
     * other value leaves all three lists empty.
     */
    private int reportType;

    private boolean selectedAll;

    /**
     * Rows for reportType 1, one per sample per absolute test item.
     */
    List<ReportRowItem> reportRowItems = new ArrayList<>();

    /**
     * Rows for reportType 2, one per sample, carrying genotype and well name.
     */
    List<ReportRowItem> reportSnpRowItems = new ArrayList<>();

    /**
     * Rows for reportType 3, one per sample per melt test item.
     */
    List<ReportRowItem> reportMeltRowItems = new ArrayList<>();


    /**
     * Flags written by initSource; the is...Visible getters can override them from the experiment
     * type.
     */
    private boolean absoluteVisible = true;
    private boolean snpVisible = true;
    private boolean meltVisible = true;

    public ReportModel(){

    }

    public void initSource(Experiment experiment) {
        SampleReportEditor sampleReportEditor = new SampleReportEditor(experiment);
        List<SampleReportItem> sampleReportItems = new ArrayList<>();
        // A failure here is only logged and leaves the sample list empty, so the row loops below
        // add nothing.
        try {
            // The kind of report samples to fetch is derived from the experiment type through
            // ReportConfigHelper.
            int type = ReportConfigHelper.snpOrAbsoluteReportType(experiment.getExperimentProperty().getExperimentType());
            sampleReportItems = sampleReportEditor.getReportSamples(type);
        } catch (Exception ex) {
            LogUtils.error(ex.getMessage());
        }
        // Clearing first keeps repeated calls from duplicating rows.
        reportRowItems.clear();
        reportSnpRowItems.clear();
        reportMeltRowItems.clear();
        // Visibility follows the document-wide experiment, except the melt check, which uses the
        // experiment argument.
        int expType = PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType();
        // With results, melt shows only when melt results exist, and absolute or SNP shows only
        // for type 1 or 3 respectively.
        if (PrcDocument.getInstance().getExperiment().hasResult()) {
            if (experiment.hasMeltResult()) {
                setMeltVisible(true);
            } else {
                setMeltVisible(false);
            }

            if (expType == 1) {
                setAbsoluteVisible(true);
            } else {
                setAbsoluteVisible(false);
            }

            if (expType == 3) {
                setSnpVisible(true);
            } else {
                setSnpVisible(false);
            }
        } else {
            // Without results the type alone decides: type 1 shows absolute and melt, 3 shows SNP
            // and melt, 2 shows melt, 4 hides all; for any other type melt keeps its previous
            // value.
            if (expType == 1) {
                setAbsoluteVisible(true);
                setMeltVisible(true);
            } else {
                setAbsoluteVisible(false);
            }

            if (expType == 3) {
                setSnpVisible(true);
                setMeltVisible(true);
            } else {
                setSnpVisible(false);
            }

            if (expType == 2) {
                setMeltVisible(true);
            }

            if (expType == 4) {
                setMeltVisible(false);
                setSnpVisible(false);
                setAbsoluteVisible(false);
            }
        }


        for (SampleReportItem item : sampleReportItems) {
            // Rows are built only when reportType and the argument experiment's type agree:
            // reportType 1 with type 1 here, reportType 2 with type 3 below.
            if (reportType == 1 && experiment.getExperimentProperty().getExperimentType() == 1) {
                // absolute
                if (item == null || item.getAqTestItems().size() <= 0) {
                    continue;
                }
                // One row per test item, e.g. a sample with two targets yields two rows sharing
                // sample id and project.
                for (AqReportAssayModel aqItem : item.getAqTestItems()) {
                    ReportRowItem reportRowItem = new ReportRowItem();
                    reportRowItem.setSampleId(item.getSample().getSampleId());
                    reportRowItem.setSampleName(item.getSample().getSampleName());
                    reportRowItem.setProject(item.getReport().getDetectorName());
                    reportRowItem.setConclusion(aqItem.getConclusion());
                    reportRowItem.setTarget(aqItem.getTestItem());
                    reportRowItem.setChannelIndex(aqItem.getAssay().getChannelIndex());
                    reportRowItem.setReportType(reportType);
                    reportRowItems.add(reportRowItem);
                }
            } else if (reportType == 2  && experiment.getExperimentProperty().getExperimentType() == 3) {
                // snp
                ReportRowItem reportRowItem = new ReportRowItem();
                // This branch reads the sample directly, so every item must be non-null here.
                reportRowItem.setSampleId(item.getSample().getSampleId());
                reportRowItem.setSampleName(item.getSample().getSampleName());
                reportRowItem.setProject(item.getReport().getDetectorName());

                // The genotype comes from the first SNP result matching both this report's well
                // index and detector name; with no match the genotype stays unset.
                SnpWdResult wdResult = experiment.getAnalysis().getResult().getSnpResult().getWdResults().stream()
                                .filter(p->(p.getWellIndex() == item.getReport().getWellIndex()
                                        && p.getDetectorName().equals(item.getReport().getDetectorName()))).findFirst().orElse(null);
                if (wdResult != null) {
                    reportRowItem.setGenotype(SnpGenotypeInDef.getLocalName(wdResult.getGenotype()));
                }

                int columnCount = AppConfig.Plate.getColumnCount();

                // Well indices are row-major: with 12 columns, index 14 gives column 14 % 12 = 2
                // and row 14 / 12 = 1.
                int column = item.getReport().getWellIndex() % columnCount;
                int row = item.getReport().getWellIndex() / columnCount;

                String wellName = AppConfig.Plate.getWellName(row, column);
                reportRowItem.setReportType(2);
                reportRowItem.setWell(wellName);
                reportSnpRowItems.add(reportRowItem);
            }
        }

        // Melt rows come from a second fetch with sample kind 3, only when the argument experiment
        // has melt results.
        if (reportType == 3 && experiment.hasMeltResult()) {
            try {
                // If this call throws, sampleReportItems keeps the list from the first fetch and
                // the loop below runs over it.
                sampleReportItems = sampleReportEditor.getReportSamples(3);
            } catch (Exception ex) {
                LogUtils.error(ex.getMessage());
            }
            for (SampleReportItem item : sampleReportItems) {
                if (item == null || item.getAqTestItems().size() <= 0) {
                    continue;
                }
                for (AqReportAssayModel aqItem : item.getAqTestItems()) {
                    ReportRowItem reportRowItem = new ReportRowItem();
                    reportRowItem.setSampleId(item.getSample().getSampleId());
                    reportRowItem.setSampleName(item.getSample().getSampleName());
                    reportRowItem.setProject(item.getReport().getDetectorName());
                    reportRowItem.setConclusion(aqItem.getConclusion());
                    reportRowItem.setTarget(aqItem.getTestItem());
                    reportRowItem.setReportType(reportType);
                    reportRowItem.setChannelIndex(aqItem.getAssay().getChannelIndex());
                    reportMeltRowItems.add(reportRowItem);
                }
            }
        }
    }

    @Bindable
    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
        // Changing the type does not rebuild rows; initSource has to run again for the new type to
        // take effect.
        notifyPropertyChanged(205);
    }

    @Bindable
    public boolean getSelectedAll() {
        return selectedAll;
    }

    public void setSelectedAll(boolean selectedAll) {
        this.selectedAll = selectedAll;
        notifyPropertyChanged(222);
    }

    public List<ReportRowItem> getReportRowItems() {
        return reportRowItems;
    }

    public List<ReportRowItem> getReportSnpRowItems() {
        return reportSnpRowItems;
    }

    public List<ReportRowItem> getReportMeltRowItems() {
        return reportMeltRowItems;
    }

    public void onLoad() {
    }

    @Bindable
    public boolean isAbsoluteVisible() {
        // Any type other than 1 reads as hidden, whatever the stored flag.
        if (PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType() != 1) {
            return false;
        }
        return absoluteVisible;
    }

    public void setAbsoluteVisible(boolean absoluteVisible) {
        this.absoluteVisible = absoluteVisible;
        notifyPropertyChanged(1);
    }

    @Bindable
    public boolean isSnpVisible() {
        // Any type other than 3 reads as hidden, whatever the stored flag.
        if (PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType() != 3) {
            return false;
        }
        return snpVisible;
    }

    public void setSnpVisible(boolean snpVisible) {
        this.snpVisible = snpVisible;
        notifyPropertyChanged(253);
    }

    @Bindable
    public boolean isMeltVisible() {
        // Only type 4 forces melt hidden; every other type returns the stored flag.
        if (PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType() == 4) {
            return false;
        }
        return meltVisible;
    }

    public void setMeltVisible(boolean meltVisible) {
        this.meltVisible = meltVisible;
        notifyPropertyChanged(156);
    }
}
