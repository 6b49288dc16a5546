/*
 * Binds a dialog with four text fields, a close icon and confirm and cancel buttons to a
 * SampleRangeAddViewModel. executeBindings copies the liveModel's preName, startValue, splitValue
 * and length strings into the four EditTexts, and four inverse listeners copy edited text back
 * through the matching setters. Changes are tracked as bits in mDirtyFlags: setVm, onFieldChange
 * and invalidateAll set bits and request a rebind, and executeBindings takes and clears them under
 * the object lock, then updates only the views whose masks match. Clicks reach
 * _internalCallbackOnClick through three OnClickListener stubs, whose source ids choose between
 * vm.cancel and vm.confirm.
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
 * Implements the abstract binding for this layout and receives clicks from the OnClickListener
 * stubs, which pass their source id back to _internalCallbackOnClick.
 */
public class SampleRangeAddDialogBindingImpl extends SampleRangeAddDialogBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed array slots: title at 8 and
        // spline at 9, after the bound views at 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.spline, 9);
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
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;

    public SampleRangeAddDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 10 slots, one per indexed
        // view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SampleRangeAddDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, and only slot 0 is used, for vm.liveModel. Slots
        // 7 and 6 go to the superclass as the cancel and confirm buttons, and slots 9 and 8 as
        // spline and title.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Clearing the tags removes the binding markers the layout put on each bound view once
        // mapping no longer needs them.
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
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback210 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        // The source ids given here are what _internalCallbackOnClick switches on: 3 for the
        // cancel button (the stub above), 2 for the confirm button and 1 for the close icon.
        mCallback209 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback208 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the stubs must exist before this, because executeBindings
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 is set, but every mask in executeBindings includes 0x40, so on the
                // next pass all reads and view updates run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; the lock matches the writers in setVm,
            // onFieldChange and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 291 is the one this layout binds as vm; any other id returns false so the
        // caller knows it was not applied.
        boolean variableSet = true;
        // vm
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 marks vm itself as changed; every field mask in executeBindings includes 0x2,
            // so a new vm re-reads liveModel and all four fields.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vm changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registration made by updateRegistration(0, vmLiveModel) in
                // executeBindings.
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddModel VmLiveModel, int fieldId) {
        // Field id 0 means any property may have changed, so flag 0 is set, and every field mask
        // includes it.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 183) {
            // vm.liveModel.preName
            synchronized(this) {
                    // Each specific property id sets its own flag, so only the EditText bound to
                    // that property is refreshed; returning true asks for a rebind.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 261) {
            // vm.liveModel.startValue
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 256) {
            // vm.liveModel.splitValue
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 143) {
            // vm.liveModel.length
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unknown property id returns false and leaves the dirty flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // rest of this pass sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLiveModelLength = null;
        java.lang.String vmLiveModelPreName = null;
        java.lang.String vmLiveModelStartValue = null;
        java.lang.String vmLiveModelSplitValue = null;
        // mVm is read once, so the whole pass works on one view model.
        com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddViewModel vm = mVm;
        com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddModel vmLiveModel = null;

        // 0x7f covers flags 0 to 6, so liveModel is read on any change at all.
        if ((dirtyFlags & 0x7fL) != 0) {



                if (vm != null) {
                    // read vm.liveModel
                    vmLiveModel = vm.getLiveModel();
                }
                // Moves the slot 0 observer onto the current liveModel, or drops it when liveModel
                // is null, so later property changes arrive in onChangeVmLiveModel.
                updateRegistration(0, vmLiveModel);


                // 0x63 is flags 0, 1, 5 and 6 (0x1 + 0x2 + 0x20 + 0x40): length is re-read when
                // liveModel, vm or length changed, or on a full invalidate, while a change to
                // preName alone (0x4) skips it. If vm or liveModel is null, the value stays null.
                if ((dirtyFlags & 0x63L) != 0) {
                        if (vmLiveModel != null) {
                            // read vm.liveModel.length
                            vmLiveModelLength = vmLiveModel.getLength();
                        }
                }
                // 0x47 follows the same pattern for preName with flag 2 (0x4); 0x4b and 0x53 below
                // do the same with flags 3 and 4.
                if ((dirtyFlags & 0x47L) != 0) {
                        if (vmLiveModel != null) {
                            // read vm.liveModel.preName
                            vmLiveModelPreName = vmLiveModel.getPreName();
                        }
                }
                if ((dirtyFlags & 0x4bL) != 0) {
                        if (vmLiveModel != null) {
                            // read vm.liveModel.startValue
                            vmLiveModelStartValue = vmLiveModel.getStartValue();
                        }
                }
                if ((dirtyFlags & 0x53L) != 0) {
                        if (vmLiveModel != null) {
                            // read vm.liveModel.splitValue
                            vmLiveModelSplitValue = vmLiveModel.getSplitValue();
                        }
                }
        }
        // Flag 6 is set only by invalidateAll, so click listeners and text watchers are attached
        // once per full invalidate, not on every field change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mCancelButton.setOnClickListener(mCallback210);
            this.mConfirmButton.setOnClickListener(mCallback209);
            this.mboundView1.setOnClickListener(mCallback208);
            // Only the text-attribute listener is passed, so each text change in the field runs
            // the matching inverse listener, which writes the text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // Uses the same 0x47 mask as the read, so preName is pushed to the view only when it
            // was re-read; with no vm or liveModel the view gets null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLiveModelPreName);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLiveModelStartValue);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmLiveModelSplitValue);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLiveModelLength);
        }
    }
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback209;
    /**
     * mCallback208 is the close-icon stub with source id 1; mCallback209 (id 2) and mCallback210
     * (id 3) are the confirm and cancel stubs.
     */
    private final android.view.View.OnClickListener mCallback208;
    private final android.view.View.OnClickListener mCallback210;
    /**
     * Runs on each text change in mboundView2 and stores the text as liveModel.preName.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.preName
            //         is vm.liveModel.setPreName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm
            com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddViewModel vm = mVm;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddModel vmLiveModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;



            // Both vm and liveModel are checked, so an edit made while either is missing is
            // dropped rather than throwing.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    // liveModel is fetched from vm on each call, not taken from the last bind
                    // pass.
                    vmLiveModel.setPreName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView3 and liveModel.startValue.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.startValue
            //         is vm.liveModel.setStartValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // vm
            com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddViewModel vm = mVm;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddModel vmLiveModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    vmLiveModel.setStartValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView4 and liveModel.splitValue.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.splitValue
            //         is vm.liveModel.setSplitValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;
            // vm
            com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddViewModel vm = mVm;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddModel vmLiveModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    vmLiveModel.setSplitValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView5 and liveModel.length.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.length
            //         is vm.liveModel.setLength((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // vm
            com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddViewModel vm = mVm;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddModel vmLiveModel = null;
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    vmLiveModel.setLength(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each stub in the constructor; an id without a case does
        // nothing.
        switch(sourceId) {
            case 1: {
                // close icon
                // vm
                com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // The close icon and the cancel button (case 3) both call vm.cancel, and
                    // nothing happens while vm is null.
                    vm.cancel();
                }
                break;
            }
            case 2: {
                // confirm button
                // vm
                com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Only the confirm button reaches vm.confirm.
                    vm.confirm();
                }
                break;
            }
            case 3: {
                // cancel button
                // vm
                com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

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
        flag 0 (0x1L): vm.liveModel
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.liveModel.preName
        flag 3 (0x8L): vm.liveModel.startValue
        flag 4 (0x10L): vm.liveModel.splitValue
        flag 5 (0x20L): vm.liveModel.length
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
