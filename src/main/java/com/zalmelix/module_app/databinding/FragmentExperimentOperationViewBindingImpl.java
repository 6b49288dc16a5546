/*
 * Keeps the experiment-operation screen and an ExperimentOperationViewModel in step:
 * executeBindings copies the view model's live model (start/end time, remaining seconds, run
 * cycle, mode type, melt flags, running state, plus/minus enabled flags) into views, four
 * TextViews write edits back, and clicks, long clicks and radio-group changes call view-model
 * methods by source id. The shared state is the bit mask mDirtyFlags: setVm, invalidateAll and
 * onChangeVmLiveModel set bits, and executeBindings takes a copy, clears it under the object lock,
 * and touches only views whose masks hit a set bit. The included header binding gets the same view
 * model, lifecycle owner, invalidation and pending-binding checks. The constructor must create the
 * listener fields before calling invalidateAll, because the first executeBindings attaches them.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationModel;
import com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel;

/**
 * Also acts as the target of the click, checked-change and long-click callback objects, which call
 * back with the source id they were built with.
 */
public class FragmentExperimentOperationViewBindingImpl extends FragmentExperimentOperationViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener, com.zalmelix.module_app.generated.callback.OnCheckedChangeListener1.Listener, com.zalmelix.module_app.generated.callback.OnLongClickListener.Listener {

