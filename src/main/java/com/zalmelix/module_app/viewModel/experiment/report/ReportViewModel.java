/*
 * Drives a report screen whose three row lists live in one ReportModel: the plain, SNP and melt
 * rows, each shown in its own grid through its own adapter. initSource picks a report type from
 * the model's visibility flags, prepares sample or melt reports on the document's experiment,
 * loads the model once and refreshes the grids. switchView repeats that preparation for a type
 * chosen by the caller, and the selection, print and export actions work on the model's rows and
 * current type. The three grids must be bound and initAdapter called before any refresh, since
 * refreshes dereference the adapters; grids are held weakly, while adapters live as long as this
 * view model.
 */
package com.zalmelix.module_app.viewModel.experiment.report;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomReportGrid;
import com.zalmelix.module_app.custom.CustomReportGridAdapter;
import com.zalmelix.module_app.enums.PermissionInDef;
import com.zalmelix.module_app.manager.experiment.ExperimentEditor;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.WindowUtils;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.lang.ref.WeakReference;

public class ReportViewModel extends ViewModel {
    /**
     * Given a ReportModel in the constructor and never replaced, so the getValue() calls below do
     * not return null.
     */
    private MutableLiveData<ReportModel> liveModel = new MutableLiveData<>();
    //是否已加载
    boolean isLoaded = false;
    /**
     * Set by onShow and never cleared here; until then updateView does nothing, so a source loaded
     * before the screen is shown is not pushed to the grids by initSource.
     */
    boolean isShow = false;

    public ReportModel getLiveModel() { return liveModel.getValue(); }

    public ReportViewModel(){
        liveModel.setValue(new ReportModel());
    }

    /**
     * Runs the model's one-time loading; later calls return at once because isLoaded stays true.
     */
    public void onLoad(){
        if(isLoaded){
            return;
        }

        liveModel.getValue().onLoad();

        isLoaded = true;
    }
    public void onShow(){
        isShow = true;
    }

    /**
     * Type precedence: SNP visibility gives type 2, otherwise absolute visibility gives 1,
     * otherwise 3, so with both flags set the result is 2. Types 1 and 2 prepare sample reports
     * and type 3 prepares melt reports on the document's current experiment, while the model is
     * filled from the experiment passed in.
     */
    public void initSource(Experiment experiment){
        if(this.liveModel.getValue().isSnpVisible()){
            this.liveModel.getValue().setReportType(2);
        }else if(this.liveModel.getValue().isAbsoluteVisible()){
            this.liveModel.getValue().setReportType(1);
        }else{
            this.liveModel.getValue().setReportType(3);
        }

        if(this.liveModel.getValue().getReportType() == 1 || this.liveModel.getValue().getReportType() == 2){
            ExperimentEditor.prepareSampleReports(PrcDocument.getInstance().getExperiment());
        }else if(this.liveModel.getValue().getReportType() == 3){
            ExperimentEditor.prepareSampleMeltReports(PrcDocument.getInstance().getExperiment());
        }

        // Loading runs after report preparation and before the model reads its source; on calls
        // after the first it does nothing.
        onLoad();

        this.liveModel.getValue().initSource(experiment);

        updateView();
    }

    /**
     * Before onShow this returns without touching the adapters; afterwards all three must already
     * exist from initAdapter, since each is dereferenced.
     */
    public void updateView() {
        if(!isShow){
            return;
        }

        mCustomReportGridAdapter.notifyDataSetChanged();
        mCustomReportSnpGridAdapter.notifyDataSetChanged();
        mCustomReportMeltGridAdapter.notifyDataSetChanged();
    }

    /**
     * Marks every row in all three lists whatever the current report type, so tables not on screen
     * are selected too; each setItemSelected call also recolors its row.
     */
    public void selectAll(){
        ReportModel model = this.liveModel.getValue();
        liveModel.getValue().getSelectedAll();

        for(ReportRowItem item : model.reportRowItems) {
            item.setItemSelected(true);
        }

        for(ReportRowItem item : model.reportSnpRowItems){
            item.setItemSelected(true);
        }

        for(ReportRowItem item : model.reportMeltRowItems) {
            item.setItemSelected(true);
        }
    }

    /**
     * Mirror of selectAll: clears the selection and restores the unselected row color in all three
     * lists.
     */
    public void unSelect(){
        ReportModel model = this.liveModel.getValue();
        liveModel.getValue().getSelectedAll();

        for(ReportRowItem item : model.reportRowItems) {
            item.setItemSelected(false);
        }

        for(ReportRowItem item : model.reportSnpRowItems){
            item.setItemSelected(false);
        }

        for(ReportRowItem item : model.reportMeltRowItems) {
            item.setItemSelected(false);
        }
    }

    /**
     * Opens the print settings window for the current report type; the result callback discards
     * whatever the window returns.
     */
    public void reportSetting(){
        WindowUtils.showReportPrintWindow((type, result) -> {}, liveModel.getValue().getReportType());
    }

