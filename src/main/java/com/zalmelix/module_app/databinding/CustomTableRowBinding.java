/*
 * Declares the binding for the custom_table_row layout, which holds the TableRowItem shown in one
 * row and offers static factories for it. The inflate overloads build the view tree from
 * R.layout.custom_table_row through ViewDataBinding.inflateInternal, and bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default one. A
 * subclass supplies setTableRowItem and must assign mTableRowItem, because getTableRowItem returns
 * that field as is.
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
import com.zalmelix.module_app.viewModel.TableRowItem;

public abstract class CustomTableRowBinding extends ViewDataBinding {
    @Bindable
    protected TableRowItem mTableRowItem;
    protected CustomTableRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTableRowItem(@Nullable TableRowItem tableRowItem);
    @Nullable
    public TableRowItem getTableRowItem() {
        return mTableRowItem;
    }
    @NonNull
    public static CustomTableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomTableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Whether the new root is added to root depends on attachToRoot. With false, the caller
        // must add the returned binding's root view itself.
        return ViewDataBinding.<CustomTableRowBinding>inflateInternal(inflater, R.layout.custom_table_row, root, attachToRoot, component);
    }
    @NonNull
    public static CustomTableRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomTableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to place the root view
        // in a hierarchy.
        return ViewDataBinding.<CustomTableRowBinding>inflateInternal(inflater, R.layout.custom_table_row, null, false, component);
    }
    @NonNull
    public static CustomTableRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomTableRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from custom_table_row, since that layout id is
        // what bind is given.
        return (CustomTableRowBinding)bind(component, view, R.layout.custom_table_row);
    }
}
