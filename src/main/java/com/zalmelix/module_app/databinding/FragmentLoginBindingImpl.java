/*
 * Binds the login screen to a LoginViewModel and its LoginModel in both directions.
 * executeBindings pushes model values into the views: user name, password, drop-down items, the
 * remember flag, and the CQU flag, which picks the background and shows a text view. It is driven
 * by bits in mDirtyFlags, set from setVm and from property changes on the observed LoginModel.
 * Edits in the check box, password field and user-name field flow back into the model's setters
 * through three InverseBindingListener fields. Clicks, the password icon and drop-down selection
 * reach the view model through the _internalCallback methods, each keyed by the source id given to
 * its callback object.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomEditText;
import com.zalmelix.module_app.viewModel.DropItem;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.zalmelix.module_app.generated.callback.OnIconClickListener.Listener, com.zalmelix.module_app.generated.callback.OnClickListener.Listener, com.zalmelix.module_app.generated.callback.OnItemSelect.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included. These five containers only need slots 7 to 11 so the
        // constructor can hand them to the base class; slots 0 to 6 are the views that carry
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.fm_userName, 8);
        sViewsWithIds.put(R.id.fm_password, 9);
        sViewsWithIds.put(R.id.fm_remember, 10);
        sViewsWithIds.put(R.id.fm_login, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private final CustomEditText.OnIconClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback16;
    private final DropItem.OnItemSelect mCallback14;
    /**
     * Bits: 0x1 LoginModel replaced or all properties changed, 0x2 vm set, 0x4 CQU, 0x8 dropItems,
     * 0x10 userName, 0x20 passWord, 0x40 remember, 0x80 full invalidation. Each mask in
     * executeBindings ORs one property bit with 0x80, 0x2 and 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Runs when the check box state changes and copies it into the model. If vm or its live model
     * is null, the change is dropped and the view keeps a state the model does not hold.
     */
    private InverseBindingListener ckRememberandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isRemember()
            //         is model.setRemember((boolean) isChecked)
            boolean isChecked = ckRemember.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getLiveModel()
            com.zalmelix.module_app.viewModel.login.LoginModel vmLiveModel = null;
            // vm
            com.zalmelix.module_app.viewModel.login.LoginViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                modelJavaLangObjectNull = (vmLiveModel) != (null);
                if (modelJavaLangObjectNull) {




                    vmLiveModel.setRemember(((boolean) (isChecked)));
                }
            }
        }
    };
    /**
     * Reads the password text through TextViewBindingAdapter.getTextString and writes it with
     * setPassWord, under the same two null checks as the check box listener.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.passWord
            //         is model.setPassWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getLiveModel()
            com.zalmelix.module_app.viewModel.login.LoginModel vmLiveModel = null;
            // vm
            com.zalmelix.module_app.viewModel.login.LoginViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                modelJavaLangObjectNull = (vmLiveModel) != (null);
                if (modelJavaLangObjectNull) {




                    vmLiveModel.setPassWord(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pulls the user name with CustomDropEditText.getValue and stores it with setUserName. It is
     * registered through CustomDropEditText.setTextWatcher rather than a standard adapter.
     */
    private InverseBindingListener usernamevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userName
            //         is model.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.zalmelix.module_app.custom.CustomDropEditText.getValue(username);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getLiveModel()
            com.zalmelix.module_app.viewModel.login.LoginModel vmLiveModel = null;
            // vm
            com.zalmelix.module_app.viewModel.login.LoginViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                modelJavaLangObjectNull = (vmLiveModel) != (null);
                if (modelJavaLangObjectNull) {




                    vmLiveModel.setUserName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 6 come from the expression-bearing views and 7 to 11 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order. Swapping
        // two LinearLayout slots would still compile but would hand the wrong containers to the
        // public fields.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (com.zalmelix.module_app.custom.CustomEditText) bindings[4]
            , (com.zalmelix.module_app.custom.CustomDropEditText) bindings[3]
            );
        // Clears the binding tag on the expression-bearing views. The containers at slots 7 to 11
        // carry no expressions and are not touched.
        this.ckRemember.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.password.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.zalmelix.module_app.generated.callback.OnIconClickListener(this, 3);
        // Source ids 1 to 4 are the keys the three callback methods below switch on or ignore: 1
        // is the image view click, 2 the drop-down selection, 3 the password icon and 4 the login
        // button.
        mCallback13 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.zalmelix.module_app.generated.callback.OnItemSelect(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x80 bit is set, but every mask in executeBindings includes it. So the
                // first pass reads every property and also attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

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
        // 291 is also the id that setVm reports. A mismatched id returns false and nothing is
        // stored.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in every property mask, so a new view model rereads all model values.
            // Listeners are not reattached, because they read mVm at event time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.login.LoginModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.login.LoginModel VmLiveModel, int fieldId) {
        // Each recognised field id maps to one bit. Any other field id returns false and schedules
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // CQU
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // dropItems
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 286) {
            // userName
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 173) {
            // passWord
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 201) {
            // remember
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes flagged while this method runs cause
            // another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // vm
        com.zalmelix.module_app.viewModel.login.LoginViewModel vm = mVm;
        // vm.getLiveModel()
        com.zalmelix.module_app.viewModel.login.LoginModel vmLiveModel = null;
        // model.passWord
        java.lang.String modelPassWord = null;
        // model.isRemember()
        boolean modelRemember = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // model.isCQU()
        boolean modelCQU = false;
        // model.isCQU() ? R.drawable.start_bg : R.drawable.bg_main
        int modelCQUDrawableStartBgDrawableBgMain = 0;
        // model.dropItems
        java.util.List<com.zalmelix.module_app.viewModel.DropItem> modelDropItems = null;
        // model.isCQU() ? View.VISIBLE : View.GONE
        int modelCQUViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableModelCQUDrawableStartBgMboundView0AndroidDrawableDrawableBgMain = null;
        // model.userName
        java.lang.String modelUserName = null;

        // Example: a password change alone gives 0x20. Of the masks only 0xa3 matches, so just
        // getPassWord and CustomEditText.setValue run, and the other views keep their values.
        if ((dirtyFlags & 0xffL) != 0) {


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();
            }

            // Registering even a null model drops the observer on a model that was replaced.
            updateRegistration(0, vmLiveModel);

            // With a null model each value keeps its default (null strings and list, false flags).
            // For example, CQU false gives bg_main and a GONE text view.
            modelJavaLangObjectNull = (vmLiveModel) != (null);

            if ((dirtyFlags & 0x8bL) != 0) {
                if (modelJavaLangObjectNull) {
                    modelDropItems = vmLiveModel.getDropItems();
                }
            }
            if ((dirtyFlags & 0xa3L) != 0) {
                if (modelJavaLangObjectNull) {
                    modelPassWord = vmLiveModel.getPassWord();
                }
            }
            if ((dirtyFlags & 0x87L) != 0) {
                if (modelJavaLangObjectNull) {
                    modelCQU = vmLiveModel.isCQU();
                }
                if(modelCQU) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }

                modelCQUDrawableStartBgDrawableBgMain = ((modelCQU) ? (R.drawable.start_bg) : (R.drawable.bg_main));
                modelCQUViewVISIBLEViewGONE = ((modelCQU) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // The background is resolved through AppCompatResources with the root's context,
                // and only when one of the CQU mask bits is set.
                mboundView0AndroidDrawableModelCQUDrawableStartBgMboundView0AndroidDrawableDrawableBgMain = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), modelCQUDrawableStartBgDrawableBgMain);
            }
            if ((dirtyFlags & 0xc3L) != 0) {
                if (modelJavaLangObjectNull) {
                    modelRemember = vmLiveModel.isRemember();
                }
            }
            if ((dirtyFlags & 0x93L) != 0) {
                if (modelJavaLangObjectNull) {
                    modelUserName = vmLiveModel.getUserName();
                }
            }
        }
        // On the first pass this runs before the inverse listeners are attached under 0x80, so the
        // initial checked state is written while no listener from this binding is installed.
        if ((dirtyFlags & 0xc3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.ckRemember, modelRemember);
        }
        // Listeners and text watchers are attached only on full invalidation. A later setVm keeps
        // them, because each reads mVm when it fires.
        if ((dirtyFlags & 0x80L) != 0) {
            this.login.setOnClickListener(mCallback16);
            this.mboundView1.setOnClickListener(mCallback13);
            this.password.setOnIconClickListener(mCallback15);
            // Passes a null change listener, so only the inverse listener reacts to check changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckRemember, (android.widget.CompoundButton.OnCheckedChangeListener)null, ckRememberandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.username.setDropItemSelect(mCallback14);
            com.zalmelix.module_app.custom.CustomDropEditText.setTextWatcher(this.username, null, null, null, usernamevalueAttrChanged);
        }
        if ((dirtyFlags & 0x87L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableModelCQUDrawableStartBgMboundView0AndroidDrawableDrawableBgMain);
            this.mboundView2.setVisibility(modelCQUViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            com.zalmelix.module_app.custom.CustomEditText.setValue(this.password, modelPassWord);
        }
        // Items are set before the value in the same pass, so when both are dirty the list is in
        // place first.
        if ((dirtyFlags & 0x8bL) != 0) {
            com.zalmelix.module_app.custom.CustomDropEditText.setDropItems(this.username, modelDropItems);
        }
        if ((dirtyFlags & 0x93L) != 0) {
            com.zalmelix.module_app.custom.CustomDropEditText.setValue(this.username, modelUserName);
        }
    }

    @Override
    public final void _internalCallbackOnIconClickListener(int sourceId , com.zalmelix.module_app.custom.CustomEditText callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalmelix.module_app.viewModel.login.LoginViewModel vm = mVm;

        // Only source 3 uses this path, so sourceId and both arguments are ignored. With no vm the
        // click is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.clearPwd();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalmelix.module_app.viewModel.login.LoginViewModel vm = mVm;

        // Source 4 is the login button and source 1 the image view at slot 1. Any other id falls
        // through and does nothing.
        switch(sourceId) {
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.login();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.shutdown();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnSelectItem(int sourceId , com.zalmelix.module_app.viewModel.DropItem callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalmelix.module_app.viewModel.login.LoginViewModel vm = mVm;

        // Only source 2 comes here. The selected DropItem is passed on unchanged, and nothing
        // happens without a vm.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.dropItemSelect(callbackArg_0);
        }
    }
}