    /**
     * Gated on permission 4: without it an alert shows the permission's local name and no window
     * opens. With it the preview window opens with a last argument of 1, where printPreview passes
     * 2.
     */
    public void export(){
        if (!UserAccessorManager.getInstance().hasPermission(4)) {
            String msg = String.format(I18nHelper.getMessage(R.string.Permission_Error_NoPermission), PermissionInDef.getLocalName(4));
            MsgBoxUtils.showAlert(0, msg, result -> {});
        } else {
            WindowUtils.showPreviewPrintWindow((type, result) -> {}, liveModel.getValue().getReportType(), 1);
        }
    }

    public void printPreview(){
        WindowUtils.showPreviewPrintWindow((type, result) -> {}, liveModel.getValue().getReportType(), 2);
    }

    /**
     * Unlike initSource, the type comes straight from the caller rather than from the visibility
     * flags, onLoad is not called, and the grids are refreshed even before onShow, so initAdapter
     * must have run first.
     */
    public void switchView(int viewIndex){
        this.liveModel.getValue().setReportType(viewIndex);

        if(this.liveModel.getValue().getReportType() == 1 || this.liveModel.getValue().getReportType() == 2){
            ExperimentEditor.prepareSampleReports(PrcDocument.getInstance().getExperiment());
        }else if(this.liveModel.getValue().getReportType() == 3){
            ExperimentEditor.prepareSampleMeltReports(PrcDocument.getInstance().getExperiment());
        }

        this.liveModel.getValue().initSource(PrcDocument.getInstance().getExperiment());
        mCustomReportGridAdapter.notifyDataSetChanged();
        mCustomReportSnpGridAdapter.notifyDataSetChanged();
        mCustomReportMeltGridAdapter.notifyDataSetChanged();
    }

    WeakReference<CustomReportGrid> reportGridRef;
    WeakReference<CustomReportGrid> reportSnpGridRef;
    WeakReference<CustomReportGrid> reportMeltGridRef;

    /**
     * A different grid passed later replaces the one held. The weak reference does not keep the
     * view alive.
     */
    public ReportViewModel bindReportGrid(CustomReportGrid customReportGrid){
        if (reportGridRef == null || reportGridRef.get() != customReportGrid) {
            reportGridRef = new WeakReference<>(customReportGrid);
        }
        return this;
    }


    /**
     * Same replacement rule as bindReportGrid, for the grid that shows the SNP rows.
     */
    public ReportViewModel bindReportSnpGrid(CustomReportGrid customReportSnpGrid){
        if (reportSnpGridRef == null || reportSnpGridRef.get() != customReportSnpGrid) {
            reportSnpGridRef = new WeakReference<>(customReportSnpGrid);
        }
        return this;
    }
    /**
     * Same replacement rule, for the grid that shows the melt rows.
     */
    public ReportViewModel bindReportMeltGrid(CustomReportGrid customReportMeltGrid){
        if (reportMeltGridRef == null || reportMeltGridRef.get() != customReportMeltGrid) {
            reportMeltGridRef = new WeakReference<>(customReportMeltGrid);
        }
        return this;
    }
    /**
     * Each adapter is built over one of the model's row lists in initAdapter and stays null until
     * then.
     */
    CustomReportGridAdapter mCustomReportGridAdapter;
    CustomReportGridAdapter mCustomReportSnpGridAdapter;
    CustomReportGridAdapter mCustomReportMeltGridAdapter;
    /**
     * The three bind calls must come first, since each grid reference is read here. Each adapter
     * is created only once and attached to the currently bound grids on every call.
     */
    public ReportViewModel initAdapter(Context context){
        if (mCustomReportGridAdapter == null) {
            mCustomReportGridAdapter = new CustomReportGridAdapter(context, R.layout.custom_table_report_row, BR.vm, liveModel.getValue().reportRowItems);
        }
        // Attaching on every call lets a grid that was recreated and bound again through the bind
        // methods show the same adapter and rows as before.
        reportGridRef.get().setAdapter(mCustomReportGridAdapter);
        if (mCustomReportSnpGridAdapter == null) {
            mCustomReportSnpGridAdapter = new CustomReportGridAdapter(context, R.layout.custom_table_report_row, BR.vm, liveModel.getValue().reportSnpRowItems);
        }
        reportSnpGridRef.get().setAdapter(mCustomReportSnpGridAdapter);
        if (mCustomReportMeltGridAdapter == null) {
            mCustomReportMeltGridAdapter = new CustomReportGridAdapter(context, R.layout.custom_table_report_row, BR.vm, liveModel.getValue().reportMeltRowItems);
        }
        reportMeltGridRef.get().setAdapter(mCustomReportMeltGridAdapter);
        return this;
    }
}
