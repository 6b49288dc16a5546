/*
 * Form state for editing a report's print settings. It keeps the stored setting and a separate
 * editSetting; the header getters and setters read and write editSetting, so editSetting must be
 * set before any of them is used. save copies the edited fields into the experiment's main setting
 * for report types 1 and 2 or its melt setting for type 3. saveDefault also stores them as the
 * default through ReportConfigHelper, and allClaer blanks the form. The curve discrimination value
 * lives in its own field and is written out next to the others.
 */
package com.zalmelix.module_app.viewModel.experiment.report;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalmelix.module_app.config.ReportConfigHelper;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.ReportPrintSetting;

import java.util.Objects;

public class ReportPrintSettingModel extends BaseObservable {
    /**
     * These four fields are only written by the setters; the getters read editSetting instead.
     */
    private String hospitalName;
    private String reportName;
    private String tester;
    private String checker;
    /**
     * Kept out of fastjson serialization of this model; the view model sets it to "color" or
     * "style".
     */
    @JSONField(serialize = false)
    private String pcrCurveDiscrimination;
    private boolean pcrCurveDiscriminatioFlg;
    private ReportPrintSetting setting;
    private ReportPrintSetting editSetting;
    private ReportPrintSetting expReportPrintSetting;
    public ReportPrintSettingModel() {
    }
    /**
     * Leaves editSetting null, so setEditSetting must follow before the bound getters run.
     */
    public ReportPrintSettingModel(ReportPrintSetting setting) {
       this.setting = setting;
    }
    @Bindable
    public String getHospitalName() {
        return editSetting.getHospitalName();
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
        editSetting.setHospitalName(hospitalName);;
        notifyPropertyChanged(115);
    }

    @Bindable
    public String getReportName() {
        return editSetting.getReportName();
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
        editSetting.setReportName(reportName);;
        notifyPropertyChanged(204);
    }

    @Bindable
    public String getTester() {
        return editSetting.getTester();
    }

    public void setTester(String tester) {
        this.tester = tester;
        editSetting.setTester(tester);;
        notifyPropertyChanged(271);
    }

    @Bindable
    public String getChecker() {
        return editSetting.getChecker();
    }

    public void setChecker(String checker) {
        this.checker = checker;
        editSetting.setChecker(checker);;
        notifyPropertyChanged(33);
    }

    @Bindable
    public ReportPrintSetting getSetting() {
        return setting;
    }

    public void setSetting(ReportPrintSetting setting) {
        this.setting = setting;
    }

    public ReportPrintSetting getEditSetting() {
        return editSetting;
    }

    public void setEditSetting(ReportPrintSetting editSetting) {
        this.editSetting = editSetting;
    }
    @Bindable
    public ReportPrintSetting getExpReportPrintSetting() {
        // Shares the setting field with getSetting; both this getter and its setter work on
        // setting.
        return setting;
    }

    public void setExpReportPrintSetting(ReportPrintSetting setting) {
        this.setting = setting;
    }

    public String getPcrCurveDiscrimination() {
        return pcrCurveDiscrimination;
    }

    public void setPcrCurveDiscrimination(String pcrCurveDiscrimination) {
        this.pcrCurveDiscrimination = pcrCurveDiscrimination;
    }

    public boolean isPcrCurveDiscriminatioFlg() {
        // True only when the stored setting holds exactly "color"; null or "style" gives false. It
        // reads setting, not the pcrCurveDiscrimination field the form edits.
        if(Objects.equals(setting.getPcrCurveDiscrimination(), "color")){
            return true;
        }else{
            return false;
        }
    }

    public void setPcrCurveDiscriminatioFlg(boolean pcrCurveDiscriminatioFlg) {
        this.pcrCurveDiscriminatioFlg = pcrCurveDiscriminatioFlg;
    }

    // Report types 1 and 2 (absolute, SNP) share the main setting; 3 (melt) has its own
    public void save(Experiment experiment, int reportType) {

        if (reportType == 1 || reportType == 2) {
            experiment.getReport().getSetting().setHospitalName(getHospitalName());
            experiment.getReport().getSetting().setReportName(getReportName());
            experiment.getReport().getSetting().setTester(getTester());
            experiment.getReport().getSetting().setChecker(getChecker());
            // Writes the local discrimination field, which stays null until onCurveDiscrimination
            // or allClaer sets it.
            experiment.getReport().getSetting().setPcrCurveDiscrimination(pcrCurveDiscrimination);
        }

        // Any reportType other than 1, 2 or 3 changes nothing in the experiment.
        if (reportType == 3) {
            experiment.getReport().getMeltSetting().setHospitalName(getHospitalName());
            experiment.getReport().getMeltSetting().setReportName(getReportName());
            experiment.getReport().getMeltSetting().setTester(getTester());
            experiment.getReport().getMeltSetting().setChecker(getChecker());
            experiment.getReport().getMeltSetting().setPcrCurveDiscrimination(pcrCurveDiscrimination);
        }
    }


    public void saveDefault(Experiment experiment, int reportType){
        // A fresh setting receives the edited values and is stored as the default for this
        // reportType, before the same copy into the experiment that save performs.
        ReportPrintSetting settting = new ReportPrintSetting();
        settting.setHospitalName(getHospitalName());
        settting.setReportName(getReportName());
        settting.setTester(getTester());
        settting.setChecker(getChecker());
        settting.setPcrCurveDiscrimination(getPcrCurveDiscrimination());
        ReportConfigHelper.saveSettting(reportType, settting);

        if (reportType == 1 || reportType == 2) {
            experiment.getReport().getSetting().setHospitalName(getHospitalName());
            experiment.getReport().getSetting().setReportName(getReportName());
            experiment.getReport().getSetting().setTester(getTester());
            experiment.getReport().getSetting().setChecker(getChecker());
            experiment.getReport().getSetting().setPcrCurveDiscrimination(pcrCurveDiscrimination);
        }

        if (reportType == 3) {
            experiment.getReport().getMeltSetting().setHospitalName(getHospitalName());
            experiment.getReport().getMeltSetting().setReportName(getReportName());
            experiment.getReport().getMeltSetting().setTester(getTester());
            experiment.getReport().getMeltSetting().setChecker(getChecker());
            experiment.getReport().getMeltSetting().setPcrCurveDiscrimination(pcrCurveDiscrimination);
        }
    }

    /**
     * Only resets the form, to empty text fields and "color" discrimination, with each setter
     * notifying bound views; nothing reaches the experiment until save or saveDefault runs.
     */
    public void allClaer(Experiment experiment, int reportType){
        setHospitalName("");
        setReportName("");
        setTester("");
        setChecker("");
        setPcrCurveDiscrimination("color");
    }




}
