/*
 * Binds a RunStageViewModel to a stage layout made of a TextView showing the stage type name,
 * three EditTexts for cycle count, step temperature and holding seconds, two LinearLayout sections
 * whose visibility follows the stage type, and the footDrop and runStepTable views held by the
 * base class. Changes reach the views through a bit mask. setRunStageViewModel and the property
 * notifications routed through onFieldChange set bits in mDirtyFlags. executeBindings later takes
 * and clears that mask and refreshes only the views whose bits are set. Typed text flows back into
 * the view model through the three inverse listeners, and clicks on the EditTexts reach
 * _internalCallbackOnClick through numbered callbacks.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

/**
 * Implements the generated OnClickListener.Listener so that the three click callbacks built in the
 * constructor can report back here, each with its own source id.
 */
public class RunStageLayoutBindingImpl extends RunStageLayoutBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so sIncludes stays null and is only passed through to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only runStepTable needs an id lookup; mapBindings stores it in slot 8 of the nine-slot
        // bindings array, and the constructor reads it from there as the base class's
        // runStepTable.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.runStepTable, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Click callbacks created in the constructor; each carries the source id that
     * _internalCallbackOnClick switches on, and all three are attached only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the cycle-count EditText's text changes: the current text is read first, then
        // handed to setCycleCount only if a view model is bound, so edits made while no view model
        // is set are dropped.
        @Override
        public void onChange() {
            // Inverse of runStageViewModel.cycleCount
            //         is runStageViewModel.setCycleCount((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // runStageViewModel
            com.zalmelix.module_app.viewModel.experiment.program.RunStageViewModel runStageViewModel = mRunStageViewModel;
            // runStageViewModel != null
            boolean runStageViewModelJavaLangObjectNull = false;



            runStageViewModelJavaLangObjectNull = (runStageViewModel) != (null);
            if (runStageViewModelJavaLangObjectNull) {




                runStageViewModel.setCycleCount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the step-temperature EditText, feeding its text into setStepTemp when a
        // view model is bound.
        @Override
        public void onChange() {
            // Inverse of runStageViewModel.stepTemp
            //         is runStageViewModel.setStepTemp((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // runStageViewModel
            com.zalmelix.module_app.viewModel.experiment.program.RunStageViewModel runStageViewModel = mRunStageViewModel;
            // runStageViewModel != null
            boolean runStageViewModelJavaLangObjectNull = false;



            runStageViewModelJavaLangObjectNull = (runStageViewModel) != (null);
            if (runStageViewModelJavaLangObjectNull) {




                runStageViewModel.setStepTemp(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the holding-seconds EditText, feeding its text into
        // setStepHoldingSeconds when a view model is bound.
        @Override
        public void onChange() {
            // Inverse of runStageViewModel.stepHoldingSeconds
            //         is runStageViewModel.setStepHoldingSeconds((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // runStageViewModel
            com.zalmelix.module_app.viewModel.experiment.program.RunStageViewModel runStageViewModel = mRunStageViewModel;
            // runStageViewModel != null
            boolean runStageViewModelJavaLangObjectNull = false;



            runStageViewModelJavaLangObjectNull = (runStageViewModel) != (null);
            if (runStageViewModelJavaLangObjectNull) {




                runStageViewModel.setStepHoldingSeconds(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;

    /**
     * Pending-change mask, starting with all bits set. Bit 0x1 stands for the view model itself;
     * 0x2, 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80 stand for the type name, type, cycle count,
     * editable, step temperature, stepTempStat and holding seconds; 0x100 stands for a full
     * invalidation. Higher bits appear only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public RunStageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the nine views of the inflated layout into an array indexed by
        // slot, using sViewsWithIds for the one view found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RunStageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the view model, as local field 0, is observed; slots
        // 5 and 8 become the base class's footDrop and runStepTable.
        super(bindingComponent, root, 1
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[5]
            , (com.zalmelix.module_app.custom.CustomRunStepTable) bindings[8]
            );
        // Each captured view has its tag cleared once it is stored in its field.
        this.footDrop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback239 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        // The integer given to each callback is the source id used in _internalCallbackOnClick: 1
        // for the cycle-count field, 2 for step temperature and 3 for holding seconds, matching
        // the views they are attached to in executeBindings.
        mCallback237 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback238 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        // Runs last because the full pass it schedules attaches the callbacks created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than adding to it: 0x100 is part of every mask tested
                // in executeBindings, so this bit alone makes every view refresh and every
                // listener get reattached.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 213 is accepted, the same id announced by setRunStageViewModel; any
        // other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (213 == variableId) {
            setRunStageViewModel((com.zalmelix.module_app.viewModel.experiment.program.RunStageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRunStageViewModel(@Nullable com.zalmelix.module_app.viewModel.experiment.program.RunStageViewModel RunStageViewModel) {
        // Registers this binding as observer of the new view model under local field 0, so the
        // model's property notifications arrive in onFieldChange.
        updateRegistration(0, RunStageViewModel);
        this.mRunStageViewModel = RunStageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change under id 213, then schedules a pass in which bit 0x1
        // rereads every value from the new model.
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRunStageViewModel((com.zalmelix.module_app.viewModel.experiment.program.RunStageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRunStageViewModel(com.zalmelix.module_app.viewModel.experiment.program.RunStageViewModel RunStageViewModel, int fieldId) {
        // Maps each property id reported by the view model to one dirty bit and returns true so a
        // rebind follows; unknown ids mark nothing and return false. Id 0 means all properties
        // changed and sets 0x1, which every value-reading mask includes. For example, id 57 sets
        // 0x8, which the 0x109 tests use to reread cycleCount and refresh the cycle-count
        // EditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 262) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so changes that arrive during this pass set
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // runStageViewModel.stepTemp
        java.lang.String runStageViewModelStepTemp = null;
        // runStageViewModel.editable
        boolean runStageViewModelEditable = false;
        // runStageViewModel.runStageTypeNm
        java.lang.String runStageViewModelRunStageTypeNm = null;
        // localize variables for thread safety
        com.zalmelix.module_app.viewModel.experiment.program.RunStageViewModel runStageViewModel = mRunStageViewModel;
        // runStageViewModel.stepTempStat
        boolean runStageViewModelStepTempStat = false;
        // runStageViewModel.stepHoldingSeconds
        java.lang.String runStageViewModelStepHoldingSeconds = null;
        // runStageViewModel.cycleCount
        java.lang.String runStageViewModelCycleCount = null;
        // runStageViewModel.runStageType
        int runStageViewModelRunStageType = 0;
        // runStageViewModel.runStageType  ==  1
        boolean runStageViewModelRunStageTypeEq1 = false;
        // runStageViewModel.runStageType  ==  3
        boolean runStageViewModelRunStageTypeEq3 = false;

        int runStageViewModelRunStageTypeEq1Int0mboundView2AndroidViewViewGONEInt8 = 0;
        int runStageViewModelRunStageTypeEq3Int0mboundView4AndroidViewViewGONEInt8 = 0;

        // Bits 0x1 to 0x100 gate every read from the view model. When none is set, no view update
        // below runs either, because every update mask also lies within these bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (((dirtyFlags & 0x121L) != 0)) {

                    if (runStageViewModel != null) {
                        // read runStageViewModel.stepTemp
                        runStageViewModelStepTemp = runStageViewModel.getStepTemp();
                    }
            }
            // read runStageViewModel.editable
            runStageViewModelEditable = ((dirtyFlags & 0x151L) != 0 && runStageViewModel != null) ? runStageViewModel.isEditable() : false;
            // editable is read for mask 0x151 (model, editable, stepTempStat or full). The outcome
            // is recorded as local bit 0x4000 when true or 0x2000 when false, and 0x4000 later
            // decides whether stepTempStat is read at all.
            if ((dirtyFlags & 0x151L) != 0) {
                if(runStageViewModelEditable) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            if (((dirtyFlags & 0x103L) != 0)) {

                    if (runStageViewModel != null) {
                        // read runStageViewModel.runStageTypeNm
                        runStageViewModelRunStageTypeNm = runStageViewModel.getRunStageTypeNm();
                    }
            }
            if (((dirtyFlags & 0x109L) != 0)) {

                    if (runStageViewModel != null) {
                        // read runStageViewModel.cycleCount
                        runStageViewModelCycleCount = runStageViewModel.getCycleCount();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (runStageViewModel != null) {
                        // read runStageViewModel.stepHoldingSeconds
                        runStageViewModelStepHoldingSeconds = runStageViewModel.getStepHoldingSeconds();
                    }
            }
            // runStageType is read once and compared with 1 and 3; with no view model it stays 0,
            // so both comparisons are false and both sections are hidden.
            if ((dirtyFlags & 0x105L) != 0) {
                    if (runStageViewModel != null) {
                        // read runStageViewModel.runStageType
                        runStageViewModelRunStageType = runStageViewModel.getRunStageType();
                    }


                    // read runStageViewModel.runStageType  ==  1
                    runStageViewModelRunStageTypeEq1 = (runStageViewModelRunStageType) == (1);
                    // read runStageViewModel.runStageType  ==  3
                    runStageViewModelRunStageTypeEq3 = (runStageViewModelRunStageType) == (3);

                if((dirtyFlags & 0x105L) != 0) {
                    if(runStageViewModelRunStageTypeEq1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x105L) != 0) {
                    if(runStageViewModelRunStageTypeEq3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read runStageViewModel.runStageType  ==  1 ? View.VISIBLE : View.GONE
                    runStageViewModelRunStageTypeEq1Int0mboundView2AndroidViewViewGONEInt8 = ((runStageViewModelRunStageTypeEq1) ? (0) : (8));
                    // read runStageViewModel.runStageType  ==  3 ? View.VISIBLE : View.GONE
                    runStageViewModelRunStageTypeEq3Int0mboundView4AndroidViewViewGONEInt8 = ((runStageViewModelRunStageTypeEq3) ? (0) : (8));
            }
        }
            // read runStageViewModel.stepTempStat
            runStageViewModelStepTempStat = ((dirtyFlags & 0x4000L) != 0 && runStageViewModel != null) ? runStageViewModel.isStepTempStat() : false;

        // stepTempStat counts only when editable is true, so the step fields can be enabled only
        // in an editable stage. For example, with editable false and stepTempStat true the result
        // is false, and the read above was skipped because 0x4000 was not set.
        if ((dirtyFlags & 0x151L) != 0) {

                // read runStageViewModel.editable ? runStageViewModel.stepTempStat : false
                runStageViewModelStepTempStat = runStageViewModelEditable ? runStageViewModelStepTempStat : false;
        }

        // Mask 0x111 covers changes to the model or to editable, or a full pass; footDrop and the
        // cycle-count EditText follow editable directly, without stepTempStat.
        if ((dirtyFlags & 0x111L) != 0) {

            this.footDrop.setEnabled(runStageViewModelEditable);
            this.mboundView3.setEnabled(runStageViewModelEditable);
        }
        // The name TextView is refreshed only for 0x103: a new model, a changed type name or a
        // full pass.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, runStageViewModelRunStageTypeNm);
        }
        // 0 is View.VISIBLE and 8 is View.GONE. For runStageType 3, mboundView2 gets 8 and
        // mboundView4 gets 0; for 1 it is the reverse; any other value hides both.
        if ((dirtyFlags & 0x105L) != 0) {

            this.mboundView2.setVisibility(runStageViewModelRunStageTypeEq1Int0mboundView2AndroidViewViewGONEInt8);
            this.mboundView4.setVisibility(runStageViewModelRunStageTypeEq3Int0mboundView4AndroidViewViewGONEInt8);
        }
        // The adapter leaves the text untouched when it already matches, so the value just written
        // back by the inverse listener does not replace what the user is typing.
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, runStageViewModelCycleCount);
        }
        // Listeners are attached only on a full invalidation (0x100), which the constructor's
        // invalidateAll guarantees for the first pass; property changes never reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            // Each EditText gets its click callback and a text watcher whose only active hook is
            // the matching inverse listener, so typed text reaches the corresponding view-model
            // setter.
            this.mboundView3.setOnClickListener(mCallback237);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback238);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback239);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, runStageViewModelStepTemp);
        }
        // Both step fields share the combined editable-and-stepTempStat result computed above,
        // rather than following editable alone.
        if ((dirtyFlags & 0x151L) != 0) {

            this.mboundView6.setEnabled(runStageViewModelStepTempStat);
            this.mboundView7.setEnabled(runStageViewModelStepTempStat);
        }
        // Mask 0x181 covers a new model, a holding-seconds change or a full pass.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, runStageViewModelStepHoldingSeconds);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalmelix.module_app.viewModel.experiment.program.RunStageViewModel runStageViewModel = mRunStageViewModel;
        // runStageViewModel != null
        boolean runStageViewModelJavaLangObjectNull = false;
        // runStageViewModel != null
        boolean runStageViewModelJavaLangObjectNull1 = false;



        // sourceId is the number given to each generated OnClickListener in the constructor. Every
        // branch calls the view model only when one is bound, so clicks made while no view model
        // is set do nothing.
        switch(sourceId) {
            // Source 3, the holding-seconds field, is passed with the clicked view to onTimeClick.
            case 3: {
                // runStageViewModel != null
                runStageViewModelJavaLangObjectNull1 = (runStageViewModel) != (null);
                if (runStageViewModelJavaLangObjectNull1) {

                    // runStageViewModel.onTimeClick(callbackArg_0)
                    runStageViewModel.onTimeClick(callbackArg_0);
                }
                break;
            }
            // Source 1 here and source 2 below, the cycle-count and step-temperature fields, both
            // go to onNumberClick with the clicked view.
            case 1: {
                // runStageViewModel != null
                runStageViewModelJavaLangObjectNull = (runStageViewModel) != (null);
                if (runStageViewModelJavaLangObjectNull) {

                    // runStageViewModel.onNumberClick(callbackArg_0)
                    runStageViewModel.onNumberClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // runStageViewModel != null
                runStageViewModelJavaLangObjectNull1 = (runStageViewModel) != (null);
                if (runStageViewModelJavaLangObjectNull1) {

                    // runStageViewModel.onNumberClick(callbackArg_0)
                    runStageViewModel.onNumberClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
