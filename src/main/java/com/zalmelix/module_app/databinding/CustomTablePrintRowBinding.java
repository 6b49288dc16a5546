/*
 * Declares the binding for one printed report row, which holds a ReportPrintRowItem in mVm. A
 * concrete subclass implements setVm, and getVm returns whatever was stored. The static inflate
 * and bind methods create views from R.layout.custom_table_print_row or wrap existing ones, and
 * the short forms use the default DataBindingComponent.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

/**
 * Base binding for one printed report row (custom_table_print_row).
 */
public abstract class CustomTablePrintRowBinding extends ViewDataBinding {

    @Bindable
    protected com.zalmelix.module_app.viewModel.experiment.report.ReportPrintRowItem mVm;

    protected CustomTablePrintRowBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass needs.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding for the layout supplies the body, and getVm reads back what it put in
     * mVm.
     */
    public abstract void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.report.ReportPrintRowItem Vm);

    @Nullable
    public com.zalmelix.module_app.viewModel.experiment.report.ReportPrintRowItem getVm() {
        return mVm;
    }

    @NonNull
    public static CustomTablePrintRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomTablePrintRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only provides layout parameters and the caller adds
        // the root.
        return ViewDataBinding.<CustomTablePrintRowBinding>inflateInternal(inflater, R.layout.custom_table_print_row, root, attachToRoot, component);
    }
    @NonNull
    public static CustomTablePrintRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout parameters until it is added.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomTablePrintRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomTablePrintRowBinding>inflateInternal(inflater, R.layout.custom_table_print_row, null, false, component);
    }
    @NonNull
    public static CustomTablePrintRowBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomTablePrintRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here picks the binding class, which is why the cast to this type
        // holds.
        return (CustomTablePrintRowBinding)bind(component, view, R.layout.custom_table_print_row);
    }
}
