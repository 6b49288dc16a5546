/*
 * Binds an analysis-settings dialog to an AnalysisSettingViewModel. It reads the view model's live
 * model and that model's standard and melt sub-models, shows one of four settings panels according
 * to the menu type, and sets radio-button visibility and checkbox states. It also routes twelve
 * click sources back to the view model or its sub-models. Observable changes arrive through
 * onFieldChange, which ORs a bit into mDirtyFlags; setVm and invalidateAll also set bits and
 * request a rebind. executeBindings then snapshots and clears those bits under the object lock,
 * recomputes only the values whose masks meet the snapshot, writes them to views, and finally runs
 * the three included title bindings.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import com.zalmelix.module_app.R;

/**
 * Implements the Listener of com.zalmelix.module_app.generated.callback.OnClickListener so each
 * listener object created in the constructor calls back into _internalCallbackOnClick with its own
 * id.
 */
public class AnalysisSettingDialogBindingImpl extends AnalysisSettingDialogBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the three included title layouts: at layout indices 7, 14 and 18 the included
        // binding lands in bindings slots 21, 22 and 23 respectively. The capacity 34 matches the
        // bindings array size that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(7, 
            new String[] {"custom_ct_setting_title"},
            new int[] {21},
            new int[] {R.layout.custom_ct_setting_title});
        sIncludes.setIncludes(14, 
            new String[] {"custom_melt_setting_title"},
            new int[] {22},
            new int[] {R.layout.custom_melt_setting_title});
        sIncludes.setIncludes(18, 
            new String[] {"custom_snp_setting_title"},
            new int[] {23},
            new int[] {R.layout.custom_snp_setting_title});
        // Maps the ids of views that carry no binding expression to fixed slots 24 to 33, so
        // mapBindings can place them and the super constructor can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.spline, 25);
        sViewsWithIds.put(R.id.ctSetting_grid, 26);
        sViewsWithIds.put(R.id.usedStagesDrop, 27);
        sViewsWithIds.put(R.id.algsDrop, 28);
        sViewsWithIds.put(R.id.meltSetting_grid, 29);
        sViewsWithIds.put(R.id.usedMeltStagesDrop, 30);
        sViewsWithIds.put(R.id.derivativeDrop, 31);
        sViewsWithIds.put(R.id.snpAnalysisDrop, 32);
        sViewsWithIds.put(R.id.snpSetting_grid, 33);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views at layout indices 1 to 18 that receive click handlers, checked states or visibility;
     * index 0 is the root. mboundView141 and mboundView181 are the included melt and SNP title
     * bindings, while the CT title is the inherited infoTitle.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.CheckBox mboundView10;
    private final android.widget.RadioButton mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.FrameLayout mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final com.zalmelix.module_app.databinding.CustomMeltSettingTitleBinding mboundView141;
    private final android.widget.CheckBox mboundView15;
    private final android.widget.Button mboundView16;
    private final android.widget.FrameLayout mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final com.zalmelix.module_app.databinding.CustomSnpSettingTitleBinding mboundView181;
    private final android.widget.RadioButton mboundView2;
    private final android.widget.RadioButton mboundView3;
    private final android.widget.RadioButton mboundView4;
    private final android.widget.RadioButton mboundView5;
    private final android.widget.FrameLayout mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.FrameLayout mboundView8;
    private final android.widget.CheckBox mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener carries an id from 1 to 12, and that id, not the field's position, decides
     * which branch of _internalCallbackOnClick runs.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated root once and fills a 34-slot array with
     * views and included bindings, using sIncludes and sViewsWithIds, and the private constructor
     * then unpacks that array.
     */
    public AnalysisSettingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private AnalysisSettingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the count of observable local fields, which matches the registration slots 0
        // to 3 used by updateRegistration and onFieldChange. It also passes the id'd views and the
        // two buttons from slots 19 to 33.
        super(bindingComponent, root, 4
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[28]
            , (com.zalmelix.module_app.custom.CustomCtSettingGrid) bindings[26]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[31]
            , (com.zalmelix.module_app.databinding.CustomCtSettingTitleBinding) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (com.zalmelix.module_app.custom.CustomMeltSettingGrid) bindings[29]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[32]
            , (com.zalmelix.module_app.custom.CustomSnpSettingGrid) bindings[33]
            , (android.view.View) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[30]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[27]
            );
        // Attaches the included CT title binding as a child of this one; the melt and SNP titles
        // get the same call below.
        setContainedBinding(this.infoTitle);
        // Clears the tag each bound view carried for mapBindings, since the view references are
        // now held in fields.
        this.mCancelButton.setTag(null);
        this.mConfirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RadioButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView141 = (com.zalmelix.module_app.databinding.CustomMeltSettingTitleBinding) bindings[22];
        setContainedBinding(this.mboundView141);
        this.mboundView15 = (android.widget.CheckBox) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView181 = (com.zalmelix.module_app.databinding.CustomSnpSettingTitleBinding) bindings[23];
        setContainedBinding(this.mboundView181);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        // Creates the click listeners. They are attached to views only in executeBindings when bit
        // 0x2000 is set, which the invalidateAll call at the end guarantees for the first pass.
        mCallback1 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 9);
        mCallback6 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 10);
        mCallback7 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 12);
        // Sets the full-refresh bit and schedules the first bind. Without it, no listeners would
        // be attached and no view state would be written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 alone is enough because every mask tested in
                // executeBindings includes it, so any other pending bits are covered.
                mDirtyFlags = 0x2000L;
        }
        // The included bindings are invalidated as well, so their views are rewritten when
        // executeBindings runs them at the end of the pass.
        infoTitle.invalidateAll();
        mboundView141.invalidateAll();
        mboundView181.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the three included bindings
     * does. The lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        if (mboundView181.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 291 is recognised, and it is routed to setVm; a value of another type
        // makes the cast throw ClassCastException. Any other id returns false so the caller can
        // tell that the variable was not applied.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingViewModel Vm) {
        // mVm is written outside the lock; only mDirtyFlags is guarded.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 appears in every mask used in executeBindings except the listener mask
            // 0x2000, so the next pass rereads everything derived from vm.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the vm variable changed, then schedules a pass.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the three included bindings the same lifecycle owner as this one.
        infoTitle.setLifecycleOwner(lifecycleOwner);
        mboundView141.setLifecycleOwner(lifecycleOwner);
        mboundView181.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies the changed object (0 standard sub-model, 1 CT title, 2 melt
        // sub-model, 3 live model), and the handler turns the field id into a dirty bit. Returning
        // true makes the caller request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModelStandardSettingModel((com.zalmelix.module_app.window.analysis.StandardSettingModel) object, fieldId);
            case 1 :
                return onChangeInfoTitle((com.zalmelix.module_app.databinding.CustomCtSettingTitleBinding) object, fieldId);
            case 2 :
                return onChangeVmLiveModelMeltSettingModel((com.zalmelix.module_app.window.analysis.MeltSettingModel) object, fieldId);
            case 3 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole sub-model changed and sets 0x1, which refreshes both the
     * checkboxes and the file name. Among the view-writing masks, 0x20 (id 136) falls only in
     * 0x2039, so only the imported-setting checkboxes refresh, and 0x40 (id 101) falls only in
     * 0x2059, so only the file-name text refreshes.
     */
    private boolean onChangeVmLiveModelStandardSettingModel(com.zalmelix.module_app.window.analysis.StandardSettingModel VmLiveModelStandardSettingModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks tested in executeBindings, so a change reported by the CT
     * title only marks this binding pending; the pass then just runs the included bindings at its
     * end.
     */
    private boolean onChangeInfoTitle(com.zalmelix.module_app.databinding.CustomCtSettingTitleBinding InfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Apart from the outer 0x3ffd guard, bits 0x4 and 0x80 fall only in mask 0x209c, which rereads
     * the melt sub-model and rewrites the advanced-fitting checkbox mboundView15.
     */
    private boolean onChangeVmLiveModelMeltSettingModel(com.zalmelix.module_app.window.analysis.MeltSettingModel VmLiveModelMeltSettingModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 (whole live model) is in every derived mask, so it refreshes all views. Each other
     * id reaches one block: 161 the menu type (0x2118), 236 the mboundView2 visibility (0x2218),
     * 240 mboundView3 (0x2418), 237 mboundView4 (0x2818) and 239 mboundView5 (0x3018).
     */
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingModel VmLiveModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock first. A change that arrives mid-pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local, so the whole pass uses one view model even if setVm runs
        // meanwhile; that call sets 0x10 again and a later pass picks up the new value.
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingViewModel vm = mVm;
        java.lang.String vmLiveModelStandardSettingModelFileName = null;
        boolean vmLiveModelShowSnpSetting = false;
        int vmLiveModelShowSnpSettingViewVISIBLEViewGONE = 0;
        com.zalmelix.module_app.window.analysis.StandardSettingModel vmLiveModelStandardSettingModel = null;
        boolean vmLiveModelMeltSettingModelUseAdvancedFitting = false;
        boolean vmLiveModelStandardSettingModelIsUsedImportedSettingBoolean = false;
        boolean vmLiveModelMenuType3 = false;
        boolean vmLiveModelStandardSettingModelIsUsedImportedSetting = false;
        boolean vmLiveModelShowStdSetting = false;
        int vmLiveModelShowStdSettingViewVISIBLEViewGONE = 0;
        boolean vmLiveModelShowCtSetting = false;
        int vmLiveModelShowCtSettingViewVISIBLEViewGONE = 0;
        int vmLiveModelMenuType2ViewVISIBLEViewGONE = 0;
        boolean vmLiveModelMenuType1 = false;
        boolean vmLiveModelMenuType0 = false;
        int vmLiveModelMenuType3ViewVISIBLEViewGONE = 0;
        com.zalmelix.module_app.window.analysis.MeltSettingModel vmLiveModelMeltSettingModel = null;
        int vmLiveModelMenuType1ViewVISIBLEViewGONE = 0;
        boolean vmLiveModelMenuType2 = false;
        int vmLiveModelMenuType0ViewVISIBLEViewGONE = 0;
        int vmLiveModelMenuType = 0;
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingModel vmLiveModel = null;
        boolean vmLiveModelShowMeltSetting = false;
        int vmLiveModelShowMeltSettingViewVISIBLEViewGONE = 0;

        // 0x3ffd is every bit up to 0x2000 except 0x2, so any change other than a CT-title one
        // rereads vm.liveModel here.
        if ((dirtyFlags & 0x3ffdL) != 0) {


                // With a null vm every read below is skipped and the defaults apply. Menu type 0
                // shows mboundView6 and checks mboundView2, and all four radios go GONE because
                // each show flag is false. mboundView9 is checked, while mboundView10,
                // mboundView11 and mboundView15 are unchecked.
                if (vm != null) {
                    // read vm.liveModel
                    vmLiveModel = vm.getLiveModel();
                }
                // Moves slot 3 to the current live model so its later field changes reach
                // onChangeVmLiveModel; passing null drops the old observation.
                updateRegistration(3, vmLiveModel);
            if ((dirtyFlags & 0x2118L) != 0) {


                    if (vmLiveModel != null) {
                        // read vm.liveModel.menuType
                        vmLiveModelMenuType = vmLiveModel.getMenuType();
                    }
                    // Splits the menu type into four exclusive flags. With menuType 2,
                    // mboundView13 becomes VISIBLE, mboundView6, mboundView8 and mboundView17
                    // become GONE, and only radio mboundView4 is checked. With a value outside 0
                    // to 3, such as 5, all four panels are GONE and no radio is checked.
                    vmLiveModelMenuType3 = vmLiveModelMenuType == 3;
                    vmLiveModelMenuType0 = vmLiveModelMenuType == 0;
                    vmLiveModelMenuType2 = vmLiveModelMenuType == 2;
                    vmLiveModelMenuType1 = vmLiveModelMenuType == 1;
                if((dirtyFlags & 0x2118L) != 0) {
                    if(vmLiveModelMenuType3) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x2118L) != 0) {
                    if(vmLiveModelMenuType0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x2118L) != 0) {
                    if(vmLiveModelMenuType2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x2118L) != 0) {
                    if(vmLiveModelMenuType1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read vmLiveModelMenuType3 ? View.VISIBLE : View.GONE
                    vmLiveModelMenuType3ViewVISIBLEViewGONE = ((vmLiveModelMenuType3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vmLiveModelMenuType0 ? View.VISIBLE : View.GONE
                    vmLiveModelMenuType0ViewVISIBLEViewGONE = ((vmLiveModelMenuType0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vmLiveModelMenuType2 ? View.VISIBLE : View.GONE
                    vmLiveModelMenuType2ViewVISIBLEViewGONE = ((vmLiveModelMenuType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vmLiveModelMenuType1 ? View.VISIBLE : View.GONE
                    vmLiveModelMenuType1ViewVISIBLEViewGONE = ((vmLiveModelMenuType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the standard sub-model when the vm, the live model, the whole sub-model or one
            // of its two observed fields changed, and moves slot 0 to it before reading its
            // properties.
            if ((dirtyFlags & 0x2079L) != 0) {


                    if (vmLiveModel != null) {
                        // read vm.liveModel.standardSettingModel
                        vmLiveModelStandardSettingModel = vmLiveModel.getStandardSettingModel();
                    }
                    updateRegistration(0, vmLiveModelStandardSettingModel);
                // mboundView9 receives the negation of the flag that mboundView10 receives, and
                // both are written in the same block, so the pair shows opposite checked states. A
                // null sub-model leaves the flag false and checks mboundView9.
                if ((dirtyFlags & 0x2039L) != 0) {

                        if (vmLiveModelStandardSettingModel != null) {
                            // read vm.liveModel.standardSettingModel.isUsedImportedSetting
                            vmLiveModelStandardSettingModelIsUsedImportedSetting = vmLiveModelStandardSettingModel.getIsUsedImportedSetting();
                        }


                        // read !vm.liveModel.standardSettingModel.isUsedImportedSetting
                        vmLiveModelStandardSettingModelIsUsedImportedSettingBoolean = !vmLiveModelStandardSettingModelIsUsedImportedSetting;
                }
                // Reread only when bit 0x40, 0x1, 0x8, 0x10 or 0x2000 is set, so a change to the
                // imported flag alone leaves the file-name text untouched.
                if ((dirtyFlags & 0x2059L) != 0) {

                        if (vmLiveModelStandardSettingModel != null) {
                            // read vm.liveModel.standardSettingModel.fileName
                            vmLiveModelStandardSettingModelFileName = vmLiveModelStandardSettingModel.getFileName();
                        }
                }
            }
            // showStdSetting sets the visibility of radio mboundView3: true gives VISIBLE, while
            // false or a null live model gives GONE.
            if ((dirtyFlags & 0x2418L) != 0) {


                    if (vmLiveModel != null) {
                        // read vm.liveModel.showStdSetting
                        vmLiveModelShowStdSetting = vmLiveModel.getShowStdSetting();
                    }
                if((dirtyFlags & 0x2418L) != 0) {
                    if(vmLiveModelShowStdSetting) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read vmLiveModelShowStdSetting ? View.VISIBLE : View.GONE
                    vmLiveModelShowStdSettingViewVISIBLEViewGONE = ((vmLiveModelShowStdSetting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showCtSetting sets the visibility of radio mboundView2 in the same way.
            if ((dirtyFlags & 0x2218L) != 0) {


                    if (vmLiveModel != null) {
                        // read vm.liveModel.showCtSetting
                        vmLiveModelShowCtSetting = vmLiveModel.getShowCtSetting();
                    }
                if((dirtyFlags & 0x2218L) != 0) {
                    if(vmLiveModelShowCtSetting) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read vmLiveModelShowCtSetting ? View.VISIBLE : View.GONE
                    vmLiveModelShowCtSettingViewVISIBLEViewGONE = ((vmLiveModelShowCtSetting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Moves slot 2 to the melt sub-model on each qualifying pass, so a replaced sub-model
            // is observed instead of the old one. useAdvancedFitting stays false when that
            // sub-model is null.
            if ((dirtyFlags & 0x209cL) != 0) {


                    if (vmLiveModel != null) {
                        // read vm.liveModel.meltSettingModel
                        vmLiveModelMeltSettingModel = vmLiveModel.getMeltSettingModel();
                    }
                    updateRegistration(2, vmLiveModelMeltSettingModel);
                    if (vmLiveModelMeltSettingModel != null) {
                        // read vm.liveModel.meltSettingModel.useAdvancedFitting
                        vmLiveModelMeltSettingModelUseAdvancedFitting = vmLiveModelMeltSettingModel.getUseAdvancedFitting();
                    }
            }
            // showSnpSetting sets the visibility of radio mboundView5.
            if ((dirtyFlags & 0x3018L) != 0) {


                    if (vmLiveModel != null) {
                        // read vm.liveModel.showSnpSetting
                        vmLiveModelShowSnpSetting = vmLiveModel.getShowSnpSetting();
                    }
                if((dirtyFlags & 0x3018L) != 0) {
                    if(vmLiveModelShowSnpSetting) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read vmLiveModelShowSnpSetting ? View.VISIBLE : View.GONE
                    vmLiveModelShowSnpSettingViewVISIBLEViewGONE = ((vmLiveModelShowSnpSetting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showMeltSetting sets the visibility of radio mboundView4.
            if ((dirtyFlags & 0x2818L) != 0) {


                    if (vmLiveModel != null) {
                        // read vm.liveModel.showMeltSetting
                        vmLiveModelShowMeltSetting = vmLiveModel.getShowMeltSetting();
                    }
                if((dirtyFlags & 0x2818L) != 0) {
                    if(vmLiveModelShowMeltSetting) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read vmLiveModelShowMeltSetting ? View.VISIBLE : View.GONE
                    vmLiveModelShowMeltSettingViewVISIBLEViewGONE = ((vmLiveModelShowMeltSetting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full-refresh pass (bit 0x2000), which only
        // invalidateAll sets. Both the ImageView mboundView1 (id 1) and mCancelButton (id 12) end
        // in vm.cancel().
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mCancelButton.setOnClickListener(mCallback12);
            this.mConfirmButton.setOnClickListener(mCallback11);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView15.setOnClickListener(mCallback9);
            this.mboundView16.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
        }
        // mboundView11 is both checked and enabled only while imported settings are in use, so
        // with the flag false it is unchecked and takes no clicks.
        if ((dirtyFlags & 0x2039L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, vmLiveModelStandardSettingModelIsUsedImportedSetting);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, vmLiveModelStandardSettingModelIsUsedImportedSetting);
            this.mboundView11.setEnabled(vmLiveModelStandardSettingModelIsUsedImportedSetting);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, vmLiveModelStandardSettingModelIsUsedImportedSettingBoolean);
        }
        if ((dirtyFlags & 0x2059L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmLiveModelStandardSettingModelFileName);
        }
        // Each panel is written together with the radio of the same index, so for menu type 0 to 3
        // exactly one panel is VISIBLE and the matching radio is checked.
        if ((dirtyFlags & 0x2118L) != 0) {

            this.mboundView13.setVisibility(vmLiveModelMenuType2ViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(vmLiveModelMenuType3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmLiveModelMenuType0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, vmLiveModelMenuType1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmLiveModelMenuType2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, vmLiveModelMenuType3);
            this.mboundView6.setVisibility(vmLiveModelMenuType0ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmLiveModelMenuType1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x209cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, vmLiveModelMeltSettingModelUseAdvancedFitting);
        }
        // Each radio's visibility has its own mask, so changing one show flag leaves the other
        // radios' visibility untouched.
        if ((dirtyFlags & 0x2218L) != 0) {

            this.mboundView2.setVisibility(vmLiveModelShowCtSettingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2418L) != 0) {

            this.mboundView3.setVisibility(vmLiveModelShowStdSettingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2818L) != 0) {

            this.mboundView4.setVisibility(vmLiveModelShowMeltSettingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3018L) != 0) {

            this.mboundView5.setVisibility(vmLiveModelShowSnpSettingViewVISIBLEViewGONE);
        }
        // Runs the three included title bindings after this binding's own views are written.
        executeBindingsOn(infoTitle);
        executeBindingsOn(mboundView141);
        executeBindingsOn(mboundView181);
    }
    /**
     * Dispatches a click by listener id. Each branch first checks vm for null and does nothing
     * when it is missing; the nested branches also stop at a null live model or a null target
     * sub-model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.liveModel.meltSettingModel
        com.zalmelix.module_app.window.analysis.MeltSettingModel vmLiveModelMeltSettingModel = null;
        // vm.liveModel
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingModel vmLiveModel = null;
        // vm.liveModel.standardSettingModel
        com.zalmelix.module_app.window.analysis.StandardSettingModel vmLiveModelStandardSettingModel = null;



        switch (sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.cancel();
                }
                break;
            }
            // Ids 2 to 5 come from radios mboundView2 to mboundView5 and pass 0 to 3, the same
            // values that the menu-type flags test in executeBindings.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.switchView(0);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.switchView(1);
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.switchView(2);
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.switchView(3);
                }
                break;
            }
            // Id 6 comes from checkbox mboundView9, which is checked when imported settings are
            // off, and calls clickImport(false). Id 7 below, from mboundView10, calls
            // clickImport(true). The walk vm, liveModel, standardSettingModel stops at the first
            // null.
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.liveModel
                    vmLiveModel = vm.getLiveModel();

                    // vm.liveModel != null
                    vmJavaLangObjectNull = (vmLiveModel) != (null);
                    if (vmJavaLangObjectNull) {


                        // vm.liveModel.standardSettingModel
                        vmLiveModelStandardSettingModel = vmLiveModel.getStandardSettingModel();

                        // vm.liveModel.standardSettingModel != null
                        vmJavaLangObjectNull = (vmLiveModelStandardSettingModel) != (null);
                        if (vmJavaLangObjectNull) {


                            vmLiveModelStandardSettingModel.clickImport(false);
                        }
                    }
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.liveModel
                    vmLiveModel = vm.getLiveModel();

                    // vm.liveModel != null
                    vmJavaLangObjectNull = (vmLiveModel) != (null);
                    if (vmJavaLangObjectNull) {


                        // vm.liveModel.standardSettingModel
                        vmLiveModelStandardSettingModel = vmLiveModel.getStandardSettingModel();

                        // vm.liveModel.standardSettingModel != null
                        vmJavaLangObjectNull = (vmLiveModelStandardSettingModel) != (null);
                        if (vmJavaLangObjectNull) {


                            vmLiveModelStandardSettingModel.clickImport(true);
                        }
                    }
                }
                break;
            }
            // Id 8 comes from radio mboundView11, which is disabled unless imported settings are
            // in use.
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.importCure();
                }
                break;
            }
            // Id 9 comes from checkbox mboundView15, whose checked state follows
            // useAdvancedFitting. The call goes to the melt sub-model rather than to vm.
            case 9: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.liveModel
                    vmLiveModel = vm.getLiveModel();

                    // vm.liveModel != null
                    vmJavaLangObjectNull = (vmLiveModel) != (null);
                    if (vmJavaLangObjectNull) {


                        // vm.liveModel.meltSettingModel
                        vmLiveModelMeltSettingModel = vmLiveModel.getMeltSettingModel();

                        // vm.liveModel.meltSettingModel != null
                        vmJavaLangObjectNull = (vmLiveModelMeltSettingModel) != (null);
                        if (vmJavaLangObjectNull) {


                            vmLiveModelMeltSettingModel.clickFitting();
                        }
                    }
                }
                break;
            }
            // Id 10 comes from button mboundView16 and calls defaultSetting on the melt sub-model.
            case 10: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.liveModel
                    vmLiveModel = vm.getLiveModel();

                    // vm.liveModel != null
                    vmJavaLangObjectNull = (vmLiveModel) != (null);
                    if (vmJavaLangObjectNull) {


                        // vm.liveModel.meltSettingModel
                        vmLiveModelMeltSettingModel = vmLiveModel.getMeltSettingModel();

                        // vm.liveModel.meltSettingModel != null
                        vmJavaLangObjectNull = (vmLiveModelMeltSettingModel) != (null);
                        if (vmJavaLangObjectNull) {


                            vmLiveModelMeltSettingModel.defaultSetting();
                        }
                    }
                }
                break;
            }
            // Id 11 comes from mConfirmButton.
            case 11: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.confirm();
                }
                break;
            }
            case 12: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.cancel();
                }
                break;
            }
        }
    }
}
