/*
 * Keeps the new-user dialog in step with a UserAddViewModel. setVm and property changes on the
 * registered liveModel set bits in mDirtyFlags, requestRebind schedules executeBindings, and that
 * pass snapshots the bits and refreshes only the views whose masks they hit. Typing flows the
 * other way: the three InverseBindingListeners pass the text into the liveModel setters. Clicks
 * reach _internalCallbackOnClick with a source id that selects close, one of four permission bits,
 * confirm or cancel. Bit 0x40, set only by invalidateAll, makes the next pass install every
 * listener and refresh every view; mDirtyFlags is always touched under synchronized(this).
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

/**
 * Binds the new-user dialog to UserAddViewModel. Name and both passwords are edited two-way in
 * liveModel (local field 0); each permission box shows one bit of liveModel.permission and toggles
 * it on click.
 */
public class UserAddDialogBindingImpl extends UserAddDialogBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {
    /**
     * The layout binds no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title and spline have ids but no expressions, so they take slots 11 and 12 after the
        // eleven bound views and buttons; this is why mapBindings is given a size of 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.spline, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the image whose click closes the dialog, mboundView2 to 4 hold user name,
     * password and confirm password, and mboundView5 to 8 are the boxes for permission bits 2, 4,
     * 8 and 16.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.userName
            //         is vm.liveModel.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.zalmelix.module_app.viewModel.setting.user.UserAddViewModel vm = mVm;
            // The view model is read once into vm, so one event sees a single model; with no vm or
            // no liveModel the typed user name is dropped and nothing is kept for later.
            com.zalmelix.module_app.viewModel.setting.user.UserAddModel vmLiveModel = null;

            if ((vm) != (null)) {
                vmLiveModel = vm.getLiveModel();
                if ((vmLiveModel) != (null)) {
                    vmLiveModel.setUserName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.pwd
            //         is vm.liveModel.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.zalmelix.module_app.viewModel.setting.user.UserAddViewModel vm = mVm;
            // Same path as the user-name listener, for the password edit: the text reaches setPwd
            // only when both vm and its liveModel exist.
            com.zalmelix.module_app.viewModel.setting.user.UserAddModel vmLiveModel = null;

            if ((vm) != (null)) {
                vmLiveModel = vm.getLiveModel();
                if ((vmLiveModel) != (null)) {
                    vmLiveModel.setPwd(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.confirmPwd
            //         is vm.liveModel.setConfirmPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            com.zalmelix.module_app.viewModel.setting.user.UserAddViewModel vm = mVm;
            // Confirm-password text reaches setConfirmPwd only when both vm and liveModel exist;
            // otherwise it is dropped.
            com.zalmelix.module_app.viewModel.setting.user.UserAddModel vmLiveModel = null;

            if ((vm) != (null)) {
                vmLiveModel = vm.getLiveModel();
                if ((vmLiveModel) != (null)) {
                    vmLiveModel.setConfirmPwd(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills slots 0 to 12 from the inflated tree; the constructor below casts each
     * slot to its view type, so the layout and these indices must agree.
     */
    public UserAddDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserAddDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot, local field 0, that
        // executeBindings later points at the current liveModel; the two buttons sit in slots 9
        // and 10.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // mapBindings has already found these views through their binding tags, so the tags are
        // cleared.
        this.mCancelButton.setTag(null);
        this.mConfirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        // Each listener carries the sourceId that _internalCallbackOnClick switches on: 1 close, 2
        // to 5 the permission bits 2, 4, 8 and 16, 6 confirm, 7 cancel.
        mCallback2 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 7);
        // Leaves mDirtyFlags at 0x40; every refresh mask contains 0x40, so the first pass wires
        // all listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x40 alone already selects
                // every block of executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone 0x40 before the first pass, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 291 is accepted; any other id returns false so the caller knows nothing
        // was applied, and an object that is not a UserAddViewModel fails the cast with
        // ClassCastException.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.setting.user.UserAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.setting.user.UserAddViewModel Vm) {
        // 0x2 appears in every mask, so a new vm rereads liveModel and refreshes all text and
        // boxes; passing null empties the edits and unchecks all four boxes.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that the vm property changed, then the refresh pass
        // is scheduled.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, the liveModel registered in executeBindings; any
        // other local field reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.setting.user.UserAddModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids on the liveModel to dirty bits, and the bit chosen decides which block of
     * executeBindings runs; for example 286 sets 0x4, which only the user-name mask 0x47 contains.
     * Returning true has the base class schedule a rebind, and an unknown id returns false so
     * nothing is refreshed.
     */
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.setting.user.UserAddModel VmLiveModel, int fieldId) {
        // Id 0 means the whole object changed, and 0x1 sits in every field mask, so all views are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 286) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 178) {
            // 0x20 feeds only the permission mask 0x63, so any change to permission rereads all
            // four boxes together.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being set lands in fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.setting.user.UserAddViewModel vm = mVm;
        com.zalmelix.module_app.viewModel.setting.user.UserAddModel vmLiveModel = null;
        java.lang.String vmLiveModelUserName = null;
        java.lang.String vmLiveModelPwd = null;
        java.lang.String vmLiveModelConfirmPwd = null;
        int vmLiveModelPermission = 0;
        boolean vmLiveModelPermission2 = false;
        boolean vmLiveModelPermission4 = false;
        boolean vmLiveModelPermission8 = false;
        boolean vmLiveModelPermission16 = false;

        // 0x7f is the union of all seven bits, so any dirty bit enters here; with a null vm every
        // local keeps its default, which is null text and unchecked boxes.
        if ((dirtyFlags & 0x7fL) != 0) {
                if (vm != null) {
                    // read vm.liveModel
                    vmLiveModel = vm.getLiveModel();
                }
                // Moves observation to the liveModel the vm returns now, even when that is null,
                // so changes on a replaced model no longer reach onFieldChange.
                updateRegistration(0, vmLiveModel);

            // Example: a password change sets only 0x8, and 0x8 & 0x47 is 0, so the user name is
            // neither reread nor written back into its edit.
            if ((dirtyFlags & 0x47L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.userName
                        vmLiveModelUserName = vmLiveModel.getUserName();
                    }
            }
            // 0x4b is 0x40 | 0x8 | 0x2 | 0x1: the first pass, a password change, a new vm or a new
            // liveModel.
            if ((dirtyFlags & 0x4bL) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.pwd
                        vmLiveModelPwd = vmLiveModel.getPwd();
                    }
            }
            if ((dirtyFlags & 0x53L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.confirmPwd
                        vmLiveModelConfirmPwd = vmLiveModel.getConfirmPwd();
                    }
            }
            // permission is read as one int and split into four booleans; for example 10 (binary
            // 1010) checks the boxes for 2 and 8 and clears those for 4 and 16. Bit 1 and bits
            // above 16 have no box.
            if ((dirtyFlags & 0x63L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.permission
                        vmLiveModelPermission = vmLiveModel.getPermission();
                    }

                    // read (vm.liveModel.permission & N) == N, one box per bit
                    vmLiveModelPermission2 = ((vmLiveModelPermission) & (2)) == (2);
                    vmLiveModelPermission4 = ((vmLiveModelPermission) & (4)) == (4);
                    vmLiveModelPermission8 = ((vmLiveModelPermission) & (8)) == (8);
                    vmLiveModelPermission16 = ((vmLiveModelPermission) & (16)) == (16);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners and text watchers are attached only in the 0x40 pass; they read mVm when
            // they fire, so a later setVm needs no rewiring.
            this.mCancelButton.setOnClickListener(mCallback7);
            this.mConfirmButton.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback1);
            // Only the inverse listener is attached; with the before, on and after hooks null, no
            // other text callback runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // setText skips the edit when its text already matches, so text that came from typing
            // is not rewritten and the cursor stays put.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLiveModelUserName);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLiveModelPwd);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmLiveModelConfirmPwd);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // setChecked changes a box only when its state differs; a click goes to
            // clickPermission, and any new value returns here through bit 0x20.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, vmLiveModelPermission2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, vmLiveModelPermission4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, vmLiveModelPermission8);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, vmLiveModelPermission16);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalmelix.module_app.viewModel.setting.user.UserAddViewModel vm = mVm;
        com.zalmelix.module_app.viewModel.setting.user.UserAddModel vmLiveModel = null;
        // Every case checks vm, and the permission cases also check liveModel, so clicks before
        // setVm or with a null model do nothing.
        switch(sourceId) {
            case 1: {
                if ((vm) != (null)) {
                    vm.close();
                }
                break;
            }
            // Cases 2 to 5 pass the bit values 2, 4, 8 and 16, the same bits executeBindings tests
            // to check each box.
            case 2: {
                if ((vm) != (null)) {
                    vmLiveModel = vm.getLiveModel();
                    if ((vmLiveModel) != (null)) {
                        vmLiveModel.clickPermission(2);
                    }
                }
                break;
            }
            case 3: {
                if ((vm) != (null)) {
                    vmLiveModel = vm.getLiveModel();
                    if ((vmLiveModel) != (null)) {
                        vmLiveModel.clickPermission(4);
                    }
                }
                break;
            }
            case 4: {
                if ((vm) != (null)) {
                    vmLiveModel = vm.getLiveModel();
                    if ((vmLiveModel) != (null)) {
                        vmLiveModel.clickPermission(8);
                    }
                }
                break;
            }
            case 5: {
                if ((vm) != (null)) {
                    vmLiveModel = vm.getLiveModel();
                    if ((vmLiveModel) != (null)) {
                        vmLiveModel.clickPermission(16);
                    }
                }
                break;
            }
            case 6: {
                if ((vm) != (null)) {
                    vm.confirm();
                }
                break;
            }
            case 7: {
                if ((vm) != (null)) {
                    vm.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.liveModel
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.liveModel.userName
        flag 3 (0x8L): vm.liveModel.pwd
        flag 4 (0x10L): vm.liveModel.confirmPwd
        flag 5 (0x20L): vm.liveModel.permission
        flag 6 (0x40L): null
    flag mapping end*/
}
