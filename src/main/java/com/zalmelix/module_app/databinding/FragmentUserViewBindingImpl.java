/*
 * Binds the user settings screen layout to a UserViewModel held in mVm. Values from its liveModel
 * drive radio buttons, checkboxes, text fields and two panels, while clicks and text edits are
 * routed back to the view model and the model. Changes arrive through setVm or through the two
 * observed fields, the included header binding and the liveModel. Each change ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose mask matches. The constructor ends with
 * invalidateAll, so the first pass sets every value and attaches every listener.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

/**
 * Extends the abstract FragmentUserViewBinding and acts as the Listener for its own click
 * callbacks, so each click on a bound view comes back into _internalCallbackOnClick on this
 * instance.
 */
public class FragmentUserViewBindingImpl extends FragmentUserViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the LinearLayout at binding index 14 contains the header
     * layout, whose binding lands at index 19 and becomes tbHeader; 21 is the total number of
     * binding slots, indexes 0 to 20.
     */
    @NonNull
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(14, new String[] {"custom_table_user_header"}, new int[] { 19 }, new int[] { com.zalmelix.module_app.R.layout.custom_table_user_header});
        // Views located by id rather than by binding tag; the view with id lv is placed at index
        // 20, which the private constructor casts to CustomUserGrid.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The EditTexts at indexes 6, 7, 10 and 11 show logoutMinTime, logoutSecTime, pwdAlarmHourTime
     * and pwdAlarmMinTime and are two-way bound through the inverse listeners below.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView17;
    @NonNull
    private final android.widget.Button mboundView18;
    /**
     * Checkboxes 4 and 5 mirror logoutTime below zero and not below zero; checkboxes 8 and 9 do
     * the same for pwdAlarmTime.
     */
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    @NonNull
    private final android.widget.CheckBox mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback257;
    /**
     * Each callback wraps this binding with a fixed source id from 1 to 15 and hands that id to
     * _internalCallbackOnClick; the number in the field name is not the id, for example
     * mCallback252 carries id 1 and mCallback266 carries id 15.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;
    @Nullable
    private final android.view.View.OnClickListener mCallback262;
    @Nullable
    private final android.view.View.OnClickListener mCallback259;
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    @Nullable
    private final android.view.View.OnClickListener mCallback263;
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    @Nullable
    private final android.view.View.OnClickListener mCallback252;
    @Nullable
    private final android.view.View.OnClickListener mCallback264;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits mboundView10: reads its current text and stores it through
        // setPwdAlarmHourTime. If vm or its liveModel is null, the edit is dropped and the view
        // keeps text the model does not hold.
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.pwdAlarmHourTime
            //         is vm.liveModel.setPwdAlarmHourTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.setting.user.UserModel vmLiveModel = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;
            if (vmJavaLangObjectNull) {


                // The model is fetched on each edit rather than cached, so a liveModel replaced
                // since the last bind still receives the text.
                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    // If this setter notifies field 187, onChangeVmLiveModel sets bit 0x100 and
                    // the next pass writes the text back through TextViewBindingAdapter.setText,
                    // which leaves the view alone when the text already matches.
                    vmLiveModel.setPwdAlarmHourTime(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as above for mboundView11, written through setPwdAlarmMinTime; dropped when vm or
     * liveModel is null.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.pwdAlarmMinTime
            //         is vm.liveModel.setPwdAlarmMinTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // vm
            com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.setting.user.UserModel vmLiveModel = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    vmLiveModel.setPwdAlarmMinTime(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for mboundView6, written through setLogoutMinTime.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.logoutMinTime
            //         is vm.liveModel.setLogoutMinTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.setting.user.UserModel vmLiveModel = null;
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;



            // vm
            com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    vmLiveModel.setLogoutMinTime(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for mboundView7, written through setLogoutSecTime.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.logoutSecTime
            //         is vm.liveModel.setLogoutSecTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // vm
            com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;
            // vm.liveModel != null
            boolean vmLiveModelJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.liveModel
            com.zalmelix.module_app.viewModel.setting.user.UserModel vmLiveModel = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    vmLiveModel.setLogoutSecTime(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field to track dirty state
    private long mDirtyFlags = -1L;


    // Constructor
    public FragmentUserViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 21 slots by binding tag, by
        // the id table and by the include table, then the private constructor takes views from it
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentUserViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 tells the base class there are two observable local fields, matching cases 0
        // and 1 of onFieldChange; slot 19 holds the header binding, not a view.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zalmelix.module_app.custom.CustomUserGrid) bindings[20]
            , (android.widget.RadioButton) bindings[2]
            , (com.zalmelix.module_app.databinding.CustomTableUserHeaderBinding) bindings[19]
            );
        // The tag on each mapped view is reset to null once the view is held in a field.
        this.hotsetBtn.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.softUpdateBtn.setTag(null);
        // Links tbHeader to this binding as its container before any rebind runs.
        setContainedBinding(this.tbHeader);
        setRootTag(root);
        // listeners
        mCallback257 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback265 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 14);
        mCallback253 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback261 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 10);
        mCallback258 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 7);
        mCallback254 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback266 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 15);
        mCallback262 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 11);
        mCallback259 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 8);
        mCallback255 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback263 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 12);
        mCallback256 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        mCallback252 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback264 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 13);
        mCallback260 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 9);
        // Sets bit 0x400 so the first executeBindings writes every value and attaches all
        // listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x400 is part of every mask tested in executeBindings, so
            // this one bit is enough to refresh everything except the header bit 0x1, and the
            // header is invalidated separately below.
            mDirtyFlags = 0x400L;
        }
        // The header is invalidated too, so its own views are rewritten in the same pass through
        // executeBindingsOn.
        tbHeader.invalidateAll();
        // Schedules the pass rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags, or pending work in the included header, means a rebind
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the variable id this binding handles for vm; any other id returns false, telling
        // the caller nothing was set.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.setting.user.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.setting.user.UserViewModel Vm) {
        // The field is written before the dirty bit, so a pass that sees bit 0x4 reads the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in every mask in executeBindings except the listener mask 0x400, so a new
            // view model refreshes all model-driven views and the header's vm.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 291 changed, then schedules the rebind.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header binding gets the same owner so both bindings observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is tbHeader, registered through setContainedBinding; field 1 is
        // vm.liveModel, registered by updateRegistration in executeBindings. Returning true marks
        // the change as needing a rebind, false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeTbHeader((com.zalmelix.module_app.databinding.CustomTableUserHeaderBinding) object, fieldId);
            case 1 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.setting.user.UserModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbHeader(com.zalmelix.module_app.databinding.CustomTableUserHeaderBinding TbHeader, int fieldId) {
        // Only a whole-object change of the header, field id 0, counts; bit 0x1 keeps
        // hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.setting.user.UserModel VmLiveModel, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x2, which every model mask includes.
        // The other ids mark one property each: 287 userSetType 0x8, 151 logoutTime 0x10, 149
        // logoutMinTime 0x20, 150 logoutSecTime 0x40, 189 pwdAlarmTime 0x80, 187 pwdAlarmHourTime
        // 0x100, 188 pwdAlarmMinTime 0x200. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false, and with no vm or no liveModel these defaults are what
        // gets bound. A null vm gives userSetType 0, so hotsetBtn is checked and layout1 shown,
        // and logoutTime 0, so mboundView5 is checked and fields 6 and 7 are enabled, all with
        // null text.
        java.lang.String vmLiveModelPwdAlarmHourTime = null;
        java.lang.String vmLiveModelLogoutMinTime = null;
        boolean vmLiveModelIsUserSetTypeNeedChecked = false;
        int vmLiveModelUserSetType = 0;
        int vmLiveModelLogoutTime = 0;
        boolean javaLangStringVmLiveModelLogoutMinTimeVmLiveModelPwdAlarmTimeInt0 = false;
        int vmLiveModelPwdAlarmTime = 0;
        java.lang.String vmLiveModelLogoutSecTime = null;
        boolean vmLiveModelIsUserSetTypeNeverChecked = false;
        boolean vmLiveModelIsPwdAlarmNeed = false;
        boolean javaLangStringVmLiveModelLogoutSecTimeVmLiveModelLogoutTimeInt0 = false;
        boolean vmLiveModelIsLogoutNeed = false;
        com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;
        com.zalmelix.module_app.viewModel.setting.user.UserModel vmLiveModel = null;
        boolean vmLiveModelIsPwdAlarmNeverChecked = false;
        boolean vmLiveModelIsLogoutNeverChecked = false;
        java.lang.String vmLiveModelPwdAlarmMinTime = null;

        // 0x7fe covers every bit from 0x2 to 0x400, so any cause except a header-only change
        // re-reads the model.
        if ((dirtyFlags & 0x7feL) != 0) {


            if (vm != null) {
                // read vm.liveModel
                vmLiveModel = vm.getLiveModel();
            }
            // Points the listener for local field 1 at the current liveModel; with null it drops
            // the old registration, so changes to a replaced model no longer mark this binding
            // dirty.
            updateRegistration(1, vmLiveModel);


            // Each property mask is 0x400 | 0x4 | 0x2 plus that property's own bit, here 0x100 for
            // pwdAlarmHourTime. A change to that property alone therefore reads it and sets only
            // mboundView10's text.
            if ((dirtyFlags & 0x506L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.pwdAlarmHourTime
                        vmLiveModelPwdAlarmHourTime = vmLiveModel.getPwdAlarmHourTime();
                    }
            }
            // Mask 0x426 adds bit 0x20 for logoutMinTime.
            if ((dirtyFlags & 0x426L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.logoutMinTime
                        vmLiveModelLogoutMinTime = vmLiveModel.getLogoutMinTime();
                    }
            }
            // A pwdAlarmTime below zero selects the never state, and zero or above enables the
            // alarm fields. For -1, mboundView8 is checked, mboundView9 unchecked and mboundView10
            // and 11 disabled; for 30 it is the reverse.
            if ((dirtyFlags & 0x486L) != 0) {


                    if (vmLiveModel != null) {
                        // read vm.liveModel.pwdAlarmTime
                        vmLiveModelPwdAlarmTime = vmLiveModel.getPwdAlarmTime();
                    }


                    // read (vm.liveModel.pwdAlarmTime) >= (0)
                    javaLangStringVmLiveModelLogoutMinTimeVmLiveModelPwdAlarmTimeInt0 = (vmLiveModelPwdAlarmTime) >= (0);
                    // read (vm.liveModel.pwdAlarmTime) < (0)
                    vmLiveModelIsPwdAlarmNeverChecked = (vmLiveModelPwdAlarmTime) < (0);
                if((dirtyFlags & 0x486L) != 0) {
                    if(vmLiveModelIsPwdAlarmNeverChecked) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read !((vm.liveModel.pwdAlarmTime) < (0))
                vmLiveModelIsPwdAlarmNeed = !vmLiveModelIsPwdAlarmNeverChecked;
            }
            // userSetType picks which of two panels shows: 0 checks hotsetBtn and shows layout1,
            // and 1 checks softUpdateBtn and shows layout2. Any other value, such as 2, unchecks
            // both buttons and hides both panels.
            if ((dirtyFlags & 0x40eL) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.userSetType
                        vmLiveModelUserSetType =  vmLiveModel.getUserSetType();
                    }


                    // read (vm.liveModel.userSetType) == (0)
                    vmLiveModelIsUserSetTypeNeverChecked = (vmLiveModelUserSetType) == (0);
                    // read (vm.liveModel.userSetType) == (1)
                    vmLiveModelIsUserSetTypeNeedChecked = (vmLiveModelUserSetType) == (1);
                if((dirtyFlags & 0x40eL) != 0) {
                    if(vmLiveModelIsUserSetTypeNeverChecked) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x40eL) != 0) {
                    if(vmLiveModelIsUserSetTypeNeedChecked) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Mask 0x446 adds bit 0x40 for logoutSecTime.
            if ((dirtyFlags & 0x446L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.logoutSecTime
                        vmLiveModelLogoutSecTime = vmLiveModel.getLogoutSecTime();
                    }
            }
            // logoutTime follows the same sign rule as pwdAlarmTime, driving checkboxes 4 and 5
            // and whether text fields 6 and 7 are enabled.
            if ((dirtyFlags & 0x416L) != 0) {


                    if (vmLiveModel != null) {
                        // read vm.liveModel.logoutTime
                        vmLiveModelLogoutTime = vmLiveModel.getLogoutTime();
                    }


                    // read (vm.liveModel.logoutTime) >= (0)
                    javaLangStringVmLiveModelLogoutSecTimeVmLiveModelLogoutTimeInt0 = (vmLiveModelLogoutTime) >= (0);
                    // read (vm.liveModel.logoutTime) < (0)
                    vmLiveModelIsLogoutNeverChecked = (vmLiveModelLogoutTime) < (0);
                if((dirtyFlags & 0x416L) != 0) {
                    if(vmLiveModelIsLogoutNeverChecked) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read !((vm.liveModel.logoutTime) < (0))
                vmLiveModelIsLogoutNeed = !vmLiveModelIsLogoutNeverChecked;
            }
            // Mask 0x606 adds bit 0x200 for pwdAlarmMinTime.
            if ((dirtyFlags & 0x606L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.pwdAlarmMinTime
                        vmLiveModelPwdAlarmMinTime = vmLiveModel.getPwdAlarmMinTime();
                    }
            }
        }

        if ((dirtyFlags & 0x40eL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hotsetBtn, vmLiveModelIsUserSetTypeNeverChecked);
            // GONE rather than INVISIBLE, so the hidden panel takes no space in the layout.
            this.layout1.setVisibility(vmLiveModelIsUserSetTypeNeverChecked ? View.VISIBLE : View.GONE);
            this.layout2.setVisibility(vmLiveModelIsUserSetTypeNeedChecked ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.softUpdateBtn, vmLiveModelIsUserSetTypeNeedChecked);
        }
        // Listeners and text watchers are attached only when bit 0x400 is set, as invalidateAll
        // does; property changes leave them in place.
        if ((dirtyFlags & 0x400L) != 0) {

            this.hotsetBtn.setOnClickListener(mCallback252);
            this.mboundView10.setOnClickListener(mCallback260);
            // The watcher carries only the inverse listener, so typing calls the matching onChange
            // above and writes into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback261);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            this.mboundView12.setOnClickListener(mCallback262);
            this.mboundView15.setOnClickListener(mCallback263);
            this.mboundView16.setOnClickListener(mCallback264);
            this.mboundView17.setOnClickListener(mCallback265);
            this.mboundView18.setOnClickListener(mCallback266);
            this.mboundView4.setOnClickListener(mCallback254);
            this.mboundView5.setOnClickListener(mCallback255);
            this.mboundView6.setOnClickListener(mCallback256);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback257);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback258);
            this.mboundView9.setOnClickListener(mCallback259);
            this.softUpdateBtn.setOnClickListener(mCallback253);
        }
        if ((dirtyFlags & 0x486L) != 0) {

            // Alarm text fields are editable only while pwdAlarmTime is zero or above, and the two
            // alarm checkboxes always take opposite states.
            this.mboundView10.setEnabled(javaLangStringVmLiveModelLogoutMinTimeVmLiveModelPwdAlarmTimeInt0);
            this.mboundView11.setEnabled(javaLangStringVmLiveModelLogoutMinTimeVmLiveModelPwdAlarmTimeInt0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, vmLiveModelIsPwdAlarmNeverChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, vmLiveModelIsPwdAlarmNeed);
        }
        if ((dirtyFlags & 0x506L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmLiveModelPwdAlarmHourTime);
        }
        if ((dirtyFlags & 0x606L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmLiveModelPwdAlarmMinTime);
        }
        if ((dirtyFlags & 0x416L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmLiveModelIsLogoutNeverChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, vmLiveModelIsLogoutNeed);
            // Logout text fields follow the same rule: editable for logoutTime 0 or above,
            // disabled for any negative value.
            this.mboundView6.setEnabled(javaLangStringVmLiveModelLogoutSecTimeVmLiveModelLogoutTimeInt0);
            this.mboundView7.setEnabled(javaLangStringVmLiveModelLogoutSecTimeVmLiveModelLogoutTimeInt0);
        }
        if ((dirtyFlags & 0x426L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmLiveModelLogoutMinTime);
        }
        if ((dirtyFlags & 0x446L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmLiveModelLogoutSecTime);
        }
        // The header receives the same view model whenever vm is set or invalidateAll runs, bits
        // 0x4 and 0x400.
        if ((dirtyFlags & 0x404L) != 0) {

            this.tbHeader.setVm(vm);
        }
        // Runs on every pass, so pending header bindings, including those behind bit 0x1, are
        // applied after this layout's views.
        executeBindingsOn(tbHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm once per click, and when it is null the click does nothing. Ids 5, 6, 9 and 10
        // come from the four text fields and pass the clicked view to onNumberClick.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // vm
                final com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;


                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Id 6 is mboundView7, the field bound to logoutSecTime.
                    vm.onNumberClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 14 is the button at index 17.
                    vm.delUser();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 2 is softUpdateBtn.
                    vm.clickUserMange();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 10 is mboundView11, the field bound to pwdAlarmMinTime.
                    vm.onNumberClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                final com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;


                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Id 7 is mboundView8, checked while pwdAlarmTime is below zero.
                    vm.neverPwdAlarm();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 3 is mboundView4, checked while logoutTime is below zero.
                    vm.neverLogout();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // vm
                final com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;


                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Id 15 is the button at index 18.
                    vm.transerAdmin();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 11 is the button at index 12.
                    vm.save();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 8 is mboundView9, checked while pwdAlarmTime is zero or above.
                    vm.needPwdAlarm();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                final com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;


                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Id 4 is mboundView5, checked while logoutTime is zero or above.
                    vm.needLogout();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 12 is the button at index 15.
                    vm.addUser();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 5 is mboundView6, the field bound to logoutMinTime.
                    vm.onNumberClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 1 is hotsetBtn.
                    vm.clickUserDuration();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 13 is the button at index 16.
                    vm.initPsw();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.user.UserViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 9 is mboundView10, the field bound to pwdAlarmHourTime.
                    vm.onNumberClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
