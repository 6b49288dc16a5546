/*
 * Keeps the views of the project screen in step with a ProjectViewModel and its ProjectModel, and
 * sends two kinds of user input back to them. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * recomputes just the view values whose masks they touch. Edits to the experiment-name EditText
 * flow back into the model through an inverse listener, and checking quickMode calls the view
 * model's onRunModeCheck. An included title binding shares the view model, the lifecycle owner and
 * the pending-binding state.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so that the single checked-change callback built in
 * the constructor dispatches back into this binding, tagged with its id.
 */
public class FragmentProjectViewBindingImpl extends FragmentProjectViewBinding implements com.zalmelix.module_app.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Describes the one included layout: the container view in slot 3 holds custom_project_title,
     * whose binding lands in slot 14 of the 18-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(3, 
            new String[] {"custom_project_title"},
            new int[] {14},
            new int[] {com.zalmelix.module_app.R.layout.custom_project_title});
        // Views that have ids but no bound expressions are still captured, in slots 15 to 17, so
        // the base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalmelix.module_app.R.id.firstLine, 15);
        sViewsWithIds.put(com.zalmelix.module_app.R.id.info_grid, 16);
        sViewsWithIds.put(com.zalmelix.module_app.R.id.modeType, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Created once in the constructor and attached only to quickMode; it forwards events to
     * _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback158;
    /**
     * Runs when testC's text changes and copies the text into vm.liveModel.experimentName. If
     * either the view model or its model is null, the edit is not stored anywhere. It is attached
     * in executeBindings only on a full invalidation.
     */
    private androidx.databinding.InverseBindingListener testCandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.experimentName
            String vmLiveModelExperimentName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(testC);
            // vm
            com.zalmelix.module_app.viewModel.experiment.project.ProjectViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.experiment.project.ProjectModel vmLiveModel = null;
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    vmLiveModel.setExperimentName(((String) (vmLiveModelExperimentName)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentProjectViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-slot array, placing tagged views at
        // their index and id-only views at the slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProjectViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the included title binding and
        // slot 1 is vm.liveModel, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[7]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[9]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[10]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[11]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[12]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[13]
            , (com.zalmelix.module_app.custom.CustomProjectGrid) bindings[16]
            , (com.zalmelix.module_app.databinding.CustomProjectTitleBinding) bindings[14]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[4]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        // Tags are cleared once the views have been captured into fields, so the views keep no tag
        // from the mapping step.
        this.expTypeDrop.setTag(null);
        this.gainDrop.setTag(null);
        this.gainF1Drop.setTag(null);
        this.gainF2Drop.setTag(null);
        this.gainF3Drop.setTag(null);
        this.gainF4Drop.setTag(null);
        this.gainF5Drop.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.infoTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.quickMode.setTag(null);
        this.referDyeDrop.setTag(null);
        this.standardMode.setTag(null);
        this.testC.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new com.zalmelix.module_app.generated.callback.OnCheckedChangeListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x100 is part of every mask
                // tested in executeBindings. All values are recomputed and the listeners under
                // mask 0x100 are attached again.
                mDirtyFlags = 0x100L;
        }
        // The title is invalidated as well, since its bindings run through executeBindingsOn at
        // the end of this binding's pass.
        infoTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if any local bit is set or if the included title still has
        // bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable is known here. Any other id leaves the binding untouched and
        // returns false, so the caller can tell it was not applied.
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
        // There is no null check. A null vm makes every derived value fall back to its default in
        // executeBindings: runMode 0 leaves both radios unchecked, while readOnly and
        // finishReadOnly both false keep expTypeDrop, gainDrop and the radios enabled.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of every mask that reads through vm, including 0x104, which hands vm
            // to the included title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included title bind lifecycle-aware values under the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        infoTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoTitle((com.zalmelix.module_app.databinding.CustomProjectTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.project.ProjectModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoTitle(com.zalmelix.module_app.databinding.CustomProjectTitleBinding InfoTitle, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x1. It only keeps hasPendingBindings
                    // true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognised property id sets its own bit: readOnly 0x8, experimentName 0x10,
     * finishReadOnly 0x20, runMode 0x40 and gainEdit 0x80. A whole-object change sets 0x2, which
     * every mask that reads the model includes.
     */
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.project.ProjectModel VmLiveModel, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // readOnly
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // experimentName
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // finishReadOnly
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // runMode
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // gainEdit
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other property ids of the model do not affect this layout and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.liveModel.experimentName
        java.lang.String experimentName = null;
        // vm
        com.zalmelix.module_app.viewModel.experiment.project.ProjectViewModel vm = mVm;
        // vm.liveModel
        com.zalmelix.module_app.viewModel.experiment.project.ProjectModel vmLiveModel = null;
        boolean vmLiveModelReadOnly = false;
        // !vm.liveModel.readOnly
        boolean vmLiveModelReadOnlyNot = false;
        boolean vmLiveModelFinishReadOnly = false;
        // !vm.liveModel.finishReadOnly
        boolean vmLiveModelFinishReadOnlyNot = false;
        int vmLiveModelRunModeGetValue0 = 0;
        // vm.liveModel.runMode == 2
        boolean vmLiveModelRunModeInt2 = false;
        // vm.liveModel.runMode == 1
        boolean vmLiveModelRunModeInt1 = false;
        boolean vmLiveModelGainEdit = false;
        // !vm.liveModel.finishReadOnly && !vm.liveModel.readOnly
        boolean _finish = false;
        // _finish && vm.liveModel.gainEdit
        boolean _experiment = false;

        // 0x1fe covers every bit except the title's 0x1, so the model is fetched whenever any
        // view-model value may have changed.
        if ((dirtyFlags & 0x1feL) != 0) {


                    if (vm != null) {
                        // read vm.liveModel
                        vmLiveModel = vm.getLiveModel();
                    }
                    // Registering vmLiveModel as local field 1 routes its property changes to
                    // onChangeVmLiveModel, and a later pass with a different model replaces that
                    // registration.
                    updateRegistration(1, vmLiveModel);


            // 0x146 is 0x100|0x40|0x4|0x2: full invalidation, runMode, vm or the whole model. A
            // runMode of 1 checks quickMode and 2 checks standardMode; any other value, including
            // the default 0, checks neither.
            if ((dirtyFlags & 0x146L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.runMode
                        vmLiveModelRunModeGetValue0 = vmLiveModel.getRunMode();
                    }


                    // read vm.liveModel.runMode == 2
                    vmLiveModelRunModeInt2 = ((vmLiveModelRunModeGetValue0) == (2));
                    // read vm.liveModel.runMode == 1
                    vmLiveModelRunModeInt1 = ((vmLiveModelRunModeGetValue0) == (1));
            }
            // 0x116 adds experimentName (0x10) to the same invalidate, vm and model bits.
            if ((dirtyFlags & 0x116L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.experimentName
                        experimentName = vmLiveModel.getExperimentName();
                    }
            }
            // 0x10e adds readOnly (0x8); its negation enables referDyeDrop and testC.
            if ((dirtyFlags & 0x10eL) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.readOnly
                        vmLiveModelReadOnly = vmLiveModel.getReadOnly();
                    }


                    // read !vm.liveModel.readOnly
                    vmLiveModelReadOnlyNot = !vmLiveModelReadOnly;
            }
            // 0x1ae covers readOnly 0x8, finishReadOnly 0x20 and gainEdit 0x80, since all three
            // feed _finish and _experiment. Bits 0x200 and 0x400 are set only on the local copy,
            // to record which branch of the conditional below is taken.
            if ((dirtyFlags & 0x1aeL) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.finishReadOnly
                        vmLiveModelFinishReadOnly = vmLiveModel.getFinishReadOnly();
                    }


                    // read !vm.liveModel.finishReadOnly
                    vmLiveModelFinishReadOnlyNot = !vmLiveModelFinishReadOnly;
                    if (vmLiveModelFinishReadOnlyNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
        }
        // readOnly is read again only when !vm.liveModel.finishReadOnly
        if ((dirtyFlags & 0x400L) != 0) {

                if (vmLiveModel != null) {
                    // read vm.liveModel.readOnly
                    vmLiveModelReadOnly = vmLiveModel.getReadOnly();
                }


                // read !vm.liveModel.readOnly
                vmLiveModelReadOnlyNot = !vmLiveModelReadOnly;
        }
        // _finish is true only when both finishReadOnly and readOnly are false. For example,
        // finishReadOnly false with readOnly true gives false and disables expTypeDrop, gainDrop
        // and both radios.
        if ((dirtyFlags & 0x1aeL) != 0) {

                // read !vm.liveModel.finishReadOnly ? !vm.liveModel.readOnly : false
                _finish = ((vmLiveModelFinishReadOnlyNot) ? (vmLiveModelReadOnlyNot) : (false));
                if (_finish) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        // 0x1000 is set only when _finish is true, so gainEdit is read only when its value can
        // matter.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (vmLiveModel != null) {
                    // read vm.liveModel.gainEdit
                    vmLiveModelGainEdit = vmLiveModel.isGainEdit();
                }
        }
        // With both read-only flags false and gainEdit true, the five gainF drops are enabled; in
        // every other case all five are disabled.
        if ((dirtyFlags & 0x1aeL) != 0) {

                // read _finish ? vm.liveModel.gainEdit : false
                _experiment = ((_finish) ? (vmLiveModelGainEdit) : (false));
        }

        // 0x12e is the set of bits _finish depends on, leaving out gainEdit.
        if ((dirtyFlags & 0x12eL) != 0) {

            this.expTypeDrop.setEnabled(_finish);
            this.gainDrop.setEnabled(_finish);
            this.quickMode.setEnabled(_finish);
            this.standardMode.setEnabled(_finish);
        }
        if ((dirtyFlags & 0x1aeL) != 0) {

            this.gainF1Drop.setEnabled(_experiment);
            this.gainF2Drop.setEnabled(_experiment);
            this.gainF3Drop.setEnabled(_experiment);
            this.gainF4Drop.setEnabled(_experiment);
            this.gainF5Drop.setEnabled(_experiment);
        }
        // The included title receives the same view model whenever vm changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x104L) != 0) {

            this.infoTitle.setVm(vm);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.quickMode, vmLiveModelRunModeInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.standardMode, vmLiveModelRunModeInt2);
        }
        // Listeners are attached only on a full invalidation, which the constructor always
        // triggers. quickMode gets the checked callback and testC gets the inverse text listener.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.quickMode, mCallback158, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.testC, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, testCandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10eL) != 0) {

            this.referDyeDrop.setEnabled(vmLiveModelReadOnlyNot);
            this.testC.setEnabled(vmLiveModelReadOnlyNot);
        }
        if ((dirtyFlags & 0x116L) != 0) {

            // testC shows the model's experiment name; a null vm or model gives it null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testC, experimentName);
        }
        // The included title's pending bindings run last, after this binding's own views are
        // updated.
        executeBindingsOn(infoTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.zalmelix.module_app.viewModel.experiment.project.ProjectViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked, because only one callback, with id 1, is created. The button
        // and its checked state go to the view model only if one is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onRunModeCheck(callbackArg_0, callbackArg_1);
        }
    }
}
