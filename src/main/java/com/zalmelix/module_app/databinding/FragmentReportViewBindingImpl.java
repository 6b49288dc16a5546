/*
 * Binds the report fragment layout to a ReportViewModel. It keeps the view model's live
 * ReportModel registered as observed field 0 and turns its meltVisible, absoluteVisible,
 * snpVisible and reportType values into visibility and checked state. It also routes eight click
 * listeners back to view model actions. Setters and model notifications only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * updates only the views whose mask overlaps them. Bits 0x1 to 0x40 mark the changed source
 * (model, vm, melt, absolute, snp, reportType, full refresh), and higher bits record which way a
 * condition went during a pass.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

/**
 * Implements the callback Listener so that each shared click listener, built with this binding and
 * a numeric source id, calls back into _internalCallbackOnClick with that id.
 */
public class FragmentReportViewBindingImpl extends FragmentReportViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    /**
     * Describes 19 binding slots: indexes 0 to 12 are tagged views, 13 to 15 are the included
     * header bindings, and 16 to 18 are the grids found by resource id; mapBindings fills an array
     * of exactly this size.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The header included inside container view 5 is bound at slot 13; containers 6 and 7 get
        // the SNP header at slot 14 and another plain header at slot 15. These match mboundView51,
        // mboundView61 and mboundView71.
        sIncludes.setIncludes(5, 
            new String[] {"custom_table_report_header"},
            new int[] {13},
            new int[] {R.layout.custom_table_report_header});
        sIncludes.setIncludes(6, 
            new String[] {"custom_table_report_snp_header"},
            new int[] {14},
            new int[] {R.layout.custom_table_report_snp_header});
        sIncludes.setIncludes(7, 
            new String[] {"custom_table_report_header"},
            new int[] {15},
            new int[] {R.layout.custom_table_report_header});
        // Views located by resource id rather than by binding tag, mapped to slots 16 to 18 and
        // handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reportlv, 16);
        sViewsWithIds.put(R.id.reportSnplv, 17);
        sViewsWithIds.put(R.id.reportMeltlv, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Binding of the header included in mboundView5. It is invalidated, checked for pending work,
     * given the lifecycle owner and executed together with this binding, as are mboundView61 and
     * mboundView71.
     */
    @Nullable
    private final com.zalmelix.module_app.databinding.CustomTableReportHeaderBinding mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final com.zalmelix.module_app.databinding.CustomTableReportSnpHeaderBinding mboundView61;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final com.zalmelix.module_app.databinding.CustomTableReportHeaderBinding mboundView71;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback279;
    /**
     * The number in each listener field name is not its source id: the constructor gives 277 to
     * 279 ids 1 to 3 and 280 to 284 ids 4 to 8.
     */
    private final android.view.View.OnClickListener mCallback277;
    private final android.view.View.OnClickListener mCallback283;
    private final android.view.View.OnClickListener mCallback281;
    private final android.view.View.OnClickListener mCallback278;
    private final android.view.View.OnClickListener mCallback284;
    private final android.view.View.OnClickListener mCallback282;
    private final android.view.View.OnClickListener mCallback280;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects the 19 slots described by sIncludes and sViewsWithIds;
     * the private constructor then casts each slot to its view type.
     */
    public FragmentReportViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentReportViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is only the live model at field
        // 0. The grids are passed in slot order 18, 17, 16, which sViewsWithIds maps to
        // reportMeltlv, reportSnplv and reportlv.
        super(bindingComponent, root, 1
            , (com.zalmelix.module_app.custom.CustomReportGrid) bindings[18]
            , (com.zalmelix.module_app.custom.CustomReportGrid) bindings[17]
            , (com.zalmelix.module_app.custom.CustomReportGrid) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that was used to locate this view; the same is done for every
        // directly bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.zalmelix.module_app.databinding.CustomTableReportHeaderBinding) bindings[13];
        // Registers the included binding as a child of this one rather than clearing a tag,
        // because slot 13 holds a binding, not a view.
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.zalmelix.module_app.databinding.CustomTableReportSnpHeaderBinding) bindings[14];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.zalmelix.module_app.databinding.CustomTableReportHeaderBinding) bindings[15];
        setContainedBinding(this.mboundView71);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback279 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback277 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback283 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 7);
        mCallback281 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        mCallback278 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback284 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 8);
        mCallback282 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback280 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        // Sets the full-refresh bit, so the first executeBindings writes every view and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every mask in
                // executeBindings contains it, so the whole pass runs; it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // The included headers are invalidated too, so they rebind in the same pass through
        // executeBindingsOn.
        mboundView51.invalidateAll();
        mboundView61.invalidateAll();
        mboundView71.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three included bindings still has unapplied
     * changes; this binding's own flags are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the same id that setVm reports through notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false, so the caller knows the variable does not
        // belong to this layout.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 0x2, which every mask in executeBindings includes.
     * Setting a new or null vm therefore re-reads and re-registers the live model and recomputes
     * every view.
     */
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included headers so their observed data follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the live model registered in executeBindings, is observed; any other
        // field id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.report.ReportModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change id to one dirty bit: 0 (whole model) to 0x1, meltVisible to 0x4,
     * absoluteVisible to 0x8, snpVisible to 0x10 and reportType to 0x20. An unknown id returns
     * false and marks nothing.
     */
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.report.ReportModel VmLiveModel, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // meltVisible
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // absoluteVisible
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // snpVisible
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // reportType
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when vm or its live model is null: all flags false and reportType
        // 0. Then every section and the bar mboundView1 end up GONE, and no radio button is
        // checked.
        boolean vmLiveModelReportTypeInt3 = false;
        boolean vmLiveModelAbsoluteVisible = false;
        boolean vmLiveModelMeltVisible = false;
        boolean vmLiveModelReportTypeInt1 = false;
        int vmLiveModelSnpVisibleInt8Int0 = 0;
        boolean vmLiveModelReportTypeInt2 = false;
        int vmLiveModelMeltVisibleInt8Int0 = 0;
        com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel vm = mVm;
        int vmLiveModelAbsoluteVisibleInt1Int0 = 0;
        boolean vmLiveModelSnpVisible = false;
        int vmLiveModelReportTypeInt2Int0Int1Int0 = 0;
        int vmLiveModelReportTypeInt3Int0Int1Int0 = 0;
        int vmLiveModelReportTypeInt1Int0Int1Int0 = 0;
        int vmLiveModelReportTypeInt = 0;
        com.zalmelix.module_app.viewModel.experiment.report.ReportModel vmLiveModel = null;
        boolean vmLiveModelMeltOrAbsoluteVisible = false;
        boolean vmLiveModelAnyVisible = false;
        int vmLiveModelAnyVisibleInt0ViewGONE = 0;

        // 0x7f covers all source bits, so the model is re-read and re-registered on any change.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (vm != null) {
                    // read vm.liveModel
                    vmLiveModel = vm.getLiveModel();
                }
                // Registering a model as field 0 replaces any previously observed model; passing
                // null only drops the old registration.
                updateRegistration(0, vmLiveModel);

            // 0x5f is every source bit except reportType (0x20), because meltVisible feeds both
            // its own button and the combined bar visibility below.
            if ((dirtyFlags & 0x5fL) != 0) {


                    if (vmLiveModel != null) {
                        // read vm.liveModel.meltVisible
                        vmLiveModelMeltVisible = vmLiveModel.isMeltVisible();
                    }
                // Bits 0x20000/0x40000 and 0x8000/0x10000 record which way meltVisible went.
                // 0x8000 (false) later triggers the absoluteVisible read.
                if((dirtyFlags & 0x47L) != 0) {
                    if(vmLiveModelMeltVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5fL) != 0) {
                    if(vmLiveModelMeltVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read vm.liveModel.meltVisible ? 0 : android.view.View.GONE
                vmLiveModelMeltVisibleInt8Int0 = ((vmLiveModelMeltVisible) ? (0) : (android.view.View.GONE));
            }
            // 0x53 combines the snpVisible, vm, model and full-refresh bits.
            if ((dirtyFlags & 0x53L) != 0) {


                    if (vmLiveModel != null) {
                        // read vm.liveModel.snpVisible
                        vmLiveModelSnpVisible = vmLiveModel.isSnpVisible();
                    }
                if((dirtyFlags & 0x53L) != 0) {
                    if(vmLiveModelSnpVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read vm.liveModel.snpVisible ? 0 : android.view.View.GONE
                vmLiveModelSnpVisibleInt8Int0 = ((vmLiveModelSnpVisible) ? (0) : (android.view.View.GONE));
            }
            // 0x63 combines the reportType, vm, model and full-refresh bits. Example: reportType 2
            // makes only the "== 2" flag true, so the second radio button is checked, container 6
            // gets visibility 0 (VISIBLE), and containers 5 and 7 are GONE. A value outside 1 to 3
            // hides all three containers.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.reportType
                        vmLiveModelReportTypeInt = vmLiveModel.getReportType();
                    }


                    // read vm.liveModel.reportType == 1
                    vmLiveModelReportTypeInt1 = (vmLiveModelReportTypeInt) == (1);
                    // read vm.liveModel.reportType == 3
                    vmLiveModelReportTypeInt3 = (vmLiveModelReportTypeInt) == (3);
                    // read vm.liveModel.reportType == 2
                    vmLiveModelReportTypeInt2 = (vmLiveModelReportTypeInt) == (2);
                if((dirtyFlags & 0x63L) != 0) {
                    if(vmLiveModelReportTypeInt3) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x63L) != 0) {
                    if(vmLiveModelReportTypeInt2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x63L) != 0) {
                    if(vmLiveModelReportTypeInt1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read vm.liveModel.reportType == 3 ? 0 : android.view.View.GONE
                vmLiveModelReportTypeInt3Int0Int1Int0 = ((vmLiveModelReportTypeInt3) ? (0) : (android.view.View.GONE));
                // read vm.liveModel.reportType == 2 ? 0 : android.view.View.GONE
                vmLiveModelReportTypeInt2Int0Int1Int0 = ((vmLiveModelReportTypeInt2) ? (0) : (android.view.View.GONE));
                // read vm.liveModel.reportType == 1 ? 0 : android.view.View.GONE
                vmLiveModelReportTypeInt1Int0Int1Int0 = ((vmLiveModelReportTypeInt1) ? (0) : (android.view.View.GONE));
            }
            // 0x4b combines the absoluteVisible, vm, model and full-refresh bits.
            if ((dirtyFlags & 0x4bL) != 0) {


                    if (vmLiveModel != null) {
                        // read vm.liveModel.absoluteVisible
                        vmLiveModelAbsoluteVisible = vmLiveModel.isAbsoluteVisible();
                    }
                if((dirtyFlags & 0x4bL) != 0) {
                    if(vmLiveModelAbsoluteVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read vm.liveModel.absoluteVisible ? 0 : android.view.View.GONE
                vmLiveModelAbsoluteVisibleInt1Int0 = ((vmLiveModelAbsoluteVisible) ? (0) : (android.view.View.GONE));
            }
        }
        // absoluteVisible is only needed when meltVisible is false
        if ((dirtyFlags & 0x8000L) != 0) {

                // Covers a pass where only meltVisible changed: the 0x4b block above skipped
                // reading absoluteVisible, yet the combined value below needs it.
                if (vmLiveModel != null) {
                    // read vm.liveModel.absoluteVisible
                    vmLiveModelAbsoluteVisible = vmLiveModel.isAbsoluteVisible();
                }
            if((dirtyFlags & 0x4bL) != 0) {
                if(vmLiveModelAbsoluteVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Example: melt false and absolute true gives true and sets 0x400000. Melt false and
        // absolute false sets 0x200000, which forces the snpVisible read below.
        if ((dirtyFlags & 0x5fL) != 0) {

                // read vm.liveModel.meltVisible ? true : vm.liveModel.absoluteVisible
                vmLiveModelMeltOrAbsoluteVisible = ((vmLiveModelMeltVisible) ? (true) : (vmLiveModelAbsoluteVisible));
            if((dirtyFlags & 0x5fL) != 0) {
                if(vmLiveModelMeltOrAbsoluteVisible) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // snpVisible is only needed when both meltVisible and absoluteVisible are false
        if ((dirtyFlags & 0x200000L) != 0) {

                // Needed when only melt or absolute changed, so the 0x53 block above did not read
                // snpVisible.
                if (vmLiveModel != null) {
                    // read vm.liveModel.snpVisible
                    vmLiveModelSnpVisible = vmLiveModel.isSnpVisible();
                }
            if((dirtyFlags & 0x53L) != 0) {
                if(vmLiveModelSnpVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // The bar is visible if any of melt, absolute or snp is true. With all three false,
        // mboundView1 becomes GONE.
        if ((dirtyFlags & 0x5fL) != 0) {

                // read (vm.liveModel.meltVisible || vm.liveModel.absoluteVisible) ? true : vm.liveModel.snpVisible
                vmLiveModelAnyVisible = ((vmLiveModelMeltOrAbsoluteVisible) ? (true) : (vmLiveModelSnpVisible));
            if((dirtyFlags & 0x5fL) != 0) {
                if(vmLiveModelAnyVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read any visible ? 0 : android.view.View.GONE
                vmLiveModelAnyVisibleInt0ViewGONE = ((vmLiveModelAnyVisible) ? (0) : (android.view.View.GONE));
        }
        // The first radio button's visibility follows absoluteVisible, the second's follows
        // snpVisible and the third's follows meltVisible.
        if ((dirtyFlags & 0x4bL) != 0) {

            this.mboundView2.setVisibility(vmLiveModelAbsoluteVisibleInt1Int0);
        }
        // Listeners are attached only on a full refresh, since they never change. Views map to ids
        // as follows: mboundView2 to 4 take ids 1 to 3, and mboundView8 to 12 take ids 4 to 8.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView10.setOnClickListener(mCallback282);
            this.mboundView11.setOnClickListener(mCallback283);
            this.mboundView12.setOnClickListener(mCallback284);
            this.mboundView2.setOnClickListener(mCallback277);
            this.mboundView3.setOnClickListener(mCallback278);
            this.mboundView4.setOnClickListener(mCallback279);
            this.mboundView8.setOnClickListener(mCallback280);
            this.mboundView9.setOnClickListener(mCallback281);
        }
        // Checked state and container visibility are written from the same three comparisons, so
        // the checked radio button and the shown header section stay in step.
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmLiveModelReportTypeInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, vmLiveModelReportTypeInt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmLiveModelReportTypeInt3);
            this.mboundView5.setVisibility(vmLiveModelReportTypeInt1Int0Int1Int0);
            this.mboundView6.setVisibility(vmLiveModelReportTypeInt2Int0Int1Int0);
            this.mboundView7.setVisibility(vmLiveModelReportTypeInt3Int0Int1Int0);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            this.mboundView3.setVisibility(vmLiveModelSnpVisibleInt8Int0);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            this.mboundView4.setVisibility(vmLiveModelMeltVisibleInt8Int0);
        }
        if ((dirtyFlags & 0x5fL) != 0) {

            this.mboundView1.setVisibility(vmLiveModelAnyVisibleInt0ViewGONE);
        }
        // The included headers apply their own pending bindings after this binding's views are
        // set.
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView71);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Dispatches by source id. Ids 1 to 3 call switchView with the same number; 4 calls
        // selectAll, 5 unSelect, 6 reportSetting, 7 export and 8 printPreview. Each case reads mVm
        // once into a local and does nothing when it is null, so a click before setVm is ignored;
        // an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel vm = mVm;



                // The check and the call below use the same local reference, so the vm that is
                // tested is the one that is called.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.switchView(1);
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.switchView(2);
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.switchView(3);
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.selectAll();
                }
                break;
            }
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.unSelect();
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.reportSetting();
                }
                break;
            }
            case 7: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.export();
                }
                break;
            }
            case 8: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.printPreview();
                }
                break;
            }
        }
    }
}
