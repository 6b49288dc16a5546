/*
 * Keeps the views of one run step row in step with a RunStepViewModel and sends user edits back to
 * it. Observable property changes on the view model each set one bit in mDirtyFlags through
 * onFieldChange. requestRebind later runs executeBindings, which takes and clears those bits and
 * updates only the views whose mask matches. The ramp rate and holding time fields write their
 * text back through inverse listeners. Clicks and the temperature field's after-text events go
 * through numbered callback objects into _internalCallbackOnClick and
 * _internalCallbackAfterTextChanged, which read the current view model when the event fires. The
 * constructor must end with invalidateAll so the first pass sets every view and attaches every
 * listener.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ViewBindingAdapter;

public class RunStepLayoutBindingImpl extends RunStepLayoutBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener, com.zalmelix.module_app.generated.callback.AfterTextChanged.Listener {

    /**
     * Both are null because the layout has no included layouts and no views reached only by id, so
     * mapBindings finds all eight views through their binding tags.
     */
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
    /**
     * Line drawn from startTemp at its start to targetTemp at its end, set by the 0x205 and 0x209
     * blocks of executeBindings.
     */
    @NonNull
    private final com.zalmelix.module_app.custom.CustomRateLine mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Line held flat at targetTemp, since its start Y and end Y both take that same value.
     */
    @NonNull
    private final com.zalmelix.module_app.custom.CustomDragLine mboundView3;
    /**
     * Holding time field, two-way bound to holdingSecondsStr and shown unless the stage type is 4.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Enabled along with editable and shown only for stage type 4; no text or listener is bound to
     * it here.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    /**
     * The callback fields carry source ids 1 to 4, which the _internalCallback methods switch on:
     * 1 is a ramp rate field click, 2 is a temperature field after-text event, 3 is a temperature
     * field click and 4 is a holding time field click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback145;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in mboundView2 once setTextWatcher has attached this
        // listener, and copies the field's text into setRampRate; with no view model the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.rampRate
            //         is viewModel.setRampRate((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalmelix.module_app.viewModel.experiment.program.RunStepViewModel viewModel = mRunStepViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.setRampRate((java.lang.String) callbackArg_0)
                viewModel.setRampRate(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Follows the ramp rate listener's pattern, but for the holding time field and
     * setHoldingSecondsStr.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.holdingSecondsStr
            //         is viewModel.setHoldingSecondsStr((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalmelix.module_app.viewModel.experiment.program.RunStepViewModel viewModel = mRunStepViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.setHoldingSecondsStr((java.lang.String) callbackArg_0)
                viewModel.setHoldingSecondsStr(((java.lang.String) callbackArg_0));
            }
        }
    };

    // Multiple Variable views
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns an eight-slot array indexed by each view's binding
     * position, which the private constructor then unpacks.
     */
    public RunStepLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RunStepLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the view model; slots 5 and 4 go
        // to the base class as the public scanImg and tempEditText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalmelix.module_app.custom.CustomRateLine) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zalmelix.module_app.custom.CustomDragLine) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.scanImg.setTag(null);
        this.tempEditText.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback146 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback144 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback145 = new com.zalmelix.module_app.generated.callback.AfterTextChanged(this, 2);
        // Sets the full-refresh bit and schedules the first executeBindings, which is the only
        // pass that attaches the click and text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so the field's starting value of -1L is
                // replaced; bit 0x200 alone matches every mask in executeBindings, so every view
                // refreshes.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // runStepViewModel
        if (214 == variableId) {
            setRunStepViewModel((com.zalmelix.module_app.viewModel.experiment.program.RunStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRunStepViewModel(@Nullable com.zalmelix.module_app.viewModel.experiment.program.RunStepViewModel RunStepViewModel) {
        // Moves observer slot 0 to the new view model, so its later property notifications arrive
        // in onFieldChange.
        updateRegistration(0, RunStepViewModel);
        this.mRunStepViewModel = RunStepViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every per-property mask, so a new view model refreshes every
            // bound value without rewiring listeners, which read mRunStepViewModel only when
            // events fire.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that runStepViewModel changed, then schedules a
        // rebind.
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRunStepViewModel((com.zalmelix.module_app.viewModel.experiment.program.RunStepViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRunStepViewModel(com.zalmelix.module_app.viewModel.experiment.program.RunStepViewModel RunStepViewModel, int fieldId) {
        // Returning true asks for a rebind. fieldId 0 means all properties changed and reuses the
        // view model bit, while unknown ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // bgDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 259) {
            // startTemp
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 269) {
            // targetTemp
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 195) {
            // rampRate
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 84) {
            // editable
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 211) {
            // runStageType
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 219) {
            // scanDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 114) {
            // holdingSecondsStr
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // while views are updating sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null. For example, targetTemp stays 0f, so
        // tempEditText shows String.valueOf(0f), which is "0.0", and stage type 0 is not 4, so the
        // holding field and scan image stay visible.
        boolean editable = false;
        java.lang.String viewModelRampRate = null;
        com.zalmelix.module_app.viewModel.experiment.program.RunStepViewModel viewModel = mRunStepViewModel;
        float viewModelStartTemp = 0f;
        java.lang.String viewModelHoldingSecondsStr = null;
        float viewModelTargetTemp = 0f;
        int viewModelRunStageType = 0;
        android.graphics.drawable.Drawable viewModelBgDrawable = null;
        android.graphics.drawable.Drawable viewModelScanDrawable = null;
        boolean viewModelRunStageTypeInt4 = false;
        java.lang.String stringGetTargetTempViewModelGetTargetTemp = null;

        // 0x3ff covers bits 0x1 to 0x200. Each block below tests its property bit plus 0x1 and
        // 0x200, so 0x281 is scanDrawable plus the view model bit plus the full-refresh bit.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanDrawable
                        viewModelScanDrawable = viewModel.getScanDrawable();
                    }
            }

            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editable
                        editable = viewModel.isEditable();
                    }
            }

            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bgDrawable
                        viewModelBgDrawable = viewModel.getBgDrawable();
                    }
            }

            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTemp
                        viewModelStartTemp = viewModel.getStartTemp();
                    }
            }

            // Example: a targetTemp change alone gives dirtyFlags 0x8, which matches only 0x209,
            // so both lines and tempEditText update while the other views keep their values; a
            // target of 95.0f shows as "95.0".
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetTemp
                        viewModelTargetTemp = viewModel.getTargetTemp();
                    }

                    // read String.valueOf(viewModel.getTargetTemp())
                    stringGetTargetTempViewModelGetTargetTemp = java.lang.String.valueOf(viewModelTargetTemp);
            }

            if ((dirtyFlags & 0x241L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRunStageType()
                    viewModelRunStageType = viewModel.getRunStageType();
                }

                // stage type 4 hides the holding time and scan views and shows mboundView7 instead
                viewModelRunStageTypeInt4 = (viewModelRunStageType) == (4);
                if((dirtyFlags & 0x241L) != 0) {
                    if(viewModelRunStageTypeInt4) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rampRate
                        viewModelRampRate = viewModel.getRampRate();
                    }
            }

            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holdingSecondsStr
                        viewModelHoldingSecondsStr = viewModel.getHoldingSecondsStr();
                    }
            }
        }
        // Values are read above and written below, so each is fetched once even when several views
        // use it, as targetTemp is for four settings.
        if ((dirtyFlags & 0x281L) != 0) {
            ViewBindingAdapter.setBackground(this.scanImg, viewModelScanDrawable);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, viewModelBgDrawable);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.mboundView1.setLineStartY(viewModelStartTemp);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.mboundView1.setLineEndY(viewModelTargetTemp);
            this.mboundView3.setLineStartY(viewModelTargetTemp);
            this.mboundView3.setLineEndY(viewModelTargetTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempEditText, stringGetTargetTempViewModelGetTargetTemp);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.mboundView6.setVisibility(viewModelRunStageTypeInt4 ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView7.setVisibility(viewModelRunStageTypeInt4 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.scanImg.setVisibility(viewModelRunStageTypeInt4 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the view already holds equal
            // text, which stops the watcher's call to setRampRate from echoing the same value back
            // and forth.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRampRate);
        }
        // Only the full-refresh bit attaches listeners, because the callback objects never change
        // and read the view model at event time.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView2.setOnClickListener(mCallback144);
            // The inverse listener is attached as the after-change hook, so every edit in the ramp
            // rate field reaches setRampRate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback147);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.tempEditText.setOnClickListener(mCallback146);
            // tempEditText gets no inverse listener; its text flows one way from targetTemp, and
            // edits reach the view model only through onAfterTextChanged via callback id 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tempEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback145
            , (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // One editable flag enables or disables every input on the row together; the two line
            // views are not affected.
            this.mboundView2.setEnabled(editable);
            this.mboundView6.setEnabled(editable);
            this.mboundView7.setEnabled(editable);
            this.scanImg.setEnabled(editable);
            this.tempEditText.setEnabled(editable);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelHoldingSecondsStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalmelix.module_app.viewModel.experiment.program.RunStepViewModel viewModel = mRunStepViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Ids 1 and 3 both pass the clicked view to onNumberClick, so the view model can tell the
        // ramp rate field from the temperature field by that view; an id other than 1, 3 or 4 does
        // nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onNumberClick(view)
                    viewModel.onNumberClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onNumberClick(view)
                    viewModel.onNumberClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onTimeClick(view)
                    viewModel.onTimeClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * sourceId goes unchecked because id 2, from tempEditText, is the only after-text callback;
     * with a null view model the event is dropped.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalmelix.module_app.viewModel.experiment.program.RunStepViewModel viewModel = mRunStepViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.onAfterTextChanged(s)
            viewModel.onAfterTextChanged(callbackArg_0);
        }
    }
}
