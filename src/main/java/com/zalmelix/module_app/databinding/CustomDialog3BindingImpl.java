/*
 * Binds a dialog layout of 18 tagged views to a DialogViewModel3 and its DialogModel3. It writes
 * the title, content, input title and input text into text views, and sets which sections are
 * visible. Model property changes and setVm() set bits in mDirtyFlags and request a rebind.
 * executeBindings() then reads only the properties whose bits are set and updates only the views
 * those bits drive. Nine click listeners share one handler that tells them apart by source id and
 * forwards each click to a view-model action. Edits in the EditText flow back into the model
 * through an inverse binding listener.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Also serves as the target of the generated OnClickListener wrappers, so every button click
 * arrives in _internalCallbackOnClick with the wrapper's source id.
 */
public class CustomDialog3BindingImpl extends CustomDialog3Binding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings locates every view through its binding tag.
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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.GridLayout mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.GridLayout mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView17;
    /**
     * Its click runs source id 1, which calls vm.cancel(), the same action as the cancel button.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The only two-way bound view: the model's dlgInput fills it, and its text changes are written
     * back to the model by mboundView6androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.GridLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    /**
     * Runs whenever the EditText's text changes and copies the current text into the model's
     * dlgInput. The setter call takes no part in the dirty-flag bookkeeping, but the model may
     * still report a dlgInput change, which sets bit 0x40 and rewrites the same text into the
     * view.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getLiveModel().dlgInput
            //         is vm.getLiveModel().setDlgInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zalmelix.module_app.viewModel.dialog.DialogViewModel3 vm = mVm;
            // vm.getLiveModel() != null
            boolean vmLiveModelJavaLangObjectNull = false;
            // vm.getLiveModel()
            com.zalmelix.module_app.viewModel.dialog.DialogModel3 vmLiveModel = null;



            // With no view model, or a view model whose live model is null, the edit is dropped
            // and nothing is written.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    vmLiveModel.setDlgInput(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * 18 is the number of tagged views, indices 0 to 17, that mapBindings collects into the
     * bindings array used by the private constructor.
     */
    public CustomDialog3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CustomDialog3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, local field 0, which holds the live model.
        // Index 9 becomes mCancelButton and index 8 becomes mConfirmButton.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            );
        // Clearing each view's tag removes the binding marker that mapBindings used to find it.
        this.mCancelButton.setTag(null);
        this.mConfirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.GridLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.GridLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.GridLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root view so that later lookups of this layout's binding from the view find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback148 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback156 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 9);
        mCallback154 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 7);
        mCallback152 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        mCallback150 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback149 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback155 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 8);
        mCallback153 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback151 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        // Forces a first full pass so that the text, visibility and listeners are set before the
        // dialog is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 replaces the all-ones starting value of mDirtyFlags. The pass
                // still refreshes everything, because every mask tested in executeBindings
                // includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a branch bit added during a pass, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 291, the vm, is accepted. Any other id returns false, so the caller
        // knows the variable was not used by this layout.
        boolean variableSet = true;
        // vm
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.dialog.DialogViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.dialog.DialogViewModel3 Vm) {
        // Bit 0x2 is in every data mask, so a new view model makes the next pass re-read all model
        // properties and re-register the live model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // vm
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the live model registered in executeBindings. Returning true tells the
        // binding base class that the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.dialog.DialogModel3) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own dirty bit, and fieldId 0, a change of all properties,
     * to 0x1. For example, a title change (79) sets 0x4, which matches only the 0x207 mask, so
     * only mboundView1's text is rewritten.
     */
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.dialog.DialogModel3 VmLiveModel, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // dlgTitle
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // hasInput
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // dlgContent
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // dlgInputTitle
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // dlgInput
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // showYesOrNo
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // showAll
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Properties this layout does not use return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updated sets fresh bits and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.dialog.DialogViewModel3 vm = mVm;
        com.zalmelix.module_app.viewModel.dialog.DialogModel3 vmLiveModel = null;
        java.lang.String vmLiveModelDlgTitle = null;
        java.lang.String vmLiveModelDlgInputTitle = null;
        java.lang.String vmLiveModelDlgInput = null;
        java.lang.String vmLiveModelDlgContent = null;
        boolean vmLiveModelShowYesOrNo = false;
        boolean vmLiveModelHasInput = false;
        boolean vmLiveModelShowAll = false;
        int vmLiveModelShowYesOrNoViewVISIBLEViewGONE = 0;
        int vmLiveModelHasInputViewVISIBLEViewGONE = 0;
        int vmLiveModelHasInputViewGONEViewVISIBLE = 0;
        int vmLiveModelShowAllViewGONEViewVISIBLE = 0;
        int vmLiveModelShowAllViewVISIBLEViewGONE = 0;
        int vmLiveModelShowYesOrNoViewGONEVmLiveModelShowAllViewGONEViewVISIBLE = 0;
        int vmLiveModelShowYesOrNoViewGONEVmLiveModelShowAllViewVISIBLEViewGONE = 0;

        // 0x3ff covers all ten property, vm and initial bits. Without any of them, no model value
        // is read and the live model stays null.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // A null vm leaves the live model null, so the reads below keep their defaults:
                // null strings and false booleans.
                if (vm != null) {
                    // read vm.liveModel
                    vmLiveModel = vm.getLiveModel();
                }
                // Swaps the observed object in slot 0 to the current live model, so changes on a
                // replaced model stop reaching onFieldChange. Passing null only drops the old
                // registration.
                updateRegistration(0, vmLiveModel);


            // Each property mask is that property's bit plus vm, liveModel and the initial bit.
            // For example, 0x207 is 0x200, 0x4, 0x2 and 0x1.
            if ((dirtyFlags & 0x207L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.dlgTitle
                        vmLiveModelDlgTitle = vmLiveModel.getDlgTitle();
                    }
            }
            if ((dirtyFlags & 0x223L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.dlgInputTitle
                        vmLiveModelDlgInputTitle = vmLiveModel.getDlgInputTitle();
                    }
            }
            if ((dirtyFlags & 0x243L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.dlgInput
                        vmLiveModelDlgInput = vmLiveModel.getDlgInput();
                    }
            }
            if ((dirtyFlags & 0x213L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.dlgContent
                        vmLiveModelDlgContent = vmLiveModel.getDlgContent();
                    }
            }
            // 0x383 adds the showAll bit to showYesOrNo's mask, because the two grid visibilities
            // below depend on both values.
            if ((dirtyFlags & 0x383L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.showYesOrNo
                        vmLiveModelShowYesOrNo = vmLiveModel.isShowYesOrNo();
                    }
                // The bits set here, 0x4000 to 0x800000, record which branch showYesOrNo took. A
                // false value sets 0x10000 and 0x400000, which are the only triggers for reading
                // showAll below.
                if((dirtyFlags & 0x283L) != 0) {
                    if(vmLiveModelShowYesOrNo) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x383L) != 0) {
                    if(vmLiveModelShowYesOrNo) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x283L) != 0) {
                        vmLiveModelShowYesOrNoViewVISIBLEViewGONE = ((vmLiveModelShowYesOrNo) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // hasInput picks between the content text and the input section, so a single read
            // gives two opposite visibilities.
            if ((dirtyFlags & 0x20bL) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.hasInput
                        vmLiveModelHasInput = vmLiveModel.getHasInput();
                    }
                if((dirtyFlags & 0x20bL) != 0) {
                    if(vmLiveModelHasInput) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // For example, hasInput true gives VISIBLE for mboundView4 and GONE for
                    // mboundView3; false gives the reverse.
                    vmLiveModelHasInputViewVISIBLEViewGONE = ((vmLiveModelHasInput) ? (View.VISIBLE) : (View.GONE));
                    vmLiveModelHasInputViewGONEViewVISIBLE = ((vmLiveModelHasInput) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // showAll is only read when showYesOrNo is false
        if ((dirtyFlags & 0x410000L) != 0) {

                // Reached only when showYesOrNo was false in this pass. Otherwise showAll stays
                // false and its derived values stay 0, and those values are unused because a true
                // showYesOrNo forces GONE below.
                if (vmLiveModel != null) {
                    // read vm.liveModel.showAll
                    vmLiveModelShowAll = vmLiveModel.getShowAll();
                }
            if((dirtyFlags & 0x10000L) != 0) {
                if(vmLiveModelShowAll) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(vmLiveModelShowAll) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // 0x10000 feeds mboundView7's value and 0x400000 feeds mboundView10's, so showAll true
            // shows mboundView10 and hides mboundView7.
            if ((dirtyFlags & 0x10000L) != 0) {
                    vmLiveModelShowAllViewGONEViewVISIBLE = ((vmLiveModelShowAll) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                    vmLiveModelShowAllViewVISIBLEViewGONE = ((vmLiveModelShowAll) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Combines both flags so that exactly one of mboundView15, mboundView10 and mboundView7 is
        // visible. showYesOrNo true shows 15; false with showAll true shows 10; false with showAll
        // false shows 7.
        if ((dirtyFlags & 0x383L) != 0) {

                vmLiveModelShowYesOrNoViewGONEVmLiveModelShowAllViewGONEViewVISIBLE = ((vmLiveModelShowYesOrNo) ? (View.GONE) : (vmLiveModelShowAllViewGONEViewVISIBLE));
                vmLiveModelShowYesOrNoViewGONEVmLiveModelShowAllViewVISIBLEViewGONE = ((vmLiveModelShowYesOrNo) ? (View.GONE) : (vmLiveModelShowAllViewVISIBLEViewGONE));
        }
        // Listeners and the text watcher are attached only on the initial pass, because they never
        // change afterward.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mCancelButton.setOnClickListener(mCallback150);
            this.mConfirmButton.setOnClickListener(mCallback149);
            this.mboundView11.setOnClickListener(mCallback151);
            this.mboundView12.setOnClickListener(mCallback152);
            this.mboundView13.setOnClickListener(mCallback153);
            this.mboundView14.setOnClickListener(mCallback154);
            this.mboundView16.setOnClickListener(mCallback155);
            this.mboundView17.setOnClickListener(mCallback156);
            this.mboundView2.setOnClickListener(mCallback148);
            // Only the after-change hook is supplied, so the inverse listener runs once for each
            // text change and the other callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // A null title, from a missing vm or live model, is passed to the text adapter as is.
        if ((dirtyFlags & 0x207L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmLiveModelDlgTitle);
        }
        // Both grids share the 0x383 mask because each depends on showYesOrNo and showAll.
        if ((dirtyFlags & 0x383L) != 0) {

            this.mboundView10.setVisibility(vmLiveModelShowYesOrNoViewGONEVmLiveModelShowAllViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(vmLiveModelShowYesOrNoViewGONEVmLiveModelShowAllViewGONEViewVISIBLE);
        }
        // mboundView15 depends only on showYesOrNo, so its mask leaves out the showAll bit 0x100.
        if ((dirtyFlags & 0x283L) != 0) {

            this.mboundView15.setVisibility(vmLiveModelShowYesOrNoViewVISIBLEViewGONE);
        }
        // mboundView3 also gets the dlgContent text below, so it keeps that text while hidden for
        // input mode.
        if ((dirtyFlags & 0x20bL) != 0) {

            this.mboundView3.setVisibility(vmLiveModelHasInputViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(vmLiveModelHasInputViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x213L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLiveModelDlgContent);
        }
        if ((dirtyFlags & 0x223L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLiveModelDlgInputTitle);
        }
        // Writing dlgInput into the EditText after the user typed is expected to leave the text
        // unchanged when the value is the same, so this step does not loop back through the
        // inverse listener without end.
        if ((dirtyFlags & 0x243L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmLiveModelDlgInput);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source ids follow the constructor: 1 is mboundView2, 2 is confirm, 3 is cancel, 4 to
            // 7 are mboundView11 to mboundView14, and 8 and 9 are mboundView16 and mboundView17.
            // Ids 6 and 8 both call yes(), and ids 7 and 9 both call no().
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel3 vm = mVm;


                // A click that arrives before setVm or after the vm is cleared does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.cancel();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel3 vm = mVm;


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
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel3 vm = mVm;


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
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel3 vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.all();
                }
                break;
            }
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel3 vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.allNo();
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel3 vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.yes();
                }
                break;
            }
            case 7: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel3 vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.no();
                }
                break;
            }
            case 8: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel3 vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.yes();
                }
                break;
            }
            case 9: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel3 vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.no();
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
        flag 2 (0x4L): vm.liveModel.dlgTitle
        flag 3 (0x8L): vm.liveModel.hasInput
        flag 4 (0x10L): vm.liveModel.dlgContent
        flag 5 (0x20L): vm.liveModel.dlgInputTitle
        flag 6 (0x40L): vm.liveModel.dlgInput
        flag 7 (0x80L): vm.liveModel.showYesOrNo
        flag 8 (0x100L): vm.liveModel.showAll
        flag 9 (0x200L): initial binding
        higher flags: branches taken on showAll, hasInput and showYesOrNo
    flag mapping end*/
}
