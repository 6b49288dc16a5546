/*
 * Declares the binding for the custom_table_usb_header layout, which holds a FileUsbViewModel and
 * provides static factories. The inflate overloads build views from
 * R.layout.custom_table_usb_header via ViewDataBinding.inflateInternal, and bind wraps an existing
 * inflated view. The overloads lacking a component fall back to DataBindingUtil's default
 * component. Subclasses implement setVm and must write mVm, which getVm hands back unchanged.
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
import com.zalmelix.module_app.viewModel.file.usb.FileUsbViewModel;

public abstract class CustomTableUsbHeaderBinding extends ViewDataBinding {
    @Bindable
    protected FileUsbViewModel mVm;
    protected CustomTableUsbHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * An implementation must assign mVm, otherwise getVm keeps returning the previous view model.
     */
    public abstract void setVm(@Nullable FileUsbViewModel vm);
    @Nullable
    public FileUsbViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static CustomTableUsbHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomTableUsbHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root joins root. With false, the caller adds
        // it.
        return ViewDataBinding.<CustomTableUsbHeaderBinding>inflateInternal(inflater, R.layout.custom_table_usb_header, root, attachToRoot, component);
    }
    @NonNull
    public static CustomTableUsbHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomTableUsbHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement of the root view to the
        // caller.
        return ViewDataBinding.<CustomTableUsbHeaderBinding>inflateInternal(inflater, R.layout.custom_table_usb_header, null, false, component);
    }
    @NonNull
    public static CustomTableUsbHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomTableUsbHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is correct only for a view inflated from custom_table_usb_header, the layout id
        // given to bind.
        return (CustomTableUsbHeaderBinding)bind(component, view, R.layout.custom_table_usb_header);
    }
}
