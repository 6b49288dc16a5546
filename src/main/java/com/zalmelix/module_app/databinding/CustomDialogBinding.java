/*
 * Base binding class for the custom_dialog layout. It holds the cancel and confirm buttons and a
 * DialogViewModel that subclasses set through setVm. Its static factories inflate or bind that
 * layout with the default binding component.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

public abstract class CustomDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button mCancelButton;
    @NonNull
    public final android.widget.Button mConfirmButton;
    @Bindable
    protected com.zalmelix.module_app.viewModel.dialog.DialogViewModel mVm;
    /**
     * _localFieldCount is the number of observable slots the subclass will register, passed
     * unchanged to ViewDataBinding.
     */
    protected CustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button MCancelButton
        , android.widget.Button MConfirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCancelButton = MCancelButton;
        this.mConfirmButton = MConfirmButton;
    }
    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setVm(@Nullable com.zalmelix.module_app.viewModel.dialog.DialogViewModel Vm);
    @Nullable
    public com.zalmelix.module_app.viewModel.dialog.DialogViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static CustomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.custom_dialog and returns the binding generated for it; attachToRoot
        // decides whether the new views are added to root.
        return androidx.databinding.ViewDataBinding.<CustomDialogBinding>inflateInternal(inflater, R.layout.custom_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static CustomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the returned root view is not yet part of any
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<CustomDialogBinding>inflateInternal(inflater, R.layout.custom_dialog, null, false, component);
    }
    @NonNull
    public static CustomDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from custom_dialog.
        return (CustomDialogBinding)bind(component, view, R.layout.custom_dialog);
    }
}
