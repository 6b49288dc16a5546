/*
 * Binds the senior settings dialog layout to a SeniorSettingViewModel. Four EditTexts show the
 * extBeginCycle, tempChangeVal, timeChangeVal and rampRate strings of the view model's live model
 * and write edits back to it, and seven click listeners route taps to confirm, cancel or
 * onNumberClick. Changes to the view model, or to observed fields of its live model, set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and touches only
 * the views whose masks they hit. Every path checks for a null vm or live model before using it.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.generated.callback.OnClickListener;
import com.zalmelix.module_app.viewModel.experiment.program.SeniorSettingModel;
import com.zalmelix.module_app.viewModel.experiment.program.SeniorSettingViewModel;

/**
 * Also receives the numbered OnClickListener callbacks: each listener made in the constructor
 * carries a source id, and _internalCallbackOnClick switches on that id.
 */
public class SeniorDialogBindingImpl extends SeniorDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array; indices
     * 8 to 11 match the casts passed to the superclass constructor for title, spline, spinnerTemp
     * and spinnerTime.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.spline, 9);
        sViewsWithIds.put(R.id.spinner_temp, 10);
        sViewsWithIds.put(R.id.spinner_time, 11);
    }

    /**
     * Root view and the bound views at slots 0 to 5; only this class sets their text and
     * listeners.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    /**
     * Each listener below holds the source id given in the constructor, 1 to 7, and that id alone
     * decides which view model method _internalCallbackOnClick calls.
     */
    @NonNull
    private final View.OnClickListener mCallback89;
    @NonNull
    private final View.OnClickListener mCallback87;
    @NonNull
    private final View.OnClickListener mCallback86;
    @NonNull
    private final View.OnClickListener mCallback84;
    @NonNull
    private final View.OnClickListener mCallback90;
    @NonNull
    private final View.OnClickListener mCallback88;
    @NonNull
    private final View.OnClickListener mCallback85;
    /**
     * Inverse side of the two-way binding for mboundView2: after the user edits it, its current
     * text is pushed into setExtBeginCycle. If mVm or its live model is null at that moment, the
     * edit is dropped and the model keeps its old value.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.liveModel.extBeginCycle()
            //         is viewModel.liveModel.setExtBeginCycle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.liveModel
            SeniorSettingModel viewModelLiveModel = null;
            // viewModel
            SeniorSettingViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.liveModel != null
            boolean viewModelLiveModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLiveModel = viewModel.getLiveModel();

                viewModelLiveModelJavaLangObjectNull = (viewModelLiveModel) != (null);
                if (viewModelLiveModelJavaLangObjectNull) {




                    viewModelLiveModel.setExtBeginCycle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the listener above, for mboundView3, writing the text into setTempChangeVal.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.liveModel.tempChangeVal()
            //         is viewModel.liveModel.setTempChangeVal((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.liveModel
            SeniorSettingModel viewModelLiveModel = null;
            // viewModel
            SeniorSettingViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.liveModel != null
            boolean viewModelLiveModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLiveModel = viewModel.getLiveModel();

                viewModelLiveModelJavaLangObjectNull = (viewModelLiveModel) != (null);
                if (viewModelLiveModelJavaLangObjectNull) {




                    viewModelLiveModel.setTempChangeVal(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView4, writing the text into setTimeChangeVal.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.liveModel.timeChangeVal()
            //         is viewModel.liveModel.setTimeChangeVal((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.liveModel
            SeniorSettingModel viewModelLiveModel = null;
            // viewModel
            SeniorSettingViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.liveModel != null
            boolean viewModelLiveModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLiveModel = viewModel.getLiveModel();

                viewModelLiveModelJavaLangObjectNull = (viewModelLiveModel) != (null);
                if (viewModelLiveModelJavaLangObjectNull) {




                    viewModelLiveModel.setTimeChangeVal(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView5, writing the text into setRampRate.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.liveModel.rampRate()
            //         is viewModel.liveModel.setRampRate((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel.liveModel
            SeniorSettingModel viewModelLiveModel = null;
            // viewModel
            SeniorSettingViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.liveModel != null
            boolean viewModelLiveModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLiveModel = viewModel.getLiveModel();

                viewModelLiveModelJavaLangObjectNull = (viewModelLiveModel) != (null);
                if (viewModelLiveModelJavaLangObjectNull) {




                    viewModelLiveModel.setRampRate(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 the live model reported field id 0, 0x2 vm set, 0x4
     * extBeginCycle, 0x8 tempChangeVal, 0x10 timeChangeVal, 0x20 rampRate, 0x40 full rebind.
     * Starting at -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x40.
     * Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public SeniorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a 12-slot array, indices 0 to 11,
        // which the private constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SeniorDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: slot 0 is the live model, registered in
        // executeBindings and reported back through onFieldChange.
        super(bindingComponent, root, 1
                , (Button) bindings[7]
                , (Button) bindings[6]
                , (Spinner) bindings[10]
                , (Spinner) bindings[11]
                , (android.view.View) bindings[9]
                , (RelativeLayout) bindings[8]
        );
        // Clears the binding tags that mapBindings used to find these views; setRootTag below then
        // records this binding on the root view.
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
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 6);
        mCallback87 = new OnClickListener(this, 4);
        mCallback86 = new OnClickListener(this, 3);
        mCallback84 = new OnClickListener(this, 1);
        mCallback90 = new OnClickListener(this, 7);
        mCallback88 = new OnClickListener(this, 5);
        mCallback85 = new OnClickListener(this, 2);
        // Sets the 0x40 bit and schedules the first executeBindings, which installs all listeners
        // and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 is in every mask tested in executeBindings, so
            // the other bits add nothing while a full rebind is pending.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the vm variable belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        boolean variableSet = true;
        // 291: vm
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.program.SeniorSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.program.SeniorSettingViewModel Vm) {
        // The field is written before the flag, so the next executeBindings reads the new view
        // model. Bit 0x2 is in all four text masks, so a new vm rereads and rewrites every field.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the vm property changed; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the live model, is observed; any other slot returns false and asks
        // for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.program.SeniorSettingModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property change on the live model into a dirty bit. Returning true tells the base
     * class to schedule a rebind, and field ids this layout does not display return false.
     */
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.program.SeniorSettingModel VmLiveModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // extBeginCycle
            case 100: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // tempChangeVal
            case 270: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // timeChangeVal
            case 276: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // rampRate
            case 195: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLiveModelTimeChangeVal = null;
        com.zalmelix.module_app.viewModel.experiment.program.SeniorSettingModel vmLiveModel = null;
        java.lang.String vmLiveModelRampRate = null;
        java.lang.String vmLiveModelExtBeginCycle = null;
        java.lang.String vmLiveModelTempChangeVal = null;
        com.zalmelix.module_app.viewModel.experiment.program.SeniorSettingViewModel vm = mVm;

        // 0x7f covers all seven bits, so any pending work rereads vm.liveModel.
        if ((dirtyFlags & 0x7fL) != 0) {


                // read vm.liveModel
                vmLiveModel = (vm != null) ? vm.getLiveModel() : null;
                // Moves the observer to the current live model, so changes on a replaced model
                // stop reaching onFieldChange; a null model leaves nothing observed in slot 0.
                updateRegistration(0, vmLiveModel);

                // Each getter runs only when its mask hits. Example: a rampRate change sets 0x20;
                // 0x20 & 0x53 is 0, so timeChangeVal is not read, while 0x20 & 0x63 is 0x20, so
                // only getRampRate runs and later only mboundView5 gets new text.
                if ((dirtyFlags & 0x53L) != 0 && vmLiveModel != null) {
                    // read vm.liveModel.timeChangeVal
                    vmLiveModelTimeChangeVal = vmLiveModel.getTimeChangeVal();
                }
                if ((dirtyFlags & 0x63L) != 0 && vmLiveModel != null) {
                    // read vm.liveModel.rampRate
                    vmLiveModelRampRate = vmLiveModel.getRampRate();
                }
                if ((dirtyFlags & 0x47L) != 0 && vmLiveModel != null) {
                    // read vm.liveModel.extBeginCycle
                    vmLiveModelExtBeginCycle = vmLiveModel.getExtBeginCycle();
                }
                if ((dirtyFlags & 0x4bL) != 0 && vmLiveModel != null) {
                    // read vm.liveModel.tempChangeVal
                    vmLiveModelTempChangeVal = vmLiveModel.getTempChangeVal();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are installed only on a full rebind (0x40) and never depend on the current
            // vm, since they read mVm at click time.
            this.mCancelButton.setOnClickListener(mCallback90);
            this.mConfirmButton.setOnClickListener(mCallback89);
            this.mboundView1.setOnClickListener(mCallback84);
            this.mboundView2.setOnClickListener(mCallback85);
            // The text watcher calls the matching inverse listener after each text change, which
            // sends the text back to the live model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback86);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback87);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback88);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
        }
        // Each text mask combines the field's own bit with 0x40, 0x2 and 0x1; for example 0x47 is
        // 0x40 | 0x4 | 0x2 | 0x1. When the live model is null, the string stays null and the field
        // is set from null.
        if ((dirtyFlags & 0x47L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLiveModelExtBeginCycle);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLiveModelTempChangeVal);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmLiveModelTimeChangeVal);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLiveModelRampRate);
        }
    }

    /**
     * Receives every click from the seven listeners. The view model is read at click time, so a
     * click before setVm, or after setVm(null), does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // vm
        com.zalmelix.module_app.viewModel.experiment.program.SeniorSettingViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Source ids follow the wiring in executeBindings: 6 is the confirm button; 7, the cancel
        // button, and 1, the image view, both cancel; 2 to 5 are the four EditTexts, which call
        // onNumberClick.
        switch (sourceId) {
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.confirm();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The clicked EditText itself is the argument, so onNumberClick receives which
                    // of the four fields was tapped.
                    vm.onNumberClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onNumberClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.cancel();
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.cancel();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onNumberClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onNumberClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
