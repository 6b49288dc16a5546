/*
 * Keeps the keypad's text field and the view model's liveModel in step through dirty-flag bits.
 * Setters and change notifications set bits under the object's lock and ask for a rebind;
 * executeBindings later takes and clears the bits, reads vm.getLiveModel() and its input value,
 * and pushes the text into the field. The first pass, marked by the 0x8 bit, also installs the
 * text watcher and the seventeen key click listeners, and every listener routes through one
 * numbered callback into the view model. Typed text flows back through an inverse listener into
 * setInputValue. With no vm or no liveModel, clicks and typing are dropped and the field is given
 * null text.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the keypad to KeypadViewModel: the text field follows liveModel.inputValue both ways, and
 * each key calls the view model with its character. liveModel is observed as local field 0.
 */
public class CustomKeypadBindingImpl extends CustomKeypadBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {
    /**
     * Left null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so no view is looked up by id; every bound view comes from its tag position in
     * the bindings array.
     */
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
     * Keys sit at bindings positions 2 to 18, and the button at position n is given click callback
     * n - 1.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView17;
    @NonNull
    private final android.widget.Button mboundView18;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Like mCallback1 above and the rest below, each listener carries its number as the sourceId
     * that _internalCallbackOnClick switches on; all are built once in the constructor and
     * attached on an 0x8 pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener keypadTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.inputValue
            //         is vm.liveModel.setInputValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keypadText);
            // localize variables for thread safety
            // vm
            com.zalmelix.module_app.viewModel.keypad.KeypadViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.keypad.KeypadModel vmLiveModel = null;
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;

            // Both links are checked, so typing before a vm or liveModel is set is dropped instead
            // of throwing, and the text then lives only in the EditText.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {
                    // If the model then reports field 124, executeBindings writes the same text
                    // back, and the text adapter leaves the field alone when the text is equal, so
                    // no update loop forms.
                    vmLiveModel.setInputValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and returns the 19 tagged views by position, which the private
     * constructor casts and stores.
     */
    public CustomKeypadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CustomKeypadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, one observable slot, used for liveModel; position 1 is the
        // text field, handed to the base class as keypadText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.keypadText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding, so a later bind on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        // Each callback takes this binding and its number; the number, not the button, decides
        // which view model action runs.
        mCallback2 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 15);
        mCallback16 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 16);
        mCallback17 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 17);
        // Schedules the first pass, which sets the text and attaches the watcher and listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8, which executeBindings treats as everything changed plus
     * listener setup, so any later call also reattaches the watcher and all click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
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
        // 291 is the only id accepted here, the same id setVm announces; any other id returns
        // false so the caller knows the variable was not taken.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.keypad.KeypadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model and sets bit 0x2; vm itself is not registered, so the next pass
     * rereads vm.getLiveModel() and moves the observation to whatever it returns.
     */
    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.keypad.KeypadViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the vm change to this binding's own listeners, then requests the pass that
        // applies it.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    /**
     * Called for changes from observed objects; slot 0 is the only one in use, so any other slot
     * returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.keypad.KeypadModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.keypad.KeypadModel VmLiveModel, int fieldId) {
        // Field id 0 stands for a change of the whole liveModel and sets 0x1, while field 124 maps
        // to the inputValue bit 0x4; returning true makes the base class request a rebind, and
        // other fields are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step means a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.keypad.KeypadViewModel vm = mVm;
        com.zalmelix.module_app.viewModel.keypad.KeypadModel vmLiveModel = null;
        java.lang.String vmLiveModelInputValue = null;

        // 0xf covers every bit, so any change rereads the whole chain; after setVm alone, for
        // example, 0x2 & 0xf is nonzero, so the chain is read and the text set, but 0x2 & 0x8 is
        // zero, so the listeners are not attached again.
        if ((dirtyFlags & 0xfL) != 0) {
                if (vm != null) {
                    // read vm.liveModel
                    vmLiveModel = vm.getLiveModel();
                }
                // Runs even when vmLiveModel is null, so observation moves from the previous
                // liveModel to the current one, or is dropped when there is none.
                updateRegistration(0, vmLiveModel);

                if (vmLiveModel != null) {
                    // read vm.liveModel.inputValue
                    vmLiveModelInputValue = vmLiveModel.getInputValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // With no vm or liveModel the value passed is null, which clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keypadText, vmLiveModelInputValue);
        }
        // Only the constructor and invalidateAll set 0x8, so the watcher and listeners are
        // attached once per invalidation rather than on every text change.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the after-change hook is filled, with the inverse listener; the other three
            // hooks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keypadText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keypadTextandroidTextAttrChanged);
            // For example the button at position 2 runs callback 1, which sends "7", and the
            // button at position 14 runs callback 13, which sends "0".
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
            this.mboundView10.setOnClickListener(mCallback9);
            this.mboundView11.setOnClickListener(mCallback10);
            this.mboundView12.setOnClickListener(mCallback11);
            this.mboundView13.setOnClickListener(mCallback12);
            this.mboundView14.setOnClickListener(mCallback13);
            this.mboundView15.setOnClickListener(mCallback14);
            this.mboundView16.setOnClickListener(mCallback15);
            this.mboundView17.setOnClickListener(mCallback16);
            this.mboundView18.setOnClickListener(mCallback17);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.zalmelix.module_app.viewModel.keypad.KeypadViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Reads mVm once and ignores the click when it is null; callbacks 4, 8, 16 and 17 call
        // clickDel, clickClr, cancel and confirm, and every other callback passes one character to
        // clickBtn.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickBtn("7");
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickBtn("8");
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickBtn("9");
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickDel();
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickBtn("4");
                }
                break;
            }
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickBtn("5");
                }
                break;
            }
            case 7: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickBtn("6");
                }
                break;
            }
            case 8: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickClr();
                }
                break;
            }
            case 9: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickBtn("1");
                }
                break;
            }
            case 10: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickBtn("2");
                }
                break;
            }
            case 11: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickBtn("3");
                }
                break;
            }
            case 12: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickBtn("∞");
                }
                break;
            }
            case 13: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickBtn("0");
                }
                break;
            }
            case 14: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickBtn(".");
                }
                break;
            }
            case 15: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickBtn(":");
                }
                break;
            }
            case 16: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.cancel();
                }
                break;
            }
            case 17: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // The field text is not passed here; confirm gets only the view model's own
                    // state.
                    vm.confirm();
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
        flag 2 (0x4L): vm.liveModel.inputValue
        flag 3 (0x8L): null
    flag mapping end*/
}
