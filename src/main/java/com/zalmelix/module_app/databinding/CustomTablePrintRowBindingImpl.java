/*
 * Binds one print-table row to a ReportPrintRowItem. Five TextViews show detect, detect result,
 * unit, reference value and conclusion, and only report type 1 makes the reference-value cell and
 * a plain View visible. setVm and onChangeVm set bits in mDirtyFlags, and requestRebind schedules
 * executeBindings. executeBindings takes and clears those bits, re-reads only the properties whose
 * masks match, then writes the views. The constructor ends with invalidateAll, so the first pass
 * writes every view, and every read or write of mDirtyFlags happens under the instance lock.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomTablePrintRowBindingImpl extends CustomTablePrintRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * View fields follow the bindings array. Slot 0 is the root LinearLayout and slot 4 is a plain
     * View that only ever gets a visibility; the other slots are TextViews that get text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public CustomTablePrintRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, indices 0 to 6, one per view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomTablePrintRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds the item that setVm registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared after lookup, so the tag mapBindings used to find it does not
        // stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // This runs last, once every view field is assigned, so the first executeBindings can
        // write all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 belongs to every column mask, so it alone
                // forces a full pass; for example, 0x80 & 0x83 is non-zero for the detect cell.
                mDirtyFlags = 0x80L;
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
        // Only id 291 is routed, to setVm. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not taken.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.report.ReportPrintRowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.report.ReportPrintRowItem Vm) {
        // Moves the change listener at slot 0 from the previous item to Vm. Passing null only
        // removes it, and the next pass then clears every text and hides the type-1 views.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every column mask, so replacing the item refreshes all five cells and
            // the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zalmelix.module_app.viewModel.experiment.report.ReportPrintRowItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.zalmelix.module_app.viewModel.experiment.report.ReportPrintRowItem Vm, int fieldId) {
        // Field id 0 sets bit 0x1, the same bit as replacing the item, so every column is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock. A change that arrives while the
            // views are being written sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDetect = null;
        java.lang.String vmConclusion = null;
        int vmReportType = 0;
        java.lang.String vmDetectResult = null;
        // The item is read once into a local, so every getter below reads the same object.
        com.zalmelix.module_app.viewModel.experiment.report.ReportPrintRowItem Vm = mVm;
        java.lang.String vmUnit = null;
        java.lang.String vmReferenceValue = null;
        int vmReportTypeEq1ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the full-refresh bit 0x80, plus the item bit 0x1, plus one property
            // bit. For example, a reportType change (0x10) matches only 0x91, so only the
            // visibility is recomputed.
            if ((dirtyFlags & 0x83L) != 0) {
                if (Vm != null) {
                    // read Vm.detect
                    vmDetect = Vm.getDetect();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (Vm != null) {
                    // read Vm.conclusion
                    vmConclusion = Vm.getConclusion();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (Vm != null) {
                    // read Vm.detectResult
                    vmDetectResult = Vm.getDetectResult();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (Vm != null) {
                    // read Vm.unit
                    vmUnit = Vm.getUnit();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (Vm != null) {
                    // read Vm.referenceValue
                    vmReferenceValue = Vm.getReferenceValue();
                }
            }

            // When Vm is null, vmReportType stays 0, the comparison is false, and both views come
            // out GONE.
            if ((dirtyFlags & 0x91L) != 0) {
                if (Vm != null) {
                    // read Vm.reportType
                    vmReportType = Vm.getReportType();
                }
                // the reference value column is only shown for report type 1
                boolean vmReportTypeEq1 = (vmReportType == 1);
                if ((dirtyFlags & 0x91L) != 0) {
                    dirtyFlags |= vmReportTypeEq1
                            ? 0x200L
                            : 0x100L;
                }
                vmReportTypeEq1ViewVISIBLEViewGONE = ((vmReportTypeEq1)) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {
            // A null item leaves these strings null, and the cells are written with null, which
            // leaves them empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDetect);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDetectResult);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUnit);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Both views take the same value, so the reference-value cell and the plain View
            // appear and disappear together.
            this.mboundView4.setVisibility(vmReportTypeEq1ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmReportTypeEq1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Text is written only on mask 0xa1, so a reportType change alone shows or hides this
            // cell without rewriting its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmReferenceValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmConclusion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.detect
        flag 2 (0x4L): vm.detectResult
        flag 3 (0x8L): vm.unit
        flag 4 (0x10L): vm.reportType
        flag 5 (0x20L): vm.referenceValue
        flag 6 (0x40L): vm.conclusion
        flag 7 (0x80L): null
        flag 8 (0x100L): (vm.reportType) == (1) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (vm.reportType) == (1) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
