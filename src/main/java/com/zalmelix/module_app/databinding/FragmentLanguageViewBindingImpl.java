/*
 * Binds the language settings layout to a LanguageViewModel for one action: a button whose click
 * calls the view model's save with the clicked view. The six drop-down views are found by resource
 * id and handed to the superclass's fields. No model value is written to any view and nothing is
 * observed, so a rebind only attaches the click listener.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

public class FragmentLanguageViewBindingImpl extends FragmentLanguageViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with a resource id but no binding tag are placed by this table into slots 2 to 7;
        // slots 0 and 1 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeH, 2);
        sViewsWithIds.put(R.id.timeM, 3);
        sViewsWithIds.put(R.id.dateY, 4);
        sViewsWithIds.put(R.id.dateM, 5);
        sViewsWithIds.put(R.id.dateD, 6);
        sViewsWithIds.put(R.id.sp, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public FragmentLanguageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are 0 for the root FrameLayout, 1 for the button, and 2 to 7 for the
        // drop-downs as mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange has no cases. Slots 6, 5, 4, 7, 2 and 3 go to dateD, dateM, dateY, sp,
        // timeH and timeM.
        super(bindingComponent, root, 0
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[6]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[5]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[4]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[7]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[2]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 means vm was set; only 0x2 changes anything
                // in executeBindings.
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
        // 291: vm
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.setting.language.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.setting.language.LanguageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is set here, but executeBindings acts only on 0x2, so a new vm changes no
            // view; the existing click listener reads mVm when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.setting.language.LanguageViewModel vm = mVm;
        // The button's listener is attached only on a full refresh, at construction or after a
        // later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback55);
        }
    }
    /**
     * Only one listener exists, with id 1, so sourceId is not checked. A null vm makes the click
     * do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalmelix.module_app.viewModel.setting.language.LanguageViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.save(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
