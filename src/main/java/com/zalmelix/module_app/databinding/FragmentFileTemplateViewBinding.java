/*
 * Declares the template-file fragment's binding: final fields for two custom tables, an included
 * template-header binding and a test button, a bindable FileTemplateViewModel slot, and static
 * inflate and bind factories for R.layout.fragment_file_template_view. Each overload without a
 * component argument fetches DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one. A subclass implements setVm, and getVm returns the mVm it stored.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFileTemplateViewBinding extends ViewDataBinding {
    @NonNull
    public final com.zalmelix.module_app.custom.CustomBreadTable breadLv;
    @NonNull
    public final com.zalmelix.module_app.custom.CustomFileTable fileLv;
    /**
     * This is the included header's own binding object, not a view, so it has its own dirty state
     * and view model.
     */
    @NonNull
    public final com.zalmelix.module_app.databinding.CustomTableTemplateHeaderBinding tbHeader;
    @NonNull
    public final android.widget.Button testAddBtn;
    @Bindable
    protected com.zalmelix.module_app.viewModel.file.template.FileTemplateViewModel mVm;

    /**
     * The views arrive already resolved; the constructor only stores them.
     */
    protected FragmentFileTemplateViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalmelix.module_app.custom.CustomBreadTable breadLv
        , com.zalmelix.module_app.custom.CustomFileTable fileLv
        , com.zalmelix.module_app.databinding.CustomTableTemplateHeaderBinding tbHeader
        , android.widget.Button testAddBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breadLv = breadLv;
        this.fileLv = fileLv;
        this.tbHeader = tbHeader;
        this.testAddBtn = testAddBtn;
    }
    /**
     * The subclass is expected to store Vm and request a rebind.
     */
    public abstract void setVm(@Nullable com.zalmelix.module_app.viewModel.file.template.FileTemplateViewModel Vm);
    @Nullable
    public com.zalmelix.module_app.viewModel.file.template.FileTemplateViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentFileTemplateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentFileTemplateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the new view is
        // not added to it.
        return ViewDataBinding.<FragmentFileTemplateViewBinding>inflateInternal(inflater, com.zalmelix.module_app.R.layout.fragment_file_template_view, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFileTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentFileTemplateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentFileTemplateViewBinding>inflateInternal(inflater, com.zalmelix.module_app.R.layout.fragment_file_template_view, null, false, component);
    }
    @NonNull
    public static FragmentFileTemplateViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentFileTemplateViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_file_template_view.
        return (FragmentFileTemplateViewBinding)bind(component, view, com.zalmelix.module_app.R.layout.fragment_file_template_view);
    }
}
