/*
 * Binds one report-table row to a ReportRowItem. It drives a selection check box, text cells for
 * sample id, sample name, project, target, conclusion, genotype and well, and the row background
 * color. Two cell groups change visibility with reportType: types 1 and 3 show target and
 * conclusion, and type 2 shows genotype and well. setVm and onChangeVm set bits in mDirtyFlags,
 * and executeBindings snapshots and clears them, re-reads only the properties whose masks match,
 * derives both visibilities, then writes the views. Clicks on the row and on the check box both go
 * through _internalCallbackOnClick to the item's onItemSelected.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets the two callback objects built in the constructor with this binding
 * hand clicks to _internalCallbackOnClick.
 */
public class CustomTableReportRowBindingImpl extends CustomTableReportRowBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root row at slot 0 gets the background and a click. Slot 1 is the check box, and 2 to 4
     * hold sample id, name and project. Slots 5 to 8 form the type 1/3 group (6 target, 8
     * conclusion), and 9 to 12 form the type 2 group (10 genotype, 12 well). Slots 5, 7, 9 and 11
     * are plain Views that only get a visibility.
     */
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback178;
    /**
     * mCallback177 carries source id 1 and goes on the row root; mCallback178 carries id 2 and
     * goes on the check box. Both are built once, in the constructor.
     */
    private final android.view.View.OnClickListener mCallback177;

    public CustomTableReportRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CustomTableReportRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for the row item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        // The listeners exist before invalidateAll, so the first pass, which carries bit 0x800,
        // can attach them.
        mCallback177 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every column mask, and it is also the only bit that attaches the
                // click listeners.
                mDirtyFlags = 0x800L;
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
        // Only id 291 reaches setVm; every other id is refused with false.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.report.ReportRowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.report.ReportRowItem Vm) {
        // Swaps the slot-0 change listener to the new item. Null only unregisters, and the next
        // pass then empties the texts, unchecks the box, paints color 0 and hides both groups.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every column mask, so a new item refreshes every view. The click
            // listeners are not re-attached, since they read mVm at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zalmelix.module_app.viewModel.experiment.report.ReportRowItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.zalmelix.module_app.viewModel.experiment.report.ReportRowItem Vm, int fieldId) {
        // Field id 0 sets the item bit 0x1, which refreshes everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Ids with no bound property return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so a change during the pass sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTarget = null;
        java.lang.String vmConclusion = null;
        // The item is read once, so all getters below read the same object even if setVm runs
        // meanwhile.
        com.zalmelix.module_app.viewModel.experiment.report.ReportRowItem Vm = mVm;
        java.lang.String vmWell = null;
        int vmColor = 0;
        java.lang.String vmSampleId = null;
        boolean vmIsItemSelected = false;
        java.lang.String vmGenotype = null;
        java.lang.String vmSampleName = null;
        boolean vmReportTypeEq1 = false;
        boolean vmReportTypeEq2 = false;
        int vmReportTypeEq2ViewVISIBLEViewGONE = 0;
        java.lang.String vmProject = null;
        int vmReportType = 0;

        // 0xfff covers bits 0 to 11. Bits from 0x1000 upward are added to the local copy below to
        // record which visibility branch was taken.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is 0x800, plus 0x1, plus one property bit. For example, 0x881 re-reads
            // target on a full refresh, on a new item, or when target (0x80) changes.
            if ((dirtyFlags & 0x881L) != 0) {
                if (Vm != null) {
                    // read Vm.target
                    vmTarget = Vm.getTarget();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (Vm != null) {
                    // read Vm.conclusion
                    vmConclusion = Vm.getConclusion();
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (Vm != null) {
                    // read Vm.well
                    vmWell = Vm.getWell();
                }
            }
            if ((dirtyFlags & 0x803L) != 0) {
                if (Vm != null) {
                    // read Vm.color
                    vmColor = Vm.getColor();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (Vm != null) {
                    // read Vm.sampleId
                    vmSampleId = Vm.getSampleId();
                }
            }
            // A null item leaves this false, so the check box ends up unchecked.
            if ((dirtyFlags & 0x805L) != 0) {
                if (Vm != null) {
                    // read Vm.itemSelected
                    vmIsItemSelected = Vm.isItemSelected();
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (Vm != null) {
                    // read Vm.genotype
                    vmGenotype = Vm.getGenotype();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (Vm != null) {
                    // read Vm.sampleName
                    vmSampleName = Vm.getSampleName();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (Vm != null) {
                    // read Vm.project
                    vmProject = Vm.getProject();
                }
            }

                // reportType feeds both visibility groups, so one change (0x40) re-derives both
                // values and rewrites all eight group views.
                if ((dirtyFlags & 0x841L) != 0) {
                    if (Vm != null) {
                        // read Vm.reportType
                        vmReportType = Vm.getReportType();
                    }
                    // read (vm.reportType) == (1)
                    vmReportTypeEq1 = (vmReportType) == (1);
                    // read (vm.reportType) == (2)
                    vmReportTypeEq2 = (vmReportType) == (2);
                    if((dirtyFlags & 0x841L) != 0) {
                        if(vmReportTypeEq1) {
                                // 0x10000 marks reportType not equal to 1, which is the only case
                                // where the equals-3 test below is evaluated.
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // Example: reportType 2 sets 0x8000 and gives VISIBLE for slots 9 to 12. Any
                    // other value, including 0 from a null item, gives GONE.
                    if((dirtyFlags & 0x841L) != 0) {
                        if(vmReportTypeEq2) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read (vm.reportType) == (2) ? View.VISIBLE : View.GONE
                    vmReportTypeEq2ViewVISIBLEViewGONE = ((vmReportTypeEq2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        boolean vmReportTypeEq3 = false;
        // This evaluates (type == 1 || type == 3) with a short circuit. With type 1, 0x10000 is
        // never set and vmReportTypeEq3 stays false, but the OR below is already true from type 1.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read (vm.reportType) == (3)
            vmReportTypeEq3 = (vmReportType) == (3);
        }
        int vmReportTypeEq1VmReportTypeEq3ViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x841L) != 0) {

                // Trace: reportType 3 gives eq1 false, so 0x10000 was set, eq3 is true and the OR
                // is true, which shows slots 5 to 8. reportType 2 makes both tests false and hides
                // them.
                boolean vmReportTypeEq1VmReportTypeEq3 = vmReportTypeEq3;
                if (vmReportTypeEq1) {
                    vmReportTypeEq1VmReportTypeEq3 = true;
                }
            if((dirtyFlags & 0x841L) != 0) {
                if(vmReportTypeEq1VmReportTypeEq3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read ((vm.reportType) == (1) || (vm.reportType) == (3)) ? View.VISIBLE : View.GONE
            vmReportTypeEq1VmReportTypeEq3ViewVISIBLEViewGONE = ((vmReportTypeEq1VmReportTypeEq3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // No reportType makes both groups visible, since 1 and 3 show slots 5 to 8 and only 2
            // shows slots 9 to 12. 0 or any other value hides all eight.
            this.mboundView10.setVisibility(vmReportTypeEq2ViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(vmReportTypeEq2ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(vmReportTypeEq2ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmReportTypeEq1VmReportTypeEq3ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(vmReportTypeEq1VmReportTypeEq3ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(vmReportTypeEq1VmReportTypeEq3ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmReportTypeEq1VmReportTypeEq3ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(vmReportTypeEq2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // The check box state is written only for the item, itemSelected or full-refresh bits;
            // other property changes leave it alone.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmIsItemSelected);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmGenotype);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmWell);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSampleId);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSampleName);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmProject);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTarget);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmConclusion);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // A null item leaves vmColor at 0, so the row gets a ColorDrawable built from color 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(vmColor));
        }
        // Listeners are set only on a full refresh (0x800). Replacing the item needs no re-attach
        // because each callback looks up mVm when clicked.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView0.setOnClickListener(mCallback177);
            this.mboundView1.setOnClickListener(mCallback178);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was built with: 1 for the row root, 2 for the check box.
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.report.ReportRowItem vm = mVm;


                // mVm is read at click time, so a click before any setVm, or after setVm(null),
                // does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // callbackArg_0 is the clicked view, which here is the check box.
                    vm.onItemSelected(callbackArg_0);
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.report.ReportRowItem vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Same call as the check-box case, but the argument is the row root.
                    vm.onItemSelected(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.color
        flag 2 (0x4L): vm.itemSelected
        flag 3 (0x8L): vm.sampleId
        flag 4 (0x10L): vm.sampleName
        flag 5 (0x20L): vm.project
        flag 6 (0x40L): vm.reportType
        flag 7 (0x80L): vm.target
        flag 8 (0x100L): vm.conclusion
        flag 9 (0x200L): vm.genotype
        flag 10 (0x400L): vm.well
        flag 11 (0x800L): null
        flag 12 (0x1000L): ((vm.reportType) == (1) || (vm.reportType) == (3)) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): ((vm.reportType) == (1) || (vm.reportType) == (3)) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): (vm.reportType) == (2) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): (vm.reportType) == (2) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): (vm.reportType) == (1) ? true : (vm.reportType) == (3)
        flag 17 (0x20000L): (vm.reportType) == (1) ? true : (vm.reportType) == (3)
    flag mapping end*/
}
