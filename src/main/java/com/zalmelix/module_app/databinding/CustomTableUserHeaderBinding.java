/*
 * Abstract binding for the custom_table_user_header layout, holding a UserViewModel variable and
 * offering static factories that inflate or attach that layout. Each inflate and bind overload
 * without a component argument fills in DataBindingUtil's default component and delegates to the
 * overload that takes one. That overload passes R.layout.custom_table_user_header to the
 * ViewDataBinding helpers and casts the result to this type. The concrete subclass supplies setVm,
 * while getVm only reads the protected field.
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
import com.zalmelix.module_app.viewModel.setting.user.UserViewModel;

/**
 * Binding class for the custom_table_user_header layout.
 */
public abstract class CustomTableUserHeaderBinding extends ViewDataBinding {

    /**
     * View model backing the header; the subclass's setVm writes it, getVm reads it, and it is
     * null until set.
     */
    @Bindable
    protected UserViewModel mVm;

    /**
     * The root view and local field count go straight to ViewDataBinding; this class keeps no
     * other state.
     */
    protected CustomTableUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable UserViewModel vm);

    @Nullable
    public UserViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static CustomTableUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTableUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding it creates; the cast assumes the layout maps to this
        // binding type.
        return (CustomTableUserHeaderBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.custom_table_user_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomTableUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTableUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // Same as the three-argument inflate but with no parent, so the returned view is not
        // attached anywhere.
        return (CustomTableUserHeaderBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.custom_table_user_header, null, false, bindingComponent);
    }

    public static CustomTableUserHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTableUserHeaderBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // Binds a view that is already inflated instead of inflating one; the cast assumes the
        // view came from the custom_table_user_header layout.
        return (CustomTableUserHeaderBinding) bind(
                bindingComponent, view, R.layout.custom_table_user_header);
    }
}
