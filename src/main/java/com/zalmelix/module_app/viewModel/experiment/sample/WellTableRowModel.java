/*
 * Holds the values shown in one row of a well results table and exposes them to Android data
 * binding. Most setters store a value and then call notifyPropertyChanged with the matching BR id,
 * so bound views refresh. The index, the well position indices, the assay task, quantityAnalysis,
 * conclusion and the Tm derivative list are stored without any notification. Selecting the row
 * also switches its background color. Setting the numeric assay task type fills in its localized
 * name. The mean and SD concentration strings are computed from the Double fields each time they
 * are read, so the Double setters notify both the number and the string property.
 */
package com.zalmelix.module_app.viewModel.experiment.sample;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.contants.ColorTables;
import com.zalmelix.module_app.enums.AssayTaskTypeInDef;
import com.zalmelix.module_app.manager.helper.ConcentrationHelper;
import com.zalmelix.module_app.viewModel.experiment.common.AssayTask;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTableTmDerItem;

import java.util.ArrayList;
import java.util.List;

public class WellTableRowModel extends BaseObservable {
    /**
     * Set by the one-argument constructor or by setAssayTask. Nothing else in the row reads it; it
     * is only handed back through the getter.
     */
    private AssayTask assayTask;
    private String assayTaskName;
    private String assayTaskTypeName;
    private String detectorName;
    private String dyeName;
    private String sampleName;
    private String sampleId;
    private String concentration;
    private String ctValue;
    private Double ctMean;
    private Double ctSD;
    private Double concentrationMean;
    /**
     * getConcentrationMeanStr builds its result from concentrationMean and does not read this
     * field, and no method here assigns it.
     */
    private String concentrationMeanStr;
    private Double concentrationSD;
    /**
     * As with the mean, getConcentrationSDStr formats concentrationSD directly and never reads
     * this field.
     */
    private String concentrationSDStr;
    private String quantity;
    private String quantityAnalysis;
    private int curveType;
    private int experimentType;
    private int dataKind;
    private String wellName;
    private int wellColIndex;
    private int wellRowIndex;
    private int wellIndex;
    private int index;
    private String allele1;
    private String allele2;
    private String allele1CTValue;
    private String allele2CTValue;
    private String allele1Fluorescence;
    private String allele2Fluorescence;
    private String call;
    private String method;
    private String conclusion;
    private List<AnalysisTableTmDerItem> analysisTableTmDerItemList = new ArrayList<>();
    /**
     * Starts as the unselected color, which matches itemSelected starting false, so a new row is
     * consistent without any setter call.
     */
    private int tableLyColor = ColorTables.WellTableLyColor;
    private boolean itemSelected = false;
    /**
     * Because setAssayTaskType returns early when the value does not change, calling
     * setAssayTaskType(0) on a new row does nothing and assayTaskTypeName stays null. Only a
     * different value triggers the name lookup.
     */
    private int assayTaskType = 0; //荧光信号类型

