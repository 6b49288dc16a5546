/*
 * Declares the binding type for a settings layout. It exposes public references to a RadioGroup,
 * seven RadioButtons and a FrameLayout, plus the SettingViewModel variable. The static inflate and
 * bind methods pass the fragment_setting_view layout id to ViewDataBinding, which builds the
 * concrete subclass; that subclass implements setVm and keeps the views in step.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.setting.SettingViewModel;

public abstract class FragmentSettingViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout businessSetting;
    @NonNull
    public final RadioButton setAboutBtn;
    @NonNull
    public final RadioButton setAdjustParamsBtn;
    @NonNull
    public final RadioButton setBackupBtn;
    @NonNull
    public final RadioButton setHotUpdBtn;
    @NonNull
    public final RadioButton setLanguageBtn;
    @NonNull
    public final RadioButton setLogBtn;
    @NonNull
    public final RadioGroup setMenu;
    @NonNull
    public final RadioButton setUserBtn;
    /**
     * getVm returns whatever this holds, so it is null until a view model is assigned.
     */
    @Bindable
    protected SettingViewModel mVm;

    /**
     * Receives views the subclass has already located in the inflated layout. _localFieldCount is
     * how many observable objects the subclass may register.
     */
    protected FragmentSettingViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout businessSetting, RadioButton setAboutBtn,
        RadioButton setAdjustParamsBtn, RadioButton setBackupBtn, RadioButton setHotUpdBtn,
        RadioButton setLanguageBtn, RadioButton setLogBtn, RadioGroup setMenu,
        RadioButton setUserBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessSetting = businessSetting;
        this.setAboutBtn = setAboutBtn;
        this.setAdjustParamsBtn = setAdjustParamsBtn;
        this.setBackupBtn = setBackupBtn;
        this.setHotUpdBtn = setHotUpdBtn;
        this.setLanguageBtn = setLanguageBtn;
        this.setLogBtn = setLogBtn;
        this.setMenu = setMenu;
        this.setUserBtn = setUserBtn;
    }

    public abstract void setVm(@Nullable SettingViewModel Vm);

    @Nullable
    public SettingViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSettingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
        // deprecated counterpart. As a result, every inflate and bind ends up in a variant that
        // takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingViewBinding>inflateInternal(inflater, R.layout.fragment_setting_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // view hierarchy itself.
        return ViewDataBinding.<FragmentSettingViewBinding>inflateInternal(inflater, R.layout.fragment_setting_view, null, false, component);
    }

    @NonNull
    public static FragmentSettingViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from fragment_setting_view; the layout id tells
        // ViewDataBinding which binding to create for it.
        return (FragmentSettingViewBinding)bind(component, view, R.layout.fragment_setting_view);
    }
}
