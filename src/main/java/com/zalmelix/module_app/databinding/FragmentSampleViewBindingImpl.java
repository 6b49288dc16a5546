/*
 * Binds a sample form to a SampleViewModel. The view model's live model supplies the sample id,
 * name, concentration, read-only state and assay task type. Those values fill text fields and
 * decide whether three dropdowns and the concentration field are enabled. Four clicks go back to
 * view-model methods. setVm, invalidateAll and onChangeVmLiveModel record each change as bits in
 * mDirtyFlags, and executeBindings later takes and clears those bits and updates only the views
 * whose masks they hit. One included header binding receives the same view model, and it is
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Passed as the Listener, with a source id from 1 to 4, to each of the four click callbacks built
 * in the constructor; _internalCallbackOnClick switches on those same ids.
 */
public class FragmentSampleViewBindingImpl extends FragmentSampleViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 19 view slots, the same count passed to mapBindings. Slot 8, a
        // LinearLayout, hosts the included custom_grid_table_header layout, whose binding lands in
        // slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(8, 
            new String[] {"custom_grid_table_header"},
            new int[] {12},
            new int[] {com.zalmelix.module_app.R.layout.custom_grid_table_header});
        // Views found by id fill slots 13 to 18. They go to the superclass, but unlike the other
        // bound views they get no tag reset in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalmelix.module_app.R.id.topView, 13);
        sViewsWithIds.put(com.zalmelix.module_app.R.id.bottomView, 14);
        sViewsWithIds.put(com.zalmelix.module_app.R.id.well_table, 15);
        sViewsWithIds.put(com.zalmelix.module_app.R.id.rvLeft, 16);
        sViewsWithIds.put(com.zalmelix.module_app.R.id.rvTitle, 17);
        sViewsWithIds.put(com.zalmelix.module_app.R.id.rv, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @Nullable
    private final com.zalmelix.module_app.databinding.CustomGridTableHeaderBinding mboundView81;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback217;
    private final android.view.View.OnClickListener mCallback215;
    private final android.view.View.OnClickListener mCallback216;
    private final android.view.View.OnClickListener mCallback218;

    public FragmentSampleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the root view using sIncludes and sViewsWithIds.
        // The private constructor then reads the slots by index, so these tables and its casts
        // must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSampleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the live model, which executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (com.zalmelix.module_app.custom.CustomWellGrid) bindings[18]
            , (com.zalmelix.module_app.custom.CustomWellGridLeft) bindings[16]
            , (com.zalmelix.module_app.custom.CustomWellGridTitle) bindings[17]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[7]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[6]
            , (com.zalmelix.module_app.custom.CustomGridTable) bindings[15]
            );
        this.concentrationTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Slot 12 holds the header's binding, not a view, and setContainedBinding registers it as
        // a child of this binding.
        this.mboundView81 = (com.zalmelix.module_app.databinding.CustomGridTableHeaderBinding) bindings[12];
        setContainedBinding(this.mboundView81);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.sampleIdTxt.setTag(null);
        this.sampleNameTxt.setTag(null);
        this.standardGradTypeDrop.setTag(null);
        this.taskTypeDrop.setTag(null);
        this.unitTypeDrop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback217 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback215 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback216 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback218 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        // Runs after every field is set. The field initializer has left mDirtyFlags at all ones,
        // and this replaces that with 0x80; since every mask in executeBindings includes 0x80, the
        // first pass updates all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A full refresh needs only 0x80, because that bit alone
                // hits every mask.
                mDirtyFlags = 0x80L;
        }
        // The header keeps its own flags, so it must be invalidated separately.
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here too.
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the only accepted id. Any other id returns false and changes nothing.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.sample.SampleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.sample.SampleViewModel Vm) {
        // Flag 0x2 is in every field mask and in 0x82, so a new view model rereads each live-model
        // value and is also handed to the header.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports under the same id 291 that setVariable accepts, then schedules a rebind instead
        // of binding at once.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return true if the field data is obsolete when needed for binding
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.sample.SampleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.sample.SampleModel VmLiveModel, int fieldId) {
        // Maps model field ids to dirty bits, following the flag mapping at the end of the class:
        // 0 to 0x1 (whole model), 217 to 0x4 (sampleId), 218 to 0x8 (sampleName), 196 to 0x10
        // (readOnly), 15 to 0x20 (assayTaskType) and 36 to 0x40 (concentration). Every mask
        // contains 0x1, so field 0 refreshes all views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLiveModelSampleName = null;
        boolean vmLiveModelReadOnly = false;
        int vmLiveModelAssayTaskType = 0;
        java.lang.String vmLiveModelSampleId = null;
        java.lang.String vmLiveModelConcentration = null;
        boolean vmLiveModelAssayTaskTypeEquals2 = false;
        // Reads mVm once, so the whole pass uses one view model even if setVm runs meanwhile.
        com.zalmelix.module_app.viewModel.experiment.sample.SampleViewModel Vm = mVm;
        com.zalmelix.module_app.viewModel.experiment.sample.SampleModel VmLiveModel = null;

        // On any change, the live model is fetched again and registered as local field 0. This way
        // the current model, or null, is the one observed.
        if ((dirtyFlags & 0xffL) != 0) {


            if (Vm != null) {
                // read Vm.liveModel
                VmLiveModel = Vm.getLiveModel();
            }
            updateRegistration(0, VmLiveModel);


            // Each mask is 0x80|0x2|0x1 plus one field bit. For example, if only field 218
            // changed, the flags are 0x8; that hits 0x8b but not 0x87, 0x93, 0xa3 or 0xc3, so only
            // the sample name is read and set.
            if ((dirtyFlags & 0x8bL) != 0) {
                if (VmLiveModel != null) {
                    // read Vm.liveModel.sampleName
                    vmLiveModelSampleName = VmLiveModel.getSampleName();
                }
            }
            // The three dropdowns are enabled exactly when readOnly is false. With no model, the
            // default false is negated, so they are enabled.
            if ((dirtyFlags & 0x93L) != 0) {


                if (VmLiveModel != null) {
                    // read Vm.liveModel.readOnly
                    vmLiveModelReadOnly = VmLiveModel.getReadOnly();
                }


                // read !Vm.liveModel.readOnly
                vmLiveModelReadOnly = !vmLiveModelReadOnly;
            }
            if ((dirtyFlags & 0x87L) != 0) {
                if (VmLiveModel != null) {
                    // read Vm.liveModel.sampleId
                    vmLiveModelSampleId = VmLiveModel.getSampleId();
                }
            }
            if ((dirtyFlags & 0xc3L) != 0) {
                if (VmLiveModel != null) {
                    // read Vm.liveModel.concentration
                    vmLiveModelConcentration = VmLiveModel.getConcentration();
                }
            }
            // With no model the task type stays 0, which disables the concentration field; only
            // task type 2 enables it.
            if ((dirtyFlags & 0xa3L) != 0) {
                if (VmLiveModel != null) {
                    // read Vm.liveModel.assayTaskType
                    vmLiveModelAssayTaskType = VmLiveModel.getAssayTaskType();
                }


                // read Vm.liveModel.assayTaskType == 2
                vmLiveModelAssayTaskTypeEquals2 = (vmLiveModelAssayTaskType) == (2);
            }
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            this.concentrationTxt.setEnabled(vmLiveModelAssayTaskTypeEquals2);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.concentrationTxt, vmLiveModelConcentration);
        }
        // Listeners are attached only on passes that include 0x80, that is after invalidateAll,
        // and not on field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView10.setOnClickListener(mCallback217);
            this.mboundView11.setOnClickListener(mCallback218);
            this.mboundView3.setOnClickListener(mCallback215);
            this.mboundView9.setOnClickListener(mCallback216);
        }
        // The header needs only the view model, so it reacts to Vm changes and full invalidation,
        // not to live-model fields.
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView81.setVm(Vm);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sampleIdTxt, vmLiveModelSampleId);
        }
        if ((dirtyFlags & 0x8bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sampleNameTxt, vmLiveModelSampleName);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            this.standardGradTypeDrop.setEnabled(vmLiveModelReadOnly);
            this.taskTypeDrop.setEnabled(vmLiveModelReadOnly);
            this.unitTypeDrop.setEnabled(vmLiveModelReadOnly);
        }
        // Runs the header's pending bindings at the end of every pass.
        executeBindingsOn(mboundView81);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        com.zalmelix.module_app.viewModel.experiment.sample.SampleViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // Each case does nothing when mVm is null. Id 1 passes the clicked view to sampleRangeAdd,
        // id 2 calls selectAll() with no argument, and ids 3 and 4 call selectAll with true and
        // false.
        switch(sourceId) {
            case 1: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                // Vm != null
                if (VmJavaLangObjectNull) {




                    Vm.sampleRangeAdd(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                // Vm != null
                if (VmJavaLangObjectNull) {

                    Vm.selectAll();
                }
                break;
            }
            case 3: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                // Vm != null
                if (VmJavaLangObjectNull) {


                    Vm.selectAll(true);
                }
                break;
            }
            case 4: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                // Vm != null
                if (VmJavaLangObjectNull) {


                    Vm.selectAll(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.liveModel
        flag 1 (0x2L): Vm
        flag 2 (0x4L): Vm.liveModel.sampleId
        flag 3 (0x8L): Vm.liveModel.sampleName
        flag 4 (0x10L): Vm.liveModel.readOnly
        flag 5 (0x20L): Vm.liveModel.assayTaskType
        flag 6 (0x40L): Vm.liveModel.concentration
        flag 7 (0x80L): null
    flag mapping end*/
}
