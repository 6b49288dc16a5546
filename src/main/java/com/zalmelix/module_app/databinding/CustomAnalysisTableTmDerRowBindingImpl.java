/*
 * Keeps a table row's two text views in step with an AnalysisTableTmDerItem that the binding
 * observes directly. setVm registers the item and sets a flag. Property changes from the item set
 * narrower flags, so that a tm change rewrites only the first text and a derivative change
 * rewrites only the second. executeBindings applies the pending flags in one pass, and there are
 * no listeners.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomAnalysisTableTmDerRowBindingImpl extends CustomAnalysisTableTmDerRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; the three row views come only from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CustomAnalysisTableTmDerRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the row layout and its two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomAnalysisTableTmDerRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used in setVm to watch the item itself.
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
                // 0x8 is in both text masks (0xb and 0xd), so it alone forces both values to be
                // read and written.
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
        // Id 291 routes to setVm; any other id returns false and changes nothing.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTableTmDerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTableTmDerItem Vm) {
        // Registering before storing means the old item is no longer observed and the new one is;
        // passing null stops observing, and both texts become null on the next bind.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTableTmDerItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTableTmDerItem Vm, int fieldId) {
        // A whole-object change sets 0x1, which is in both 0xb and 0xd, so both texts are
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 278) {
            // Field 278 sets 0x2, which is only in the tm mask 0xb (0x1, 0x2, 0x8).
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // Field 63 sets 0x4, which is only in the derivative mask 0xd (0x1, 0x4, 0x8); for
            // example, dirty 0x4 gives 0x4 & 0xb = 0, so tm is left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTableTmDerItem Vm = mVm;
        java.lang.String VmTm = null;
        java.lang.String VmDerivative = null;

        // Mask 0xf covers all four flags; the inner masks decide which getter runs.
        if ((dirtyFlags & 0xfL) != 0) {



                // Reads tm only when its own flag or the item flag or the full flag is set, so a
                // derivative-only update never calls getTm.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (Vm != null) {
                        // read Vm.tm
                        VmTm = Vm.getTm();
                    }
                }
                // Reads the derivative only for flags 0x1, 0x4 or 0x8, the mirror of the tm check.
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
        // Written under the same mask as its read, so the value passed is never the unread default
        // unless the item is null.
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