    /**
     * Leaves assayTask null. Callers that need it must call setAssayTask afterwards.
     */
    public WellTableRowModel(){

    }
    public WellTableRowModel(AssayTask task){
        this.assayTask = task;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getWellIndex() {
        return wellIndex;
    }



    public void setWellIndex(int wellIndex) {
        this.wellIndex = wellIndex;
    }



    @Bindable
    public String getWellName() {
        return wellName;
    }

    /**
     * Notifies on every call, even when the name is unchanged. The selection, color and type
     * setters below skip equal values instead.
     */
    public void setWellName(String wellName) {
        this.wellName = wellName;
        notifyPropertyChanged(BR.wellName);
    }

    public int getWellColIndex() {
        return wellColIndex;
    }

    public void setWellColIndex(int wellColIndex) {
        this.wellColIndex = wellColIndex;
    }

    public int getWellRowIndex() {
        return wellRowIndex;
    }

    public void setWellRowIndex(int wellRowIndex) {
        this.wellRowIndex = wellRowIndex;
    }
    @Bindable
    public boolean isItemSelected() {
        return itemSelected;
    }

    /**
     * The equality check makes repeated selection calls free of extra notifications. On a real
     * change the color is set first, which fires BR.tableLyColor, and BR.itemSelected follows. For
     * example, false to true switches to WellTableLySelectColor and notifies both properties in
     * that order.
     */
    public void setItemSelected(boolean itemSelected) {
        if(this.itemSelected == itemSelected){
            return;
        }
        this.itemSelected = itemSelected;
        if(itemSelected){
            setTableLyColor(ColorTables.WellTableLySelectColor);
        }else{
            setTableLyColor(ColorTables.WellTableLyColor);
        }
        notifyPropertyChanged(BR.itemSelected);
    }
    @Bindable
    public int getTableLyColor() {
        return tableLyColor;
    }

    /**
     * Returns without notifying when the color is already current. A color set here directly is
     * overwritten the next time the selection actually toggles.
     */
    public void setTableLyColor(int tableLyColor) {
        if(this.tableLyColor == tableLyColor){
            return;
        }
        this.tableLyColor = tableLyColor;
        notifyPropertyChanged(BR.tableLyColor);
    }

    public int getAssayTaskType() {
        return assayTaskType;
    }

    /**
     * The numeric type itself is not bindable. Views observe assayTaskTypeName, which is refreshed
     * here through AssayTaskTypeInDef.getLocalName for the new value.
     */
    public void setAssayTaskType(int assayTaskType) {
        if(this.assayTaskType == assayTaskType){
            return;
        }
        this.assayTaskType = assayTaskType;
        setAssayTaskTypeName(AssayTaskTypeInDef.getLocalName(assayTaskType));
    }

    @Bindable
    public String getAssayTaskTypeName() {
        return assayTaskTypeName;
    }

    /**
     * Setting the name directly does not change assayTaskType, so the two can stop matching if
     * this is called on its own.
     */
    public void setAssayTaskTypeName(String assayTaskTypeName) {
        this.assayTaskTypeName = assayTaskTypeName;
        notifyPropertyChanged(BR.assayTaskTypeName);
    }

    @Bindable
    public String getDetectorName() {
        return detectorName;
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
        notifyPropertyChanged(BR.detectorName);

    }

    @Bindable
    public String getAssayTaskName() {
        return assayTaskName;
    }

    public void setAssayTaskName(String assayTaskName) {
        this.assayTaskName = assayTaskName;
        notifyPropertyChanged(BR.assayTaskName);
    }

    @Bindable
    public String getDyeName() {
        return dyeName;
    }

    public void setDyeName(String dyeName) {
        this.dyeName = dyeName;
        notifyPropertyChanged(BR.dyeName);
    }

    public AssayTask getAssayTask() {
        return assayTask;
    }

    public void setAssayTask(AssayTask assayTask) {
        this.assayTask = assayTask;
    }

    @Bindable
    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
        notifyPropertyChanged(BR.sampleId);
    }

