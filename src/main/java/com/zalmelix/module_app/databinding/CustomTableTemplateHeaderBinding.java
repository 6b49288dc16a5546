/*
 * Declares the binding for the custom_table_template_header layout, which holds a
 * FileTemplateViewModel and offers static factories for it. The inflate overloads build the view
 * tree from R.layout.custom_table_template_header through ViewDataBinding.inflateInternal, and
 * bind wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default one. A subclass supplies setVm and must assign mVm, because getVm
 * returns that field unchanged.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.file.template.FileTemplateViewModel;

public abstract class CustomTableTemplateHeaderBinding extends ViewDataBinding {
    @Bindable
    protected FileTemplateViewModel mVm;
    protected CustomTableTemplateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * An implementation has to store the argument in mVm, or getVm keeps returning the old value.
     */
    public abstract void setVm(@Nullable FileTemplateViewModel vm);
    @Nullable
    public FileTemplateViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static CustomTableTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomTableTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Whether the new root is added to root depends on attachToRoot. With false, the caller
        // must add the returned root view itself.
        return ViewDataBinding.<CustomTableTemplateHeaderBinding>inflateInternal(inflater, R.layout.custom_table_template_header, root, attachToRoot, component);
    }
    @NonNull
    public static CustomTableTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomTableTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must put the root view into
        // a hierarchy.
        return ViewDataBinding.<CustomTableTemplateHeaderBinding>inflateInternal(inflater, R.layout.custom_table_template_header, null, false, component);
    }
    @NonNull
    public static CustomTableTemplateHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomTableTemplateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from custom_table_template_header, since that
        // layout id is passed to bind.
        return (CustomTableTemplateHeaderBinding)bind(component, view, R.layout.custom_table_template_header);
    }
}
