/*
 * Shows or hides three rows of a project title header according to the experiment type of the view
 * model's live model. setVm only stores the model and marks it dirty. executeBindings then fetches
 * vm.getLiveModel(), registers it as the observed object in slot 0, reads its experimentType and
 * sets the visibilities. Later experimentType changes on that live model come back through
 * onChangeVmLiveModel, which sets a dirty bit and triggers another pass.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomProjectTitleBindingImpl extends CustomProjectTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // invalidation flags
    private long mDirtyFlags = -1L;

    public CustomProjectTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four view slots, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomProjectTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observable slot is used for the live model, not for the view model itself.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 the live model reported that everything changed, 0x2 a new view
                // model, 0x4 experimentType, 0x8 full invalidation.
                mDirtyFlags = 8L;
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
            // vm
            if (291 == variableId) {
                setVm((com.zalmelix.module_app.viewModel.experiment.project.ProjectViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.project.ProjectViewModel Vm) {
        // The view model itself is not registered for change callbacks here; only the live model
        // it returns is registered, during executeBindings.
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
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.project.ProjectModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.project.ProjectModel VmLiveModel, int fieldId) {
        // Field id 0 means the whole live model changed; any id other than 0 or 99 is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 99) { // experimentType
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.experiment.project.ProjectViewModel vm = mVm;
        com.zalmelix.module_app.viewModel.experiment.project.ProjectModel vmLiveModel = null;
        int experimentTypeInt1 = 0;
        boolean experimentTypeIsOne = false;

        // Every dirty bit lies inside 0xf, so any change re-reads the live model and recomputes
        // all three visibilities.
        if ((dirtyFlags & 0xfL) != 0) {

                // read vm.liveModel
                vmLiveModel = (vm != null) ? vm.getLiveModel() : null;
                // Registration runs on every pass, so if vm.getLiveModel() now returns a different
                // object, observation moves to it; with no view model, null is passed.
                updateRegistration(0, vmLiveModel);
                // read vm.liveModel.experimentType
                experimentTypeInt1 = (vmLiveModel != null) ? vmLiveModel.getExperimentType() : 0;
                // read vm.liveModel.experimentType == 1
                experimentTypeIsOne = (experimentTypeInt1) == (1);
            if((dirtyFlags & 0xfL) != 0) {
                if(experimentTypeIsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        // 0x10 marks a type other than 1, so the comparison with 3 runs only when
                        // it is needed.
                        dirtyFlags |= 0x10L;
                }
            }
        }

        boolean experimentTypeVmExperimentType3Int11 = false;
        if ((dirtyFlags & 0x10L) != 0) {

                // read vm.liveModel.experimentType == 3
                experimentTypeVmExperimentType3Int11 = (experimentTypeInt1) == (3);
        }

        int typeRowsVisibility = 0;
        int typeRowsHiddenVisibility = 0;

        // Type 1 or 3 shows rows 2 and 3 and hides row 1; any other type does the opposite, and so
        // does no model, which gives type 0. For type 3: it is not 1, so 0x10 is set; it equals 3,
        // so showTypeRows is true and mboundView1 becomes GONE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read vm.liveModel.experimentType == 1 ? true : vm.liveModel.experimentType == 3
                boolean showTypeRows = experimentTypeIsOne ? true : experimentTypeVmExperimentType3Int11;
            if((dirtyFlags & 0xfL) != 0) {
                if(showTypeRows) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                typeRowsVisibility = showTypeRows ? android.view.View.VISIBLE : android.view.View.GONE;
                typeRowsHiddenVisibility = showTypeRows ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setVisibility(typeRowsHiddenVisibility);
            this.mboundView2.setVisibility(typeRowsVisibility);
            this.mboundView3.setVisibility(typeRowsVisibility);
        }
    }
}
