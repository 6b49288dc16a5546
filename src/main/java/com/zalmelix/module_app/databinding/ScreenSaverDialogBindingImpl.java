/*
 * Binds the screen saver login dialog to a ScreenSaverViewModel two levels deep: executeBindings
 * reads vm.liveModel and then its loginModel, and pushes userName, drop-down items, password and
 * the remember flag into the username field, password field and checkbox. It observes both
 * liveModel (slot 1) and loginModel (slot 0), so a change on either sets bits in mDirtyFlags, and
 * those bits select which views refresh. Three inverse listeners write edits of the checkbox,
 * password and username back into loginModel. Three callback stubs route item selection, the
 * password icon click and the login button to the view model.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

/**
 * Receives item-select, icon-click and click callbacks; there is one stub of each kind, so the
 * callback methods ignore sourceId.
 */
public class ScreenSaverDialogBindingImpl extends ScreenSaverDialogBinding implements com.zalmelix.module_app.generated.callback.OnItemSelect.Listener, com.zalmelix.module_app.generated.callback.OnIconClickListener.Listener, com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Layout containers with ids but no expressions take slots 5 to 9, and the bound views use
        // slots 0 to 4.
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.fm_userName, 6);
        sViewsWithIds.put(R.id.fm_password, 7);
        sViewsWithIds.put(R.id.fm_remember, 8);
        sViewsWithIds.put(R.id.fm_login, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScreenSaverDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScreenSaverDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: slot 0 for loginModel and slot 1 for liveModel. Array
        // slot 3 is the checkbox, 4 the login button, 2 the password field and 1 the username
        // field.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.zalmelix.module_app.custom.CustomEditText) bindings[2]
            , (com.zalmelix.module_app.custom.CustomDropEditText) bindings[1]
            );
        this.ckRemember.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.zalmelix.module_app.generated.callback.OnItemSelect(this, 1);
        // Source ids 1, 2 and 3 go to the item-select, icon-click and click stubs; executeBindings
        // attaches them to the views under flag 7.
        mCallback30 = new com.zalmelix.module_app.generated.callback.OnIconClickListener(this, 2);
        mCallback31 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass once the stubs exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7 is set, but every view mask in executeBindings includes 0x80, so the
                // next pass reads and sets everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 291 (vm) is accepted; any other id returns false.
        boolean variableSet = true;
        // vm
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.screen.ScreenSaverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.screen.ScreenSaverViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) marks vm as replaced; every field mask includes it, so the new vm's
            // liveModel and loginModel are re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loginModel registration and slot 1 the liveModel one, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModelLoginModel((com.zalmelix.module_app.viewModel.login.LoginModel) object, fieldId);
            case 1 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.screen.ScreenSaverModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModelLoginModel(com.zalmelix.module_app.viewModel.login.LoginModel VmLiveModelLoginModel, int fieldId) {
        // A whole-object change on loginModel sets flag 0, which every loginModel field mask
        // includes.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 286) {
            // vm.liveModel.loginModel.userName
            synchronized(this) {
                    // Each specific property id sets one flag, so only the view bound to that
                    // property refreshes.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // vm.liveModel.loginModel.dropItems
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 173) {
            // vm.liveModel.loginModel.passWord
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 201) {
            // vm.liveModel.loginModel.remember
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.screen.ScreenSaverModel VmLiveModel, int fieldId) {
        // A whole-object change on liveModel sets flag 1, which re-reads loginModel and all four
        // of its fields.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 147) {
            // vm.liveModel.loginModel
            synchronized(this) {
                    // A new loginModel reuses flag 0 rather than a flag of its own, so all four
                    // loginModel fields are re-read and the slot 0 observer moves to the new
                    // object.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.screen.ScreenSaverModel vmLiveModel = null;
        com.zalmelix.module_app.viewModel.login.LoginModel vmLiveModelLoginModel = null;
        java.lang.String vmLiveModelLoginModelUserName = null;
        boolean vmLiveModelLoginModelRemember = false;
        java.lang.String vmLiveModelLoginModelPassWord = null;
        com.zalmelix.module_app.viewModel.screen.ScreenSaverViewModel vm = mVm;
        java.util.List<com.zalmelix.module_app.viewModel.DropItem> vmLiveModelLoginModelDropItems = null;

        // 0xff covers all eight flags, so liveModel and loginModel are re-read on every pass that
        // has any bit set.
        if ((dirtyFlags & 0xffL) != 0) {


                    if (vm != null) {
                        // read vm.liveModel
                        vmLiveModel = vm.getLiveModel();
                    }
                    // The slot 1 observer follows the current liveModel and the slot 0 observer
                    // the current loginModel; when liveModel is null, loginModel stays null and
                    // both registrations are dropped.
                    updateRegistration(1, vmLiveModel);


                    if (vmLiveModel != null) {
                        // read vm.liveModel.loginModel
                        vmLiveModelLoginModel = vmLiveModel.getLoginModel();
                    }
                    updateRegistration(0, vmLiveModelLoginModel);


                    // 0x8f is flags 0, 1, 2, 3 and 7 (0x1 + 0x2 + 0x4 + 0x8 + 0x80): userName is
                    // re-read when loginModel, liveModel, vm or userName changed, or on a full
                    // invalidate, while a change to passWord alone (0x20) skips it.
                    if ((dirtyFlags & 0x8fL) != 0) {

                            if (vmLiveModelLoginModel != null) {
                                // read vm.liveModel.loginModel.userName
                                vmLiveModelLoginModelUserName = vmLiveModelLoginModel.getUserName();
                            }
                    }
                    // 0xc7 adds flag 6 (0x40, remember) to the shared 0x87; if any link in the
                    // chain is null, remember stays false.
                    if ((dirtyFlags & 0xc7L) != 0) {

                            if (vmLiveModelLoginModel != null) {
                                // read vm.liveModel.loginModel.remember
                                vmLiveModelLoginModelRemember = vmLiveModelLoginModel.isRemember();
                            }
                    }
                    // 0xa7 uses flag 5 (passWord), and 0x97 below uses flag 4 (dropItems).
                    if ((dirtyFlags & 0xa7L) != 0) {

                            if (vmLiveModelLoginModel != null) {
                                // read vm.liveModel.loginModel.passWord
                                vmLiveModelLoginModelPassWord = vmLiveModelLoginModel.getPassWord();
                            }
                    }
                    if ((dirtyFlags & 0x97L) != 0) {

                            if (vmLiveModelLoginModel != null) {
                                // read vm.liveModel.loginModel.dropItems
                                vmLiveModelLoginModelDropItems = vmLiveModelLoginModel.getDropItems();
                            }
                    }
        }
        if ((dirtyFlags & 0xc7L) != 0) {

            // On a matching pass, the checkbox is set to false when vm, liveModel or loginModel is
            // missing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckRemember, vmLiveModelLoginModelRemember);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Flag 7 comes only from invalidateAll, so these listeners are attached once per full
            // invalidate.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckRemember, null, ckRememberandroidCheckedAttrChanged);
            this.login.setOnClickListener(mCallback31);
            this.password.setOnIconClickListener(mCallback30);
            // The password field reports edits through the standard text watcher adapter, while
            // the username field uses CustomDropEditText's own static setTextWatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordandroidTextAttrChanged);
            this.username.setDropItemSelect(mCallback29);
            com.zalmelix.module_app.custom.CustomDropEditText.setTextWatcher(this.username, null, null, null, usernamevalueAttrChanged);
        }
        if ((dirtyFlags & 0xa7L) != 0) {

            // Uses the same 0xa7 mask as the read, so the password is pushed only when it was
            // re-read.
            com.zalmelix.module_app.custom.CustomEditText.setValue(this.password, vmLiveModelLoginModelPassWord);
        }
        if ((dirtyFlags & 0x8fL) != 0) {

            com.zalmelix.module_app.custom.CustomDropEditText.setValue(this.username, vmLiveModelLoginModelUserName);
        }
        if ((dirtyFlags & 0x97L) != 0) {

            // Drop-down items have their own mask, so a new list alone does not reset the typed
            // username.
            com.zalmelix.module_app.custom.CustomDropEditText.setDropItems(this.username, vmLiveModelLoginModelDropItems);
        }
    }
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback31;
    private final com.zalmelix.module_app.viewModel.DropItem.OnItemSelect mCallback29;
    private final com.zalmelix.module_app.custom.CustomEditText.OnIconClickListener mCallback30;
    /**
     * Runs when the checkbox changes and stores isChecked into loginModel.remember, fetching vm,
     * liveModel and loginModel fresh each time.
     */
    private InverseBindingListener ckRememberandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.loginModel.remember
            //         is vm.liveModel.loginModel.setRemember((boolean) callbackArg_0)
            boolean callbackArg_0 = ckRemember.isChecked();
            // vm
            com.zalmelix.module_app.viewModel.screen.ScreenSaverViewModel vm = mVm;
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;
            // vm.liveModel.loginModel
            com.zalmelix.module_app.viewModel.login.LoginModel vmLiveModelLoginModel = null;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.screen.ScreenSaverModel vmLiveModel = null;
            // vm.liveModel.loginModel != null
            boolean vmLiveModelLoginModelJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // Each link in the chain is null-checked; if any is missing, the edit is not stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {


                    vmLiveModelLoginModel = vmLiveModel.getLoginModel();

                    vmLiveModelLoginModelJavaLangObjectNull = (vmLiveModelLoginModel) != (null);
                    if (vmLiveModelLoginModelJavaLangObjectNull) {




                        vmLiveModelLoginModel.setRemember(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern for the password field and loginModel.passWord.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.loginModel.passWord
            //         is vm.liveModel.loginModel.setPassWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;
            // vm
            com.zalmelix.module_app.viewModel.screen.ScreenSaverViewModel vm = mVm;
            // vm.liveModel.loginModel
            com.zalmelix.module_app.viewModel.login.LoginModel vmLiveModelLoginModel = null;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.screen.ScreenSaverModel vmLiveModel = null;
            // vm.liveModel.loginModel != null
            boolean vmLiveModelLoginModelJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {


                    vmLiveModelLoginModel = vmLiveModel.getLoginModel();

                    vmLiveModelLoginModelJavaLangObjectNull = (vmLiveModelLoginModel) != (null);
                    if (vmLiveModelLoginModelJavaLangObjectNull) {




                        vmLiveModelLoginModel.setPassWord(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern for the username field: its value is read through CustomDropEditText.getValue
     * and stored as loginModel.userName.
     */
    private InverseBindingListener usernamevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.loginModel.userName
            //         is vm.liveModel.loginModel.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.zalmelix.module_app.custom.CustomDropEditText.getValue(username);
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;
            // vm
            com.zalmelix.module_app.viewModel.screen.ScreenSaverViewModel vm = mVm;
            // vm.liveModel.loginModel
            com.zalmelix.module_app.viewModel.login.LoginModel vmLiveModelLoginModel = null;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.screen.ScreenSaverModel vmLiveModel = null;
            // vm.liveModel.loginModel != null
            boolean vmLiveModelLoginModelJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {


                    vmLiveModelLoginModel = vmLiveModel.getLoginModel();

                    vmLiveModelLoginModelJavaLangObjectNull = (vmLiveModelLoginModel) != (null);
                    if (vmLiveModelLoginModelJavaLangObjectNull) {




                        vmLiveModelLoginModel.setUserName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnSelectItem(int sourceId , com.zalmelix.module_app.viewModel.DropItem callbackArg_1) {
        // vm
        com.zalmelix.module_app.viewModel.screen.ScreenSaverViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // Forwards the selected DropItem to the view model; nothing happens while vm is null.
            vm.dropItemSelect(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnIconClickListener(int sourceId , com.zalmelix.module_app.custom.CustomEditText callbackArg_0, int callbackArg_1) {
        // vm
        com.zalmelix.module_app.viewModel.screen.ScreenSaverViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // The icon click clears the password through vm.clearPwd; the clicked view and the int
            // argument are not used.
            vm.clearPwd();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.zalmelix.module_app.viewModel.screen.ScreenSaverViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // The login button calls vm.login only when a view model is set.
            vm.login();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.liveModel.loginModel
        flag 1 (0x2L): vm.liveModel
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.liveModel.loginModel.userName
        flag 4 (0x10L): vm.liveModel.loginModel.dropItems
        flag 5 (0x20L): vm.liveModel.loginModel.passWord
        flag 6 (0x40L): vm.liveModel.loginModel.remember
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
