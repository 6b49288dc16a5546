/*
 * Binds one WellTableRowModel to a table row of 65 views, filling its text cells and showing only
 * one of four column panels, chosen by the row's curve type. A caller supplies the row through
 * setTableRowItem or setVariable. That call registers the model as observable field 0, so each
 * later property notification reaches onChangeTableRowItem, which sets one bit in mDirtyFlags.
 * executeBindings then copies and clears those bits under the lock and reads from the model only
 * the properties whose bit is set, or all of them when the whole-item bit 0x1 or the invalidate
 * bit 0x10000000 is set. It writes each value to every view that shows it, and derives in the same
 * pass which detector, allele and melt-curve grid cells are visible from experimentType, dataKind
 * and the list size.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTableTmDerItem;

import java.util.List;

public class CustomGridTableRowAnalysisBindingImpl extends CustomGridTableRowAnalysisBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to build and place in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone, so every entry in the bindings array comes
     * from a tagged view at a fixed index 0 to 64.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container shown only when curveType is 0. It holds cells 2 to 17, which carry the well,
     * sample, detector, task, dye, Ct, quantity and concentration columns.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Container shown only when curveType is 1. Cells 19 to 34 repeat the same columns as the
     * curve-type-0 panel.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * Container shown only when curveType is 2. Cells 36 to 45 carry well, sample, detector and
     * task columns plus the melt-item count in cell 45.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.view.View mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    /**
     * Grid filled from analysisTableTmDerItemList through its static setCustomGridData. It is
     * hidden with GONE whenever that list is null or empty.
     */
    @NonNull
    private final com.zalmelix.module_app.custom.CustomAnalysisTableTmDerGrid mboundView46;
    /**
     * Container shown only when curveType is 3. Cells 48 to 64 carry well, sample, task and the
     * allele, call, method, Ct and fluorescence columns.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView47;
    @NonNull
    private final android.widget.TextView mboundView48;
    @NonNull
    private final android.widget.TextView mboundView49;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView50;
    @NonNull
    private final android.widget.TextView mboundView51;
    @NonNull
    private final android.widget.TextView mboundView52;
    @NonNull
    private final android.widget.TextView mboundView53;
    @NonNull
    private final android.widget.TextView mboundView54;
    @NonNull
    private final android.widget.TextView mboundView55;
    @NonNull
    private final android.widget.TextView mboundView56;
    @NonNull
    private final android.widget.TextView mboundView57;
    @NonNull
    private final android.view.View mboundView58;
    @NonNull
    private final android.widget.TextView mboundView59;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView60;
    @NonNull
    private final android.widget.TextView mboundView61;
    @NonNull
    private final android.view.View mboundView62;
    @NonNull
    private final android.widget.TextView mboundView63;
    @NonNull
    private final android.view.View mboundView64;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Pending-change bits. Bit 0x1 means the whole row item changed, bits 0x2 to 0x8000000 each
     * stand for one model property, and 0x10000000 means everything must be redrawn. The start
     * value -1 is replaced by invalidateAll in the constructor, so the first executeBindings
     * refreshes every view.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root's tagged views into an array of exactly 65
     * slots, and the private constructor then casts each slot into its field.
     */
    public CustomGridTableRowAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Each index in bindings must match the view type cast here. A layout change that moves or
     * retypes a tagged view would raise ClassCastException at inflation.
     */
    private CustomGridTableRowAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 tells the base class how many observable local fields to track; the only one
        // is the row item at local id 0.
        super(bindingComponent, root, 1
        );
        // Each view's tag is cleared after capture because the tag was only needed by mapBindings
        // to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.view.View) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (com.zalmelix.module_app.custom.CustomAnalysisTableTmDerGrid) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.TextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.view.View) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (android.widget.TextView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (android.view.View) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (android.widget.TextView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (android.view.View) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (android.widget.TextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (android.view.View) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so it can be found from the view later. It runs after
        // every field is set so the binding is complete when it becomes reachable.
        setRootTag(root);
        // Marks every bit dirty and schedules the first bind. Without this step the views would
        // keep their layout defaults until some property changed.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the bits. Every read block in executeBindings tests 0x10000000, so
     * this one bit makes the next pass read and write every property.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with executeBindings, which reads
                // and clears the same field under the same monitor.
                mDirtyFlags = 0x10000000L;
        }
        // Schedules executeBindings instead of running it, so several changes before the next
        // frame are drawn in one pass.
        requestRebind();
    }

    /**
     * True while any bit is set, including the -1 start value, and false only after
     * executeBindings has cleared mDirtyFlags and no change has come in since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows the variable id. Only id 266 (tableRowItem) is
     * accepted. A value of the wrong type at that id throws ClassCastException, and any other id
     * leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // tableRowItem
        if (266 == variableId) {
            setTableRowItem((com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel) variable);
        }
        else {
            // The false return lets the caller know this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. Null leaves the strings null and the ints 0, which in executeBindings shows
     * the curve-type-0 panel, hides both allele blocks, hides the tm grid and sets a color-0
     * background.
     */
    @Override
    public void setTableRowItem(@Nullable com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel TableRowItem) {
        // Registers the new model as observable field 0 and drops any listener on the previous
        // model. Property changes from the new item then arrive in onFieldChange with localFieldId
        // 0, and the old item no longer triggers rebinds.
        updateRegistration(0, TableRowItem);
        this.mTableRowItem = TableRowItem;
        synchronized(this) {
            // Bit 0x1 is part of every read mask in executeBindings, so replacing the item
            // refreshes all columns, not only one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 266 changed. This is separate from
        // redrawing the row's own views.
        notifyPropertyChanged(266);
        // Calls the base requestRebind directly so that an override here, if any, is bypassed.
        super.requestRebind();
    }

    /**
     * Dispatch point for observable callbacks. With only one registered field, any localFieldId
     * other than 0 returns false and schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTableRowItem((com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id raised by the model into one dirty bit. For example, sampleName (218)
     * sets 0x20, so the next pass reads only getSampleName and writes only cells 5, 22, 39 and 51.
     * Returning true makes the base class schedule executeBindings. An unlisted property id
     * returns false and nothing is redrawn.
     */
    private boolean onChangeTableRowItem(com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel TableRowItem, int fieldId) {
        // Id 0 is the notification for all properties, so it marks the whole item dirty, the same
        // as replacing it.
        if (fieldId == 0) { // _all
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 265) { // tableLyColor
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 56) { // curveType
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 294) { // wellName
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 217) { // sampleId
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 218) { // sampleName
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 66) { // detectorName
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 99) { // experimentType
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) { // assayTaskName
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 16) { // assayTaskTypeName
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 83) { // dyeName
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 54) { // ctValue
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 52) { // ctMean
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 53) { // ctSD
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 193) { // quantity
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 194) { // quantityAnalysis
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 38) { // concentrationMeanStr
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 40) { // concentrationSDStr
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 11) { // analysisTableTmDerItemList
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 3) { // allele1
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 6) { // allele2
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 26) { // call
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 162) { // method
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 4) { // allele1CTValue
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 58) { // dataKind
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 7) { // allele2CTValue
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 5) { // allele1Fluorescence
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 8) { // allele2Fluorescence
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // Reached for property ids this row does not display. Those changes leave mDirtyFlags
        // unchanged and schedule no rebind.
        return false;
    }


    /**
     * Runs the pending refresh. It snapshots and clears the bits, reads from the model only the
     * properties whose masks match, and then writes views under the same masks. A property read in
     * the first half is therefore always written in the second half.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A notification arriving mid-pass then
        // sets bits for the next pass instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one item even if setTableRowItem swaps
        // it concurrently.
        com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel tableRowItem = mTableRowItem;
        // The defaults remain when the item is null or its block is skipped. 0 is also
        // View.VISIBLE, but every visibility value is only applied under the same mask that
        // computed it.
        int tableLyColor = 0;
        int experimentType = 0;
        boolean experimentTypeIs1 = false;
        int experimentType1Visibility = 0;
        int curveType0Visibility = 0;
        int curveType1Visibility = 0;
        int curveType2Visibility = 0;
        int curveType3Visibility = 0;
        int dataKind2Visibility = 0;
        int dataKind1Visibility = 0;
        int tmDerGridVisibility = 0;
        int detectorNameVisibility = 0;
        java.lang.String wellIndexStr = null;
        java.lang.String wellName = null;
        java.lang.String sampleId = null;
        java.lang.String sampleName = null;
        java.lang.String detectorName = null;
        java.lang.String assayTaskName = null;
        java.lang.String assayTaskTypeName = null;
        java.lang.String dyeName = null;
        java.lang.String ctValue = null;
        java.lang.String ctMeanStr = null;
        java.lang.String ctSDStr = null;
        java.lang.String quantity = null;
        java.lang.String quantityAnalysis = null;
        java.lang.String concentrationMeanStr = null;
        java.lang.String concentrationSDStr = null;
        List<AnalysisTableTmDerItem> analysisTableTmDerItemList = null;
        java.lang.String itemCountStr = null;
        java.lang.String allele1 = null;
        java.lang.String allele2 = null;
        java.lang.String call = null;
        java.lang.String method = null;
        java.lang.String allele1CTValue = null;
        java.lang.String allele2CTValue = null;
        java.lang.String allele1Fluorescence = null;
        java.lang.String allele2Fluorescence = null;

        // Bits 0 to 28 cover the whole-item bit, each property bit and the invalidate bit. If none
        // is set, no model property is read.
        if ((dirtyFlags & 0x1fffffffL) != 0) {

            // Shows the index one-based. For example, wellIndex 4 becomes "5", and a null item
            // yields "1" because the index defaults to 0.
            if ((dirtyFlags & 0x10000001L) != 0) {
                    // read String.valueOf(tableRowItem.wellIndex + 1)
                    wellIndexStr = java.lang.String.valueOf(((tableRowItem != null) ? tableRowItem.getWellIndex() : 0) + 1);
            }
            if ((dirtyFlags & 0x10000101L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.assayTaskName
                        assayTaskName = tableRowItem.getAssayTaskName();
                    }
            }
            // ctSD is a boxed Double. A null value leaves ctSDStr null rather than printing
            // "null", and 0.25 becomes "0.25" through Double.toString.
            if ((dirtyFlags & 0x10002001L) != 0) {
                    java.lang.Double ctSD = null;
                    if (tableRowItem != null) {
                        // read tableRowItem.ctSD
                        ctSD = tableRowItem.getCtSD();
                    }
                    if (ctSD != null) {
                        ctSDStr = ctSD.toString();
                    }
            }
            if ((dirtyFlags & 0x10000201L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.assayTaskTypeName
                        assayTaskTypeName = tableRowItem.getAssayTaskTypeName();
                    }
            }
            if ((dirtyFlags & 0x10000009L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.wellName
                        wellName = tableRowItem.getWellName();
                    }
            }
            // ctMean follows the same rule as ctSD: null stays null, otherwise Double.toString.
            if ((dirtyFlags & 0x10001001L) != 0) {
                    java.lang.Double ctMean = null;
                    if (tableRowItem != null) {
                        // read tableRowItem.ctMean
                        ctMean = tableRowItem.getCtMean();
                    }
                    if (ctMean != null) {
                        ctMeanStr = ctMean.toString();
                    }
            }
            if ((dirtyFlags & 0x10000021L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.sampleName
                        sampleName = tableRowItem.getSampleName();
                    }
            }
            if ((dirtyFlags & 0x12000001L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.allele2CTValue
                        allele2CTValue = tableRowItem.getAllele2CTValue();
                    }
            }
            // Bit 0x2 is read together with 0x1, so only a color change or a new item reloads the
            // background.
            if ((dirtyFlags & 0x10000003L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.tableLyColor
                        tableLyColor = tableRowItem.getTableLyColor();
                    }
            }
            if ((dirtyFlags & 0x10080001L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.allele1
                        allele1 = tableRowItem.getAllele1();
                    }
            }
            if ((dirtyFlags & 0x10004001L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.quantity
                        quantity = tableRowItem.getQuantity();
                    }
            }
            if ((dirtyFlags & 0x10000011L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.sampleId
                        sampleId = tableRowItem.getSampleId();
                    }
            }
            if ((dirtyFlags & 0x10000801L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.ctValue
                        ctValue = tableRowItem.getCtValue();
                    }
            }
            // Each read mask is the whole-item bit 0x1, the invalidate bit 0x10000000 and that
            // property's own bit. Here 0x80 stands for experimentType.
            if ((dirtyFlags & 0x10000081L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.experimentType
                        experimentType = tableRowItem.getExperimentType();
                    }


                    // read tableRowItem.experimentType == 1
                    experimentTypeIs1 = experimentType == 1;
                // The chosen branch is recorded in high bits of the local dirtyFlags only, never
                // in mDirtyFlags. 0x80000000 set here for any experimentType other than 1 is what
                // the detector check after this block reads.
                if((dirtyFlags & 0x10000081L) != 0) {
                        if(experimentTypeIs1) {
                                dirtyFlags |= 0x100000000L | 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L | 0x80000000000L;
                        }
                }
                    // For example, experimentType 1 makes cells 23, 24, 40 and 41 VISIBLE, and any
                    // other value makes them GONE.
                    experimentType1Visibility = experimentTypeIs1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x10000401L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.dyeName
                        dyeName = tableRowItem.getDyeName();
                    }
            }
            if ((dirtyFlags & 0x14000001L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.allele1Fluorescence
                        allele1Fluorescence = tableRowItem.getAllele1Fluorescence();
                    }
            }
            // dataKind chooses between two allele cell groups. 2 shows cells 57 to 60, 1 shows
            // cells 61 to 64, and any other value, including 0 from a null item, hides both.
            if ((dirtyFlags & 0x11000001L) != 0) {
                    int dataKind = 0;
                    if (tableRowItem != null) {
                        // read tableRowItem.dataKind
                        dataKind = tableRowItem.getDataKind();
                    }


                    // read tableRowItem.dataKind == 2
                    boolean dataKindIs2 = dataKind == 2;
                    // read tableRowItem.dataKind == 1
                    boolean dataKindIs1 = dataKind == 1;
                // As with experimentType, these high bits record the outcome in the local copy
                // only.
                if((dirtyFlags & 0x11000001L) != 0) {
                        if(dataKindIs2) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                }
                if((dirtyFlags & 0x11000001L) != 0) {
                        if(dataKindIs1) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                }
                    dataKind2Visibility = dataKindIs2 ? android.view.View.VISIBLE : android.view.View.GONE;
                    dataKind1Visibility = dataKindIs1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x10400001L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.method
                        method = tableRowItem.getMethod();
                    }
            }
            if ((dirtyFlags & 0x10800001L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.allele1CTValue
                        allele1CTValue = tableRowItem.getAllele1CTValue();
                    }
            }
            if ((dirtyFlags & 0x10000041L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.detectorName
                        detectorName = tableRowItem.getDetectorName();
                    }
            }
            // A null list is treated as empty. For example, 3 items give itemCountStr "3" and a
            // visible grid, and null gives "0" and a GONE grid.
            if ((dirtyFlags & 0x10040001L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.analysisTableTmDerItemList
                        analysisTableTmDerItemList = tableRowItem.getAnalysisTableTmDerItemList();
                    }


                    // read (tableRowItem.analysisTableTmDerItemList != null) ? tableRowItem.analysisTableTmDerItemList.size() : 0
                    int itemCount = (analysisTableTmDerItemList != null) ? analysisTableTmDerItemList.size() : 0;
                    boolean hasItems = itemCount > 0;
                    itemCountStr = java.lang.String.valueOf(itemCount);
                if((dirtyFlags & 0x10040001L) != 0) {
                        if(hasItems) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                }
                    tmDerGridVisibility = hasItems ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x18000001L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.allele2Fluorescence
                        allele2Fluorescence = tableRowItem.getAllele2Fluorescence();
                    }
            }
            if ((dirtyFlags & 0x10020001L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.concentrationSDStr
                        concentrationSDStr = tableRowItem.getConcentrationSDStr();
                    }
            }
            if ((dirtyFlags & 0x10100001L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.allele2
                        allele2 = tableRowItem.getAllele2();
                    }
            }
            if ((dirtyFlags & 0x10200001L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.call
                        call = tableRowItem.getCall();
                    }
            }
            if ((dirtyFlags & 0x10010001L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.concentrationMeanStr
                        concentrationMeanStr = tableRowItem.getConcentrationMeanStr();
                    }
            }
            // Each panel gets its own test against one curve type. For example, curveType 2 shows
            // mboundView35 and hides the other three panels. A value outside 0 to 3 hides all
            // four.
            if ((dirtyFlags & 0x10000005L) != 0) {
                    int curveType = 0;
                    if (tableRowItem != null) {
                        // read tableRowItem.curveType
                        curveType = tableRowItem.getCurveType();
                    }

                    // The four comparisons are exclusive, so at most one panel is visible at a
                    // time.
                    boolean curveTypeIs1 = curveType == 1;
                    boolean curveTypeIs3 = curveType == 3;
                    boolean curveTypeIs2 = curveType == 2;
                    boolean curveTypeIs0 = curveType == 0;
                if((dirtyFlags & 0x10000005L) != 0) {
                        if(curveTypeIs1) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                }
                if((dirtyFlags & 0x10000005L) != 0) {
                        if(curveTypeIs3) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                }
                if((dirtyFlags & 0x10000005L) != 0) {
                        if(curveTypeIs2) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                }
                if((dirtyFlags & 0x10000005L) != 0) {
                        if(curveTypeIs0) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                }
                    curveType1Visibility = curveTypeIs1 ? android.view.View.VISIBLE : android.view.View.GONE;
                    curveType3Visibility = curveTypeIs3 ? android.view.View.VISIBLE : android.view.View.GONE;
                    curveType2Visibility = curveTypeIs2 ? android.view.View.VISIBLE : android.view.View.GONE;
                    curveType0Visibility = curveTypeIs0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x10008001L) != 0) {
                    if (tableRowItem != null) {
                        // read tableRowItem.quantityAnalysis
                        quantityAnalysis = tableRowItem.getQuantityAnalysis();
                    }
            }
        }
        // the detector column is shown for experiment type 1 or 3
        boolean detectorVisible = ((dirtyFlags & 0x80000000L) != 0) && experimentType == 3;
        // Completes the check above. Type 3 passes only when the type-1 branch set 0x80000000 in
        // this pass, and type 1 is forced true here. For example, type 3 shows cells 6 and 7 while
        // hiding cells 23, 24, 40 and 41, and type 2 hides all six.
        if ((dirtyFlags & 0x10000081L) != 0) {
                if (experimentTypeIs1) {
                    detectorVisible = true;
                }
                if ((dirtyFlags & 0x10000081L) != 0) {
                        if (detectorVisible) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                }
                // The result is applied to cells 6 and 7 only, which sit in the curve-type-0
                // panel.
                detectorNameVisibility = detectorVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // convertColorToDrawable wraps the int in a ColorDrawable, so a null item's color 0 gives
        // a fully transparent background.
        if ((dirtyFlags & 0x10000003L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(tableLyColor));
        }
        // All four panels are set under one mask, so a curveType change always hides the previous
        // panel while it shows the new one.
        if ((dirtyFlags & 0x10000005L) != 0) {
            this.mboundView1.setVisibility(curveType0Visibility);
            this.mboundView18.setVisibility(curveType1Visibility);
            this.mboundView35.setVisibility(curveType2Visibility);
            this.mboundView47.setVisibility(curveType3Visibility);
        }
        // The same value is written to one cell in each panel that has this column. Panels hidden
        // by curveType still receive the text, so switching panels shows current data without
        // another read.
        if ((dirtyFlags & 0x10000401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, dyeName);
            TextViewBindingAdapter.setText(this.mboundView27, dyeName);
            TextViewBindingAdapter.setText(this.mboundView44, dyeName);
        }
        if ((dirtyFlags & 0x10000801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, ctValue);
            TextViewBindingAdapter.setText(this.mboundView28, ctValue);
        }
        if ((dirtyFlags & 0x10001001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, ctMeanStr);
            TextViewBindingAdapter.setText(this.mboundView29, ctMeanStr);
        }
        if ((dirtyFlags & 0x10002001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, ctSDStr);
            TextViewBindingAdapter.setText(this.mboundView30, ctSDStr);
        }
        if ((dirtyFlags & 0x10004001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, quantity);
            TextViewBindingAdapter.setText(this.mboundView31, quantity);
        }
        if ((dirtyFlags & 0x10008001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, quantityAnalysis);
            TextViewBindingAdapter.setText(this.mboundView32, quantityAnalysis);
        }
        if ((dirtyFlags & 0x10010001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, concentrationMeanStr);
            TextViewBindingAdapter.setText(this.mboundView33, concentrationMeanStr);
        }
        if ((dirtyFlags & 0x10020001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, concentrationSDStr);
            TextViewBindingAdapter.setText(this.mboundView34, concentrationSDStr);
        }
        // The well index is in all four panels, so it is written to four cells.
        if ((dirtyFlags & 0x10000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, wellIndexStr);
            TextViewBindingAdapter.setText(this.mboundView2, wellIndexStr);
            TextViewBindingAdapter.setText(this.mboundView36, wellIndexStr);
            TextViewBindingAdapter.setText(this.mboundView48, wellIndexStr);
        }
        if ((dirtyFlags & 0x10000009L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, wellName);
            TextViewBindingAdapter.setText(this.mboundView3, wellName);
            TextViewBindingAdapter.setText(this.mboundView37, wellName);
            TextViewBindingAdapter.setText(this.mboundView49, wellName);
        }
        if ((dirtyFlags & 0x10000011L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, sampleId);
            TextViewBindingAdapter.setText(this.mboundView38, sampleId);
            TextViewBindingAdapter.setText(this.mboundView4, sampleId);
            TextViewBindingAdapter.setText(this.mboundView50, sampleId);
        }
        if ((dirtyFlags & 0x10000021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, sampleName);
            TextViewBindingAdapter.setText(this.mboundView39, sampleName);
            TextViewBindingAdapter.setText(this.mboundView5, sampleName);
            TextViewBindingAdapter.setText(this.mboundView51, sampleName);
        }
        if ((dirtyFlags & 0x10000041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, detectorName);
            TextViewBindingAdapter.setText(this.mboundView40, detectorName);
            TextViewBindingAdapter.setText(this.mboundView6, detectorName);
        }
        // Detector text cells receive text under bit 0x40, but their visibility depends only on
        // experimentType and therefore changes only under bit 0x80.
        if ((dirtyFlags & 0x10000081L) != 0) {
            this.mboundView23.setVisibility(experimentType1Visibility);
            this.mboundView24.setVisibility(experimentType1Visibility);
            this.mboundView40.setVisibility(experimentType1Visibility);
            this.mboundView41.setVisibility(experimentType1Visibility);
            // Cells 6 and 7 use detectorNameVisibility, which is also true for type 3, while cells
            // 23, 24, 40 and 41 use the type-1-only value.
            this.mboundView6.setVisibility(detectorNameVisibility);
            this.mboundView7.setVisibility(detectorNameVisibility);
        }
        if ((dirtyFlags & 0x10000101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, assayTaskName);
            TextViewBindingAdapter.setText(this.mboundView42, assayTaskName);
            TextViewBindingAdapter.setText(this.mboundView8, assayTaskName);
        }
        if ((dirtyFlags & 0x10000201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, assayTaskTypeName);
            TextViewBindingAdapter.setText(this.mboundView43, assayTaskTypeName);
            // Cell 54 carries the task type in the curve-type-3 panel, which has no task-name
            // cell.
            TextViewBindingAdapter.setText(this.mboundView54, assayTaskTypeName);
            TextViewBindingAdapter.setText(this.mboundView9, assayTaskTypeName);
        }
        // The count text, grid data and grid visibility share one mask, so the grid is never left
        // visible with a stale count.
        if ((dirtyFlags & 0x10040001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView45, itemCountStr);

            // Static helper on the grid type that receives the list as read, including null.
            com.zalmelix.module_app.custom.CustomAnalysisTableTmDerGrid.setCustomGridData(this.mboundView46, analysisTableTmDerItemList);

            this.mboundView46.setVisibility(tmDerGridVisibility);
        }
        if ((dirtyFlags & 0x10080001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView52, allele1);
        }
        if ((dirtyFlags & 0x10100001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView53, allele2);
        }
        if ((dirtyFlags & 0x10200001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView55, call);
        }
        if ((dirtyFlags & 0x10400001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView56, method);
        }
        if ((dirtyFlags & 0x10800001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView57, allele1CTValue);
        }
        // Cell 57 takes its text from allele1CTValue under bit 0x800000 but its visibility from
        // dataKind here, so the two are updated independently.
        if ((dirtyFlags & 0x11000001L) != 0) {
            this.mboundView57.setVisibility(dataKind2Visibility);
            this.mboundView58.setVisibility(dataKind2Visibility);
            this.mboundView59.setVisibility(dataKind2Visibility);
            this.mboundView60.setVisibility(dataKind2Visibility);
            // Cells 61 and 63 show the fluorescence values and are visible only for dataKind 1,
            // while 59 shows allele2CTValue and is visible only for dataKind 2.
            this.mboundView61.setVisibility(dataKind1Visibility);
            this.mboundView62.setVisibility(dataKind1Visibility);
            this.mboundView63.setVisibility(dataKind1Visibility);
            this.mboundView64.setVisibility(dataKind1Visibility);
        }
        if ((dirtyFlags & 0x12000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView59, allele2CTValue);
        }
        if ((dirtyFlags & 0x14000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView61, allele1Fluorescence);
        }
        // The last write of the pass. After it, every bit taken in the snapshot has been applied,
        // and hasPendingBindings stays false until a new change arrives.
        if ((dirtyFlags & 0x18000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView63, allele2Fluorescence);
        }
    }
}