    /**
     * Describes the one included layout; its binding is placed in slot 22 of the 33-slot bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The header layout is included inside the view in slot 10 (mboundView10) and its binding
        // goes to slot 22.
        sIncludes.setIncludes(10, 
            new String[] {"custom_grid_table_header_run"},
            new int[] {22},
            new int[] {R.layout.custom_grid_table_header_run});
        // Views that carry an id but no bound expression; mapBindings puts them in slots 23 to 32,
        // and the constructor passes them to the superclass by slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.temperatureCurve, 23);
        sViewsWithIds.put(R.id.experimentalProcedure, 24);
        sViewsWithIds.put(R.id.curveColor_drop, 25);
        sViewsWithIds.put(R.id.targetChannel_drop, 26);
        sViewsWithIds.put(R.id.well_table, 27);
        sViewsWithIds.put(R.id.rvLeft, 28);
        sViewsWithIds.put(R.id.rvTitle, 29);
        sViewsWithIds.put(R.id.rv, 30);
        sViewsWithIds.put(R.id.tempLineChart, 31);
        sViewsWithIds.put(R.id.experiment_operation_runStage, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Binding of the included header; it is driven only through this class (setVm, invalidateAll,
     * lifecycle owner, executeBindingsOn).
     */
    @Nullable
    private final CustomGridTableHeaderRunBinding mboundView101;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final Button mboundView12;
    @NonNull
    private final Button mboundView13;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final RadioButton mboundView16;
    @NonNull
    private final RadioButton mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final RadioButton mboundView19;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final RadioButton mboundView21;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    /**
     * Each callback field wraps this binding with a fixed source id: 1 radio-group change, 2 chart
     * long click, 3 to 5 select-all buttons, 6 and 7 cycle plus/minus, 8 start, 9 stop; the
     * _internalCallback methods switch on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback195;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Reads the edited text of mboundView4 and stores it as the live model's start time; the
        // edit is dropped when either the view model or its live model is null.
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.startTime
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            ExperimentOperationViewModel vm = mVm;
            if (vm != null) {
                ExperimentOperationModel vmLiveModel = vm.getLiveModel();
                if (vmLiveModel != null) {
                    vmLiveModel.setStartTime(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back pattern for mboundView5, storing the text as the live model's remaining run
     * seconds.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.leaveRunSeconds
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            ExperimentOperationViewModel vm = mVm;
            if (vm != null) {
                ExperimentOperationModel vmLiveModel = vm.getLiveModel();
                if (vmLiveModel != null) {
                    vmLiveModel.setLeaveRunSeconds(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back pattern for mboundView6, storing the text as the live model's run cycle.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.runCycle
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            ExperimentOperationViewModel vm = mVm;
            if (vm != null) {
                ExperimentOperationModel vmLiveModel = vm.getLiveModel();
                if (vmLiveModel != null) {
                    vmLiveModel.setRunCycle(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back pattern for mboundView7, storing the text as the live model's end time.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.endTime
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            ExperimentOperationViewModel vm = mVm;
            if (vm != null) {
                ExperimentOperationModel vmLiveModel = vm.getLiveModel();
                if (vmLiveModel != null) {
                    vmLiveModel.setEndTime(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x800 mark changed live-model properties, 0x2 a new view model, 0x1000 a full
     * rebind; the all-ones start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentExperimentOperationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 slots cover bound views 0 to 21, the header binding at 22 and the id-only views
        // at 23 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentExperimentOperationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; local field 0 is the live model that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[25]
            , (com.zalmelix.module_app.custom.CustomRunStageTable) bindings[32]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (com.zalmelix.module_app.custom.CustomWellGrid) bindings[30]
            , (com.zalmelix.module_app.custom.CustomWellGridLeft) bindings[28]
            , (com.zalmelix.module_app.custom.CustomWellGridTitle) bindings[29]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[26]
            , (com.github.mikephil.charting.charts.LineChart) bindings[31]
            , (android.widget.RadioButton) bindings[23]
            , (com.zalmelix.module_app.custom.CustomGridTable) bindings[27]
            );
        // Clearing the tags leaves bound views without their layout tag after mapBindings has
        // found them.
        this.fluorescence.setTag(null);
        this.imglv.setTag(null);
        this.lineChart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.zalmelix.module_app.databinding.CustomGridTableHeaderRunBinding) bindings[22];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.mboundView101);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RadioButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RadioButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RadioButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RadioButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.meltingCurve.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 8);
        // Source ids here must match the case labels in the callback methods; the mapping is fixed
        // for the life of the binding.
        mCallback196 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback202 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 9);
        mCallback197 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback198 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        mCallback194 = new com.zalmelix.module_app.generated.callback.OnCheckedChangeListener1(this, 1);
        mCallback199 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback200 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 7);
        mCallback195 = new com.zalmelix.module_app.generated.callback.OnLongClickListener(this, 2);
        // Sets the full-rebind bit so the first pass reads every property and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x1000 appears in every mask tested in
                // executeBindings, so the next pass refreshes everything anyway.
                mDirtyFlags = 0x1000L;
        }
        // The header has its own dirty flags, so it must be invalidated separately before the
        // rebind is scheduled.
        mboundView101.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the header still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 291 (vm) is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 291: vm
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel Vm) {
        // Sets bit 0x2, which makes every live-model mask reread the new view model's live model
        // and makes the 0x1002 mask pass the view model to the header.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that its vm changed before the rebind is
        // requested.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the header observe lifecycle-aware data under the same owner
        // as this binding.
        mboundView101.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, registered at updateRegistration(0, ...) in
        // executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationModel) object, fieldId);
        }
        return false;
    }
    // Maps a changed property id of the live model to its dirty flag bit
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationModel VmLiveModel, int fieldId) {
        // Field id 0 marks the whole live model as changed (bit 0x1); every per-property mask in
        // executeBindings includes 0x1, so all live-model views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    // Each id maps to a single bit; for example id 166 sets 0x4, which only the
                    // mode-type masks 0x100f and 0x1007 include, so a change there refreshes
                    // mode-dependent visibility and checked state and leaves the text fields
                    // alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unrecognised field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing under the lock means a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value below keeps its default (null, false, 0) when vm or its live model is null,
        // so the views are cleared rather than left stale.
        ExperimentOperationViewModel vm = mVm;
        ExperimentOperationModel vmLiveModel = null;
        java.lang.String meltingCurveText = null;
        int imglvVisibility = 0;
        int mboundView15Visibility = 0;
        java.lang.String vmLiveModelRunCycle = null;
        boolean vmLiveModelHasMeltResult = false;
        int meltingCurveVisibility = 0;
        boolean vmLiveModelModeTypeIsZero = false;
        int mboundView8Visibility = 0;
        boolean vmLiveModelBtnPluseCycleEnabled = false;
        java.lang.String vmLiveModelEndTime = null;
        int mboundView18Visibility = 0;
        int mboundView20Visibility = 0;
        java.lang.String vmLiveModelStartTime = null;
        int fluorescenceVisibility = 0;
        java.lang.String vmLiveModelLeaveRunSeconds = null;
        boolean vmLiveModelBtnMinusCycleEnabled = false;

        // 0x1fff covers every bit that setVm, invalidateAll and onChangeVmLiveModel can set, so
        // any pending change goes through the read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if (vm != null) {
                // read vm.liveModel
                vmLiveModel = vm.getLiveModel();
            }
            // Switches the observed field 0 to the current live model (null when there is no view
            // model), so later property changes of that object reach onFieldChange.
            updateRegistration(0, vmLiveModel);

            // Label choice: with isMeltCurve true the meltingCurve radio button shows the
            // MeltingCurve string, otherwise the AmplificationCurve string.
            if ((dirtyFlags & 0x1013L) != 0) {
                boolean vmLiveModelIsMeltCurve = false;
                if (vmLiveModel != null) {
                    // read vm.liveModel.isMeltCurve
                    vmLiveModelIsMeltCurve = vmLiveModel.getIsMeltCurve();
                }
                if ((dirtyFlags & 0x1013L) != 0) {
                    if(vmLiveModelIsMeltCurve) {
                            // Bits above 0x1000 are set only on this local copy to record which
                            // branch was taken; only 0x400000 (mode type 0) is tested again below.
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    meltingCurveText = ((vmLiveModelIsMeltCurve) ? (meltingCurve.getResources().getString(R.string.MeltingCurve)) : (meltingCurve.getResources().getString(R.string.AmplificationCurve)));
            }

            // Mask 0x100f includes the hasMeltResult bit 0x8 as well as the mode bit 0x4, because
            // the checked state of the curve buttons depends on both.
            if ((dirtyFlags & 0x100fL) != 0) {
                int vmLiveModelModeType = 0;
                if (vmLiveModel != null) {
                    // read vm.liveModel.getModeType()
                    vmLiveModelModeType = vmLiveModel.getModeType();
                }
                    // read vm.liveModel.modeType == 0
                    vmLiveModelModeTypeIsZero = (vmLiveModelModeType == 0);
                if ((dirtyFlags & 0x100fL) != 0) {
                    // Mode type 0 sets 0x400000, which later enables the fluorescence
                    // checked-state calculation.
                    if(vmLiveModelModeTypeIsZero) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1007L) != 0) {
                    if(vmLiveModelModeTypeIsZero) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x1007L) != 0) {
                    // Exactly one of mboundView8, imglv and mboundView15 is visible, for mode
                    // types 0, 1 and 2 respectively; a mode of 3 hides all three.
                    mboundView8Visibility = ((vmLiveModelModeTypeIsZero) ? (View.VISIBLE) : (View.GONE));

                    // read vm.liveModel.modeType == 1
                    boolean vmLiveModelModeTypeIsOne = (vmLiveModelModeType == 1);
                    // read vm.liveModel.modeType == 2
                    boolean vmLiveModelModeTypeIsTwo = (vmLiveModelModeType == 2);
                    if ((dirtyFlags & 0x1007L) != 0) {
                        if(vmLiveModelModeTypeIsOne) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1007L) != 0) {
                        if(vmLiveModelModeTypeIsTwo) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    imglvVisibility = ((vmLiveModelModeTypeIsOne) ? (View.VISIBLE) : (View.GONE));
                    mboundView15Visibility = ((vmLiveModelModeTypeIsTwo) ? (View.VISIBLE) : (View.GONE));
                }
            }

            // Each simple property is read only when its own bit, 0x1, 0x2 or 0x1000 is set, for
            // example runCycle under 0x1083 with bit 0x80.
            if ((dirtyFlags & 0x1083L) != 0) {
                if (vmLiveModel != null) {
                    // read vm.liveModel.runCycle
                    vmLiveModelRunCycle = vmLiveModel.getRunCycle();
                }
            }

            // Enabled flags for the cycle plus (0x200) and minus (0x400) buttons, later passed to
            // setOnClick.
            if ((dirtyFlags & 0x1203L) != 0) {
                if (vmLiveModel != null) {
                    // read vm.liveModel.btnPluseCycleEnabled
                    vmLiveModelBtnPluseCycleEnabled = vmLiveModel.isBtnPluseCycleEnabled();
                }
            }

            if ((dirtyFlags & 0x1103L) != 0) {
                if (vmLiveModel != null) {
                    // read vm.liveModel.endTime
                    vmLiveModelEndTime = vmLiveModel.getEndTime();
                }
            }
            // Running state (bit 0x800) shows mboundView20 and hides mboundView18, and shows
            // mboundView18 and hides mboundView20 when not running, so one of the two is always
            // visible.
            if ((dirtyFlags & 0x1803L) != 0) {
                boolean vmLiveModelIsRunning = false;
                    if (vmLiveModel != null) {
                        // read vm.liveModel.isRunning
                        vmLiveModelIsRunning = vmLiveModel.getIsRunning();
                    }
                if ((dirtyFlags & 0x1803L) != 0) {
                    if(vmLiveModelIsRunning) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read vm.liveModel.isRunning? View.GONE : View.VISIBLE
                    mboundView18Visibility = ((vmLiveModelIsRunning) ? (View.GONE) : (View.VISIBLE));

                    // read vm.liveModel.isRunning? View.VISIBLE : View.GONE
                    mboundView20Visibility = ((vmLiveModelIsRunning) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x1023L) != 0) {
                if (vmLiveModel != null) {
                    // read vm.liveModel.startTime
                    vmLiveModelStartTime = vmLiveModel.getStartTime();
                }
            }
            // hasMeltResult (bit 0x8) shows meltingCurve and hides fluorescence when true, and
            // does the reverse when false.
            if ((dirtyFlags & 0x100bL) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.hasMeltResult
                        vmLiveModelHasMeltResult = vmLiveModel.getHasMeltResult();
                    }
                if ((dirtyFlags & 0x100bL) != 0) {
                    if(vmLiveModelHasMeltResult) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read vm.liveModel.hasMeltResult? View.GONE : View.VISIBLE
                    fluorescenceVisibility = ((vmLiveModelHasMeltResult) ? (View.GONE) : (View.VISIBLE));

                    // read vm.liveModel.hasMeltResult? View.VISIBLE : View.GONE
                    meltingCurveVisibility = ((vmLiveModelHasMeltResult) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x1043L) != 0) {
                if (vmLiveModel != null) {
                    // read vm.liveModel.leaveRunSeconds
                    vmLiveModelLeaveRunSeconds = vmLiveModel.getLeaveRunSeconds();
                }
            }

            if ((dirtyFlags & 0x1403L) != 0) {
                if (vmLiveModel != null) {
                    // read vm.liveModel.btnMinusCycleEnabled
                    vmLiveModelBtnMinusCycleEnabled = vmLiveModel.isBtnMinusCycleEnabled();
                }
            }
        }
        // Fluorescence is checked only in mode type 0 when there is no melt result; it stays false
        // in all other cases.
        boolean fluorescenceChecked = false;
        // Entered when mode type is 0; it reads hasMeltResult again because a pass triggered only
        // by bit 0x4 skipped the 0x100b read above, and without it the checked state would use a
        // stale false.
        if ((dirtyFlags & 0x10400000L) != 0) {
                if (vmLiveModel != null) {
                    // read vm.liveModel.hasMeltResult
                    vmLiveModelHasMeltResult = vmLiveModel.getHasMeltResult();
                }
            if ((dirtyFlags & 0x100bL) != 0) {
                if(vmLiveModelHasMeltResult) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                }
            }

            // Example: mode 0 and hasMeltResult false give fluorescenceChecked true; hasMeltResult
            // true gives false.
            if ((dirtyFlags & 0x400000L) != 0) {
                // read !vm.liveModel.hasMeltResult
                fluorescenceChecked = !vmLiveModelHasMeltResult;
            }
        }
        // the curve radio buttons are only checked in mode type 0
        boolean meltingCurveChecked = false;
        // Example: mode 0 with a melt result checks meltingCurve and unchecks fluorescence; mode 1
        // unchecks both whatever the melt result.
        if ((dirtyFlags & 0x100fL) != 0) {
            if (!vmLiveModelModeTypeIsZero) {
                fluorescenceChecked = false;
            }
            meltingCurveChecked = ((vmLiveModelModeTypeIsZero) ? (vmLiveModelHasMeltResult) : (false));
        }
        else {
            fluorescenceChecked = false;
        }

        // Checked state, visibility and listeners are written only under their masks, so an
        // unrelated change such as a new run cycle does not touch these views.
        if ((dirtyFlags & 0x100fL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.fluorescence, fluorescenceChecked);
            CompoundButtonBindingAdapter.setChecked(this.meltingCurve, meltingCurveChecked);
        }
        if ((dirtyFlags & 0x100bL) != 0) {
            this.fluorescence.setVisibility(fluorescenceVisibility);
            this.meltingCurve.setVisibility(meltingCurveVisibility);
        }
        if ((dirtyFlags & 0x1007L) != 0) {
            this.imglv.setVisibility(imglvVisibility);
            this.mboundView15.setVisibility(mboundView15Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        // Listeners and text watchers are attached only on a full rebind (bit 0x1000), which
        // happens once after the constructor and again after any later invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.lineChart.setOnLongClickListener(mCallback195);
            // The radio group gets only the checked-change callback; the second listener slot is
            // null.
            RadioGroupBindingAdapter.setListeners(this.mboundView1, mCallback194, null);
            this.mboundView11.setOnClickListener(mCallback196);
            this.mboundView12.setOnClickListener(mCallback197);
            this.mboundView13.setOnClickListener(mCallback198);
            this.mboundView19.setOnClickListener(mCallback201);
            this.mboundView21.setOnClickListener(mCallback202);
            // Each text watcher reports edits through the matching inverse listener, which writes
            // the text back into the live model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // The header is handed the view model only when it changes or on a full rebind; the
        // header's own bindings run at the end of this method.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.mboundView101.setVm(vm);
        }
        if ((dirtyFlags & 0x1203L) != 0) {
            // Passes the listener together with the enabled flag, which sets whether the
            // plus-cycle button is clickable; with no live model the flag stays false.
            ViewBindingAdapter.setOnClick(this.mboundView16, mCallback199, vmLiveModelBtnPluseCycleEnabled);
        }
        if ((dirtyFlags & 0x1403L) != 0) {
            // Same as the plus button, for the minus-cycle button with its own enabled flag.
            ViewBindingAdapter.setOnClick(this.mboundView17, mCallback200, vmLiveModelBtnMinusCycleEnabled);
        }
        if ((dirtyFlags & 0x1803L) != 0) {
            this.mboundView18.setVisibility(mboundView18Visibility);
            this.mboundView20.setVisibility(mboundView20Visibility);
        }
        if ((dirtyFlags & 0x1023L) != 0) {

            // TextViewBindingAdapter.setText does not reset text that already matches, so a value
            // that came in through the inverse listener is not written back over itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmLiveModelStartTime);
        }
        if ((dirtyFlags & 0x1043L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLiveModelLeaveRunSeconds);
        }
        if ((dirtyFlags & 0x1083L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmLiveModelRunCycle);
        }
        if ((dirtyFlags & 0x1103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmLiveModelEndTime);
        }
        if ((dirtyFlags & 0x1013L) != 0) {

            // Applies the label chosen from isMeltCurve earlier in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meltingCurve, meltingCurveText);
        }
        // Runs the header's pending bindings after this binding's views are updated.
        executeBindingsOn(mboundView101);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each OnClickListener in the constructor; an unknown
        // id does nothing, and a click with no view model is ignored.
        switch(sourceId) {
            // Source 8, set on mboundView19: starts the run.
            case 8: {
                // localize variables for thread safety
                com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel vm1 = mVm;
                if ((vm1) != (null)) {
                    vm1.btnStartRun_Click();
                }
                break;
            }
            // Source 3, set on mboundView11: select-all without an argument.
            case 3: {
                com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel vm1 = mVm;
                if ((vm1) != (null)) {
                    vm1.selectAll();
                }
                break;
            }
            // Source 9, set on mboundView21: stops the run.
            case 9: {
                com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel vm1 = mVm;
                if ((vm1) != (null)) {
                    vm1.btnStopRun_Click();
                }
                break;
            }
            // Sources 4 and 5, on mboundView12 and mboundView13, call selectAll with true and with
            // false.
            case 4: {
                com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel vm1 = mVm;
                if ((vm1) != (null)) {
                    vm1.selectAll(true);
                }
                break;
            }
            case 5: {
                com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel vm1 = mVm;
                if ((vm1) != (null)) {
                    vm1.selectAll(false);
                }
                break;
            }
            // Sources 6 and 7, on mboundView16 and mboundView17, change the run cycle; these
            // buttons are clickable only while their enabled flags are true.
            case 6: {
                com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel vm1 = mVm;
                if ((vm1) != (null)) {
                    vm1.btnPlusCycle_Click();
                }
                break;
            }
            case 7: {
                com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel vm1 = mVm;
                if ((vm1) != (null)) {
                    vm1.btnMinusCycle_Click();
                }
                break;
            }
        }
    }
    /**
     * Only the radio group mboundView1 uses this callback, so the source id is not checked.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // Passes the group and the newly checked id to the view model, which may change the
            // mode type and so trigger the mode masks on the next pass.
            vm.modeTypeChange(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * Long click on lineChart, source id 2.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel vm = mVm;
        // vm.showRawDataWindow(lineChart)
        boolean vmShowRawDataWindowLineChart = false;

        if ((vm) != (null)) {

            // The view model's result decides whether the long click counts as handled.
            vmShowRawDataWindowLineChart = vm.showRawDataWindow(callbackArg_0);
        }
        // With no view model this returns false, so the long click is reported as not handled.
        return vmShowRawDataWindowLineChart;
    }
}
