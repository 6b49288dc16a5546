/*
 * Ties a header's select-all check box to a FileUsbViewModel: the box reflects
 * vm.liveModel.selectedAll, and clicking it calls vm.setAllSelected. setVm saves the view model
 * and sets bit 0x2. executeBindings then obtains vm.getLiveModel(), observes it in slot 0 and
 * reads isSelectedAll. After that, selectedAll changes on the model set bit 0x4 via
 * onChangeVmLiveModel and cause a new pass. Only the live model is observed, not the vm.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.viewModel.file.usb.FileUsbViewModel;

public class CustomTableUsbHeaderBindingImpl extends CustomTableUsbHeaderBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckBox selectAllCk;
    /**
     * Bits: 0x1 the live model as a whole, 0x2 the vm reference, 0x4 selectedAll, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CustomTableUsbHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomTableUsbHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, filled with vm.liveModel during executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAllCk = (CheckBox) bindings[1];
        this.selectAllCk.setTag(null);
        setRootTag(root);
        // Created ahead of invalidateAll, so the first pass, with bit 0x8 set, attaches a real
        // listener.
        this.mCallback1 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the variable id labelled vm and returns false for any other.
        boolean variableSet = true;
        // vm
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.file.usb.FileUsbViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FileUsbViewModel Vm) {
        // No updateRegistration here, because the observed model is found only when
        // executeBindings calls getLiveModel.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.file.usb.FileUsbModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.file.usb.FileUsbModel VmLiveModel, int fieldId) {
        // fieldId 0 flags the whole model. Mask 0xf covers bit 0x1, so selectedAll is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.liveModel.selectedAll
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other model property are ignored.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock leaves later changes for the next pass.
            mDirtyFlags = 0;
        }
        boolean vmLiveModelSelectedAll = false;
        com.zalmelix.module_app.viewModel.file.usb.FileUsbViewModel vm = mVm;
        com.zalmelix.module_app.viewModel.file.usb.FileUsbModel vmLiveModel = null;

        // Every bit lies in 0xf, so replacing the vm alone also refetches and re-registers the
        // live model.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.liveModel
                    vmLiveModel = vm.getLiveModel();
                }
                // Slot 0 follows whichever model the current vm returns, one pass at a time.
                updateRegistration(0, vmLiveModel);


                // With no vm or no model the box is shown unchecked.
                if (vmLiveModel != null) {
                    // read vm.liveModel.selectedAll
                    vmLiveModelSelectedAll = vmLiveModel.isSelectedAll();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectAllCk, vmLiveModelSelectedAll);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full invalidation, since mCallback1 is fixed at construction.
            this.selectAllCk.setOnClickListener(mCallback1);
        }
    }
    // callback implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalmelix.module_app.viewModel.file.usb.FileUsbViewModel vm = mVm;



        // The local copy of mVm makes the null check and the call refer to one object. Clicks with
        // no vm do nothing, and the box's checked state is not forwarded.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.setAllSelected();
        }
    }
}
