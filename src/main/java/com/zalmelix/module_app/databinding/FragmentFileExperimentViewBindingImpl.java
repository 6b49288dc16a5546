/*
 * Binds the file-experiment fragment layout to a FileExperimentViewModel. It wires six buttons to
 * view-model actions and passes the view model down to an included table-header binding. The
 * constructor maps the inflated view tree into an array, keeps the unnamed buttons in private
 * fields, creates one click listener per button and marks the binding dirty. setVm and header
 * changes set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * applies only the parts whose bits are set, then runs the header's pending bindings. Clicks
 * return through _internalCallbackOnClick with the source id each listener was built with.
 */
package com.zalmelix.module_app.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFileExperimentViewBindingImpl extends FragmentFileExperimentViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the 12 passed to mapBindings. Only slot 1, the LinearLayout, holds
        // an include, and its header binding lands at index 8 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"custom_table_header"},
            new int[] {8},
            new int[] {com.zalmelix.module_app.R.layout.custom_table_header});
        // These views have ids but no expressions. Their indexes 9, 10 and 11 are the ones the
        // private constructor casts for breadLv, fileLv and the LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalmelix.module_app.R.id.bread_lv, 9);
        sViewsWithIds.put(com.zalmelix.module_app.R.id.file_lv, 10);
        sViewsWithIds.put(com.zalmelix.module_app.R.id.me, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback131;
    private final android.view.View.OnClickListener mCallback130;

    public FragmentFileExperimentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 12-element array with each view at its fixed
        // index, so the private constructor only has to cast by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFileExperimentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the included header binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.zalmelix.module_app.custom.CustomBreadTable) bindings[9]
            , (com.zalmelix.module_app.custom.CustomFileTable) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zalmelix.module_app.databinding.CustomTableHeaderBinding) bindings[8]
            , (android.widget.Button) bindings[3]
            );
        // Each tag is cleared once its view has been captured in a field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Makes this binding the container of the header binding, so the two act as parent and
        // child.
        setContainedBinding(this.tbHeader);
        this.testAddBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback129 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback126 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback127 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback131 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback130 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        // Runs last, after every field and listener exists, because the rebind it requests reads
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough because the 0x6 mask in
                // executeBindings also covers it, so a full invalidation reattaches the listeners
                // and hands the view model to the header.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty flags, so it is invalidated separately.
        tbHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding too.
        if (tbHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the vm variable id, the same id setVm notifies. Any other id leaves the binding
        // unchanged and returns false.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.file.exp.FileExperimentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalmelix.module_app.viewModel.file.exp.FileExperimentViewModel Vm) {
        // The field is written before the dirty bit is set, so the rebind it triggers reads the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks vm as changed. executeBindings passes it to the header through the 0x6
            // mask but does not touch the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any LiveData it observes follows this fragment's
        // lifecycle.
        tbHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding. Any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTbHeader((com.zalmelix.module_app.databinding.CustomTableHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbHeader(com.zalmelix.module_app.databinding.CustomTableHeaderBinding TbHeader, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock. Bits set by changes made while binding
        // runs stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.file.exp.FileExperimentViewModel vm = mVm;
        // 0x4 is set only by invalidateAll, so the listeners are attached once per full
        // invalidation, not on each setVm.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback126);
            this.mboundView4.setOnClickListener(mCallback128);
            this.mboundView5.setOnClickListener(mCallback129);
            this.mboundView6.setOnClickListener(mCallback130);
            this.mboundView7.setOnClickListener(mCallback131);
            this.testAddBtn.setOnClickListener(mCallback127);
        }
        // 0x6 covers a vm change (0x2) and a full invalidation (0x4). For example, after setVm
        // dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the header receives the new vm, which
        // may be null.
        if ((dirtyFlags & 0x6L) != 0) {
            tbHeader.setVm(vm);
        }
        // The header's bindings run in this same pass, after it has received the vm, so both
        // layouts update together.
        executeBindingsOn(tbHeader);
    }
    // callback impls
    @Override
    @SuppressLint("SyntheticAccessor")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId maps to the buttons: 1 mboundView2, 2 testAddBtn, 3 mboundView4, 4 mboundView5,
        // 5 mboundView6, 6 mboundView7. With no vm set a click does nothing, and an unknown id
        // matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zalmelix.module_app.viewModel.file.exp.FileExperimentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.createFolder();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zalmelix.module_app.viewModel.file.exp.FileExperimentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.reName();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zalmelix.module_app.viewModel.file.exp.FileExperimentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.delete();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zalmelix.module_app.viewModel.file.exp.FileExperimentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.open();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.zalmelix.module_app.viewModel.file.exp.FileExperimentViewModel vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.copy();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.zalmelix.module_app.viewModel.file.exp.FileExperimentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.pastTo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//         flag 0 (0x1L): tbHeader
//         flag 1 (0x2L): vm
//         flag 2 (0x4L): null
// flag mapping end
