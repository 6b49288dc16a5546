/*
 * Declares the binding type for the custom_project_title layout. It has static inflate and bind
 * factories that create or attach an instance, and a vm slot holding the ProjectViewModel that the
 * concrete subclass reads when it updates views. Callers get an instance from these factories and
 * then call setVm.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.R;

public abstract class CustomProjectTitleBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The non-deprecated overloads use the default binding component set on DataBindingUtil; the
     * deprecated ones take an explicit component.
     */
    @NonNull
    public static CustomProjectTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomProjectTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<CustomProjectTitleBinding>inflateInternal(inflater, R.layout.custom_project_title, root, attachToRoot, component);
    }
    @NonNull
    public static CustomProjectTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomProjectTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CustomProjectTitleBinding>inflateInternal(inflater, R.layout.custom_project_title, null, false, component);
    }
    /**
     * Attaches to a view already inflated from custom_project_title instead of inflating a new
     * one.
     */
    public static CustomProjectTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomProjectTitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CustomProjectTitleBinding)bind(component, view, R.layout.custom_project_title);
    }

    protected CustomProjectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.project.ProjectViewModel Vm);
    @Nullable
    public com.zalmelix.module_app.viewModel.experiment.project.ProjectViewModel getVm() {
        return mVm;
    }
    /**
     * Written by the subclass setVm and read during its binding pass.
     */
    @Bindable
    protected com.zalmelix.module_app.viewModel.experiment.project.ProjectViewModel mVm;
}
