/*
 * Binds the program layout to a ProgramViewModel. It pushes liveModel's hotTemp, refValue,
 * readOnly and hotLidEdit into the mapped views, writes text edited in the two EditTexts back into
 * liveModel, and routes seven click listeners to view-model actions. Changes arrive through setVm
 * or through the observer registered on liveModel in slot 0, and both OR bits into mDirtyFlags.
 * executeBindings then takes and clears those flags and refreshes only the views whose masks
 * overlap them. Listeners are attached only when the 0x40 bit from invalidateAll is set, so a full
 * pass must follow construction.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zalmelix.module_app.R;

public class FragmentProgramViewBindingImpl extends FragmentProgramViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    /**
     * Null means no nested layout bindings are mapped for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // program_header has an id but no binding expression, so it is given slot 9 here;
        // mapBindings fills slots 0 to 8 from the layout's bound views.
        sViewsWithIds.put(R.id.program_header, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1. Its checked state follows hotLidEdit, and a click calls onHotLidCheck.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    /**
     * Slot 2. It shows hotTemp, sends edits back through mboundView2androidTextAttrChanged, and is
     * enabled only when readOnly is false and hotLidEdit is true.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Slot 3. It shows refValue, sends edits back through mboundView3androidTextAttrChanged, and
     * is enabled whenever readOnly is false.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Enabled when readOnly is false; a click calls seniorSetting.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Enabled when readOnly is false; a click calls addStep.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Enabled when readOnly is false; a click calls delete.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each of these listeners is built with a source id (57→1, 58→2, 59→3, 60→4, 61→5, 62→6,
     * 63→7), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Called by the text watcher set on mboundView2 after each text change. It copies the current
     * text into liveModel through setHotTemp, and the edit is dropped when vm or liveModel is
     * null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.hotTemp
            //         is vm.liveModel.setHotTemp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.liveModel
            com.zalmelix.module_app.viewModel.experiment.program.ProgramModel vmLiveModel = null;
            // vm
            com.zalmelix.module_app.viewModel.experiment.program.ProgramViewModel vm = mVm;
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    // If setHotTemp notifies hotTemp, onChangeVmLiveModel sets 0x10, and the next
                    // pass writes the value back into mboundView2.
                    vmLiveModel.setHotTemp(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the hotTemp listener, but it reads mboundView3 and writes through setRefValue.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.refValue
            //         is vm.liveModel.setRefValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm.liveModel
            com.zalmelix.module_app.viewModel.experiment.program.ProgramModel vmLiveModel = null;
            // vm
            com.zalmelix.module_app.viewModel.experiment.program.ProgramViewModel vm = mVm;
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    vmLiveModel.setRefValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns a 10-slot array, the size that covers slot indices 0 to
     * 9.
     */
    public FragmentProgramViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProgramViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots; only slot 0 is used, and it holds
        // liveModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (com.zalmelix.module_app.custom.CustomRunStageTable) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each captured view has its tag reset to null once the view is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.programRunStage.setTag(null);
        this.testAddBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback60 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 7);
        mCallback61 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        // Sets 0x40, so the first executeBindings refreshes every view and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x40 is part of every mask
                // checked in executeBindings and so already covers any pending bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked. Any non-zero value, including the
            // all-ones initial value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291: the "vm" variable
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.program.ProgramViewModel) variable);
        }
        else {
            // Any other variable id is not handled here, and returning false reports that.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.program.ProgramViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is part of every mask except the listener-only 0x40 check, so a new vm rereads
            // liveModel, re-registers it and refreshes every model-driven view.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the vm property (id 291) has changed.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the one executeBindings fills with updateRegistration(0, vmLiveModel).
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.program.ProgramModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.program.ProgramModel VmLiveModel, int fieldId) {
        // 0x1 is part of every data mask, so a whole-object change rereads all four properties.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 196) {
            // readOnly
            synchronized(this) {
                    // 0x4 feeds the readOnly masks 0x4f and 0x47, which control every enabled
                    // state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 117) {
            // hotLidEdit
            synchronized(this) {
                    // 0x8 feeds 0x4b (checked state) and 0x4f (mboundView2's enabled state).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 119) {
            // hotTemp
            synchronized(this) {
                    // 0x10 only feeds 0x53, which sets mboundView2's text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 197) {
            // refValue
            synchronized(this) {
                    // 0x20 only feeds 0x63, which sets mboundView3's text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other ProgramModel property ids don't affect this layout, so no rebind is marked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLiveModelRefValue = null;
        java.lang.String vmLiveModelHotTemp = null;
        boolean vmLiveModelHotLidEditJavaLangObjectNullBoolean = false;
        com.zalmelix.module_app.viewModel.experiment.program.ProgramModel vmLiveModel = null;
        boolean vmLiveModelHotLidEdit = false;
        boolean vmLiveModelHotLidEditJavaLangObjectNull = false;
        com.zalmelix.module_app.viewModel.experiment.program.ProgramViewModel vm = mVm;
        boolean vmLiveModelReadOnlyInvertBinding = false;
        boolean vmLiveModelReadOnly = false;

        // 0x7f covers bits 0x1 through 0x40, so liveModel is reread on any relevant change.
        if ((dirtyFlags & 0x7fL) != 0) {



                if (vm != null) {
                    // read vm.liveModel
                    vmLiveModel = vm.getLiveModel();
                }
                // Points slot 0 at the current liveModel, so its later property changes reach
                // onFieldChange.
                updateRegistration(0, vmLiveModel);


                // 0x63 = 0x40|0x20|0x2|0x1, meaning a full rebind, a refValue change, a new vm or
                // a new liveModel.
                if ((dirtyFlags & 0x63L) != 0) {

                        if (vmLiveModel != null) {
                            // read vm.liveModel.refValue
                            vmLiveModelRefValue = vmLiveModel.getRefValue();
                        }
                }
                // 0x4f = 0x40|0x8|0x4|0x2|0x1. mboundView2's enabled state depends on both
                // readOnly and hotLidEdit, so either change rereads readOnly.
                if ((dirtyFlags & 0x4fL) != 0) {

                        if (vmLiveModel != null) {
                            // read vm.liveModel.readOnly
                            vmLiveModelReadOnly = vmLiveModel.getReadOnly();
                        }
                    if((dirtyFlags & 0x4fL) != 0) {
                        // 0x100 (writable) asks for hotLidEdit to be read below, while 0x80
                        // (read-only) skips that read and leaves mboundView2's enabled state
                        // false.
                        if(!vmLiveModelReadOnly) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read !vm.liveModel.readOnly
                        vmLiveModelReadOnlyInvertBinding = !vmLiveModelReadOnly;
                }
                // 0x53 = 0x40|0x10|0x2|0x1, for hotTemp.
                if ((dirtyFlags & 0x53L) != 0) {

                        if (vmLiveModel != null) {
                            // read vm.liveModel.hotTemp
                            vmLiveModelHotTemp = vmLiveModel.getHotTemp();
                        }
                }
                // 0x4b = 0x40|0x8|0x2|0x1, for hotLidEdit.
                if ((dirtyFlags & 0x4bL) != 0) {

                        if (vmLiveModel != null) {
                            // read vm.liveModel.hotLidEdit
                            vmLiveModelHotLidEdit = vmLiveModel.isHotLidEdit();
                        }
                }
        }
        // Runs only when readOnly is false. hotLidEdit is read here again because a readOnly
        // change can set 0x100 without 0x8.
        if ((dirtyFlags & 0x100L) != 0) {

                if (vmLiveModel != null) {
                    // read vm.liveModel.hotLidEdit
                    vmLiveModelHotLidEdit = vmLiveModel.isHotLidEdit();
                }


                // read (vm.liveModel.hotLidEdit) ? (true) : (false)
                vmLiveModelHotLidEditJavaLangObjectNullBoolean = ((vmLiveModelHotLidEdit) ? (true) : (false));
        }
        // Example: readOnly false with hotLidEdit true gives true. readOnly true gives false
        // whatever hotLidEdit is.
        if ((dirtyFlags & 0x4fL) != 0) {

                // read !vm.liveModel.readOnly ? (vm.liveModel.hotLidEdit) ? (true) : (false) : false
                vmLiveModelHotLidEditJavaLangObjectNull = ((vmLiveModelReadOnlyInvertBinding) ? (vmLiveModelHotLidEditJavaLangObjectNullBoolean) : (false));
        }
        // 0x47 = 0x40|0x4|0x2|0x1, so a hotLidEdit change alone doesn't touch these enabled
        // states.
        if ((dirtyFlags & 0x47L) != 0) {

            this.mboundView1.setEnabled(vmLiveModelReadOnlyInvertBinding);
            this.mboundView3.setEnabled(vmLiveModelReadOnlyInvertBinding);
            this.mboundView5.setEnabled(vmLiveModelReadOnlyInvertBinding);
            this.mboundView7.setEnabled(vmLiveModelReadOnlyInvertBinding);
            this.mboundView8.setEnabled(vmLiveModelReadOnlyInvertBinding);
            this.programRunStage.setEnabled(vmLiveModelReadOnlyInvertBinding);
            this.testAddBtn.setEnabled(vmLiveModelReadOnlyInvertBinding);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            // With a null vm or liveModel, hotLidEdit stays false and the button is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmLiveModelHotLidEdit);
        }
        // The listener objects are final and never change, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback57);
            this.mboundView2.setOnClickListener(mCallback58);
            // Only the after-change inverse hook is used; the other three callbacks are passed as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback59);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback60);
            this.mboundView7.setOnClickListener(mCallback62);
            this.mboundView8.setOnClickListener(mCallback63);
            this.testAddBtn.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            // The text is null when vm or liveModel is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLiveModelHotTemp);
        }
        if ((dirtyFlags & 0x4fL) != 0) {

            // True only when readOnly is false and hotLidEdit is true, as computed above.
            this.mboundView2.setEnabled(vmLiveModelHotLidEditJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // The text is null when vm or liveModel is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLiveModelRefValue);
        }
    }
    /**
     * The single dispatch point for all seven click listeners; sourceId is the id each listener
     * was built with. Clicks do nothing while mVm is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is mboundView1 (mCallback57).
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.program.ProgramViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onHotLidCheck(callbackArg_0);
                }
                break;
            }
            // Source 3 is mboundView3 (mCallback59); it shares onNumberClick with source 2.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.program.ProgramViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onNumberClick(callbackArg_0);
                }
                break;
            }
            // Source 6 is mboundView7 (mCallback62).
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.program.ProgramViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.addStep(callbackArg_0);
                }
                break;
            }
            // Source 4 is mboundView5 (mCallback60); seniorSetting takes no view argument.
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.program.ProgramViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.seniorSetting();
                }
                break;
            }
            // Source 2 is mboundView2 (mCallback58).
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.program.ProgramViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onNumberClick(callbackArg_0);
                }
                break;
            }
            // Source 7 is mboundView8 (mCallback63); delete takes no view argument.
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.program.ProgramViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.delete();
                }
                break;
            }
            // Source 5 is testAddBtn (mCallback61).
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.program.ProgramViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.addSeg(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
