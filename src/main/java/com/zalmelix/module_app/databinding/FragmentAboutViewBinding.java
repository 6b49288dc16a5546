/*
 * Holds the view model field that the implementing class's setVm fills. Every static inflate and
 * bind overload is routed to the library with this layout's id, and the default
 * DataBindingComponent is used when no component is passed.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

/**
 * Base binding for fragment_about_view, bound to the AboutViewModel.
 */
public abstract class FragmentAboutViewBinding extends ViewDataBinding {

    @Bindable
    protected com.zalmelix.module_app.viewModel.setting.about.AboutViewModel mVm;

    protected FragmentAboutViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount tells the base class how many observable slots the implementation
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.zalmelix.module_app.viewModel.setting.about.AboutViewModel Vm);

    @Nullable
    public com.zalmelix.module_app.viewModel.setting.about.AboutViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAboutViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; either way, root
        // supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAboutViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutViewBinding>inflateInternal(inflater, R.layout.fragment_about_view, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAboutViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from one and is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAboutViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutViewBinding>inflateInternal(inflater, R.layout.fragment_about_view, null, false, component);
    }
    @NonNull
    public static FragmentAboutViewBinding bind(@NonNull View view) {
        // The view should be the root of an inflated fragment_about_view layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAboutViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the general binding type, so the result is cast here.
        return (FragmentAboutViewBinding)bind(component, view, R.layout.fragment_about_view);
    }
}
