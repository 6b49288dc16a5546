/*
 * Drives editing of a report's print settings. initSource picks the experiment's main or melt
 * setting by report type, falls back to the stored default when that setting is missing, and gives
 * the model both the setting and a clone to edit. The button actions then write the edited values
 * back through ReportPrintSettingModel and report to the registered OnClickButton listener with a
 * type code.
 */
package com.zalmelix.module_app.viewModel.experiment.report;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.config.ReportConfigHelper;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.ReportPrintSetting;

public class ReportPrintSettingViewModel extends ViewModel {

    /**
     * One model is created in the constructor and kept for the view model's lifetime; initSource
     * refills it.
     */
    private MutableLiveData<ReportPrintSettingModel> liveModel;
    private int reportType;

    private OnClickButton onClickButton;
    public ReportPrintSettingViewModel() {
        liveModel = new MutableLiveData<>();
        liveModel.setValue(new ReportPrintSettingModel());
    }

    public void initSource(Context context, int reportType){
        Experiment exp = PrcDocument.getInstance().getExperiment();
        this.reportType = reportType;
        ReportPrintSetting settting = null;
        if(reportType == 1 || reportType == 2){
            settting  = exp.getReport().getSetting();
        }else if(reportType == 3){
            settting = exp.getReport().getMeltSetting();
        }
        // With no setting yet, LoadSetting is called twice: once to store a default into the
        // experiment and once for the model.
        if(settting == null){
            if(reportType == 1 || reportType == 2){
                exp.getReport().setSetting(ReportConfigHelper.LoadSetting(reportType));
            }else if(reportType == 3){
                exp.getReport().setMeltSetting(ReportConfigHelper.LoadSetting(reportType));
            }
            settting = ReportConfigHelper.LoadSetting(reportType);
        }

        liveModel.getValue().setSetting(settting);
        try {
            // Editing works on a clone, so closing without saving leaves the stored setting
            // unchanged; if clone throws, the exception is dropped and editSetting keeps its prior
            // value, null on first use.
            liveModel.getValue().setEditSetting(settting.clone());
        }catch (Exception e){
        }
    }

    public void onCurveDiscrimination(View v, boolean b){
        // A checked state maps to "color", an unchecked one to "style".
        String discrimination = b ?"color":"style";
        liveModel.getValue().setPcrCurveDiscrimination(discrimination);
    }

    public ReportPrintSettingModel getLiveModel() {
        return liveModel.getValue();
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    /**
     * Edits are written into the experiment before the listener is told; the listener must be set
     * before any button action.
     */
    public void confirm(){
        setToSetting();
        onClickButton.onClickButton(TypeConfirm, liveModel.getValue());
    }

    public void saveDefault(){
        liveModel.getValue().saveDefault(PrcDocument.getInstance().getExperiment(), reportType);
        // Reports TypeConfirm, the same code that confirm sends.
        onClickButton.onClickButton(TypeConfirm, liveModel.getValue());
    }

    public void clear(){
        liveModel.getValue().allClaer(PrcDocument.getInstance().getExperiment(), reportType);
    }

    /**
     * Reports TypeClose without saving, so edits stay only in editSetting.
     */
    public void close(){
        onClickButton.onClickButton(TypeClose, liveModel.getValue());
    }

    public void setToSetting(){
        liveModel.getValue().save(PrcDocument.getInstance().getExperiment(), reportType);
    }

    /**
     * Codes passed as the type argument of OnClickButton.
     */
    public final static  int TypeConfirm = 1;
    public final static  int TypeCancel = 2;

    public final static  int TypeClose = 3;

    public interface OnClickButton<T>{
        void onClickButton(int type, T model);
    }
}
