/*
 * Keeps six radio buttons in step with an ExperimentViewModel and sends their clicks back to it.
 * The constructor maps the inflated views, builds six click callbacks and calls invalidateAll.
 * invalidateAll, setVm and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the lock and reads
 * vm.getLiveModel().getCheckedButtonId(). It checks the button whose position 1 to 6 equals that
 * id, and on the first pass it also attaches the listeners. A click reaches
 * _internalCallbackOnClick with the button's source id, which is passed on to vm.onCheckChanged.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

/**
 * Implements the callback class's Listener so each OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentExperimentViewBindingImpl extends FragmentExperimentViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here, so mapBindings gets null for includes.
        sIncludes = null;
        // Views found by id rather than by binding tag go into slots 7 and 8, after the root and
        // six radio buttons in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_menu, 7);
        sViewsWithIds.put(R.id.business_experiment, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    @NonNull
    private final android.widget.RadioButton mboundView5;
    @NonNull
    private final android.widget.RadioButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;

    public FragmentExperimentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: the root and six radio buttons at 0 to 6, plus the two id-mapped
        // views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentExperimentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, slot 0, which executeBindings uses for
        // vm.liveModel; the FrameLayout in slot 8 and the RadioGroup in slot 7 are handed to the
        // superclass.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        // Each callback's source id is its number minus six, so mCallback7 carries 1 and
        // mCallback12 carries 6; executeBindings gives mCallbackN to the button at position N
        // minus 6, so a button's position is its source id.
        mCallback8 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        // Must come after every view and callback field is assigned, because the pass it schedules
        // uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in; 0x8 lies inside the 0xf mask, so the next
                // pass recomputes the checked states and also re-attaches the listeners, which no
                // other bit does.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; for any other id nothing is stored and false is
        // returned, so the caller can tell the variable was not set.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the live model from the new vm and move the slot-0
            // registration onto that model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the model that executeBindings registered from vm.getLiveModel() on
                // its last pass.
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.ExperimentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.ExperimentModel VmLiveModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1 and field id 32 sets 0x4; both lie inside the 0xf mask, so
            // either one recomputes the checked states. Returning true asks for a rebind, and any
            // other field id returns false and is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a bit set by another thread
            // during this pass stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local, so the whole pass works against one view model even if
        // setVm runs meanwhile.
        com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel vm = mVm;
        int checkedButtonId = 0;
        boolean vmLiveModelCheckedButtonId2 = false;
        boolean vmLiveModelCheckedButtonId5 = false;
        boolean vmLiveModelCheckedButtonId1 = false;
        com.zalmelix.module_app.viewModel.experiment.ExperimentModel vmLiveModel = null;
        boolean vmLiveModelCheckedButtonId6 = false;
        boolean vmLiveModelCheckedButtonId4 = false;
        boolean vmLiveModelCheckedButtonId3 = false;

        // 0xf covers every bit this class sets, so any pending change leads to a full recompute of
        // the six checked states.
        if ((dirtyFlags & 0xfL) != 0) {

                if (vm != null) {
                    // read vm.liveModel
                    vmLiveModel = vm.getLiveModel();
                }
                // Runs even when vmLiveModel is null, so the slot-0 registration always follows
                // the model read just now, including no model at all.
                updateRegistration(0, vmLiveModel);


                // With no vm or no model, checkedButtonId stays 0, which matches none of 1 to 6,
                // so all six buttons end up unchecked.
                if (vmLiveModel != null) {
                    // read vm.liveModel.checkedButtonId
                    checkedButtonId = vmLiveModel.getCheckedButtonId();
                }


                // read vm.liveModel.checkedButtonId == 2
                vmLiveModelCheckedButtonId2 = (checkedButtonId) == (2);
                // read vm.liveModel.checkedButtonId == 5
                vmLiveModelCheckedButtonId5 = (checkedButtonId) == (5);
                // read vm.liveModel.checkedButtonId == 1
                vmLiveModelCheckedButtonId1 = (checkedButtonId) == (1);
                // read vm.liveModel.checkedButtonId == 6
                vmLiveModelCheckedButtonId6 = (checkedButtonId) == (6);
                // read vm.liveModel.checkedButtonId == 4
                vmLiveModelCheckedButtonId4 = (checkedButtonId) == (4);
                // read vm.liveModel.checkedButtonId == 3
                vmLiveModelCheckedButtonId3 = (checkedButtonId) == (3);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A button is checked only when checkedButtonId equals its position; for
            // checkedButtonId 3, mboundView3 gets true and the other five get false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmLiveModelCheckedButtonId1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmLiveModelCheckedButtonId2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, vmLiveModelCheckedButtonId3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmLiveModelCheckedButtonId4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, vmLiveModelCheckedButtonId5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, vmLiveModelCheckedButtonId6);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, that is after invalidateAll: mboundView1 gets mCallback7
            // (source id 1), and so on through mboundView6 with mCallback12 (source id 6).
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one fixed when the callback was built in the constructor, and it
        // equals the clicked button's position.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel vm = mVm;



                // mVm is copied to a local before the null check, so the check and the call see
                // the same object; with no vm set, the click is dropped.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Passes the clicked view and its position, the same numbering that
                    // executeBindings compares checkedButtonId against.
                    vm.onCheckChanged(callbackArg_0, 1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCheckChanged(callbackArg_0, 6);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCheckChanged(callbackArg_0, 2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCheckChanged(callbackArg_0, 4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCheckChanged(callbackArg_0, 5);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCheckChanged(callbackArg_0, 3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
