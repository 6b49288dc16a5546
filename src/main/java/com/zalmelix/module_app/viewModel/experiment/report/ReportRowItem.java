/*
 * Holds one row of a report table as an observable data-binding object: text columns, a row color,
 * a selection flag and a report type. Selecting or clearing a row swaps its color between two
 * color resources and raises change notifications for both the color and the selection, so a bound
 * row repaints itself. The text, type and channel setters only store values and raise no
 * notification.
 */
package com.zalmelix.module_app.viewModel.experiment.report;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

public class ReportRowItem extends BaseObservable {
    private byte channelIndex;
    private String index;
    private String sampleId;
    private String sampleName;
    private String target;
    private String project;
    private String well;
    private String conclusion;
    private String genotype;
    private int color;
    /**
     * Kept in step with color, because every change of this flag goes through setItemSelected,
     * which recolors the row.
     */
    private boolean itemSelected;
    private int reportType;
    /**
     * Bound as a click handler; it flips the current selection, so two clicks return the row to
     * its starting state and color. The view argument is not read.
     */
    public void onItemSelected(View view){
        setItemSelected(!this.itemSelected);
    }

    @Bindable
    public boolean isItemSelected() {
        return itemSelected;
    }

    /**
     * The color is set before the selection notification, so observers of the selection already
     * find the matching color; setColor raises its own notification for the color.
     */
    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;

        if(this.itemSelected){
            setColor(AppUtils.getContext().getResources().getColor(R.color.tableSelectedRowColor));
        }else{
            setColor(AppUtils.getContext().getResources().getColor(R.color.tableRowsBgColor));
        }
        notifyPropertyChanged(137);
    }
    @Bindable
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        notifyPropertyChanged(35);
    }
    @Bindable
    public String getIndex() {
        return index;
    }

    /**
     * Like the other text setters below, this stores the value without notifying, so a row already
     * on screen shows new text only once its binding is read again, for example after the
     * adapter's notifyDataSetChanged.
     */
    public void setIndex(String index) {
        this.index = index;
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
    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }
    @Bindable
    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
    @Bindable
    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    @Bindable
    public String getGenotype() {
        return genotype;
    }

    public void setGenotype(String genotype) {
        this.genotype = genotype;
    }


    @Bindable
    public String getWell() {
        return well;
    }

    public void setWell(String well) {
        this.well = well;
    }
    @Bindable
    public int getReportType() {
        return reportType;
    }
    public void setReportType(int reportType) {
        this.reportType = reportType;
    }
    /**
     * Not marked bindable, so layouts cannot observe changes to it; it is only read and written
     * through these accessors.
     */
    public byte getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(byte channelIndex) {
        this.channelIndex = channelIndex;
    }
}
