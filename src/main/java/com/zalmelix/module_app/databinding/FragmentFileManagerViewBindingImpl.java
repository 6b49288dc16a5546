/*
 * Keeps the file-manager screen's four radio buttons in step with a FileManagerViewModel's
 * liveModel. The button whose resource id equals settingRdCheckedId is checked, showUsb enables
 * the USB button, and each click calls onCheckChanged with its button's resource id. setVm and
 * liveModel notifications set bits in mDirtyFlags. executeBindings takes and clears those bits
 * under the lock, re-reads liveModel, re-registers it as observed field 0 and updates only the
 * properties whose bits are set. Listeners are attached only on a full invalidation.
 */
package com.zalmelix.module_app.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFileManagerViewBindingImpl extends FragmentFileManagerViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Indexes 5 and 6 are views with ids but no expressions,
        // and 0 to 4 hold the root and the four buttons.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalmelix.module_app.R.id.file_menu, 5);
        sViewsWithIds.put(com.zalmelix.module_app.R.id.business_file, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;

    public FragmentFileManagerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indexes 0 to 6, matching the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFileManagerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from field order: fileExpBtn is 1, fileTemplateBtn 2, fileCureBtn 3
        // and fileUsbBtn 4. These are the same numbers the click callbacks below use.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            );
        this.fileCureBtn.setTag(null);
        this.fileExpBtn.setTag(null);
        this.fileTemplateBtn.setTag(null);
        this.fileUsbBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback81 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit, and each mask in executeBindings (0x1f, 0x1b,
                // 0x17, 0x10) contains it. The first pass therefore reads liveModel, sets the
                // checked and enabled states and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // 291 is the vm variable id. Other ids are rejected with false.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.file.FileManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalmelix.module_app.viewModel.file.FileManagerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside 0x1f, 0x1b and 0x17, so a new vm refreshes the checked and enabled
            // states. It is not inside 0x10, so the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.liveModel, registered by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.file.FileManagerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.file.FileManagerModel VmLiveModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // settingRdCheckedId
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // showUsb
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped under the lock, so notifications arriving while bindings run
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.file.FileManagerViewModel vm = mVm;
        boolean vmLiveModelShowUsb = false;
        boolean fileExpBtnChecked = false;
        boolean fileTemplateBtnChecked = false;
        boolean fileCureBtnChecked = false;
        boolean fileUsbBtnChecked = false;
        com.zalmelix.module_app.viewModel.file.FileManagerModel vmLiveModel = null;
        int vmLiveModelSettingRdCheckedId = 0;

        // 0x1f holds every bit, so any pending change re-reads liveModel before the narrower masks
        // decide what to refresh.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (vm != null) {
                // read vm.liveModel
                vmLiveModel = vm.getLiveModel();
            }
            // This observes whichever liveModel was just read, including null, as local field 0.
            // Its later notifications arrive through onFieldChange.
            updateRegistration(0, vmLiveModel);

            // 0x1b leaves out 0x4. With dirtyFlags 0x4 alone, 0x4 & 0x1b is 0, so showUsb is not
            // re-read, while 0x4 & 0x17 is 0x4, so the buttons are rechecked.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (vmLiveModel != null) {
                    // read vm.liveModel.showUsb
                    vmLiveModelShowUsb = vmLiveModel.getShowUsb();
                }
            }
            // 0x17 leaves out 0x8, so a showUsb change alone leaves the checked states untouched.
            if ((dirtyFlags & 0x17L) != 0) {
                if (vmLiveModel != null) {
                    // read vm.liveModel.settingRdCheckedId
                    vmLiveModelSettingRdCheckedId = vmLiveModel.getSettingRdCheckedId();
                }
                // At most one button is checked. For example, setting_rd_base_cure checks only fileCureBtn. With
                // a null liveModel the id stays 0 and all four are unchecked.
                fileExpBtnChecked = vmLiveModelSettingRdCheckedId == com.zalmelix.module_app.R.id.setting_rd_base_exp;
                fileTemplateBtnChecked = vmLiveModelSettingRdCheckedId == com.zalmelix.module_app.R.id.setting_rd_base_template;
                fileCureBtnChecked = vmLiveModelSettingRdCheckedId == com.zalmelix.module_app.R.id.setting_rd_base_cure;
                fileUsbBtnChecked = vmLiveModelSettingRdCheckedId == com.zalmelix.module_app.R.id.setting_rd_base_usb;
            }
        }
        // This uses the same mask as the block that computed the four booleans, so it never writes
        // their false defaults over real states.
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fileCureBtn, fileCureBtnChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fileExpBtn, fileExpBtnChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fileTemplateBtn, fileTemplateBtnChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fileUsbBtn, fileUsbBtnChecked);
        }
        // Only invalidateAll sets 0x10, so setVm and liveModel changes never rebind the listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            this.fileCureBtn.setOnClickListener(mCallback82);
            this.fileExpBtn.setOnClickListener(mCallback80);
            this.fileTemplateBtn.setOnClickListener(mCallback81);
            this.fileUsbBtn.setOnClickListener(mCallback83);
        }
        // With a null vm or liveModel, showUsb stays false and the USB button is disabled.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.fileUsbBtn.setEnabled(vmLiveModelShowUsb);
        }
    }
    // callback impls
    @Override
    @SuppressLint("SyntheticAccessor")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. With no vm set a click
        // does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.zalmelix.module_app.viewModel.file.FileManagerViewModel vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Each button passes the same value executeBindings compares against, so a
                    // click here asks for setting_rd_base_cure, the value that checks fileCureBtn.
                    vm.onCheckChanged(callbackArg_0, com.zalmelix.module_app.R.id.setting_rd_base_cure);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.zalmelix.module_app.viewModel.file.FileManagerViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onCheckChanged(callbackArg_0, com.zalmelix.module_app.R.id.setting_rd_base_exp);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.zalmelix.module_app.viewModel.file.FileManagerViewModel vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onCheckChanged(callbackArg_0, com.zalmelix.module_app.R.id.setting_rd_base_usb);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.zalmelix.module_app.viewModel.file.FileManagerViewModel vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onCheckChanged(callbackArg_0, com.zalmelix.module_app.R.id.setting_rd_base_template);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
