/*
 * Gives typed access to the experiment screen's two named views, a FrameLayout and a RadioGroup,
 * and to the ExperimentViewModel slot. It adds static inflate and bind helpers for
 * R.layout.fragment_experiment_view that fill in the default binding component.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel;

/**
 * Abstract because setVm has no body here. inflate and bind return the concrete binding for the
 * layout.
 */
public abstract class FragmentExperimentViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout businessExperiment;
    @NonNull
    public final RadioGroup navMenu;
    @Bindable
    protected ExperimentViewModel mVm;

    /**
     * The two view arguments are stored as final fields, and _localFieldCount passes straight to
     * ViewDataBinding.
     */
    protected FragmentExperimentViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout businessExperiment, RadioGroup navMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessExperiment = businessExperiment;
        this.navMenu = navMenu;
    }

    public abstract void setVm(@Nullable ExperimentViewModel vm);

    @Nullable
    public ExperimentViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot true the layout joins root; with false, root only lends layout parameters.
     */
    @NonNull
    public static FragmentExperimentViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is reserved for
     * internal use.
     */
    @Deprecated
    @NonNull
    public static FragmentExperimentViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExperimentViewBinding>inflateInternal(inflater, R.layout.fragment_experiment_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so getRoot() must be attached by the caller.
     */
    @NonNull
    public static FragmentExperimentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is reserved for
     * internal use.
     */
    @Deprecated
    @NonNull
    public static FragmentExperimentViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentExperimentViewBinding>inflateInternal(inflater, R.layout.fragment_experiment_view, null, false, component);
    }

    /**
     * The view must come from this same layout, since the two-argument overload casts the binding
     * it finds.
     */
    @NonNull
    public static FragmentExperimentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is reserved for
     * internal use.
     */
    @Deprecated
    @NonNull
    public static FragmentExperimentViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentExperimentViewBinding)bind(component, view, R.layout.fragment_experiment_view);
    }
}
