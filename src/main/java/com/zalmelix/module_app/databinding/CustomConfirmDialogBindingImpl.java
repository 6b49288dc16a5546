/*
 * Binds the confirm dialog layout to a DialogConfirmViewModel. Its liveModel supplies a title,
 * either a content text or an input field with a caption, and two flags that choose which of three
 * button grids is visible. Changes arrive as bits in mDirtyFlags, set by invalidateAll, setVm or
 * onFieldChange. executeBindings later reads only the properties whose bits are set and updates
 * only the matching views. Clicks on the nine clickable views return through
 * _internalCallbackOnClick by numeric id and go to the view model. Text typed into the input field
 * flows back into liveModel through an inverse binding listener. After construction, every read
 * and write of mDirtyFlags happens under the instance lock.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated OnClickListener.Listener so that each click listener built in the
 * constructor calls back into this instance, carrying its own source id.
 */
public class CustomConfirmDialogBindingImpl extends CustomConfirmDialogBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds all 18 views through their binding tags alone,
     * not through included layouts or view ids.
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
     * Each mboundViewN holds bindings[N]. From executeBindings: view 1 shows the title, 3 the
     * content, 5 the input caption, and 6 is the editable input. View 4 is shown only when there
     * is input, and 7, 10 and 15 are the three button grids.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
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
    /**
     * Visible only when both showYesOrNo and showAll are false.
     */
    @NonNull
    private final android.widget.GridLayout mboundView7;
    /**
     * Visible only when showAll is true and showYesOrNo is false.
     */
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
    /**
     * Visible exactly when showYesOrNo is true, whatever showAll says.
     */
    @NonNull
    private final android.widget.GridLayout mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView17;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback249;
    /**
     * Each mCallbackNNN gets a source id from 1 to 9 in the constructor, with mCallback242 as 1 up
     * to mCallback250 as 9. That id selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback248;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    @Nullable
    private final android.view.View.OnClickListener mCallback250;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count of 18 makes mapBindings return one slot per bound view, indexed the way the
     * mboundViewN fields and the two inherited buttons are read below.
     */
    public CustomConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields: slot 0 is the liveModel,
     * registered in executeBindings and dispatched in onFieldChange.
     */
    private CustomConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            );
        // Once a view is captured its tag is set back to null, because the layout tags only served
        // to locate the views.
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
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback249 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 8);
        mCallback247 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback245 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback243 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback248 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 7);
        mCallback246 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        mCallback244 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback242 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback250 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 9);
        // Replaces the all-ones initial flags with 0x200 alone and requests the first binding
        // pass.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with 0x200 alone, discarding any finer bits. 0x200 is part of each
     * property mask in executeBindings, so the next pass re-reads the whole model and also
     * attaches the click listeners and the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change until the executeBindings pass that zeroes the flags.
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
     * Accepts only variable id 291, the vm variable. The cast throws ClassCastException for an
     * object of another type. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x2, but does not observe it; its liveModel is registered
     * on the next pass. Passing null, traced through executeBindings: every text becomes null and
     * all flags read false. Grid 7 and the content show, while grid 10, grid 15 and the input part
     * are GONE, and clicks do nothing.
     */
    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    /**
     * Called when an observed local field reports a change; local field 0 is the liveModel.
     * Returning true makes the framework schedule a rebind, and returning false ignores the
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.dialog.DialogConfirmModel) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each model property id its own dirty bit. Ids not listed return false, so they trigger
     * no rebind.
     */
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.dialog.DialogConfirmModel VmLiveModel, int fieldId) {
        // any property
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
     * Runs one binding pass. Each liveModel property is read only when its mask matches the
     * snapshot, and each view is written only when its mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.dialog.DialogConfirmModel vmLiveModel = null;
        java.lang.String vmLiveModelDlgTitle = null;
        com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel Vm = mVm;
        java.lang.String vmLiveModelDlgInputTitle = null;
        java.lang.String vmLiveModelDlgContent = null;
        java.lang.String vmLiveModelDlgInput = null;
        boolean vmLiveModelShowYesOrNo = false;
        boolean vmLiveModelHasInput = false;
        boolean vmLiveModelShowAll = false;
        int vmLiveModelShowYesOrNoVisible = 0;
        int vmLiveModelHasInputVisible = 0;
        int vmLiveModelHasInputGone = 0;
        int vmLiveModelShowAllGone = 0;
        int vmLiveModelShowAllVisible = 0;
        int mboundView7Visibility = 0;
        int mboundView10Visibility = 0;

        // 0x3ff covers the ten bits 0x1 to 0x200 that setters and invalidateAll can set. If none
        // is set, the model is not read at all.
        if ((dirtyFlags & 0x3ffL) != 0) {


                if (Vm != null) {
                    // read vm.liveModel
                    vmLiveModel = Vm.getLiveModel();
                }
                // Moves the observer from any earlier liveModel to the current one, or drops it
                // when that is null. From then on onFieldChange hears only about the model now
                // shown.
                updateRegistration(0, vmLiveModel);


                // 0x207 is 0x200|0x4|0x2|0x1, so the title is re-read on a full rebind, a new vm,
                // an any-property change or a title change. The other property masks use the same
                // three shared bits plus their own bit.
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
                // This mask also holds showAll's bit 0x100, because the grid 7 and grid 10
                // visibilities depend on showAll too. The nested 0x283 leaves that bit out,
                // because grid 15 depends only on showYesOrNo.
                if ((dirtyFlags & 0x383L) != 0) {


                    if (vmLiveModel != null) {
                        // read vm.liveModel.showYesOrNo
                        vmLiveModelShowYesOrNo = vmLiveModel.isShowYesOrNo();
                    }
                    // The higher bits are added only to the local copy and record which branch of
                    // showYesOrNo was taken. Of these, only 0x10000 and 0x400000 are tested later,
                    // and they are set only when showYesOrNo is false.
                    if ((dirtyFlags & 0x283L) != 0) {
                            if(vmLiveModelShowYesOrNo) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                    }
                    if ((dirtyFlags & 0x383L) != 0) {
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
                        // read vm.liveModel.showYesOrNo ? View.VISIBLE : View.GONE
                        vmLiveModelShowYesOrNoVisible = ((vmLiveModelShowYesOrNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // 0x20b is 0x200|0x8|0x2|0x1. When hasInput is true, content view 3 gets GONE and
                // input part 4 gets VISIBLE, and when it is false they swap.
                if ((dirtyFlags & 0x20bL) != 0) {


                    if (vmLiveModel != null) {
                        // read vm.liveModel.hasInput
                        vmLiveModelHasInput = vmLiveModel.getHasInput();
                    }


                    if ((dirtyFlags & 0x20bL) != 0) {
                            if(vmLiveModelHasInput) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x100000L;
                            }
                    }


                    // read vm.liveModel.hasInput ? View.VISIBLE : View.GONE
                    vmLiveModelHasInputVisible = ((vmLiveModelHasInput) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.liveModel.hasInput ? View.GONE : View.VISIBLE
                    vmLiveModelHasInputGone = ((vmLiveModelHasInput) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // showAll is only needed while the yes/no buttons are hidden
        if ((dirtyFlags & 0x410000L) != 0) {


                // vmLiveModel here is the value fetched above. This block runs only after the
                // 0x383 branch set 0x10000 and 0x400000 as a pair, so the model has already been
                // read in this pass.
                if (vmLiveModel != null) {
                    // read vm.liveModel.showAll
                    vmLiveModelShowAll = vmLiveModel.getShowAll();
                }


                if ((dirtyFlags & 0x10000L) != 0) {
                        if(vmLiveModelShowAll) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                        if(vmLiveModelShowAll) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }


                // Example: showYesOrNo false and showAll true give ShowAllGone = GONE and
                // ShowAllVisible = VISIBLE, so grid 7 hides and grid 10 shows.
                if ((dirtyFlags & 0x10000L) != 0) {
                    // read vm.liveModel.showAll ? View.GONE : View.VISIBLE
                    vmLiveModelShowAllGone = ((vmLiveModelShowAll) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    // read vm.liveModel.showAll ? View.VISIBLE : View.GONE
                    vmLiveModelShowAllVisible = ((vmLiveModelShowAll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // When showYesOrNo is true, both grids are GONE. showAll was then never read, and its
        // derived values keep their defaults without being used.
        if ((dirtyFlags & 0x383L) != 0) {


                // read vm.liveModel.showYesOrNo ? View.GONE : (showAll ? View.GONE : View.VISIBLE)
                mboundView7Visibility = ((vmLiveModelShowYesOrNo) ? (android.view.View.GONE) : (vmLiveModelShowAllGone));
                // read vm.liveModel.showYesOrNo ? View.GONE : (showAll ? View.VISIBLE : View.GONE)
                mboundView10Visibility = ((vmLiveModelShowYesOrNo) ? (android.view.View.GONE) : (vmLiveModelShowAllVisible));
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on full-rebind passes. The cancel button and image view 2 both call
            // cancel, views 13 and 16 both call yes, and views 14 and 17 both call no.
            this.mCancelButton.setOnClickListener(mCallback244);
            this.mConfirmButton.setOnClickListener(mCallback243);
            this.mboundView11.setOnClickListener(mCallback245);
            this.mboundView12.setOnClickListener(mCallback246);
            this.mboundView13.setOnClickListener(mCallback247);
            this.mboundView14.setOnClickListener(mCallback248);
            this.mboundView16.setOnClickListener(mCallback249);
            this.mboundView17.setOnClickListener(mCallback250);
            this.mboundView2.setOnClickListener(mCallback242);
            // Only the after-change inverse listener is installed, so every text change in view 6
            // runs mboundView6androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x207L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmLiveModelDlgTitle);
        }
        // Both grids share mask 0x383 because each depends on both showYesOrNo and showAll.
        if ((dirtyFlags & 0x383L) != 0) {

            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x283L) != 0) {

            this.mboundView15.setVisibility(vmLiveModelShowYesOrNoVisible);
        }
        // Both views react to hasInput alone and always get opposite visibilities.
        if ((dirtyFlags & 0x20bL) != 0) {

            this.mboundView3.setVisibility(vmLiveModelHasInputGone);
            this.mboundView4.setVisibility(vmLiveModelHasInputVisible);
        }
        if ((dirtyFlags & 0x213L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLiveModelDlgContent);
        }
        if ((dirtyFlags & 0x223L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLiveModelDlgInputTitle);
        }
        if ((dirtyFlags & 0x243L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmLiveModelDlgInput);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean VmJavaLangObjectNull = false;

        // mVm is read at click time, so a view model set after binding receives later clicks, and
        // with no view model the click is ignored. Ids 1 and 3 both reach cancel, and only id 2
        // reaches confirm.
        switch(sourceId) {
            case 1: {
                // Vm
                com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel Vm = mVm;
                // Vm != null
                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.cancel();
                }
                break;
            }
            case 2: {
                // Vm
                com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel Vm = mVm;
                // Vm != null
                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.confirm();
                }
                break;
            }
            case 3: {
                // Vm
                com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel Vm = mVm;
                // Vm != null
                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.cancel();
                }
                break;
            }
            // Ids 4 and 5, from views 11 and 12, are the only paths to all and allNo.
            case 4: {
                // Vm
                com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel Vm = mVm;
                // Vm != null
                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.all();
                }
                break;
            }
            case 5: {
                // Vm
                com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel Vm = mVm;
                // Vm != null
                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.allNo();
                }
                break;
            }
            case 6: {
                // Vm
                com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel Vm = mVm;
                // Vm != null
                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.yes();
                }
                break;
            }
            case 7: {
                // Vm
                com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel Vm = mVm;
                // Vm != null
                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.no();
                }
                break;
            }
            case 8: {
                // Vm
                com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel Vm = mVm;
                // Vm != null
                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.yes();
                }
                break;
            }
            case 9: {
                // Vm
                com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel Vm = mVm;
                // Vm != null
                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.no();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads view 6's current text and stores it through setDlgInput. If either the view model
        // or its liveModel is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of Vm.liveModel.dlgInput
            //         is Vm.liveModel.setDlgInput((java.lang.String) callbackArg_0)
            java.lang.String androidTextViewTextVmLiveModelDlgInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // Vm
            com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel Vm = mVm;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.liveModel
            com.zalmelix.module_app.viewModel.dialog.DialogConfirmModel VmLiveModel = null;
            // Vm.liveModel != null
            boolean VmLiveModelJavaLangObjectNull = false;


            VmJavaLangObjectNull = (Vm != null);
            if (VmJavaLangObjectNull) {




                VmLiveModel = Vm.getLiveModel();
                VmLiveModelJavaLangObjectNull = (VmLiveModel != null);
                if (VmLiveModelJavaLangObjectNull) {




                    // If the model then reports dlgInput (id 77), onChangeVmLiveModel sets 0x40
                    // and the next pass writes the value into view 6 again.
                    VmLiveModel.setDlgInput(((java.lang.String) androidTextViewTextVmLiveModelDlgInput));
                }
            }
        }
    };
}
