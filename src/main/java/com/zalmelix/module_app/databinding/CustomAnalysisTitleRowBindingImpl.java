/*
 * Writes the tm and derivative texts of mVm into the two TextViews. Setting the model or a change
 * notification raises bits in mDirtyFlags, and executeBindings snapshots and clears those bits,
 * then rereads and rewrites only the texts whose masks they hit. Bit 0x8 forces a full pass after
 * invalidateAll.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one AnalysisTitleItem (a Tm and a derivative column title) to custom_analysis_title_row.
 * The item itself is observed as local field 0.
 */
public class CustomAnalysisTitleRowBindingImpl extends CustomAnalysisTitleRowBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no id-only views, so mapBindings finds all three views by
        // their binding tags: slot 0 is the root LinearLayout, slots 1 and 2 are the TextViews.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CustomAnalysisTitleRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomAnalysisTitleRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which updateRegistration uses for Vm.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xb and 0xd, so the next pass rereads and rewrites both
                // texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the id that setVm answers to; any other id is left alone and reported as not set.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTitleItem Vm) {
        // Registers the new Vm in slot 0 before storing it, which moves the change listener off
        // the old model; a null Vm leaves the slot unobserved.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 291 that setVariable uses.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTitleItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTitleItem Vm, int fieldId) {
        // fieldId 0 marks Vm as a whole dirty, the same bit that setVm raises.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown ids cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTitleItem Vm = mVm;
        java.lang.String VmTm = null;
        java.lang.String VmDerivative = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xbL) != 0) {
                    // With Vm null the text stays null, so the TextView is cleared rather than
                    // keeping stale text.
                    if (Vm != null) {
                        // read Vm.tm
                        VmTm = Vm.getTm();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (Vm != null) {
                        // read Vm.derivative
                        VmDerivative = Vm.getDerivative();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, VmTm);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, VmDerivative);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm
        flag 1 (0x2L): Vm.tm
        flag 2 (0x4L): Vm.derivative
        flag 3 (0x8L): null
    flag mapping end*/
}
