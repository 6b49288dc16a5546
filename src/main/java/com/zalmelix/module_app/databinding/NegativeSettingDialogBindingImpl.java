/*
 * Connects the negative-setting dialog layout to a NegativeSettingViewModel and keeps six
 * clickable views, three EditTexts and two included title bindings in step with it. Changes arrive
 * through setVm, invalidateAll, or the observed liveModel and its negativeCtSettingModel. Each of
 * these sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Clicks come back through
 * _internalCallbackOnClick keyed by a source id, and typing in the three EditTexts is written back
 * into negativeCtSettingModel by three inverse listeners, while menuType chooses which of the two
 * setting panels is shown.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

public class NegativeSettingDialogBindingImpl extends NegativeSettingDialogBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two title includes: slot 5 (ctSettingLayout) holds the CT title include at
     * slot 14, and slot 10 (meltSettingLayout) holds the melt title include at slot 15, so
     * mapBindings can put the child bindings into the shared array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 16 to 20 for views found only by id: the title bar, divider, CT
     * grid, judgement drop and melt grid, all handed to the base class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 21 to match the slot count given to mapBindings; every slot read in the
        // constructor lies in 0 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(5, 
            new String[] {"custom_ct_negative_setting_title"},
            new int[] {14},
            new int[] {R.layout.custom_ct_negative_setting_title});
        sIncludes.setIncludes(10, 
            new String[] {"custom_melt_negative_setting_title"},
            new int[] {15},
            new int[] {R.layout.custom_melt_negative_setting_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.spline, 17);
        sViewsWithIds.put(R.id.negativeCtSetting_grid, 18);
        sViewsWithIds.put(R.id.judgementDrop, 19);
        sViewsWithIds.put(R.id.negativeMeltSetting_grid, 20);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView closeImage;
        /**
         * Child bindings of the two title includes; invalidateAll, hasPendingBindings,
         * setLifecycleOwner and executeBindings all forward to them so they refresh along with
         * this dialog.
         */
        private final com.zalmelix.module_app.databinding.CustomMeltNegativeSettingTitleBinding meltTitleBinding;
        private final android.widget.RadioButton meltEditRadio;
        private final android.widget.RadioButton ctRadio;
        private final android.widget.RadioButton meltRadio;
        private final com.zalmelix.module_app.databinding.CustomCtNegativeSettingTitleBinding ctTitleBinding;
        private final android.widget.EditText referenceConcentrationEdit;
        private final android.widget.EditText referenceCtEdit;
        private final android.widget.EditText printReferenceValueEdit;
    private final android.widget.LinearLayout meltSettingLayout;
    private final android.widget.FrameLayout ctSettingContainer;
    private final android.widget.LinearLayout ctSettingLayout;
    private final android.widget.FrameLayout meltSettingContainer;
    // listeners
    private final android.view.View.OnClickListener mCancelClickListener;
    /**
     * Each listener wraps this binding with a source id that _internalCallbackOnClick switches on:
     * close 1, CT radio 2, melt radio 3, melt edit radio 4, confirm 5, cancel 6.
     */
    private final android.view.View.OnClickListener mSwitchToMeltClickListener;
    private final android.view.View.OnClickListener mCloseClickListener;
    private final android.view.View.OnClickListener mConfirmClickListener;
    private final android.view.View.OnClickListener mShowMeltEditClickListener;
    private final android.view.View.OnClickListener mSwitchToCtClickListener;

    /**
     * Resolves the inflated root into a 21-slot array using sIncludes and sViewsWithIds, then
     * hands it to the private constructor, which casts each slot to its view type.
     */
    public NegativeSettingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NegativeSettingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: id 0 is negativeCtSettingModel and id 1 is liveModel,
        // matching the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[19]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (com.zalmelix.module_app.custom.CustomNegativeCtSettingGrid) bindings[18]
            , (com.zalmelix.module_app.custom.CustomNegativeMeltSettingGrid) bindings[20]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Clears the tag each bound view carried in the layout, now that mapBindings has used it
        // to find the view.
        this.mCancelButton.setTag(null);
        this.mConfirmButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.meltSettingLayout = (android.widget.LinearLayout) bindings[10];
        this.meltSettingLayout.setTag(null);
        this.meltTitleBinding = (com.zalmelix.module_app.databinding.CustomMeltNegativeSettingTitleBinding) bindings[15];
        // Links the melt title binding to this one as its container; the CT title binding is
        // linked the same way further down.
        setContainedBinding(this.meltTitleBinding);
        this.meltEditRadio = (android.widget.RadioButton) bindings[11];
        this.meltEditRadio.setTag(null);
        this.ctRadio = (android.widget.RadioButton) bindings[2];
        this.ctRadio.setTag(null);
        this.meltRadio = (android.widget.RadioButton) bindings[3];
        this.meltRadio.setTag(null);
        this.ctSettingContainer = (android.widget.FrameLayout) bindings[4];
        this.ctSettingContainer.setTag(null);
        this.ctSettingLayout = (android.widget.LinearLayout) bindings[5];
        this.ctSettingLayout.setTag(null);
        this.ctTitleBinding = (com.zalmelix.module_app.databinding.CustomCtNegativeSettingTitleBinding) bindings[14];
        setContainedBinding(this.ctTitleBinding);
        this.referenceConcentrationEdit = (android.widget.EditText) bindings[6];
        this.referenceConcentrationEdit.setTag(null);
        this.referenceCtEdit = (android.widget.EditText) bindings[7];
        this.referenceCtEdit.setTag(null);
        this.printReferenceValueEdit = (android.widget.EditText) bindings[8];
        this.printReferenceValueEdit.setTag(null);
        this.meltSettingContainer = (android.widget.FrameLayout) bindings[9];
        this.meltSettingContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCancelClickListener = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mSwitchToMeltClickListener = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCloseClickListener = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mConfirmClickListener = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        mShowMeltEditClickListener = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mSwitchToCtClickListener = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        // The first full bind is scheduled only after every view, listener and watcher field is
        // set, because executeBindings reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is the full-refresh bit, and every mask tested in
                // executeBindings contains it, so this one bit redraws all views and reattaches
                // all listeners.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated separately because this binding's flags do not cover their
        // views.
        ctTitleBinding.invalidateAll();
        meltTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so callers waiting for a settled UI also
        // wait for the title bars.
        if (ctTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (meltTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable id is accepted; any other id changes nothing and returns false to
        // tell the caller it was not handled.
        boolean variableSet = true;
        // id of the vm variable
        if (291 == variableId) {
            // A value of another type fails here with a ClassCastException.
            setVm((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks a new vm. It is in every value mask of executeBindings, so all values
            // are re-read from the new vm, but it is not in 0x80, so listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so they observe on the dialog's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ctTitleBinding.setLifecycleOwner(lifecycleOwner);
        meltTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object registered through updateRegistration reports a change.
        // localFieldId names the object (0 the CT model, 1 liveModel) and fieldId the property,
        // with 0 meaning the whole object. A true result leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModelNegativeCtSettingModel((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeCtSettingModel) object, fieldId);
            case 1 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModelNegativeCtSettingModel(com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeCtSettingModel VmLiveModelNegativeCtSettingModel, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                // A whole-object change sets 0x1. That bit is in all three text masks but not in
                // the menu mask 0xc6, so only the EditTexts are refreshed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // defaultReferenceConcentrationTxt
        else if (fieldId == 61) {
            synchronized(this) {
                // Each property bit reaches exactly one text mask: 0x8 only 0x8f (concentration),
                // 0x10 only 0x97 (reference Ct) and 0x20 only 0xa7 (print reference value).
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // defaultReferenceCtTxt
        else if (fieldId == 62) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // defaultPrintReferenceValueTxt
        else if (fieldId == 60) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other properties of the CT model return false, so no rebind is scheduled for them.
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingModel VmLiveModel, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 is in every value mask (0xc6, 0x8f, 0x97, 0xa7), so replacing the whole
                // liveModel re-reads the menu state and all three texts.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // menuType
        else if (fieldId == 161) {
            synchronized(this) {
                // Bit 0x40 is tested only by 0xff and 0xc6. For example, a pure menuType change
                // (flags 0x40) updates the radios and panels, while 0x40 & 0xbf is 0, so the text
                // fields are not touched.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm or a nested model is null: menuType stays 0, so both radios
        // are unchecked and both panels get 8, and the three strings stay null.
        int vmLiveModelMenuTypeInt1Int0Int8 = 0;
        int vmLiveModelMenuTypeInt2Int0Int8 = 0;
        boolean vmLiveModelMenuTypeInt2 = false;
        java.lang.String vmLiveModelNegativeCtSettingModelDefaultPrintReferenceValueTxt = null;
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel vm = mVm;
        int vmLiveModelMenuType = 0;
        java.lang.String vmLiveModelNegativeCtSettingModelDefaultReferenceConcentrationTxt = null;
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingModel vmLiveModel = null;
        boolean vmLiveModelMenuTypeInt1 = false;
        java.lang.String vmLiveModelNegativeCtSettingModelDefaultReferenceCtTxt = null;
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeCtSettingModel vmLiveModelNegativeCtSettingModel = null;

        // Any bit from 0x1 to 0x80 means some view needs work, so liveModel is read once here for
        // every later branch.
        if ((dirtyFlags & 0xffL) != 0) {

                if (vm != null) {
                    // read vm.liveModel
                    vmLiveModel = vm.getLiveModel();
                }
                // liveModel is registered as local field 1 even when null. Switching to a
                // different object moves the listener to it, so later changes reach onFieldChange
                // case 1.
                updateRegistration(1, vmLiveModel);


                // Mask 0xc6 covers full refresh, vm, liveModel and menuType; only these recompute
                // the radio and panel values.
                if ((dirtyFlags & 0xc6L) != 0) {

                        if (vmLiveModel != null) {
                            // read vm.liveModel.menuType
                            vmLiveModelMenuType = vmLiveModel.getMenuType();
                        }


                        // read vm.liveModel.menuType == 1
                        vmLiveModelMenuTypeInt1 = (((vmLiveModelMenuType) == (1)) ? true : false);
                        // read vm.liveModel.menuType == 2
                        vmLiveModelMenuTypeInt2 = (((vmLiveModelMenuType) == (2)) ? true : false);
                    // Records the outcome of menuType == 1 in the local copy only: 0x200 when
                    // true, 0x100 when false.
                    if((dirtyFlags & 0xc6L) != 0) {
                        if(vmLiveModelMenuTypeInt1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // Records the outcome of menuType == 2 the same way: 0x800 when true, 0x400
                    // when false.
                    if((dirtyFlags & 0xc6L) != 0) {
                        if(vmLiveModelMenuTypeInt2) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read (vm.liveModel.menuType == 1) ? 0 : 8
                        vmLiveModelMenuTypeInt1Int0Int8 = ((vmLiveModelMenuTypeInt1) ? (0) : (8));
                        // read (vm.liveModel.menuType == 2) ? 0 : 8
                        vmLiveModelMenuTypeInt2Int0Int8 = ((vmLiveModelMenuTypeInt2) ? (0) : (8));
                }


                // Mask 0xbf is every bit except menuType, so the CT model is fetched and
                // re-registered for any change other than a pure menuType change.
                if ((dirtyFlags & 0xbfL) != 0) {

                        if (vmLiveModel != null) {
                            // read vm.liveModel.negativeCtSettingModel
                            vmLiveModelNegativeCtSettingModel = vmLiveModel.getNegativeCtSettingModel();
                        }
                        // Registers the CT model as local field 0; passing null stops listening to
                        // the previous one.
                        updateRegistration(0, vmLiveModelNegativeCtSettingModel);


                        // Each getter below uses the same mask as the setText that consumes its
                        // string. A skipped read therefore never pushes a null into its field.
                        if ((dirtyFlags & 0xa7L) != 0) {

                                if (vmLiveModelNegativeCtSettingModel != null) {
                                    // read vm.liveModel.negativeCtSettingModel.defaultPrintReferenceValueTxt
                                    vmLiveModelNegativeCtSettingModelDefaultPrintReferenceValueTxt = vmLiveModelNegativeCtSettingModel.getDefaultPrintReferenceValueTxt();
                                }
                        }
                        if ((dirtyFlags & 0x8fL) != 0) {

                                if (vmLiveModelNegativeCtSettingModel != null) {
                                    // read vm.liveModel.negativeCtSettingModel.defaultReferenceConcentrationTxt
                                    vmLiveModelNegativeCtSettingModelDefaultReferenceConcentrationTxt = vmLiveModelNegativeCtSettingModel.getDefaultReferenceConcentrationTxt();
                                }
                        }
                        if ((dirtyFlags & 0x97L) != 0) {

                                if (vmLiveModelNegativeCtSettingModel != null) {
                                    // read vm.liveModel.negativeCtSettingModel.defaultReferenceCtTxt
                                    vmLiveModelNegativeCtSettingModelDefaultReferenceCtTxt = vmLiveModelNegativeCtSettingModel.getDefaultReferenceCtTxt();
                                }
                        }
                }
        }

        // Click listeners and text watchers are attached only on full refresh (0x80), which comes
        // from the constructor and invalidateAll; a setVm call alone leaves them as they are.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mCancelButton.setOnClickListener(mCancelClickListener);
            this.mConfirmButton.setOnClickListener(mConfirmClickListener);
            this.closeImage.setOnClickListener(mCloseClickListener);
            this.meltEditRadio.setOnClickListener(mShowMeltEditClickListener);
            this.ctRadio.setOnClickListener(mSwitchToCtClickListener);
            this.meltRadio.setOnClickListener(mSwitchToMeltClickListener);
            // The inverse listener is passed as the last argument, so each text change in the
            // field calls referenceConcentrationTextWatcher, which copies the text into the CT
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.referenceConcentrationEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, referenceConcentrationTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.referenceCtEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, referenceCtTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.printReferenceValueEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, printReferenceValueTextWatcher);
        }
        // Example: menuType 1 checks ctRadio, unchecks meltRadio, gives ctSettingContainer 0
        // (View.VISIBLE) and meltSettingContainer 8 (View.GONE). menuType 2 does the reverse. Any
        // other value, such as 0 from a null liveModel, unchecks both radios and hides both
        // panels.
        if ((dirtyFlags & 0xc6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ctRadio, vmLiveModelMenuTypeInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.meltRadio, vmLiveModelMenuTypeInt2);
            this.ctSettingContainer.setVisibility(vmLiveModelMenuTypeInt1Int0Int8);
            this.meltSettingContainer.setVisibility(vmLiveModelMenuTypeInt2Int0Int8);
        }
        if ((dirtyFlags & 0x8fL) != 0) {

            // A null string here comes from a null vm, liveModel or CT model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceConcentrationEdit, vmLiveModelNegativeCtSettingModelDefaultReferenceConcentrationTxt);
        }
        if ((dirtyFlags & 0x97L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceCtEdit, vmLiveModelNegativeCtSettingModelDefaultReferenceCtTxt);
        }
        if ((dirtyFlags & 0xa7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.printReferenceValueEdit, vmLiveModelNegativeCtSettingModelDefaultPrintReferenceValueTxt);
        }
        // The included title bindings run after this binding's own views, each under its own
        // flags.
        executeBindingsOn(ctTitleBinding);
        executeBindingsOn(meltTitleBinding);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mVm at click time and does nothing if it is null, so clicks before
        // setVm are dropped. The close image (1) and the cancel button (6) both end in
        // vm.cancel().
        switch(sourceId) {
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.confirm();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // The melt radio passes 2 and the CT radio passes 1, the same numbers
                    // executeBindings compares menuType against to pick a panel.
                    vm.switchView(2);
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.cancel();
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.cancel();
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.showMeltEdit();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.switchView(1);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener referenceConcentrationTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Reads the concentration field as a string and stores it only when vm, liveModel and the
        // CT model are all non-null; otherwise the typed text is not saved anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.negativeCtSettingModel.defaultReferenceConcentrationTxt
            java.lang.String vmLiveModelNegativeCtSettingModelDefaultReferenceConcentrationTxt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(referenceConcentrationEdit);
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingModel vmLiveModel = null;
            // vm.liveModel.negativeCtSettingModel != null
            boolean vmLiveModelNegativeCtSettingModelJavaLangObjectNull = false;
            // vm.liveModel.negativeCtSettingModel
            com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeCtSettingModel vmLiveModelNegativeCtSettingModel = null;
            // vm
            com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {


                    vmLiveModelNegativeCtSettingModel = vmLiveModel.getNegativeCtSettingModel();

                    vmLiveModelNegativeCtSettingModelJavaLangObjectNull = (vmLiveModelNegativeCtSettingModel) != (null);
                    if (vmLiveModelNegativeCtSettingModelJavaLangObjectNull) {




                        vmLiveModelNegativeCtSettingModel.setDefaultReferenceConcentrationTxt(((java.lang.String) (vmLiveModelNegativeCtSettingModelDefaultReferenceConcentrationTxt)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener referenceCtTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded write-back for the reference Ct field, through
        // setDefaultReferenceCtTxt.
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.negativeCtSettingModel.defaultReferenceCtTxt
            java.lang.String vmLiveModelNegativeCtSettingModelDefaultReferenceCtTxt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(referenceCtEdit);
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingModel vmLiveModel = null;
            // vm.liveModel.negativeCtSettingModel != null
            boolean vmLiveModelNegativeCtSettingModelJavaLangObjectNull = false;
            // vm.liveModel.negativeCtSettingModel
            com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeCtSettingModel vmLiveModelNegativeCtSettingModel = null;
            // vm
            com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {


                    vmLiveModelNegativeCtSettingModel = vmLiveModel.getNegativeCtSettingModel();

                    vmLiveModelNegativeCtSettingModelJavaLangObjectNull = (vmLiveModelNegativeCtSettingModel) != (null);
                    if (vmLiveModelNegativeCtSettingModelJavaLangObjectNull) {




                        vmLiveModelNegativeCtSettingModel.setDefaultReferenceCtTxt(((java.lang.String) (vmLiveModelNegativeCtSettingModelDefaultReferenceCtTxt)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener printReferenceValueTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded write-back for the print reference value field, through
        // setDefaultPrintReferenceValueTxt.
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.negativeCtSettingModel.defaultPrintReferenceValueTxt
            java.lang.String vmLiveModelNegativeCtSettingModelDefaultPrintReferenceValueTxt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(printReferenceValueEdit);
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingModel vmLiveModel = null;
            // vm.liveModel.negativeCtSettingModel != null
            boolean vmLiveModelNegativeCtSettingModelJavaLangObjectNull = false;
            // vm.liveModel.negativeCtSettingModel
            com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeCtSettingModel vmLiveModelNegativeCtSettingModel = null;
            // vm
            com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {


                    vmLiveModelNegativeCtSettingModel = vmLiveModel.getNegativeCtSettingModel();

                    vmLiveModelNegativeCtSettingModelJavaLangObjectNull = (vmLiveModelNegativeCtSettingModel) != (null);
                    if (vmLiveModelNegativeCtSettingModelJavaLangObjectNull) {




                        vmLiveModelNegativeCtSettingModel.setDefaultPrintReferenceValueTxt(((java.lang.String) (vmLiveModelNegativeCtSettingModelDefaultPrintReferenceValueTxt)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
