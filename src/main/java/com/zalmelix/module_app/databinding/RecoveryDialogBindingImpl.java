/*
 * Concrete binding for the recovery dialog. It maps the inflated layout into view fields, tracks
 * pending work in one dirty-flag word and routes clicks to the bound RecoveryViewModel. The
 * constructor builds three click callbacks numbered 1 to 3 and then calls invalidateAll. That flag
 * makes the first executeBindings attach the callbacks to the close image and the confirm and
 * cancel buttons. Each click lands in _internalCallbackOnClick, which reads mVm at that moment, so
 * a model set later through setVm is reached without any rebinding.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

public class RecoveryDialogBindingImpl extends RecoveryDialogBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots here: title at index 4 and
        // spline at index 5 of the bindings array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.spline, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback212;
    private final android.view.View.OnClickListener mCallback213;
    private final android.view.View.OnClickListener mCallback211;

    public RecoveryDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots, indexes 0 to 5, which the private constructor
        // casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecoveryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clearing the tags removes the layout markers used while mapping, leaving these views
        // with a null tag.
        this.mCancelButton.setTag(null);
        this.mConfirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback212 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback213 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback211 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the word becomes exactly the invalidate-all bit 0x2
                // before a rebind is requested.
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
        // 291 is the variable id for vm. Any other id leaves state unchanged and returns false.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.setting.backup.RecoveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalmelix.module_app.viewModel.setting.backup.RecoveryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the vm bit 0x1. executeBindings acts only on 0x2, so this rebind touches no
            // view, and clicks pick up the new model directly through mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and then zeroing inside the lock means flags set by another thread
            // after this point wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.setting.backup.RecoveryViewModel vm = mVm;
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mCancelButton.setOnClickListener(mCallback213);
            this.mConfirmButton.setOnClickListener(mCallback212);
            this.mboundView1.setOnClickListener(mCallback211);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalmelix.module_app.viewModel.setting.backup.RecoveryViewModel vmCancel = mVm;
        boolean vmCancelJavaLangObjectNull = false;

        // The confirm button (2) calls confirm. Both the cancel button (3) and the close image (1)
        // call cancel.
        switch(sourceId) {
            case 2: {

                // With no view model bound yet, the click is ignored.
                vmCancelJavaLangObjectNull = (vmCancel) != (null);
                if (vmCancelJavaLangObjectNull) {


                    vmCancel.confirm();
                }
                break;
            }
            case 3: {

                vmCancelJavaLangObjectNull = (vmCancel) != (null);
                if (vmCancelJavaLangObjectNull) {


                    vmCancel.cancel();
                }
                break;
            }
            case 1: {

                vmCancelJavaLangObjectNull = (vmCancel) != (null);
                if (vmCancelJavaLangObjectNull) {


                    vmCancel.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
