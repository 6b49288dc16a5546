/*
 * Binds the custom_usb_file_dialog layout to a FileDialogUsbViewModel and routes three clicks to
 * it. The constructor maps seven views, keeps the root and an ImageView for itself, and builds
 * three OnClickListener callbacks tagged with source ids 1 to 3. executeBindings attaches them on
 * the first pass. Each click lands in _internalCallbackOnClick, which reads the current vm and
 * calls cancel for source 1 (the image) or 3 (the cancel button), or confirm for source 2 (the
 * confirm button). The vm is never registered as an observable, so only setVm and invalidateAll
 * mark the binding dirty.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

public class CustomUsbFileDialogBindingImpl extends CustomUsbFileDialogBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed with their slots (4
        // progress_bar, 5 file_lv, 6 btns), so mapBindings also places them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.file_lv, 5);
        sViewsWithIds.put(R.id.btns, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback190;
    private final View.OnClickListener mCallback189;
    private final View.OnClickListener mCallback191;

    public CustomUsbFileDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slots 0 to 3 come from tagged views and slots 4 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomUsbFileDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[6]
            , (android.widget.ListView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mCancelButton.setTag(null);
        this.mConfirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        // Each callback holds this binding and a source id, and the id alone picks the branch in
        // _internalCallbackOnClick: 1 image, 2 confirm, 3 cancel.
        mCallback189 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback191 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        // Runs after the callbacks exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so the listeners are attached only
                // after invalidateAll.
                mDirtyFlags = 0x2L;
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
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.dialog.FileDialogUsbViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalmelix.module_app.viewModel.dialog.FileDialogUsbViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting 0x1 schedules a pass, but no view depends on the vm, so that pass sets
            // nothing. The click handlers read mVm at click time, so a new vm takes effect without
            // a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so property changes in the vm never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.dialog.FileDialogUsbViewModel vm = mVm;
        // A later setVm sets only 0x1, which fails this test, so the listeners attached earlier
        // stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mCancelButton.setOnClickListener(mCallback191);
            this.mConfirmButton.setOnClickListener(mCallback190);
            this.mboundView1.setOnClickListener(mCallback189);
        }
    }
    /**
     * mVm is copied once into a local, so the null check and the call use the same object; with no
     * vm bound, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalmelix.module_app.viewModel.dialog.FileDialogUsbViewModel vm = mVm;



        switch(sourceId) {
            // Source 1 is the ImageView mboundView1; it cancels in the same way as the cancel
            // button.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.cancel();
                }
                break;
            }
            // Source 2 is the confirm button, callback mCallback190.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.confirm();
                }
                break;
            }
            // Source 3 is the cancel button, callback mCallback191; any other id falls through and
            // does nothing.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
