/*
 * Binds a BackupViewModel to a backup settings layout of thirteen views. It copies two liveModel
 * values onto the views: userSetType into two radio buttons and two panel visibilities, and
 * selectedUsbFileName into one text view. It also forwards nine clicks back to view-model methods.
 * setVm and onFieldChange each OR a bit into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, then refreshes only the views whose masks
 * match. Clicks reach _internalCallbackOnClick with the source id given to each listener in the
 * constructor, and are dropped while no view model is set.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so the nine click listeners built in the constructor all report
 * back to this one instance through _internalCallbackOnClick.
 */
public class FragmentBackupViewBindingImpl extends FragmentBackupViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null, so no sub-layouts are included and mapBindings finds all thirteen
     * views through their binding tags alone.
     */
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
    private final android.widget.FrameLayout mboundView0;
    /**
     * Checked when userSetType is 0. A click calls clickRecovery.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    /**
     * A click calls doAutoRecovery.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Visible only when userSetType is exactly 1, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * A click calls openRecoveryWindow.
     */
    @NonNull
    private final android.widget.Button mboundView12;
    /**
     * Checked for any non-zero userSetType, so it is never checked together with mboundView1. A
     * click calls clickFactory.
     */
    @NonNull
    private final android.widget.RadioButton mboundView2;
    /**
     * Visible only when userSetType is 0, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView4, mboundView5 and mboundView6 call clickCk with 0, 1 and 2 respectively.
     */
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    /**
     * A click calls backupToUsb.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Shows vm.liveModel.selectedUsbFileName.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * A click calls chooseFile.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    /**
     * Field numbers do not match source ids: mCallback168 carries id 1 and mCallback176 carries id
     * 9. The id given in the constructor is what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 13 must equal the highest view index plus one, because the private constructor
     * reads bindings[0] through bindings[12].
     */
    public FragmentBackupViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBackupViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0. updateRegistration and onFieldChange
        // use that slot for vm.liveModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback168 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback176 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 9);
        mCallback174 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 7);
        mCallback172 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        mCallback170 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback169 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback175 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 8);
        mCallback173 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback171 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting flags with 0x10. The first executeBindings then attaches
        // listeners and reads the model even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but each mask tested in executeBindings (0x1f, 0x17, 0x1b and
                // 0x10) contains it, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including bits added since the last executeBindings, means some
            // view is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291: vm
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.setting.backup.BackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalmelix.module_app.viewModel.setting.backup.BackupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in both value masks, so a new vm refreshes the radios, the panels and the
            // file name. Listeners are not reattached, because they read mVm at click time.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 291 that setVariable accepts.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.setting.backup.BackupModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.setting.backup.BackupModel VmLiveModel, int fieldId) {
        // Field id 0 is a change to the whole model, so bit 0x1 is set; it lies in both value
        // masks, 0x17 and 0x1b.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userSetType
        else if (fieldId == 287) {
            // 0x4 matches 0x17 but not 0x1b. Only the radios and panels refresh; the file name
            // text is left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selectedUsbFileName
        else if (fieldId == 230) {
            // 0x8 matches 0x1b but not 0x17. Only the file name text refreshes.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids mark nothing and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives mid-binding
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLiveModelSelectedUsbFileName = null;
        // These defaults are what the views get when vm or its liveModel is null.
        int androidxDatabindingViewDataBindingSafeUnboxVmLiveModelUserSetType = 0;
        com.zalmelix.module_app.viewModel.setting.backup.BackupViewModel vm = mVm;
        com.zalmelix.module_app.viewModel.setting.backup.BackupModel vmLiveModel = null;
        boolean vmLiveModelUserSetTypeInt0 = false;
        boolean vmLiveModelUserSetTypeIntNot0 = false;
        int vmLiveModelUserSetTypeInt0Visibility = 0;
        int vmLiveModelUserSetTypeInt1Visibility = 0;

        // 0x1f is the union of all five bits, so any pending change leads to reading the model.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (vm != null) {
                    // read vm.liveModel
                    vmLiveModel = vm.getLiveModel();
                }
                // Moves slot 0 onto whatever liveModel the current vm returns, or clears it when
                // that is null, so later changes to the model keep reaching onFieldChange.
                updateRegistration(0, vmLiveModel);


                // safeUnbox turns a null userSetType or a null model into 0. With type 0,
                // mboundView1 is checked, mboundView3 is shown and mboundView11 is hidden. With
                // type 1, mboundView2 is checked, mboundView11 is shown and mboundView3 is hidden.
                // With type 2, mboundView2 is checked and both panels are hidden.
                if ((dirtyFlags & 0x17L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.liveModel.userSetType)
                        androidxDatabindingViewDataBindingSafeUnboxVmLiveModelUserSetType = androidx.databinding.ViewDataBinding.safeUnbox(vmLiveModel != null ? vmLiveModel.getUserSetType() : null);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.liveModel.userSetType) == 0
                        vmLiveModelUserSetTypeInt0 = (androidxDatabindingViewDataBindingSafeUnboxVmLiveModelUserSetType) == (0);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.liveModel.userSetType) != 0
                        vmLiveModelUserSetTypeIntNot0 = (androidxDatabindingViewDataBindingSafeUnboxVmLiveModelUserSetType) != (0);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.liveModel.userSetType) == 0 ? View.VISIBLE : View.GONE
                        vmLiveModelUserSetTypeInt0Visibility = ((androidxDatabindingViewDataBindingSafeUnboxVmLiveModelUserSetType) == (0) ? android.view.View.VISIBLE : android.view.View.GONE);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.liveModel.userSetType) == 1 ? View.VISIBLE : View.GONE
                        vmLiveModelUserSetTypeInt1Visibility = ((androidxDatabindingViewDataBindingSafeUnboxVmLiveModelUserSetType) == (1) ? android.view.View.VISIBLE : android.view.View.GONE);
                }
                if ((dirtyFlags & 0x1bL) != 0) {

                        // With no model the name stays null, and that null is what setText
                        // receives below.
                        if (vmLiveModel != null) {
                            // read vm.liveModel.selectedUsbFileName
                            vmLiveModelSelectedUsbFileName = vmLiveModel.getSelectedUsbFileName();
                        }
                }
        }

        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmLiveModelUserSetTypeInt0);
            this.mboundView11.setVisibility(vmLiveModelUserSetTypeInt1Visibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmLiveModelUserSetTypeIntNot0);
            this.mboundView3.setVisibility(vmLiveModelUserSetTypeInt0Visibility);
        }
        // Listeners are attached only on a full invalidation, since they look up mVm when clicked
        // rather than when bound.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback168);
            this.mboundView10.setOnClickListener(mCallback175);
            this.mboundView12.setOnClickListener(mCallback176);
            this.mboundView2.setOnClickListener(mCallback169);
            this.mboundView4.setOnClickListener(mCallback170);
            this.mboundView5.setOnClickListener(mCallback171);
            this.mboundView6.setOnClickListener(mCallback172);
            this.mboundView7.setOnClickListener(mCallback173);
            this.mboundView9.setOnClickListener(mCallback174);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmLiveModelSelectedUsbFileName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalmelix.module_app.viewModel.setting.backup.BackupViewModel vm = null;



        // Each case copies mVm into a local once and calls the matching method only when it is
        // non-null. Ids 1 to 9 belong to mboundView1, 2, 4, 5, 6, 7, 9, 10 and 12, in that order.
        switch(sourceId) {
            case 9: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openRecoveryWindow();
                }
                break;
            }
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickRecovery();
                }
                break;
            }
            case 7: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.chooseFile();
                }
                break;
            }
            case 5: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Comes from the third check box, mboundView6.
                    vm.clickCk(2);
                }
                break;
            }
            case 3: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Comes from the first check box, mboundView4.
                    vm.clickCk(0);
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickFactory();
                }
                break;
            }
            case 8: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.doAutoRecovery();
                }
                break;
            }
            case 6: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.backupToUsb();
                }
                break;
            }
            case 4: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Comes from the second check box, mboundView5.
                    vm.clickCk(1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.liveModel
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.liveModel.userSetType
        flag 3 (0x8L): vm.liveModel.selectedUsbFileName
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