    @Bindable
    public String getSampleName() {
        return sampleName;
    }

    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
        notifyPropertyChanged(BR.sampleName);
    }

    @Bindable
    public String getConcentration() {
        return concentration;
    }

    /**
     * Stored and bound exactly as given. Unlike the mean and SD values, no formatting is applied
     * to it.
     */
    public void setConcentration(String concentration) {
        this.concentration = concentration;
        notifyPropertyChanged(BR.concentration);
    }

    @Bindable
    public String getCtValue() {
        return ctValue;
    }

    public void setCtValue(String ctValue) {
        this.ctValue = ctValue;
        notifyPropertyChanged(BR.ctValue);
    }

    @Bindable
    public Double getCtMean() {
        return ctMean;
    }

    public void setCtMean(Double ctMean) {
        this.ctMean = ctMean;
        notifyPropertyChanged(BR.ctMean);
    }

    @Bindable
    public Double getConcentrationMean() {
        return concentrationMean;
    }

    /**
     * Both BR ids are fired because the string form is derived from this value on read. Without
     * the second notification, views bound to concentrationMeanStr would keep showing the old
     * text.
     */
    public void setConcentrationMean(Double concentrationMean) {
        this.concentrationMean = concentrationMean;
        notifyPropertyChanged(BR.concentrationMean);
        notifyPropertyChanged(BR.concentrationMeanStr);
    }

    /**
     * A null mean yields an empty string, so the bound cell appears blank rather than showing
     * "null". Any other value is formatted by ConcentrationHelper.format on every read.
     */
    @Bindable
    public String getConcentrationMeanStr() {
        if(concentrationMean != null){
            return ConcentrationHelper.format(concentrationMean.doubleValue());
        }
        return "";
    }

    @Bindable
    public Double getCtSD() {
        return ctSD;
    }

    public void setCtSD(Double ctSD) {
        this.ctSD = ctSD;
        notifyPropertyChanged(BR.ctSD);
    }

    @Bindable
    public Double getConcentrationSD() {
        return concentrationSD;
    }

    /**
     * Fires BR.concentrationSDStr as well, for the same reason as setConcentrationMean.
     */
    public void setConcentrationSD(Double concentrationSD) {
        this.concentrationSD = concentrationSD;
        notifyPropertyChanged(BR.concentrationSD);
        notifyPropertyChanged(BR.concentrationSDStr);
    }
    /**
     * Null gives an empty string; otherwise the value is formatted on each read, as with the mean.
     */
    @Bindable
    public String getConcentrationSDStr() {
        if(concentrationSD != null){
            return ConcentrationHelper.format(concentrationSD.doubleValue());
        }
        return "";
    }
    @Bindable
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(BR.quantity);
    }
    @Bindable
    public String getQuantityAnalysis() {
        return quantityAnalysis;
    }

    public void setQuantityAnalysis(String quantityAnalysis) {
        this.quantityAnalysis = quantityAnalysis;
    }
    @Bindable
    public int getCurveType() {
        return curveType;
    }

    public void setCurveType(int curveType) {
        this.curveType = curveType;
        notifyPropertyChanged(BR.curveType);
    }
    @Bindable
    public int getExperimentType() {
        return experimentType;
    }

    public void setExperimentType(int experimentType) {
        this.experimentType = experimentType;
        notifyPropertyChanged(BR.experimentType);
    }
    @Bindable
    public int getDataKind() {
        return dataKind;
    }

    public void setDataKind(int dataKind) {
        this.dataKind = dataKind;
        notifyPropertyChanged(BR.dataKind);
    }

    @Bindable
    public String getAllele1() {
        return allele1;
    }

    public void setAllele1(String allele1) {
        this.allele1 = allele1;
        notifyPropertyChanged(BR.allele1);
    }
    @Bindable
    public String getAllele2() {
        return allele2;
    }

    public void setAllele2(String allele2) {
        this.allele2 = allele2;
        notifyPropertyChanged(BR.allele2);
    }
    @Bindable
    public String getAllele1CTValue() {
        return allele1CTValue;
    }

    public void setAllele1CTValue(String allele1CTValue) {
        this.allele1CTValue = allele1CTValue;
        notifyPropertyChanged(BR.allele1CTValue);
    }
    @Bindable
    public String getAllele2CTValue() {
        return allele2CTValue;
    }

    public void setAllele2CTValue(String allele2CTValue) {
        this.allele2CTValue = allele2CTValue;
        notifyPropertyChanged(BR.allele2CTValue);

    }
    @Bindable
    public String getAllele1Fluorescence() {
        return allele1Fluorescence;
    }

    public void setAllele1Fluorescence(String allele1Fluorescence) {
        this.allele1Fluorescence = allele1Fluorescence;
        notifyPropertyChanged(BR.allele1Fluorescence);
    }
    @Bindable
    public String getAllele2Fluorescence() {
        return allele2Fluorescence;
    }

    public void setAllele2Fluorescence(String allele2Fluorescence) {
        this.allele2Fluorescence = allele2Fluorescence;
        notifyPropertyChanged(BR.allele2Fluorescence);
    }

    @Bindable
    public String getCall() {
        return call;
    }

    public void setCall(String call) {
        this.call = call;
        notifyPropertyChanged(BR.call);
    }

    @Bindable
    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
        notifyPropertyChanged(BR.method);
    }

    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    /**
     * Returns the list object itself, so changes a caller makes to it change this row's list. It
     * starts as an empty list, not null.
     */
    @Bindable
    public List<AnalysisTableTmDerItem> getAnalysisTableTmDerItemList() {
        return analysisTableTmDerItemList;
    }

    /**
     * Replaces the reference with the caller's list without copying it and without notifying, so a
     * null argument makes the getter return null.
     */
    public void setAnalysisTableTmDerItemList(List<AnalysisTableTmDerItem> analysisTableTmDerItemList) {
        this.analysisTableTmDerItemList = analysisTableTmDerItemList;
    }
}
