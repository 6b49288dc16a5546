/*
 * Concrete binding for fragment_main that pushes MainViewModel state into the views and routes six
 * click handlers back into the view model. Setting vm, or a change in the observed MainModel, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, reads only the model properties whose bits are set, and applies visibility, text
 * and listeners. The constructor maps views from the root, creates listeners with source ids 1 to
 * 6, and calls invalidateAll so the first pass sets everything. Clicks arrive in
 * _internalCallbackOnClick, which reads mVm once and ignores the click when it is null.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

public class FragmentMainBindingImpl extends FragmentMainBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 8 to 10, after the bound views
        // at 0 to 7; mapBindings fills an array of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.viewId, 9);
        sViewsWithIds.put(R.id.business_main, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on, and the field
     * suffix does not match that id: for example, mCallback44 carries 1.
     */
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0, the liveModel, is the one used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The tags on bound views only served as markers for mapBindings, so clearing them leaves
        // the views' tags free.
        this.imgBackHome.setTag(null);
        this.imgSwitchUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback49 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback47 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first requested rebind sees every view and listener field already
        // assigned.
        invalidateAll();
    }

    /**
     * Bit layout used throughout: 0x1 whole liveModel, 0x2 vm, 0x4 canBackHome, 0x8 userName, 0x10
     * viewId, 0x20 displayTime, 0x40 everything. Setting 0x40 alone is enough because every update
     * mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 full-pass bit, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.main.MainViewModel Vm) {
        // Stored before the rebind so it sees the new model. Bit 0x2 forces liveModel to be read
        // and registered again, since a new vm may hold a different MainModel.
        // notifyPropertyChanged then tells observers of this binding that vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the library request a rebind; any local field other than 0 reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.main.MainModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.main.MainModel VmLiveModel, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // canBackHome
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // userName
        else if (fieldId == 286) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewId
        else if (fieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // displayTime
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting under the lock means a change arriving while the views update sets
        // fresh bits and triggers another pass, rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLiveModelDisplayTime = null;
        com.zalmelix.module_app.viewModel.main.MainModel vmLiveModel = null;
        int vmLiveModelViewId = 0;
        boolean vmLiveModelViewIdInt20001 = false;
        java.lang.String vmLiveModelUserName = null;
        com.zalmelix.module_app.viewModel.main.MainViewModel Vm = mVm;
        int vmLiveModelCanBackHomeNotViewGONEViewVISIBLE = 0;
        boolean vmLiveModelCanBackHome = false;
        boolean vmLiveModelCanBackHomeNot = false;
        int vmLiveModelCanBackHomeViewGONEViewVISIBLE = 0;
        int vmLiveModelViewIdInt20001ViewVISIBLEViewGONE = 0;

        // 0x7f covers bits 0x1 through 0x40, so any vm, model or full invalidation enters here,
        // and liveModel is fetched once for all the branches below.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (Vm != null) {
                // read Vm.liveModel
                vmLiveModel = Vm.getLiveModel();
            }
            // Moves observation of field 0 to the current liveModel, dropping any previous one; a
            // null model, from no vm or a vm returning null, leaves nothing registered.
            updateRegistration(0, vmLiveModel);

            // 0x47 is full (0x40) | canBackHome (0x4) | vm (0x2) | whole model (0x1). With a null
            // model canBackHome stays false, so imgBackHome becomes GONE while imgSwitchUser and
            // mboundView3 become VISIBLE.
            if ((dirtyFlags & 0x47L) != 0) {
                    if (vmLiveModel != null) {
                        // read Vm.liveModel.canBackHome
                        vmLiveModelCanBackHome = vmLiveModel.isCanBackHome();
                    }
                if((dirtyFlags & 0x47L) != 0) {
                    if(vmLiveModelCanBackHome) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !Vm.liveModel.canBackHome
                    vmLiveModelCanBackHomeNot = !vmLiveModelCanBackHome;
                    // read Vm.liveModel.canBackHome ? View.GONE : View.VISIBLE
                    vmLiveModelCanBackHomeViewGONEViewVISIBLE = vmLiveModelCanBackHome ? android.view.View.GONE : android.view.View.VISIBLE;
                if((dirtyFlags & 0x47L) != 0) {
                    if(vmLiveModelCanBackHomeNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !Vm.liveModel.canBackHome ? View.GONE : View.VISIBLE
                    vmLiveModelCanBackHomeNotViewGONEViewVISIBLE = vmLiveModelCanBackHomeNot ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x63 is full | displayTime (0x20) | vm | whole model; with a null model the text
            // becomes null.
            if ((dirtyFlags & 0x63L) != 0) {


                    if (vmLiveModel != null) {
                        // read Vm.liveModel.displayTime
                        vmLiveModelDisplayTime = vmLiveModel.getDisplayTime();
                    }
            }
            // 0x53 adds viewId (0x10). mboundView4 and mboundView5 show only when viewId equals
            // 20001; a null model leaves viewId at 0, so both become GONE.
            if ((dirtyFlags & 0x53L) != 0) {

                    if (vmLiveModel != null) {
                        // read Vm.liveModel.viewId
                        vmLiveModelViewId = vmLiveModel.getViewId();
                    }


                    // read Vm.liveModel.viewId == 20001
                    vmLiveModelViewIdInt20001 = (vmLiveModelViewId) == (20001);
                if((dirtyFlags & 0x53L) != 0) {
                    if(vmLiveModelViewIdInt20001) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Vm.liveModel.viewId == 20001 ? View.VISIBLE : View.GONE
                    vmLiveModelViewIdInt20001ViewVISIBLEViewGONE = vmLiveModelViewIdInt20001 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x4b adds userName (0x8) to the bits shared by every model branch.
            if ((dirtyFlags & 0x4bL) != 0) {

                    if (vmLiveModel != null) {
                        // read Vm.liveModel.userName
                        vmLiveModelUserName = vmLiveModel.getUserName();
                    }
            }
        }
        // Listeners never change after construction, so they are attached only on a full pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imgBackHome.setOnClickListener(mCallback45);
            this.imgSwitchUser.setOnClickListener(mCallback44);
            this.mboundView3.setOnClickListener(mCallback46);
            this.mboundView4.setOnClickListener(mCallback47);
            this.mboundView5.setOnClickListener(mCallback48);
            this.mboundView7.setOnClickListener(mCallback49);
        }
        // canBackHome toggles two groups in opposite directions: true shows imgBackHome and hides
        // imgSwitchUser and mboundView3, and false does the reverse.
        if ((dirtyFlags & 0x47L) != 0) {

            this.imgBackHome.setVisibility(vmLiveModelCanBackHomeNotViewGONEViewVISIBLE);
            this.imgSwitchUser.setVisibility(vmLiveModelCanBackHomeViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(vmLiveModelCanBackHomeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text content is unchanged, so
            // repeated passes do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLiveModelUserName);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            this.mboundView4.setVisibility(vmLiveModelViewIdInt20001ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmLiveModelViewIdInt20001ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmLiveModelDisplayTime);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local once, so a concurrent setVm cannot make it null
        // between the check and the call; with no vm the click does nothing.
        switch(sourceId) {
            // Source ids map to views through the listener wiring: 1 is imgSwitchUser, 2
            // imgBackHome, 3 mboundView3, 4 mboundView4, 5 mboundView5 and 6 mboundView7.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.zalmelix.module_app.viewModel.main.MainViewModel Vm = mVm;

                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    Vm.switchUser();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.zalmelix.module_app.viewModel.main.MainViewModel Vm = mVm;

                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    Vm.backHome();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.zalmelix.module_app.viewModel.main.MainViewModel Vm = mVm;

                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    Vm.chgPsw();
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.zalmelix.module_app.viewModel.main.MainViewModel Vm = mVm;

                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Cases 4 and 5 pass the clicked view itself to the view model; the other
                    // cases pass no argument.
                    Vm.openFileMenu(callbackArg_0);
                }
                break;
            }
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.zalmelix.module_app.viewModel.main.MainViewModel Vm = mVm;

                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    Vm.openFileMenu2(callbackArg_0);
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.zalmelix.module_app.viewModel.main.MainViewModel Vm = mVm;

                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.shutdown()
                    Vm.shutdown();
                }
                break;
            }
        }
    }
}
