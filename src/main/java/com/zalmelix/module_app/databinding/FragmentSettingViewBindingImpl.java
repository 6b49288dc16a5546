/*
 * Keeps a seven-button settings menu in step with SettingViewModel. The live model's checked id
 * decides which radio button shows as checked, and clicking a button reports that button's
 * matching id through onCheckChanged. setVm, invalidateAll and the live-model field callback
 * record changes as bits in mDirtyFlags. executeBindings then takes and clears those bits, rereads
 * the checked id and sets all seven checked states. Click listeners are attached only on passes
 * started by invalidateAll, which the constructor calls once at its end.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Passed as the Listener, with a source id from 1 to 7, to each click callback built in the
 * constructor; _internalCallbackOnClick handles those ids.
 */
public class FragmentSettingViewBindingImpl extends FragmentSettingViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The radio group and the frame are found by id into slots
        // 8 and 9, while slots 0 to 7 hold the other bound views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalmelix.module_app.R.id.set_menu, 8);
        sViewsWithIds.put(com.zalmelix.module_app.R.id.business_setting, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback233;
    private final android.view.View.OnClickListener mCallback231;
    private final android.view.View.OnClickListener mCallback229;
    private final android.view.View.OnClickListener mCallback228;
    private final android.view.View.OnClickListener mCallback234;
    private final android.view.View.OnClickListener mCallback232;
    private final android.view.View.OnClickListener mCallback230;

    public FragmentSettingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, and the private constructor reads it by index, so
        // sViewsWithIds and the casts must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the live model, is observed. Slots run 1 language, 2 user, 3 adjust
        // params, 4 hot update, 5 log, 6 about, 7 backup, and each button later gets the callback
        // whose source id equals its slot.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setMenu and businessSetting come from sViewsWithIds and keep their tags.
        this.setAboutBtn.setTag(null);
        this.setAdjustParamsBtn.setTag(null);
        this.setBackupBtn.setTag(null);
        this.setHotUpdBtn.setTag(null);
        this.setLanguageBtn.setTag(null);
        this.setLogBtn.setTag(null);
        this.setUserBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback233 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback231 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback229 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback228 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback234 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 7);
        mCallback232 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        mCallback230 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. That bit also lies in the 0xf mask, so the next pass reattaches
                // all listeners and recomputes every checked state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings here, pending work means just nonzero flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the only accepted id. Anything else returns false and touches nothing.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalmelix.module_app.viewModel.setting.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 falls inside the 0xf mask, so a new view model makes the next pass reread
            // the checked id and register the new live model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the live model registered in executeBindings, is observed.
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.setting.SettingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.setting.SettingModel VmLiveModel, int fieldId) {
        // Field 0 sets 0x1 and field 234 sets 0x4 (the checked id, per the flag mapping), and both
        // cause the same full recompute because the only masks are 0xf and 0x8. Other ids return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during the pass sets fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmLiveModelSettingRdCheckedIdEquals13 = false;
        boolean settingRdCheckedIdEquals10 = false;
        int vmLiveModelSettingRdCheckedId = 0;
        boolean vmLiveModelSettingRdCheckedIdEquals7 = false;
        boolean vmLiveModelSettingRdCheckedIdEquals8 = false;
        boolean vmLiveModelSettingRdCheckedIdEquals9 = false;
        boolean vmLiveModelSettingRdCheckedIdEquals11 = false;
        boolean vmLiveModelSettingRdCheckedIdEquals12 = false;
        com.zalmelix.module_app.viewModel.setting.SettingViewModel Vm = mVm;
        com.zalmelix.module_app.viewModel.setting.SettingModel VmLiveModel = null;

        // Any flag, including 0x8 from invalidateAll, fetches the live model again and registers
        // it as local field 0. The inner test repeats this one and always passes.
        if ((dirtyFlags & 0xfL) != 0) {


            if (Vm != null) {
                // read Vm.liveModel
                VmLiveModel = Vm.getLiveModel();
            }
            updateRegistration(0, VmLiveModel);


            if ((dirtyFlags & 0xfL) != 0) {
                // With no view model or no live model the id stays 0, and Android resource ids are
                // never 0, so every button ends up unchecked. If the id is R.id.has_Log, only
                // vmLiveModelSettingRdCheckedIdEquals11 is true, so setLogBtn alone is checked.
                if (VmLiveModel != null) {
                    // read Vm.liveModel.settingRdCheckedId
                    vmLiveModelSettingRdCheckedId = VmLiveModel.getSettingRdCheckedId();
                }


                // read Vm.liveModel.settingRdCheckedId == @id/has_HotUpd
                settingRdCheckedIdEquals10 = (vmLiveModelSettingRdCheckedId) == (com.zalmelix.module_app.R.id.has_HotUpd);
                // read Vm.liveModel.settingRdCheckedId == @id/has_Log
                vmLiveModelSettingRdCheckedIdEquals11 = (vmLiveModelSettingRdCheckedId) == (com.zalmelix.module_app.R.id.has_Log);
                // read Vm.liveModel.settingRdCheckedId == @id/has_About
                vmLiveModelSettingRdCheckedIdEquals12 = (vmLiveModelSettingRdCheckedId) == (com.zalmelix.module_app.R.id.has_About);
                // read Vm.liveModel.settingRdCheckedId == @id/has_Language
                vmLiveModelSettingRdCheckedIdEquals7 = (vmLiveModelSettingRdCheckedId) == (com.zalmelix.module_app.R.id.has_Language);
                // read Vm.liveModel.settingRdCheckedId == @id/has_DrySet
                vmLiveModelSettingRdCheckedIdEquals9 = (vmLiveModelSettingRdCheckedId) == (com.zalmelix.module_app.R.id.has_DrySet);
                // read Vm.liveModel.settingRdCheckedId == @id/has_DbBackup
                vmLiveModelSettingRdCheckedIdEquals13 = (vmLiveModelSettingRdCheckedId) == (com.zalmelix.module_app.R.id.has_DbBackup);
                // read Vm.liveModel.settingRdCheckedId == @id/has_User
                vmLiveModelSettingRdCheckedIdEquals8 = (vmLiveModelSettingRdCheckedId) == (com.zalmelix.module_app.R.id.has_User);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Each button is checked for exactly one id: has_Language, has_User, has_DrySet,
            // has_HotUpd, has_Log, has_About, has_DbBackup. Any other value leaves all seven unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.setAboutBtn, vmLiveModelSettingRdCheckedIdEquals12);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.setAdjustParamsBtn, vmLiveModelSettingRdCheckedIdEquals9);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.setBackupBtn, vmLiveModelSettingRdCheckedIdEquals13);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.setHotUpdBtn, settingRdCheckedIdEquals10);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.setLanguageBtn, vmLiveModelSettingRdCheckedIdEquals7);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.setLogBtn, vmLiveModelSettingRdCheckedIdEquals11);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.setUserBtn, vmLiveModelSettingRdCheckedIdEquals8);
        }
        // Listeners are set only on passes that include 0x8, that is after invalidateAll; field
        // and view-model changes leave them as they are.
        if ((dirtyFlags & 0x8L) != 0) {

            this.setAboutBtn.setOnClickListener(mCallback233);
            this.setAdjustParamsBtn.setOnClickListener(mCallback230);
            this.setBackupBtn.setOnClickListener(mCallback234);
            this.setHotUpdBtn.setOnClickListener(mCallback231);
            this.setLanguageBtn.setOnClickListener(mCallback228);
            this.setLogBtn.setOnClickListener(mCallback232);
            this.setUserBtn.setOnClickListener(mCallback229);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        com.zalmelix.module_app.viewModel.setting.SettingViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // Each button sends the same id that its setChecked test uses, for example 1 (language
        // button) sends R.id.has_Language. A null Vm ignores the click.
        switch(sourceId) {
            case 1: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                // Vm != null
                if (VmJavaLangObjectNull) {



                    // The clicked button is passed along with its id. The check marks are reset to
                    // the model's value only once the model reports field 234 or field 0 as
                    // changed.
                    Vm.onCheckChanged(callbackArg_0, com.zalmelix.module_app.R.id.has_Language);
                }
                break;
            }
            case 2: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                // Vm != null
                if (VmJavaLangObjectNull) {



                    Vm.onCheckChanged(callbackArg_0, com.zalmelix.module_app.R.id.has_User);
                }
                break;
            }
            case 3: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                // Vm != null
                if (VmJavaLangObjectNull) {



                    Vm.onCheckChanged(callbackArg_0, com.zalmelix.module_app.R.id.has_DrySet);
                }
                break;
            }
            case 4: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                // Vm != null
                if (VmJavaLangObjectNull) {



                    Vm.onCheckChanged(callbackArg_0, com.zalmelix.module_app.R.id.has_HotUpd);
                }
                break;
            }
            case 5: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                // Vm != null
                if (VmJavaLangObjectNull) {



                    Vm.onCheckChanged(callbackArg_0, com.zalmelix.module_app.R.id.has_Log);
                }
                break;
            }
            case 6: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                // Vm != null
                if (VmJavaLangObjectNull) {



                    Vm.onCheckChanged(callbackArg_0, com.zalmelix.module_app.R.id.has_About);
                }
                break;
            }
            case 7: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                // Vm != null
                if (VmJavaLangObjectNull) {



                    Vm.onCheckChanged(callbackArg_0, com.zalmelix.module_app.R.id.has_DbBackup);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.liveModel
        flag 1 (0x2L): Vm
        flag 2 (0x4L): Vm.liveModel.settingRdCheckedId
        flag 3 (0x8L): null
    flag mapping end*/
}
