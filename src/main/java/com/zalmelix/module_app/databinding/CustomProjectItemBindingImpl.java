/*
 * Binds one ProjectAssayModel row to a layout of 13 views: a numbered check box, assay and
 * detector text fields, a dye drop-down, a coloured line view and several rows that are shown or
 * hidden by experiment type. setVm registers the model for change callbacks. Each property change
 * in onChangeVm sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Check-box clicks pass through
 * mCallback267 into _internalCallbackOnClick, which hands them to the model.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomProjectItemBindingImpl extends CustomProjectItemBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    // invalidation flags
    private long mDirtyFlags = -1L;

    public CustomProjectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 13 slots, one per bound view, and the
        // private constructor below casts each slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CustomProjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the model registered in setVm.
        // Slots 3, 10, 6 and 12 go to the superclass constructor as three EditTexts and a
        // CustomDrop.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[12]
            );
        // Once a view has been captured, the tag that mapBindings used to locate it is cleared.
        this.assayTxt.setTag(null);
        this.assayTxt1.setTag(null);
        this.detectorTxt.setTag(null);
        this.dyeTypeDrop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback267 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings fills every view and also
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the catch-all bit. Every property mask in executeBindings contains it,
                // and the click-listener step tests only this bit.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means the views are out of date, including the all-ones value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 291, the vm variable, is accepted. Any other id leaves the binding
        // unchanged and returns false, so the caller knows nothing was applied.
        boolean variableSet = true;
            // vm
            if (291 == variableId) {
                setVm((com.zalmelix.module_app.viewModel.experiment.project.ProjectAssayModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.project.ProjectAssayModel Vm) {
        // Registers the model in observable slot 0 and replaces any earlier one, so its property
        // callbacks arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new model refreshes all views except the
            // click listener.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable checks.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zalmelix.module_app.viewModel.experiment.project.ProjectAssayModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed model property id to its own dirty bit: 0x1 whole model, 0x2 rowIndex, 0x4
     * checked, 0x8 readOnly, 0x10 experimentType, 0x20 assayName, 0x40 canEdit, 0x80 detectorName,
     * 0x100 lineColor. Returning true makes the base class schedule a rebind; an unknown id
     * returns false and changes nothing.
     */
    private boolean onChangeVm(com.zalmelix.module_app.viewModel.experiment.project.ProjectAssayModel Vm, int fieldId) {
        // Field id 0 means every property may have changed, so it sets 0x1, which every property
        // mask below contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 196) { // readOnly
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 29) { // canEdit
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 207) { // rowIndex
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 31) { // checked
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) { // assayName
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 66) { // detectorName
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 99) { // experimentType
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 145) { // lineColor
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean readOnlyViewModelIsReadOnlyTrueJavaLangObjectNullVmIsReadOnly = false;
        com.zalmelix.module_app.viewModel.experiment.project.ProjectAssayModel vm = mVm;
        java.lang.String assayNameVm2java = null;
        java.lang.String detectorNameVm3java = null;
        int experimentTypeInt1 = 0;
        boolean experimentTypeIsOne = false;
        int lineColorVm8 = 0;
        boolean checkedVm4 = false;
        java.lang.String integerToStringRowIndexVm5 = null;
        boolean canEditVm6 = false;
        int canEditVisibility = 0;

        // 0x3ff covers all ten state bits. Each inner mask is one property bit plus 0x1 and 0x200;
        // for example, 0x209 is readOnly 0x8, model 0x1 and all 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Edit controls are enabled when the model is not read-only. With no model, readOnly
            // counts as false, so the controls stay enabled.
            if ((dirtyFlags & 0x209L) != 0) {

                    // read !(vm.readOnly)
                    readOnlyViewModelIsReadOnlyTrueJavaLangObjectNullVmIsReadOnly = !(((vm != null) ? vm.getReadOnly() : false));
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    // read vm != null ? vm.checked : false
                    checkedVm4 = ((vm != null) ? vm.getChecked() : false);
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    // read vm.lineColor
                    lineColorVm8 = (vm != null) ? vm.getLineColor() : 0;
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    // read vm.detectorName
                    detectorNameVm3java = (vm != null) ? vm.getDetectorName() : null;
            }
            // With no model the row number reads "0"; otherwise rowIndex 4, for example, becomes
            // the text "4" on the check box.
            if ((dirtyFlags & 0x203L) != 0) {

                    // read String.valueOf(vm.rowIndex)
                    integerToStringRowIndexVm5 = java.lang.String.valueOf((vm != null) ? vm.getRowIndex() : 0);
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    // read vm.assayName
                    assayNameVm2java = (vm != null) ? vm.getAssayName() : null;
            }
            // A null model yields type 0.
            if ((dirtyFlags & 0x211L) != 0) {

                    // read vm.experimentType
                    experimentTypeInt1 = (vm != null) ? vm.getExperimentType() : 0;
                    // read vm.experimentType == 1
                    experimentTypeIsOne = (experimentTypeInt1) == (1);
                // Bit 0x1000 is set only when the type is not 1, so the comparison with 3 below
                // runs only when it can change the result.
                if((dirtyFlags & 0x211L) != 0) {
                    if(experimentTypeIsOne) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // canEdit chooses VISIBLE or INVISIBLE, so a hidden detector field still keeps its
            // space in the row.
            if ((dirtyFlags & 0x241L) != 0) {

                    // read vm.canEdit
                    canEditVm6 = (vm != null) ? vm.getCanEdit() : false;
                if((dirtyFlags & 0x241L) != 0) {
                    if(canEditVm6) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read vm.canEdit ? View.VISIBLE : View.INVISIBLE
                    canEditVisibility = canEditVm6 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }

        boolean experimentTypeIsThree = false;
        if ((dirtyFlags & 0x1000L) != 0) {

                // read vm.experimentType == 3
                experimentTypeIsThree = (experimentTypeInt1) == (3);
        }

        int typeRowsVisibility = 0;
        int typeRowsHiddenVisibility = 0;

        // Type 1 or 3 shows the type rows and hides the other rows. For type 2: it is not 1, so
        // 0x1000 is set; it is not 3, so showTypeRows is false, which gives GONE for views 11, 5,
        // 8 and 9 and VISIBLE for views 2 and 4. A null model reads type 0 and takes the same
        // path.
        if ((dirtyFlags & 0x211L) != 0) {

                // read vm.experimentType == 1 ? true : vm.experimentType == 3
                boolean showTypeRows = experimentTypeIsOne ? true : experimentTypeIsThree;
            if((dirtyFlags & 0x211L) != 0) {
                if(showTypeRows) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                typeRowsVisibility = showTypeRows ? android.view.View.VISIBLE : android.view.View.GONE;
                typeRowsHiddenVisibility = showTypeRows ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.assayTxt.setEnabled(readOnlyViewModelIsReadOnlyTrueJavaLangObjectNullVmIsReadOnly);
            this.assayTxt1.setEnabled(readOnlyViewModelIsReadOnlyTrueJavaLangObjectNullVmIsReadOnly);
            this.detectorTxt.setEnabled(readOnlyViewModelIsReadOnlyTrueJavaLangObjectNullVmIsReadOnly);
            this.dyeTypeDrop.setEnabled(readOnlyViewModelIsReadOnlyTrueJavaLangObjectNullVmIsReadOnly);
            this.mboundView1.setEnabled(readOnlyViewModelIsReadOnlyTrueJavaLangObjectNullVmIsReadOnly);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assayTxt, assayNameVm2java);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assayTxt1, assayNameVm2java);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.detectorTxt.setVisibility(canEditVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detectorTxt, detectorNameVm3java);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, integerToStringRowIndexVm5);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The listener does not depend on model values, so it is attached only on full
            // invalidation. It reads mVm at click time, so a later setVm needs no reattach.
            com.zalmelix.module_app.utils.DoubleClickHelper.bindOnClick(this.mboundView1, mCallback267);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, checkedVm4);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.mboundView11.setVisibility(typeRowsVisibility);
            this.mboundView2.setVisibility(typeRowsHiddenVisibility);
            this.mboundView4.setVisibility(typeRowsHiddenVisibility);
            this.mboundView5.setVisibility(typeRowsVisibility);
            this.mboundView8.setVisibility(typeRowsVisibility);
            this.mboundView9.setVisibility(typeRowsVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The int colour is turned into a drawable for the background; with no model the
            // colour is 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColorVm8));
        }
    }
    /**
     * sourceId is not checked because mCallback267, built with id 1, is the only callback in this
     * binding.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalmelix.module_app.viewModel.experiment.project.ProjectAssayModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no model set, a click does nothing.
        if (vmJavaLangObjectNull) {


            vm.checkedChange(callbackArg_0);
        }
    }
}
