/*
 * Keeps two EditTexts and the model's qualityTemp1 and qualityTemp2 strings in step in both
 * directions, and routes five click sources to NegativeMeltEditViewModel. Text typed in a field
 * goes through its InverseBindingListener straight into vm.getLiveModel(). Model changes arrive
 * through onFieldChange, which sets one dirty bit per property. executeBindings then re-reads
 * liveModel, re-registers it as local field 0 and pushes only the texts whose bits are set. All
 * bits are taken and cleared under the instance lock at the start of each pass.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

/**
 * Binds the melt alias edit dialog to NegativeMeltEditViewModel: the quality temperature range is
 * edited two-way in liveModel (local field 0), the alias rows live in the grid found by id under
 * the included title row, and the buttons call the view model.
 */
public class NegativeMeltEditDialogBindingImpl extends NegativeMeltEditDialogBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are: tagged views at 0 to 8, the included title binding at 9, and the
        // title, spline and grid found by id at 10 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include is nested in slot 6, the LinearLayout.
        sIncludes.setIncludes(6, 
            new String[] {"custom_melt_negative_edit_title"},
            new int[] {9},
            new int[] {R.layout.custom_melt_negative_edit_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-found views fill slots 10 to 12, which the constructor passes to the base
        // class.
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.spline, 11);
        sViewsWithIds.put(R.id.negativeMeltEditGrid, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Held so that invalidation, pending checks, the lifecycle owner and binding execution all
     * reach the included title row.
     */
    @Nullable
    private final com.zalmelix.module_app.databinding.CustomMeltNegativeEditTitleBinding mboundView61;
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
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.qualityTemp1
            //         is vm.liveModel.setQualityTemp1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltEditViewModel vm = mVm;
            com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltEditModel vmLiveModel = null;

            // Each step is null-checked: with no vm, or a vm whose liveModel is null, the typed
            // text is dropped and no model is changed.
            if ((vm) != (null)) {
                vmLiveModel = vm.getLiveModel();
                if ((vmLiveModel) != (null)) {
                    vmLiveModel.setQualityTemp1(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the listener above for mboundView3 and setQualityTemp2, with the same null handling.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.qualityTemp2
            //         is vm.liveModel.setQualityTemp2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltEditViewModel vm = mVm;
            com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltEditModel vmLiveModel = null;

            if ((vm) != (null)) {
                vmLiveModel = vm.getLiveModel();
                if ((vmLiveModel) != (null)) {
                    vmLiveModel.setQualityTemp2(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public NegativeMeltEditDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NegativeMeltEditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, liveModel, is observed. Slot 8 becomes mCancelButton and slot 7
        // mConfirmButton, matching the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (com.zalmelix.module_app.custom.CustomNegativeMeltEditGrid) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // The base-class buttons also have their tags cleared, because their listeners are set
        // here.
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
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.zalmelix.module_app.databinding.CustomMeltNegativeEditTitleBinding) bindings[9];
        // Registers the title row as a contained binding so it is tracked alongside this one.
        setContainedBinding(this.mboundView61);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the setup bit 0x10 alone. Because 0x10 lies in masks
                // 0x1f, 0x17 and 0x1b, this pass also reads liveModel and sets both texts.
                mDirtyFlags = 0x10L;
        }
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is pending work if any bit here is set or the title row has pending work.
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 is in masks 0x1f, 0x17 and 0x1b, so a new vm makes the next pass re-read
            // liveModel, re-register it and refresh both fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Only the title row is given the owner here.
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltEditModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltEditModel VmLiveModel, int fieldId) {
        // Field id 0 means the liveModel object reported a general change. Bit 0 lies in both text
        // masks, so both fields refresh. Ids 191 and 192 set bits 2 and 3, which the flag mapping
        // ties to qualityTemp1 and qualityTemp2. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 192) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change reported while binding lands in
            // the next pass.
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltEditViewModel vm = mVm;
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltEditModel vmLiveModel = null;
        java.lang.String vmLiveModelQualityTemp1 = null;
        java.lang.String vmLiveModelQualityTemp2 = null;

        // 0x1f is every bit, so any pending change first re-reads liveModel from vm.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (vm != null) {
                    // read vm.liveModel
                    vmLiveModel = vm.getLiveModel();
                }
                // Makes the current liveModel, or nothing when it is null, the object watched as
                // local field 0, so its change reports reach onFieldChange.
                updateRegistration(0, vmLiveModel);

            // 0x17 covers liveModel, vm, qualityTemp1 and setup. For example, a qualityTemp2
            // change alone sets 0x8, and 0x8 & 0x17 is 0, so mboundView2 is left as typed.
            if ((dirtyFlags & 0x17L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.qualityTemp1
                        vmLiveModelQualityTemp1 = vmLiveModel.getQualityTemp1();
                    }
            }
            // 0x1b covers liveModel, vm, qualityTemp2 and setup. A qualityTemp1 change alone (0x4)
            // skips this field.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.qualityTemp2
                        vmLiveModelQualityTemp2 = vmLiveModel.getQualityTemp2();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The setup pass wires the five click sources once; each callback reads mVm when
            // clicked.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mConfirmButton.setOnClickListener(mCallback4);
            this.mCancelButton.setOnClickListener(mCallback5);
            // Only the after-change inverse listener is supplied, so every edit of mboundView2
            // runs mboundView2androidTextAttrChanged and writes back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // With no vm or no liveModel, the local is still null and null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLiveModelQualityTemp1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLiveModelQualityTemp2);
        }
        // Runs the title row's pending bindings within this pass.
        executeBindingsOn(mboundView61);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltEditViewModel vm = mVm;
        // vm is read once, so every case works on the same snapshot, and a click while vm is null
        // calls nothing.
        switch(sourceId) {
            case 1: {
                if ((vm) != (null)) {
                    vm.close();
                }
                break;
            }
            case 2: {
                if ((vm) != (null)) {
                    vm.add();
                }
                break;
            }
            case 3: {
                if ((vm) != (null)) {
                    vm.remove();
                }
                break;
            }
            case 4: {
                if ((vm) != (null)) {
                    vm.confirm();
                }
                break;
            }
            case 5: {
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
        flag 2 (0x4L): vm.liveModel.qualityTemp1
        flag 3 (0x8L): vm.liveModel.qualityTemp2
        flag 4 (0x10L): null
    flag mapping end*/
}
