/*
 * Abstract binding for the custom_confirm_dialog layout that holds its two buttons and a
 * DialogConfirmViewModel slot. Static factories either inflate the layout or wrap an existing view
 * of it, and return the binding class registered for that layout. Subclasses implement setVm, and
 * getVm reads the shared field directly.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

/**
 * Base binding for custom_confirm_dialog: the two buttons and the DialogConfirmViewModel.
 */
public abstract class CustomConfirmDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button mCancelButton;
    @NonNull
    public final android.widget.Button mConfirmButton;
    /**
     * Null until a model is stored; getVm returns it as is.
     */
    @Bindable
    protected com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel mVm;

    /**
     * The subclass looks up both buttons and passes them in, so the fields are final and set
     * before any binding pass.
     */
    protected CustomConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button MCancelButton
        , android.widget.Button MConfirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCancelButton = MCancelButton;
        this.mConfirmButton = MConfirmButton;
    }

    public abstract void setVm(@Nullable com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel Vm);

    @Nullable
    public com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static CustomConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, if any was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only shapes the new view's layout parameters and the view
        // comes back detached.
        return ViewDataBinding.<CustomConfirmDialogBinding>inflateInternal(inflater, R.layout.custom_confirm_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static CustomConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is built without a container's layout parameters and
        // left unattached.
        return ViewDataBinding.<CustomConfirmDialogBinding>inflateInternal(inflater, R.layout.custom_confirm_dialog, null, false, component);
    }
    @NonNull
    public static CustomConfirmDialogBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating; the view is expected to be the
        // root of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is built for the view; the cast assumes it is this
        // type.
        return (CustomConfirmDialogBinding)bind(component, view, R.layout.custom_confirm_dialog);
    }
}
