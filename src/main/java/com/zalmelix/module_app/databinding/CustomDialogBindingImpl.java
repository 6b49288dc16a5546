/*
 * Binds a dialog layout of eighteen views to a DialogViewModel and its DialogModel, and sends
 * clicks from nine views back to the view model. setVm or setVariable stores the view model and
 * sets a dirty bit. Property changes on the observed DialogModel arrive through onFieldChange, and
 * each one sets its own bit. executeBindings then rereads only the properties whose bits are set
 * and writes text and visibility to the views. Edits in the EditText go the other way, through the
 * inverse listener into setDlgInput. The dirty field is shared between threads and guarded by a
 * lock on this object.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor, tagged
 * with a source id from 1 to 9, ends up in _internalCallbackOnClick.
 */
public class CustomDialogBindingImpl extends CustomDialogBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are left null, so mapBindings is given no included layouts and no views bound only
        // by id.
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
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.GridLayout mboundView7;
    // listeners
    private final View.OnClickListener mCallback166;
    private final View.OnClickListener mCallback164;
    private final View.OnClickListener mCallback162;
    private final View.OnClickListener mCallback160;
    private final View.OnClickListener mCallback159;
    private final View.OnClickListener mCallback167;
    private final View.OnClickListener mCallback165;
    private final View.OnClickListener mCallback163;
    private final View.OnClickListener mCallback161;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes. It reads the current text as a String and writes
        // it into vm.liveModel through setDlgInput. It does nothing while vm or its liveModel is
        // null, so edits made before a view model is set are not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.dlgInput
            //         is vm.liveModel.setDlgInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm.liveModel
            com.zalmelix.module_app.viewModel.dialog.DialogModel vmLiveModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;
            // vm
            com.zalmelix.module_app.viewModel.dialog.DialogViewModel vm = mVm;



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
     * mapBindings walks the root view and fills an array of 18 slots, indices 0 to 17. The private
     * constructor casts those slots into the typed view fields.
     */
    public CustomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CustomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed model objects: only vm.liveModel, at local id 0. Slot 9
        // becomes the cancel button and slot 8 the confirm button, so neither slot has a field of
        // its own below.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            );
        // Each captured view, including both superclass buttons, has its tag reset to null once it
        // is held in a field.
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback166 = new OnClickListener(this, 8);
        // Each listener keeps the source id it was built with, and that id, not the field name,
        // picks the case in _internalCallbackOnClick. The field numbers run 158 above their ids,
        // for example mCallback164 with id 6.
        mCallback164 = new OnClickListener(this, 6);
        mCallback162 = new OnClickListener(this, 4);
        mCallback160 = new OnClickListener(this, 2);
        mCallback159 = new OnClickListener(this, 1);
        mCallback167 = new OnClickListener(this, 9);
        mCallback165 = new OnClickListener(this, 7);
        mCallback163 = new OnClickListener(this, 5);
        mCallback161 = new OnClickListener(this, 3);
        // Sets the full-invalidation bit and schedules the first pass. That pass is also what
        // attaches the click listeners and the text watcher, so without it the views stay empty
        // and unwired.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200 rather than OR-ing it in. Every mask in executeBindings
     * includes 0x200, so every property is reread and every view is rewritten. requestRebind then
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings.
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

    /**
     * Only variable id 291 (vm) is accepted. Any other id returns false and changes nothing, and a
     * value of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of vm
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.dialog.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which every property mask contains. The next pass therefore rereads
     * vm.liveModel and points observation at it; until that pass runs, the new liveModel is not
     * observed.
     */
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.dialog.DialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    /**
     * Local id 0 is the DialogModel registered in executeBindings. Any other id returns false, so
     * no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.dialog.DialogModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to one bit: whole object 0x1, dlgTitle 0x4, hasInput 0x8,
     * dlgContent 0x10, dlgInputTitle 0x20, dlgInput 0x40, showYesOrNo 0x80 and showAll 0x100.
     * Returning true asks for a rebind, and unknown ids return false and leave the flags alone.
     */
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.dialog.DialogModel VmLiveModel, int fieldId) {
        // whole object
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
        return false;
    }

    /**
     * Copies mDirtyFlags and clears it under the lock. Changes that arrive while the views are
     * being written then set fresh bits and cause another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.liveModel.dlgTitle
        java.lang.String vmLiveModelDlgTitle = null;
        // vm.liveModel.getHasInput()
        boolean vmLiveModelHasInput = false;
        // vm
        com.zalmelix.module_app.viewModel.dialog.DialogViewModel vm = mVm;
        // vm.liveModel.dlgInputTitle
        java.lang.String vmLiveModelDlgInputTitle = null;
        // vm.liveModel.getDlgInput()
        java.lang.String vmLiveModelDlgInput = null;
        // vm.liveModel.dlgContent
        java.lang.String vmLiveModelDlgContent = null;
        // vm.liveModel
        com.zalmelix.module_app.viewModel.dialog.DialogModel vmLiveModel = null;
        // vm.liveModel.getHasInput() ? View.VISIBLE : View.GONE
        int vmLiveModelHasInputViewVISIBLEViewGONE = 0;
        // vm.liveModel.getHasInput() ? View.GONE : View.VISIBLE
        int vmLiveModelHasInputViewGONEViewVISIBLE = 0;
        // vmLiveModelShowAll ? View.GONE : View.VISIBLE
        int vmLiveModelShowAllViewGONEViewVISIBLE = 0;
        // vmLiveModelShowAll ? View.VISIBLE : View.GONE
        int vmLiveModelShowAllViewVISIBLEViewGONE = 0;
        // vmLiveModelShowYesOrNo ? View.VISIBLE : View.GONE
        int vmLiveModelShowYesOrNoViewVISIBLEViewGONE = 0;
        // vmLiveModelShowYesOrNo ? View.GONE : (vmLiveModelShowAll ? View.GONE : View.VISIBLE)
        int vmLiveModelShowYesOrNoViewGONEVmLiveModelShowAllViewGONEViewVISIBLE = 0;
        // vmLiveModelShowYesOrNo ? View.GONE : (vmLiveModelShowAll ? View.VISIBLE : View.GONE)
        int vmLiveModelShowYesOrNoViewGONEVmLiveModelShowAllViewVISIBLEViewGONE = 0;
        // vmLiveModelShowAll
        boolean vmLiveModelShowAll = false;
        // vmLiveModelShowYesOrNo
        boolean vmLiveModelShowYesOrNo = false;

        // 0x3ff covers all ten stored bits, 0x1 through 0x200, so the model is read whenever
        // anything is dirty. Each inner mask is 0x200, 0x2 and 0x1 plus the bits of the properties
        // it uses; for example 0x207 adds dlgTitle's 0x4. Bits from 0x400 upward are only ever set
        // in the local copy.
        if ((dirtyFlags & 0x3ffL) != 0) {



            if (vm != null) {
                // read vm.liveModel
                vmLiveModel = vm.getLiveModel();
            }
            // Runs even when vmLiveModel is null. Local field 0 is therefore pointed at whatever
            // vm.liveModel is now, which is null when vm is null.
            updateRegistration(0, vmLiveModel);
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
                            // read vm.liveModel.getDlgInput()
                            vmLiveModelDlgInput = vmLiveModel.getDlgInput();
                        }
                }
                if ((dirtyFlags & 0x213L) != 0) {

                        if (vmLiveModel != null) {
                            // read vm.liveModel.dlgContent
                            vmLiveModelDlgContent = vmLiveModel.getDlgContent();
                        }
                }
                // showYesOrNo is reread for changes to either showYesOrNo or showAll (0x383),
                // because the visibility of two grids depends on both flags.
                if ((dirtyFlags & 0x383L) != 0) {

                        if (vmLiveModel != null) {
                            // read vm.liveModel.showYesOrNo
                            vmLiveModelShowYesOrNo = vmLiveModel.isShowYesOrNo();
                        }
                    // The bits set here record in the local copy which branch of showYesOrNo was
                    // taken. 0x10000 and 0x400000, set only in the false branch, are what later
                    // allow showAll to be read.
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

                            // read vmLiveModelShowYesOrNo ? View.VISIBLE : View.GONE
                            vmLiveModelShowYesOrNoViewVISIBLEViewGONE = ((vmLiveModelShowYesOrNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // hasInput switches two views in opposite directions. When it is true, the input
                // row mboundView4 is VISIBLE and the content text mboundView3 is GONE; when it is
                // false, the reverse holds. A null model counts as false.
                if ((dirtyFlags & 0x20bL) != 0) {

                        if (vmLiveModel != null) {
                            // read vm.liveModel.getHasInput()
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


                        // read vmLiveModelHasInput ? View.VISIBLE : View.GONE
                        vmLiveModelHasInputViewVISIBLEViewGONE = ((vmLiveModelHasInput) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read vmLiveModelHasInput ? View.GONE : View.VISIBLE
                        vmLiveModelHasInputViewGONEViewVISIBLE = ((vmLiveModelHasInput) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // only reached when showYesOrNo is false
                if ((dirtyFlags & 0x410000L) != 0) {

                        // When showYesOrNo is true this block is skipped and vmLiveModelShowAll
                        // stays false. The result is unaffected, because a true showYesOrNo
                        // already makes both dependent grids GONE.
                        if (vmLiveModel != null) {
                            // read vm.liveModel.showAll
                            vmLiveModelShowAll = vmLiveModel.getShowAll();
                        }
                    // These bits record which branch of showAll was taken, in the local copy only.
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


                        // read vmLiveModelShowAll ? View.GONE : View.VISIBLE
                        vmLiveModelShowAllViewGONEViewVISIBLE = ((vmLiveModelShowAll) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read vmLiveModelShowAll ? View.VISIBLE : View.GONE
                        vmLiveModelShowAllViewVISIBLEViewGONE = ((vmLiveModelShowAll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


            }
        // Combines the two flags. For example, showYesOrNo false with showAll true gives
        // mboundView10 VISIBLE and mboundView7 GONE, and both false gives the reverse. showYesOrNo
        // true gives GONE for both, whatever showAll is.
        if ((dirtyFlags & 0x383L) != 0) {

                // read vmLiveModelShowYesOrNo ? View.GONE : (vmLiveModelShowAll ? View.GONE : View.VISIBLE)
                vmLiveModelShowYesOrNoViewGONEVmLiveModelShowAllViewGONEViewVISIBLE = ((vmLiveModelShowYesOrNo) ? (android.view.View.GONE) : (vmLiveModelShowAllViewGONEViewVISIBLE));
                // read vmLiveModelShowYesOrNo ? View.GONE : (vmLiveModelShowAll ? View.VISIBLE : View.GONE)
                vmLiveModelShowYesOrNoViewGONEVmLiveModelShowAllViewVISIBLEViewGONE = ((vmLiveModelShowYesOrNo) ? (android.view.View.GONE) : (vmLiveModelShowAllViewVISIBLEViewGONE));
        }
        // Listeners and the text watcher are attached only when the 0x200 bit is set, which
        // happens after invalidateAll. Property changes alone never rewire them.
        if ((dirtyFlags & 0x200L) != 0) {

            // Source ids by view: mboundView2 is 1, confirm is 2, cancel is 3, mboundView11 to
            // mboundView14 are 4 to 7, and mboundView16 and mboundView17 are 8 and 9.
            this.mCancelButton.setOnClickListener(mCallback161);
            this.mConfirmButton.setOnClickListener(mCallback160);
            this.mboundView11.setOnClickListener(mCallback162);
            this.mboundView12.setOnClickListener(mCallback163);
            this.mboundView13.setOnClickListener(mCallback164);
            this.mboundView14.setOnClickListener(mCallback165);
            this.mboundView16.setOnClickListener(mCallback166);
            this.mboundView17.setOnClickListener(mCallback167);
            this.mboundView2.setOnClickListener(mCallback159);
            // Only the inverse listener is passed; the three other callbacks are null. Every edit
            // is reported to mboundView6androidTextAttrChanged, which copies the text into
            // dlgInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // With a null vm or model, the title is written as null text.
        if ((dirtyFlags & 0x207L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmLiveModelDlgTitle);
        }
        if ((dirtyFlags & 0x383L) != 0) {

            this.mboundView10.setVisibility(vmLiveModelShowYesOrNoViewGONEVmLiveModelShowAllViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(vmLiveModelShowYesOrNoViewGONEVmLiveModelShowAllViewGONEViewVISIBLE);
        }
        // mboundView15 is visible only when showYesOrNo is true. Its mask leaves out showAll's
        // 0x100 because showAll does not affect it.
        if ((dirtyFlags & 0x283L) != 0) {

            this.mboundView15.setVisibility(vmLiveModelShowYesOrNoViewVISIBLEViewGONE);
        }
        // Both views are written together, so exactly one of the content text and the input row is
        // visible at any time.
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
        // Writing dlgInput back into the EditText can trigger the text watcher again.
        // TextViewBindingAdapter.setText leaves the text alone when it already matches, which
        // stops the two-way exchange from looping.
        if ((dirtyFlags & 0x243L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmLiveModelDlgInput);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Every case rereads
        // mVm and does nothing while no view model is set, so clicks made before setVm are
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 1 (the ImageView mboundView2) and source 3 (the cancel button) both
                    // end in vm.cancel().
                    vm.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.confirm();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.cancel();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 4 (mboundView11) calls all, and source 5 (mboundView12) calls allNo.
                    vm.all();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.allNo();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Sources 6 and 8 (mboundView13 and mboundView16) both call yes, and sources 7
                    // and 9 (mboundView14 and mboundView17) both call no.
                    vm.yes();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.no();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.yes();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm
                com.zalmelix.module_app.viewModel.dialog.DialogViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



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
}
