/*
 * Binds the log screen: two radio buttons choose between alarm and user logs, and two header
 * containers are shown or hidden from LogModel.getUserSetType(). Changes arrive through setVm or
 * through the LogModel observed as local field 0. Each sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings later takes and clears the bits under the lock and pushes only the
 * affected values into the views. Radio-button clicks come back through _internalCallbackOnClick,
 * which routes by source id to the view model. The two included header bindings are invalidated,
 * rebound and given the lifecycle owner alongside this one.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.setting.log.LogModel;
import com.zalmelix.module_app.viewModel.setting.log.LogViewModel;

public class FragmentLogViewBindingImpl extends FragmentLogViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine view slots in all. Slot 3 hosts the alarm header include at slot 5, and
        // slot 4 hosts the user header include at slot 6, so mapBindings puts each included
        // layout's own binding object in those slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"custom_table_log_alarm_header"},
            new int[] {5},
            new int[] {R.layout.custom_table_log_alarm_header});
        sIncludes.setIncludes(4, 
            new String[] {"custom_table_log_user_header"},
            new int[] {6},
            new int[] {R.layout.custom_table_log_user_header});
        // These views have ids but no expressions: alarmLv lands in slot 7 and userLv in slot 8,
        // which the constructor passes up to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alarmLv, 7);
        sViewsWithIds.put(R.id.userLv, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Registered as a contained binding in the constructor. invalidateAll, hasPendingBindings and
     * setLifecycleOwner forward to it, and executeBindings rebinds it after this binding's own
     * views.
     */
    @Nullable
    private final com.zalmelix.module_app.databinding.CustomTableLogAlarmHeaderBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.zalmelix.module_app.databinding.CustomTableLogUserHeaderBinding mboundView41;
    // listeners
    private final View.OnClickListener mCallback241;
    private final View.OnClickListener mCallback240;
    /**
     * Bit map: 0x1 means the LogModel was replaced or all its properties changed, 0x2 means vm was
     * set, 0x4 means the LogModel property with field id 287 changed, and 0x8 means full
     * invalidation. The starting value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentLogViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zalmelix.module_app.custom.CustomLogAlarmGrid) bindings[7]
            , (com.zalmelix.module_app.custom.CustomLogAlarmGrid) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.zalmelix.module_app.databinding.CustomTableLogAlarmHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.zalmelix.module_app.databinding.CustomTableLogUserHeaderBinding) bindings[6];
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        // listeners
        mCallback241 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on: 1 is attached to the
        // first radio button and 2 to the second.
        mCallback240 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included header counts, so a clean parent with a dirty header
        // still reports true.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the variable id that setVm reports. Any other id is declined with false, so the
        // caller can tell it was not handled.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.setting.log.LogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.setting.log.LogViewModel Vm) {
        this.mVm = Vm;
        // The flag is set under the same lock that executeBindings uses to read and clear it, so a
        // set that races a rebind is picked up by the next pass rather than lost.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LogModel registered in executeBindings. Other ids are not
            // observed here and return false.
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.setting.log.LogModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.setting.log.LogModel VmLiveModel, int fieldId) {
        // Returning true tells the runtime the change matters and schedules a rebind. Field ids
        // other than 0 and 287 are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 287) {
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
        synchronized(this) {
            // Copy, then clear under the lock: changes flagged after this point set fresh bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        LogViewModel vm = mVm;
        // vm.getLiveModel()
        LogModel vmLiveModel = null;
        // vm.getLiveModel().getUserSetType()
        int vmLiveModelGetUserSetType = 0;
        // vm.getLiveModel().getUserSetType() == 0
        boolean vmLiveModelGetUserSetTypeInt0 = false;
        // vm.getLiveModel().getUserSetType() != 0
        boolean vmLiveModelGetUserSetTypeNotInt0 = false;
        // vm.getLiveModel().getUserSetType() == 1
        boolean vmLiveModelGetUserSetTypeInt1 = false;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;

        // Any of the four bits forces a reread. If vm or its live model is null, the type stays 0,
        // so the first button is checked and the alarm header is shown.
        if ((dirtyFlags & 0xfL) != 0) {
            if (vm != null) {
                vmLiveModel = vm.getLiveModel();
            }
            // Called even with null, so a replaced or removed LogModel stops being observed and
            // the new one, if any, starts.
            updateRegistration(0, vmLiveModel);

            if (vmLiveModel != null) {
                vmLiveModelGetUserSetType = vmLiveModel.getUserSetType();
            }

            vmLiveModelGetUserSetTypeInt0 = vmLiveModelGetUserSetType == 0;
            // This is not the negation of the type-1 test. With type 2, for example, the second
            // button is checked while both header containers are GONE.
            vmLiveModelGetUserSetTypeNotInt0 = vmLiveModelGetUserSetType != 0;
            vmLiveModelGetUserSetTypeInt1 = vmLiveModelGetUserSetType == 1;
            if(vmLiveModelGetUserSetTypeInt1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(vmLiveModelGetUserSetTypeInt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // type 0 shows the alarm header, type 1 the user header
            mboundView3Visibility = vmLiveModelGetUserSetTypeInt0 ? View.VISIBLE : View.GONE;
            mboundView4Visibility = vmLiveModelGetUserSetTypeInt1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmLiveModelGetUserSetTypeInt0);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmLiveModelGetUserSetTypeNotInt0);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        // Only a full invalidation reattaches listeners. setVm alone does not need to, since the
        // callbacks read mVm when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback240);
            this.mboundView2.setOnClickListener(mCallback241);
        }
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalmelix.module_app.viewModel.setting.log.LogViewModel vm = mVm;

        // Each case repeats the null check, so with no vm set a click does nothing.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickLogAlarm();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickLogUser();
                }
                break;
            }
        }
    }
}
